/*
 * Composes a new semester message or edits an existing one: free text, up to 30 photos and videos
 * in a grid that ends with an "add" placeholder, a star rating for each comment label, and a set
 * of selectable tags that can be extended. In create mode the screen restores a local draft, then
 * asks the view model for comment labels and, once they arrive, for the tag library. In edit mode
 * it fills itself from the intent and asks only for the tag library. Pressing release uploads
 * local media one item at a time through the OssUtils singleton, whose success callback advances a
 * shared cursor and re-enters the upload loop. When the loop reaches the end, the model's add or
 * update call is made, and its observer posts an event and closes the screen. Leaving the create
 * screen can save a draft to shared preferences and a copied media folder.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.CommentlableBean;
import com.zy.gardener.bean.GrowingListBean;
import com.zy.gardener.bean.MessageDetailsBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.bean.TaglibBean;
import com.zy.gardener.databinding.ActivitySemesterReleaseBinding;
import com.zy.gardener.databinding.ItemEvaluationBinding;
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
 * 类说明：学期发布页
 */
public class SemesterReleaseActivity extends BaseActivity<ActivitySemesterReleaseBinding, MonthlyReleaseModel> {

    private int type = 0;//0:发布、1:编辑
    /**
     * Number of image slots still free, recomputed by CalculationImageSize as 30 minus the image
     * items in list; the picker callback also decrements it, but the recount that follows
     * overwrites that value.
     */
    private int imageSize = 30;
    /**
     * Holds how many video items list currently contains, not how many remain; it is subtracted
     * from imageSize to get the overall free slots and from 3 to get the video allowance.
     */
    private int videoSize = 0;
    private String date;
    private MessageDetailsBean bean;//详情
    private MonthlyReleaseModel model;
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    /**
     * Backing data of the media grid: type 1 entries are images, type 2 are videos, and a type 0
     * entry is the add placeholder that CalculationImageSize keeps at the end while fewer than 30
     * items exist.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;
    /**
     * Cursor into list for the sequential upload; it is shared between upLoadFile and the OssUtils
     * callbacks and is reset to 0 only when an upload fails.
     */
    private int uploadIndex = 0;
    private int classId = 0;
    /**
     * Filled from the "sts" intent extra in create mode only, and sent unchanged with
     * addSemesterMessage.
     */
    private List<GrowingListBean> students = new ArrayList<GrowingListBean>();
    private ReleaseInfoBean infoBean;
    /**
     * Rating rows shown in rcEvaluation; release is allowed only when every row has a non-zero
     * number.
     */
    private List<CommentlableBean> commentlableBeans = new ArrayList<>();
    /**
     * Tags shown in the flow layout; the taglib observer appends one extra entry last, which the
     * tag adapter draws as the add-tag button when its id is 0.
     */
    private List<TaglibBean> taglibBeans = new ArrayList<>();
    private TagAdapter<TaglibBean> tagAdapter;
    private int semesterId = 0;
    /**
     * Text last confirmed in the add-tag dialog, read back by the post-tag observer to build the
     * local tag once the server accepts it.
     */
    private String tagString = "";
    private BaseAdapter evaluationAdapter;
    /**
     * Remote URLs collected by upLoadFile, kept in a field so the edit observer can include them
     * in its success event.
     */
    private List<String> imgs;
    /**
     * Names of the selected tags joined with a trailing comma, for example "A,B," for tags A and
     * B; it is empty when none are selected.
     */
    String taglib;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Creates the view model once here, and initViewModel returns this same instance.
        model = ViewModelProviders.of(this).get(MonthlyReleaseModel.class);
    }

    @Override
    public MonthlyReleaseModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        semesterId = getIntent().getIntExtra("semesterId", 0);
        type = getIntent().getIntExtra("type", 0);
        initToolBar(mBinding.tbg.toolbar, type == 0 ? getString(R.string.release_message) : "编辑寄语");
        date = getIntent().getStringExtra("date");
        classId = getIntent().getIntExtra("classId", 0);
        mBinding.tvTitle.setText(date + " 学期寄语");
        // setData runs before the placeholder is appended so that restored or edited media come
        // before the add cell.
        setData();
        if (list.size() != 30)
            list.add(new SelectImageBean());
        initRecyclerView();
        initDrag();
        CalculationImageSize();
        // Only create mode starts the label request here; its observer then requests the tag
        // library, so the loading dialog stays open until both have answered. Edit mode already
        // requested the tags in setData.
        if (type == 0) {
            LongLoadingDialog.showDialog(mContext);
            model.getCommentlable();
        }
        // The initial colour checks only the text length; later the text watcher and the rating
        // listener also require every label to be rated.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, mBinding.edContent.getText().toString().length() > 0 ? R.color.colorbottomBar : R.color.color5045a738));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A successful tag post inserts the new tag at size() - 1, that is before the trailing
        // add-tag entry, with the fixed id 99 and the typed name.
        model.getPostTagData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                taglibBeans.add(taglibBeans.size() - 1, new TaglibBean(99, tagString));
                tagAdapter.notifyDataChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // Result of addSemesterMessage: on success it broadcasts ADD_COMMENT_SUCCESS_CODE and
        // closes the screen, and in both cases it closes the loading dialog.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                LongLoadingDialog.closeDialog();
                postEvent(Constants.ADD_COMMENT_SUCCESS_CODE);
                finish();
            } else {
                LongLoadingDialog.closeDialog();
                show(jsonObject.getString("msg"));
            }
        });
        // The tag library is requested only after the labels load successfully; on failure the
        // chain stops here and the dialog is closed.
        model.getCommentlableData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null)
                    commentlableBeans.addAll(JSONArray.parseArray(jsonArray.toJSONString(), CommentlableBean.class));
                model.getTaglib();
                evaluationAdapter.notifyDataSetChanged();
            } else {
                LongLoadingDialog.closeDialog();
                show(jsonObject.getString("msg"));
            }
        });
        model.getTaglibData().observe(this, jsonObject -> {
            // Closes the loading dialog whatever the result, because this response is the last
            // step of both the create and the edit loading chains.
            LongLoadingDialog.closeDialog();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null)
                    taglibBeans.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaglibBean.class));
                // Appends the entry that the tag adapter treats as the add-tag button, so it
                // always sits after the server tags.
                taglibBeans.add(new TaglibBean());
                // In edit mode the bean's trace JSON holds the saved tags as a comma-separated
                // "taglib" string; each name marks the first tag with an equal name as selected.
                // For example "A,B" selects the tags named A and B, and names with no match are
                // ignored.
                if (type != 0 && !TextUtils.isEmpty(bean.getTrace())) {
                    JSONObject object = JSON.parseObject(bean.getTrace());
                    if (!TextUtils.isEmpty(object.getString("taglib"))) {
                        String[] split = object.getString("taglib").split(",");
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < taglibBeans.size(); j++) {
                                if (!TextUtils.isEmpty(taglibBeans.get(j).getName())) {
                                    if (split[i].equals(taglibBeans.get(j).getName())) {
                                        taglibBeans.get(j).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // setData sends this request before initRecyclerView builds tagAdapter, so the
                // response may arrive while the adapter is still null.
                if (tagAdapter != null) tagAdapter.notifyDataChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // Result of updateMessage: on success it posts TASK_EDIT_SUCCESS_CODE with the new URLs,
        // the trimmed text, the rated labels and the tag string under "labelId", then closes.
        model.getEidtData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("imgs", imgs);
                map.put("content", mBinding.edContent.getText().toString().trim());
                map.put("list", commentlableBeans);
                map.put("labelId", taglib);
                postEvent(Constants.TASK_EDIT_SUCCESS_CODE, map);
                LongLoadingDialog.closeDialog();
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.UPMESSAGE_MODEL_CODE) {
            // Replaces the editor text with the string form of the event object.
            mBinding.edContent.setText(event.object.toString());
        } else if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The index is unboxed with intValue so that remove(int) deletes by position instead
            // of searching for an equal Integer; the recount afterwards puts the placeholder back
            // if needed.
            list.remove(((Integer) event.object).intValue());
            adapter.notifyDataSetChanged();
            CalculationImageSize();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Highlights the release button only when the text is non-empty and every label
                // has a rating; otherwise the dimmed colour is used.
                if (s.toString().length() > 0 && getCommentlableStatus()) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color5045a738));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.layoutTemplate.setOnClickListener(view -> startActivity(new Intent(mContext, ModelTitleActivity.class)));
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The placeholder opens the capture and pick menu, and any media item opens the
            // preview with the whole list and its position.
            if (list.get(position).getType() == 0) {
                // Inside this branch, list shadows the field and holds the menu labels, not the
                // media items.
                List<String> list = new ArrayList<>();
                int i = PictureMimeType.ofAll();
                list.add(titles[0]);
                // Once 3 videos exist and image slots remain, the video-shooting option is left
                // out and the gallery is limited to images; otherwise the gallery offers all media
                // types.
                if (videoSize == 3 && imageSize > 0) {
                    i = PictureMimeType.ofImage();
                } else {
                    list.add(titles[1]);
                }
                list.add(titles[2]);
                list.add(titles[3]);
                SelectItemPopup itemPopup = new SelectItemPopup(mContext);
                itemPopup.setPopupGravity(Gravity.BOTTOM);
                itemPopup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
                itemPopup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
                itemPopup.showPopupWindow(mBinding.getRoot());
                itemPopup.setAdapter(list);
                int finalI = i;
                itemPopup.setListener((adapter, view1, position1) -> {
                    itemPopup.dismiss();
                    // Options are matched by label text rather than by row, because the video row
                    // may be missing and the rows would shift. Cancel matches no branch and only
                    // dismisses the popup.
                    if (list.get(position1).equals(titles[0])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isOriginalImageControl(true)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[1])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[2])) {
                        // The limits come from the current counts. For example, with 5 images and
                        // 2 videos, imageSize is 25 and videoSize is 2, so at most 23 items and 1
                        // video can be picked, keeping the total at 30 and the videos at 3.
                        PictureSelector.create(mActivity)
                                .openGallery(finalI)
                                .isOriginalImageControl(true)
                                .selectionMode(2)
                                .maxSelectNum(imageSize - videoSize)
                                .maxVideoSelectNum(3 - videoSize >= 0 ? (3 - videoSize) : 0)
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
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list)
                        .putExtra("position", position));
            }
        });
        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // Only real media items start a drag; the placeholder cannot be moved. Returning false
            // passes the long press on.
            if (list.get(position).getType() != 0)
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            return false;
        });
        mBinding.tvRelease.setOnClickListener(view -> {
            // Release requires every label to be rated and the trimmed text to be non-blank; it
            // then starts the upload loop at the current uploadIndex.
            if (!getCommentlableStatus()) return;
            if (mBinding.edContent.getText().toString().trim().length() == 0) return;
            LongLoadingDialog.showDialog(mContext);
            upLoadFile();
        });
        // Registers on the OssUtils singleton, so only one listener is active at a time; onDestroy
        // removes it.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String path) {
                // Stores the remote path on the item just uploaded, then moves the cursor on and
                // continues the chain with the next item.
                list.get(uploadIndex).setHttpUrl(path);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, final int progress) {

            }

            @Override
            public void onUploadFileFailed(String errCode) {
                // Resetting the cursor makes the next release start from the first item again;
                // items that already have an httpUrl are skipped by upLoadFile, so they are not
                // uploaded twice.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show("上传失败"));
            }
        });
    }


    /**
     * Menu labels for photo, video, gallery and cancel, compared by equality in the popup
     * listener.
     */
    private String[] titles = {"拍照", "拍摄", "从手机相册选择", "取消"};

    /**
     * description：图片选择
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // The picker opens only from the placeholder, which is the last element, so it is
            // removed here and added back by CalculationImageSize after the picked items.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String path = DataUtils.getResultImage(result.get(i));
                // Each result is added as an image (type 1) or a video (type 2) according to its
                // path, and the matching counter is decremented.
                if (MediaFile.isImageFileType(path)) {
                    list.add(new SelectImageBean(1, path, null));
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(path)) {
                    list.add(new SelectImageBean(2, path, null));
                    videoSize--;
                }
            }
            // Removing the decoration before adding it again keeps exactly one spacing decoration
            // and forces the grid to re-apply it.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();

        }

        @Override
        public void onCancel() {

        }
    };

    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        // Three-column grid for the media thumbnails.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding holder, SelectImageBean item, final int position) {
                super.convert(holder, item, position);
                if (item.getType() == 0) {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    // Shows the free slots as imageSize - videoSize, the same number the gallery
                    // uses as its selection limit.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2)
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    String path = "";
                    // Prefers the remote URL, so uploaded and edit-mode items load from the server
                    // and new items load from their local path.
                    if (!TextUtils.isEmpty(item.getHttpUrl())) {
                        path = item.getHttpUrl();
                    } else {
                        path = item.getUrl();
                    }
                    ImageUtils.loadImage(mContext, path, holder.ivIcon, R.drawable.default_template_img, 6);
                }
                holder.layoutDelete.setOnClickListener(view -> {
                    // The position is captured when the row is bound; the delete button can only
                    // be seen on media rows.
                    getDeleteImage(position, item);
                });
            }
        };

        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);

        mBinding.rcEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        evaluationAdapter = new BaseAdapter<CommentlableBean, ItemEvaluationBinding>(mContext, commentlableBeans, R.layout.item_evaluation) {
            @Override
            public void convert(ItemEvaluationBinding holder, CommentlableBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.rnBar.setStar(item.getNumber());
                holder.rnBar.setOnRatingChangeListener(RatingCount -> {
                    // Writes the rating back into the shared label list, which
                    // getCommentlableStatus and the release request read, then updates the button
                    // colour with the same rule as the text watcher.
                    commentlableBeans.get(position).setNumber((int) RatingCount);
                    if (mBinding.edContent.getText().toString().length() > 0 && getCommentlableStatus()) {
                        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    } else {
                        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color5045a738));
                    }
                });
            }
        };
        mBinding.rcEvaluation.setAdapter(evaluationAdapter);
        //创建LayoutInflater，用于找到item的view
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        tagAdapter = new TagAdapter<TaglibBean>(taglibBeans) {

            @Override
            public View getView(FlowLayout parent, int position, TaglibBean taglibBean) {
                View view = mInflater.inflate(R.layout.item_tag_layout, null);
                TextView textView = view.findViewById(R.id.tv_title);
                // An entry with id 0 is drawn as the grey add-tag button; other tags use an
                // outlined style, or a filled style when selected.
                if (taglibBean.getId() == 0) {
                    textView.setBackgroundResource(R.drawable.drawoble_f0f0f0_circle);
                    textView.setText("添加标签");
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                } else {
                    textView.setText(taglibBean.getName());
                    if (!taglibBean.isSelect()) {
                        textView.setBackgroundResource(R.drawable.drawoble_45a738_fff_frame_circle);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    } else {
                        textView.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                }
                textView.setOnClickListener(view1 -> {
                    if (taglibBean.getId() == 0) {
                        TextInfo textInfoBN = new TextInfo();
                        textInfoBN.setFontColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                        textInfoBN.setFontSize(14);
                        textInfoBN.setBold(true);
                        TextInfo textInfoRN = new TextInfo();
                        textInfoRN.setFontColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                        textInfoRN.setFontSize(14);
                        textInfoRN.setBold(true);
                        InputDialog.show(SemesterReleaseActivity.this, "提示", "请输入标签", "确定", "取消")
                                .setBackgroundResId(R.drawable.drawoble_ffffff_p15)
                                .setButtonTextInfo(textInfoRN)
                                .setButtonPositiveTextInfo(textInfoBN)
                                .setOnOkButtonClickListener((baseDialog, v, inputStr) -> {
                                    // Empty input shows a hint and returns true; otherwise the
                                    // name is posted to the server, and the tag appears only when
                                    // the post-tag observer succeeds.
                                    tagString = inputStr;
                                    if (TextUtils.isEmpty(tagString)) {
                                        show("请输入内容");
                                        return true;
                                    }
                                    model.postTaglib(inputStr);
                                    return false;

                                });
                    } else {
                        // Toggles the selection of a regular tag and redraws the whole flow
                        // layout.
                        boolean aBoolean = taglibBeans.get(position).isSelect();
                        taglibBeans.get(position).setSelect(!aBoolean);
                        notifyDataChanged();
                    }
                });
                return view;
            }
        };
        mBinding.tfLayout.setAdapter(tagAdapter);
    }


    private void setData() {
        if (type == 0) {
            // Create mode takes the students from the intent and restores the draft returned by
            // DataUtils.getDraftInfo(4), if there is one.
            students.addAll((List<GrowingListBean>) getIntent().getSerializableExtra("sts"));
            infoBean = DataUtils.getDraftInfo(4);
            if (infoBean != null) {
                list.addAll(infoBean.getImags());
                // Drops draft entries that have no remote URL and are either not an image or video
                // or whose local file no longer exists. The i-- step re-checks the element that
                // moves into the freed index; for example, with [image, missing, video] the
                // missing entry is removed and the video is checked next.
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean bean = list.get(i);
                    if (TextUtils.isEmpty(bean.getHttpUrl())) {
                        if ((bean.getType() != 1 && bean.getType() != 2) || !FileUtils.getFileIsExists(bean.getUrl())) {
                            list.remove(i);
                            i--;
                        }
                    }
                }
                mBinding.edContent.setText(infoBean.getContent());
            }
        } else {
            // Edit mode takes the message and its rated labels from the intent and requests the
            // tag library right away.
            bean = (MessageDetailsBean) getIntent().getSerializableExtra("bean");
            commentlableBeans.addAll((List<CommentlableBean>) getIntent().getSerializableExtra("list"));
            LongLoadingDialog.showDialog(mContext);
            model.getTaglib();
            mBinding.edContent.setText(bean.evaluate());
            List<String> urls = bean.getUrls();
            list.clear();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    // Edit items get the URL as their httpUrl and no local path, so upLoadFile
                    // skips them and only newly added media are uploaded.
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)), null, urls.get(i)));
                }
            }
        }
    }

    private boolean getCommentlableStatus() {
        // Counts the labels with a non-zero rating and returns true only when all are rated; an
        // empty label list therefore passes.
        int status = 0;
        for (int i = 0; i < commentlableBeans.size(); i++) {
            if (commentlableBeans.get(i).getNumber() != 0)
                status++;
        }
        return status == commentlableBeans.size();
    }

    /**
     * description：拖动
     */
    private void initDrag() {
        // Drag reorders list through the adapter, and upLoadFile sends the URLs in list order, so
        // the new order is kept on release.
        ItemTouchSequence itemTouchSequence = new ItemTouchSequence<SelectImageBean>(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(itemTouchSequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    /**
     * description：计算图片个数
     */
    private void CalculationImageSize() {
        // Keeps one placeholder at the end while fewer than 30 items exist. For example, 29 media
        // plus the placeholder allow one more pick; after it the placeholder is removed, 30 media
        // remain and no placeholder is added.
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else {
                if (list.get(list.size() - 1).getType() != 0)
                    list.add(new SelectImageBean());
            }
        }
        // Recounts from list itself, so any earlier increments or decrements are corrected. For
        // example, [image, image, video, placeholder] gives imageSize 28 and videoSize 1, and the
        // grid shows 27 free slots.
        int imageIndex = 0;
        int videoIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imageIndex++;
            }
            if (list.get(i).getType() == 2) {
                videoIndex++;
            }
        }
        imageSize = 30 - imageIndex;
        videoSize = videoIndex;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * description：删除图片
     */
    private void getDeleteImage(int position, SelectImageBean bean) {
        // Removes the item, and deletes its local file only when the item is an image or video
        // with no remote URL; remote items just leave the list.
        list.remove(position);
        if (TextUtils.isEmpty(bean.getHttpUrl()) && (bean.getType() == 1 || bean.getType() == 2)) {
            FileUtils.deleteFile(new File(bean.getUrl()));
        }
        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    /**
     * description：上传图片
     */
    private void upLoadFile() {
        // The loop ends when the cursor passes the last item or reaches the placeholder. At that
        // point the URLs of all media items are collected in grid order.
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            taglib = "";
            // Builds the comma-joined tag string from the selected tags, for example "A,B," for
            // two selected tags.
            for (int i = 0; i < taglibBeans.size(); i++) {
                if (taglibBeans.get(i).isSelect())
                    taglib = taglib + taglibBeans.get(i).getName() + ",";
            }
            if (type == 0) {
                // The request is wrapped in runOnUiThread because this method is also reached from
                // the upload success callback.
                runOnUiThread(() -> model.addSemesterMessage(taglib, semesterId, date, mBinding.edContent.getText().toString().trim(), imgs, students, classId, commentlableBeans));
            } else {
                runOnUiThread(() -> model.updateMessage(bean.getTraceId(), mBinding.edContent.getText().toString().trim(), imgs, bean.getSemesterId(), taglib, commentlableBeans, bean.getStudentId()));
            }

        } else {
            // An item without a remote URL starts an upload, and the loop continues in
            // onUploadFileSuccess. An item that already has one is skipped recursively; for
            // example, [remote, local, placeholder] skips the first item, uploads the second, then
            // submits.
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                uploadIndex++;
                upLoadFile();
            }
        }
    }

    /**
     * description：文档夹保存
     */
    private void saveDialog() {
        // There is something to save when the text is non-blank or list holds more than the
        // placeholder; only create mode offers the draft prompt, and any other case just finishes.
        boolean isExists = mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1;
        if (isExists && type == 0) {//草稿保存到本地
            showDialog("提示", "是否保存草稿?", "不保存", "保存", 0, 0, v -> {
                CustomDialog.reset();
                // "Don't save" clears the stored draft text and deletes the draft media folder
                // before closing.
                SharedPUtils.getInstance().put(Constants.SEMESTER_SP, "");
                FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.SEMESTER_FILE));
                finish();
            }, v -> {
                CustomDialog.reset();
                // "Save" copies the media when there are any; otherwise it stores the text with an
                // empty media list.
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
        // The copy listener is registered before startCopy is called, so the result callback finds
        // it. On success the copied items are stored as the draft; on failure the screen closes
        // without saving.
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> list) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(list);
                finish();
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });
        // A trailing placeholder has neither a local nor a remote URL, so it is removed here and
        // is not copied into the draft folder.
        int index = list.size() - 1;
        boolean isUrlEdit = TextUtils.isEmpty(list.get(index).getUrl()) && TextUtils.isEmpty(list.get(index).getHttpUrl());
        if (isUrlEdit) {
            list.remove(index);
        }
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.SEMESTER_FILE + File.separator);
    }

    /**
     * description：储存内容
     */
    private void saveTaskInfo(List<SelectImageBean> list) {
        // Stores the trimmed text and the given media list as JSON under SEMESTER_SP, then closes
        // the screen.
        ReleaseInfoBean bean = new ReleaseInfoBean();
        bean.setContent(mBinding.edContent.getText().toString().trim());
        bean.setImags(list);
        SharedPUtils.getInstance().put(Constants.SEMESTER_SP, JSON.toJSONString(bean));
        finish();
    }


    @Override
    public void onBackPressed() {
        // The system back button and the toolbar back button both go through the draft prompt.
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the OssUtils singleton so a late upload result does not reach
        // a destroyed activity.
        OssUtils.getInstance().disOnUploadFile();

    }

    @Override
    public int initContentView() {
        return R.layout.activity_semester_release;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
