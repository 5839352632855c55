/*
 * Lets the user choose one or more classes and a month, then asks the view model for a monthly
 * attendance export and opens the returned address in WebViewXlsActivity. initData sets the month
 * to the current yyyy-MM and requests the class list. The class-list observer fills list with a
 * placeholder entry at index 0 that stands for "all classes", then preselects classes according to
 * DataUtils.getIdentity(). list, ids and count are shared by that observer, the class popup and
 * the preview button, and ids must hold the chosen classes before exportClass runs. Only identity
 * 1 can open the class popup; other identities keep the preselection made when the list loads.
 */
package com.zy.gardener.model.childattendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.databinding.ActivityAttendanceExportBinding;
import com.zy.gardener.databinding.ItemAttendanceExportBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.AttendanceModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 考勤导出
 */
public class AttendanceExportActivity extends BaseActivity<ActivityAttendanceExportBinding, AttendanceModel> {
    /**
     * Created in init; initViewModel hands back this same instance.
     */
    private AttendanceModel model;
    TimePickerView pvTime;
    private String date = "";//预览月份 yyyy-MM

    private List<ChildClassListBean> list = new ArrayList<>();
    private BasePopupWindow window;
    /**
     * Each selected id is wrapped in commas and appended, so ids 3 and 7 give ",3,,7,"; a
     * contains(",3,") test then matches whole ids only, never 13 or 33.
     */
    private String ids = "";//所选的班级
    /**
     * Number of real classes (entries after index 0) counted as selected; comparing it with
     * list.size() - 1 decides whether the label reads "全部班级".
     */
    private int count = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(AttendanceModel.class);
    }

    @Override
    public AttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "预览设置");
        // The current month is the default, so a preview works without ever opening the picker.
        date = DateUtils.formatDate(new Date(), "yyyy-MM");
        mBinding.tvDate.setText(date);
        // Any identity other than 1 hides the arrow and disables the class row, so the class comes
        // only from the preselection in the list observer.
        if (DataUtils.getIdentity() != 1) {
            mBinding.tvClassX.setVisibility(View.GONE);
            mBinding.ivClassRightIcon.setVisibility(View.GONE);
            mBinding.layoutSelectClass.setEnabled(false);
        }
        // The result arrives in the getData observer registered in initViewObservable.
        model.getClassesListForApp();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject != null) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonObject.getIntValue("code") == 200) {
                    if (jsonArray != null) {
                        // The placeholder carries no class data; it backs the "all classes" row in
                        // the popup and is skipped whenever ids is built.
                        list.add(new ChildClassListBean());
                        list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                        // Identity 1 starts with every class selected; with classes 3 and 7 this
                        // gives ids ",3,,7," and adds 2 to count.
                        if (DataUtils.getIdentity() == 1) {
                            ids = "";
                            for (int i = 0; i < list.size(); i++) {
                                if (i != 0) {
                                    ids = ids + "," + list.get(i).getId() + ",";
                                    count++;
                                }
                                list.get(i).setSelect(true);
                            }
                            mBinding.tvClassName.setText("全部班级");
                        } else if (DataUtils.getIdentity() == 2) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId() == DataUtils.getClassId()) {
                                    mBinding.tvClassName.setText(DataUtils.getClassName());
                                    mBinding.tvClassName.setTag(DataUtils.getClassId() + ",");
                                    ids = "," + DataUtils.getClassId() + ",";
                                    list.get(i).setSelect(true);
                                    // Leaves the observer at the first match, so later entries are
                                    // not checked.
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    show(jsonObject.getString("msg"));
                }
            }
        });
        model.getExportData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // On code 200 the "data" string is the address the spreadsheet viewer loads.
                startActivity(new Intent(mContext, WebViewXlsActivity.class)
                        .putExtra("title", "班级月考勤")
                        .putExtra("url", jsonObject.getString("data")));
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // For identity 1, a tap with an empty list reloads the classes instead of opening the
        // popup; taps from other identities do nothing.
        mBinding.layoutSelectClass.setOnClickListener(v -> {//选择班级
            if (DataUtils.getIdentity() == 1) {
                if (list.size() == 0) {
                    model.getClassesListForApp();
                } else {
                    initPopUp();
                }
            }
        });
        mBinding.layoutDate.setOnClickListener(v -> getSelectTime());//选择时间
        mBinding.tvPreview.setOnClickListener(v -> {
            // The check is made on the label text, not on ids; an empty label is what the popup
            // leaves when nothing is selected.
            if (mBinding.tvClassName.getText().toString().length() == 0) {
                show("请选择班级");
                return;
            } else if (TextUtils.isEmpty(date)) {
                show("请选择预览日期");
                return;
            } else {
                model.exportClass(list, date, ids);
            }
        });
    }

    /**
     * Opens the picker at the month held in date by splitting "yyyy-MM" on "-"; with an empty
     * date, or no month part, the values from DateUtils.getDate() stay.
     */
    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            if (split.length > 1) {
                month = Integer.parseInt(split[1]);
            }
        }
        // The lambda parameter date hides the field, so the field is reached through this.date.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            String formatDate = DateUtils.formatDate(date, "yyyy-MM");
            if (!formatDate.equals(this.date)) {
                this.date = formatDate;
            }
            mBinding.tvDate.setText(formatDate);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        // returnData fires the selection callback above before the picker closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setDate(DateUtils.getCalendar(year, month, 1))//设置当前时间
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//设置可选日期的区间
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Any earlier popup is dropped so a fresh one is built from the current state of list and ids.
     */
    private void initPopUp() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_select_class);
                RecyclerView reView = view.findViewById(R.id.rc_view);
                view.findViewById(R.id.tv_qx).setOnClickListener(v -> dismiss());
                // Confirm rebuilds ids, count and the label from the selected entries after index
                // 0, with names joined by "、" and the trailing separator cut off; when every class
                // is selected the label reads "全部班级" instead.
                view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    dismiss();
                    ids = "";
                    count = 0;
                    String name = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (i != 0 && list.get(i).isSelect()) {
                            ids = ids + "," + list.get(i).getId() + ",";
                            count++;
                            name = name + list.get(i).getName() + "、";
                        }
                    }
                    if (count == list.size() - 1) {
                        mBinding.tvClassName.setText("全部班级");
                    } else {
                        mBinding.tvClassName.setText(name.length() > 0 ? name.substring(0, name.length() - 1) : name);
                    }
                });
                // Flags are restored from ids on each opening, so toggles made in a popup that was
                // cancelled are dropped.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(ids.contains("," + list.get(i).getId() + ","));
                }
                // The "all classes" row shows as selected when every real class is selected.
                if (list.size() - 1 == count) {
                    list.get(0).setSelect(true);
                }
                reView.setLayoutManager(new LinearLayoutManager(mContext));
                BaseAdapter adapter = new BaseAdapter<ChildClassListBean, ItemAttendanceExportBinding>(mContext, list, R.layout.item_attendance_export) {
                    @Override
                    public void convert(ItemAttendanceExportBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvAllClass.setVisibility(View.GONE);
                        holder.layoutBg.setVisibility(View.GONE);
                        // Row 0 shows only the "all classes" text; other rows bind their class.
                        if (position == 0) {
                            holder.tvAllClass.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutBg.setVisibility(View.VISIBLE);
                            holder.setItem(item);
                            holder.executePendingBindings();
                        }
                        holder.ivSelect.setImageResource(item.isSelect() ? R.drawable.yes_select_icon : R.drawable.no_select_icon);
                    }
                };
                reView.setAdapter(adapter);
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    // selectCount counts every flag, row 0 included, and is bumped when only row 0
                    // is missing; reaching list.size() clears all, otherwise all are set. With two
                    // classes, both selected gives 3 of 3 and clears; one selected gives 1 and
                    // selects all.
                    if (position == 0) {
                        int selectCount = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                selectCount++;
                            }
                        }
                        if (selectCount == list.size() - 1) {
                            selectCount++;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(list.size() != selectCount);
                        }
                    } else {
                        // After toggling a class, row 0 is marked selected exactly when all real
                        // classes are.
                        list.get(position).setSelect(!list.get(position).isSelect());
                        int selectCount = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0 && list.get(i).isSelect()) {
                                selectCount++;
                            }
                        }
                        list.get(0).setSelect(selectCount == list.size() - 1);
                    }
                    adapter.notifyDataSetChanged();
                });
                return view;
            }
        };
        window.setPopupGravity(Gravity.BOTTOM).showPopupWindow(mBinding.getRoot().getRootView());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_attendance_export;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
