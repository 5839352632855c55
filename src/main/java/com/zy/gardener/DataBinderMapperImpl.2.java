package com.zy.gardener;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * The static block gives each listed layout a dense id from 1 to 259. The R.layout keys themselves
 * are resource ids and are not dense. The field is private and is written only in that block, so
 * the table is fixed once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal layout ids.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  static {
    // The block runs once, during class initialization and before any read of the table. The JVM
    // lets only one thread initialize a class, so no thread sees a partly filled table. Ids start
    // at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was never put. That
    // keeps 0 free to mean "layout not listed". Keys may be put in any order, since SparseIntArray
    // keeps them sorted and finds them by binary search. The list is kept in layout-name order,
    // and the ids follow that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approval_record, 1);
    // Each id must stay unique. put replaces an existing key, so listing one layout twice keeps
    // only the later id and leaves the earlier number unused. Giving two layouts the same id would
    // make them impossible to tell apart by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approve, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_approve_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_attendance_export, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_audio_paly, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_baby_day_data, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_center_img, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_center_title_right, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_base_toolbar_right, 10);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_f_class_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_feedback, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_child_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_home, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_footprint_release, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_garden_detect, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_gift_redemption, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_gift_redemption2, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_graphic, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growing_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growing_message, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_growth_report, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_home, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_internal_notification, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_kt_base_toolbar, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_leave_application, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_lifeconventional, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_likes_received, 55);
    // Adding a layout in name order, for example between activity_login and activity_login_bind,
    // shifts every later id up by one. Each later value must then be renumbered so the sequence
    // stays 1..N with no gaps or repeats.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_set, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_shift, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_staff_attendance, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_strategy, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_switch_identity, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_system_set_up, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_details, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.activity_task_perfection_details, 100);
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
    // From here the names no longer start with activity_, but the numbering carries on without a
    // gap: 113 follows 112.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.bottom_audio_layout, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.dialog_layout, 114);
    // The f_ layouts are separate from the fragment_ layouts further down. Each has its own key
    // and its own id.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_child_info_head, 150);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.item_preview, 200);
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
    // k_no_data_layout and no_data_layout are separate layouts with separate keys, so they get
    // separate ids, 236 and 237.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_manage, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_room, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_search, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_meeting_setting, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_news, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_push_setting, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_splash, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.v_tab, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.workbench_bg_item, 258);
    // This is the last entry. Its id, 259, equals both the number of puts and the capacity passed
    // to the SparseIntArray constructor. A new layout would take 260, and the capacity would need
    // to become 260 to avoid a resize while the block runs. A capacity that is too small still
    // works, because the array grows. A capacity that is too large only leaves spare slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zy.gardener.R.layout.yw_tool_item, 259);
  }

}
