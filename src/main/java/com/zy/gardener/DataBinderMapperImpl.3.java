package com.zy.gardener;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id and its tag into the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 through 50 have a case. Any other value, including 0 or a negative number,
    // matches nothing and falls through to the null return below. Every case ends in either a
    // return or a throw, so no case ever falls into the next. Ids and tags must stay paired:
    // renumbering a case without moving its tag string makes every lookup for that layout throw.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising
        // NullPointerException. A null or non-String tag therefore reaches the throw below, with
        // "null" or the object's toString in the message. The match is exact: the "layout/"
        // prefix, the layout name and the "_0" suffix must all agree.
        if ("layout/activity_approval_record_0".equals(tag)) {
          // A new binding is built on every successful call. Nothing here caches or reuses
          // instances, so two calls for the same view give two separate binding objects.
          return new ActivityApprovalRecordBindingImpl(component, view);
        }
        // Reached when the id is handled but the tag is missing or names some other layout.
        // Throwing here instead of returning null means a view is never wrapped by a binding class
        // for a different layout. The message quotes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for activity_approval_record is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_approve_0".equals(tag)) {
          return new ActivityApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
      }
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
      case  5: {
        // The tag string and the binding class name both follow the layout name exactly as it is
        // spelled here. Renaming the layout means changing the tag literal, the error message and
        // the class reference together, or every lookup for this id throws.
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
      case  7: {
        // Ids 7 through 11 are five separate toolbar layouts, each with its own tag. A view
        // inflated from one of them cannot be bound under another's id, because the tag check
        // rejects it.
        if ("layout/activity_base_toolbar_0".equals(tag)) {
          return new ActivityBaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
      }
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
      case  44: {
        // Case 44 is gift_redemption and case 45 is gift_redemption2. The cases follow layout-name
        // order, which puts the unsuffixed name first even though the imports list the "2" class
        // first. When inserting layouts near here, keep each number tied to its own tag.
        if ("layout/activity_gift_redemption_0".equals(tag)) {
          return new ActivityGiftRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redemption is invalid. Received: " + tag);
      }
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
      case  50: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
    }
    // Null means no case exists for this id, which differs from a known id with a bad tag, which
    // throws instead. Callers must check for null rather than expect an exception for unknown ids.
    return null;
  }
}
