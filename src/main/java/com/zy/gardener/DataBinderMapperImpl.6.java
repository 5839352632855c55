package com.zy.gardener;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids in this block to their binding classes. Each id is paired with exactly one
 * layout tag string, so renumbering a case or editing its tag without changing the other breaks
 * the pairing for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 151 to 200 after checking the view's layout
   * tag; any other id yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Only an id
    // outside 151 to 200 leaves the switch.
    switch(localizedLayoutId) {
        // Ids run consecutively from 151 to 200, fifty cases with one layout each, listed in
        // alphabetical order of layout name.
        case  151: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // exception below instead of raising a NullPointerException. The match is exact:
          // "layout/item_child_list_check_0" passed with id 152 does not match
          // "layout/item_child_list_0" and throws.
          if ("layout/item_child_info_tail_0".equals(tag)) {
            // A new binding object is built on every matching call. Nothing is cached or reused
            // here, so two calls with the same view give two distinct bindings.
            return new ItemChildInfoTailBindingImpl(component, view);
          }
          // A known id with the wrong tag throws, while an unknown id returns null. Callers can
          // tell "not in this range" apart from "the view is not the layout this id names". String
          // concatenation turns a null tag into the text "null", so the message reads "Received:
          // null".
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
        case  154: {
          // The tag for item_class is a prefix of the tag for item_class_attendance in the next
          // case. Only the exact equals check keeps 154 and 155 apart.
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  155: {
          // An "item_class_0" tag arriving with id 155 throws here; it is not redirected to case
          // 154.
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
        case  170: {
          // The layout name and the binding class name differ in spelling here. The tag string,
          // not the class name, is what the view must carry.
          if ("layout/item_fclass_list_0".equals(tag)) {
            return new ItemFclassListBindingImpl(component, view);
          }
          // The binding name uses "Myatten" as one word, matching the layout name
          // item_myatten_home_day. Keep both spellings as they are when searching for this layout.
          throw new IllegalArgumentException("The tag for item_fclass_list is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/item_file_0".equals(tag)) {
            // Six notice layouts follow from 190 to 195, and item_notice is a prefix of all the
            // others. A view inflated from item_notice_content with id 190 fails here rather than
            // binding as a plain notice.
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/item_file_item_0".equals(tag)) {
            // Ids 196 to 198 form a photo group whose tags share the "layout/item_photo" prefix,
            // so exact matching is again what separates them.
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
        // Id 200 is the upper bound of this block. Any id above it takes the null return below, as
        // does any id below 151.
        case  200: {
          if ("layout/item_preview_0".equals(tag)) {
            return new ItemPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched; a matching id with a bad tag has already thrown above.
    return null;
  }

}
