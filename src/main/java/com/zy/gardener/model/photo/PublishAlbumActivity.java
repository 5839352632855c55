/*
 * Composes a new class album post of text plus up to 30 photos and videos, or edits an existing
 * post when the intent's "type" is non-zero. A single list feeds the three-column grid and ends
 * with an add tile. Picking, deleting, previewing and dragging all change that list, and
 * CalculationImageSize then recounts media and restores the add tile. Publishing uploads each
 * local file in list order through OssUtils, one callback at a time, then sends the remote URLs to
 * the view model, whose observers finish the screen. In create mode, leaving with content offers
 * to keep a draft: its files are copied into a folder and the text and entries are stored as JSON
 * in shared preferences.
 */
package com.zy.gardener.model.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityPublishAlbumBinding;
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
import com.zy.gardener.viewmodel.PublishAlbumModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishAlbumActivity extends BaseActivity<ActivityPublishAlbumBinding, PublishAlbumModel> {

    private SpacesItemDecoration decoration;
    private BaseAdapter adapter;
    /**
     * Set by CalculationImageSize to 30 minus the number of image entries, so it is not the free
     * slot count; the free slots shown and offered to the picker are imageSize - videoSize.
     */
    private int imageSize = 30;
    /**
     * Number of video entries in the list; the gallery allows 3 - videoSize more videos.
     */
    private int videoSize = 0;
    /**
     * Entries in display order: type 1 is an image, type 2 a video, and type 0 is the add tile
     * kept at the end while fewer than 30 entries exist. The adapter, drag helper and upload chain
     * all use this same instance.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    /**
     * Position of the entry being uploaded; advanced by upLoadFile and the OSS success callback,
     * and reset to 0 on a failure or a new release tap.
     */
    private int uploadIndex = 0;
    /**
     * 0 publishes a new post with draft support; any other value edits the PhotoBean passed in the
     * intent.
     */
    private int type = 0;
    private PhotoBean bean;
    private PublishAlbumModel model;
    /**
     * URLs sent in the last publish or edit request; the edit observer passes them on with the
     * content.
     */
    private List<String> imgs;
    private ItemTouchHelper itemTouchHelper;
    private ReleaseInfoBean infoBean;
    /**
     * Menu labels; the popup matches the chosen label against these entries, so initListener
     * depends on their order.
     */
    private String titles[] = {"拍照", "拍摄", "从手机相册选择", "取消"};

    @Override
    public int initContentView() {
        return R.layout.activity_publish_album;
    }

    @Override
    public int initVariableId() {
        return 58;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(PublishAlbumModel.class);
    }

    @Override
    public PublishAlbumModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        initToolBar(mBinding.tbg.toolbar, type == 0 ? getString(R.string.send_album_title) : "编辑班级相册");
        // setData must fill list before the adapter is built on it and before the add-tile check
        // below.
        setData();
        // A restored list that already holds 30 entries gets no add tile, capping the grid at 30.
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }
        // initRecyclerView creates adapter, which initDrag and initListener use;
        // CalculationImageSize runs last so its notify reaches the new adapter.
        initRecyclerView();
        initDrag();
        CalculationImageSize();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The event object is an index into list sent by the preview screen; unlike
        // getDeleteImage, no local file is removed here.
        if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            list.remove(((int) event.object));
            adapter.notifyDataSetChanged();
            CalculationImageSize();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Disabled before the result is checked and re-enabled only on failure, so after a
            // success the button stays off until the screen closes.
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.closeDialog();
            if (object.getIntValue("code") == 200) {
                show("发布成功");
                postEvent(Constants.PHOTO_RELEASE_SUCCESS_CODE);
                // A successful publish clears the stored draft and its copied files so the next
                // new post starts empty.
                SharedPUtils.getInstance().put(Constants.PUBLIS_SP, "");
                FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE));
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                show(object.getString("msg"));
            }
        });
        model.getEdit().observe(this, object -> {
            LongLoadingDialog.closeDialog();
            if (object.getIntValue("code") == 200) {
                // The caller gets the updated content and URL list in the event map, keyed
                // "content" and "imgs".
                Map<String, Object> map = new HashMap<>();
                map.put("content", mBinding.edContent.getText().toString().trim());
                map.put("imgs", imgs);
                postEvent(Constants.ALBUM_EDIT_SUCCESS_CODE, map);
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
            // Tapping the add tile opens the source menu; tapping a media entry opens the preview
            // with the whole list and the tapped position.
            if (list.get(position).getType() == 0) {
                List<String> list = new ArrayList<>();
                int maxSelectNum = PictureMimeType.ofAll();
                list.add(titles[0]);
                // With three videos chosen and image room left, the video-shoot entry is dropped
                // and the gallery is limited to images; for example, videoSize 3 and imageSize 20
                // leave only photo, album and cancel.
                if (videoSize == 3 && imageSize > 0) {
                    maxSelectNum = PictureMimeType.ofImage();
                } else {
                    list.add(titles[1]);
                }
                list.add(titles[2]);
                list.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1.0f, 0));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1.0f));
                popup.showPopupWindow(mBinding.getRoot());
                popup.setAdapter(list);
                // Copied to an effectively final local so the menu lambda can capture it.
                int chooseMode = maxSelectNum;
                popup.setListener((menuParent, menuView, menuPosition) -> {
                    popup.dismiss();
                    if (list.get(menuPosition).equals(titles[0])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .isOriginalImageControl(true)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (list.get(menuPosition).equals(titles[1])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (list.get(menuPosition).equals(titles[2])) {
                        // Images and videos share one limit. For example, 5 images and 1 video
                        // give imageSize 25 and videoSize 1, so at most 24 items, of which at most
                        // 2 are videos.
                        PictureSelector.create(mActivity)
                                .openGallery(chooseMode)
                                .selectionMode(2)
                                .maxSelectNum(imageSize - videoSize)
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .isOriginalImageControl(true)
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
                startActivity(new Intent(mContext, ReleasePreviewActivity.class).putExtra("list", list).putExtra("position", position));
            }
        });
        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // Only media entries start a drag; the add tile stays in place.
            if (list.get(position).getType() != 0) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            return false;
        });

        mBinding.tvRelease.setOnClickListener(v -> {
            // A one-entry list holds only the add tile, so a post needs at least one media item;
            // text alone is not sent.
            if (list.size() < 2) {
                return;
            }
            LongLoadingDialog.showDialog(mContext);
            // Restarts the chain from the first entry; entries that already carry a remote URL are
            // skipped by upLoadFile.
            uploadIndex = 0;
            upLoadFile();
        });

        //上传文件回调
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String str) {
                // Stores the remote URL on the entry just uploaded and moves on; upLoadFile then
                // starts the next upload or sends the request, so the chain advances one file per
                // callback.
                list.get(uploadIndex).setHttpUrl(str);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String errorMessage) {
                // The index resets, but entries already uploaded keep their URL, so the next
                // release tap only uploads the rest; the message is posted to the main thread.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show(errorMessage));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percentage) {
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
                if (item.getType() == 0) {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    // Shows the free slots, imageSize - videoSize; for example, 4 images and 1
                    // video give 26 - 1 = 25.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // A remote URL takes priority over the local path, so edited posts and
                    // uploaded draft entries show the server copy.
                    ImageUtils.loadImage(mContext, !TextUtils.isEmpty(item.getHttpUrl()) ? item.getHttpUrl() : item.getUrl(), holder.ivIcon, R.drawable.default_template_img, 6);
                }
                // The bound position is captured for delete, so deletes rely on the full
                // notifyDataSetChanged after each change to rebind positions.
                holder.layoutDelete.setOnClickListener(v -> getDeleteImage(position, item));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }


    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // The trailing add tile is removed first so new media append after existing entries;
            // CalculationImageSize puts a fresh add tile back at the end.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String path = DataUtils.getResultImage(result.get(i));
                // A path that matches neither check is dropped; the counters changed here are
                // recounted by CalculationImageSize below.
                if (MediaFile.isImageFileType(path)) {
                    list.add(new SelectImageBean(1, path, null));
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(path)) {
                    list.add(new SelectImageBean(2, path, null));
                    videoSize--;
                }
            }
            // Removing and re-adding the same decoration makes spacing apply to the newly added
            // items.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {
        }
    };


    private void setData() {
        if (type == 0) {
            infoBean = DataUtils.getDraftInfo(2);
            if (infoBean != null) {
                list.addAll(infoBean.getImags());
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean bean = list.get(i);
                    // Entries without a remote URL are kept only if they are images or videos
                    // whose local file still exists, so a saved add tile or a missing file is
                    // dropped; i-- rechecks the entry shifted into the removed slot.
                    if (TextUtils.isEmpty(bean.getHttpUrl()) && ((bean.getType() == 1 || bean.getType() == 2) ? !FileUtils.getFileIsExists(bean.getUrl()) : true)) {
                        list.remove(i);
                        i--;
                    }
                }
                mBinding.edContent.setText(infoBean.getContent());
            }
        } else {
            // Edit mode: each post URL becomes an entry typed by MediaFile.isImageOrVideoFileType,
            // with the URL in the slot getHttpUrl reads, so upLoadFile skips it and only new local
            // picks are uploaded.
            bean = (PhotoBean) getIntent().getSerializableExtra("bean");
            mBinding.edContent.setText(bean.content());
            List<String> urls = bean.getUrls();
            list.clear();
            for (int i = 0; i < urls.size(); i++) {
                list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)), null, urls.get(i)));
            }
        }
    }


    private void initDrag() {
        ItemTouchSequence touchCallback = new ItemTouchSequence(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }


    private void CalculationImageSize() {
        // Appends the add tile only when fewer than 30 entries exist and the last is not already
        // one, so repeated calls never duplicate it; at 30 entries there is none.
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {
                list.add(new SelectImageBean());
            }
        }
        // More than one entry means at least one media item, which gives the release button its
        // active colour.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, list.size() > 1 ? R.color.colorbottomBar : R.color.color5045a738));
        // Recounted from scratch, so the counts stay right after any add, delete, drag or draft
        // restore; for example, 4 images and 1 video give imageSize 26 and videoSize 1.
        int imagesNumber = 30;
        int videoNumber = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imagesNumber -= 1;
            }
            if (list.get(i).getType() == 2) {
                videoNumber += 1;
            }
        }
        imageSize = imagesNumber;
        videoSize = videoNumber;
        // Guarded because the adapter may not exist yet when this runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    private void getDeleteImage(int position, SelectImageBean bean) {
        // The local file is deleted only for entries never uploaded; entries with a remote URL are
        // just dropped from the list.
        list.remove(position);
        if (TextUtils.isEmpty(bean.getHttpUrl()) && (bean.getType() == 1 || bean.getType() == 2)) {
            FileUtils.deleteFile(new File(bean.getUrl()));
        }
        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    private void upLoadFile() {
        // The chain ends at the end of the list or at the add tile, which sits at the end; only
        // then are URLs collected from every media entry in list order and sent.
        if (list.size() == uploadIndex || (list.get(uploadIndex).getType() == 0)) {
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            if (type == 0) {
                // Posted to the main thread because upLoadFile is re-entered from the OSS success
                // callback.
                runOnUiThread(() -> model.addPublishAlbum(mBinding.edContent.getText().toString().trim(), imgs));
            } else {
                runOnUiThread(() -> model.editAlbum(bean.getTraceId(), mBinding.edContent.getText().toString().trim(), imgs));
            }
        } else {
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                // Already has a remote URL from edit mode, a restored draft or an earlier attempt,
                // so it is skipped.
                uploadIndex++;
                upLoadFile();
            }
        }
    }


    private void saveDialog() {
        boolean hasContent = false;
        // More than one entry means media beyond the add tile.
        if (mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1) {
            hasContent = true;
        }
        // Drafts exist only for new posts; edit mode leaves without asking.
        if (hasContent && type == 0) {
            showDialog("", "将此次编辑保留?", "不保留", "保留", 0, 0,
                    v -> {
                        CustomDialog.reset();
                        // Discarding clears both the stored draft and its copied files.
                        SharedPUtils.getInstance().put(Constants.PUBLIS_SP, "");
                        FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE));
                        finish();
                    },
                    v -> {
                        CustomDialog.reset();
                        // Media are copied into the draft folder first; with none, only the text
                        // is stored.
                        if (list.size() > 1) {
                            saveFile();
                        } else {
                            saveTaskInfo(new ArrayList<>());
                        }
                    });
        } else {
            finish();
        }
    }


    private void saveFile() {
        LongLoadingDialog.showDialog(mContext);
        // Registered before startCopy is called below.
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> list) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(list);
                finish();
            }

            @Override
            public void onUploadFileFailed(String errorMessage) {
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> {
                    show("保存失败");
                    // The add tile was removed before copying, so CalculationImageSize restores it
                    // after a failure.
                    CalculationImageSize();
                });
            }
        });
        boolean isAdd = false;
        int i = list.size() - 1;
        // An entry with neither a local nor a remote URL is the add tile, and removing it keeps it
        // out of the copy and the saved draft.
        if (TextUtils.isEmpty(list.get(i).getUrl()) && TextUtils.isEmpty(list.get(i).getHttpUrl())) {
            isAdd = true;
        }
        if (isAdd) {
            list.remove(i);
        }
        // Files go under the draft folder that a successful publish or a discard later deletes.
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE + File.separator);
    }


    private void saveTaskInfo(List<SelectImageBean> im) {
        ReleaseInfoBean bean = new ReleaseInfoBean();
        bean.setContent(mBinding.edContent.getText().toString().trim());
        bean.setImags(im);
        // Stored as JSON under the key that publish success and discard reset to an empty string.
        SharedPUtils.getInstance().put(Constants.PUBLIS_SP, JSON.toJSONString(bean));
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back and the toolbar's left button both go through saveDialog, so leaving can keep a
        // draft.
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the OssUtils listener set in initListener on the shared instance.
        OssUtils.getInstance().disOnUploadFile();
    }
}
