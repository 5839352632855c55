/*
 * Lets the user edit an existing task's title, content, attached images and videos, and optional
 * audio clip, then submits the changes. setData seeds the shared list of SelectImageBean items
 * from the task passed in the intent. The grid adapter draws that list with a trailing add
 * placeholder (type 0), and the picker callback and delete handlers change it before
 * CalculationImageSize recounts the limits. Pressing release walks the list through upLoadFile,
 * which uses uploadIndex to upload local files one at a time through the OssUtils callbacks, then
 * sends the edit through EditTaskModel. On code 200 the observer broadcasts the new values and
 * closes the screen.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.bean.TaskDetailsBean;
import com.zy.gardener.databinding.ActivityEditTaskBinding;
import com.zy.gardener.databinding.ItemReleaseImageBinding;
import com.zy.gardener.model.tool.ReleasePreviewActivity;
import com.zy.gardener.network.LongLoadingDialog;
import com.zy.gardener.oos.OssUtils;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.FileUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.ItemTouchSequence;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.EditTaskModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTaskActivity extends BaseActivity<ActivityEditTaskBinding, EditTaskModel> {
    /**
     * CalculationImageSize sets imageSize to 30 minus the number of image items (type 1) and
     * videoSize to the number of video items (type 2); the picker limits and the add tile's
     * counter read both.
     */
    private int imageSize = 30, videoSize = 0;
    private SpacesItemDecoration decoration;
    /**
     * Grid items: type 0 is the add placeholder kept last, 1 an image, 2 a video; each has a local
     * url and, once loaded from the task or uploaded, an httpUrl.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    //任务的详情
    private TaskDetailsBean bean;
    private EditTaskModel model;
    private ItemTouchHelper itemTouchHelper;
    //当前上传文件的下标
    private int uploadIndex = 0;
    /**
     * Server URLs of every non-placeholder item in grid order, rebuilt just before submitting and
     * reused in the success event.
     */
    private List<String> imgs;
    /**
     * True while ReleasePreviewActivity is open, so onPause leaves audio playback running;
     * onResume clears it.
     */
    private boolean isPreview;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_task;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(EditTaskModel.class);
    }

    @Override
    public EditTaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // setData must fill list before initRecyclerView wraps it in the adapter, and initDrag
        // needs that adapter; CalculationImageSize tolerates the adapter still being null during
        // setData.
        initToolBar(mBinding.tbg.toolbar, getString(R.string.edit_task));
        setData();
        initRecyclerView();
        initDrag();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Sent when an item is deleted from the preview screen; event.object is its index, cast to
        // int so remove(int) runs instead of remove(Object).
        if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            list.remove((int) event.object);
            adapter.notifyDataSetChanged();
            CalculationImageSize();
        } else if (Constants.VIDEO_PLAY_CODE == event.action) {
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both branches close the loading dialog; on success the map carries the submitted values
        // so the listener of TASK_EDIT_SUCCESS_CODE can update without reloading.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                Map<String, Object> map = new HashMap<>();
                map.put("imgs", imgs);
                map.put("voiUrls", bean.getVoiUrls());
                map.put("name", mBinding.edTitle.getText().toString().trim());
                map.put("content", mBinding.edContent.getText().toString().trim());
                postEvent(Constants.TASK_EDIT_SUCCESS_CODE, map);
                LongLoadingDialog.closeDialog();
                finish();
            } else {
                LongLoadingDialog.closeDialog();
                EditTaskActivity.this.show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the placeholder opens the source menu; tapping a media item opens the preview
        // with the whole list and its position.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (list.get(position).getType() == 0) {
                List<String> list = new ArrayList<>();
                int currentMode = PictureMimeType.ofAll();
                list.add(titles[0]);
                // With three videos already present and image slots left, the video option is
                // dropped and the gallery opens for images only; e.g. videoSize 3, imageSize 27
                // gives a menu of three entries.
                if (videoSize == 3 && imageSize > 0) {
                    currentMode = PictureMimeType.ofImage();
                } else {
                    list.add(titles[1]);
                }
                list.add(titles[2]);
                list.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));//平移动画
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));//平移动画
                popup.showPopupWindow(mBinding.getRoot());          //弹出窗口
                popup.setAdapter(list);
                // Copied into an effectively final local so the lambda below can read it.
                int finalCurrentMode = currentMode;
                // Choices are matched by label rather than index because the menu shifts when the
                // video entry is omitted; "cancel" matches no branch and only dismisses.
                popup.setListener((adapter, view1, position1) -> {
                    popup.dismiss();
                    if (list.get(position1).equals(titles[0])) {//相机
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .isOriginalImageControl(true)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[1])) {//录像
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[2])) {//相册
                        // Caps follow the counts: with 2 videos and 25 image slots left, up to 23
                        // items and 1 video may be picked; the video cap never goes below 0. This
                        // local model shadows the field.
                        PictureSelectionModel model = PictureSelector.create(mActivity)
                                .openGallery(finalCurrentMode)
                                .selectionMode(2)
                                .isOriginalImageControl(true)
                                .maxSelectNum(imageSize - videoSize)
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0);
                        model.isCompress(true)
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
                // Set before leaving so onPause keeps the audio handler running during preview.
                isPreview = true;
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list)
                        .putExtra("position", position));
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Only media items can be dragged; the placeholder stays fixed at the end.
            if (list.get(position).getType() != 0) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            return false;
        });
        mBinding.tvRelease.setOnClickListener(v -> {
            // The upload resumes from the current uploadIndex rather than restarting at 0.
            LongLoadingDialog.showDialog(mContext);
            upLoadFile();
        });
        // The singleton's callbacks drive the upload loop: success stores the returned URL on the
        // item at uploadIndex, advances the index and calls upLoadFile again. It is unregistered
        // in onDestroy.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String uri) {
                list.get(uploadIndex).setHttpUrl(uri);
                uploadIndex++;
                upLoadFile();                            //上传文件
            }

            @Override
            public void onUploadFileFailed(String uri) {
                // Restarting at 0 is cheap because upLoadFile skips items that already have an
                // httpUrl; the message is posted via runOnUiThread since the callback may not run
                // on the main thread.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show("上传失败: " + uri));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int progress) {

            }
        });
    }

    private void setData() {
        // Requires the "bean" extra. Each task URL becomes an item typed by MediaFile, with no
        // local url and the URL as httpUrl, so it is never re-uploaded and deleting it removes no
        // file.
        bean = (TaskDetailsBean) getIntent().getSerializableExtra("bean");
        mBinding.edTitle.setText(bean.getName());
        mBinding.edContent.setText(bean.getContent());
        List<String> urls = bean.getTaskURLs();
        list.clear();
        for (int i = 0; i < urls.size(); i++) {
            list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)), null, urls.get(i)));
        }
        if (bean.getVoiUrls() != null && bean.getVoiUrls().size() > 0) {
            // Only the first audio entry is shown; its delete button empties voiUrls, so the
            // submitted edit carries an empty list.
            TaskDetailsBean.VoiUrlsBean audio = bean.getVoiUrls().get(0);
            mBinding.layoutAudioBg.setDelVisibility(true);
            mBinding.layoutAudioBg.init(audio.getVoiUrl(), audio.getName(), audio.getTime());
            mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
            mBinding.layoutAudioBg.setDelOnClickListener(view -> {
                bean.setVoiUrls(new ArrayList<>());
                mBinding.layoutAudioBg.disHandler();
                mBinding.layoutAudioBg.setVisibility(View.GONE);
            });
        }
        // Adds the placeholder unless the list is full; CalculationImageSize then sees a trailing
        // type 0 and adds no second one.
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }
        CalculationImageSize();
    }

    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        // The delete listener is set on every row but its view is hidden on the placeholder, so
        // only media items can be removed.
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding holder, SelectImageBean data, int position) {
                super.convert(holder, data, position);
                if (data.getType() == 0) {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    //计算可上传的图片数量
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // Prefers the server URL, present for task items and finished uploads, over
                    // the local path.
                    ImageUtils.loadImage(mContext, !TextUtils.isEmpty(data.getHttpUrl()) ? data.getHttpUrl() :
                                    data.getUrl(),
                            holder.ivIcon, R.drawable.default_template_img, 6);
                }
                holder.layoutDelete.setOnClickListener(v -> getDeleteImage(position, data));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    /**
     * 拖拽模块
     */
    private void initDrag() {
        // Dragging reorders both the adapter and list, so the upload and submit order follow the
        // on-screen order.
        ItemTouchSequence itemDragAndSwipeCallback = new ItemTouchSequence<>(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    /**
     * Keeps a trailing placeholder while under 30 items, then recounts. Example: 4 images, 1 video
     * and the placeholder give imageSize 26 and videoSize 1, so the tile reads 25. The adapter is
     * notified only once it exists.
     */
    private void CalculationImageSize() {
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {
                list.add(new SelectImageBean());
            }
        }
        int imagesLeft = 30, videoCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imagesLeft--;
            }
            if (list.get(i).getType() == 2) {
                videoCount++;
            }
        }
        imageSize = imagesLeft;
        videoSize = videoCount;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void getDeleteImage(int position, SelectImageBean bean) {
        list.remove(position);
        // Only local files never uploaded are deleted from disk; items with an httpUrl leave
        // storage untouched.
        if (TextUtils.isEmpty(bean.getHttpUrl()) && (bean.getType() == 1 || bean.getType() == 2)) {
            FileUtils.deleteFile(new File(bean.getUrl()));
        }
        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    /**
     * Drops the last element, the placeholder, then appends each picked file classified by its
     * extension. Re-adding the decoration refreshes the spacing, and the recount in
     * CalculationImageSize overwrites the decrements made here.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                // Falls back to the raw media path when DataUtils yields nothing.
                String url = DataUtils.getResultImage(result.get(i));
                if (TextUtils.isEmpty(url)) {
                    url = result.get(i).getPath();
                }
                if (MediaFile.isImageFileType(url)) {
                    list.add(new SelectImageBean(1, url, null));
                    imageSize--;
                } //图片添加
                if (MediaFile.isVideoFileType(url)) {
                    list.add(new SelectImageBean(2, url, null));
                    videoSize--;
                } //视频添加
            }
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            //重新计算可选图片数量
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * The order matters: the menu code refers to these labels as titles[0] to titles[3].
     */
    private String[] titles = new String[]{"拍照", "拍摄", "从手机相册选择", "取消"};

    /**
     * Recurses through list from uploadIndex, skipping items that already have an httpUrl and
     * uploading the rest one at a time, and submits once it reaches the end or the placeholder.
     * Example: [remote image, local video, placeholder] skips index 0, uploads the video, and on
     * success reaches index 2 and submits two URLs.
     */
    private void upLoadFile() {
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            // Runs on the UI thread because this point can be reached from an upload callback and
            // reads the edit fields.
            runOnUiThread(() -> {
                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                object.put("id", Long.valueOf(bean.getId()));
                object.put("name", mBinding.edTitle.getText().toString().trim());
                object.put("content", mBinding.edContent.getText().toString().trim());
                object.put("taskURLs", imgs);
                object.put("voiUrls", bean.getVoiUrls());
                model.editTask(object);
            });
        } else {
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                uploadIndex++;
                upLoadFile();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so the singleton no longer calls into this destroyed activity.
        OssUtils.getInstance().disOnUploadFile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for any screen but the preview stops audio playback.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }
}
