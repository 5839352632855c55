/*
 * Shows a form for adding a child (type 1) or editing an existing one. It collects name, birth
 * date, class, status, avatar and a list of parent rows, each with a relation and a mobile number.
 * Server calls go through ChildInfoModel, and each response comes back through a LiveData observer
 * registered in initViewObservable, which fills the shared lists and views or shows the returned
 * message. If a class or relation picker is opened before its options have arrived, the tap starts
 * the fetch and the observer then opens the picker. The avatar is uploaded through OssUtils, whose
 * callback stores the address in headURL for saving; saving validates the form, builds a JSON
 * array of parents, sends it, and on success posts a change event and closes the screen.
 */
package com.zy.gardener.model.childmanagement;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.bean.ParentBean;
import com.zy.gardener.databinding.ActivityChildInfoBinding;
import com.zy.gardener.databinding.ItemChildClassBinding;
import com.zy.gardener.databinding.ItemChildInfoBinding;
import com.zy.gardener.oos.OssUtils;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.RegularUtil;
import com.zy.gardener.viewmodel.ChildInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class ChildInfoActivity extends BaseActivity<ActivityChildInfoBinding, ChildInfoModel> {
    /**
     * Class options for the class popup, filled by the class list observer; once non-empty, later
     * taps reuse it instead of fetching again.
     */
    private List<ChildClassListBean> list = new ArrayList<>();
    /**
     * Last class picked in the popup; its name and id are copied onto tvClassName, which is what
     * saving reads.
     */
    private ChildClassListBean classListBean = new ChildClassListBean();
    /**
     * Shared by the status and relation pickers; each call builds a new one, and the cancel and
     * confirm buttons in the custom layout refer to this field.
     */
    OptionsPickerView pvOptions;
    /**
     * Rebuilt on every birth date tap; the layout's buttons dismiss or confirm through this field.
     */
    TimePickerView pvTime;
    /**
     * Parent rows shown in the list and sent on save; each row's id holds the chosen relation id,
     * and its parentId, when nonzero, is the existing parent record sent back as "id" on edit.
     */
    private List<ParentBean> parentList = new ArrayList<>();
    /**
     * Relation options fetched by selectTeacherType; ps holds their type names in the same order,
     * so one picker index selects the same entry in both lists.
     */
    private List<ParentBean> parents = new ArrayList<>();
    private ChildInfoModel model;
    private BaseAdapter adapter;
    private List<String> ps = new ArrayList<>();
    /**
     * Row whose relation picker was last requested; -1 until a row is tapped, which keeps the
     * relation observer from opening a picker after the initial fetch.
     */
    private int parentIndex = -1;
    /**
     * Avatar address sent on save; empty until an upload succeeds or the edited student is loaded.
     */
    private String headURL = "";
    /**
     * 1 means adding a new child; any other value means editing the one named by the "studId"
     * extra.
     */
    private int type;
    /**
     * Status code sent on edit: 2, 3 or 4, matching statusList entries 0, 1 and 2; 2 is the
     * default.
     */
    private int state = 2;
    private String classId = "";
    private String dateTime = "";
    /**
     * Status labels in picker order; getStatusPop turns the chosen index into a code.
     */
    private String[] statusList = {"在园", "退学", "毕业"};

    /**
     * Receives the photo taken or chosen; only the first result is used, and its path is handed to
     * the upload, whose outcome arrives in the callback set in getImageCallback.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result.size() > 0) {
                String url = DataUtils.getResultImage(result.get(0));
                OssUtils.getInstance().getUploadFile(url);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        model = ViewModelProviders.of(this).get(ChildInfoModel.class);
    }

    /**
     * Hands the base class the same instance that init obtained from ViewModelProviders.
     */
    @Override
    public ChildInfoModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        // Defaults to add mode when no "type" extra is passed.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // A preselected class is applied only when a non-empty class id is passed; the id goes
            // into the tag, which saving sends, and the name into the text, which validation
            // checks.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("classId"))) {
                mBinding.tvClassName.setText(getIntent().getStringExtra("className"));
                mBinding.tvClassName.setTag(getIntent().getStringExtra("classId"));
            }
        }
        initToolBar(mBinding.tbg.toolbar, type == 1 ? "添加幼儿信息" : getString(R.string.edit_child));
        // In add mode the status row is hidden and one blank parent row is added so the form
        // starts with a row to fill; in edit mode the rows come from the loaded student.
        if (type == 1) {
            mBinding.layoutStatus.setVisibility(View.GONE);
            parentList.add(new ParentBean());
        } else {
            model.getStudentById(getIntent().getStringExtra("studId"));
        }

        // Names are capped at 15 characters, on top of whatever RegularUtil's filter rejects.
        mBinding.edName.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(15)});
        initRecyclerView();
        // Registered here so an upload started from this screen reports back to it; onDestroy
        // removes it.
        getImageCallback();

        // Relation options are fetched up front so the first relation tap can usually open the
        // picker at once.
        model.selectTeacherType();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires after getClassesPage, which is only requested while list is still empty, so the
        // popup opens as soon as the classes arrive.
        model.getClassList().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                    getClassPop();
                }else{
                    show("暂无数据");
                }
            }else{
                show(jsonObject.getString("msg"));
            }
        });
        // Relation options are read from the array under key "3" of the data object; each type
        // name is also appended to ps for the picker.
        model.getpList().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("3");
                if (jsonArray != null) {
                    parents.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ParentBean.class));
                    for (int i = 0; i < parents.size(); i++) {
                        ps.add(parents.get(i).getTypeName());
                    }
                    // Opens the picker only when a row tap caused this fetch; the fetch from
                    // initData leaves parentIndex at -1.
                    if (parentIndex != -1) {
                        getParentPop();
                    }
                }else{
                    show("暂无数据");
                }
            } else{
                show(jsonObject.getString("msg"));
            }
        });
        // Fills the form from the loaded student: the class id goes to the tag and the name to the
        // text, and sex 0 maps to true.
        model.getStudentJson().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                mBinding.edName.setText(jsonObject1.getString("name"));
                mBinding.tvTime.setText(jsonObject1.getString("born"));
                headURL = jsonObject1.getString("headURL");
                ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);

                mBinding.tvClassName.setText(jsonObject1.getJSONObject("classes").getString("name"));
                mBinding.tvClassName.setTag(jsonObject1.getJSONObject("classes").getIntValue("id"));
                model.getIsSex().setValue(jsonObject1.getIntValue("sex") == 0 ? true : false);
                state = jsonObject1.getIntValue("state");
                // Any state other than 2 or 3 is shown with the third label.
                mBinding.tvStatus.setText(state == 2 ? "在园" : state == 3 ? "退学" : "毕业");

                // Loaded rows keep the relation id and the existing parent record id, so
                // editStudent can send them back.
                JSONArray jsonArray = jsonObject1.getJSONArray("parentFroms");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        parentList.add(new ParentBean(object.getIntValue("typeId"), object.getString("mobile"),
                                object.getString("typeName"), object.getIntValue("id")));
                    }
                }
                // Keeps at least one parent row so the add button always has a last row to check.
                if (parentList.size() == 0) {
                    parentList.add(new ParentBean());
                }
                mBinding.layoutStatus.setVisibility(View.VISIBLE);
                // parentList is the adapter's own list, so a refresh is enough to show the loaded
                // rows.
                adapter.notifyDataSetChanged();
            } else{
                show(jsonObject.getString("msg"));
            }
        });

        // The map carries the server response under "result" and, under "status", 0 for an add and
        // another value for an edit; status only changes the message shown.
        model.getResult().observe(this, objectMap -> {
            JSONObject object = (JSONObject) objectMap.get("result");
            if (object.getIntValue("code") == 200) {
                if ((Integer) objectMap.get("status") == 0) {
                    show("添加学生成功");
                    // Both branches post the class id from the tag so other screens showing that
                    // class can refresh before this one closes.
                    postEvent(Constants.STUDNT_CHANGE_CODE, mBinding.tvClassName.getTag());
                } else {
                    show("修改学生成功");
                    postEvent(Constants.STUDNT_CHANGE_CODE, mBinding.tvClassName.getTag());
                }
                finish();
            } else{
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the last row is checked before a blank one is appended: with two rows, i is 1 and
        // the messages name parent 2. Earlier rows are checked again on save by
        // getParentInfoDeduplication.
        mBinding.layoutAdd.setOnClickListener(v -> {
            int i = parentList.size() - 1;
            if (TextUtils.isEmpty(parentList.get(i).getTypeName())) {
                show("请第" + (i + 1) + "位家长的对应关系");
                return;
            }

            if (TextUtils.isEmpty(parentList.get(i).getMobile())) {
                show("请输入第" + (i + 1) + "位家长的手机号码");
                return;
            }

            if (!RegularUtil.isMobileNO(parentList.get(i).getMobile())) {
                show("第" + (i + 1) + "位家长的手机号码不正确");
                return;
            }

            parentList.add(new ParentBean());
            adapter.notifyDataSetChanged();
        });
        mBinding.layoutTime.setOnClickListener(v -> {
            getSelectTime();
        });
        mBinding.layoutIcon.setOnClickListener(v -> {
            // The options are take picture, pick from album and cancel, in that order; the
            // position checks below depend on it.
            String[] items = new String[]{getString(R.string.take_picture), getString(R.string.album_selection), getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1f, 0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0f, 1f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(items));
            // Position 0 opens the camera and 1 the gallery in single selection mode, and any
            // other position only closes the popup; both paths compress the image and deliver it
            // to listener.
            popup.setListener((parent, view, position) -> {
                popup.dismiss();
                if (position == 0) {//拍照
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);
                } else if (position == 1) {//图库
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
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
        mBinding.layoutStatus.setOnClickListener(v -> {
            getStatusPop();
        });
        // Classes are fetched on the first tap, and the observer then opens the popup.
        mBinding.layoutClass.setOnClickListener(v -> {
            if (list.size() > 0) {
                getClassPop();
            } else {
                model.getClassesPage();
            }
        });
        // type decides which request is sent; both paths run the same validation first.
        mBinding.btSave.setOnClickListener(v -> {
            if (type == 1) {
                addStudent();
            } else {
                editStudent();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are bound straight to parentList, so edits through the bound item change the data
        // that saving reads.
        adapter = new BaseAdapter<ParentBean, ItemChildInfoBinding>(mContext, parentList, R.layout.item_child_info) {
            @Override
            public void convert(ItemChildInfoBinding holder, ParentBean item, int position) {
                super.convert(holder, item, position);
                Log.e("ChildInfo", "convert: " + item.getMobile());
                holder.tvNumber.setText("" + (position + 1));
                // Remembers which row asked, so both the picker's result and a delayed relation
                // fetch apply to this row.
                holder.layoutRelation.setOnClickListener(v -> {
                    parentIndex = position;
                    if (parents.size() > 0) {
                        getParentPop();
                    } else {
                        model.selectTeacherType();
                    }
                });
                holder.layoutDelete.setOnClickListener(v -> {
                    // At least one parent row must remain.
                    if (parentList.size() == 1) {
                        show("最少输入一位家长信息");
                    } else {
                        // position was captured at bind time; refreshing the whole list rebinds
                        // every row, so the captured positions match the list again after the
                        // removal.
                        parentList.remove(position);
                        notifyDataSetChanged();
                    }

                });
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * Starts the picker on the displayed birth date if there is one, otherwise on today's date
     * from DateUtils.
     */
    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int date = DateUtils.getDate()[2];
        dateTime = mBinding.tvTime.getText().toString();
        if (!TextUtils.isEmpty(dateTime)) {
            // Expects the "yyyy-MM-dd" text written by this picker or loaded from the server; for
            // example, "2019-05-20" gives 2019, 5 and 20, while text in any other shape makes the
            // parse throw.
            String[] strings = dateTime.split("-");
            year = Integer.parseInt(strings[0]);
            month = Integer.parseInt(strings[1]);
            date = Integer.parseInt(strings[2]);
        }
        // The date is written back in the same "yyyy-MM-dd" form so reopening the picker can parse
        // it.
        pvTime = new TimePickerBuilder(mContext, (date1, v) -> {
            dateTime = DateUtils.formatDate(date1, "yyyy-MM-dd");
            mBinding.tvTime.setText(dateTime);
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            final TextView tvSubmit = v.findViewById(R.id.tv_title);
            tvSubmit.setText("选择时间");
            final TextView tvCancel = v.findViewById(R.id.tv_qx);
            tvCancel.setOnClickListener(vv -> pvTime.dismiss());
            final TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            // returnData makes the picker call the select listener above with the current wheels,
            // so confirm fires it before dismissing.
            tv_confirm.setOnClickListener(v1 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(2F).setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, date))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Builds a bottom sheet listing list; tapping a class puts its name and id on tvClassName and
     * closes the sheet.
     */
    private void getClassPop() {
        BasePopupWindow popupWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.item_class_custom);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                RecyclerView recyclerView = contentView.findViewById(R.id.rc_view);
                BaseAdapter adapter;
                contentView.findViewById(R.id.layout_close).setOnClickListener(v -> {
                    dismiss();
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(ChildInfoActivity.this.mContext));
                adapter = new BaseAdapter<ChildClassListBean, ItemChildClassBinding>(ChildInfoActivity.this.mContext, list, R.layout.item_child_class) {
                    @Override
                    public void convert(ItemChildClassBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        // The number column is hidden because this list is only for picking.
                        holder.layoutNumber.setVisibility(View.GONE);
                        holder.setItem(item);
                    }
                };
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    classListBean = list.get(position);
                    mBinding.tvClassName.setText(classListBean.getName());
                    mBinding.tvClassName.setTag(classListBean.getId());
                    dismiss();
                });
                recyclerView.setAdapter(adapter);
            }
        };
        popupWindow.setPopupGravity(Gravity.BOTTOM);
        popupWindow.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1f, 0f));
        popupWindow.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0f, 1f));
        popupWindow.showPopupWindow(mBinding.getRoot());
    }

    private void getStatusPop() {
        // Maps the wheel index to a status code: 0 gives 2, 1 gives 3 and 2 gives 4, the same
        // codes used to show a loaded state.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            mBinding.tvStatus.setText(statusList[options1]);
            state = options1 == 0 ? 2 : options1 == 1 ? 3 : 4;
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tvSubmit = v.findViewById(R.id.tv_title);
            tvSubmit.setText("选择状态");
            final TextView tvCancel = v.findViewById(R.id.tv_qx);
            tvCancel.setOnClickListener(vv -> pvOptions.dismiss());
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(v1 -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2F).setContentTextSize(20)
                .build();

        // statusList's three labels are the only options, so options1 runs from 0 to 2.
        pvOptions.setPicker(Arrays.asList(statusList));
        pvOptions.show();

    }

    /**
     * Opens the relation picker for the row at parentIndex, which a row tap must already have set.
     */
    private void getParentPop() {
        int index = -1;
        if (parentList.get(parentIndex).getId() != 0) {
            for (int i = 0; i < parents.size(); i++) {
                if (parents.get(i).getId() == parentList.get(parentIndex).getId()) {
                    index = i;
                    break;
                }
            }
        }

        // Copies the chosen relation's name and id onto the row; the id is sent as custTypeId and
        // is what the duplicate check compares.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            parentList.get(parentIndex).setTypeName(parents.get(options1).getTypeName());
            parentList.get(parentIndex).setId(parents.get(options1).getId());
            adapter.notifyDataSetChanged();
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tvSubmit = v.findViewById(R.id.tv_title);
            tvSubmit.setText("选择关系");
            final TextView tvCancel = v.findViewById(R.id.tv_qx);
            tvCancel.setOnClickListener(vv -> pvOptions.dismiss());
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(v1 -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2F).setContentTextSize(20)
                .build();

        // ps follows the order of parents, so options1 indexes both lists.
        pvOptions.setPicker(ps);
        pvOptions.show();


    }


    /**
     * Checks name, birth date and class text, then the parent rows, and sends only rows with a
     * mobile number; the class is sent from the tag.
     */
    private void addStudent() {
        if (mBinding.edName.getText().toString().trim().length() == 0) {
            show("请输入姓名");
            return;
        }
        if (mBinding.tvTime.getText().toString().trim().length() == 0) {
            show("请选择出生年月");
            return;
        }
        if (mBinding.tvClassName.getText().toString().trim().length() == 0) {
            show("请选择所在班级");
            return;
        }

        // Stops if a row lacks a relation, has a bad number, or repeats a number or relation; the
        // check shows its own message.
        if (!getParentInfoDeduplication()) {
            return;
        }

        JSONArray array = new JSONArray();
        for (int i = 0; i < parentList.size(); i++) {
            if (!TextUtils.isEmpty(parentList.get(i).getMobile())) {
                JSONObject object = new JSONObject();
                object.put("mobile", parentList.get(i).getMobile());
                object.put("custTypeId", parentList.get(i).getId());
                array.add(object);
            }
        }

        model.addStudent(headURL, mBinding.edName.getText().toString().trim(), mBinding.tvTime.getText().toString().trim(),
                mBinding.tvClassName.getTag().toString(), array);
    }

    /**
     * Runs the same checks as addStudent, but also sends state and, for rows that came from the
     * loaded student, the existing parent id.
     */
    private void editStudent() {
        if (mBinding.edName.getText().toString().trim().length() == 0) {
            show("请输入姓名");
            return;
        }
        if (mBinding.tvTime.getText().toString().trim().length() == 0) {
            show("请选择出生年月");
            return;
        }
        if (mBinding.tvClassName.getText().toString().trim().length() == 0) {
            show("请选择所在班级");
            return;
        }

        if (!getParentInfoDeduplication()) {
            return;
        }

        JSONArray array = new JSONArray();
        for (int i = 0; i < parentList.size(); i++) {

            if (!TextUtils.isEmpty(parentList.get(i).getMobile())) {
                JSONObject object = new JSONObject();
                // A zero parentId marks a row added on this screen, which is sent without "id".
                if (parentList.get(i).getParentId() != 0) {
                    object.put("id", parentList.get(i).getParentId());
                }

                object.put("mobile", parentList.get(i).getMobile());
                object.put("custTypeId", parentList.get(i).getId());
                array.add(object);
            }

        }


        // The student id is read again from the same intent extra used to load the student.
        model.eidtStudent(getIntent().getStringExtra("studId"), headURL, mBinding.edName.getText().toString().trim(),
                mBinding.tvTime.getText().toString().trim(),
                mBinding.tvClassName.getTag() + "", state, array);
    }

    /**
     * 获取数据的合法性
     * 是否有重复的手机号码
     */
    private boolean getParentInfoDeduplication() {
        // Numbers and relation ids are collected into sets, and a set smaller than the row count
        // means a repeat: two rows with the same number give a set of 1 against 2 rows.
        Set set = new HashSet();
        Set set1 = new HashSet();
        for (int i = 0; i < parentList.size(); i++) {
            String typeName = parentList.get(i).getTypeName();
            String mobile = parentList.get(i).getMobile();
            // The relation id is added before the relation check, but an unset relation returns
            // false right away anyway.
            set1.add(parentList.get(i).getId());
            if (TextUtils.isEmpty(typeName)) {
                show("请选择第" + (i + 1) + "位家长对应的关系");
                return false;
            }
            if (!RegularUtil.isMobileNO(mobile)) {
                show("请输入第" + (i + 1) + "位家长的正确手机号码");
                return false;
            }

            set.add(mobile);
        }

        // Numbers are compared first, so when both numbers and relations repeat, only the number
        // message is shown.
        if (set.size() != parentList.size()) {
            show("你输入的手机号码不能重复");
            return false;
        }

        if (set1.size() != parentList.size()) {
            show("请勿重复选择关系");
            return false;
        }

        return true;
    }

    private void getImageCallback() {
        // Registers this screen's callback with the shared OssUtils instance; onDestroy removes it
        // again.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String info) {
                headURL = info;
                // The avatar view is updated on the UI thread because the upload may report from
                // another thread.
                runOnUiThread(() -> {
                    ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);
                });
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percentage) {
                Log.e("ChildInfo", "onUploadFileProgress: " + percentage);
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                // headURL is left as it was, so saving sends the previous avatar address or an
                // empty string.
                show( "上传头像失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the upload callback so a late result does not reach this finished screen's
        // views.
        OssUtils.getInstance().disOnUploadFile();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_info;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
