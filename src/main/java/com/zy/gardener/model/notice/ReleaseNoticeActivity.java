/*
 * Lets a user compose a notice around a drag-sortable grid of picked items, and opens the template
 * screen from the template row. The grid list always ends with one blank SelectImageBean
 * placeholder. The drag, delete and media-result callbacks all edit this shared list, tell the
 * adapter, and pass the grid a size that leaves out the placeholder. After a change to the list,
 * initRefreshLayout recomputes the grid and background heights from the number of three-column
 * rows.
 */
package com.zy.gardener.model.notice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.adapter.ReleaseHeadAdapter;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityReleaseNoticeBinding;
import com.zy.gardener.view.DragGridView;
import com.zy.gardener.viewmodel.ReleaseNoticeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 发布通知
 */
public class ReleaseNoticeActivity extends BaseActivity<ActivityReleaseNoticeBinding, ReleaseNoticeModel> {
    /**
     * Obtained in init; initViewModel returns this field, so it is null if read before init has
     * run.
     */
    private ReleaseNoticeModel model;
    private List<SelectImageBean> list;
    private ReleaseHeadAdapter adapter;
    private int imageSize = 27;
    private int videoSize = 3;

    @Override
    public int initContentView() {
        return R.layout.activity_release_notice;
    }

    @Override
    public int initVariableId() {
        return 59;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = ViewModelProviders.of(this).get(ReleaseNoticeModel.class);
    }

    @Override
    public ReleaseNoticeModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.send_notice_title));
        initList();
        mBinding.layoutTemplate.setOnClickListener(v -> {
            startActivity(new Intent(mContext, NoticeTemplateActivity.class));
        });
    }

    /**
     * The grid starts with only the placeholder, so setSize receives 1 - 1 = 0 real items.
     */
    private void initList() {
        list = new ArrayList<>();
        list.add(new SelectImageBean());
        mBinding.rcView.setSize(list.size() - 1);
        adapter = new ReleaseHeadAdapter(mContext, list);
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.setDragResponseMS(300);
        mBinding.rcView.setDP(60);
        mBinding.rcView.setOnItemClickListener((parent, view, position, id) -> {
            SelectImageBean bean = list.get(position);
        });
        //设置拖拽监听
        mBinding.rcView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int form, int to) {
                // Keeps the dragged item so that it can be written into its target slot after the
                // shift.
                SelectImageBean bean = list.get(form);
                if (form < to) {
                    // Moving forward swaps with each next neighbour in turn. For example, [A,B,C]
                    // with form 0 and to 2 becomes [B,A,C] and then [B,C,A], so the items between
                    // slide back one place.
                    for (int i = form; i < to; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else if (form > to) {
                    for (int i = form; i > to; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                list.set(to, bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDel(int form) {
                // The delete hint is hidden on every drop. A form of -1 means nothing was dropped
                // on it, and the list is left as it was.
                mBinding.tvDelet.setVisibility(View.GONE);
                if (form != -1) {
                    list.remove(form);
                    // The size is recomputed after the removal, so the count still leaves out the
                    // trailing placeholder.
                    mBinding.rcView.setSize(list.size() - 1);
                    adapter.notifyDataSetChanged();
                }
                for (int i = 0; i < list.size(); i++) {
                    Log.e("zzhy", "onDel: " + JSON.toJSONString(list.get(i)));
                }
            }

            @Override
            public void onShowDel(int form) {
                mBinding.tvDelet.setVisibility(View.VISIBLE);
            }
        });

        initRefreshLayout();
    }

    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // The last entry is replaced with a fresh placeholder. The grid size and layout
            // heights are then refreshed to match.
            list.remove(list.size() - 1);
            list.add(new SelectImageBean());
            mBinding.rcView.setSize(list.size() - 1);
            adapter.notifyDataSetChanged();
            initRefreshLayout();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Rows are the ceiling of size / 3. For example, 4 entries give fullRows 1 and leftover 1,
     * which makes 2 rows, so height = pt(420) + 2 × (pt(208) + pt(20)) in pixels.
     */
    private void initRefreshLayout() {
        int fullRows = list.size() / 3;
        int leftover = list.size() % 3;
        int heightNum = leftover != 0 ? fullRows + 1 : fullRows;
        int height = AutoSizeUtils.pt2px(mContext, 420) + (AutoSizeUtils.pt2px(mContext, 208) * heightNum)
                + (AutoSizeUtils.pt2px(mContext, 20) * heightNum);
        //设置背景的margin
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutBg.getLayoutParams();
        // This cast only succeeds while layoutBg sits in a RelativeLayout. The background is
        // pushed down by the computed height.
        layoutParams.setMargins(0, height, 0, 0);
        mBinding.layoutBg.setLayoutParams(layoutParams);
        //设置内容栏
        ViewGroup.LayoutParams layoutParams1 = mBinding.rcView.getLayoutParams();
        // The grid uses a larger base of 520pt and the same per-row height, so it stays taller
        // than the background offset.
        layoutParams1.height = AutoSizeUtils.pt2px(mContext, 520) + (AutoSizeUtils.pt2px(mContext, 208) * heightNum)
                + (AutoSizeUtils.pt2px(mContext, 20) * heightNum);
        mBinding.rcView.setLayoutParams(layoutParams1);
    }
}
