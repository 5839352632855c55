/*
 * Lets a user pick a date and a set of classes, then opens a temperature report for them. Class
 * data arrives through the view model's data observer, which fills the list behind a leading "all
 * classes" row and sets a default selection by identity. The chosen class ids live in one
 * comma-wrapped string. The bottom popup reads that string when it opens and rewrites it on
 * confirm, while each bean's select flag holds the in-popup state. The preview button turns that
 * string into a class-id list and then, depending on the type extra, either opens a web report
 * directly or asks the model for an export whose result opens an xls viewer.
 */
package com.zy.gardener.model.temperature;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.WebViewActivity;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.databinding.ActivityTemperatureExportBinding;
import com.zy.gardener.databinding.ItemAttendanceExportBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.AttendanceModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TemperatureExportActivity extends BaseActivity<ActivityTemperatureExportBinding, AttendanceModel> {
    private AttendanceModel model;
    TimePickerView pvTime;
    private BasePopupWindow window;
    private String dateTime = "";
    /**
     * Index 0 is an empty bean standing for the "all classes" row; real classes start at index 1,
     * so counts of classes are compared against size minus one.
     */
    private List<ChildClassListBean> list = new ArrayList<>();
    /**
     * Selected class ids, each wrapped in commas, e.g. ",3,,5,", so contains(",3,") matches id 3
     * but not 13 or 31.
     */
    private String ids = "";
    /**
     * Number of selected real classes; equal to list size minus one means every class is selected.
     */
    private int count = 0;
    /**
     * 0 opens the report page; any other value requests an export instead.
     */
    private int type = 0;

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
        type = getIntent().getIntExtra("type", 0);
        // Defaults the report date to today in the same yyyy-MM-dd form the picker later parses.
        dateTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        mBinding.tvDate.setText(dateTime);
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
                        // The placeholder goes first so the server's classes begin at index 1.
                        list.add(new ChildClassListBean());
                        list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                        // Identity 1 starts with every class selected, identity 2 with only its
                        // own class; any other identity leaves nothing selected and the label
                        // empty, so preview asks for a class.
                        if (DataUtils.getIdentity() == 1) {
                            ids = "";
                            String classNames = "";
                            String classids = "";
                            for (int i = 0; i < list.size(); i++) {
                                if (i != 0) {
                                    // Example: ids 3 and 5 give ",3,,5," here, with names joined
                                    // by "、".
                                    ids = ids + "," + list.get(i).getId() + ",";
                                    count++;
                                    classNames = classNames + list.get(i).getName() + "、";
                                    classids = classids + list.get(i).getId() + ",";
                                }
                                list.get(i).setSelect(true);
                            }
                            // With every class selected the label shows the all-classes text
                            // instead of listing names; otherwise the trailing "、" is cut off.
                            if (count == list.size() - 1) {
                                mBinding.tvClassName.setText("全部班级");
                            } else {
                                mBinding.tvClassName.setText(classNames.length() > 0 ? classNames.substring(0, classNames.length() - 1) : classNames);
                            }
                        } else if (DataUtils.getIdentity() == 2) {
                            for (int i = 0; i < list.size(); i++) {
                                // Only the entry matching the stored class id is selected, and the
                                // loop stops at the first match.
                                if (list.get(i).getId() == DataUtils.getClassId()) {
                                    ids = ids + "," + list.get(i).getId() + ",";
                                    count++;
                                    mBinding.tvClassName.setText(DataUtils.getClassName());
                                    mBinding.tvClassName.setTag(DataUtils.getClassId() + ",");
                                    list.get(i).setSelect(true);
                                    break;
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
                // The export reply's data field is passed as the url the xls viewer loads.
                startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title","晨检报告").putExtra("url",jsonObject.getString("data")));
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutDate.setOnClickListener(v -> {
            getSelectTime();
        });
        mBinding.layoutSelectClass.setOnClickListener(v -> {
            // An empty list means no classes have arrived, so the tap retries the request rather
            // than opening an empty popup.
            if (list.size() == 0) {
                model.getClassesListForApp();
            } else {
                initPopUp();
            }
        });
        mBinding.tvPreview.setOnClickListener(v -> {
            // An empty label means no class was chosen, either by default or in the popup.
            if (mBinding.tvClassName.getText().toString().length() == 0) {
                show("请选择班级");
                return;
            }
            if (TextUtils.isEmpty(dateTime)) {
                show("请选择预览日期");
                return;
            }
            String classids = "";
            // Rebuilds a plain list such as "3,5," from ids; the name check drops entries whose
            // name is null or empty.
            for (int i = 0; i < list.size(); i++) {
                if (ids.contains("," + list.get(i).getId() + ",") && !TextUtils.isEmpty(list.get(i).getName())) {
                    classids = classids + list.get(i).getId() + ",";
                }
            }
            // Type 0 opens the report page with classId and date as query parameters; other types
            // hand the same values to the model, and the export observer opens the result.
            if (type == 0) {
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("share", "share").putExtra("content", "查看").putExtra("url", Constants.getTemperatureUrl() + "?classId=" + classids + "&date=" + dateTime).putExtra("title", "体温报告"));
            } else {
                model.exceptionResult(classids,dateTime);
            }
        });
    }

    private void getSelectTime() {
        // Starts from today's date, then switches to the chosen date if there is one; dateTime
        // must stay in yyyy-MM-dd form or the split and parseInt fail.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(dateTime)) {
            String[] time = dateTime.split("-");
            year = Integer.parseInt(time[0]);
            month = Integer.parseInt(time[1]);
            day = Integer.parseInt(time[2]);
        }
        // The picker shows year, month and day only, is limited to dates from 1900 up to today,
        // and a pick updates both the field used by preview and the shown text.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvDate.setText(dateTime);
        }).setTitleText("选择时间").setLineSpacingMultiplier(2f).setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day)).setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvTime.show(); //弹出选择时间器
    }

    private void initPopUp() {
        // Any earlier popup is dismissed first so only one is open.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {

                View view = createPopupById(R.layout.popup_select_class);

                RecyclerView rc = view.findViewById(R.id.rc_view);
                // Cancel leaves ids and count untouched; flags changed inside the popup are reset
                // from ids the next time it opens.
                view.findViewById(R.id.tv_qx).setOnClickListener(v -> {
                    dismiss();
                });
                view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    dismiss();
                    // Confirm rebuilds ids, count and the label from the select flags, skipping
                    // the placeholder row.
                    ids = "";
                    count = 0;
                    String classNames = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (i != 0) {
                            if (list.get(i).isSelect()) {
                                ids = ids + "," + list.get(i).getId() + ",";
                                count++;
                                classNames = classNames + list.get(i).getName() + "、";
                            }
                        }
                    }
                    if (count == list.size() - 1) {
                        mBinding.tvClassName.setText("全部班级");
                    } else {
                        mBinding.tvClassName.setText(classNames.length() > 0 ? classNames.substring(0, classNames.length() - 1) : classNames);
                    }

                });
                // Syncs each flag from ids so the popup reflects the last confirmed choice rather
                // than unconfirmed taps; the placeholder is marked when every class is selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(ids.contains("," + list.get(i).getId() + ","));
                }
                if (list.size() - 1 == count) {
                    list.get(0).setSelect(true);
                }
                rc.setLayoutManager(new LinearLayoutManager(mContext));
                BaseAdapter<ChildClassListBean, ItemAttendanceExportBinding> adapter = new BaseAdapter<ChildClassListBean, ItemAttendanceExportBinding>(mContext, list, R.layout.item_attendance_export) {
                    @Override
                    public void convert(ItemAttendanceExportBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvAllClass.setVisibility(View.GONE);
                        holder.layoutBg.setVisibility(View.GONE);
                        // Row 0 shows only the all-classes label, while the other rows bind the
                        // class bean; the tick icon follows each row's flag either way.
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
                rc.setAdapter(adapter);
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    // Toggles everything: sc counts all flags, and when it is one short of list
                    // size it is bumped to match, so a full set of classes counts as full even
                    // without the placeholder flag. Example with 3 classes (size 4): all selected
                    // gives sc 4, or 3 bumped to 4, so all are cleared; two selected gives sc 2,
                    // so all are set.
                    if (position == 0) {
                        int sc = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                sc++;
                            }
                        }
                        if (sc == list.size() - 1) {
                            sc++;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(list.size() != sc);
                        }
                    } else {
                        // After toggling one class, the placeholder is marked only when every real
                        // class is selected.
                        list.get(position).setSelect(!list.get(position).isSelect());
                        int sc = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                if (list.get(i).isSelect()) {
                                    sc++;
                                }
                            }
                        }
                        list.get(0).setSelect(sc == list.size() - 1);
                    }
                    // The whole list is redrawn because the placeholder row may change along with
                    // the tapped row.
                    adapter.notifyDataSetChanged();
                });


                return view;
            }
        }.setPopupGravity(Gravity.BOTTOM);
        // Shown at the bottom, anchored on the activity's root view.
        window.showPopupWindow(mBinding.getRoot().getRootView());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_temperature_export;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
