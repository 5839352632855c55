package com.zy.gardener;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout id plus the root view's tag to a binding instance. The class keeps no state
 * between lookups. Each result depends only on the id and tag passed in.
 */
public class  DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 101 to 150 and the view's tag to the matching
   * generated view binding implementation; other ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
        View view, int internalId, Object tag) {
    // Every case either returns or throws, so no break is needed and control never falls into the
    // next case. A case added without a return or throw at its end would fall through into the
    // following layout's tag check and report the wrong layout in its exception.
    switch(internalId) {
      // An id and its tag must name the same layout. If a caller passes 101 with a view tagged for
      // another layout, the check below throws rather than building a binding of the wrong class
      // over that view.
      case  101: {
        // Calling equals on the literal, not on the tag, keeps a null tag from throwing
        // NullPointerException here. A null tag is treated like any other mismatch and reaches the
        // IllegalArgumentException below.
        if ("layout/activity_task_personal_0".equals(tag)) {
          // A new binding is constructed on every successful call with the caller's component and
          // view. Nothing is cached, so two calls for the same view yield two separate binding
          // objects.
          return new ActivityTaskPersonalBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag, so the layout the
        // view actually came from shows up in the failure. The tag is concatenated as is, so a
        // null tag prints as "null" and a non-string tag prints through its toString.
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
      case  115: {
        // The tag match is exact and case-sensitive. The "layout/" prefix and the "_0" suffix are
        // both part of the key, so a tag differing only in either one is rejected like an
        // unrelated layout.
        if ("layout/f_list_0".equals(tag)) {
          return new FListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for f_list is invalid. Received: " + tag);
      }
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
      case  137: {
        if ("layout/go_subscription_layout_0".equals(tag)) {
          return new GoSubscriptionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for go_subscription_layout is invalid. Received: " + tag);
      }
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
      case  149: {
        if ("layout/item_child_info_0".equals(tag)) {
          return new ItemChildInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info is invalid. Received: " + tag);
      }
      case  150: {
        // This is the top of the range this method handles. Ids must stay unique within the
        // switch, since Java rejects duplicate case labels, and any id added above 150 also needs
        // its own case here or it falls through to null.
        if ("layout/item_child_info_head_0".equals(tag)) {
          return new ItemChildInfoHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info_head is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 150. A known id with a wrong tag throws
    // instead of returning, so null from this method means the id is not handled here, never that
    // the tag was bad.
    return null;
  }

}
