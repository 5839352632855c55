/*
 * Screen for creating a task or editing a template: a title, content, a day count from 1 to 30, a
 * grid of up to 30 images and videos, and, when editing, an optional audio clip. initData reads
 * the mode, template and position from the intent, fills the fields, appends the trailing add cell
 * and builds the draggable grid. Release checks the text; a new task first fetches a gold value,
 * whose reply starts upLoadFile. upLoadFile sends local files to OSS one at a time, advancing
 * uploadIndex from the upload callback, then posts a TaskTemplateBean event and finishes.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivityTaskReleaseBinding;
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
import com.zy.gardener.viewmodel.TaskReleaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskReleaseActivity extends BaseActivity<ActivityTaskReleaseBinding, TaskReleaseModel> {

    /**
     * Set in init; initViewModel returns this field, so it is null if asked for before init has
     * run.
     */
    private TaskReleaseModel model;

    private boolean           isPreview;
    /**
     * Remaining image slots: CalculationImageSize sets it to 30 minus the number of type-1
     * entries. For example, 4 images and 1 video give 26.
     */
    private int               imageSize = 30;
    /**
     * CalculationImageSize sets this to the number of type-2 entries in list, replacing any change
     * made elsewhere.
     */
    private int               videoSize = 0;

    /**
     * Entries are of type 0 (the add cell), 1 (image) or 2 (video). The adapter and
     * ItemTouchSequence are given this same instance, so removals and reorders here show in the
     * grid once it is notified.
     */
    private      ArrayList<SelectImageBean> list = new ArrayList<>();
    private BaseAdapter<SelectImageBean, ItemReleaseImageBinding> adapter;
    private SpacesItemDecoration decoration;

    /**
     * Filled lazily with "1" to "30" the first time getDayPop runs.
     */
    private List<String> days = new ArrayList<>();
    //事件类型
    private int          type = 0;//0为新建任务 1为编辑任务
    // 重新记录上传的哪一个了(因为多文件上传都是单个上传)
    private int          uploadIndex = 0;

    /**
     * For a new task it comes from the server reply; when editing it comes from the template. It
     * is written into the bean built by upLoadFile.
     */
    private int               gold = 0;
    /**
     * Read from the intent (default -1) and sent back unchanged in the TEMPLATE_CHANGE_CODE map.
     */
    private int               position = -1;//编辑模板的位置
    /**
     * Kept as a field so the cancel and confirm buttons of the custom layout can reach the picker
     * built in the same statement.
     */
    private OptionsPickerView pvOptions;
    /**
     * Draft loaded by setData in new-task mode; null when DataUtils has no draft.
     */
    private ReleaseInfoBean   infoBean;

    //拖拽排序
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model is scoped to this activity through ViewModelProviders.
        model = ViewModelProviders.of(this).get(TaskReleaseModel.class);
    }


    @Override
    public TaskReleaseModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_release;
    }

    @Override
    public int initVariableId() {
        return 72;
    }

    @Override
    public void initData() {
        // Both branches below set the toolbar again with their own title.
        initToolBar(mBinding.tbg.toolbar, getString(R.string.create_task));

        // 0, the default, creates a task and 1 edits a template; setData, the release button,
        // saveDialog and upLoadFile all branch on this value.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            initToolBar(mBinding.tbg.toolbar, "编辑任务");
            mBinding.tbg.ivItem1.setImageResource(R.drawable.task_sc);
            // The template picker is hidden while editing.
            mBinding.layoutTemplate.setVisibility(View.GONE);
        } else {
            initToolBar(mBinding.tbg.toolbar, "自定义创建任务");
        }

        position = getIntent().getIntExtra("position", -1);

        //获取模板对象
        taskTemplateBean = (TaskTemplateBean) getIntent().getSerializableExtra("bean");

        // setData fills list from the draft or the template; the add cell is appended only when
        // list does not already hold 30 entries.
        setData();
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }
        // The adapter does not exist yet here, which is why CalculationImageSize checks it for
        // null.
        CalculationImageSize();
        // The adapter is created here and must exist before initDrag wraps it.
        initRecyclerView();

        initDrag();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only the new-task path calls getUserTaskGold. A code of 200 stores data as gold and
        // starts the upload; any other code shows msg.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                gold = jsonObject.getIntValue("data");
                upLoadFile();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A template chosen from this screen switches to edit mode. setData then clears list,
        // rebuilds it from the template's URLs and loads its audio, and the add cell is appended
        // again. For example, a template with 5 URLs gives 6 entries.
        if (Constants.RELEASE_SELECT_TEMPLATE_CODE == event.action) {
            //编辑页面选择新的模板返回
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            taskTemplateBean = (TaskTemplateBean) map.get("bean");
            type = 1;
            setData();
            if (list.size() != 30) {
                list.add(new SelectImageBean());
            }
            CalculationImageSize();
        } else if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The event carries the index of the entry removed in the preview. That index follows
            // list order as it was sent in the intent.
            list.remove(((int) event.object));
            adapter.notifyDataSetChanged();
            CalculationImageSize();

        } else if (event.action == Constants.SELECT_TEMPLATE_CODE) {
            // This is also the action upLoadFile posts for a new task, so this screen closes when
            // it receives it.
            finish();
        } else if (Constants.VIDEO_PLAY_CODE == event.action) {
            // Audio playback is stopped when a video starts playing.
            mBinding.layoutAudioBg.disHandler();
        }
    }

    /**
     * Picker result handler. It drops the trailing add cell, appends one entry per returned path
     * (type 1 for images, type 2 for videos, and nothing for a path matching neither), then
     * CalculationImageSize restores the add cell and recounts.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            //删除最后一个加号
            list.remove(list.size() - 1);
            //将数据添加到列表当中
            SelectImageBean bean;
            // The add cell must be last for the removal above to hit it; initData and
            // CalculationImageSize put it there, and long press never drags it.
            for (int i = 0; i < result.size(); i++) {
                String resultImage = DataUtils.getResultImage(result.get(i));
                if (MediaFile.isImageFileType(resultImage)) {//如果是图片类型
                    bean = new SelectImageBean(1, resultImage, null);
                    list.add(bean);
                    // The counters changed in this loop are recomputed by CalculationImageSize at
                    // the end, so only that recount counts.
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(resultImage)) {
                    bean = new SelectImageBean(2, resultImage, null);
                    list.add(bean);
                    videoSize--;
                }
            }
            // The same decoration instance is removed before it is added, so only one copy stays
            // attached.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };


    private String[] titles;

    @Override
    public void initListener() {
        super.initListener();
        // The menu handlers compare the tapped text with these labels rather than using an index.
        // This lets the popup leave out the second label without shifting what the others mean.
        titles = new String[]{"拍照", "拍摄", "从手机相册选择", "取消"};
        mBinding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The release button is tinted active only when the trimmed content and this title
                // are both non-empty. The content watcher below mirrors this check the other way
                // round.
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
        // The toolbar item acts only in edit mode. Confirming posts EDIT_TASK_CODE with the
        // intent's position, which defaults to 0 here, and closes the screen.
        mBinding.tbg.item1.setOnClickListener(v -> {
            if (type == 1) {
                showDialog("", "确定要删除此任务吗?"
                        , "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
                            postEvent(Constants.EDIT_TASK_CODE, getIntent().getIntExtra("position", 0));
                            finish();
                        });
            }
        });

        // Tapping the add cell opens the source menu. Tapping a media cell opens the preview with
        // the whole list and the tapped index.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (list.get(position).getType() == 0) {
                List<String> l = new ArrayList<>();
                int chooseMode = PictureMimeType.ofAll();
                l.add(titles[0]);
                // With 3 videos already present and image slots left, the video option is removed
                // and the gallery is limited to images. For example, videoSize 3 and imageSize 25
                // leave three options.
                if (videoSize == 3 && imageSize > 0) {
                    chooseMode = PictureMimeType.ofImage();
                } else {
                    l.add(titles[1]);
                }
                l.add(titles[2]);
                l.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 1F, 0F));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 0F, 1F));
                popup.showPopupWindow(mBinding.getRoot());
                popup.setAdapter(l);
                // The mode is copied into an effectively final local so the menu lambda can use
                // it.
                int mediaType = chooseMode;
                // Gallery limits: total picks are imageSize - videoSize and videos are 3 -
                // videoSize, floored at 0. With 10 images and 1 video that is 20 - 1 = 19 picks,
                // of which at most 2 can be videos.
                popup.setListener((menuParent, menuView, menuPosition) -> {
                    popup.dismiss();
                    if (l.get(menuPosition).equals(titles[0])) {
                        //拍照
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .isOriginalImageControl(true)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (l.get(menuPosition).equals(titles[1])) {
                        //拍摄
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(258)
                                .forResult(listener);
                    } else if (l.get(menuPosition).equals(titles[2])) {
                        //相册
                        PictureSelector.create(mActivity)
                                .openGallery(mediaType)
                                .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
                                .maxSelectNum(imageSize - videoSize)// 最大图片选择数量
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0) // 视频最大选择数量
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .isOriginalImageControl(true)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .isPreviewImage(true)// 是否可预览图片
                                .isPreviewVideo(true)
                                .isCamera(false)// 是否显示拍照按钮
                                .isAndroidQTransform(true)
                                .isWithVideoImage(true)// 图片和视频是否可以同选
                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                .forResult(listener);
                    }
                });
            } else {
                // Marks the move to the preview so onPause leaves the audio playing.
                isPreview = true;
                startActivity(new Intent(mContext, ReleasePreviewActivity.class)
                        .putExtra("list", list)
                        .putExtra("position", position));
            }
        });

        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // Only media cells start a drag; the add cell stays in place.
            if (list.get(position).getType() != 0) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            return false;
        });

        mBinding.layoutNoticeType.setOnClickListener(v -> getDayPop());
        // Release checks the trimmed title, then the content, and shows the long loading dialog. A
        // new task fetches gold first and the observer starts the upload; an edit uploads at once
        // with the template's gold.
        mBinding.tvRelease.setOnClickListener(v -> {
            if (mBinding.edTitle.getText().toString().trim().length() == 0) {
                show("请输入标题");
                return;
            }
            if (mBinding.edContent.getText().toString().trim().length() == 0) {
                show("请输入内容");
                return;
            }
            LongLoadingDialog.showDialog(mContext);
            if (type == 0) {
                //获取金币
                model.getUserTaskGold();
            } else {
                upLoadFile();
            }
        });
        //选择模板
        mBinding.layoutTemplate.setOnClickListener(v -> {
            //判断是否有编辑过在这个页面(据此判断的标题和内容来处理)
            if (mBinding.edTitle.getText().toString().trim().length() != 0
                    || mBinding.edContent.getText().toString().trim().length() != 0
                    || (list.size() > 1)) {
                // list.size() > 1 means at least one media entry besides the add cell. The first
                // button only closes the dialog; the second opens TaskTemplateActivity, and its
                // result arrives as RELEASE_SELECT_TEMPLATE_CODE.
                showDialog("", "使用模板后，原编辑内容将不保留，请确认是否保留?", "继续创建", "去挑模板", 0, 0, v1 -> {
                    CustomDialog.unload();
                }, v1 -> {
                    startActivity(new Intent(mContext, TaskTemplateActivity.class));
                    CustomDialog.unload();
                });
            } else {
                startActivity(new Intent(mContext, TaskTemplateActivity.class));
            }
        });
        /**
         * OSS文件上传回调状态
         */
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            // Each success stores the returned address on the entry at uploadIndex, advances the
            // index and calls upLoadFile again, so files go up one after another.
            @Override
            public void onUploadFileSuccess(String info) {
                //文件上传成功
                list.get(uploadIndex).setHttpUrl(info);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                // Resetting the index makes the next release start from the first entry. Entries
                // that already have an httpUrl are skipped then, so finished files are not sent
                // twice. The message is posted to the UI thread.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                runOnUiThread(() -> show("上传失败: " + errCode));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percentage) {

            }
        });
    }

    /**
     * Comes from the intent extra "bean" or from a template-selection event. setData and
     * upLoadFile read it when type is 1, so it must be set in that mode.
     */
    private TaskTemplateBean taskTemplateBean;

    /**
     * In new-task mode it loads draft 1 and appends its media to list without clearing it. Entries
     * with no httpUrl are then dropped if they are not images or videos or if their local file is
     * gone.
     */
    private void setData() {
        if (type == 0) {
            //获取草稿数据
            infoBean = DataUtils.getDraftInfo(1);
            if (infoBean != null) {
                list.addAll(infoBean.getImags());
                for (int j = 0; j < list.size(); j++) {
                    SelectImageBean bean = list.get(j);
                    if (TextUtils.isEmpty(bean.getHttpUrl())) {
                        //不是图片或视频，或本地文件不存在时移除
                        if ((bean.getType() != 1 && bean.getType() != 2) || !FileUtils.getFileIsExists(bean.getUrl())) {
                            // Stepping j back after a removal makes the loop test the element that
                            // moved into slot j. For example, removing index 2 of 5 rechecks the
                            // old index 3.
                            list.remove(j);
                            j--;
                        }
                    }

                }


                mBinding.edTitle.setText(infoBean.getTitle());
                mBinding.edContent.setText(infoBean.getContent());
                // Unlike the text watchers, this only turns the button on; there is no branch that
                // turns it off.
                if (mBinding.edTitle.getText().toString().length() > 0
                        && mBinding.edContent.getText().toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                }
                mBinding.tvDay.setText(infoBean.getDay() + "天");
                // The tag holds the day count as an Integer; saveTaskInfo and upLoadFile cast it
                // back.
                mBinding.tvDay.setTag(infoBean.getDay());
            } else {
                mBinding.tvDay.setText("1天");
                mBinding.tvDay.setTag(1);
            }
        } else if (type == 1) {
            // Edit mode: list is cleared and rebuilt from the template URLs, and gold comes from
            // the template.
            mBinding.edTitle.setText(taskTemplateBean.getName());
            mBinding.edContent.setText(taskTemplateBean.getContent());
            if (mBinding.edTitle.getText().toString().length() > 0
                    && mBinding.edContent.getText().toString().length() > 0) {
                mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            }
            mBinding.tvDay.setText(taskTemplateBean.getDays() + "天");
            mBinding.tvDay.setTag(taskTemplateBean.getDays());

            List<String> taskUrls = taskTemplateBean.getTaskURLs();// 初始化图片资源路径
            gold = taskTemplateBean.getGold();

            list.clear();
            if (taskTemplateBean.getVoiUrls() != null && taskTemplateBean.getVoiUrls().size() > 0) {
                TaskTemplateBean.VoiUrlsBean bean = taskTemplateBean.getVoiUrls().get(0);
                // Only the first audio entry is shown. Deleting it empties voiUrls on the
                // template, so upLoadFile passes an empty voice list.
                mBinding.layoutAudioBg.setDelVisibility(true);
                mBinding.layoutAudioBg.init(bean.getVoiUrl(), bean.getName(), bean.getTime());
                mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                mBinding.layoutAudioBg.setDelOnClickListener(v -> {
                    taskTemplateBean.setVoiUrls(new ArrayList<>());
                    mBinding.layoutAudioBg.disHandler();
                    mBinding.layoutAudioBg.setVisibility(View.GONE);
                });
            }
            for (int j = 0; j < taskUrls.size(); j++) {
                // Each template URL becomes an entry whose type comes from MediaFile. The URL is
                // passed as the third constructor argument, the slot onResult leaves null.
                list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(taskUrls.get(j)), null, taskUrls.get(j)));
            }

        }
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        // Three-column grid; the shared decoration adds 10 of spacing between cells.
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
                    // The label shows imageSize - videoSize, for example 26 - 1 = 25 for 4 images
                    // and 1 video.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");

                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // An uploaded address is preferred; if there is none, the local path is
                    // loaded.
                    if (!TextUtils.isEmpty(item.getHttpUrl())) {
                        ImageUtils.loadImage(mContext, item.getHttpUrl(), holder.ivIcon, R.drawable.default_template, 6);
                    } else {
                        ImageUtils.loadImage(mContext, item.getUrl(), holder.ivIcon, R.drawable.default_template, 6);
                    }
                }
                holder.layoutDelete.setOnClickListener(v -> {
                    // The position captured here is the one from this bind; each bind sets it
                    // again.
                    getDeleteImage(position, item);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    /**
     * 初始化拖拽控件
     */
    private void initDrag() {
        // The helper works on the same adapter and list as the grid, so a drag reorders the
        // entries that upload and preview use.
        ItemTouchSequence sequence = new ItemTouchSequence<>(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(sequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    /**
     * 计算图片总数量
     */
    private void CalculationImageSize() {
        // When list holds fewer than 30 entries, an add cell is appended if the list is empty or
        // its last entry is media. It then recounts. For example, 29 images give 30 entries,
        // imageSize 1 and videoSize 0; 30 media get no add cell.
        if (list.size() < 30) {//小于30个
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {//在添加一个
                list.add(new SelectImageBean());
            }
        }
        // The add cell (type 0) changes neither counter.
        int imagesLeft = 30;
        int videoCount = 0;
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
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void saveDialog() {
        // For a new task that has any text or media, it asks before closing; confirming closes
        // without keeping a draft. Edit mode closes at once.
        if (type == 0) {
            if (mBinding.edTitle.getText().toString().trim().length() > 0
                    || mBinding.edContent.getText().toString().trim().length() > 0
                    || list.size() > 1) {
                showDialog("", "是否取消创建?", "否", "是", 0, 0, v -> {
                    CustomDialog.unload();
                }, v1 -> {

                    finish();
                    CustomDialog.unload();
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 删除图片
     *
     * @param position Position.
     */
    private void getDeleteImage(int position, SelectImageBean item) {
        // The entry is removed first. Its local file is deleted only if it is an image or video
        // that was never uploaded. CalculationImageSize then restores the add cell if needed.
        list.remove(position);
        if (TextUtils.isEmpty(item.getHttpUrl())) {
            if (item.getType() == 1 || item.getType() == 2) {
                FileUtils.deleteFile(new File(item.getUrl()));
            }
        }
        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    /**
     * 保存文件
     */
    private void saveFile() {
        // Shows the loading dialog and registers copy callbacks. It then copies list's files into
        // the task folder under FileUtils.getObtainFile; on success the copied entries are saved
        // as the draft, and either result closes the screen.
        LongLoadingDialog.showDialog(mContext);
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> imageBeans) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(imageBeans);// 保存草稿

                finish();
            }

            @Override
            public void onUploadFileFailed(String s) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });
        //判断当前是不是默认图片
        if (TextUtils.isEmpty(list.get(list.size() - 1).getUrl())
                || TextUtils.isEmpty(list.get(list.size() - 1).getHttpUrl())) {
            list.remove(list.size() - 1);
        }
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.TASK_FILE + File.separator);
    }

    /**
     * 保存任务信息
     */
    private void saveTaskInfo(List<SelectImageBean> im) {
        // Stores title, content, media and day count as JSON under TASK_SP. The day comes from the
        // tag that setData and getDayPop always set to an Integer.
        ReleaseInfoBean bean = new ReleaseInfoBean();
        bean.setTitle(mBinding.edTitle.getText().toString().trim());
        bean.setContent(mBinding.edContent.getText().toString().trim());
        bean.setImags(im);
        bean.setDay((Integer) mBinding.tvDay.getTag());
        SharedPUtils.getInstance().put(Constants.TASK_SP, JSON.toJSONString(bean));

        finish();
    }

    private void getDayPop() {
        // The options are built only on the first call, so repeated opens do not add duplicates.
        if (days.size() == 0) {
            for (int i = 0; i < 30; i++) {
                days.add((i + 1) + "");
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvDay.setText(days.get(options1) + "天");
            // options1 is zero-based, so the tag stores options1 + 1. Picking the third row, "3",
            // stores 3.
            mBinding.tvDay.setTag((options1 + 1));
        })
                .setLayoutRes(R.layout.pickerview_expected_options, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择任务天数");
                    View qxTv = v.findViewById(R.id.tv_qx);
                    qxTv.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                    });
                    View confirmTv = v.findViewById(R.id.tv_confirm);
                    confirmTv.setOnClickListener(v1 -> {
                        // returnData runs the selection callback above before the picker is
                        // dismissed.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(days);
        pvOptions.show();
    }


    @Override
    public void onBackPressed() {
        // The back key and the toolbar's left button both go through saveDialog.
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // OssUtils is a shared instance, so this screen's upload callback is removed here;
        // PictureSelector's cache directory is also cleared.
        OssUtils.getInstance().disOnUploadFile();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }


    /**
     * 文件开始上传
     */
    private void upLoadFile() {

        //完结 标识
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            // Reached when uploadIndex runs past the end or lands on the add cell. The httpUrls of
            // media entries are collected in list order, so drag order becomes URL order.
            List<TaskTemplateBean> beans = new ArrayList<>();
            List<String> taskURLs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {//只收集图片或视频的地址
                    taskURLs.add(list.get(i).getHttpUrl());
                }
            }
            // The loading dialog is closed before the result event is posted.
            LongLoadingDialog.closeDialog();
            if (type == 0) {
                // New task: a one-element list with an empty voice list is posted as
                // SELECT_TEMPLATE_CODE, the same action that makes this screen finish.
                beans.add(new TaskTemplateBean(mBinding.edTitle.getText().toString().trim(),
                        mBinding.edContent.getText().toString().trim(),
                        (int) mBinding.tvDay.getTag(),
                        gold,
                        taskURLs, new ArrayList<>()));
                //将数据传送到选择模板当中去
                runOnUiThread(() -> postEvent(Constants.SELECT_TEMPLATE_CODE, beans));
            } else if (type == 1) {
                // Edit: the rebuilt bean keeps the template's type and voiUrls and goes out with
                // the original position.
                HashMap<String, Object> map = new HashMap<>();

                map.put("bean", new TaskTemplateBean(mBinding.edTitle.getText().toString().trim(),
                        mBinding.edContent.getText().toString().trim(),
                        (int) mBinding.tvDay.getTag(),
                        gold, taskURLs, taskTemplateBean.getType(), taskTemplateBean.getVoiUrls()));
                map.put("position", position);
                runOnUiThread(() -> postEvent(Constants.TEMPLATE_CHANGE_CODE, map));
            }
            // The screen closes right after posting, whichever mode it was in.
            finish();
        } else {
            // Entries that already have an address are skipped by calling again, one call per
            // skipped entry; 30 entries at most.
            if (!TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                //当前文件已经被上传
                uploadIndex++;
                upLoadFile();
            } else {
                // The local path is handed to OSS; the result comes back through the callbacks
                // registered in initListener.
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so a later pause stops the audio.
        isPreview = false;
    }

    //进入预览时不停止音频播放
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing for any reason other than the preview stops audio playback.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }
}
