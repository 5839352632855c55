/*
 * Hosts a screen for composing a post of text plus up to 30 photos and videos, which can restore a
 * saved draft, publish, or save a new draft. The media sit in `list`, shown in a 3-column grid
 * whose last cell is a type-0 placeholder that opens the picker; drag, delete and picker results
 * all change `list`, and then `CalculationImageSize` rebuilds the placeholder and the counters.
 * Publishing walks `list` with `uploadIndex`: `upLoadFile` uploads one local file, the OSS success
 * callback stores its URL and calls `upLoadFile` again, and the final step sends every URL to
 * `model.publish`. Leaving with unsaved content offers to copy the media into a draft folder and
 * store the text and item list as JSON in shared preferences.
 */
package com.zy.gardener.model.growthfootprint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityFootprintReleaseBinding;
import com.zy.gardener.databinding.ItemReleaseImageBinding;
import com.zy.gardener.model.tool.ReleasePreviewActivity;
import com.zy.gardener.network.LongLoadingDialog;
import com.zy.gardener.oos.OssUtils;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DraftFileUtils;
import com.zy.gardener.utils.FileUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.ItemTouchSequence;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SharedPUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.FootprintReleaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 成长足迹发布页
 */
public class FootprintReleaseActivity extends BaseActivity<ActivityFootprintReleaseBinding, FootprintReleaseModel> {

    private FootprintReleaseModel model;
    private BaseAdapter adapter;
    private PhotoBean bean;
    /**
     * Not a count of free image slots: `CalculationImageSize` resets it to 30 minus the number of
     * type-1 items. The placeholder label and the gallery limit use `imageSize - videoSize`, so 4
     * photos and 2 videos give 26 - 2 = 24 free slots.
     */
    private int imageSize = 30;//图片或者视频可以选择的总个数
    private int videoSize = 0;//已选的视频个数
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private SpacesItemDecoration decoration;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Index of the next item that `upLoadFile` handles. It is shared with the upload callbacks and
     * reset to 0 when publishing finishes or an upload fails.
     */
    private int uploadIndex = 0;
    private List<String> imgs;
    private ReleaseInfoBean infoBean;
    private int type = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // `initViewModel` hands back this same instance, so it must be assigned here before the
        // base class asks for it.
        model = ViewModelProviders.of(this).get(FootprintReleaseModel.class);
    }

    @Override
    public FootprintReleaseModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_footprint_release;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "发布成长足迹");
        setData();

        //添加一个占位的照片
        if (list.size() != imageSize) {
            list.add(new SelectImageBean());
        }

        initRecyclerView();
        initDrag();//拖拽和交换位置
        CalculationImageSize();
    }

    /**
     * 数据恢复
     */
    public void setData() {
        // Restored items must still exist: an item with no uploaded URL is kept only if it is a
        // photo or video whose local file is still present. A type-0 placeholder without a URL is
        // therefore always dropped here.
        infoBean = DataUtils.getDraftInfo(6);
        if (infoBean != null) {
            list.addAll(infoBean.getImags());
            //图片或者视频在本地删除
            for (int i = 0; i < list.size(); i++) {
                SelectImageBean bean = list.get(i);
                boolean isDelete = TextUtils.isEmpty(bean.getHttpUrl()) && ((bean.getType() == 1 || bean.getType() == 2) ? !FileUtils.getFileIsExists(bean.getUrl()) : true);
                if (isDelete) {
                    list.remove(i);
                    // Steps back so the item that slid into slot `i` after the removal is checked
                    // too.
                    i--;
                }
            }
            mBinding.edContent.setText(infoBean.getContent());
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, object -> {
            // The loading dialog shown by the release button is closed for both success and error
            // replies.
            LongLoadingDialog.closeDialog();
            if (object.getIntValue("code") == 200) {
                show("发布成功");
                postEvent(Constants.FOOTPRINT_RELEASE_CODE);
                // On success (code 200) the draft is cleared in both stores, the JSON in
                // preferences and the copied files on disk, so the next visit starts empty.
                SharedPUtils.getInstance().put(Constants.FOOTPRINT_SP, "");//草稿删除
                FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.FOOTPRINT_FILE));//本地草稿删除
                finish();
            } else {
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener((parent, view, position) -> {
            if (list.get(position).getType() == 0) {//弹窗选图片
                List<String> mlist = new ArrayList<>();
                int type = PictureMimeType.ofAll();
                mlist.add(titles[0]);
                //当选中的视频是三个的时候不显示拍摄
                if (videoSize == 3 && imageSize > 0) {
                    type = PictureMimeType.ofImage();
                } else {
                    mlist.add(titles[1]);
                }
                mlist.add(titles[2]);
                mlist.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
                popup.showPopupWindow(mBinding.getRoot());
                popup.setAdapter(mlist);

                // Copied into an effectively final local so the popup lambda can capture it. The
                // `type` field of the activity is a different variable.
                int finalType = type;
                popup.setListener((parent1, view1, position1) -> {
                    popup.dismiss();
                    // Menu entries are matched by text, not by index, because the list has three
                    // or four entries depending on whether the recording option was added.
                    // Choosing cancel matches no branch and just dismisses the popup.
                    if (mlist.get(position1).equals(titles[0])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isOriginalImageControl(true)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (mlist.get(position1).equals(titles[1])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)//仅录像
                                .forResult(listener);
                    } else if (mlist.get(position1).equals(titles[2])) {
                        PictureSelector.create(mActivity)
                                .openGallery(finalType)
                                .selectionMode(2)//多选
                                .isOriginalImageControl(true)
                                .maxSelectNum(imageSize - videoSize)
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isCamera(false)
                                .isAndroidQTransform(true)
                                .isWithVideoImage(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(listener);
                    }

                });
            } else {
                // Tapping a photo or video opens the preview with the whole list and the tapped
                // position. The list sent includes the trailing placeholder.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list)
                        .putExtra("position", position));
            }
        });

        //拖拽事件
        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // A long press on any media item (not the placeholder) starts a drag. Every path returns false.
            if (list.get(position).getType() != 0) {//长按非占位项时开始拖拽
                // Only media items can be dragged; `ItemTouchSequence`, attached in `initDrag`,
                // reorders `list` as the item moves.
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
                return false;
            }
            return false;
        });

        //发布
        mBinding.tvRelease.setOnClickListener(v -> {
            // A list of 0 or 1 entries holds no media beyond the placeholder, so releasing does
            // nothing. The button color set in `CalculationImageSize` follows the same rule.
            if (list.size() < 2) return;
            LongLoadingDialog.showDialog(mContext);
            upLoadFile();
        });

        //图片视频上传
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String url) {
                // The finished upload belongs to the item at `uploadIndex`. Its URL is stored
                // before moving on, so a later retry skips this item.
                list.get(uploadIndex).setHttpUrl(url);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String message) {
                // Restarting from index 0 is cheap because items that already have a URL are
                // skipped by `upLoadFile` without uploading again.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                // The toast is posted with `runOnUiThread` so it runs on the main thread, whatever
                // thread the upload callback arrives on.
                runOnUiThread(() -> show(message));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percent) {

            }
        });

    }

    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding holder, SelectImageBean item, int position) {
                super.convert(holder, item, position);
                if (item.getType() == 0) {//相册占位
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    // Shows the remaining total for photos and videos combined, which is the same
                    // number the gallery uses as its selection limit.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {//图片或者视频
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    //设置图片的圆角角度
                    ImageUtils.loadImage(mContext, TextUtils.isEmpty(item.getHttpUrl()) ? item.getUrl() : item.getHttpUrl(),
                            holder.ivIcon, R.drawable.default_template_img, 6);
                }

                holder.layoutDelete.setOnClickListener(v -> {
                    // `position` is captured at bind time. `getDeleteImage` calls
                    // `notifyDataSetChanged`, so every cell is rebound with its new position after
                    // a removal.
                    getDeleteImage(position, item);
                });
            }

        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    ///////////////////////////////////////////////照片+视频//////////////////////////////////////

    private String[] titles = new String[]{"拍照", "拍摄", "从手机相册选择", "取消"};

    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // The picker is opened only from the placeholder, which is the last entry, so removing
            // the last entry drops the placeholder before the results are appended.
            // `CalculationImageSize` adds it back afterwards.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                // Each result is sorted by its file type: an image becomes type 1 and a video type
                // 2. Both counters are then recounted from the list by `CalculationImageSize`,
                // which replaces the changes made in this loop.
                String url = DataUtils.getResultImage(result.get(i));
                if (MediaFile.isImageFileType(url)) {
                    list.add(new SelectImageBean(1, url, null));
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(url)) {
                    list.add(new SelectImageBean(2, url, null));
                    videoSize--;
                }
            }
            //item的布局间距相关也需设计正确的重新初始化
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 拖拽重新排序 交换位置
     */
    private void initDrag() {
        // Needs the adapter, which is why `initData` calls `initRecyclerView` before this.
        ItemTouchSequence sequence = new ItemTouchSequence<>(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(sequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    private void CalculationImageSize() {
        // Once the list holds 30 entries, no placeholder is added, so the add cell disappears.
        // Below that, a placeholder is appended only when the last entry is not already one.
        if (list.size() < 30) {//选择相册占位
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {
                list.add(new SelectImageBean());
            }
        }

        // Both limits are rebuilt from scratch on every call rather than adjusted step by step, so
        // they stay consistent after adds, deletes and restores. For example, 5 photos and 1 video
        // give 25 and 1.
        int timgSize = 30;
        int tvideoSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                timgSize--;
            }
            if (list.get(i).getType() == 2) {
                tvideoSize++;
            }
        }
        imageSize = timgSize;
        videoSize = tvideoSize;
        if (adapter != null) adapter.notifyDataSetChanged();
        // The release button is dimmed while only the placeholder is present, meaning fewer than 2
        // entries.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, list.size() < 2 ? R.color.color5045a738 : R.color.colorbottomBar));
    }

    private void getDeleteImage(int position, SelectImageBean item) {
        list.remove(position);
        // Only a local photo or video that was never uploaded has its file deleted. Items that
        // already have a remote URL keep whatever file their `url` points to.
        boolean isDelete = TextUtils.isEmpty(item.getHttpUrl()) && (item.getType() == 1 || item.getType() == 2);
        if (isDelete) {
            FileUtils.deleteFile(new File(item.getUrl()));//删除本地的源文件
        }
        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    /**
     * 开始上传图片以及视频
     */
    private void upLoadFile() {
        // Reaching the end of the list or the trailing placeholder means every media item has a
        // URL. All non-placeholder URLs are then collected in grid order, which includes any drag
        // reordering, and sent to the server.
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            //开始发起网络请求
            uploadIndex = 0;
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            // `classId` and `studentId` come from the starting Intent and default to 0 when the
            // extra is absent.
            runOnUiThread(() -> model.publish(mBinding.edContent.getText().toString().trim(),
                    getIntent().getIntExtra("classId", 0),
                    getIntent().getLongExtra("studentId", 0L),
                    imgs));
            return;
        }

        // Only one upload runs at a time. The next step is triggered from `onUploadFileSuccess`,
        // while items already uploaded move on right away through recursion.
        if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {//上传本地图片+视频
            OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
        } else {//直接读取上传好的
            uploadIndex++;
            upLoadFile();
        }
    }

    @Override
    public void onBackPressed() {
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }

    private void saveDialog() {
        //判断是否需要保存草稿
        boolean isBc = mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1 ? true : false;
        if (isBc && type == 0) {
            // Choosing not to save also removes any earlier draft, the same way a successful
            // publish does.
            showDialog("提示", "是否保存草稿?", "不保存", "保存", 0, 0, v -> {//不保存
                CustomDialog.reset();
                SharedPUtils.getInstance().put(Constants.FOOTPRINT_SP, "");//草稿删除
                FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.FOOTPRINT_FILE));//本地草稿删除
                finish();
            }, v -> {//保存草稿
                CustomDialog.reset();
                // With media present, the files are first copied into the draft folder; with text
                // only, an empty media list is saved directly.
                if (list.size() > 1) {
                    saveFile();
                } else {
                    saveTaskInfo(new ArrayList<>());
                }
            });

        } else {//直接返回
            finish();
        }
    }

    private void saveFile() {
        LongLoadingDialog.showDialog(mContext);
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> imags) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(imags);
                finish();
            }

            @Override
            public void onUploadFileFailed(String message) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });

        //不复制占位的图片
        if (list.get(list.size() - 1).getType() == 0) {
            list.remove(list.size() - 1);
        }
        // The copied items delivered to `onUploadFileSuccess` are what gets saved, so the restored
        // draft points at the draft folder rather than the picker's original files. On failure the
        // activity closes without saving.
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.FOOTPRINT_FILE + File.separator);
    }

    /**
     * 保存草稿
     */
    private void saveTaskInfo(List<SelectImageBean> imags) {
        ReleaseInfoBean bean = new ReleaseInfoBean();
        bean.setContent(mBinding.edContent.getText().toString().trim());
        // The draft stores the trimmed text and the item list as JSON under the same key that a
        // successful publish clears.
        bean.setImags(imags);
        SharedPUtils.getInstance().put(Constants.FOOTPRINT_SP, JSON.toJSONString(bean));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the `setOnUploadFile` registration made in `initListener` on the shared
        // `OssUtils` instance.
        OssUtils.getInstance().disOnUploadFile();
    }
}
