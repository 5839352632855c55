/*
 * Hosts the screen for composing a new notice or editing an existing one, chosen by the "type"
 * intent extra: 0 creates, any other value edits. The media grid is backed by `list`, whose last
 * entry is an add placeholder of type 0 while it holds fewer than 30 entries, and
 * CalculationImageSize keeps that placeholder and the image and video counters in step after every
 * change. Releasing walks `list` through upLoadFile, which uploads each local file through
 * OssUtils one at a time by chaining through the upload callback. It then hands the collected URLs
 * and recipients to NoticeReleaseModel, whose LiveData results close the screen. Leaving a new
 * notice can save a draft through DraftFileUtils and SharedPUtils, and setData reads that draft
 * back on the next launch.
 */
package com.zy.gardener.model.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.InternalNotificationBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.databinding.ActivityDirectorReleaseBinding;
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
import com.zy.gardener.utils.RegularUtil;
import com.zy.gardener.utils.SharedPUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.NoticeReleaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 发布、编辑通知
 */

public class DirectorReleaseActivity extends BaseActivity<ActivityDirectorReleaseBinding, NoticeReleaseModel> {
    private NoticeReleaseModel model;
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    private ReleaseInfoBean infoBean;

    /**
     * Starts at 30 and CalculationImageSize lowers it by one per image entry (type 1). It is not a
     * count of images already chosen.
     */
    private int imageSize = 30;
    /**
     * Number of video entries (type 2) in `list`, recounted by CalculationImageSize. It caps
     * further video picks at 3 minus this value.
     */
    private int videoSize = 0;
    /**
     * Shared by the grid adapter, the drag helper and the upload chain. Entries are typed 0 for
     * the add placeholder, 1 for an image and 2 for a video, and a non-empty httpUrl marks an
     * entry as already uploaded.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Index chosen in getDayPop, either 0 or 1 from its two-entry picker. It is also restored from
     * a draft and sent with a new notice.
     */
    private int noticetype = 0;
    private boolean isReply = false;
    private boolean isAttendance = false;
    private boolean isInvisible = false;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Cursor into `list` for the sequential upload. The release click sets it to 0, each upload
     * success advances it, and a failure resets it.
     */
    private int uploadIndex = 0;
    /**
     * Built by upLoadFile as the uploaded URLs joined with a trailing comma, for example "a,b,".
     * It is also posted back with the edit result.
     */
    private String url;
    /**
     * JSON array text returned by the recipient picker through the NOTICE_SELECT_BABY_CODE event.
     * It stays empty until a selection is made.
     */
    private String objectJson = "";
    private int type = 0;
    /**
     * Taken from the "data" extra only in edit mode and passed to updateNewsNotice.
     */
    private int noticeId;

    @Override
    public int initContentView() {
        return R.layout.activity_director_release;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Assigns the ViewModel before initViewModel reads `model`, so this must run before the
        // base class asks for it.
        model = ViewModelProviders.of(this).get(NoticeReleaseModel.class);
    }

    @Override
    public NoticeReleaseModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Any non-zero value switches setData to edit mode and changes how saveDialog behaves on
        // leaving.
        type = getIntent().getIntExtra("type", 0);
        initToolBar(mBinding.tbg.toolbar, type == 0 ? getString(R.string.send_notice_title) : "编辑通知");
        if (DataUtils.getIdentity() == 1) {
            mBinding.layoutTemplate.setVisibility(View.GONE);
            mBinding.layoutInvisible.setVisibility(View.GONE);
        }
        // setData fills `list` from a draft or from the edit extras. That has to happen before the
        // placeholder is appended and before the adapter is built over `list`.
        setData();
        // Title is capped at 20 characters and content at 500, each also run through the project's
        // input filter.
        mBinding.edTitle.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(20)});
        mBinding.edContent.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(500)});

        // Appends the add placeholder unless the grid is already full. CalculationImageSize then
        // sees a type-0 last entry and does not add a second one.
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }
        CalculationImageSize();

        initRecyclerView();
        initDrag();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Result of creating a notice. The button is disabled first and re-enabled only on a
        // non-200 code, so a successful release cannot be submitted twice.
        model.getData().observe(this, jsonObject -> {
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.closeDialog();
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                postEvent(Constants.DELETE_NOTICE_CODE);
                show("发布成功");
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                show(jsonObject.getString("msg"));
            }
        });
        // Result of editing. On code 200 it posts the trimmed title, content and joined URL string
        // so that other screens can refresh before this one finishes.
        model.getEdit().observe(this, jsonObject -> {
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                postEvent(Constants.DELETE_NOTICE_CODE);
                LongLoadingDialog.closeDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("title", mBinding.edTitle.getText().toString().trim());
                map.put("content", mBinding.edContent.getText().toString().trim());
                map.put("url", url);
                postEvent(Constants.EDIT_NOTICE_CODE, map);
                finish();
            } else {
                LongLoadingDialog.closeDialog();
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A chosen template replaces the title, content and media. Its id is kept so that
        // upLoadFile can report the template's use after release.
        if (Constants.NOTICE_TEMPLATE_SELECT_CODE == event.action) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.object;
            id = (Integer) data.get("id");
            mBinding.edTitle.setText(data.get("title").toString());
            mBinding.edContent.setText(data.get("content").toString());
            List<String> urlList = (List<String>) data.get("list");
            list.clear();
            for (int i = 0; i < urlList.size(); i++) {
                // Template entries get only a remote URL, with no local path and the type inferred
                // from the URL, so upLoadFile skips them unless their httpUrl is empty.
                list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urlList.get(i)), null, urlList.get(i)));
            }
            if (list.size() != 30) {
                list.add(new SelectImageBean());
            }
            CalculationImageSize();
            adapter.notifyDataSetChanged();
        } else if (Constants.NOTICE_SELECT_BABY_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            mBinding.tvObject.setText(map.get("content").toString());
            // Kept verbatim; it is parsed into recipient arrays only when the notice is released.
            objectJson = map.get("list").toString();
        } else if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The preview screen sends back the index to drop, which matches `list` because the
            // whole list was passed to it.
            list.remove(((Integer) event.object).intValue());
            adapter.notifyDataSetChanged();
            CalculationImageSize();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.edTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Highlights the release button only when the trimmed content and the raw title
                // text are both non-empty. This only changes the colour; the release click checks
                // again.
                if (mBinding.edContent.getText().toString().trim().length() > 0 && s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color5045a738));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.edContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the title watcher with the fields swapped: trimmed title and raw
                // content must both be non-empty.
                if (mBinding.edTitle.getText().toString().trim().length() > 0 && s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color5045a738));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Clicking the placeholder opens the source menu, and clicking real media opens the
            // preview instead.
            if (list.get(position).getType() == 0) {
                List<String> data = new ArrayList<>();
                int mimeType = PictureMimeType.ofAll();

                data.add(titles[0]);
                // With three videos already present and imageSize above zero, the video-recording
                // entry is dropped and the gallery is limited to images. For example, imageSize 27
                // and videoSize 3 give the menu titles 0, 2 and 3.
                if (videoSize == 3 && imageSize > 0) {
                    mimeType = PictureMimeType.ofImage();
                } else {
                    data.add(titles[1]);
                }
                data.add(titles[2]);
                data.add(titles[3]);
                SelectItemPopup itemPopup = new SelectItemPopup(mContext);
                itemPopup.setPopupGravity(Gravity.BOTTOM);
                itemPopup.setShowAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 1F, 0F));
                itemPopup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 0F, 1F));
                itemPopup.showPopupWindow(mBinding.getRoot());
                itemPopup.setAdapter(data);
                // Copied into an effectively final local so that the nested lambda can read the
                // mimeType chosen above.
                int finalMimeType = mimeType;
                itemPopup.setListener((parent1, view1, position1) -> {
                    itemPopup.dismiss();
                    // Entries are matched by their text rather than their index, because titles[1]
                    // may be missing and that shifts the positions.
                    if (data.get(position1).equals(titles[0])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isOriginalImageControl(true)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (data.get(position1).equals(titles[1])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (data.get(position1).equals(titles[2])) {
                        // The gallery allows imageSize minus videoSize picks and at most 3 minus
                        // videoSize videos, never negative. For example, 2 images and 1 video give
                        // imageSize 28 and videoSize 1, so 27 items and 2 videos.
                        PictureSelector.create(mActivity)
                                .openGallery(finalMimeType)
                                .selectionMode(2)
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
                // Passes the whole list, placeholder included, so any position returned in a
                // DELETE_PREVIEW_IMAGE_CODE event indexes `list` directly.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list).putExtra("position", position));
            }
        });

        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // Dragging starts only from real media items, not from the add placeholder.
            if (list.get(position).getType() != 0) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });

        mBinding.layoutNoticeType.setOnClickListener(v -> getDayPop());

        // Empty trimmed title or content silently blocks release. Otherwise the loading dialog
        // stays open until an observer or the upload failure callback closes it.
        mBinding.tvRelease.setOnClickListener(v -> {
            if (mBinding.edTitle.getText().toString().trim().length() == 0) {
                return;
            }
            if (mBinding.edContent.getText().toString().trim().length() == 0) {
                return;
            }
            LongLoadingDialog.showDialog(mContext);
            uploadIndex = 0;
            upLoadFile();
        });
        mBinding.layoutTemplate.setOnClickListener(v -> startActivity(new Intent(mContext, NoticeTemplateActivity.class)));
        mBinding.layoutObject.setOnClickListener(v -> {
            // With identity 2 the baby picker always opens. With any other identity the class
            // picker opens only when noticetype is 1. Both get the current selection, or an empty
            // string.
            if (DataUtils.getIdentity() == 2) {
                startActivity(new Intent(mContext, SelectBabyActivity.class).putExtra("list", (!TextUtils.isEmpty(objectJson) ? objectJson : "")));
            } else {
                if (noticetype == 1) {
                    startActivity(new Intent(mContext, SelectClassActivity.class).putExtra("list", (!TextUtils.isEmpty(objectJson) ? objectJson : "")));
                }
            }
        });
        // OssUtils is a singleton, so this listener replaces any earlier one. onDestroy removes it
        // again.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String location) {
                // Stores the uploaded location on the entry being uploaded, then advances the
                // cursor and recurses to the next entry. Entries that already succeeded keep their
                // httpUrl, so a retry skips them.
                list.get(uploadIndex).setHttpUrl(location);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int currentPercentage) {

            }

            @Override
            public void onUploadFileFailed(String errCode) {
                // Resetting the cursor lets the next release click start over. The toast is posted
                // to the UI thread because this callback may arrive off it.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show("上传失败"));
            }
        });

        mBinding.ivAttendance.setOnClickListener(v -> {
            isAttendance = !isAttendance;
            mBinding.ivAttendance.setImageResource(isAttendance ? R.drawable.kai : R.drawable.guan);
        });
        mBinding.ivReply.setOnClickListener(v -> {
            isReply = !isReply;
            mBinding.ivReply.setImageResource(isReply ? R.drawable.kai : R.drawable.guan);
            // The reply text layout is shown only while replies are switched on.
            mBinding.layoutMs.setVisibility(isReply ? View.VISIBLE : View.GONE);
        });
        mBinding.ivInvisible.setOnClickListener(v -> {
            isInvisible = !isInvisible;
            mBinding.ivInvisible.setImageResource(isInvisible ? R.drawable.kai : R.drawable.guan);
        });
        mBinding.edReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 18. It is only a display; no length filter is set
                // here.
                mBinding.tvReplySize.setText(s.toString().length() + "/18");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setData() {
        if (type == 0) {
            // Loads the draft saved by saveTaskInfo, if there is one.
            infoBean = (ReleaseInfoBean) DataUtils.getDraftInfo(5);
            if (infoBean != null) {
                list.addAll(infoBean.getImags());
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean imageBean = list.get(i);
                    // Drops draft entries that were never uploaded and whose local file is gone.
                    // Entries of any other type without an httpUrl, such as a saved placeholder,
                    // are dropped too. The i-- keeps the loop from skipping the element that
                    // shifts into the removed slot.
                    if (TextUtils.isEmpty(imageBean.getHttpUrl()) &&
                            (imageBean.getType() == 1 || imageBean.getType() == 2 ? !FileUtils.getFileIsExists(imageBean.getUrl()) : true)) {
                        list.remove(i);
                        i--;
                    }
                }
                mBinding.edTitle.setText(infoBean.getTitle());
                mBinding.edContent.setText(infoBean.getContent());
                if (mBinding.edTitle.getText().toString().length() > 0 &&
                        mBinding.edContent.getText().toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                }
                noticetype = infoBean.getNoticeType();
                if (noticetype == 1) {
                    mBinding.tvObject.setText("");
                    mBinding.ivObject.setVisibility(View.VISIBLE);
                }
                // With identity 1, noticetype 1 shows its type label and the reply row instead of
                // attendance. With other identities, the visibility switch is restored from the
                // draft and the notice-type row is hidden.
                if (DataUtils.getIdentity() == 1) {
                    if (noticetype == 1) {
                        mBinding.tvNoticeType.setText("内部通知");
                        mBinding.layoutAttendance.setVisibility(View.GONE);
                        mBinding.layoutReply.setVisibility(View.VISIBLE);
                    }
                } else {
                    isInvisible = infoBean.isView();
                    mBinding.ivInvisible.setImageResource(isInvisible ? R.drawable.kai : R.drawable.guan);
                    mBinding.layoutNoticeType.setVisibility(View.GONE);
                    mBinding.layoutAttendance.setVisibility(View.GONE);
                    mBinding.layoutReply.setVisibility(View.VISIBLE);
                }

                // The reply switch and its text are restored for every identity; the counter is
                // refreshed by hand because the watcher is not attached yet.
                isReply = infoBean.isReply();
                mBinding.ivReply.setImageResource(isReply ? R.drawable.kai : R.drawable.guan);
                if (isReply) {
                    mBinding.layoutMs.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(infoBean.getReplyContent())) {
                        mBinding.tvReplySize.setText(infoBean.getReplyContent().length() + "/18");
                        mBinding.edReplyContent.setText(infoBean.getReplyContent());
                    }
                }
            } else {
                // With no draft, identity 1 starts with attendance shown and replies hidden. Other
                // identities get replies, a fixed recipient label and no type picker.
                if (DataUtils.getIdentity() == 1) {
                    mBinding.layoutAttendance.setVisibility(View.VISIBLE);
                    mBinding.layoutReply.setVisibility(View.GONE);
                } else {
                    mBinding.layoutAttendance.setVisibility(View.GONE);
                    mBinding.layoutReply.setVisibility(View.VISIBLE);
                    mBinding.layoutNoticeType.setVisibility(View.GONE);
                    mBinding.tvObject.setText("全班");
                    mBinding.ivObject.setVisibility(View.VISIBLE);
                }
            }
        } else {//编辑
            mBinding.layoutBg.setVisibility(View.GONE);
            // The "data" extra must hold "noticeId", "title", "content" and "url", the last being
            // a list of InternalNotificationBean.RefUrlListBean.
            HashMap map = (HashMap) getIntent().getSerializableExtra("data");
            noticeId = (int) map.get("noticeId");
            mBinding.edTitle.setText(map.get("title").toString());
            mBinding.edContent.setText(map.get("content").toString());
            if (mBinding.edTitle.getText().toString().length() > 0 &&
                    mBinding.edContent.getText().toString().length() > 0) {
                mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            }
            List<InternalNotificationBean.RefUrlListBean> urlListBeans = (List<InternalNotificationBean.RefUrlListBean>) map.get("url");
            list.clear();
            for (int i = 0; i < urlListBeans.size(); i++) {
                // Existing media is loaded as remote-only entries, so upLoadFile sends it back
                // without uploading it again.
                list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urlListBeans.get(i).getUrl()), null, urlListBeans.get(i).getUrl()));
            }
        }
    }

    /**
     * Source menu texts, matched by value in the click handler. Index 0 opens the photo camera, 1
     * the video camera, 2 the gallery, and 3 only closes the menu.
     */
    private String[] titles = new String[]{"拍照", "拍摄", "从手机相册选择", "取消"};

    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        // Three-column grid over `list`, with nested scrolling off so that it scrolls with its
        // parent.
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
                    // The placeholder shows imageSize minus videoSize as the number left. For
                    // example, 28 minus 1 shows 27.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // Prefers the uploaded URL and falls back to the local path, so both
                    // remote-only and local-only entries get a thumbnail.
                    ImageUtils.loadImage(mContext, !TextUtils.isEmpty(item.getHttpUrl()) ? item.getHttpUrl() : item.getUrl(), holder.ivIcon, R.drawable.default_template_img, 6);
                }
                // Captures the bind-time position. The delete handlers refresh the whole grid so
                // that each row is re-bound with its current index.
                holder.layoutDelete.setOnClickListener(v -> getDeleteImage(position, item));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    private void initDrag() {
        // Reorders `list` itself as items are dragged, so the upload order follows the grid order.
        ItemTouchHelper.Callback callback = new ItemTouchSequence(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    private void CalculationImageSize() {
        // Restores a trailing placeholder when there is room and the last entry is real media. A
        // full list of 30 gets none.
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else {
                if (list.get(list.size() - 1).getType() != 0) {
                    list.add(new SelectImageBean());
                }
            }
        }
        // Counts are rebuilt from scratch on each call, which keeps them right after adds, deletes
        // and drags. For example, 2 images, 1 video and a placeholder give 28 and 1.
        int imageSize = 30;
        int videoSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imageSize--;
            }
            if (list.get(i).getType() == 2) {
                videoSize++;
            }
        }
        this.imageSize = imageSize;
        this.videoSize = videoSize;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Removes the trailing entry, which is the placeholder the picker was opened from,
            // before appending the results. CalculationImageSize then appends a new placeholder.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String path = DataUtils.getResultImage(result.get(i));
                // Each returned path becomes an image (1) or a video (2) entry with no httpUrl, so
                // it is uploaded on release. A path that is neither is dropped.
                if (MediaFile.isImageFileType(path)) {
                    list.add(new SelectImageBean(1, path, null));
                }
                if (MediaFile.isVideoFileType(path)) {
                    list.add(new SelectImageBean(2, path, null));
                }
            }
            // Removing before re-adding keeps a single instance of the spacing decoration on the
            // grid.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };

    private void saveDialog() {
        // Only new notices offer a draft. Edits just close.
        if (type == 0) {
            boolean isSave = false;
            // More than one entry means real media is present, since a lone entry is the
            // placeholder.
            if (mBinding.edTitle.getText().toString().trim().length() > 0 ||
                    mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1) {
                isSave = true;
            }
            Log.e("zzhy", "saveDialog: ");
            if (!isSave) {
                finish();
            } else {
                // The first button discards: it clears the stored draft and deletes the draft
                // folder. The second keeps: it copies media into that folder first, or saves an
                // empty media list when only text exists.
                showDialog("", "将此次编辑保留?", "不保留", "保留", 0, ContextCompat.getColor(mContext, R.color.colorbottomBar), v -> {
                    SharedPUtils.getInstance().put(Constants.DIRECTOR_SP, "");
                    FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.DIRECTOR_FILE));
                    finish();
                    CustomDialog.unload();
                }, v -> {
                    CustomDialog.unload();
                    if (list.size() > 1) {
                        saveFile();
                    } else {
                        saveTaskInfo(new ArrayList<>());
                    }
                });
            }
        } else {
            finish();
        }
    }

    /**
     * 删除指定的图片
     *
     * @param position
     */
    private void getDeleteImage(int position, SelectImageBean imageBean) {
        list.remove(position);
        // The local file is deleted only for image or video entries that were never uploaded and
        // have a local path. Remote-only entries leave no file behind.
        if (TextUtils.isEmpty(imageBean.getHttpUrl()) && (imageBean.getType() == 1 || imageBean.getType() == 2) && !TextUtils.isEmpty(imageBean.getUrl())) {
            FileUtils.deleteFile(new File(imageBean.getUrl()));
        }
        adapter.notifyDataSetChanged();
        // Recounts after removal and, if the deleted item left no trailing placeholder, adds one
        // back.
        CalculationImageSize();
    }

    private void saveFile() {
        LongLoadingDialog.showDialog(mContext);
        // DraftFileUtils returns the copied entries, which become the draft's media. On failure,
        // CalculationImageSize restores the placeholder that may have been removed below.
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> locationList) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(locationList);
                finish();
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> {
                    show("保存失败");
                    CalculationImageSize();
                });
            }
        });
        // The last entry is removed when it lacks both a local path and an uploaded URL. This is
        // meant for the add placeholder before the media is copied into the draft folder.
        boolean b = TextUtils.isEmpty(list.get(list.size() - 1).getUrl()) && TextUtils.isEmpty(list.get(list.size() - 1).getHttpUrl());
        if (b) {//末项缺少地址则删除
            list.remove(list.size() - 1);
        }
        // Copies into the DIRECTOR_FILE folder, the same folder the discard path deletes.
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.DIRECTOR_FILE + File.separator);
    }

    /**
     * The parameter shadows the `list` field, so the draft stores the copied entries rather than
     * the grid's own. The reply text is saved untrimmed, unlike the title and content.
     */
    private void saveTaskInfo(List<SelectImageBean> list) {
        ReleaseInfoBean infoBean = new ReleaseInfoBean();
        infoBean.setTitle(mBinding.edTitle.getText().toString().trim());
        infoBean.setContent(mBinding.edContent.getText().toString().trim());
        infoBean.setImags(list);
        infoBean.setNoticeType(noticetype);
        infoBean.setReply(isReply);
        infoBean.setView(isInvisible);
        infoBean.setReplyContent(mBinding.edReplyContent.getText().toString());
        // Stored as JSON under DIRECTOR_SP, the key the discard path clears.
        SharedPUtils.getInstance().put(Constants.DIRECTOR_SP, JSON.toJSONString(infoBean));
        finish();
    }

    /**
     * 通知类型选择器
     */
    private void getDayPop() {
        String[] terms = new String[]{"园所通知", "内部通知"};
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // The picker index maps straight onto noticetype. Index 0 shows attendance and hides
            // replies and the recipient arrow; index 1 does the reverse and changes the recipient
            // label.
            noticetype = options1;
            mBinding.tvNoticeType.setText(terms[options1]);
            mBinding.layoutAttendance.setVisibility(options1 == 0 ? View.VISIBLE : View.GONE);
            mBinding.layoutReply.setVisibility(options1 == 0 ? View.GONE : View.VISIBLE);
            mBinding.ivObject.setVisibility(options1 == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvObject.setText(options1 == 0 ? "全园师生" : "全部班级");
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("通知类型");
            v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> pvOptions.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                // returnData fires the selection callback above with the current wheel position;
                // dismiss only closes the picker.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setSelectOptions(noticetype).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setLineSpacingMultiplier(2.0f).setContentTextSize(20).build();
        pvOptions.setPicker(Arrays.asList(terms));
        pvOptions.show();
    }

    @Override
    public void onBackPressed() {
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen's upload listener from the singleton. It also clears the picker's
        // cache folder, where camera and compressed files are written.
        OssUtils.getInstance().disOnUploadFile();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * Id of the template applied through NOTICE_TEMPLATE_SELECT_CODE, or 0 when none is applied.
     * Release reports it once and then clears it.
     */
    private int id;

    private void upLoadFile() {
        // The chain stops at the end of the list or at the first placeholder. Only then is the
        // request built, using the httpUrl of every non-placeholder entry.
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            url = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    url += list.get(i).getHttpUrl() + ",";
                }
            }
            JSONArray array = new JSONArray();
            JSONArray array2 = new JSONArray();
            if (!TextUtils.isEmpty(objectJson)) {
                JSONArray jsonArray = JSON.parseArray(objectJson);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject obj = new JSONObject();
                    JSONObject bean = jsonArray.getJSONObject(i);
                    // Recipients with id 0 are skipped. The others are copied with "headURL"
                    // renamed to "headUrl" and go into the first array for identity 1 and into the
                    // second for any other identity.
                    if (bean.getIntValue("id") != 0) {
                        obj.put("id", bean.getString("id"));
                        obj.put("name", bean.getString("name"));
                        obj.put("headUrl", bean.getString("headURL"));
                        if (DataUtils.getIdentity() == 1) {
                            array.add(obj);
                        } else {
                            array2.add(obj);
                        }
                    }
                }
            }
            if (id != 0) {
                // These calls are posted to the UI thread because upLoadFile can run inside the
                // OSS success callback.
                runOnUiThread(() -> {
                    model.addCountTemplate(id);
                    id = 0;
                });
            }
            if (type == 0) {
                runOnUiThread(() -> {
                    // New notices send every field, including the attendance flag as 1 or 0 and
                    // both recipient arrays. Edits send only the id, the text and the URLs.
                    model.saveNewsNotice(mBinding.edTitle.getText().toString().trim(), mBinding.edContent.getText().toString().trim(),
                            noticetype, isAttendance ? 1 : 0, mBinding.edReplyContent.getText().toString().trim(), isInvisible, isReply, url, array, array2);
                });
            } else {
                runOnUiThread(() -> {
                    model.updateNewsNotice(noticeId, mBinding.edTitle.getText().toString().trim(),
                            mBinding.edContent.getText().toString().trim(), url);
                });
            }
        } else {
            // Entries that are already uploaded are skipped by advancing and recursing. Only
            // entries without a URL start an upload, and the chain resumes in onUploadFileSuccess.
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                uploadIndex++;
                upLoadFile();
            }
        }
    }
}
