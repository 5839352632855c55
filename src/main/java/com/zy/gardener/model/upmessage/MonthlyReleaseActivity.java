/*
 * Composes a new monthly message, or edits an existing one, as trimmed text plus up to 30 images
 * and videos in a three-column grid that ends with an "add" tile when there is room. In new mode
 * the grid and text come from a local draft; in edit mode they come from the intent's bean.
 * Publishing walks `list` with `uploadIndex`, uploading each local file through the `OssUtils`
 * callbacks one at a time, then submits the collected URLs through `MonthlyReleaseModel`. The
 * observers in `initViewObservable` close the loading dialog, post an event on success and finish.
 * Leaving in new mode may save the text and copied media as a draft.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.GrowingListBean;
import com.zy.gardener.bean.MonthlyMessageDetailsBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityMonthlyReleaseBinding;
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
import com.zy.gardener.viewmodel.MonthlyReleaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description ：月度寄语
 */
public class MonthlyReleaseActivity extends BaseActivity<ActivityMonthlyReleaseBinding, MonthlyReleaseModel> {

    //区分编辑跟新建 [0 新建 1编辑]
    private int type = 0;
    //默认数量
    private int imageSize = 30;
    /**
     * Count of type-2 items (videos), while `imageSize` is 30 minus the count of type-1 items
     * (images); `CalculationImageSize` recomputes both and overwrites the decrements made in the
     * picker callback.
     */
    private int videoSize = 0;
    private BaseAdapter adapter;
    /**
     * Grid items: type 0 is the add tile, type 1 an image, type 2 a video; while there are fewer
     * than 30 entries the add tile is kept as the last entry.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private SpacesItemDecoration decoration;
    /**
     * Position of the next item to upload; advanced by the upload success callback and by
     * `upLoadFile` when it skips already-uploaded items, and reset to 0 on failure.
     */
    private int uploadIndex = 0;
    private ReleaseInfoBean infoBean; //草稿数据
    private MonthlyReleaseModel model;
    private int classId = 0;
    private String date;
    /**
     * URLs gathered by `upLoadFile` for submission; in edit mode they are also sent in the success
     * event.
     */
    private List<String> imgs;
    private List<GrowingListBean> students = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;
    /**
     * Popup entries; the click handler compares the chosen text against these, so `titles[1]` can
     * be left out of the popup without shifting the meaning of the other choices.
     */
    private String[] titles = {"拍照", "拍摄", "从手机相册选择", "取消"};
    private MonthlyMessageDetailsBean bean;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // `initViewModel` returns this field, so it stays null until `init` has run.
        model = ViewModelProviders.of(this).get(MonthlyReleaseModel.class);
    }

    @Override
    public MonthlyReleaseModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Must be read before `setData`, which branches on it to load either a draft or the edited
        // message.
        type = getIntent().getIntExtra("type", 0); //[0 新建 1编辑]
        initToolBar(mBinding.tbg.toolbar, type == 0 ? getString(R.string.release_message) : "编辑寄语");
        date = getIntent().getStringExtra("date");
        classId = getIntent().getIntExtra("classId", 0);
        mBinding.tvTitle.setText(date + " 月度寄语");
        setData();
        // `setData` leaves only media items in `list`; the add tile is appended here, so
        // `CalculationImageSize` then finds a type-0 last item and does not append a second one.
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }
        initRecyclerView();
        initDrag();
        // Example: two images, one video and the tile give `imageSize` 28 and `videoSize` 1, so
        // the tile reports 27 more items.
        CalculationImageSize();
        // Same rule as the text watcher: the release button takes the active colour only when the
        // content is non-empty.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, mBinding.edContent.getText().toString().length() > 0 ? R.color.colorbottomBar : R.color.color5045a738));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Result of creating a message: code 200 posts `ADD_COMMENT_SUCCESS_CODE` and closes the
        // screen; any other code keeps the screen open and shows the server's `msg`.
        model.getData().observe(this, data -> {
            int code = data.getIntValue("code");
            if (code == 200) {
                LongLoadingDialog.closeDialog();
                postEvent(Constants.ADD_COMMENT_SUCCESS_CODE);
                finish();
            } else {
                LongLoadingDialog.closeDialog();
                show(data.getString("msg"));
            }
        });

        // Result of editing: on success the new URLs and trimmed content are posted with
        // `TASK_EDIT_SUCCESS_CODE`, so listeners can update without reloading.
        model.getEidtData().observe(this, data -> {
            int code = data.getIntValue("code");
            if (code == 200) {
                HashMap map = new HashMap();
                map.put("imgs", imgs);
                map.put("content", mBinding.edContent.getText().toString().trim());
                postEvent(Constants.TASK_EDIT_SUCCESS_CODE, map);
                LongLoadingDialog.closeDialog();
                finish();
            } else {
                LongLoadingDialog.closeDialog();
                show(data.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.UPMESSAGE_MODEL_CODE) {
            mBinding.edContent.setText(event.object.toString());
        } else if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The cast makes this `remove(int index)` rather than `remove(Object)`; the
            // recalculation afterwards restores the add tile if the removal made room for it.
            list.remove((int) event.object);
            adapter.notifyDataSetChanged();
            CalculationImageSize();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //编辑内容
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the button; the release click handler separately ignores taps
                // while the trimmed text is empty.
                if (s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color5045a738));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.layoutTemplate.setOnClickListener(v -> startActivity(new Intent(mContext, ModelTitleActivity.class)));
        adapter.setOnItemClickListener((parent, view, position1) -> {
            // Tapping the add tile opens the source popup; tapping a media item opens the preview.
            if (list.get(position1).getType() == 0) {
                List<String> list = new ArrayList<>();
                int choiceMode = PictureMimeType.ofAll();
                list.add(titles[0]);
                // With three videos and images still allowed, the video-camera entry is dropped
                // and the gallery opens for images only.
                if (videoSize == 3 && imageSize > 0) {
                    choiceMode = PictureMimeType.ofImage();
                } else {
                    list.add(titles[1]);
                }
                list.add(titles[2]);
                list.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
                popup.showPopupWindow(mBinding.getRoot());
                // Effectively final copy so the popup lambda can capture the chosen mode.
                int finalChoiceMode = choiceMode;
                popup.setAdapter(list);
                popup.setListener((popupParent, popupView, position) -> {
                    popup.dismiss();
                    // Matched by text rather than position because the popup list may lack
                    // `titles[1]`.
                    if (list.get(position).equals(titles[0])) { //拍照
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true) //是否压缩
                                .isOriginalImageControl(true) //原图选项
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (list.get(position).equals(titles[1])) {  //拍摄
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (list.get(position).equals(titles[2])) {  //从手机相册选择
                        // Total gallery limit is `imageSize - videoSize`; with 28 and 1 it allows
                        // 27 picks, of which at most 3 − 1 = 2 can be videos.
                        PictureSelectionModel model = PictureSelector.create(mActivity)
                                .openGallery(finalChoiceMode)
                                .selectionMode(2)
                                .isOriginalImageControl(true)
                                .maxSelectNum(imageSize - videoSize);
                        // Clamped so the video limit never goes below 0.
                        int num = 3 - videoSize;
                        model.maxVideoSelectNum(num >= 0 ? num : 0)
                                .isCompress(true) //是否压缩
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
                // The preview receives the whole list, add tile included, plus the tapped
                // position; deletions there come back as `DELETE_PREVIEW_IMAGE_CODE` events.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list)
                        .putExtra("position", position1));
            }
        });

        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // Dragging starts only when the long-pressed position is the last entry; returning
            // false leaves the long press unconsumed.
            if (list.size() - 1 == position) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            return false;
        });

        // Trimmed-empty content does nothing; otherwise the loading dialog stays up until the
        // upload chain ends in a server result or an upload failure.
        mBinding.tvRelease.setOnClickListener(v -> {
            if (mBinding.edContent.getText().toString().trim().length() == 0) {
                return;
            }
            LongLoadingDialog.showDialog(mContext);
            upLoadFile();
        });

        // Registers on the shared uploader instance; `onDestroy` removes it so callbacks no longer
        // reach this activity.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String httpUrl) {
                // Records the uploaded URL on the current item and continues the chain with the
                // next one.
                list.get(uploadIndex).setHttpUrl(httpUrl);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileProgress(long progress, long total, int index) {

            }

            @Override
            public void onUploadFileFailed(String errCode) {
                // Resetting lets the next release tap start from the first item; items that
                // already have a URL are skipped then.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show("上传失败"));
            }
        });
    }

    /**
     * Three columns with spacing 10; the adapter and `list` share the same list instance.
     */
    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);

        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding holder, SelectImageBean item, int position) {
                super.convert(holder, item, position);
                // Add tile shows only its label with the remaining count; media items show a
                // thumbnail and a delete button.
                if (item.getType() == 0) {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    // The overlay icon marks videos.
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // Uses the uploaded URL when present, otherwise the local path.
                    ImageUtils.loadImage(mContext,
                            !TextUtils.isEmpty(item.getHttpUrl()) ? item.getHttpUrl() : item.getUrl(),
                            holder.ivIcon, R.drawable.default_template_img, 6);
                }

                // Delete uses the position bound for this row.
                holder.layoutDelete.setOnClickListener(view -> getDeleteImage(position, item));
            }
        };

        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    private void setData() {
        if (type == 0) {
            // Receivers passed by the caller; they are sent with the message on creation.
            students.addAll((List<GrowingListBean>) getIntent().getSerializableExtra("sts")); //接收人
            //查看本地是否有草稿数据
            infoBean = DataUtils.getDraftInfo(3);
            // Draft filtering: items with a URL are kept; local images or videos are kept only if
            // their file still exists; any other type is dropped. `i--` re-checks the index that
            // shifted down after a removal.
            if (infoBean != null) {
                if (infoBean.getImags() != null) {
                    list.addAll(infoBean.getImags());
                }
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean bean = list.get(i);
                    if (!TextUtils.isEmpty(bean.getHttpUrl())) {

                    } else {
                        if (bean.getType() == 1 || bean.getType() == 2) {
                            if (!FileUtils.getFileIsExists(bean.getUrl())) {
                                list.remove(i);
                                i--;
                            }
                        } else {
                            list.remove(i);
                            i--;
                        }

                    }
                }
                mBinding.edContent.setText(infoBean.getContent());
            }
        } else {
            // Edit mode ignores drafts: the text comes from the bean, and each URL becomes an item
            // typed by `MediaFile` and passed as the third constructor argument, the slot the
            // picker callback leaves null for local files.
            bean = (MonthlyMessageDetailsBean) getIntent().getSerializableExtra("bean");
            mBinding.edContent.setText(bean.content());
            List<String> urls = bean.getUrls();
            list.clear();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)), null, urls.get(i)));
                }
            }
        }

    }

    /**
     * 添加拖拽事件
     */
    private void initDrag() {
        // Reordering by drag changes `list` itself, so upload and submission follow the new order.
        ItemTouchSequence sequence = new ItemTouchSequence(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(sequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    private void CalculationImageSize() {
        // Appends an add tile when there is room (under 30 entries) and the list is empty or ends
        // in media.
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else {
                if (list.get(list.size() - 1).getType() != 0) {  //最后一项不是添加按钮
                    list.add(new SelectImageBean());
                }
            }
        }
        // Recounted from scratch on every call, so the result depends only on the current list.
        int imageNum = 30;
        int videoNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imageNum--;
            }
            if (list.get(i).getType() == 2) {
                videoNum++;
            }
        }
        imageSize = imageNum;
        videoSize = videoNum;
        // Guards calls made before the grid adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Drops the trailing add tile so picks are appended after the existing media;
            // `CalculationImageSize` re-adds it at the end. A pick that is neither an image nor a
            // video adds nothing.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String str = DataUtils.getResultImage(result.get(i));
                if (MediaFile.isImageFileType(str)) {
                    list.add(new SelectImageBean(1, str, null));
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(str)) {  //视频文件
                    list.add(new SelectImageBean(2, str, null));
                    videoSize--;
                }
            }
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };


    /**
     * The local file is deleted only for un-uploaded media (no URL), so items that already have an
     * uploaded URL leave no local file removed.
     */
    private void getDeleteImage(int position, SelectImageBean item) {
        list.remove(position);
        if (TextUtils.isEmpty(item.getHttpUrl()) && (item.getType() == 1 || item.getType() == 2)) {
            FileUtils.deleteFile(new File(item.getUrl()));
        }
        adapter.notifyDataSetChanged();  //刷新
        CalculationImageSize();
    }


    /**
     * 逐个上传文件后发布或编辑寄语
     */
    private void upLoadFile() {
        // The chain ends at the end of the list or at the add tile. Example: [uploaded image,
        // local video, tile] skips index 0, uploads index 1, then reaches the tile at index 2 and
        // submits two URLs.
        if ((list.size() == uploadIndex) || list.get(uploadIndex).getType() == 0) {
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            // New messages go out with date, receivers and class id; edits go out with the bean's
            // trace and student ids.
            if (type == 0) {
                runOnUiThread(() -> model.addComment(date, mBinding.edContent.getText().toString().trim(), imgs, students, classId));
            } else {
                runOnUiThread(() -> model.updateMessage(bean.getTraceId(), mBinding.edContent.getText().toString().trim(), imgs, 0L, "", new ArrayList<>(), bean.getStudentId()));
            }
        } else {
            // Only items without a URL are uploaded; the success callback re-enters this method.
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                uploadIndex++;
                upLoadFile();
            }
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

    /**
     * 弹出保存草稿
     */
    private void saveDialog() {
        // `isEdit` is true when the text is empty and the list holds only the add tile; in that
        // case, or in edit mode, the screen closes without asking.
        boolean isEdit = !(mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1);
        if (isEdit || type != 0) {
            finish();
        } else {
            showDialog("提示", "是否保存草稿?", "不保存", "保存",
                    0, 0,
                    // 不保存
                    v -> {
                        // Declining clears the stored draft and deletes the draft media folder.
                        CustomDialog.reset();
                        SharedPUtils.getInstance().put(Constants.MONTHLY_SP, "");
                        FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.MONTHLY_FILE));
                        finish();
                    },
                    v1 -> {
                        CustomDialog.reset();
                        // More than one entry means media is present, so files are copied before
                        // saving; otherwise only the text is saved.
                        if (list.size() > 1) {
                            saveFile();
                        } else {
                            saveTaskInfo(new ArrayList<>());
                        }
                    });
        }
    }


    /**
     * 如果文件中有图片或视频 那么就把照片跟视频保存到指定文件目录中
     */
    private void saveFile() {
        LongLoadingDialog.showDialog(mContext);
        // The copied list from the callback becomes the draft's media; on copy failure the screen
        // closes without saving a draft.
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> list) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(list);
                finish();
            }

            @Override
            public void onUploadFileFailed(String str) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });

        // Removes the trailing add tile, which has neither a local path nor a URL, so it is not
        // passed to the copy.
        int i = list.size() - 1;
        if (TextUtils.isEmpty(list.get(i).getUrl()) && TextUtils.isEmpty(list.get(i).getHttpUrl())) {
            list.remove(i);
        }

        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.MONTHLY_FILE + File.separator);
    }

    /**
     * 保存草稿箱
     */
    private void saveTaskInfo(List<SelectImageBean> im) {
        ReleaseInfoBean bean = new ReleaseInfoBean();
        bean.setContent(mBinding.edContent.getText().toString().trim());
        bean.setImags(im);
        // The draft is stored as JSON under `MONTHLY_SP`.
        SharedPUtils.getInstance().put(Constants.MONTHLY_SP, JSON.toJSONString(bean));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("zzhy", "onDestroy: ");
        // Unhooks this activity from the shared uploader's callbacks.
        OssUtils.getInstance().disOnUploadFile();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_monthly_release;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
