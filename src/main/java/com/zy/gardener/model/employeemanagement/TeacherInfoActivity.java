/*
 * Runs the add-or-edit screen for a teacher record: the intent's "type" extra is 1 for adding and
 * 2 for editing, and editing loads the record by "teacherId" through TeacherInfoModel. The form
 * keeps its state in fields: headURL from the avatar upload, state for employed or quit, relatis
 * for up to five position rows and classBeans for read-only class rows. Bottom pickers write into
 * those fields and into the bound views. An avatar is picked with PictureSelector and uploaded
 * through the OssUtils singleton, and its URL comes back through a callback registered in initData
 * and removed in onDestroy. On save, addTeacher or editTeacher checks the inputs, joins the
 * position types into a comma list and hands everything to the model, whose LiveData replies are
 * handled in initViewObservable.
 */
package com.zy.gardener.model.employeemanagement;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.TeacherClassBean;
import com.zy.gardener.databinding.ActivityTeacherInfoBinding;
import com.zy.gardener.databinding.ItemRelationshipBinding;
import com.zy.gardener.databinding.ItemTeacherInfoClassBinding;
import com.zy.gardener.databinding.ItemTeacherInfoLevelEditBinding;
import com.zy.gardener.oos.OssUtils;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.NumberToChineseUtil;
import com.zy.gardener.utils.RegularUtil;
import com.zy.gardener.viewmodel.TeacherInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The overrides below supply the layout, the binding variable id and the view model to
 * BaseActivity, along with this screen's setup, listeners and observers.
 */
public class TeacherInfoActivity extends BaseActivity<ActivityTeacherInfoBinding, TeacherInfoModel> {

    /**
     * initViewModel returns this field, so it yields null if it is asked for before init has
     * assigned it.
     */
    private TeacherInfoModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // ViewModelProviders scopes the model to this activity, so a recreated activity gets back
        // the same model and its LiveData.
        model = ViewModelProviders.of(this).get(TeacherInfoModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_teacher_info;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public TeacherInfoModel initViewModel() {
        return model;
    }

    /**
     * Adapter over relatis; every change to that list is followed by notifyDataSetChanged on it so
     * the rows and their captured indexes are rebound.
     */
    private BaseAdapter adapter;
    private BaseAdapter classAdapter;
    /**
     * Shared by the status, level and quit-reason pickers, and each build replaces it; the custom
     * cancel and confirm buttons read this field when tapped, so they act on the picker most
     * recently built.
     */
    private OptionsPickerView pvOptions;
    /**
     * 1 saves through addTeacher and any other value through editTeacher; read from the intent in
     * initData.
     */
    private int type = 1;
    /**
     * OSS URL of the avatar, empty until an upload succeeds or an edited record supplies one, and
     * sent as is on save.
     */
    private String headURL = "";
    /**
     * Status as an index into statusList, 0 employed and 1 quit; 1 also makes editTeacher require
     * the quit date and reason.
     */
    private int state = 0;
    /**
     * Position rows, capped at five by the add button and kept at one or more by the delete
     * button; a row with type 0 has no level chosen yet.
     */
    private List<RelationshipBean> relatis = new ArrayList<>();
    /**
     * Post lists keyed by level type as a string, filled by the pList reply and read by
     * getRelationshipList.
     */
    private JSONObject rsJson;
    /**
     * Class rows of an edited teacher, shown through classAdapter and only appended to by the
     * record reply.
     */
    private List<TeacherClassBean> classBeans = new ArrayList<>();

    @Override
    public void initData() {
        // Defaults to adding when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        initToolBar(mBinding.tbg.toolbar, type == 1 ? "添加老师" : "修改老师信息");
        // Editing shows the status row and requests the record; its reply in initViewObservable
        // fills relatis, so no blank row is seeded on this branch.
        if (type == 2) {
            mBinding.layoutStatus.setVisibility(View.VISIBLE);
            model.getTeacherById(getIntent().getIntExtra("teacherId", 0));
        } else {
            // Adding starts with one blank row, which the add button's last-row check and the
            // delete button's one-row minimum both rely on.
            relatis.add(new RelationshipBean());
        }
        // Names are capped at 15 characters on top of RegularUtil's own filter.
        mBinding.edName.setFilters(new InputFilter[]{RegularUtil.getInputFilter(),
                new InputFilter.LengthFilter(15)});
        initRecyclerView();
        // Registers the upload result callback on the OssUtils singleton; onDestroy removes it.
        getImageCallback();
    }


    @Override
    public void initListener() {
        super.initListener();
        // Both date rows share one picker; the argument chooses the target, 1 for the birth date
        // and 2 for the quit date.
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime(1));
        mBinding.layoutQuitDate.setOnClickListener(v -> getSelectTime(2));
        mBinding.layoutQuitReason.setOnClickListener(v -> getQuitReasonsPop());
        // The popup offers camera, album and cancel; positions 0 and 1 start PictureSelector, and
        // position 2 only closes the popup.
        mBinding.layoutIcon.setOnClickListener(v -> {
            String[] items = new String[]{getString(R.string.take_picture),
                    getString(R.string.album_selection), getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(items));
            popup.setListener((parent, view, position) -> {
                popup.dismiss();
                if (position == 0) {
                    // Camera capture compresses at quality 30 with a 50 minimum compress size and
                    // delivers the result to listener.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);
                } else if (position == 1) {
                    // Gallery pick uses the same compression settings as the camera path, turns
                    // off the in-gallery camera button and loads thumbnails through Glide.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(1)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });
        });
        mBinding.layoutStatus.setOnClickListener(v -> getStatusPop());
        mBinding.tvAdd.setOnClickListener(v -> {
            // A new row is refused until the last row has a level, so blank rows only appear at
            // the end; indexing size minus one relies on relatis never being empty.
            if (TextUtils.isEmpty(relatis.get(relatis.size() - 1).getLevel())) {
                show("请先选择当前职位再进行添加");
            } else {
                // With five rows present the next add is refused, so five is the cap.
                if (relatis.size() >= 5) {
                    show("最多添加5个职位");
                } else {
                    relatis.add(new RelationshipBean());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // type chooses the save path, and both paths validate before calling the model.
        mBinding.tvSave.setOnClickListener(v -> {
            if (type == 1) {
                addTeacher();
            } else {
                editTeacher();
            }
        });
    }

    /*获取图片回传*/
    private void getImageCallback() {
        // Results of uploads started from listener arrive here.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String objectUrl) {
                headURL = objectUrl;
                // The image view is updated through runOnUiThread so it happens on the main thread
                // whichever thread delivers the result.
                runOnUiThread(() -> ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize,
                                             int progress) {
                Log.e("zzhy", "onUploadFileProgress: " + progress);
            }

            @Override
            public void onUploadFileFailed(String requestId) {
                // headURL keeps its previous value, so a failed upload leaves the earlier avatar
                // URL to be saved.
                show("上传头像失败");
            }
        });
    }

    /**
     * Index order matters: the chosen index is stored directly as state and sent with the edit.
     */
    private String[] statusList = {"在职", "离职"};

    private void getStatusPop() {
        // options1 is the wheel index; index 1 (quit) reveals the quit date and reason rows, and
        // index 0 hides them.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            mBinding.tvStatus.setText(statusList[options1]);
            state = options1;
            if (options1 == 1) {
                mBinding.layoutQuit.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutQuit.setVisibility(View.GONE);
            }
        }).setLayoutRes(R.layout.pickerview_expected_options,
                v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("请选择状态");
                    TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    TextView tv_qx = v.findViewById(R.id.tv_qx);
                    // The custom layout replaces the picker's own buttons, so cancel and confirm
                    // are wired by hand; confirm calls returnData to fire the selection callback
                    // with the wheel's current index, then dismisses.
                    tv_qx.setOnClickListener(v1 -> pvOptions.dismiss());
                    tv_confirm.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setSelectOptions(state)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .build();
        // The wheel starts at state through setSelectOptions, so reopening shows the current
        // choice.
        pvOptions.setPicker(Arrays.asList(statusList));
        pvOptions.show();
    }

    /**
     * Level names in type order: index i belongs to type i + 1, which getLevelPop writes and the
     * record reply reads back.
     */
    private String[] levelList = DataUtils.getLevel();

    /**
     * position is the row in relatis whose level is being chosen.
     */
    private void getLevelPop(int position) {
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            // Every row is scanned, this one included, and a level already present is rejected;
            // choosing the row's current level again therefore also stops here with the same
            // message.
            for (int i = 0; i < relatis.size(); i++) {
                if (!TextUtils.isEmpty(relatis.get(i).getLevel())
                        && relatis.get(i).getLevel().equals(levelList[options1])) {
                    show("不能添加相同职位");
                    return;
                }
            }
            relatis.get(position).setLevel(levelList[options1]);
            // The type is the wheel index plus one; for example, picking index 2 stores type 3
            // with levelList[2] as its name.
            relatis.get(position).setType(options1 + 1);
            // Clearing the post name and id drops any post chosen in getClassPop, because posts
            // are listed per level type.
            relatis.get(position).setTypeName("");
            relatis.get(position).setId(0);
            adapter.notifyDataSetChanged();
        }).setLayoutRes(R.layout.pickerview_expected_options,
                v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("请选择职位");
                    TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    TextView tv_qx = v.findViewById(R.id.tv_qx);
                    tv_qx.setOnClickListener(v1 -> pvOptions.dismiss());
                    tv_confirm.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setSelectOptions(relatis.get(position).getType() == 0 ? 0 :
                        relatis.get(position).getType() - 1)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .build();
        // The wheel opens at type minus one for a set row (type 3 opens at index 2) and at index 0
        // for a blank row with type 0.
        pvOptions.setPicker(Arrays.asList(levelList));
        pvOptions.show();
    }

    /**
     * Reasons are stored and sent as text, not by index; the picker writes the chosen string into
     * tvQuitReason.
     */
    private String[] quitReasons = {"工作琐碎 没有发展", "压力太大", "工资待遇不满意", "家庭等其他原因", "被解雇", "其他"};

    private void getQuitReasonsPop() {
        String q = mBinding.tvQuitReason.getText().toString();
        if (!TextUtils.isEmpty(q)) {
            for (int i = 0; i < quitReasons.length; i++) {
                if (q.equals(quitReasons[i])) {
                }
            }
        }
        // Selection writes the reason text; no starting option is set here, unlike the status and
        // level pickers.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) ->
                mBinding.tvQuitReason.setText(quitReasons[options1]))
                .setLayoutRes(R.layout.pickerview_expected_options,
                        v -> {
                            TextView tv_title = v.findViewById(R.id.tv_title);
                            tv_title.setText("请选择原因");
                            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                            TextView tv_qx = v.findViewById(R.id.tv_qx);
                            tv_qx.setOnClickListener(v1 -> pvOptions.dismiss());
                            tv_confirm.setOnClickListener(v12 -> {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            });
                        })
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(Arrays.asList(quitReasons));
        pvOptions.show();
    }

    /**
     * Receives PictureSelector's result for both the camera and the gallery path and starts the
     * OSS upload; the URL comes back through the callback from getImageCallback.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is used, and an empty result does nothing.
            if (result.size() > 0) {
                String compressPath = result.get(0).getCompressPath();
                // Falls back to the original path when no compressed path was recorded.
                if (TextUtils.isEmpty(compressPath)) {
                    compressPath = result.get(0).getPath();
                }
                OssUtils.getInstance().getUploadFile(compressPath);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Bottom sheet listing the posts of the row's level type from rsJson; tapping one stores its
     * name and id on that row.
     */
    private void getClassPop(int position) {
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.item_class_custom);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                tvTitle.setText("选择岗位");
                RecyclerView recyclerView = contentView.findViewById(R.id.rc_view);
                contentView.findViewById(R.id.layout_close).setOnClickListener(v -> dismiss());
                recyclerView.setLayoutManager(new LinearLayoutManager(TeacherInfoActivity.this.mContext));
                // The lookup is keyed by the row's type as a string, so type 3 reads rsJson key
                // "3"; the list is empty while the pList reply has not arrived.
                List<RelationshipBean> list = getRelationshipList(relatis.get(position).getType() + "");
                BaseAdapter adapter = new BaseAdapter<RelationshipBean, ItemRelationshipBinding>(
                        TeacherInfoActivity.this.mContext, list, R.layout.item_relationship) {
                    @Override
                    public void convert(ItemRelationshipBinding holder, RelationshipBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvName.setText(item.getTypeName());
                    }
                };
                // p is the tapped index in this popup's list, while position still names the row
                // in relatis being edited.
                adapter.setOnItemClickListener((parent, view, p) -> {
                    // A post whose id is already held by any row is refused, so each post is held
                    // by at most one row.
                    for (int i = 0; i < relatis.size(); i++) {
                        if (relatis.get(i).getId() == list.get(p).getId()) {
                            show("不能选择相同的岗位");
                            return;
                        }
                    }
                    // The popup is dismissed before the row is updated; the outer adapter is named
                    // explicitly because the local adapter shadows the field.
                    dismiss();
                    relatis.get(position).setTypeName(list.get(p).getTypeName());
                    relatis.get(position).setId(list.get(p).getId());
                    TeacherInfoActivity.this.adapter.notifyDataSetChanged();
                });
                recyclerView.setAdapter(adapter);
            }
        };
        window.setPopupGravity(Gravity.BOTTOM);
        window.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
        window.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
        window.showPopupWindow(mBinding.getRoot());
    }

    /*标签列表*/
    private void initRecyclerView() {
        // Position rows bind straight to relatis, so changes to that list show once
        // notifyDataSetChanged is called.
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<RelationshipBean, ItemTeacherInfoLevelEditBinding>(mContext, relatis,
                R.layout.item_teacher_info_level_edit) {
            @Override
            public void convert(ItemTeacherInfoLevelEditBinding holder, RelationshipBean item, int position) {
                super.convert(holder, item, position);
                // Each row shows its 1-based number and an ordinal label built from the same
                // number, so index 0 shows 1 and the first-position label.
                holder.tvNumber.setText((position + 1) + "");
                holder.tvLevel.setText("第" + NumberToChineseUtil.intToChinese(position + 1) + "职位");
                holder.setItem(item);
                // These handlers capture the bind-time index, which is why every add or delete
                // rebinds all rows with notifyDataSetChanged.
                holder.layoutLevel.setOnClickListener(v -> getLevelPop(position));
                holder.layoutDelete.setOnClickListener(v -> {
                    // Deleting the only remaining row is refused, which keeps the add button's
                    // last-row lookup valid.
                    if (relatis.size() == 1) {
                        TeacherInfoActivity.this.show("最少保留一个职位");
                        return;
                    }
                    relatis.remove(position);
                    TeacherInfoActivity.this.adapter.notifyDataSetChanged();
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);

        mBinding.classView.setLayoutManager(new LinearLayoutManager(mContext));
        // Class rows only display data, and nothing in this screen edits an item of classBeans.
        classAdapter = new BaseAdapter<TeacherClassBean, ItemTeacherInfoClassBinding>(mContext, classBeans, R.layout.item_teacher_info_class) {
            @Override
            public void convert(ItemTeacherInfoClassBinding holder, TeacherClassBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.classView.setAdapter(classAdapter);
    }

    /**
     * Shared picker field, read by its own cancel and confirm buttons when tapped.
     */
    TimePickerView pvTime;
    /**
     * Last picked date as yyyy-MM-dd; getSelectTime's local of the same name only holds the
     * target's current text.
     */
    private String dateTime = "";

    /**
     * t chooses the target: 1 writes the birth date and 2 writes the quit date.
     */
    private void getSelectTime(int t) {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        // The starting date comes from the target's current text, or from DateUtils.getDate when
        // the text is empty.
        String dateTime = t == 1 ? mBinding.tvTime.getText().toString() : mBinding.tvQuitDate.getText().toString();
        if (!TextUtils.isEmpty(dateTime)) {
            // Expects year, month and day separated by dashes, as this picker writes them;
            // "1990-05-12" gives 1990, 5 and 12.
            String[] strings = dateTime.split("-");
            year = Integer.parseInt(strings[0]);
            month = Integer.parseInt(strings[1]);
            day = Integer.parseInt(strings[2]);
        }
        // Formats the chosen date and writes it to the TextView chosen by t; the field is assigned
        // here, not the local of the same name.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            this.dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            if (t == 1) {
                mBinding.tvTime.setText(this.dateTime);
            } else {
                mBinding.tvQuitDate.setText(this.dateTime);
            }
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1),
                        DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1],
                                DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Only year, month and day wheels are shown, and the range runs from 1900 up to the date
        // DateUtils.getDate reports.
        pvTime.show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Record reply for edit mode: it fills the form fields, status, class rows and position
        // rows.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                headURL = jsonObject1.getString("headURL");
                ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);
                mBinding.edName.setText(jsonObject1.getString("name"));
                mBinding.edTel.setText(jsonObject1.getString("mobile"));
                mBinding.tvTime.setText(jsonObject1.getString("born"));
                // sex 0 sets the model's select flag to true, and any other value sets it to
                // false.
                model.setSelect(jsonObject1.getIntValue("sex") == 0);
                // isQuit is taken as the status index; only 1 loads and shows the quit date and
                // reason.
                state = jsonObject1.getIntValue("isQuit");
                mBinding.tvStatus.setText(state == 0 ? "在职" : "离职");
                if (state == 1) {
                    mBinding.tvQuitDate.setText(jsonObject1.getString("quitDate"));
                    mBinding.tvQuitReason.setText(jsonObject1.getString("quitReason"));
                    mBinding.layoutQuit.setVisibility(View.VISIBLE);
                }
                // classTypeNames is optional; when present, its items are appended to classBeans.
                if (jsonObject1.getJSONArray("classTypeNames") != null) {
                    classBeans.addAll(JSONArray.parseArray(jsonObject1.getJSONArray("classTypeNames").toJSONString(),
                            TeacherClassBean.class));
                    classAdapter.notifyDataSetChanged();
                }
                // An empty position string must yield no entries rather than a single blank one
                String positionText = jsonObject1.getString("position");
                String[] s = TextUtils.isEmpty(positionText) ? new String[0] : positionText.split(",");
                // No positions yields one blank row, so the screen keeps its minimum of one row.
                if (s.length == 0) {
                    relatis.add(new RelationshipBean());
                } else {
                    for (int i = 0; i < s.length; i++) {
                        // Each entry is a level type mapped back to its name by index minus one;
                        // "2,5" gives rows for levelList[1] and levelList[4].
                        int id = Integer.parseInt(s[i]);
                        relatis.add(new RelationshipBean(id, levelList[id - 1]));
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // Stores the post lists used by getClassPop; on a failed reply rsJson keeps its earlier
        // value.
        model.getpList().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                rsJson = jsonObject.getJSONObject("data");
            } else {
                show(jsonObject.getString("msg"));
            }
        });


        model.getAddT().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                show("添加老师成功");
                // Posts TEACHER_CHANGE_CODE before finishing.
                postEvent(Constants.TEACHER_CHANGE_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        model.getEditT().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                show("修改老师成功");
                postEvent(Constants.TEACHER_CHANGE_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: name, phone presence, phone format, birth
     * date and then at least one chosen position.
     */
    private void addTeacher() {
        if (mBinding.edName.getText().toString().trim().length() == 0) {
            show("请输入姓名");
            return;
        }
        if (mBinding.edTel.getText().toString().trim().length() == 0) {
            show("请输入手机号");
            return;
        }
        if (!RegularUtil.isMobileNO(mBinding.edTel.getText().toString())) {
            show("请输入正确的手机号");
            return;
        }
        if (mBinding.tvTime.getText().toString().trim().length() == 0) {
            show("请选择出生年月");
            return;
        }
        String typeList = "";
        // Joins the types of rows that have a level and skips blank rows; types 3, 0 and 1 give
        // "3,1".
        for (int i = 0; i < relatis.size(); i++) {
            if (relatis.get(i).getType() != 0) {
                if (!TextUtils.isEmpty(typeList)) {
                    typeList += ",";
                }
                typeList += relatis.get(i).getType();
            }
        }
        if (TextUtils.isEmpty(typeList)) {
            show("请至少选择一个职位");
            return;
        }
        // headURL is sent even when no avatar was uploaded and it is still empty.
        model.addTeacher(headURL,
                mBinding.edName.getText().toString().trim(),
                mBinding.edTel.getText().toString().trim(),
                mBinding.tvTime.getText().toString().trim(),
                typeList);
    }

    /**
     * Runs the same field checks as addTeacher, and also requires a quit date and reason when the
     * status is quit.
     */
    private void editTeacher() {
        if (mBinding.edName.getText().toString().trim().length() == 0) {
            show("请输入姓名");
            return;
        }
        if (mBinding.edTel.getText().toString().trim().length() == 0) {
            show("请输入手机号");
            return;
        }
        if (!RegularUtil.isMobileNO(mBinding.edTel.getText().toString())) {
            show("请输入正确的手机号");
            return;
        }
        if (mBinding.tvTime.getText().toString().trim().length() == 0) {
            show("请选择出生年月");
            return;
        }
        if (state == 1) {
            if (mBinding.tvQuitDate.getText().toString().trim().length() == 0) {
                show("请选择离职时间");
                return;
            }
            if (mBinding.tvQuitReason.getText().toString().trim().length() == 0) {
                show("请选择离职原因");
                return;
            }
        }
        String typeList = "";
        for (int i = 0; i < relatis.size(); i++) {
            if (relatis.get(i).getType() != 0) {
                if (!TextUtils.isEmpty(typeList)) {
                    typeList += ",";
                }
                typeList += relatis.get(i).getType();
            }
        }
        // The teacher id comes from the intent with 0 as default, and the quit date and reason
        // texts are sent alongside state whatever its value.
        model.editTeacher(getIntent().getIntExtra("teacherId", 0),
                state,
                mBinding.tvQuitDate.getText().toString(),
                mBinding.tvQuitReason.getText().toString(),
                headURL,
                mBinding.edName.getText().toString().trim(),
                mBinding.edTel.getText().toString().trim(),
                mBinding.tvTime.getText().toString().trim(),
                typeList);
    }

    /**
     * Parses the list stored under the given type key of rsJson, and returns an empty list while
     * rsJson is null.
     */
    private List<RelationshipBean> getRelationshipList(String type) {
        List<RelationshipBean> list = new ArrayList<>();
        if (rsJson != null) {
            list.addAll(JSONArray.parseArray(rsJson.getJSONArray(type).toJSONString(),
                    RelationshipBean.class));
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with getImageCallback, which registered the upload listener on the same singleton.
        OssUtils.getInstance().disOnUploadFile();
    }
}
