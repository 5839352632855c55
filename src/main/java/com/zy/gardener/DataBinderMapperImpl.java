package com.zy.gardener;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends DataBinderMapper. This part declares one int code for each layout, plus a SparseIntArray
 * meant to translate layout ids into those codes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so 0 has to
   * stay free to mean "no entry". A lookup that yields 0 matches none of these constants.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALRECORD = 1;

  /**
   * Codes run 1, 2, 3 and so on, with no gaps and no repeats. Each value must stay unique. If two
   * layouts shared a value, they could not be told apart once a lookup had produced it.
   */
  private static final int LAYOUT_ACTIVITYAPPROVE = 2;

  private static final int LAYOUT_ACTIVITYAPPROVELIST = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEEXPORT = 4;

  private static final int LAYOUT_ACTIVITYAUDIOPALY = 5;

  private static final int LAYOUT_ACTIVITYBABYDAYDATA = 6;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 7;

  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERIMG = 8;

  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERTITLERIGHT = 9;

  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHT = 10;

  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHTNO = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHILDATTENDANCE = 13;

  private static final int LAYOUT_ACTIVITYCHILDCHECKDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCHILDCLASSLIST = 15;

  private static final int LAYOUT_ACTIVITYCHILDDETECT = 16;

  private static final int LAYOUT_ACTIVITYCHILDEXAMINATION = 17;

  private static final int LAYOUT_ACTIVITYCHILDINDEX = 18;

  private static final int LAYOUT_ACTIVITYCHILDINFO = 19;

  private static final int LAYOUT_ACTIVITYCHILDLIST = 20;

  private static final int LAYOUT_ACTIVITYCHILDLISTCHECK = 21;

  private static final int LAYOUT_ACTIVITYCLASSATTENDANCE = 22;

  private static final int LAYOUT_ACTIVITYCLASSDETECT = 23;

  private static final int LAYOUT_ACTIVITYCLASSINDEX = 24;

  private static final int LAYOUT_ACTIVITYCLASSINFO = 25;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 26;

  private static final int LAYOUT_ACTIVITYCLASSRANKING = 27;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 28;

  private static final int LAYOUT_ACTIVITYCOMMENTSRECEIVED = 29;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 30;

  private static final int LAYOUT_ACTIVITYDIRECTOREXAMINATION = 31;

  private static final int LAYOUT_ACTIVITYDIRECTORRELEASE = 32;

  private static final int LAYOUT_ACTIVITYEDITTASK = 33;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMANAGEMENT = 34;

  private static final int LAYOUT_ACTIVITYEXAMINATIONLIST = 35;

  private static final int LAYOUT_ACTIVITYEXCEPTIONLIST = 36;

  private static final int LAYOUT_ACTIVITYEXPECTEDLIST = 37;

  private static final int LAYOUT_ACTIVITYFCLASSLIST = 38;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 39;

  private static final int LAYOUT_ACTIVITYFOOTPRINTCHILDLIST = 40;

  private static final int LAYOUT_ACTIVITYFOOTPRINTHOME = 41;

  private static final int LAYOUT_ACTIVITYFOOTPRINTRELEASE = 42;

  private static final int LAYOUT_ACTIVITYGARDENDETECT = 43;

  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION = 44;

  /**
   * This is a separate layout with its own code, 45. It is not an alias of the code 44 on the line
   * above.
   */
  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION2 = 45;

  private static final int LAYOUT_ACTIVITYGRAPHIC = 46;

  private static final int LAYOUT_ACTIVITYGROWINGLIST = 47;

  private static final int LAYOUT_ACTIVITYGROWINGMESSAGE = 48;

  private static final int LAYOUT_ACTIVITYGROWTHREPORT = 49;

  private static final int LAYOUT_ACTIVITYHOME = 50;

  private static final int LAYOUT_ACTIVITYINTERNALNOTIFICATION = 51;

  private static final int LAYOUT_ACTIVITYKTBASETOOLBAR = 52;

  /**
   * The ACTIVITY-prefixed codes end at 112, and the other layouts continue from 113 with no gap.
   * No prefix owns a reserved range, so a code's value alone does not tell which group it belongs
   * to.
   */
  private static final int LAYOUT_ACTIVITYLEAVEAPPLICATION = 53;

  private static final int LAYOUT_ACTIVITYLIFECONVENTIONAL = 54;

  private static final int LAYOUT_ACTIVITYLIKESRECEIVED = 55;

  private static final int LAYOUT_ACTIVITYLOGIN = 56;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 57;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 58;

  private static final int LAYOUT_ACTIVITYMODELTITLE = 59;

  private static final int LAYOUT_ACTIVITYMONTHLYMESSAGEDETAILS = 60;

  private static final int LAYOUT_ACTIVITYMONTHLYRELEASE = 61;

  private static final int LAYOUT_ACTIVITYMOREAPPLICATIONS = 62;

  private static final int LAYOUT_ACTIVITYMYATTENDANCEHOME = 63;

  private static final int LAYOUT_ACTIVITYMYINFO = 64;

  private static final int LAYOUT_ACTIVITYNEWCHILDCHECKDETAILS = 65;

  private static final int LAYOUT_ACTIVITYNOTICEHOME = 66;

  private static final int LAYOUT_ACTIVITYNOTICEPREVIEW = 67;

  private static final int LAYOUT_ACTIVITYNOTICETEMPLATE = 68;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMANAGEMENT = 69;

  private static final int LAYOUT_ACTIVITYORDINARY = 70;

  private static final int LAYOUT_ACTIVITYORDINARYPREVIEW = 71;

  private static final int LAYOUT_ACTIVITYPHOTO = 72;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 73;

  private static final int LAYOUT_ACTIVITYPREVIEW = 74;

  private static final int LAYOUT_ACTIVITYPREVIEWTHEME = 75;

  private static final int LAYOUT_ACTIVITYPRINCIPALATTENDANCE = 76;

  private static final int LAYOUT_ACTIVITYPRINCIPALREPORT = 77;

  private static final int LAYOUT_ACTIVITYPROMPTMESSAGE = 78;

  private static final int LAYOUT_ACTIVITYPUBLISHALBUM = 79;

  private static final int LAYOUT_ACTIVITYRELEASENOTICE = 80;

  private static final int LAYOUT_ACTIVITYRELEASETASK = 81;

  private static final int LAYOUT_ACTIVITYRESOURCECOLLECT = 82;

  private static final int LAYOUT_ACTIVITYRESOURCELIBRARY = 83;

  private static final int LAYOUT_ACTIVITYRESOURCELIBRARYHOME = 84;

  private static final int LAYOUT_ACTIVITYSCANNING = 85;

  private static final int LAYOUT_ACTIVITYSEARCHHOME = 86;

  private static final int LAYOUT_ACTIVITYSEARCHRESOURCELIBRARY = 87;

  private static final int LAYOUT_ACTIVITYSEARCHTASK = 88;

  private static final int LAYOUT_ACTIVITYSELECTBABT = 89;

  private static final int LAYOUT_ACTIVITYSELECTCLASS = 90;

  private static final int LAYOUT_ACTIVITYSEMESTERRELEASE = 91;

  private static final int LAYOUT_ACTIVITYSET = 92;

  private static final int LAYOUT_ACTIVITYSHIFT = 93;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCE = 94;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 95;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 96;

  private static final int LAYOUT_ACTIVITYSYSTEMSETUP = 97;

  private static final int LAYOUT_ACTIVITYTASK = 98;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 99;

  private static final int LAYOUT_ACTIVITYTASKPERFECTIONDETAILS = 100;

  private static final int LAYOUT_ACTIVITYTASKPERSONAL = 101;

  private static final int LAYOUT_ACTIVITYTASKRANKING = 102;

  private static final int LAYOUT_ACTIVITYTASKRELEASE = 103;

  private static final int LAYOUT_ACTIVITYTASKTEMPLATE = 104;

  private static final int LAYOUT_ACTIVITYTEACHERINFO = 105;

  private static final int LAYOUT_ACTIVITYTEMPERATUREEXPORT = 106;

  private static final int LAYOUT_ACTIVITYTEST = 107;

  private static final int LAYOUT_ACTIVITYUPDATEDETECTION = 108;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 109;

  private static final int LAYOUT_ACTIVITYVIDEO = 110;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 111;

  private static final int LAYOUT_ACTIVITYWEBVIEWXLS = 112;

  private static final int LAYOUT_BOTTOMAUDIOLAYOUT = 113;

  private static final int LAYOUT_DIALOGLAYOUT = 114;

  private static final int LAYOUT_FLIST = 115;

  private static final int LAYOUT_FLISTREFRESH = 116;

  private static final int LAYOUT_FMAKER = 117;

  private static final int LAYOUT_FMAKERHOT = 118;

  private static final int LAYOUT_FMEETING = 119;

  private static final int LAYOUT_FMEETINGLIST = 120;

  private static final int LAYOUT_FMEETINGROOM = 121;

  private static final int LAYOUT_FMINE = 122;

  private static final int LAYOUT_FROOMLIVEANCHOR = 123;

  private static final int LAYOUT_FROOMLIVEVIEWER = 124;

  private static final int LAYOUT_FYW = 125;

  private static final int LAYOUT_FRAGMENTBOOSTERTASK = 126;

  private static final int LAYOUT_FRAGMENTFILE = 127;

  private static final int LAYOUT_FRAGMENTHOME = 128;

  private static final int LAYOUT_FRAGMENTMANAGEMENT = 129;

  private static final int LAYOUT_FRAGMENTMESSAGE = 130;

  private static final int LAYOUT_FRAGMENTNOTICE = 131;

  private static final int LAYOUT_FRAGMENTNOTICETEMPLATE = 132;

  private static final int LAYOUT_FRAGMENTPHOTO = 133;

  private static final int LAYOUT_FRAGMENTRESOURCELIBRARY = 134;

  private static final int LAYOUT_FRAGMENTSEARCH = 135;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 136;

  private static final int LAYOUT_GOSUBSCRIPTIONLAYOUT = 137;

  /**
   * The ITEM-prefixed codes run from 138 to 235 and follow the fragment and other screen codes
   * directly.
   */
  private static final int LAYOUT_ITEMAPPROVALRECORD = 138;

  private static final int LAYOUT_ITEMAPPROVE = 139;

  private static final int LAYOUT_ITEMAPPROVELIST = 140;

  private static final int LAYOUT_ITEMATTENDANCEEXPORT = 141;

  private static final int LAYOUT_ITEMBABYDAYDATA = 142;

  private static final int LAYOUT_ITEMBOOSTERTASKCONTENT = 143;

  private static final int LAYOUT_ITEMBOOSTERTASKTITLE = 144;

  private static final int LAYOUT_ITEMCHILDCHECKDETAILS = 145;

  private static final int LAYOUT_ITEMCHILDCLASS = 146;

  private static final int LAYOUT_ITEMCHILDDETECT = 147;

  private static final int LAYOUT_ITEMCHILDEXAMINATION = 148;

  private static final int LAYOUT_ITEMCHILDINFO = 149;

  private static final int LAYOUT_ITEMCHILDINFOHEAD = 150;

  private static final int LAYOUT_ITEMCHILDINFOTAIL = 151;

  private static final int LAYOUT_ITEMCHILDLIST = 152;

  private static final int LAYOUT_ITEMCHILDLISTCHECK = 153;

  private static final int LAYOUT_ITEMCLASS = 154;

  private static final int LAYOUT_ITEMCLASSATTENDANCE = 155;

  private static final int LAYOUT_ITEMCLASSDETECT = 156;

  private static final int LAYOUT_ITEMCLASSINDEX = 157;

  private static final int LAYOUT_ITEMCLASSINFO = 158;

  private static final int LAYOUT_ITEMCLASSRANKING = 159;

  private static final int LAYOUT_ITEMCLASSREPORT = 160;

  private static final int LAYOUT_ITEMCOLUMN = 161;

  private static final int LAYOUT_ITEMCOMMENT = 162;

  private static final int LAYOUT_ITEMCOMMENTSRECEIVED = 163;

  private static final int LAYOUT_ITEMDIRECTOREXAMINATION = 164;

  private static final int LAYOUT_ITEMEMPLOYEEMANAGEMENT = 165;

  private static final int LAYOUT_ITEMEVALUATION = 166;

  private static final int LAYOUT_ITEMEXAMINATIONLIST = 167;

  private static final int LAYOUT_ITEMEXCEPTIONLIST = 168;

  private static final int LAYOUT_ITEMEXPECTEDLIST = 169;

  private static final int LAYOUT_ITEMFCLASSLIST = 170;

  private static final int LAYOUT_ITEMFILE = 171;

  private static final int LAYOUT_ITEMFILEITEM = 172;

  private static final int LAYOUT_ITEMGARDENDETECT = 173;

  private static final int LAYOUT_ITEMGIFTREDEMPTION = 174;

  private static final int LAYOUT_ITEMGROWINGLIST = 175;

  private static final int LAYOUT_ITEMGROWINGMESSAGE = 176;

  private static final int LAYOUT_ITEMINTERNALNOTIFICATION = 177;

  private static final int LAYOUT_ITEMINTERNALNOTIFICATIONREPLY = 178;

  private static final int LAYOUT_ITEMLIFECONVENTIONAL = 179;

  private static final int LAYOUT_ITEMLIKESRECEIVED = 180;

  private static final int LAYOUT_ITEMMODELCONTENT = 181;

  private static final int LAYOUT_ITEMMODELTITLE = 182;

  private static final int LAYOUT_ITEMMYATTENDAYDETAILS = 183;

  private static final int LAYOUT_ITEMMYATTENDANCEMONTH = 184;

  private static final int LAYOUT_ITEMMYATTENDANCEMONTHITEM = 185;

  private static final int LAYOUT_ITEMMYATTENHOMEDAY = 186;

  private static final int LAYOUT_ITEMMYINFOCONTENT = 187;

  private static final int LAYOUT_ITEMMYINFOHEAD = 188;

  private static final int LAYOUT_ITEMNEWS = 189;

  private static final int LAYOUT_ITEMNOTICE = 190;

  private static final int LAYOUT_ITEMNOTICECONTENT = 191;

  private static final int LAYOUT_ITEMNOTICEDAY = 192;

  private static final int LAYOUT_ITEMNOTICEFILTER = 193;

  private static final int LAYOUT_ITEMNOTICEHOMEFILTER = 194;

  private static final int LAYOUT_ITEMNOTICETEMPLATE = 195;

  private static final int LAYOUT_ITEMPHOTO = 196;

  private static final int LAYOUT_ITEMPHOTOCONTENT = 197;

  private static final int LAYOUT_ITEMPHOTODETAILS = 198;

  private static final int LAYOUT_ITEMPOPUPTASKFILTER = 199;

  private static final int LAYOUT_ITEMPREVIEW = 200;

  private static final int LAYOUT_ITEMPREVIEWTHEME = 201;

  private static final int LAYOUT_ITEMPRINCIPALATTENDANCE = 202;

  private static final int LAYOUT_ITEMRELATIONSHIP = 203;

  private static final int LAYOUT_ITEMRELEASE = 204;

  private static final int LAYOUT_ITEMRELEASEHEAD = 205;

  private static final int LAYOUT_ITEMRELEASEIMAGE = 206;

  private static final int LAYOUT_ITEMRELEASETASK = 207;

  private static final int LAYOUT_ITEMRESOURCECOLLECT = 208;

  private static final int LAYOUT_ITEMRESOURCELIBRARY = 209;

  private static final int LAYOUT_ITEMSEARCHNOTICE = 210;

  private static final int LAYOUT_ITEMSEARCHPHOTO = 211;

  private static final int LAYOUT_ITEMSEARCHTASK = 212;

  private static final int LAYOUT_ITEMSELECTBABY = 213;

  private static final int LAYOUT_ITEMSELECTCLASS = 214;

  private static final int LAYOUT_ITEMSHIFT = 215;

  private static final int LAYOUT_ITEMSTAFFATTENDANCE = 216;

  private static final int LAYOUT_ITEMSWITCHIDENTITY = 217;

  private static final int LAYOUT_ITEMTASKDAY = 218;

  private static final int LAYOUT_ITEMTASKDAYITEM = 219;

  private static final int LAYOUT_ITEMTASKDETAILS = 220;

  private static final int LAYOUT_ITEMTASKDETAILSDAY = 221;

  private static final int LAYOUT_ITEMTASKDETAILSHEAD = 222;

  private static final int LAYOUT_ITEMTASKPERSONAL = 223;

  private static final int LAYOUT_ITEMTASKPERSONALCONTENT = 224;

  private static final int LAYOUT_ITEMTASKRANKING = 225;

  private static final int LAYOUT_ITEMTASKRANKINGCONTENT = 226;

  private static final int LAYOUT_ITEMTASKTEMPLATE = 227;

  private static final int LAYOUT_ITEMTEACHERINFOADD = 228;

  private static final int LAYOUT_ITEMTEACHERINFOCLASS = 229;

  private static final int LAYOUT_ITEMTEACHERINFOHEAD = 230;

  private static final int LAYOUT_ITEMTEACHERINFOLEVEL = 231;

  private static final int LAYOUT_ITEMTEACHERINFOLEVELEDIT = 232;

  private static final int LAYOUT_ITEMTIMELINEHEAD = 233;

  private static final int LAYOUT_ITEMTOOLWORKBENCH = 234;

  private static final int LAYOUT_ITEMTOOLWORKBENCHEDIT = 235;

  private static final int LAYOUT_KNODATALAYOUT = 236;

  private static final int LAYOUT_NODATALAYOUT = 237;

  private static final int LAYOUT_POPUPITEMSELECT = 238;

  private static final int LAYOUT_POPUPSERCHFILTERBG = 239;

  private static final int LAYOUT_SEARCHLAYOUT = 240;

  private static final int LAYOUT_VLISTREFRESH = 241;

  private static final int LAYOUT_VMAIN = 242;

  private static final int LAYOUT_VMAKERAUDIO = 243;

  private static final int LAYOUT_VMAKERAUDIOS = 244;

  private static final int LAYOUT_VMAKERSERIES = 245;

  private static final int LAYOUT_VMAKERSERIESMEDIA = 246;

  private static final int LAYOUT_VMAKERSERIESTHUMB = 247;

  private static final int LAYOUT_VMAKERWEB = 248;

  private static final int LAYOUT_VMEETINGJOIN = 249;

  private static final int LAYOUT_VMEETINGMANAGE = 250;

  private static final int LAYOUT_VMEETINGROOM = 251;

  private static final int LAYOUT_VMEETINGSEARCH = 252;

  private static final int LAYOUT_VMEETINGSETTING = 253;

  private static final int LAYOUT_VNEWS = 254;

  private static final int LAYOUT_VPUSHSETTING = 255;

  private static final int LAYOUT_VSPLASH = 256;

  private static final int LAYOUT_VTAB = 257;

  private static final int LAYOUT_WORKBENCHBGITEM = 258;

  /**
   * 259 is both the last and the largest code. Because the codes are dense from 1, it also equals
   * the number of constants, which is the figure used for the table's capacity below.
   */
  private static final int LAYOUT_YWTOOLITEM = 259;

  /**
   * The initial capacity of 259 equals the number of codes, so putting one entry per layout needs
   * no regrowth. SparseIntArray grows past this size if more keys are put, so the number is a
   * sizing hint, not a limit. Keys are kept sorted and found by binary search, so a lookup among
   * 259 entries takes about 9 comparisons and boxes no ints. The field is static final, which
   * fixes only the reference; entries can still be put into the array after construction.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);
}
