/*
 * Previews a notice template passed in the intent and, on confirm, sends its fields back as an
 * event. The first nine media URLs fill a three-column grid, and the ninth cell shows how many
 * were left out. Confirming closes NoticeTemplateActivity, posts NOTICE_TEMPLATE_SELECT_CODE with
 * a map of title, content, list and id, and then finishes this screen.
 */
package com.zy.gardener.model.notice;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.NoticeTemplateBean;
import com.zy.gardener.databinding.ActivityNoticePreviewBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticePreviewActivity extends BaseActivity<ActivityNoticePreviewBinding, BaseViewModel> {

    private NoticeTemplateBean bean;
    private BaseAdapter<String, ItemPhotoBinding> imageAdapter;
    private List<String> images = new ArrayList<>();

    /**
     * This screen makes no requests, so it supplies no view model.
     */
    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.preview_template));
        // Expects a NoticeTemplateBean under the key item, as NoticeTemplateFragment sends.
        // Without it the lines below fail on null.
        bean = (NoticeTemplateBean) getIntent().getSerializableExtra("item");
        mBinding.setItem(bean);
        if (bean.getUrlList() != null) {
            List<String> list = bean.getUrlList();
            for (int i = 0; i < list.size(); i++) {
                // Keeps indexes 0 to 8, so at most nine items are shown.
                if (i <= 8) {
                    images.add(list.get(i));
                }
            }
        }

        initRecyclerView();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvConfirm.setOnClickListener(v -> {
            ActivityUtil.finishActivity(NoticeTemplateActivity.class);
            HashMap map = new HashMap();
            map.put("title", bean.getTitle());
            map.put("content", bean.getContent());
            // A missing URL list is sent as an empty list, so the map never holds null under list.
            map.put("list", bean.getUrlList() != null ? bean.getUrlList() : new ArrayList<>());
            map.put("id", bean.getId());
            postEvent(Constants.NOTICE_TEMPLATE_SELECT_CODE, map);
            finish();
        });
    }

    //初始化RecyclerView
    public void initRecyclerView() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows how many URLs were left out. With 12 URLs, 9 are shown and
                // this cell reads +3.
                if (position == 8 && bean.getUrlList() != null) {
                    int num = bean.getUrlList().size() - images.size();
                    if (num > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + num);
                    }
                }

                ImageUtils.loadImage(mContext, item, iHolder.ivImage, R.drawable.default_template_img, 6);

                // The video marker view is shown only for URLs that MediaFile recognises as video.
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

    @Override
    public int initContentView() {
        return R.layout.activity_notice_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
