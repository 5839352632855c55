package com.zy.gardener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an Android layout resource id to this class's internal id, 1 to 259. SparseIntArray.get
   * returns 0 for a key it does not hold, so internal ids must start at 1 for 0 to mean "not one
   * of ours". 259 is only the initial capacity, matching the number of internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  /**
   * Builds bindings for internal ids 201 to 250. Each id accepts only the tag "layout/<name>_0" of
   * its own layout. A matching id with any other tag throws, and the message names the layout and
   * the tag received. An id outside this range falls through and returns null, though the
   * dispatcher in getDataBinder only routes ids 201 to 250 here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. getDataBinder rejects null tags before this point anyway.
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
        // The _0 suffix is part of the expected tag. A view whose tag carries another suffix for
        // this same layout is rejected here.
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
      case  236: {
        // k_no_data_layout and no_data_layout are separate layouts with separate ids, 236 and 237.
        // Each must keep its own binding class.
        if ("layout/k_no_data_layout_0".equals(tag)) {
          return new KNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_no_data_layout is invalid. Received: " + tag);
      }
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
      case  250: {
        if ("layout/v_meeting_manage_0".equals(tag)) {
          return new VMeetingManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_manage is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above.
    return null;
  }

  /**
   * Handles internal ids 251 to 259. Group 5 of the dispatch would span 251 to 300, but only 259
   * ids exist, so any id above 259 returns null here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
      // 259 is the highest internal id and matches the capacity given to both lookup tables.
      // Adding a layout means a new id, a case here and a larger capacity.
      case  259: {
        if ("layout/yw_tool_item_0".equals(tag)) {
          return new YwToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yw_tool_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not know gives 0, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Worked dispatch: id 50 gives (50-1)/50 = 0; id 51 gives 1; id 201 gives 4; id 250 gives 4;
    // id 251 gives 5; id 259 gives 258/50 = 5. Subtracting 1 first keeps multiples of 50 in the
    // lower group, because ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every factory method, so all ids share one null check.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error, with a different exception type and message
      // from a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids return null rather than throwing, so a caller holding several mappers can
    // try the next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, this overload returns null once the tag check passes. It
    // throws only when a known layout's first view has no tag.
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. Unboxing a missing key directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup holds for the id. This method adds no fallback of its own.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency, so lookups this class answers with null
    // or 0 can be served by that mapper when the mappers are combined.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by the full tag string, for example "layout/v_main_0", and read only by getLayoutId.
   * Like the sparse array, it is sized for 259 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);
  }
}
