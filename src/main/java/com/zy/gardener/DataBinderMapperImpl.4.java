package com.zy.gardener;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout id plus the tag found on a view into the generated binding class for that layout.
 * A binding is created only when the id and the tag name the same layout, and each one is bound to
 * the given component and view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the layout ids 51 to 100, checking the layout tag
   * of the view before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Each id is tied to exactly one layout, and the case number, the tag literal and the binding
    // class must all name that same layout. The ids here follow the alphabetical order of the
    // layout names: activity_login is 56 and activity_login_bind is 57. If a case number is
    // changed without its tag and class, that id builds the wrong binding or always throws.
    switch(internalId) {
      // Case 51 is the lower end of this method's range. An id of 50 or below matches no case and
      // returns null at the end of the method.
      case  51: {
        // The literal sits on the left of equals, so a view whose tag is null does not raise a
        // NullPointerException. It fails the match and reaches the throw below, with "Received:
        // null" in the message. The comparison is exact and case-sensitive: the whole string,
        // including the "layout/" prefix and the "_0" suffix, must match.
        if ("layout/activity_internal_notification_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses a binding
          // for the same view, so calling this twice for one view yields two separate instances.
          return new ActivityInternalNotificationBindingImpl(component, view);
        }
        // Reaching this line means the id was recognised but the view's tag does not match it, so
        // no binding is built and nothing is returned. The id alone is never enough to create a
        // binding. The message names the layout without its "layout/" prefix and "_0" suffix, and
        // appends the received tag through string concatenation, so any tag object is shown by its
        // toString.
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
      case  56: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  57: {
        // Because whole strings are compared, a tag for activity_login never satisfies this case,
        // and a tag for activity_login_bind never satisfies case 56, even though one name is a
        // prefix of the other. The same holds for activity_preview and activity_preview_theme (74
        // and 75), and for activity_resource_library and activity_resource_library_home (83 and
        // 84).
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
      // Case 100 is the upper end of this method's range. An id of 101 or above matches no case
      // and returns null at the end of the method.
      case  100: {
        if ("layout/activity_task_perfection_details_0".equals(tag)) {
          return new ActivityTaskPerfectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_perfection_details is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 51 to 100 falls through to here and yields null, not an exception. So
    // null from this method means no case in this block covers the id. Only a known id with a
    // wrong tag is treated as an error, and callers must check for null before using the result.
    return null;
  }

}
