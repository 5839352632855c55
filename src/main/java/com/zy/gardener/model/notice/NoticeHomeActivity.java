/*
 * Shows a paged list of notices with a type filter popup, and reloads from the view model whenever
 * the refresh layout refreshes or loads more. The refresh and load-more listeners pick one of two
 * view model requests by DataUtils.getIdentity(), passing the current page and the selected
 * filter's getSelect value. Results come back through the observed LiveData into setData, which
 * marks day groups and fills the shared list the adapter displays. The fields type, current and
 * date carry state between these calls, and posted events can clear the list or patch one notice
 * in place.
 */
package com.zy.gardener.model.notice;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.bean.NoticeFilterBean;
import com.zy.gardener.databinding.ActivityNoticeHomeBinding;
import com.zy.gardener.databinding.ItemNoticeBinding;
import com.zy.gardener.databinding.ItemNoticeHomeFilterBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NoticeHomeActivity extends BaseActivity<ActivityNoticeHomeBinding, NoticeFragmentViewModel> {

    private NoticeFragmentViewModel model;
    /**
     * Filter options from DataUtils. The field type indexes into this list, and both the popup
     * grid and the request parameters read from it.
     */
    private List<NoticeFilterBean> types = new ArrayList<>();
    private List<NoticeBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * Index of the selected filter in types, starting at the first entry.
     */
    private int type = 0;
    /**
     * Page of the latest request. A value of 1 means a fresh refresh, which makes setData clear
     * the list.
     */
    private int current = 1;
    /**
     * Time string of the notice that last started a day group in setData. Only the part before the
     * first space is compared.
     */
    private String date = "";
    private int grade;
    private long classId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NoticeFragmentViewModel.class);
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "全部");

        types.addAll(DataUtils.getNoticeFiltData(mContext));

        // With identity 1, grade and class come from the launching intent and default to 0.
        // Otherwise they come from the values stored in DataUtils. Only the identity-1 request
        // sends them.
        if (DataUtils.getIdentity() == 1) {
            grade = getIntent().getIntExtra("grade", 0);
            classId = getIntent().getLongExtra("classId", 0);
        } else {
            grade = DataUtils.getGrade();
            classId = DataUtils.getClassId();
        }

        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.notice_add);

        initRecyclerView();

        // No request is made directly here. Pages load through the refresh and load-more listeners
        // set in initListener.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // After a deletion the list is emptied and a refresh is started. The refresh is skipped if
        // the adapter has not been built yet.
        if (event.action == Constants.DELETE_NOTICE_CODE) {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        } else if (event.action == Constants.NOTICE_CHANGE_CODE) {
            // The payload must carry id, parentReply, seeNumber and unreadNumber, with the two
            // counts as Integer values. The first notice whose id matches as a string is updated,
            // and the loop then stops.
            HashMap object = (HashMap) event.object;
            for (int i = 0; i < list.size(); i++) {
                if (("" + list.get(i).getNoticeId()).equals(object.get("id").toString())) {
                    list.get(i).setParentReply(object.get("parentReply").toString());
                    list.get(i).setSeeNumber((Integer) object.get("seeNumber"));
                    list.get(i).setUnreadNumber((Integer) object.get("unreadNumber"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, o -> setData((JSONObject) o));
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctClassFilterPOP();
        });

        mBinding.tbg.item1.setOnClickListener(v -> startActivity(new Intent(mContext, SearchNoticeActivity.class)));
        mBinding.tbg.item2.setOnClickListener(v -> startActivity(new Intent(mContext, DirectorReleaseActivity.class)));

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Back to page 1 so setData replaces the list rather than appending to it.
            current = 1;
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice("", current, types.get(type).getSelect() + "", grade + "", classId + "");
            } else {
                model.getTeacherNewsNotice("", current, types.get(type).getSelect() + "");
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before requesting. setData steps it back if the response fails.
            current++;
            if (DataUtils.getIdentity() == 1) {
                model.getNewsNotice("", current, types.get(type).getSelect() + "", grade + "", classId + "");
            } else {
                model.getTeacherNewsNotice("", current, types.get(type).getSelect() + "");
            }
        });

    }

    //初始化RecyclerView
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<NoticeBean, ItemNoticeBinding>(mContext, list, R.layout.item_notice) {
            @Override
            public void convert(ItemNoticeBinding holder, NoticeBean item, final int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                // Opening an unread notice marks it read only in the local list, so the row
                // updates without waiting for a refresh.
                holder.layoutBg.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", item));
                    if (item.getIsRead() == 0) {
                        list.get(position).setIsRead(1);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        };

        mBinding.reView.setAdapter(adapter);
    }

    /***
     * 通知类型筛选
     */
    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open, and the dismiss listener flips it back.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow selectFilterPopup = new BasePopupWindow(mContext) {

            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.popup_notice_filter);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                RecyclerView rcView = contentView.findViewById(R.id.rc_view);
                rcView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // This local adapter shadows the activity's list adapter, so the notify call in
                // the click handler redraws only the filter grid.
                BaseAdapter adapter = new BaseAdapter<NoticeFilterBean, ItemNoticeHomeFilterBinding>(getContext(), types, R.layout.item_notice_home_filter) {
                    @Override
                    public void convert(ItemNoticeHomeFilterBinding holder, NoticeFilterBean item, int position) {
                        super.convert(holder, item, position);
                        // The selected filter is drawn at 15sp bold and the rest at 14sp regular.
                        holder.tvName.setTextSize(Dimension.SP, type == position ? 15f : 14f);
                        holder.tvName.setTypeface(type == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        holder.setItem(item);
                    }
                };

                adapter.setOnItemClickListener((parent, view, position) -> {
                    // Moves the selected flag from the old entry to the new one and updates type.
                    // It then triggers a refresh, which requests page 1 with the new filter.
                    types.get(type).setType(false);
                    types.get(position).setType(true);
                    type = position;
                    // A fixed suffix is appended to the title only for the first filter.
                    mBinding.tbg.tvBaseTitle.setText(types.get(type).getTitle() + (type == 0 ? "通知" : ""));
                    adapter.notifyDataSetChanged();
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });

                rcView.setAdapter(adapter);
            }

        };

        selectFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        selectFilterPopup.setAlignBackground(true);
        selectFilterPopup.showPopupWindow(mBinding.tbg.toolbar);
    }

    private void setData(JSONObject jsonObject) {
        // On page 1 the list and the day marker are reset before the response code is checked, so
        // a failed first page also leaves the list empty.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (jsonObject.getIntValue("code") == 200 || jsonObject.getIntValue("code") == 201) {
            JSONArray array = jsonObject.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    NoticeBean noticeBean = JSONObject.parseObject(array.getJSONObject(i).toJSONString(), NoticeBean.class);
                    // Each notice gets an index for day grouping: 1 for the first item after a
                    // reset, 0 when its day equals the marker's day, and 2 when a new day starts
                    // and becomes the marker. For times "A 10:00", "A 09:00" and "B 08:00" the
                    // indexes are 1, 0 and 2. The marker survives load-more, so each new page
                    // continues the previous page's grouping.
                    if (TextUtils.isEmpty(date)) {
                        date = noticeBean.getTime();
                        noticeBean.setIndex(1);
                    } else {
                        if (date.split(" ")[0].equals(noticeBean.getTime().split(" ")[0])) {
                            noticeBean.setIndex(0);
                        } else {
                            date = noticeBean.getTime();
                            noticeBean.setIndex(2);
                        }
                    }
                    list.add(noticeBean);
                }
                // A full page suggests more may exist, and a shorter page turns load-more off.
                mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Undoes the increment from load-more so the next attempt asks for the same page.
            if (current > 1) {
                current--;
            }
            show(jsonObject.getString("msg"));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice_home;
    }

    @Override
    public int initVariableId() {
        return 50;
    }
}
