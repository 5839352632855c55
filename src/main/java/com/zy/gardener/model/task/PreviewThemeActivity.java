/*
 * Previews a theme template: the id from the intent is sent to TaskTemplateModel.getModelTaskById,
 * and the child data it returns is appended to list as TaskTemplateBean rows. Each row shows its
 * fields, a voice player for its first voice entry and a nine-cell media grid with a "+n" badge
 * for the rest. index remembers which row's player is active; starting a player, a video-play
 * event or onPause moves or clears it and rebinds every row, so only that row passes its own
 * position to its player. Confirming closes the template and search screens and posts the whole
 * list under SELECT_TEMPLATE_CODE.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivityPreviewThemeBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemPreviewThemeBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.TaskTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 主题模板预览
 * </p>
 */
public class PreviewThemeActivity extends BaseActivity<ActivityPreviewThemeBinding, TaskTemplateModel> {
    private TaskTemplateModel model;

    private BaseAdapter adapter;
    private List<TaskTemplateBean> list = new ArrayList<>();
    private boolean isPreview;

    /**
     * Position of the row whose audio player is active, or -1 for none.
     */
    private int index = -1;
    /**
     * Shared by every row's image grid; setImage removes it before adding, so a rebound row holds
     * it only once.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.preview_template));

        // A missing id extra falls back to 0.
        model.getModelTaskById(getIntent().getLongExtra("id", 0));

        initRecyclerView();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A video starting clears the active player by rebinding all rows with index -1.
        if (Constants.VIDEO_PLAY_CODE == event.action) {
            index = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rows are appended, not replaced, so each response adds to what is already shown.
        model.getChildData().observe(this, jsonObject -> {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        //确定
        mBinding.tvConfirm.setOnClickListener(v -> {

            ActivityUtil.finishActivity(TaskTemplateActivity.class);
            ActivityUtil.finishActivity(SearchTaskActivity.class);

            // The whole fetched list is posted, so every child template is chosen together.
            postEvent(Constants.SELECT_TEMPLATE_CODE, list);
            finish();
        });

    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskTemplateBean, ItemPreviewThemeBinding>(mContext, list, R.layout.item_preview_theme) {
            @Override
            public void convert(ItemPreviewThemeBinding holder, TaskTemplateBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Made visible first because a recycled row may have been hidden by the branch
                // below.
                holder.layoutAudioBg.setVisibility(View.VISIBLE);
                if (item.getVoiUrls() != null && item.getVoiUrls().size() > 0) {
                    TaskTemplateBean.VoiUrlsBean urlsBean = item.getVoiUrls().get(0);
                    // Only the active row passes its own position to init; every other row passes
                    // -1.
                    if (PreviewThemeActivity.this.index == position) {
                        holder.layoutAudioBg.init(urlsBean.getVoiUrl(), urlsBean.getName(), urlsBean.getTime(), position);
                    } else {
                        holder.layoutAudioBg.init(urlsBean.getVoiUrl(), urlsBean.getName(), urlsBean.getTime(), -1);
                    }
                    // When this row's player starts it becomes the active row and all rows rebind,
                    // which resets any other row's player to -1.
                    holder.layoutAudioBg.setListener(() -> {
                        if (PreviewThemeActivity.this.index != position) {
                            PreviewThemeActivity.this.index = position;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.layoutAudioBg.setVisibility(View.GONE);
                }
                setImage(holder, item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    public void setImage(ItemPreviewThemeBinding holder, TaskTemplateBean item) {
        // Holds all of the row's task URLs and stays whole for the full-screen preview, though the
        // grid shows only a prefix.
        ArrayList images = new ArrayList<>();
        if (item.getTaskURLs() != null) {
            images.addAll(item.getTaskURLs());
        }
        holder.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid shows at most 9 cells; the preview still gets every URL.
        List shown = images.size() > 9 ? images.subList(0, 9) : images;
        // A new adapter is built on every bind, so a recycled grid always shows the current item.
        BaseAdapter imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, shown, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                // The ninth cell, position 8, carries the overflow count: with 12 URLs n is 12 - 9
                // = 3 and it reads "+3"; with 9 or fewer n is not positive and the badge stays
                // hidden.
                if (position == 8) {
                    int n = images.size() - 9;
                    if (n > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + n);
                    }
                }

                ImageUtils.loadImage(mContext, item, iHolder.ivImage, R.drawable.default_template_img, 6);

                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Grid positions match the full list because the grid shows a leading prefix, so the
        // tapped position opens the same item in PreviewActivity.
        imageAdapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", images)));
        holder.rvImage.removeItemDecoration(decoration);
        holder.rvImage.addItemDecoration(decoration);
        holder.rvImage.setAdapter(imageAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unless isPreview is set, leaving the screen clears the active player by rebinding every
        // row with index -1.
        if (!isPreview) {
            index = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_preview_theme;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
