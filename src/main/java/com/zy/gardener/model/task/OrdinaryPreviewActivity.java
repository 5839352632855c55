/*
 * Shows one ordinary template passed in the intent as item: its fields through data binding, a day
 * count, a three-column grid of its task images and videos, and a player for its first voice
 * entry. Tapping an image opens PreviewActivity over the full URL list. Confirming closes the
 * template and search screens and posts the bean as a one-element list. isPreview is set before
 * PreviewActivity opens and cleared in onResume, so onPause leaves the audio running while the
 * image preview is on top and stops it in every other case.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivityOrdinaryPreviewBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 普通模板预览
 * </p>
 */
public class OrdinaryPreviewActivity extends BaseActivity<ActivityOrdinaryPreviewBinding, BaseViewModel> {
    private TaskTemplateBean bean;

    /**
     * True only from an image tap until the next onResume; onPause reads it to decide whether to
     * stop audio.
     */
    private boolean isPreview;
    /**
     * Backing list of imageAdapter, filled in initData before the adapter is built.
     */
    private ArrayList<String> images = new ArrayList<>();

    private BaseAdapter<String, ItemPhotoBinding> imageAdapter;

    //天数选择
    private OptionsPickerView pvOptions;
    /**
     * Options for the day picker, holding "1" to "30" once filled.
     */
    private List<String> days = new ArrayList<>();

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.preview_template));

        // Serializable extra set by OrdinaryActivity's preview button; it must be present, because
        // its getters are called right away.
        bean = (TaskTemplateBean) getIntent().getSerializableExtra("item");
        mBinding.setItem(bean);
        mBinding.tvDay.setText(bean.getDays() + "天");

        if (bean.getTaskURLs() != null) {
            images.addAll(bean.getTaskURLs());
        }
        // Only the first voice entry is playable here; with no entries the audio layout is hidden.
        if (bean.getVoiUrls() != null && bean.getVoiUrls().size() > 0) {
            TaskTemplateBean.VoiUrlsBean urlsBean = bean.getVoiUrls().get(0);
            mBinding.layoutAudioBg.init(urlsBean.getVoiUrl(), urlsBean.getName(), urlsBean.getTime());
        } else {
            mBinding.layoutAudioBg.setVisibility(View.GONE);
        }
        initRecyclerView();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // When a video starts playing, the audio handler is stopped so the two do not play
        // together.
        if (Constants.VIDEO_PLAY_CODE == event.action) {
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutNoticeType.setOnClickListener(v -> {

        });

        //确定
        mBinding.tvConfirm.setOnClickListener(v -> {

            // The template and search screens are closed first, then the event is posted and this
            // screen finishes.
            ActivityUtil.finishActivity(TaskTemplateActivity.class);
            ActivityUtil.finishActivity(SearchTaskActivity.class);

            List<TaskTemplateBean> list = new ArrayList<>();
            list.add(bean);
            // Posted as a one-element list, the same shape the theme preview posts under this
            // code.
            postEvent(Constants.SELECT_TEMPLATE_CODE, list);
            finish();
        });

        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            // Set before starting PreviewActivity so the onPause that follows leaves the audio
            // alone.
            isPreview = true;
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", images));
        });
    }

    public void initRecyclerView() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(mContext, item, iHolder.ivImage, R.drawable.img_nine_default);

                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.rvImage.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.rvImage.setAdapter(imageAdapter);
    }

    /**
     * 选择天数
     */
    private void getDayPop() {
        // The size check keeps the thirty options from being appended again on every call.
        if (days.size() == 0) {
            for (int i = 0; i < 30; i++) {
                days.add(i + 1 + "");
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            mBinding.tvDay.setText(days.get(options1) + "天");
            // Picker index options1 maps to day options1 + 1: index 4 shows "5天" and stores 5.
            bean.setDays(options1 + 1);
        })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(22)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(days);
        pvOptions.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops whenever the screen is left, except on the way to the image preview.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ordinary_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
