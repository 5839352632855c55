package com.zy.gardener;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps integer binding variable ids to their variable names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 82 matches the 82 entries, ids 0 through 81, so the array never grows while it is
     * filled. Adding a name means raising this number. A lookup of an id not listed returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0, "_all", is the data binding id that signals every property changed. It is not a
      // layout variable, so keep it at 0.
      sKeys.put(0, "_all");
      // The remaining ids run densely in alphabetical order of the names. Each id must match the
      // id that bindings use for the same name, or a lookup returns the wrong variable name.
      sKeys.put(1, "approvalRecordModel");
      sKeys.put(2, "approveListModel");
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
      sKeys.put(35, "isHide");
      sKeys.put(36, "isType");
      sKeys.put(37, "item");
      sKeys.put(38, "leaveApplicationModel");
      sKeys.put(39, "likesReceivedModel");
      sKeys.put(40, "messageDetailsModel");
      sKeys.put(41, "mfvm");
      sKeys.put(42, "mobile");
      sKeys.put(43, "model");
      sKeys.put(44, "myAttendanceHomeModel");
      sKeys.put(45, "nTitleBean");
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
      sKeys.put(81, "wbfvm");
    }
  }

}
