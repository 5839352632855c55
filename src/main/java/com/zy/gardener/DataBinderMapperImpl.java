/*
 * Resolves Android layout resource ids and root-view tags to binding objects, and answers two
 * reverse lookups: tag string to layout id, and variable id to variable name. getDataBinder first
 * turns the resource id into a dense code from 1 to 259 through a static SparseIntArray and then
 * reads the root view's tag. It computes (code - 1) / 50 to pick one of six switch methods, and
 * that method compares the tag with a single literal before it constructs the binding. getLayoutId
 * and convertBrIdToString read maps held in two nested holder classes, whose static blocks fill
 * them on first use. collectDependencies returns a fresh list that holds one further mapper from
 * the baseAdapters package.
 */
package com.zy.gardener;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zy.gardener.databinding.ActivityApprovalRecordBindingImpl;
import com.zy.gardener.databinding.ActivityApproveBindingImpl;
import com.zy.gardener.databinding.ActivityApproveListBindingImpl;
import com.zy.gardener.databinding.ActivityAttendanceExportBindingImpl;
import com.zy.gardener.databinding.ActivityAudioPalyBindingImpl;
import com.zy.gardener.databinding.ActivityBabyDayDataBindingImpl;
import com.zy.gardener.databinding.ActivityBaseToolbarBindingImpl;
import com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBindingImpl;
import com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBindingImpl;
import com.zy.gardener.databinding.ActivityBaseToolbarRightBindingImpl;
import com.zy.gardener.databinding.ActivityBaseToolbarRightnoBindingImpl;
import com.zy.gardener.databinding.ActivityChangePhoneBindingImpl;
import com.zy.gardener.databinding.ActivityChildAttendanceBindingImpl;
import com.zy.gardener.databinding.ActivityChildCheckDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityChildClassListBindingImpl;
import com.zy.gardener.databinding.ActivityChildDetectBindingImpl;
import com.zy.gardener.databinding.ActivityChildExaminationBindingImpl;
import com.zy.gardener.databinding.ActivityChildIndexBindingImpl;
import com.zy.gardener.databinding.ActivityChildInfoBindingImpl;
import com.zy.gardener.databinding.ActivityChildListBindingImpl;
import com.zy.gardener.databinding.ActivityChildListCheckBindingImpl;
import com.zy.gardener.databinding.ActivityClassAttendanceBindingImpl;
import com.zy.gardener.databinding.ActivityClassDetectBindingImpl;
import com.zy.gardener.databinding.ActivityClassIndexBindingImpl;
import com.zy.gardener.databinding.ActivityClassInfoBindingImpl;
import com.zy.gardener.databinding.ActivityClassListBindingImpl;
import com.zy.gardener.databinding.ActivityClassRankingBindingImpl;
import com.zy.gardener.databinding.ActivityClassificationBindingImpl;
import com.zy.gardener.databinding.ActivityCommentsReceivedBindingImpl;
import com.zy.gardener.databinding.ActivityContactUsBindingImpl;
import com.zy.gardener.databinding.ActivityDirectorExaminationBindingImpl;
import com.zy.gardener.databinding.ActivityDirectorReleaseBindingImpl;
import com.zy.gardener.databinding.ActivityEditTaskBindingImpl;
import com.zy.gardener.databinding.ActivityEmployeeManagementBindingImpl;
import com.zy.gardener.databinding.ActivityExaminationListBindingImpl;
import com.zy.gardener.databinding.ActivityExceptionListBindingImpl;
import com.zy.gardener.databinding.ActivityExpectedListBindingImpl;
import com.zy.gardener.databinding.ActivityFClassListBindingImpl;
import com.zy.gardener.databinding.ActivityFeedbackBindingImpl;
import com.zy.gardener.databinding.ActivityFootprintChildListBindingImpl;
import com.zy.gardener.databinding.ActivityFootprintHomeBindingImpl;
import com.zy.gardener.databinding.ActivityFootprintReleaseBindingImpl;
import com.zy.gardener.databinding.ActivityGardenDetectBindingImpl;
import com.zy.gardener.databinding.ActivityGiftRedemption2BindingImpl;
import com.zy.gardener.databinding.ActivityGiftRedemptionBindingImpl;
import com.zy.gardener.databinding.ActivityGraphicBindingImpl;
import com.zy.gardener.databinding.ActivityGrowingListBindingImpl;
import com.zy.gardener.databinding.ActivityGrowingMessageBindingImpl;
import com.zy.gardener.databinding.ActivityGrowthReportBindingImpl;
import com.zy.gardener.databinding.ActivityHomeBindingImpl;
import com.zy.gardener.databinding.ActivityInternalNotificationBindingImpl;
import com.zy.gardener.databinding.ActivityKtBaseToolbarBindingImpl;
import com.zy.gardener.databinding.ActivityLeaveApplicationBindingImpl;
import com.zy.gardener.databinding.ActivityLifeconventionalBindingImpl;
import com.zy.gardener.databinding.ActivityLikesReceivedBindingImpl;
import com.zy.gardener.databinding.ActivityLoginBindBindingImpl;
import com.zy.gardener.databinding.ActivityLoginBindingImpl;
import com.zy.gardener.databinding.ActivityMessageDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityModelTitleBindingImpl;
import com.zy.gardener.databinding.ActivityMonthlyMessageDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityMonthlyReleaseBindingImpl;
import com.zy.gardener.databinding.ActivityMoreApplicationsBindingImpl;
import com.zy.gardener.databinding.ActivityMyAttendanceHomeBindingImpl;
import com.zy.gardener.databinding.ActivityMyInfoBindingImpl;
import com.zy.gardener.databinding.ActivityNewChildCheckDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityNoticeHomeBindingImpl;
import com.zy.gardener.databinding.ActivityNoticePreviewBindingImpl;
import com.zy.gardener.databinding.ActivityNoticeTemplateBindingImpl;
import com.zy.gardener.databinding.ActivityNotificationManagementBindingImpl;
import com.zy.gardener.databinding.ActivityOrdinaryBindingImpl;
import com.zy.gardener.databinding.ActivityOrdinaryPreviewBindingImpl;
import com.zy.gardener.databinding.ActivityPhotoBindingImpl;
import com.zy.gardener.databinding.ActivityPhotoDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityPreviewBindingImpl;
import com.zy.gardener.databinding.ActivityPreviewThemeBindingImpl;
import com.zy.gardener.databinding.ActivityPrincipalAttendanceBindingImpl;
import com.zy.gardener.databinding.ActivityPrincipalReportBindingImpl;
import com.zy.gardener.databinding.ActivityPromptMessageBindingImpl;
import com.zy.gardener.databinding.ActivityPublishAlbumBindingImpl;
import com.zy.gardener.databinding.ActivityReleaseNoticeBindingImpl;
import com.zy.gardener.databinding.ActivityReleaseTaskBindingImpl;
import com.zy.gardener.databinding.ActivityResourceCollectBindingImpl;
import com.zy.gardener.databinding.ActivityResourceLibraryBindingImpl;
import com.zy.gardener.databinding.ActivityResourceLibraryHomeBindingImpl;
import com.zy.gardener.databinding.ActivityScanningBindingImpl;
import com.zy.gardener.databinding.ActivitySearchHomeBindingImpl;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBindingImpl;
import com.zy.gardener.databinding.ActivitySearchTaskBindingImpl;
import com.zy.gardener.databinding.ActivitySelectBabtBindingImpl;
import com.zy.gardener.databinding.ActivitySelectClassBindingImpl;
import com.zy.gardener.databinding.ActivitySemesterReleaseBindingImpl;
import com.zy.gardener.databinding.ActivitySetBindingImpl;
import com.zy.gardener.databinding.ActivityShiftBindingImpl;
import com.zy.gardener.databinding.ActivityStaffAttendanceBindingImpl;
import com.zy.gardener.databinding.ActivityStrategyBindingImpl;
import com.zy.gardener.databinding.ActivitySwitchIdentityBindingImpl;
import com.zy.gardener.databinding.ActivitySystemSetUpBindingImpl;
import com.zy.gardener.databinding.ActivityTaskBindingImpl;
import com.zy.gardener.databinding.ActivityTaskDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityTaskPerfectionDetailsBindingImpl;
import com.zy.gardener.databinding.ActivityTaskPersonalBindingImpl;
import com.zy.gardener.databinding.ActivityTaskRankingBindingImpl;
import com.zy.gardener.databinding.ActivityTaskReleaseBindingImpl;
import com.zy.gardener.databinding.ActivityTaskTemplateBindingImpl;
import com.zy.gardener.databinding.ActivityTeacherInfoBindingImpl;
import com.zy.gardener.databinding.ActivityTemperatureExportBindingImpl;
import com.zy.gardener.databinding.ActivityTestBindingImpl;
import com.zy.gardener.databinding.ActivityUpdateDetectionBindingImpl;
import com.zy.gardener.databinding.ActivityVersionInfoBindingImpl;
import com.zy.gardener.databinding.ActivityVideoBindingImpl;
import com.zy.gardener.databinding.ActivityWebViewBindingImpl;
import com.zy.gardener.databinding.ActivityWebViewXlsBindingImpl;
import com.zy.gardener.databinding.BottomAudioLayoutBindingImpl;
import com.zy.gardener.databinding.DialogLayoutBindingImpl;
import com.zy.gardener.databinding.FListBindingImpl;
import com.zy.gardener.databinding.FListRefreshBindingImpl;
import com.zy.gardener.databinding.FMakerBindingImpl;
import com.zy.gardener.databinding.FMakerHotBindingImpl;
import com.zy.gardener.databinding.FMeetingBindingImpl;
import com.zy.gardener.databinding.FMeetingListBindingImpl;
import com.zy.gardener.databinding.FMeetingRoomBindingImpl;
import com.zy.gardener.databinding.FMineBindingImpl;
import com.zy.gardener.databinding.FRoomLiveAnchorBindingImpl;
import com.zy.gardener.databinding.FRoomLiveViewerBindingImpl;
import com.zy.gardener.databinding.FYwBindingImpl;
import com.zy.gardener.databinding.FragmentBoosterTaskBindingImpl;
import com.zy.gardener.databinding.FragmentFileBindingImpl;
import com.zy.gardener.databinding.FragmentHomeBindingImpl;
import com.zy.gardener.databinding.FragmentManagementBindingImpl;
import com.zy.gardener.databinding.FragmentMessageBindingImpl;
import com.zy.gardener.databinding.FragmentNoticeBindingImpl;
import com.zy.gardener.databinding.FragmentNoticeTemplateBindingImpl;
import com.zy.gardener.databinding.FragmentPhotoBindingImpl;
import com.zy.gardener.databinding.FragmentResourceLibraryBindingImpl;
import com.zy.gardener.databinding.FragmentSearchBindingImpl;
import com.zy.gardener.databinding.FragmentWorkbenchBindingImpl;
import com.zy.gardener.databinding.GoSubscriptionLayoutBindingImpl;
import com.zy.gardener.databinding.ItemApprovalRecordBindingImpl;
import com.zy.gardener.databinding.ItemApproveBindingImpl;
import com.zy.gardener.databinding.ItemApproveListBindingImpl;
import com.zy.gardener.databinding.ItemAttendanceExportBindingImpl;
import com.zy.gardener.databinding.ItemBabyDayDataBindingImpl;
import com.zy.gardener.databinding.ItemBoosterTaskContentBindingImpl;
import com.zy.gardener.databinding.ItemBoosterTaskTitleBindingImpl;
import com.zy.gardener.databinding.ItemChildCheckDetailsBindingImpl;
import com.zy.gardener.databinding.ItemChildClassBindingImpl;
import com.zy.gardener.databinding.ItemChildDetectBindingImpl;
import com.zy.gardener.databinding.ItemChildExaminationBindingImpl;
import com.zy.gardener.databinding.ItemChildInfoBindingImpl;
import com.zy.gardener.databinding.ItemChildInfoHeadBindingImpl;
import com.zy.gardener.databinding.ItemChildInfoTailBindingImpl;
import com.zy.gardener.databinding.ItemChildListBindingImpl;
import com.zy.gardener.databinding.ItemChildListCheckBindingImpl;
import com.zy.gardener.databinding.ItemClassAttendanceBindingImpl;
import com.zy.gardener.databinding.ItemClassBindingImpl;
import com.zy.gardener.databinding.ItemClassDetectBindingImpl;
import com.zy.gardener.databinding.ItemClassIndexBindingImpl;
import com.zy.gardener.databinding.ItemClassInfoBindingImpl;
import com.zy.gardener.databinding.ItemClassRankingBindingImpl;
import com.zy.gardener.databinding.ItemClassReportBindingImpl;
import com.zy.gardener.databinding.ItemColumnBindingImpl;
import com.zy.gardener.databinding.ItemCommentBindingImpl;
import com.zy.gardener.databinding.ItemCommentsReceivedBindingImpl;
import com.zy.gardener.databinding.ItemDirectorExaminationBindingImpl;
import com.zy.gardener.databinding.ItemEmployeeManagementBindingImpl;
import com.zy.gardener.databinding.ItemEvaluationBindingImpl;
import com.zy.gardener.databinding.ItemExaminationListBindingImpl;
import com.zy.gardener.databinding.ItemExceptionListBindingImpl;
import com.zy.gardener.databinding.ItemExpectedListBindingImpl;
import com.zy.gardener.databinding.ItemFclassListBindingImpl;
import com.zy.gardener.databinding.ItemFileBindingImpl;
import com.zy.gardener.databinding.ItemFileItemBindingImpl;
import com.zy.gardener.databinding.ItemGardenDetectBindingImpl;
import com.zy.gardener.databinding.ItemGiftRedemptionBindingImpl;
import com.zy.gardener.databinding.ItemGrowingListBindingImpl;
import com.zy.gardener.databinding.ItemGrowingMessageBindingImpl;
import com.zy.gardener.databinding.ItemInternalNotificationBindingImpl;
import com.zy.gardener.databinding.ItemInternalNotificationReplyBindingImpl;
import com.zy.gardener.databinding.ItemLifeconventionalBindingImpl;
import com.zy.gardener.databinding.ItemLikesReceivedBindingImpl;
import com.zy.gardener.databinding.ItemModelContentBindingImpl;
import com.zy.gardener.databinding.ItemModelTitleBindingImpl;
import com.zy.gardener.databinding.ItemMyAttenDayDetailsBindingImpl;
import com.zy.gardener.databinding.ItemMyAttendanceMonthBindingImpl;
import com.zy.gardener.databinding.ItemMyAttendanceMonthItemBindingImpl;
import com.zy.gardener.databinding.ItemMyattenHomeDayBindingImpl;
import com.zy.gardener.databinding.ItemMyinfoContentBindingImpl;
import com.zy.gardener.databinding.ItemMyinfoHeadBindingImpl;
import com.zy.gardener.databinding.ItemNewsBindingImpl;
import com.zy.gardener.databinding.ItemNoticeBindingImpl;
import com.zy.gardener.databinding.ItemNoticeContentBindingImpl;
import com.zy.gardener.databinding.ItemNoticeDayBindingImpl;
import com.zy.gardener.databinding.ItemNoticeFilterBindingImpl;
import com.zy.gardener.databinding.ItemNoticeHomeFilterBindingImpl;
import com.zy.gardener.databinding.ItemNoticeTemplateBindingImpl;
import com.zy.gardener.databinding.ItemPhotoBindingImpl;
import com.zy.gardener.databinding.ItemPhotoContentBindingImpl;
import com.zy.gardener.databinding.ItemPhotoDetailsBindingImpl;
import com.zy.gardener.databinding.ItemPopupTaskFilterBindingImpl;
import com.zy.gardener.databinding.ItemPreviewBindingImpl;
import com.zy.gardener.databinding.ItemPreviewThemeBindingImpl;
import com.zy.gardener.databinding.ItemPrincipalAttendanceBindingImpl;
import com.zy.gardener.databinding.ItemRelationshipBindingImpl;
import com.zy.gardener.databinding.ItemReleaseBindingImpl;
import com.zy.gardener.databinding.ItemReleaseHeadBindingImpl;
import com.zy.gardener.databinding.ItemReleaseImageBindingImpl;
import com.zy.gardener.databinding.ItemReleaseTaskBindingImpl;
import com.zy.gardener.databinding.ItemResourceCollectBindingImpl;
import com.zy.gardener.databinding.ItemResourceLibraryBindingImpl;
import com.zy.gardener.databinding.ItemSearchNoticeBindingImpl;
import com.zy.gardener.databinding.ItemSearchPhotoBindingImpl;
import com.zy.gardener.databinding.ItemSearchTaskBindingImpl;
import com.zy.gardener.databinding.ItemSelectBabyBindingImpl;
import com.zy.gardener.databinding.ItemSelectClassBindingImpl;
import com.zy.gardener.databinding.ItemShiftBindingImpl;
import com.zy.gardener.databinding.ItemStaffAttendanceBindingImpl;
import com.zy.gardener.databinding.ItemSwitchIdentityBindingImpl;
import com.zy.gardener.databinding.ItemTaskDayBindingImpl;
import com.zy.gardener.databinding.ItemTaskDayItemBindingImpl;
import com.zy.gardener.databinding.ItemTaskDetailsBindingImpl;
import com.zy.gardener.databinding.ItemTaskDetailsDayBindingImpl;
import com.zy.gardener.databinding.ItemTaskDetailsHeadBindingImpl;
import com.zy.gardener.databinding.ItemTaskPersonalBindingImpl;
import com.zy.gardener.databinding.ItemTaskPersonalContentBindingImpl;
import com.zy.gardener.databinding.ItemTaskRankingBindingImpl;
import com.zy.gardener.databinding.ItemTaskRankingContentBindingImpl;
import com.zy.gardener.databinding.ItemTaskTemplateBindingImpl;
import com.zy.gardener.databinding.ItemTeacherInfoAddBindingImpl;
import com.zy.gardener.databinding.ItemTeacherInfoClassBindingImpl;
import com.zy.gardener.databinding.ItemTeacherInfoHeadBindingImpl;
import com.zy.gardener.databinding.ItemTeacherInfoLevelBindingImpl;
import com.zy.gardener.databinding.ItemTeacherInfoLevelEditBindingImpl;
import com.zy.gardener.databinding.ItemTimelineHeadBindingImpl;
import com.zy.gardener.databinding.ItemToolWorkbenchBindingImpl;
import com.zy.gardener.databinding.ItemToolWorkbenchEditBindingImpl;
import com.zy.gardener.databinding.KNoDataLayoutBindingImpl;
import com.zy.gardener.databinding.NoDataLayoutBindingImpl;
import com.zy.gardener.databinding.PopupItemSelectBindingImpl;
import com.zy.gardener.databinding.PopupSerchFilterBgBindingImpl;
import com.zy.gardener.databinding.SearchLayoutBindingImpl;
import com.zy.gardener.databinding.VListRefreshBindingImpl;
import com.zy.gardener.databinding.VMainBindingImpl;
import com.zy.gardener.databinding.VMakerAudioBindingImpl;
import com.zy.gardener.databinding.VMakerAudiosBindingImpl;
import com.zy.gardener.databinding.VMakerSeriesBindingImpl;
import com.zy.gardener.databinding.VMakerSeriesMediaBindingImpl;
import com.zy.gardener.databinding.VMakerSeriesThumbBindingImpl;
import com.zy.gardener.databinding.VMakerWebBindingImpl;
import com.zy.gardener.databinding.VMeetingJoinBindingImpl;
import com.zy.gardener.databinding.VMeetingManageBindingImpl;
import com.zy.gardener.databinding.VMeetingRoomBindingImpl;
import com.zy.gardener.databinding.VMeetingSearchBindingImpl;
import com.zy.gardener.databinding.VMeetingSettingBindingImpl;
import com.zy.gardener.databinding.VNewsBindingImpl;
import com.zy.gardener.databinding.VPushSettingBindingImpl;
import com.zy.gardener.databinding.VSplashBindingImpl;
import com.zy.gardener.databinding.VTabBindingImpl;
import com.zy.gardener.databinding.WorkbenchBgItemBindingImpl;
import com.zy.gardener.databinding.YwToolItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. This part declares one int code for each layout, plus a SparseIntArray
 * meant to translate layout ids into those codes.
 * <p>
 * The static block gives each listed layout a dense id from 1 to 259. The R.layout keys themselves
 * are resource ids and are not dense. The field is private and is written only in that block, so
 * the table is fixed once the class has been initialized.
 * <p>
 * Turns a layout id plus the tag found on a view into the generated binding class for that layout.
 * A binding is created only when the id and the tag name the same layout, and each one is bound to
 * the given component and view.
 * <p>
 * Resolves a layout id plus the root view's tag to a binding instance. The class keeps no state
 * between lookups. Each result depends only on the id and tag passed in.
 * <p>
 * Maps layout ids in this block to their binding classes. Each id is paired with exactly one
 * layout tag string, so renumbering a case or editing its tag without changing the other breaks
 * the pairing for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The dispatch in getDataBinder and the case labels use the literal 1, not this name, so editing
   * this value alone moves nothing. This constant, the activity_approval_record put and case 1
   * have to change together to keep the pairing.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALRECORD = 1;

  /**
   * Code 2 falls in the first group of fifty because (2 - 1) / 50 = 0, so only
   * internalGetViewDataBinding0 can build the activity_approve binding.
   */
  private static final int LAYOUT_ACTIVITYAPPROVE = 2;

  /**
   * activity_approve (2) and activity_approve_list (3) get separate codes and separate tags. The
   * helpers compare whole strings with equals, so "layout/activity_approve_0" never satisfies case
   * 3 even though it shares a prefix with that case's tag.
   */
  private static final int LAYOUT_ACTIVITYAPPROVELIST = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEEXPORT = 4;

  /**
   * Only the tag literal in case 5 is compared with the view at run time. The spelling of this
   * constant name is never checked, but the resource name, the put key and the tag literal all
   * have to spell the layout the same way.
   */
  private static final int LAYOUT_ACTIVITYAUDIOPALY = 5;

  private static final int LAYOUT_ACTIVITYBABYDAYDATA = 6;

  /**
   * Codes 7 through 11 cover five toolbar layouts, each with its own tag. A view inflated from one
   * of them and passed in with another one's resource id fails the equals test and throws
   * IllegalArgumentException instead of getting the wrong binding class.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 7;

  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERIMG = 8;

  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERTITLERIGHT = 9;

  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHT = 10;

  /**
   * Code 11 belongs to activity_base_toolbar_rightno and code 10 to activity_base_toolbar_right.
   * The longer name is a different tag string, so neither tag satisfies the other case.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHTNO = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHILDATTENDANCE = 13;

  private static final int LAYOUT_ACTIVITYCHILDCHECKDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCHILDCLASSLIST = 15;

  private static final int LAYOUT_ACTIVITYCHILDDETECT = 16;

  private static final int LAYOUT_ACTIVITYCHILDEXAMINATION = 17;

  private static final int LAYOUT_ACTIVITYCHILDINDEX = 18;

  /**
   * Code 19 is one of nine consecutive child-related activity codes (13 to 21). All nine fall in
   * bucket 0, since (21 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCHILDINFO = 19;

  private static final int LAYOUT_ACTIVITYCHILDLIST = 20;

  private static final int LAYOUT_ACTIVITYCHILDLISTCHECK = 21;

  private static final int LAYOUT_ACTIVITYCLASSATTENDANCE = 22;

  private static final int LAYOUT_ACTIVITYCLASSDETECT = 23;

  private static final int LAYOUT_ACTIVITYCLASSINDEX = 24;

  private static final int LAYOUT_ACTIVITYCLASSINFO = 25;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 26;

  private static final int LAYOUT_ACTIVITYCLASSRANKING = 27;

  /**
   * activity_classification (28) starts with the same letters as the activity_class_* layouts (22
   * to 27). Matching is by exact string, so the shared prefix never routes a view to the wrong
   * case.
   */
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

  /**
   * Code 38 is paired with the tag "layout/activity_f_class_list_0", which contains an underscore
   * after the f. The item-level counterpart at code 170 uses item_fclass_list without that
   * underscore, so the two tags stay distinct.
   */
  private static final int LAYOUT_ACTIVITYFCLASSLIST = 38;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 39;

  private static final int LAYOUT_ACTIVITYFOOTPRINTCHILDLIST = 40;

  private static final int LAYOUT_ACTIVITYFOOTPRINTHOME = 41;

  private static final int LAYOUT_ACTIVITYFOOTPRINTRELEASE = 42;

  private static final int LAYOUT_ACTIVITYGARDENDETECT = 43;

  /**
   * activity_gift_redemption takes code 44 and activity_gift_redemption2 takes 45. Their tags
   * differ only by the 2 before "_0", and equals keeps them apart.
   */
  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION = 44;

  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION2 = 45;

  private static final int LAYOUT_ACTIVITYGRAPHIC = 46;

  private static final int LAYOUT_ACTIVITYGROWINGLIST = 47;

  private static final int LAYOUT_ACTIVITYGROWINGMESSAGE = 48;

  private static final int LAYOUT_ACTIVITYGROWTHREPORT = 49;

  /**
   * 50 is the last code of bucket 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * activity_home is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 50;

  /**
   * 51 starts bucket 1: (51 - 1) / 50 = 1, so activity_internal_notification is resolved by
   * internalGetViewDataBinding1, not by the method that holds code 50.
   */
  private static final int LAYOUT_ACTIVITYINTERNALNOTIFICATION = 51;

  private static final int LAYOUT_ACTIVITYKTBASETOOLBAR = 52;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLICATION = 53;

  private static final int LAYOUT_ACTIVITYLIFECONVENTIONAL = 54;

  private static final int LAYOUT_ACTIVITYLIKESRECEIVED = 55;

  /**
   * activity_login (56) and activity_login_bind (57) are separate layouts. A view tagged
   * "layout/activity_login_bind_0" passed with the activity_login id reaches case 56 and throws.
   */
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

  /**
   * Code 66 lies in bucket 1 because (66 - 1) / 50 = 1 remainder 15. The remainder plays no part
   * in dispatch; only the quotient picks the method.
   */
  private static final int LAYOUT_ACTIVITYNOTICEHOME = 66;

  private static final int LAYOUT_ACTIVITYNOTICEPREVIEW = 67;

  private static final int LAYOUT_ACTIVITYNOTICETEMPLATE = 68;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMANAGEMENT = 69;

  private static final int LAYOUT_ACTIVITYORDINARY = 70;

  private static final int LAYOUT_ACTIVITYORDINARYPREVIEW = 71;

  private static final int LAYOUT_ACTIVITYPHOTO = 72;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 73;

  /**
   * activity_preview (74) and activity_preview_theme (75) are adjacent codes with tags that differ
   * only by the "_theme" suffix. Exact equality keeps them apart.
   */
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

  /**
   * Code 92 belongs to activity_set and 97 to activity_system_set_up. They are unrelated layouts
   * with unrelated tags, though both sit in bucket 1.
   */
  private static final int LAYOUT_ACTIVITYSET = 92;

  private static final int LAYOUT_ACTIVITYSHIFT = 93;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCE = 94;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 95;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 96;

  private static final int LAYOUT_ACTIVITYSYSTEMSETUP = 97;

  /**
   * activity_task (98) is followed by several activity_task_* layouts. Code 98 accepts only the
   * tag "layout/activity_task_0".
   */
  private static final int LAYOUT_ACTIVITYTASK = 98;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 99;

  /**
   * 100 is the last code of bucket 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTASKPERFECTIONDETAILS = 100;

  /**
   * 101 opens bucket 2: (101 - 1) / 50 = 2, so activity_task_personal is built by
   * internalGetViewDataBinding2 while activity_task_perfection_details (100) stays in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTASKPERSONAL = 101;

  private static final int LAYOUT_ACTIVITYTASKRANKING = 102;

  private static final int LAYOUT_ACTIVITYTASKRELEASE = 103;

  private static final int LAYOUT_ACTIVITYTASKTEMPLATE = 104;

  private static final int LAYOUT_ACTIVITYTEACHERINFO = 105;

  private static final int LAYOUT_ACTIVITYTEMPERATUREEXPORT = 106;

  /**
   * Code 107 is handled like every other code: case 107 in internalGetViewDataBinding2 checks for
   * "layout/activity_test_0" and throws on any other tag.
   */
  private static final int LAYOUT_ACTIVITYTEST = 107;

  private static final int LAYOUT_ACTIVITYUPDATEDETECTION = 108;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 109;

  private static final int LAYOUT_ACTIVITYVIDEO = 110;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 111;

  /**
   * Code 112 is the last activity_ code. Codes 113 and above use other name prefixes, but all of
   * them go through the same lookup and tag check.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWXLS = 112;

  /**
   * Codes are consecutive with no gaps. A new layout either takes 260 or forces every later
   * constant, put value and case label to be renumbered in step.
   */
  private static final int LAYOUT_BOTTOMAUDIOLAYOUT = 113;

  private static final int LAYOUT_DIALOGLAYOUT = 114;

  /**
   * f_list (115) and f_list_refresh (116) share a prefix but differ in their full tags, so each
   * case accepts only its own layout's view.
   */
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

  /**
   * Code 125 sits in bucket 2 because (125 - 1) / 50 = 2. Its case in internalGetViewDataBinding2
   * expects the tag "layout/f_yw_0".
   */
  private static final int LAYOUT_FYW = 125;

  /**
   * Code 126 is paired with fragment_booster_task. Its tag is checked in
   * internalGetViewDataBinding2, since (126 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTBOOSTERTASK = 126;

  private static final int LAYOUT_FRAGMENTFILE = 127;

  /**
   * fragment_home (128) and activity_home (50) are different resources with different codes and
   * tags, handled in different buckets (2 and 0).
   */
  private static final int LAYOUT_FRAGMENTHOME = 128;

  private static final int LAYOUT_FRAGMENTMANAGEMENT = 129;

  private static final int LAYOUT_FRAGMENTMESSAGE = 130;

  private static final int LAYOUT_FRAGMENTNOTICE = 131;

  private static final int LAYOUT_FRAGMENTNOTICETEMPLATE = 132;

  private static final int LAYOUT_FRAGMENTPHOTO = 133;

  private static final int LAYOUT_FRAGMENTRESOURCELIBRARY = 134;

  private static final int LAYOUT_FRAGMENTSEARCH = 135;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 136;

  /**
   * Code 137 is the only go_ layout here. It still needs both a put in the static block and a case
   * with its tag; either one alone leaves the layout unresolvable.
   */
  private static final int LAYOUT_GOSUBSCRIPTIONLAYOUT = 137;

  /**
   * Code 138 starts the run of item_ layouts that continues to 235 and spreads across buckets 2, 3
   * and 4.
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

  /**
   * item_child_info (149), item_child_info_head (150) and item_child_info_tail (151) straddle a
   * bucket edge: (150 - 1) / 50 = 2 but (151 - 1) / 50 = 3. Head and tail are therefore built by
   * different helper methods.
   */
  private static final int LAYOUT_ITEMCHILDINFO = 149;

  private static final int LAYOUT_ITEMCHILDINFOHEAD = 150;

  private static final int LAYOUT_ITEMCHILDINFOTAIL = 151;

  private static final int LAYOUT_ITEMCHILDLIST = 152;

  private static final int LAYOUT_ITEMCHILDLISTCHECK = 153;

  /**
   * item_class (154) comes after the item_child_* codes and before item_class_attendance (155).
   * Its tag "layout/item_class_0" matches only itself.
   */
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

  /**
   * item_file (171) and item_file_item (172) are distinct layouts. The longer tag ends "_item_0",
   * so neither case accepts the other's view.
   */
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

  /**
   * Code 186 is paired with item_myatten_home_day and code 185 with item_my_attendance_month_item.
   * They are spelled differently, and the tag literals follow the resource names exactly.
   */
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

  /**
   * 200 is the last code of bucket 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMPREVIEW = 200;

  /**
   * 201 starts bucket 4: (201 - 1) / 50 = 4, so item_preview_theme is built by
   * internalGetViewDataBinding4, apart from item_preview at 200.
   */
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

  /**
   * k_no_data_layout (236) and no_data_layout (237) have tags where one is the other with a "k_"
   * prefix. Exact equality means neither is accepted in place of the other.
   */
  private static final int LAYOUT_KNODATALAYOUT = 236;

  private static final int LAYOUT_NODATALAYOUT = 237;

  private static final int LAYOUT_POPUPITEMSELECT = 238;

  private static final int LAYOUT_POPUPSERCHFILTERBG = 239;

  private static final int LAYOUT_SEARCHLAYOUT = 240;

  /**
   * Code 241 opens the v_ layouts, which run to 257 and are split between bucket 4 (up to 250) and
   * bucket 5 (251 onward).
   */
  private static final int LAYOUT_VLISTREFRESH = 241;

  private static final int LAYOUT_VMAIN = 242;

  private static final int LAYOUT_VMAKERAUDIO = 243;

  private static final int LAYOUT_VMAKERAUDIOS = 244;

  private static final int LAYOUT_VMAKERSERIES = 245;

  private static final int LAYOUT_VMAKERSERIESMEDIA = 246;

  private static final int LAYOUT_VMAKERSERIESTHUMB = 247;

  private static final int LAYOUT_VMAKERWEB = 248;

  private static final int LAYOUT_VMEETINGJOIN = 249;

  /**
   * 250 is the last code of bucket 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VMEETINGMANAGE = 250;

  /**
   * 251 opens the final bucket: (251 - 1) / 50 = 5, handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VMEETINGROOM = 251;

  private static final int LAYOUT_VMEETINGSEARCH = 252;

  private static final int LAYOUT_VMEETINGSETTING = 253;

  private static final int LAYOUT_VNEWS = 254;

  private static final int LAYOUT_VPUSHSETTING = 255;

  private static final int LAYOUT_VSPLASH = 256;

  private static final int LAYOUT_VTAB = 257;

  /**
   * Code 258 is one of the last nine layouts, all of which go through internalGetViewDataBinding5.
   */
  private static final int LAYOUT_WORKBENCHBGITEM = 258;

  /**
   * 259 is the highest code and equals the SparseIntArray and HashMap capacities. A code of 260
   * would still land in bucket 5, since (260 - 1) / 50 = 5, so a new case would go into
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_YWTOOLITEM = 259;

  /**
   * Maps layout resource ids to internal layout ids.
   * Maps an Android layout resource id to this class's internal id, 1 to 259. SparseIntArray.get
   * returns 0 for a key it does not hold, so internal ids must start at 1 for 0 to mean "not one
   * of ours". 259 is only the initial capacity, matching the number of internal ids.
   * The initial capacity of 259 equals the number of codes, so putting one entry per layout needs
   * no regrowth. SparseIntArray grows past this size if more keys are put, so the number is a
   * sizing hint, not a limit. Keys are kept sorted and found by binary search, so a lookup among
   * 259 entries takes about 9 comparisons and boxes no ints. The field is static final, which
   * fixes only the reference; entries can still be put into the array after construction.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  static {
    // SparseIntArray keeps its keys sorted and places each put by binary search. These puts run in
    // code order, not resource-id order, yet the finished table is the same whatever order they
    // run in. A key put twice keeps only its later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approval_record, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approve, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approve_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_attendance_export, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_audio_paly, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_baby_day_data, 6);
    // Put values must match the case labels exactly. Writing 8 here for activity_base_toolbar
    // would send its views to case 8, whose tag check expects activity_base_toolbar_center_img, so
    // binding would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_center_img, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_center_title_right, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_right, 10);
    // activity_base_toolbar_rightno maps to 11. Its neighbour activity_base_toolbar_right maps to
    // 10, and swapping the two values would make both layouts fail their tag checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_rightno, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_change_phone, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_attendance, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_check_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_class_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_detect, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_examination, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_index, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_child_list_check, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_attendance, 22);
    // activity_class_detect maps to 23, so getDataBinder computes (23 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_detect, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_index, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_info, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_class_ranking, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_classification, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_comments_received, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_contact_us, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_director_examination, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_director_release, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_edit_task, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_employee_management, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_examination_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_exception_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_expected_list, 37);
    // activity_f_class_list maps to 38. The tag checked for it, "layout/activity_f_class_list_0",
    // also appears as a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_f_class_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_feedback, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_child_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_home, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_release, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_garden_detect, 43);
    // activity_gift_redemption maps to 44 and the next line maps activity_gift_redemption2 to 45.
    // These are separate resource ids, so neither put overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_gift_redemption, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_gift_redemption2, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_graphic, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growing_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growing_message, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growth_report, 49);
    // activity_home maps to 50, the upper edge of bucket 0. Changing this value to 51 would route
    // it to internalGetViewDataBinding1, whose case 51 expects a different tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_home, 50);
    // activity_internal_notification maps to 51, the first code that (code - 1) / 50 sends to
    // bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_internal_notification, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_kt_base_toolbar, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_leave_application, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_lifeconventional, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_likes_received, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_login, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_login_bind, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_message_details, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_model_title, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_monthly_message_details, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_monthly_release, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_more_applications, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_my_attendance_home, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_my_info, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_new_child_check_details, 65);
    // activity_notice_home maps to 66: (66 - 1) / 50 = 1, so internalGetViewDataBinding1 checks
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_notice_home, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_notice_preview, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_notice_template, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_notification_management, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_ordinary, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_ordinary_preview, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_photo, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_photo_details, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_preview, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_preview_theme, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_principal_attendance, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_principal_report, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_prompt_message, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_publish_album, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_release_notice, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_release_task, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_resource_collect, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_resource_library, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_resource_library_home, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_scanning, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_search_home, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_search_resource_library, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_search_task, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_select_babt, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_select_class, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_semester_release, 91);
    // activity_set maps to 92 and falls in bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_set, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_shift, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_staff_attendance, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_strategy, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_switch_identity, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_system_set_up, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_details, 99);
    // activity_task_perfection_details maps to 100 and is the last entry for bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_perfection_details, 100);
    // activity_task_personal maps to 101: (101 - 1) / 50 = 2, so its binding comes from
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_personal, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_ranking, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_release, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_template, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_teacher_info, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_temperature_export, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_test, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_update_detection, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_version_info, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_video, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_web_view, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_web_view_xls, 112);
    // bottom_audio_layout maps to 113. Every layout in this block, whatever its name prefix, gets
    // a positive code, so getDataBinder passes its "> 0" test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.bottom_audio_layout, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.dialog_layout, 114);
    // f_list maps to 115: (115 - 1) / 50 = 2 with integer division dropping the remainder 14, so
    // internalGetViewDataBinding2 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_list, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_list_refresh, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_maker, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_maker_hot, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_meeting, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_meeting_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_meeting_room, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_mine, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_room_live_anchor, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_room_live_viewer, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.f_yw, 125);
    // fragment_booster_task maps to 126 and is handled in bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_booster_task, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_file, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_home, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_management, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_message, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_notice, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_notice_template, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_photo, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_resource_library, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_search, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.fragment_workbench, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.go_subscription_layout, 137);
    // item_approval_record maps to 138. Its counterpart activity_approval_record maps to 1, and
    // the two codes route to different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_approval_record, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_approve, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_approve_list, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_attendance_export, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_baby_day_data, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_booster_task_content, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_booster_task_title, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_check_details, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_class, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_detect, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_examination, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_info, 149);
    // item_child_info_head maps to 150, the final code of bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_info_head, 150);
    // item_child_info_tail maps to 151: (151 - 1) / 50 = 3, so it goes to
    // internalGetViewDataBinding3 even though its neighbour at 150 does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_info_tail, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_list_check, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_attendance, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_detect, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_index, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_info, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_ranking, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_class_report, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_column, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_comment, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_comments_received, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_director_examination, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_employee_management, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_evaluation, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_examination_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_exception_list, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_expected_list, 169);
    // item_fclass_list maps to 170 and is checked against "layout/item_fclass_list_0" in bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_fclass_list, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_file, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_file_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_garden_detect, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_gift_redemption, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_growing_list, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_growing_message, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_internal_notification, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_internal_notification_reply, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_lifeconventional, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_likes_received, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_model_content, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_model_title, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_my_atten_day_details, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_my_attendance_month, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_my_attendance_month_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_myatten_home_day, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_myinfo_content, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_myinfo_head, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_news, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice_content, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice_day, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice_filter, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice_home_filter, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_notice_template, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_photo, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_photo_content, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_photo_details, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_popup_task_filter, 199);
    // item_preview maps to 200, the final code of bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_preview, 200);
    // item_preview_theme maps to 201, the first code of bucket 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_preview_theme, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_principal_attendance, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_relationship, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_release, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_release_head, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_release_image, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_release_task, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_resource_collect, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_resource_library, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_search_notice, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_search_photo, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_search_task, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_select_baby, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_select_class, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_shift, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_staff_attendance, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_switch_identity, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_day, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_day_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_details, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_details_day, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_details_head, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_personal, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_personal_content, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_ranking, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_ranking_content, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_task_template, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_teacher_info_add, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_teacher_info_class, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_teacher_info_head, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_teacher_info_level, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_teacher_info_level_edit, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_timeline_head, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_tool_workbench, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_tool_workbench_edit, 235);
    // k_no_data_layout maps to 236 and no_data_layout to 237. Both are in bucket 4 and are told
    // apart only by their tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.k_no_data_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.no_data_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.popup_item_select, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.popup_serch_filter_bg, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.search_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_list_refresh, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_main, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_audio, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_audios, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_series, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_series_media, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_series_thumb, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_maker_web, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_join, 249);
    // v_meeting_manage maps to 250, the last code for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_manage, 250);
    // v_meeting_room maps to 251: (251 - 1) / 50 = 5, which selects internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_room, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_search, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_setting, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_news, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_push_setting, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_splash, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_tab, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.workbench_bg_item, 258);
    // yw_tool_item maps to 259, the 259th and last put. That matches the capacity passed to the
    // SparseIntArray constructor, so filling it needs no growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.yw_tool_item, 259);
  }

  /**
   * Turns a layout id and its tag into the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached only from getDataBinder with a code from 1 to 50 and a non-null tag, because that
    // caller throws on a null tag before dispatching.
    switch(internalId) {
      // Code 1: (1 - 1) / 50 = 0 selects this method, and only this case can create
      // ActivityApprovalRecordBindingImpl.
      case  1: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // compares unequal without throwing and falls through to the IllegalArgumentException
        // below.
        if ("layout/activity_approval_record_0".equals(tag)) {
          // The component and view are passed on unchanged. The view whose tag just matched
          // becomes the root the new binding is built around.
          return new ActivityApprovalRecordBindingImpl(component, view);
        }
        // String concatenation turns the tag into text with String.valueOf. A view tagged
        // "layout/activity_approve_0" passed with the activity_approval_record id would produce a
        // message naming both layouts.
        throw new IllegalArgumentException("The tag for activity_approval_record is invalid. Received: " + tag);
      }
      // Code 2 accepts only "layout/activity_approve_0". A view tagged for activity_approve_list
      // lands here only if the caller passed the wrong layout id, and then it throws.
      case  2: {
        if ("layout/activity_approve_0".equals(tag)) {
          return new ActivityApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
      }
      // Code 3 accepts only the activity_approve_list tag. Returning from inside the if keeps
      // control from reaching the throw on a match.
      case  3: {
        if ("layout/activity_approve_list_0".equals(tag)) {
          return new ActivityApproveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_attendance_export_0".equals(tag)) {
          return new ActivityAttendanceExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_export is invalid. Received: " + tag);
      }
      // Code 5: the tag must read "layout/activity_audio_paly_0" exactly as spelled. Any other
      // spelling in the layout's tag ends at the throw below.
      case  5: {
        if ("layout/activity_audio_paly_0".equals(tag)) {
          return new ActivityAudioPalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_paly is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_baby_day_data_0".equals(tag)) {
          return new ActivityBabyDayDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_day_data is invalid. Received: " + tag);
      }
      // Codes 7 to 11 are consecutive cases for the toolbar layouts. Each case returns or throws,
      // so no case falls through into the next.
      case  7: {
        if ("layout/activity_base_toolbar_0".equals(tag)) {
          return new ActivityBaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
      }
      // Code 8 accepts only activity_base_toolbar_center_img. A view from activity_base_toolbar
      // (code 7) sent here with this id throws.
      case  8: {
        if ("layout/activity_base_toolbar_center_img_0".equals(tag)) {
          return new ActivityBaseToolbarCenterImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_center_img is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_base_toolbar_center_title_right_0".equals(tag)) {
          return new ActivityBaseToolbarCenterTitleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_center_title_right is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_base_toolbar_right_0".equals(tag)) {
          return new ActivityBaseToolbarRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_right is invalid. Received: " + tag);
      }
      // Code 11: the tag "layout/activity_base_toolbar_rightno_0" differs from code 10's tag only
      // by "no", and exact equality tells them apart.
      case  11: {
        if ("layout/activity_base_toolbar_rightno_0".equals(tag)) {
          return new ActivityBaseToolbarRightnoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_rightno is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_child_attendance_0".equals(tag)) {
          return new ActivityChildAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_attendance is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_child_check_details_0".equals(tag)) {
          return new ActivityChildCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_check_details is invalid. Received: " + tag);
      }
      // Code 15 is handled here because (15 - 1) / 50 = 0.
      case  15: {
        if ("layout/activity_child_class_list_0".equals(tag)) {
          return new ActivityChildClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_class_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_child_detect_0".equals(tag)) {
          return new ActivityChildDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_detect is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_child_examination_0".equals(tag)) {
          return new ActivityChildExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_examination is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_child_index_0".equals(tag)) {
          return new ActivityChildIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_index is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_child_info_0".equals(tag)) {
          return new ActivityChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_info is invalid. Received: " + tag);
      }
      // Code 20 accepts only "layout/activity_child_list_0". The view for
      // activity_child_list_check (21) carries a different tag and fails here.
      case  20: {
        if ("layout/activity_child_list_0".equals(tag)) {
          return new ActivityChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_child_list_check_0".equals(tag)) {
          return new ActivityChildListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_list_check is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_class_attendance_0".equals(tag)) {
          return new ActivityClassAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_attendance is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_class_detect_0".equals(tag)) {
          return new ActivityClassDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detect is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_class_index_0".equals(tag)) {
          return new ActivityClassIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_index is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_class_list_0".equals(tag)) {
          return new ActivityClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_class_ranking_0".equals(tag)) {
          return new ActivityClassRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_ranking is invalid. Received: " + tag);
      }
      // Code 28 accepts "layout/activity_classification_0". Although activity_class_* layouts
      // share its opening letters, their tags never equal this one.
      case  28: {
        if ("layout/activity_classification_0".equals(tag)) {
          return new ActivityClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_comments_received_0".equals(tag)) {
          return new ActivityCommentsReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments_received is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_director_examination_0".equals(tag)) {
          return new ActivityDirectorExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_director_examination is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_director_release_0".equals(tag)) {
          return new ActivityDirectorReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_director_release is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_edit_task_0".equals(tag)) {
          return new ActivityEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_task is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_employee_management_0".equals(tag)) {
          return new ActivityEmployeeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_management is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_examination_list_0".equals(tag)) {
          return new ActivityExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_exception_list_0".equals(tag)) {
          return new ActivityExceptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exception_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_expected_list_0".equals(tag)) {
          return new ActivityExpectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expected_list is invalid. Received: " + tag);
      }
      // Code 38: the tag literal keeps the underscore after f, matching the put key
      // "layout/activity_f_class_list_0" in InnerLayoutIdLookup.
      case  38: {
        if ("layout/activity_f_class_list_0".equals(tag)) {
          return new ActivityFClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_class_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_footprint_child_list_0".equals(tag)) {
          return new ActivityFootprintChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint_child_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_footprint_home_0".equals(tag)) {
          return new ActivityFootprintHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint_home is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_footprint_release_0".equals(tag)) {
          return new ActivityFootprintReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint_release is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_garden_detect_0".equals(tag)) {
          return new ActivityGardenDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garden_detect is invalid. Received: " + tag);
      }
      // Code 44 and code 45 take the two gift redemption layouts. The tag here lacks the 2, so a
      // view from the second layout throws here.
      case  44: {
        if ("layout/activity_gift_redemption_0".equals(tag)) {
          return new ActivityGiftRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redemption is invalid. Received: " + tag);
      }
      // Code 45 builds ActivityGiftRedemption2BindingImpl only when the tag includes
      // "redemption2".
      case  45: {
        if ("layout/activity_gift_redemption2_0".equals(tag)) {
          return new ActivityGiftRedemption2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redemption2 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_graphic_0".equals(tag)) {
          return new ActivityGraphicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_growing_list_0".equals(tag)) {
          return new ActivityGrowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growing_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_growing_message_0".equals(tag)) {
          return new ActivityGrowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growing_message is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_growth_report_0".equals(tag)) {
          return new ActivityGrowthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_report is invalid. Received: " + tag);
      }
      // Code 50 is the last case in this method. The next code, 51, computes to bucket 1 and never
      // arrives here.
      case  50: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        // The thrown message names activity_home, so a wrong tag reaching code 50 can be traced
        // back to this layout.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder sends this method nothing
    // else, so with the current table this line returns only for direct calls with other codes.
    return null;
  }

  /**
   * Creates the binding for the layout ids 51 to 100, checking the layout tag
   * of the view before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Called only for codes 51 to 100 after the null-tag check, since (code - 1) / 50 = 1 exactly
    // for that range.
    switch(internalId) {
      // Code 51: (51 - 1) / 50 = 1 brings activity_internal_notification here instead of to
      // internalGetViewDataBinding0.
      case  51: {
        // As in every case, the literal is compared with the view's tag object, not with a
        // resource name. The tag therefore has to hold this exact string for the binding to be
        // made.
        if ("layout/activity_internal_notification_0".equals(tag)) {
          return new ActivityInternalNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_notification is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_kt_base_toolbar_0".equals(tag)) {
          return new ActivityKtBaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kt_base_toolbar is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_leave_application_0".equals(tag)) {
          return new ActivityLeaveApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_application is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_lifeconventional_0".equals(tag)) {
          return new ActivityLifeconventionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifeconventional is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_likes_received_0".equals(tag)) {
          return new ActivityLikesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_likes_received is invalid. Received: " + tag);
      }
      // Code 56 accepts only "layout/activity_login_0". A view tagged for activity_login_bind (57)
      // fails this test and throws.
      case  56: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Code 57 accepts only the activity_login_bind tag and returns ActivityLoginBindBindingImpl.
      case  57: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_model_title_0".equals(tag)) {
          return new ActivityModelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_title is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_monthly_message_details_0".equals(tag)) {
          return new ActivityMonthlyMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_message_details is invalid. Received: " + tag);
      }
      // Code 61: (61 - 1) / 50 = 1 remainder 10, so this method is chosen.
      case  61: {
        if ("layout/activity_monthly_release_0".equals(tag)) {
          return new ActivityMonthlyReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_release is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_more_applications_0".equals(tag)) {
          return new ActivityMoreApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_applications is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_my_attendance_home_0".equals(tag)) {
          return new ActivityMyAttendanceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attendance_home is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_new_child_check_details_0".equals(tag)) {
          return new ActivityNewChildCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_child_check_details is invalid. Received: " + tag);
      }
      // Code 66 accepts "layout/activity_notice_home_0". A different tag, including one from
      // activity_notice_preview (67), reaches the throw.
      case  66: {
        if ("layout/activity_notice_home_0".equals(tag)) {
          return new ActivityNoticeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_home is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_notice_preview_0".equals(tag)) {
          return new ActivityNoticePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_preview is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_notice_template_0".equals(tag)) {
          return new ActivityNoticeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_template is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_notification_management_0".equals(tag)) {
          return new ActivityNotificationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_management is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_ordinary_0".equals(tag)) {
          return new ActivityOrdinaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordinary is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_ordinary_preview_0".equals(tag)) {
          return new ActivityOrdinaryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordinary_preview is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_photo_details_0".equals(tag)) {
          return new ActivityPhotoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
      }
      // Code 74 accepts activity_preview only. activity_preview_theme has its own case at 75 with
      // a longer tag.
      case  74: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_preview_theme_0".equals(tag)) {
          return new ActivityPreviewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_theme is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_principal_attendance_0".equals(tag)) {
          return new ActivityPrincipalAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_attendance is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_principal_report_0".equals(tag)) {
          return new ActivityPrincipalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_report is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_prompt_message_0".equals(tag)) {
          return new ActivityPromptMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prompt_message is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_publish_album_0".equals(tag)) {
          return new ActivityPublishAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_album is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_release_notice_0".equals(tag)) {
          return new ActivityReleaseNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_notice is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_release_task_0".equals(tag)) {
          return new ActivityReleaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_task is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_resource_collect_0".equals(tag)) {
          return new ActivityResourceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_collect is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_resource_library_0".equals(tag)) {
          return new ActivityResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_library is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_resource_library_home_0".equals(tag)) {
          return new ActivityResourceLibraryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_library_home is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_scanning_0".equals(tag)) {
          return new ActivityScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_search_home_0".equals(tag)) {
          return new ActivitySearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_home is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_search_resource_library_0".equals(tag)) {
          return new ActivitySearchResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_resource_library is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_search_task_0".equals(tag)) {
          return new ActivitySearchTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_task is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_select_babt_0".equals(tag)) {
          return new ActivitySelectBabtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_babt is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_select_class_0".equals(tag)) {
          return new ActivitySelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_class is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_semester_release_0".equals(tag)) {
          return new ActivitySemesterReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_semester_release is invalid. Received: " + tag);
      }
      // Code 92 accepts only "layout/activity_set_0". activity_system_set_up (97) has its own tag
      // and case.
      case  92: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_shift_0".equals(tag)) {
          return new ActivityShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_staff_attendance_0".equals(tag)) {
          return new ActivityStaffAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_attendance is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_strategy_0".equals(tag)) {
          return new ActivityStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_switch_identity_0".equals(tag)) {
          return new ActivitySwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_identity is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_system_set_up_0".equals(tag)) {
          return new ActivitySystemSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_set_up is invalid. Received: " + tag);
      }
      // Code 98 accepts only "layout/activity_task_0". The task_* layouts from 99 on each need
      // their own longer tag.
      case  98: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      // Code 100 is the last case here, since (100 - 1) / 50 = 1 while 101 gives 2.
      case  100: {
        if ("layout/activity_task_perfection_details_0".equals(tag)) {
          return new ActivityTaskPerfectionDetailsBindingImpl(component, view);
        }
        // Throwing, not returning null, makes a mismatched tag fail at once. A null result would
        // instead read as "not a layout this mapper knows".
        throw new IllegalArgumentException("The tag for activity_task_perfection_details is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 51 to 100, which getDataBinder never routes to this method.
    return null;
  }

  /**
   * Maps internal layout ids 101 to 150 and the view's tag to the matching
   * generated view binding implementation; other ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
        View view, int internalId, Object tag) {
    // Reached for codes 101 to 150. The parameter name bindingComponent differs from the other
    // helpers, but it carries the same component value.
    switch(internalId) {
      // Code 101: (101 - 1) / 50 = 2 selects this method for activity_task_personal.
      case  101: {
        if ("layout/activity_task_personal_0".equals(tag)) {
          return new ActivityTaskPersonalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_personal is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_task_ranking_0".equals(tag)) {
          return new ActivityTaskRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_ranking is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_task_release_0".equals(tag)) {
          return new ActivityTaskReleaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_release is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_task_template_0".equals(tag)) {
          return new ActivityTaskTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_template is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_teacher_info_0".equals(tag)) {
          return new ActivityTeacherInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_temperature_export_0".equals(tag)) {
          return new ActivityTemperatureExportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_export is invalid. Received: " + tag);
      }
      // Code 107 checks for "layout/activity_test_0" exactly like the other cases; no layout gets
      // a looser check.
      case  107: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_update_detection_0".equals(tag)) {
          return new ActivityUpdateDetectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_detection is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_version_info_0".equals(tag)) {
          return new ActivityVersionInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_web_view_xls_0".equals(tag)) {
          return new ActivityWebViewXlsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_xls is invalid. Received: " + tag);
      }
      // Code 113 is the first case here whose tag does not begin with "layout/activity_". The
      // "layout/" part and the "_0" ending are still required.
      case  113: {
        if ("layout/bottom_audio_layout_0".equals(tag)) {
          return new BottomAudioLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_audio_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_layout_0".equals(tag)) {
          return new DialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
      }
      // Code 115 accepts only "layout/f_list_0". A view from f_list_refresh (116) sent with this
      // id throws.
      case  115: {
        if ("layout/f_list_0".equals(tag)) {
          return new FListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_list is invalid. Received: " + tag);
      }
      // Code 116 accepts only "layout/f_list_refresh_0".
      case  116: {
        if ("layout/f_list_refresh_0".equals(tag)) {
          return new FListRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_list_refresh is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/f_maker_0".equals(tag)) {
          return new FMakerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_maker is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/f_maker_hot_0".equals(tag)) {
          return new FMakerHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_maker_hot is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/f_meeting_0".equals(tag)) {
          return new FMeetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/f_meeting_list_0".equals(tag)) {
          return new FMeetingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting_list is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/f_meeting_room_0".equals(tag)) {
          return new FMeetingRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting_room is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/f_mine_0".equals(tag)) {
          return new FMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_mine is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/f_room_live_anchor_0".equals(tag)) {
          return new FRoomLiveAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_room_live_anchor is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/f_room_live_viewer_0".equals(tag)) {
          return new FRoomLiveViewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_room_live_viewer is invalid. Received: " + tag);
      }
      // Code 125 checks for "layout/f_yw_0" and builds FYwBindingImpl only on an exact match.
      case  125: {
        if ("layout/f_yw_0".equals(tag)) {
          return new FYwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_yw is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_booster_task_0".equals(tag)) {
          return new FragmentBoosterTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booster_task is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      // Code 128 accepts "layout/fragment_home_0". activity_home's tag is checked at code 50 in
      // another method and never here.
      case  128: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_notice_template_0".equals(tag)) {
          return new FragmentNoticeTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_template is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_resource_library_0".equals(tag)) {
          return new FragmentResourceLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resource_library is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_workbench_0".equals(tag)) {
          return new FragmentWorkbenchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
      }
      // Code 137 accepts only "layout/go_subscription_layout_0".
      case  137: {
        if ("layout/go_subscription_layout_0".equals(tag)) {
          return new GoSubscriptionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for go_subscription_layout is invalid. Received: " + tag);
      }
      // Code 138 accepts only the item_approval_record tag. A view tagged for
      // activity_approval_record passed with this id throws.
      case  138: {
        if ("layout/item_approval_record_0".equals(tag)) {
          return new ItemApprovalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_record is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_approve_0".equals(tag)) {
          return new ItemApproveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_approve is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_approve_list_0".equals(tag)) {
          return new ItemApproveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_list is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_attendance_export_0".equals(tag)) {
          return new ItemAttendanceExportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_export is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_baby_day_data_0".equals(tag)) {
          return new ItemBabyDayDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_day_data is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_booster_task_content_0".equals(tag)) {
          return new ItemBoosterTaskContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booster_task_content is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_booster_task_title_0".equals(tag)) {
          return new ItemBoosterTaskTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booster_task_title is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_child_check_details_0".equals(tag)) {
          return new ItemChildCheckDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_check_details is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_child_class_0".equals(tag)) {
          return new ItemChildClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_class is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_child_detect_0".equals(tag)) {
          return new ItemChildDetectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_detect is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_child_examination_0".equals(tag)) {
          return new ItemChildExaminationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_examination is invalid. Received: " + tag);
      }
      // Code 149 accepts only "layout/item_child_info_0". The _head and _tail layouts have their
      // own tags and, for _tail, a different method.
      case  149: {
        if ("layout/item_child_info_0".equals(tag)) {
          return new ItemChildInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info is invalid. Received: " + tag);
      }
      // Code 150 is the last case here. item_child_info_tail, next in code order, is handled by
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_child_info_head_0".equals(tag)) {
          return new ItemChildInfoHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info_head is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /**
   * Creates the binding for layout ids 151 to 200 after checking the view's layout
   * tag; any other id yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Reached for codes 151 to 200. This method names its code parameter localizedLayoutId where
    // the others say internalId; the value and its meaning are the same.
    switch(localizedLayoutId) {
        // Code 151: (151 - 1) / 50 = 3 brings item_child_info_tail here, one code after its head
        // layout was handled in bucket 2.
        case  151: {
          if ("layout/item_child_info_tail_0".equals(tag)) {
            return new ItemChildInfoTailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_info_tail is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_child_list_0".equals(tag)) {
            return new ItemChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_list is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_child_list_check_0".equals(tag)) {
            return new ItemChildListCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_list_check is invalid. Received: " + tag);
        }
        // Code 154 accepts "layout/item_class_0" only. Tags of the item_class_* layouts at 155 to
        // 160 carry extra words and fail here.
        case  154: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_class_attendance_0".equals(tag)) {
            return new ItemClassAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_attendance is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_class_detect_0".equals(tag)) {
            return new ItemClassDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_detect is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_class_index_0".equals(tag)) {
            return new ItemClassIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_index is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_class_info_0".equals(tag)) {
            return new ItemClassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_info is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_class_ranking_0".equals(tag)) {
            return new ItemClassRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_ranking is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_class_report_0".equals(tag)) {
            return new ItemClassReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_report is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_column_0".equals(tag)) {
            return new ItemColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_comments_received_0".equals(tag)) {
            return new ItemCommentsReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_received is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_director_examination_0".equals(tag)) {
            return new ItemDirectorExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_director_examination is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_employee_management_0".equals(tag)) {
            return new ItemEmployeeManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_management is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_examination_list_0".equals(tag)) {
            return new ItemExaminationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination_list is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_exception_list_0".equals(tag)) {
            return new ItemExceptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exception_list is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_expected_list_0".equals(tag)) {
            return new ItemExpectedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expected_list is invalid. Received: " + tag);
        }
        // Code 170 accepts "layout/item_fclass_list_0", without the underscore found in the
        // activity-level tag at code 38.
        case  170: {
          if ("layout/item_fclass_list_0".equals(tag)) {
            return new ItemFclassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fclass_list is invalid. Received: " + tag);
        }
        // Code 171 accepts only "layout/item_file_0". A view for item_file_item (172) throws here.
        case  171: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/item_file_item_0".equals(tag)) {
            return new ItemFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_item is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/item_garden_detect_0".equals(tag)) {
            return new ItemGardenDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_garden_detect is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_gift_redemption_0".equals(tag)) {
            return new ItemGiftRedemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_redemption is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_growing_list_0".equals(tag)) {
            return new ItemGrowingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growing_list is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_growing_message_0".equals(tag)) {
            return new ItemGrowingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growing_message is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_internal_notification_0".equals(tag)) {
            return new ItemInternalNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_notification is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_internal_notification_reply_0".equals(tag)) {
            return new ItemInternalNotificationReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_notification_reply is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_lifeconventional_0".equals(tag)) {
            return new ItemLifeconventionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lifeconventional is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_likes_received_0".equals(tag)) {
            return new ItemLikesReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_likes_received is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/item_model_content_0".equals(tag)) {
            return new ItemModelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_content is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_model_title_0".equals(tag)) {
            return new ItemModelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_title is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_my_atten_day_details_0".equals(tag)) {
            return new ItemMyAttenDayDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_atten_day_details is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_my_attendance_month_0".equals(tag)) {
            return new ItemMyAttendanceMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attendance_month is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_my_attendance_month_item_0".equals(tag)) {
            return new ItemMyAttendanceMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attendance_month_item is invalid. Received: " + tag);
        }
        // Code 186 accepts "layout/item_myatten_home_day_0", spelled exactly as in the put key and
        // the InnerLayoutIdLookup entry.
        case  186: {
          if ("layout/item_myatten_home_day_0".equals(tag)) {
            return new ItemMyattenHomeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myatten_home_day is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_myinfo_content_0".equals(tag)) {
            return new ItemMyinfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myinfo_content is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_myinfo_head_0".equals(tag)) {
            return new ItemMyinfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myinfo_head is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_notice_content_0".equals(tag)) {
            return new ItemNoticeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_content is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_notice_day_0".equals(tag)) {
            return new ItemNoticeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_day is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_notice_filter_0".equals(tag)) {
            return new ItemNoticeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_filter is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_notice_home_filter_0".equals(tag)) {
            return new ItemNoticeHomeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_home_filter is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_notice_template_0".equals(tag)) {
            return new ItemNoticeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_template is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_photo_content_0".equals(tag)) {
            return new ItemPhotoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_content is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_photo_details_0".equals(tag)) {
            return new ItemPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_details is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_popup_task_filter_0".equals(tag)) {
            return new ItemPopupTaskFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_task_filter is invalid. Received: " + tag);
        }
        // Code 200 is the last case here: (200 - 1) / 50 = 3, while 201 moves on to bucket 4.
        case  200: {
          if ("layout/item_preview_0".equals(tag)) {
            return new ItemPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
        }
    }
    // Reached only for codes outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Resolves codes 201 to 250 to bindings once the tag matches that code's layout. A mismatched
   * tag throws IllegalArgumentException, and a code outside the range yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 201: (201 - 1) / 50 = 4 sends item_preview_theme here, apart from item_preview at
      // 200.
      case  201: {
        if ("layout/item_preview_theme_0".equals(tag)) {
          return new ItemPreviewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_theme is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_principal_attendance_0".equals(tag)) {
          return new ItemPrincipalAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_principal_attendance is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      // Code 204 accepts only "layout/item_release_0". The item_release_head, _image and _task
      // layouts at 205 to 207 each have longer tags.
      case  204: {
        if ("layout/item_release_0".equals(tag)) {
          return new ItemReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_release_head_0".equals(tag)) {
          return new ItemReleaseHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_head is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_release_image_0".equals(tag)) {
          return new ItemReleaseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_image is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_release_task_0".equals(tag)) {
          return new ItemReleaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_task is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_resource_collect_0".equals(tag)) {
          return new ItemResourceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_collect is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_resource_library_0".equals(tag)) {
          return new ItemResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_library is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_search_notice_0".equals(tag)) {
          return new ItemSearchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_notice is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_search_photo_0".equals(tag)) {
          return new ItemSearchPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_photo is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_search_task_0".equals(tag)) {
          return new ItemSearchTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_task is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_select_baby_0".equals(tag)) {
          return new ItemSelectBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_baby is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_select_class_0".equals(tag)) {
          return new ItemSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_shift_0".equals(tag)) {
          return new ItemShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_staff_attendance_0".equals(tag)) {
          return new ItemStaffAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_attendance is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_switch_identity_0".equals(tag)) {
          return new ItemSwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_identity is invalid. Received: " + tag);
      }
      // Code 218 accepts only "layout/item_task_day_0". item_task_day_item (219) carries a longer
      // tag that does not match.
      case  218: {
        if ("layout/item_task_day_0".equals(tag)) {
          return new ItemTaskDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_day is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_task_day_item_0".equals(tag)) {
          return new ItemTaskDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_day_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_task_details_0".equals(tag)) {
          return new ItemTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_task_details_day_0".equals(tag)) {
          return new ItemTaskDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details_day is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_task_details_head_0".equals(tag)) {
          return new ItemTaskDetailsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details_head is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_task_personal_0".equals(tag)) {
          return new ItemTaskPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_personal is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_task_personal_content_0".equals(tag)) {
          return new ItemTaskPersonalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_personal_content is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_task_ranking_0".equals(tag)) {
          return new ItemTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ranking is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_task_ranking_content_0".equals(tag)) {
          return new ItemTaskRankingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ranking_content is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_task_template_0".equals(tag)) {
          return new ItemTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_template is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_teacher_info_add_0".equals(tag)) {
          return new ItemTeacherInfoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_add is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_teacher_info_class_0".equals(tag)) {
          return new ItemTeacherInfoClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_class is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_teacher_info_head_0".equals(tag)) {
          return new ItemTeacherInfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_head is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_teacher_info_level_0".equals(tag)) {
          return new ItemTeacherInfoLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_level is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_teacher_info_level_edit_0".equals(tag)) {
          return new ItemTeacherInfoLevelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_level_edit is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_timeline_head_0".equals(tag)) {
          return new ItemTimelineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_head is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_tool_workbench_0".equals(tag)) {
          return new ItemToolWorkbenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_workbench is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_tool_workbench_edit_0".equals(tag)) {
          return new ItemToolWorkbenchEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_workbench_edit is invalid. Received: " + tag);
      }
      // Code 236 accepts "layout/k_no_data_layout_0". A view from no_data_layout (237) fails here
      // even though its tag is a substring of this one.
      case  236: {
        if ("layout/k_no_data_layout_0".equals(tag)) {
          return new KNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_no_data_layout is invalid. Received: " + tag);
      }
      // Code 237 accepts "layout/no_data_layout_0" only. equals does no substring test, so the k_
      // variant's tag fails here.
      case  237: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/popup_item_select_0".equals(tag)) {
          return new PopupItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_select is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/popup_serch_filter_bg_0".equals(tag)) {
          return new PopupSerchFilterBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_serch_filter_bg is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/v_list_refresh_0".equals(tag)) {
          return new VListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_list_refresh is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/v_main_0".equals(tag)) {
          return new VMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_main is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/v_maker_audio_0".equals(tag)) {
          return new VMakerAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_audio is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/v_maker_audios_0".equals(tag)) {
          return new VMakerAudiosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_audios is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/v_maker_series_0".equals(tag)) {
          return new VMakerSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_series is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/v_maker_series_media_0".equals(tag)) {
          return new VMakerSeriesMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_series_media is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/v_maker_series_thumb_0".equals(tag)) {
          return new VMakerSeriesThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_series_thumb is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/v_maker_web_0".equals(tag)) {
          return new VMakerWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_web is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/v_meeting_join_0".equals(tag)) {
          return new VMeetingJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_join is invalid. Received: " + tag);
      }
      // Code 250 is the last case here: (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/v_meeting_manage_0".equals(tag)) {
          return new VMeetingManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_manage is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 201 to 250, which getDataBinder never sends here.
    return null;
  }

  /**
   * Resolves codes 251 to 259 to bindings after checking that the tag belongs to that code's
   * layout. A new code 260 would also be routed here, since (260 - 1) / 50 = 5, and needs a case
   * added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 251: (251 - 1) / 50 = 5 selects this method for v_meeting_room.
      case  251: {
        if ("layout/v_meeting_room_0".equals(tag)) {
          return new VMeetingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_room is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/v_meeting_search_0".equals(tag)) {
          return new VMeetingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_search is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/v_meeting_setting_0".equals(tag)) {
          return new VMeetingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_setting is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/v_news_0".equals(tag)) {
          return new VNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_news is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/v_push_setting_0".equals(tag)) {
          return new VPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_push_setting is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/v_splash_0".equals(tag)) {
          return new VSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_splash is invalid. Received: " + tag);
      }
      // Code 257 accepts only "layout/v_tab_0".
      case  257: {
        if ("layout/v_tab_0".equals(tag)) {
          return new VTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_tab is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/workbench_bg_item_0".equals(tag)) {
          return new WorkbenchBgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_bg_item is invalid. Received: " + tag);
      }
      // Code 259 is the highest code in the table and the last case in this switch.
      case  259: {
        if ("layout/yw_tool_item_0".equals(tag)) {
          return new YwToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yw_tool_item is invalid. Received: " + tag);
      }
    }
    // Reached for codes above 259 that still compute to bucket 5 (260 to 300). None exists in the
    // table now.
    return null;
  }

  /**
   * Builds a binding for one root view in five steps: look up the code, stop with null if there is
   * none, read the tag, throw on a null tag, and dispatch by group of fifty. A known layout id
   * needs a non-null view, because getTag is called on it directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A layout id that no put in the static block
    // registered therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id this skips the tag read entirely and falls to return null. Such a view is
    // never inspected, so it may carry any tag or none.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here, and it is read once and
      // shared with the chosen helper.
      final Object tag = view.getTag();
      // Checking null here means every helper can assume a non-null tag. The helpers still test it
      // with literal.equals(tag), which also handles non-String tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers codes 1 to 50. For example, code 23 gives (23 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers codes 51 to 100. For example, code 73 gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers codes 101 to 150. For example, code 128 gives 127 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 covers codes 151 to 200. For example, code 186 gives 185 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Bucket 4 covers codes 201 to 250. For example, code 236 gives 235 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Bucket 5 covers codes 251 to 300, of which only 251 to 259 exist. A code of 301 or more
        // would give bucket 6, which has no case and ends at return null below.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for ids not in INTERNAL_LAYOUT_ID_LOOKUP and for codes whose bucket has no case. A
    // null result here means this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root variant: it returns null in every branch and never creates a binding. Its only
   * visible effects are the null/empty check and a RuntimeException when a registered layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays are rejected before the id lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same code lookup as the single-view method: 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other array entries are not read, and views[0]
      // must be non-null when the id is registered.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for registered ids whose first view has a tag. In both cases no
    // binding is built.
    return null;
  }
  /**
   * Maps a tag string such as "layout/activity_home_0" to its resource id. That id can go straight
   * into getDataBinder, which turns it into code 50 and builds ActivityHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. So does an unknown tag, so callers cannot
    // tell the two apart by the result.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use that makes Java initialize that
    // holder class and run its static block, so the map costs nothing until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first: unboxing a missing (null) Integer into the int result would
    // throw NullPointerException. Missing tags return 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers with the variable name for a numeric id, for example 0 gives "_all" and 43 gives
   * "model". Ids outside 0 to 81 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 82 entries; later calls only search.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is applied, so a null from the map reaches the caller unchanged.
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a freshly made mapper from the
   * androidx.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created per call instead of being cached, so callers that compare mappers
    // by identity will see a different object each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map in its own class so the map is built only when getLayoutId
   * first reads it, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 259 up to a table of 512 buckets. With the default 0.75 load factor it
     * resizes only above 384 entries, so these 259 puts never trigger a resize. Each R.layout
     * value is boxed into an Integer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

    static {
      // Every key here is the same string a switch case compares with the view tag. For example,
      // getLayoutId("layout/activity_approval_record_0") returns the activity_approval_record id,
      // which getDataBinder turns into code 1 and then checks against this same string.
      sKeys.put("layout/activity_approval_record_0", com.zy.gardener.R.layout.activity_approval_record);
      sKeys.put("layout/activity_approve_0", com.zy.gardener.R.layout.activity_approve);
      sKeys.put("layout/activity_approve_list_0", com.zy.gardener.R.layout.activity_approve_list);
      sKeys.put("layout/activity_attendance_export_0", com.zy.gardener.R.layout.activity_attendance_export);
      sKeys.put("layout/activity_audio_paly_0", com.zy.gardener.R.layout.activity_audio_paly);
      sKeys.put("layout/activity_baby_day_data_0", com.zy.gardener.R.layout.activity_baby_day_data);
      // Five toolbar tags (this line through 2781) map to five distinct resource ids. A typo in
      // one key would make getLayoutId return 0 for that tag while getDataBinder still works from
      // the id.
      sKeys.put("layout/activity_base_toolbar_0", com.zy.gardener.R.layout.activity_base_toolbar);
      sKeys.put("layout/activity_base_toolbar_center_img_0", com.zy.gardener.R.layout.activity_base_toolbar_center_img);
      sKeys.put("layout/activity_base_toolbar_center_title_right_0", com.zy.gardener.R.layout.activity_base_toolbar_center_title_right);
      sKeys.put("layout/activity_base_toolbar_right_0", com.zy.gardener.R.layout.activity_base_toolbar_right);
      sKeys.put("layout/activity_base_toolbar_rightno_0", com.zy.gardener.R.layout.activity_base_toolbar_rightno);
      sKeys.put("layout/activity_change_phone_0", com.zy.gardener.R.layout.activity_change_phone);
      sKeys.put("layout/activity_child_attendance_0", com.zy.gardener.R.layout.activity_child_attendance);
      sKeys.put("layout/activity_child_check_details_0", com.zy.gardener.R.layout.activity_child_check_details);
      sKeys.put("layout/activity_child_class_list_0", com.zy.gardener.R.layout.activity_child_class_list);
      sKeys.put("layout/activity_child_detect_0", com.zy.gardener.R.layout.activity_child_detect);
      sKeys.put("layout/activity_child_examination_0", com.zy.gardener.R.layout.activity_child_examination);
      sKeys.put("layout/activity_child_index_0", com.zy.gardener.R.layout.activity_child_index);
      sKeys.put("layout/activity_child_info_0", com.zy.gardener.R.layout.activity_child_info);
      sKeys.put("layout/activity_child_list_0", com.zy.gardener.R.layout.activity_child_list);
      sKeys.put("layout/activity_child_list_check_0", com.zy.gardener.R.layout.activity_child_list_check);
      sKeys.put("layout/activity_class_attendance_0", com.zy.gardener.R.layout.activity_class_attendance);
      sKeys.put("layout/activity_class_detect_0", com.zy.gardener.R.layout.activity_class_detect);
      sKeys.put("layout/activity_class_index_0", com.zy.gardener.R.layout.activity_class_index);
      sKeys.put("layout/activity_class_info_0", com.zy.gardener.R.layout.activity_class_info);
      sKeys.put("layout/activity_class_list_0", com.zy.gardener.R.layout.activity_class_list);
      sKeys.put("layout/activity_class_ranking_0", com.zy.gardener.R.layout.activity_class_ranking);
      sKeys.put("layout/activity_classification_0", com.zy.gardener.R.layout.activity_classification);
      sKeys.put("layout/activity_comments_received_0", com.zy.gardener.R.layout.activity_comments_received);
      sKeys.put("layout/activity_contact_us_0", com.zy.gardener.R.layout.activity_contact_us);
      sKeys.put("layout/activity_director_examination_0", com.zy.gardener.R.layout.activity_director_examination);
      sKeys.put("layout/activity_director_release_0", com.zy.gardener.R.layout.activity_director_release);
      sKeys.put("layout/activity_edit_task_0", com.zy.gardener.R.layout.activity_edit_task);
      sKeys.put("layout/activity_employee_management_0", com.zy.gardener.R.layout.activity_employee_management);
      sKeys.put("layout/activity_examination_list_0", com.zy.gardener.R.layout.activity_examination_list);
      sKeys.put("layout/activity_exception_list_0", com.zy.gardener.R.layout.activity_exception_list);
      sKeys.put("layout/activity_expected_list_0", com.zy.gardener.R.layout.activity_expected_list);
      sKeys.put("layout/activity_f_class_list_0", com.zy.gardener.R.layout.activity_f_class_list);
      sKeys.put("layout/activity_feedback_0", com.zy.gardener.R.layout.activity_feedback);
      sKeys.put("layout/activity_footprint_child_list_0", com.zy.gardener.R.layout.activity_footprint_child_list);
      sKeys.put("layout/activity_footprint_home_0", com.zy.gardener.R.layout.activity_footprint_home);
      sKeys.put("layout/activity_footprint_release_0", com.zy.gardener.R.layout.activity_footprint_release);
      sKeys.put("layout/activity_garden_detect_0", com.zy.gardener.R.layout.activity_garden_detect);
      sKeys.put("layout/activity_gift_redemption_0", com.zy.gardener.R.layout.activity_gift_redemption);
      // The key "layout/activity_gift_redemption2_0" must equal the literal in case 45. If the two
      // drift apart, getLayoutId finds an id whose view then fails the tag check.
      sKeys.put("layout/activity_gift_redemption2_0", com.zy.gardener.R.layout.activity_gift_redemption2);
      sKeys.put("layout/activity_graphic_0", com.zy.gardener.R.layout.activity_graphic);
      sKeys.put("layout/activity_growing_list_0", com.zy.gardener.R.layout.activity_growing_list);
      sKeys.put("layout/activity_growing_message_0", com.zy.gardener.R.layout.activity_growing_message);
      sKeys.put("layout/activity_growth_report_0", com.zy.gardener.R.layout.activity_growth_report);
      // "layout/activity_home_0" returns the activity_home id, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 50, the last code of bucket 0.
      sKeys.put("layout/activity_home_0", com.zy.gardener.R.layout.activity_home);
      // The activity_internal_notification id returned here becomes code 51, the first code of
      // bucket 1, in getDataBinder.
      sKeys.put("layout/activity_internal_notification_0", com.zy.gardener.R.layout.activity_internal_notification);
      sKeys.put("layout/activity_kt_base_toolbar_0", com.zy.gardener.R.layout.activity_kt_base_toolbar);
      sKeys.put("layout/activity_leave_application_0", com.zy.gardener.R.layout.activity_leave_application);
      sKeys.put("layout/activity_lifeconventional_0", com.zy.gardener.R.layout.activity_lifeconventional);
      sKeys.put("layout/activity_likes_received_0", com.zy.gardener.R.layout.activity_likes_received);
      sKeys.put("layout/activity_login_0", com.zy.gardener.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", com.zy.gardener.R.layout.activity_login_bind);
      sKeys.put("layout/activity_message_details_0", com.zy.gardener.R.layout.activity_message_details);
      sKeys.put("layout/activity_model_title_0", com.zy.gardener.R.layout.activity_model_title);
      sKeys.put("layout/activity_monthly_message_details_0", com.zy.gardener.R.layout.activity_monthly_message_details);
      sKeys.put("layout/activity_monthly_release_0", com.zy.gardener.R.layout.activity_monthly_release);
      sKeys.put("layout/activity_more_applications_0", com.zy.gardener.R.layout.activity_more_applications);
      sKeys.put("layout/activity_my_attendance_home_0", com.zy.gardener.R.layout.activity_my_attendance_home);
      sKeys.put("layout/activity_my_info_0", com.zy.gardener.R.layout.activity_my_info);
      sKeys.put("layout/activity_new_child_check_details_0", com.zy.gardener.R.layout.activity_new_child_check_details);
      sKeys.put("layout/activity_notice_home_0", com.zy.gardener.R.layout.activity_notice_home);
      sKeys.put("layout/activity_notice_preview_0", com.zy.gardener.R.layout.activity_notice_preview);
      sKeys.put("layout/activity_notice_template_0", com.zy.gardener.R.layout.activity_notice_template);
      sKeys.put("layout/activity_notification_management_0", com.zy.gardener.R.layout.activity_notification_management);
      sKeys.put("layout/activity_ordinary_0", com.zy.gardener.R.layout.activity_ordinary);
      sKeys.put("layout/activity_ordinary_preview_0", com.zy.gardener.R.layout.activity_ordinary_preview);
      sKeys.put("layout/activity_photo_0", com.zy.gardener.R.layout.activity_photo);
      sKeys.put("layout/activity_photo_details_0", com.zy.gardener.R.layout.activity_photo_details);
      sKeys.put("layout/activity_preview_0", com.zy.gardener.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_theme_0", com.zy.gardener.R.layout.activity_preview_theme);
      sKeys.put("layout/activity_principal_attendance_0", com.zy.gardener.R.layout.activity_principal_attendance);
      sKeys.put("layout/activity_principal_report_0", com.zy.gardener.R.layout.activity_principal_report);
      sKeys.put("layout/activity_prompt_message_0", com.zy.gardener.R.layout.activity_prompt_message);
      sKeys.put("layout/activity_publish_album_0", com.zy.gardener.R.layout.activity_publish_album);
      sKeys.put("layout/activity_release_notice_0", com.zy.gardener.R.layout.activity_release_notice);
      sKeys.put("layout/activity_release_task_0", com.zy.gardener.R.layout.activity_release_task);
      sKeys.put("layout/activity_resource_collect_0", com.zy.gardener.R.layout.activity_resource_collect);
      sKeys.put("layout/activity_resource_library_0", com.zy.gardener.R.layout.activity_resource_library);
      sKeys.put("layout/activity_resource_library_home_0", com.zy.gardener.R.layout.activity_resource_library_home);
      sKeys.put("layout/activity_scanning_0", com.zy.gardener.R.layout.activity_scanning);
      sKeys.put("layout/activity_search_home_0", com.zy.gardener.R.layout.activity_search_home);
      sKeys.put("layout/activity_search_resource_library_0", com.zy.gardener.R.layout.activity_search_resource_library);
      sKeys.put("layout/activity_search_task_0", com.zy.gardener.R.layout.activity_search_task);
      sKeys.put("layout/activity_select_babt_0", com.zy.gardener.R.layout.activity_select_babt);
      sKeys.put("layout/activity_select_class_0", com.zy.gardener.R.layout.activity_select_class);
      sKeys.put("layout/activity_semester_release_0", com.zy.gardener.R.layout.activity_semester_release);
      sKeys.put("layout/activity_set_0", com.zy.gardener.R.layout.activity_set);
      sKeys.put("layout/activity_shift_0", com.zy.gardener.R.layout.activity_shift);
      sKeys.put("layout/activity_staff_attendance_0", com.zy.gardener.R.layout.activity_staff_attendance);
      sKeys.put("layout/activity_strategy_0", com.zy.gardener.R.layout.activity_strategy);
      sKeys.put("layout/activity_switch_identity_0", com.zy.gardener.R.layout.activity_switch_identity);
      sKeys.put("layout/activity_system_set_up_0", com.zy.gardener.R.layout.activity_system_set_up);
      sKeys.put("layout/activity_task_0", com.zy.gardener.R.layout.activity_task);
      sKeys.put("layout/activity_task_details_0", com.zy.gardener.R.layout.activity_task_details);
      // The activity_task_perfection_details id returned here is code 100 inside getDataBinder,
      // still bucket 1.
      sKeys.put("layout/activity_task_perfection_details_0", com.zy.gardener.R.layout.activity_task_perfection_details);
      // The activity_task_personal id returned here is code 101 inside getDataBinder, bucket 2.
      sKeys.put("layout/activity_task_personal_0", com.zy.gardener.R.layout.activity_task_personal);
      sKeys.put("layout/activity_task_ranking_0", com.zy.gardener.R.layout.activity_task_ranking);
      sKeys.put("layout/activity_task_release_0", com.zy.gardener.R.layout.activity_task_release);
      sKeys.put("layout/activity_task_template_0", com.zy.gardener.R.layout.activity_task_template);
      sKeys.put("layout/activity_teacher_info_0", com.zy.gardener.R.layout.activity_teacher_info);
      sKeys.put("layout/activity_temperature_export_0", com.zy.gardener.R.layout.activity_temperature_export);
      sKeys.put("layout/activity_test_0", com.zy.gardener.R.layout.activity_test);
      sKeys.put("layout/activity_update_detection_0", com.zy.gardener.R.layout.activity_update_detection);
      sKeys.put("layout/activity_version_info_0", com.zy.gardener.R.layout.activity_version_info);
      sKeys.put("layout/activity_video_0", com.zy.gardener.R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", com.zy.gardener.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_xls_0", com.zy.gardener.R.layout.activity_web_view_xls);
      // Tags without the "activity_" part work the same way: "layout/bottom_audio_layout_0" leads
      // to code 113 and then to case 113.
      sKeys.put("layout/bottom_audio_layout_0", com.zy.gardener.R.layout.bottom_audio_layout);
      sKeys.put("layout/dialog_layout_0", com.zy.gardener.R.layout.dialog_layout);
      // "layout/f_list_0" and "layout/f_list_refresh_0" (next line) are separate keys. HashMap
      // matches whole strings, so neither lookup returns the other's id.
      sKeys.put("layout/f_list_0", com.zy.gardener.R.layout.f_list);
      sKeys.put("layout/f_list_refresh_0", com.zy.gardener.R.layout.f_list_refresh);
      sKeys.put("layout/f_maker_0", com.zy.gardener.R.layout.f_maker);
      sKeys.put("layout/f_maker_hot_0", com.zy.gardener.R.layout.f_maker_hot);
      sKeys.put("layout/f_meeting_0", com.zy.gardener.R.layout.f_meeting);
      sKeys.put("layout/f_meeting_list_0", com.zy.gardener.R.layout.f_meeting_list);
      sKeys.put("layout/f_meeting_room_0", com.zy.gardener.R.layout.f_meeting_room);
      sKeys.put("layout/f_mine_0", com.zy.gardener.R.layout.f_mine);
      sKeys.put("layout/f_room_live_anchor_0", com.zy.gardener.R.layout.f_room_live_anchor);
      sKeys.put("layout/f_room_live_viewer_0", com.zy.gardener.R.layout.f_room_live_viewer);
      // "layout/f_yw_0" returns the f_yw id, which getDataBinder turns into code 125 and bucket 2.
      sKeys.put("layout/f_yw_0", com.zy.gardener.R.layout.f_yw);
      sKeys.put("layout/fragment_booster_task_0", com.zy.gardener.R.layout.fragment_booster_task);
      sKeys.put("layout/fragment_file_0", com.zy.gardener.R.layout.fragment_file);
      sKeys.put("layout/fragment_home_0", com.zy.gardener.R.layout.fragment_home);
      sKeys.put("layout/fragment_management_0", com.zy.gardener.R.layout.fragment_management);
      sKeys.put("layout/fragment_message_0", com.zy.gardener.R.layout.fragment_message);
      sKeys.put("layout/fragment_notice_0", com.zy.gardener.R.layout.fragment_notice);
      sKeys.put("layout/fragment_notice_template_0", com.zy.gardener.R.layout.fragment_notice_template);
      sKeys.put("layout/fragment_photo_0", com.zy.gardener.R.layout.fragment_photo);
      sKeys.put("layout/fragment_resource_library_0", com.zy.gardener.R.layout.fragment_resource_library);
      sKeys.put("layout/fragment_search_0", com.zy.gardener.R.layout.fragment_search);
      sKeys.put("layout/fragment_workbench_0", com.zy.gardener.R.layout.fragment_workbench);
      sKeys.put("layout/go_subscription_layout_0", com.zy.gardener.R.layout.go_subscription_layout);
      sKeys.put("layout/item_approval_record_0", com.zy.gardener.R.layout.item_approval_record);
      sKeys.put("layout/item_approve_0", com.zy.gardener.R.layout.item_approve);
      sKeys.put("layout/item_approve_list_0", com.zy.gardener.R.layout.item_approve_list);
      sKeys.put("layout/item_attendance_export_0", com.zy.gardener.R.layout.item_attendance_export);
      sKeys.put("layout/item_baby_day_data_0", com.zy.gardener.R.layout.item_baby_day_data);
      sKeys.put("layout/item_booster_task_content_0", com.zy.gardener.R.layout.item_booster_task_content);
      sKeys.put("layout/item_booster_task_title_0", com.zy.gardener.R.layout.item_booster_task_title);
      sKeys.put("layout/item_child_check_details_0", com.zy.gardener.R.layout.item_child_check_details);
      sKeys.put("layout/item_child_class_0", com.zy.gardener.R.layout.item_child_class);
      sKeys.put("layout/item_child_detect_0", com.zy.gardener.R.layout.item_child_detect);
      sKeys.put("layout/item_child_examination_0", com.zy.gardener.R.layout.item_child_examination);
      sKeys.put("layout/item_child_info_0", com.zy.gardener.R.layout.item_child_info);
      // The item_child_info_head id becomes code 150 and the item_child_info_tail id on the next
      // line becomes 151. A tag lookup does not reveal that they fall in different buckets; only
      // getDataBinder's arithmetic decides that.
      sKeys.put("layout/item_child_info_head_0", com.zy.gardener.R.layout.item_child_info_head);
      sKeys.put("layout/item_child_info_tail_0", com.zy.gardener.R.layout.item_child_info_tail);
      sKeys.put("layout/item_child_list_0", com.zy.gardener.R.layout.item_child_list);
      sKeys.put("layout/item_child_list_check_0", com.zy.gardener.R.layout.item_child_list_check);
      sKeys.put("layout/item_class_0", com.zy.gardener.R.layout.item_class);
      sKeys.put("layout/item_class_attendance_0", com.zy.gardener.R.layout.item_class_attendance);
      sKeys.put("layout/item_class_detect_0", com.zy.gardener.R.layout.item_class_detect);
      sKeys.put("layout/item_class_index_0", com.zy.gardener.R.layout.item_class_index);
      sKeys.put("layout/item_class_info_0", com.zy.gardener.R.layout.item_class_info);
      sKeys.put("layout/item_class_ranking_0", com.zy.gardener.R.layout.item_class_ranking);
      sKeys.put("layout/item_class_report_0", com.zy.gardener.R.layout.item_class_report);
      sKeys.put("layout/item_column_0", com.zy.gardener.R.layout.item_column);
      sKeys.put("layout/item_comment_0", com.zy.gardener.R.layout.item_comment);
      sKeys.put("layout/item_comments_received_0", com.zy.gardener.R.layout.item_comments_received);
      sKeys.put("layout/item_director_examination_0", com.zy.gardener.R.layout.item_director_examination);
      sKeys.put("layout/item_employee_management_0", com.zy.gardener.R.layout.item_employee_management);
      sKeys.put("layout/item_evaluation_0", com.zy.gardener.R.layout.item_evaluation);
      sKeys.put("layout/item_examination_list_0", com.zy.gardener.R.layout.item_examination_list);
      sKeys.put("layout/item_exception_list_0", com.zy.gardener.R.layout.item_exception_list);
      sKeys.put("layout/item_expected_list_0", com.zy.gardener.R.layout.item_expected_list);
      sKeys.put("layout/item_fclass_list_0", com.zy.gardener.R.layout.item_fclass_list);
      sKeys.put("layout/item_file_0", com.zy.gardener.R.layout.item_file);
      sKeys.put("layout/item_file_item_0", com.zy.gardener.R.layout.item_file_item);
      sKeys.put("layout/item_garden_detect_0", com.zy.gardener.R.layout.item_garden_detect);
      sKeys.put("layout/item_gift_redemption_0", com.zy.gardener.R.layout.item_gift_redemption);
      sKeys.put("layout/item_growing_list_0", com.zy.gardener.R.layout.item_growing_list);
      sKeys.put("layout/item_growing_message_0", com.zy.gardener.R.layout.item_growing_message);
      sKeys.put("layout/item_internal_notification_0", com.zy.gardener.R.layout.item_internal_notification);
      sKeys.put("layout/item_internal_notification_reply_0", com.zy.gardener.R.layout.item_internal_notification_reply);
      sKeys.put("layout/item_lifeconventional_0", com.zy.gardener.R.layout.item_lifeconventional);
      sKeys.put("layout/item_likes_received_0", com.zy.gardener.R.layout.item_likes_received);
      sKeys.put("layout/item_model_content_0", com.zy.gardener.R.layout.item_model_content);
      sKeys.put("layout/item_model_title_0", com.zy.gardener.R.layout.item_model_title);
      sKeys.put("layout/item_my_atten_day_details_0", com.zy.gardener.R.layout.item_my_atten_day_details);
      sKeys.put("layout/item_my_attendance_month_0", com.zy.gardener.R.layout.item_my_attendance_month);
      sKeys.put("layout/item_my_attendance_month_item_0", com.zy.gardener.R.layout.item_my_attendance_month_item);
      sKeys.put("layout/item_myatten_home_day_0", com.zy.gardener.R.layout.item_myatten_home_day);
      sKeys.put("layout/item_myinfo_content_0", com.zy.gardener.R.layout.item_myinfo_content);
      sKeys.put("layout/item_myinfo_head_0", com.zy.gardener.R.layout.item_myinfo_head);
      sKeys.put("layout/item_news_0", com.zy.gardener.R.layout.item_news);
      sKeys.put("layout/item_notice_0", com.zy.gardener.R.layout.item_notice);
      sKeys.put("layout/item_notice_content_0", com.zy.gardener.R.layout.item_notice_content);
      sKeys.put("layout/item_notice_day_0", com.zy.gardener.R.layout.item_notice_day);
      sKeys.put("layout/item_notice_filter_0", com.zy.gardener.R.layout.item_notice_filter);
      sKeys.put("layout/item_notice_home_filter_0", com.zy.gardener.R.layout.item_notice_home_filter);
      sKeys.put("layout/item_notice_template_0", com.zy.gardener.R.layout.item_notice_template);
      sKeys.put("layout/item_photo_0", com.zy.gardener.R.layout.item_photo);
      sKeys.put("layout/item_photo_content_0", com.zy.gardener.R.layout.item_photo_content);
      sKeys.put("layout/item_photo_details_0", com.zy.gardener.R.layout.item_photo_details);
      sKeys.put("layout/item_popup_task_filter_0", com.zy.gardener.R.layout.item_popup_task_filter);
      // "layout/item_preview_0" leads to code 200 (bucket 3), while the item_preview_theme key on
      // the next line leads to 201 (bucket 4).
      sKeys.put("layout/item_preview_0", com.zy.gardener.R.layout.item_preview);
      sKeys.put("layout/item_preview_theme_0", com.zy.gardener.R.layout.item_preview_theme);
      sKeys.put("layout/item_principal_attendance_0", com.zy.gardener.R.layout.item_principal_attendance);
      sKeys.put("layout/item_relationship_0", com.zy.gardener.R.layout.item_relationship);
      sKeys.put("layout/item_release_0", com.zy.gardener.R.layout.item_release);
      sKeys.put("layout/item_release_head_0", com.zy.gardener.R.layout.item_release_head);
      sKeys.put("layout/item_release_image_0", com.zy.gardener.R.layout.item_release_image);
      sKeys.put("layout/item_release_task_0", com.zy.gardener.R.layout.item_release_task);
      sKeys.put("layout/item_resource_collect_0", com.zy.gardener.R.layout.item_resource_collect);
      sKeys.put("layout/item_resource_library_0", com.zy.gardener.R.layout.item_resource_library);
      sKeys.put("layout/item_search_notice_0", com.zy.gardener.R.layout.item_search_notice);
      sKeys.put("layout/item_search_photo_0", com.zy.gardener.R.layout.item_search_photo);
      sKeys.put("layout/item_search_task_0", com.zy.gardener.R.layout.item_search_task);
      sKeys.put("layout/item_select_baby_0", com.zy.gardener.R.layout.item_select_baby);
      sKeys.put("layout/item_select_class_0", com.zy.gardener.R.layout.item_select_class);
      sKeys.put("layout/item_shift_0", com.zy.gardener.R.layout.item_shift);
      sKeys.put("layout/item_staff_attendance_0", com.zy.gardener.R.layout.item_staff_attendance);
      sKeys.put("layout/item_switch_identity_0", com.zy.gardener.R.layout.item_switch_identity);
      sKeys.put("layout/item_task_day_0", com.zy.gardener.R.layout.item_task_day);
      sKeys.put("layout/item_task_day_item_0", com.zy.gardener.R.layout.item_task_day_item);
      sKeys.put("layout/item_task_details_0", com.zy.gardener.R.layout.item_task_details);
      sKeys.put("layout/item_task_details_day_0", com.zy.gardener.R.layout.item_task_details_day);
      sKeys.put("layout/item_task_details_head_0", com.zy.gardener.R.layout.item_task_details_head);
      sKeys.put("layout/item_task_personal_0", com.zy.gardener.R.layout.item_task_personal);
      sKeys.put("layout/item_task_personal_content_0", com.zy.gardener.R.layout.item_task_personal_content);
      sKeys.put("layout/item_task_ranking_0", com.zy.gardener.R.layout.item_task_ranking);
      sKeys.put("layout/item_task_ranking_content_0", com.zy.gardener.R.layout.item_task_ranking_content);
      sKeys.put("layout/item_task_template_0", com.zy.gardener.R.layout.item_task_template);
      sKeys.put("layout/item_teacher_info_add_0", com.zy.gardener.R.layout.item_teacher_info_add);
      sKeys.put("layout/item_teacher_info_class_0", com.zy.gardener.R.layout.item_teacher_info_class);
      sKeys.put("layout/item_teacher_info_head_0", com.zy.gardener.R.layout.item_teacher_info_head);
      sKeys.put("layout/item_teacher_info_level_0", com.zy.gardener.R.layout.item_teacher_info_level);
      sKeys.put("layout/item_teacher_info_level_edit_0", com.zy.gardener.R.layout.item_teacher_info_level_edit);
      sKeys.put("layout/item_timeline_head_0", com.zy.gardener.R.layout.item_timeline_head);
      sKeys.put("layout/item_tool_workbench_0", com.zy.gardener.R.layout.item_tool_workbench);
      sKeys.put("layout/item_tool_workbench_edit_0", com.zy.gardener.R.layout.item_tool_workbench_edit);
      // "layout/k_no_data_layout_0" and "layout/no_data_layout_0" are distinct keys, so
      // getLayoutId never confuses them despite the shared ending.
      sKeys.put("layout/k_no_data_layout_0", com.zy.gardener.R.layout.k_no_data_layout);
      sKeys.put("layout/no_data_layout_0", com.zy.gardener.R.layout.no_data_layout);
      sKeys.put("layout/popup_item_select_0", com.zy.gardener.R.layout.popup_item_select);
      sKeys.put("layout/popup_serch_filter_bg_0", com.zy.gardener.R.layout.popup_serch_filter_bg);
      sKeys.put("layout/search_layout_0", com.zy.gardener.R.layout.search_layout);
      sKeys.put("layout/v_list_refresh_0", com.zy.gardener.R.layout.v_list_refresh);
      sKeys.put("layout/v_main_0", com.zy.gardener.R.layout.v_main);
      sKeys.put("layout/v_maker_audio_0", com.zy.gardener.R.layout.v_maker_audio);
      sKeys.put("layout/v_maker_audios_0", com.zy.gardener.R.layout.v_maker_audios);
      sKeys.put("layout/v_maker_series_0", com.zy.gardener.R.layout.v_maker_series);
      sKeys.put("layout/v_maker_series_media_0", com.zy.gardener.R.layout.v_maker_series_media);
      sKeys.put("layout/v_maker_series_thumb_0", com.zy.gardener.R.layout.v_maker_series_thumb);
      sKeys.put("layout/v_maker_web_0", com.zy.gardener.R.layout.v_maker_web);
      sKeys.put("layout/v_meeting_join_0", com.zy.gardener.R.layout.v_meeting_join);
      // The v_meeting_manage id becomes code 250 in getDataBinder, the last code handled by
      // internalGetViewDataBinding4.
      sKeys.put("layout/v_meeting_manage_0", com.zy.gardener.R.layout.v_meeting_manage);
      // The v_meeting_room id becomes code 251 in getDataBinder, the first handled by
      // internalGetViewDataBinding5.
      sKeys.put("layout/v_meeting_room_0", com.zy.gardener.R.layout.v_meeting_room);
      sKeys.put("layout/v_meeting_search_0", com.zy.gardener.R.layout.v_meeting_search);
      sKeys.put("layout/v_meeting_setting_0", com.zy.gardener.R.layout.v_meeting_setting);
      sKeys.put("layout/v_news_0", com.zy.gardener.R.layout.v_news);
      sKeys.put("layout/v_push_setting_0", com.zy.gardener.R.layout.v_push_setting);
      sKeys.put("layout/v_splash_0", com.zy.gardener.R.layout.v_splash);
      sKeys.put("layout/v_tab_0", com.zy.gardener.R.layout.v_tab);
      sKeys.put("layout/workbench_bg_item_0", com.zy.gardener.R.layout.workbench_bg_item);
      // The 259th and last key fills the map to the count given as its capacity. A tag for any
      // layout missing from this block gets 0 from getLayoutId.
      sKeys.put("layout/yw_tool_item_0", com.zy.gardener.R.layout.yw_tool_item);
    }
  }

  /*
   * Maps integer binding variable ids to their variable names.
   */
  private static class InnerBrLookup {
    /**
     * 82 is the exact number of entries put below (ids 0 to 81), so the initial arrays already fit
     * all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Unlike layout codes, 0 is a real key here: SparseArray.get signals absence with null
      // rather than 0, so id 0 can carry the name "_all".
      sKeys.put(0, "_all");
      // Ids are put in ascending order. SparseArray's binary search then places each new key after
      // the current largest, so filling needs no shifting of earlier entries.
      sKeys.put(1, "approvalRecordModel");
      sKeys.put(2, "approveListModel");
      // convertBrIdToString(3) returns "be" exactly as stored; this class does no further
      // processing of the name.
      sKeys.put(3, "be");
      sKeys.put(4, "bean");
      sKeys.put(5, "boosterTaskViewModel");
      sKeys.put(6, "changePhoneModel");
      sKeys.put(7, "childAttendanceModel");
      sKeys.put(8, "childCheckDetailsModel");
      sKeys.put(9, "childClassListModel");
      sKeys.put(10, "childIndexModel");
      sKeys.put(11, "childListCheckModel");
      sKeys.put(12, "childListModel");
      sKeys.put(13, "classAttendanceModel");
      sKeys.put(14, "classIndexModel");
      sKeys.put(15, "classInfoModel");
      sKeys.put(16, "classListModel");
      sKeys.put(17, "classRankingModel");
      sKeys.put(18, "display");
      sKeys.put(19, "employeeManagementModel");
      sKeys.put(20, "examinationListModel");
      // Id 21 maps to "ffvm". The name is returned verbatim like every other entry.
      sKeys.put(21, "ffvm");
      sKeys.put(22, "footbean");
      sKeys.put(23, "giftRedemptionModel");
      sKeys.put(24, "growingListModel");
      sKeys.put(25, "growingMessageModel");
      sKeys.put(26, "growthReportModel");
      sKeys.put(27, "hfvm");
      sKeys.put(28, "homeToolBean");
      sKeys.put(29, "homeViewModel");
      sKeys.put(30, "ibean");
      sKeys.put(31, "iconName");
      sKeys.put(32, "id");
      sKeys.put(33, "index");
      sKeys.put(34, "internalNotificationModel");
      // Id 35 maps to "isHide" and id 36 to "isType". Each id holds exactly one name, and a
      // repeated put for the same id would keep only the later name.
      sKeys.put(35, "isHide");
      sKeys.put(36, "isType");
      sKeys.put(37, "item");
      sKeys.put(38, "leaveApplicationModel");
      sKeys.put(39, "likesReceivedModel");
      sKeys.put(40, "messageDetailsModel");
      sKeys.put(41, "mfvm");
      sKeys.put(42, "mobile");
      // Id 43 maps to "model". convertBrIdToString(43) returns this string, while ids such as 82
      // or -1 return null.
      sKeys.put(43, "model");
      sKeys.put(44, "myAttendanceHomeModel");
      sKeys.put(45, "nTitleBean");
      // Ids 45 to 47 map to "nTitleBean", "name" and "nbean". They are looked up by number only,
      // so the similar spellings never collide.
      sKeys.put(46, "name");
      sKeys.put(47, "nbean");
      sKeys.put(48, "notice");
      sKeys.put(49, "noticeFilterBean");
      sKeys.put(50, "noticeHomeModel");
      sKeys.put(51, "noticeTemplateModel");
      sKeys.put(52, "noticefv");
      sKeys.put(53, "notificationManagementModel");
      sKeys.put(54, "pbean");
      sKeys.put(55, "photoFragmentViewModel");
      sKeys.put(56, "principalReportModel");
      sKeys.put(57, "promptMessageModel");
      sKeys.put(58, "publishAlbumModel");
      sKeys.put(59, "releaseNoticeModel");
      sKeys.put(60, "releaseTaskModel");
      sKeys.put(61, "resourceCollectModel");
      sKeys.put(62, "resourceLModel");
      // Id 63 maps to "select". The lookup runs only from number to name; this class offers no
      // reverse map from name to id.
      sKeys.put(63, "select");
      sKeys.put(64, "setModel");
      sKeys.put(65, "staffAttendanceModel");
      sKeys.put(66, "switchIdentityModel");
      sKeys.put(67, "taskContent");
      sKeys.put(68, "taskDayBean");
      sKeys.put(69, "taskDetailsModel");
      sKeys.put(70, "taskPersonalModel");
      sKeys.put(71, "taskRankingModel");
      sKeys.put(72, "taskReleaseModel");
      sKeys.put(73, "taskTemplateModel");
      sKeys.put(74, "tbean");
      sKeys.put(75, "tebean");
      sKeys.put(76, "title");
      sKeys.put(77, "total");
      sKeys.put(78, "type");
      sKeys.put(79, "url");
      sKeys.put(80, "user");
      // Id 81 is the highest key. Any id above it, for example 82, returns null from
      // convertBrIdToString.
      sKeys.put(81, "wbfvm");
    }
  }
}
