/*
 * Screen for creating or editing a class: its grade, name, status and five teacher slots. initData
 * reads the mode from the "type" extra and creates five empty teacher slots. In edit mode it also
 * requests the class by id, and in both modes it requests the teacher list. LiveData observers on
 * ClassInfoModel fill the form and the picker source. Click handlers open option pickers that
 * write into the slots, the grade tag or graduated. Saving validates the form, turns each filled
 * slot into a custTypeId/teacherId pair and calls addClass or editClass; a code-200 reply posts
 * CLASS_CHANGE_CODE and finishes.
 */
package com.zy.gardener.model.classmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.tools.ToastUtils;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.TeacherInfoBean;
import com.zy.gardener.databinding.ActivityClassInfoBinding;
import com.zy.gardener.databinding.ItemClassInfoBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.RegularUtil;
import com.zy.gardener.viewmodel.ClassInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 班级信息
 */
public class ClassInfoActivity extends BaseActivity<ActivityClassInfoBinding, ClassInfoModel> {
    private BaseAdapter adapter;
    private ClassInfoModel model;
    /**
     * Shared by all three pickers; each builder assigns it before show(), and the custom layout
     * buttons read this field, so they act on the picker built last.
     */
    private OptionsPickerView pvOptions;
    private int type = 1;//1添加班级 2编辑班级
    /**
     * Picker source: index 0 holds the "请选择" placeholder, so a picker index maps straight to this
     * list and server teachers start at 1.
     */
    private List<TeacherInfoBean> teachers = new ArrayList<>();
    /**
     * Always five slots in fixed order (head, assistant, care, special, other), matching the
     * titles in the adapter and the type ids used on load and save; an id of 0 marks an empty
     * slot.
     */
    private List<TeacherInfoBean> list = new ArrayList<>();
    /**
     * Slot chosen by the last item click; the teacher picker writes into this position.
     */
    private int currenIndex = -1;
    private int graduated = 0;//0在园 1毕业
    private String typeNames = "";
    /**
     * Stays 1 until a slot is clicked, so the teacher list loaded in initData fills the source
     * without opening the picker; once 2, any later load opens it.
     */
    private int defaultIndex = 1;
    private long classId = 0;
    /**
     * Indexed by graduated (0 or 1), and the status picker's index is stored as graduated
     * directly.
     */
    private String[] status = {"在园", "毕业"};

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassInfoModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_info;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public ClassInfoModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        initToolBar(mBinding.tbg.toolbar, getString(type == 1 ? R.string.add_class : R.string.edit_class), "");
        // Slots must exist before the class data arrives, because the loader uses list.set on
        // positions 0 to 4.
        for (int i = 0; i < 5; i++) {//添加班主，配班，生活老师，特色老师，其它老师
            list.add(new TeacherInfoBean());
        }
        // Names are capped at 15 characters on top of the RegularUtil filter.
        mBinding.edName.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(15)});
        if (type == 2) {//编辑班级
            mBinding.vX1.setVisibility(View.VISIBLE);
            mBinding.vX2.setVisibility(View.GONE);
            mBinding.layoutStatus.setVisibility(View.VISIBLE);
            // Identity 1 takes the class from the launching intent. Other identities edit their
            // own class from DataUtils and get the "添加" toolbar action handled in rightClikc.
            if (DataUtils.getIdentity() == 1) {
                classId = getIntent().getLongExtra("classId", 0);
            } else {
                mBinding.tbg.tvBaseRightTitle.setText("添加");
                classId = DataUtils.getClassId();
            }
            model.getClassesById(classId);
        }
        initRecyclerView();
        model.getTeacherList();

    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Only non-identity-1 users in edit mode reach the start below.
        if (DataUtils.getIdentity() == 1 || type == 1) {
            return;
        }
        // No "type" extra is passed, so the new screen falls back to type 1 and opens in add mode.
        startActivity(new Intent(mContext, ClassInfoActivity.class));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //老师列表
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    // Rebuilt on every successful load, so the placeholder is re-added at index 0
                    // and never duplicated.
                    teachers.clear();
                    teachers.add(new TeacherInfoBean());
                    teachers.get(0).setName("请选择");
                    teachers.addAll((List<TeacherInfoBean>) JSONArray.parseArray(jsonArray.toJSONString(), TeacherInfoBean.class));
                    // Set by an item click that found no teachers, so the picker opens once the
                    // data has arrived.
                    if (defaultIndex == 2) {
                        getTeacherListPop();
                    }
                } else {
                    show("暂无数据");
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });

        // 获取班级信息
        model.getCalssInfo().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                mBinding.tvGrade.setText(data.getString("gradeName"));
                // The grade number is kept in the view tag; save casts it back to Integer.
                mBinding.tvGrade.setTag(data.getIntValue("grade"));
                mBinding.edName.setText(data.getString("name"));
                graduated = data.getIntValue("graduated");
                mBinding.tvStatus.setText(graduated == 0 ? "在园" : "毕业");
                JSONArray jsonArray = data.getJSONArray("teachers");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        typeNames += jsonArray.getJSONObject(i).getString("typeName");
                        int index = jsonArray.getJSONObject(i).getIntValue("typeId");
                        // Maps server type ids to slots: 1→0, 2→1, 3→2, 13→3, any other id→4. For
                        // example, typeId 13 fills the special-teacher slot, and save sends slot 4
                        // back as 12.
                        index = index == 1 ? 0 : index == 2 ? 1 : index == 3 ? 2 : index == 13 ? 3 : 4;
                        // Parsed as a fresh bean so the slot's id and name come from the server
                        // entry; a later entry with the same mapped slot overwrites an earlier
                        // one.
                        list.set(index, JSONObject.parseObject(jsonArray.getJSONObject(i).toJSONString(), TeacherInfoBean.class));
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //添加班级结果
        model.getAddClass().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                show("添加班级成功");
                postEvent(Constants.CLASS_CHANGE_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //编辑班级结果
        model.getEditClass().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                show("修改班级成功");
                postEvent(Constants.CLASS_CHANGE_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {
            currenIndex = position;
            defaultIndex = 2;
            // After any successful load this list holds at least the placeholder, so only a load
            // that has not yet succeeded triggers a request here.
            if (teachers.size() > 0) {//有数据 直接弹出
                getTeacherListPop();
            } else {//无数据 请求接口
                model.getTeacherList();
            }
        });
        //选择年级
        mBinding.layoutGrade.setOnClickListener(v -> getGradePop());
        //选择状态
        mBinding.layoutStatus.setOnClickListener(v -> {
            getStatusPop();
        });
        //保存
        mBinding.tvSave.setOnClickListener(view -> {
            if (type == 1) {
                addClass();
            } else {//编辑班级
                editClass();
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TeacherInfoBean, ItemClassInfoBinding>(mContext, list, R.layout.item_class_info) {
            @Override
            public void convert(ItemClassInfoBinding holder, TeacherInfoBean model, int position) {
                super.convert(holder, model, position);
                // Empty slots (id 0) show a blank name instead of the bean's null or default name.
                if (model.getId() != 0) {
                    holder.tvName.setText(model.getName());
                } else {
                    holder.tvName.setText("");
                }
                String title = position == 0 ? "主班老师" : position == 1 ? "配班老师" : position == 2 ? "生活老师" : position == 3 ? "特色老师" : "其它老师";
                holder.tvTitle.setText(title);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    //选择年级
    private void getGradePop() {
        // Grades come from DataUtils, and the picker index selects the same entry in this local
        // list.
        List<GradeBean> list = DataUtils.getGrades();
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            Log.e("ClassInfo", "getGradePop: " + list.get(options1));
            mBinding.tvGrade.setText(list.get(options1).getGradeName());
            // The tag is what gets sent; the text only guards against an unselected grade on save.
            mBinding.tvGrade.setTag(list.get(options1).getGrade());

        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView finish = v.findViewById(R.id.tv_finish);
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("选择年级");
                    finish.setOnClickListener(view -> {
                        // returnData() fires the selection callback above with the current wheel
                        // position before the picker is dismissed.
                        pvOptions.returnData();
                        pvOptions.dismiss();

                    });
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(list);//添加数据源

        pvOptions.show();
    }

    //选择老师
    private void getTeacherListPop() {
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // Index 0 is the "请选择" placeholder, which clears the slot instead of assigning it.
            if (options1 != 0) {
                boolean flag = false;
                for (int i = 0; i < list.size(); i++) {
                    // Checks every slot, including the current one, so a teacher can occupy only
                    // one slot; picking the teacher already in this slot is also rejected.
                    if (list.get(i).getId() == teachers.get(options1).getId()) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    show("该老师已存在");
                    return;
                }
                // Stores the same bean instance held in teachers, not a copy.
                list.set(currenIndex, teachers.get(options1));
                adapter.notifyDataSetChanged();
            } else {//请选择
                list.set(currenIndex, new TeacherInfoBean());
                adapter.notifyDataSetChanged();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView finish = v.findViewById(R.id.tv_finish);
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("选择老师");
                    finish.setOnClickListener(view -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();

                    });
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(teachers);//添加数据源
        pvOptions.show();
    }

    //选择状态
    private void getStatusPop() {
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvStatus.setText(status[options1]);
            graduated = options1;

        })
                .setLayoutRes(R.layout.pickerview_expected_options, v -> {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("请选择状态");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvOptions.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setSelectOptions(graduated)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(Arrays.asList(status));
        pvOptions.show();
    }


    //添加班级
    private void addClass() {
        // An empty grade text also means no tag was set, so the Integer cast below is only reached
        // once a grade was chosen or loaded.
        if (TextUtils.isEmpty(mBinding.tvGrade.getText().toString().trim())) {
            ToastUtils.s(mContext, "请选择年级");
            return;
        }

        if (TextUtils.isEmpty(mBinding.edName.getText().toString().trim())) {
            ToastUtils.s(mContext, "请输入班级名称");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() != 0) {
                JSONObject jsonObject = new JSONObject();
                // Inverse of the load mapping: slot 0→1, 1→2, 2→3, 3→13, 4→12. For example, a
                // filled care slot (i = 2) sends custTypeId 3.
                int index = i == 0 ? 1 : i == 1 ? 2 : i == 2 ? 3 : i == 3 ? 13 : 12;
                jsonObject.put("custTypeId", index);
                jsonObject.put("teacherId", list.get(i).getId());
                jsonArray.add(jsonObject);
            }
        }

        // The head-teacher slot is required even when other slots are filled.
        if (list.get(0).getId() == 0) {
            show("请选择主班老师");
            return;
        }

        // Success is reported through the getAddClass observer, which posts the change event and
        // finishes.
        model.addClass(mBinding.edName.getText().toString().trim(), (Integer) mBinding.tvGrade.getTag(), jsonArray);


    }


    //编辑班级
    private void editClass() {
        if (TextUtils.isEmpty(mBinding.tvGrade.getText().toString().trim())) {
            ToastUtils.s(mContext, "请选择年级");
            return;
        }

        if (TextUtils.isEmpty(mBinding.edName.getText().toString().trim())) {
            ToastUtils.s(mContext, "请输入班级名称");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        String teacher = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() != 0) {
                JSONObject jsonObject = new JSONObject();
                int index = i == 0 ? 1 : i == 1 ? 2 : i == 2 ? 3 : i == 3 ? 13 : 12;
                jsonObject.put("custTypeId", index);
                jsonObject.put("teacherId", list.get(i).getId());
                jsonArray.add(jsonObject);
                // Builds an id list such as "5,9," for every filled slot.
                teacher += list.get(i).getId() + ",";
            }
        }
        if (list.get(0).getId() == 0) {
            show("请选择主班老师");
            return;
        }

        // Sends classId from initData and the graduated value from load or the status picker; the
        // getEditClass observer handles the reply.
        model.editClass(classId, graduated, mBinding.edName.getText().toString().trim(), (Integer) mBinding.tvGrade.getTag(), jsonArray);




    }
}
