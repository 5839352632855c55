/*
 * Lists a class's monthly attendance, one row per student, for a "yyyy-MM" month held in the view
 * model. When DataUtils.getIdentity() is 1 the class comes from the intent; otherwise it comes
 * from DataUtils, and an optional "time" extra seeds the month. A month change triggers the
 * refresh layout, whose listener calls getTeacherClassMonth(classId), and the list observer fills
 * the rows and ends the refresh. A row tap opens ChildAttendanceActivity for that student and
 * month, and the toolbar's right action opens AttendanceExportActivity.
 */
package com.zy.gardener.model.childattendance;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ClassAttendanceBean;
import com.zy.gardener.databinding.ActivityClassAttendanceBinding;
import com.zy.gardener.databinding.ItemClassAttendanceBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ClassAttendanceModel;

import java.util.ArrayList;
import java.util.List;

public class ClassAttendanceActivity extends BaseActivity<ActivityClassAttendanceBinding, ClassAttendanceModel> {
    private List<ClassAttendanceBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Read with getIntExtra and widened to long; the value is 0 when the extra is absent.
     */
    private long classId;
    private String className = "";
    private String time = "";

    private ClassAttendanceModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassAttendanceModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_attendance;
    }

    @Override
    public int initVariableId() {
        return 13;
    }


    @Override
    public ClassAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.class_monthly_attendance),getString(R.string.class_attendance_export));
        if (DataUtils.getIdentity() == 1) {
            classId = getIntent().getIntExtra("classId", 0);
            className = getIntent().getStringExtra("className");
        } else {
            classId = DataUtils.getClassId();
            className = DataUtils.getClassName();
        }
        time =  getIntent().getStringExtra("time");
        if(!TextUtils.isEmpty(time)){
            // Only the first two '-' parts are kept, e.g. "YYYY-07-15" becomes "YYYY-07", so the
            // extra needs at least one '-'. Without an extra, the model's own initial date is
            // used.
            model.getDate().postValue(time.split("-")[0]+"-"+time.split("-")[1]);
        }
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        startActivity(new Intent(mContext, AttendanceExportActivity.class));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each month change starts a refresh, and the refresh listener below performs the actual
        // load.
        model.getDate().observe(this, s -> mBinding.refreshLayout.autoRefresh());

        model.getExportData().observe(this, js -> {
            if (js.getIntValue("code") == 200) {
                // The first button opens the returned link in WebViewXlsActivity. The second
                // copies it wrapped in an online Office viewer address; Uri.encode is needed
                // because the link becomes a query parameter of that address.
                showDialog("", "已导班级考勤表格，您可以直接打开后预览并分享至微信，也可以复制链接到浏览器中查看。", "直接打开", "复制链接", 0, 0, v -> {
                    startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title", "班级考勤").putExtra("url", js.getString("data")));
                    CustomDialog.unload();
                }, v -> {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", "https://view.officeapps.live.com/op/embed.aspx?src=" + Uri.encode(js.getString("data"))));
                    show("复制成功");
                    CustomDialog.unload();
                });

            } else {
                show(js.getString("msg"));
            }
        });

        model.getList().observe(this, js -> {
            // The refresh spinner is stopped and the list cleared on every response, so a failure
            // leaves the empty-state view showing.
            mBinding.refreshLayout.finishRefresh();
            list.clear();
            if (js.getIntValue("code") == 200) {
                JSONArray jsonArray = js.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ClassAttendanceBean.class));
                }
            } else if (js.getIntValue("code") != 201) {
                show(js.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The month is passed unchanged as "queryDate", and ChildAttendanceActivity stores it
            // directly as its own "yyyy-MM" date.
            startActivity(new Intent(mContext, ChildAttendanceActivity.class).putExtra("title", list.get(position).getStudentName()).putExtra("studentId", list.get(position).getStudentId()).putExtra("queryDate", model.getDate().getValue()));
        });
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getTeacherClassMonth(classId));
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ClassAttendanceBean, ItemClassAttendanceBinding>(mContext, list, R.layout.item_class_attendance) {
            @Override
            public void convert(ItemClassAttendanceBinding holder, ClassAttendanceBean classAttendanceBean, int position) {
                super.convert(holder, classAttendanceBean, position);
                // executePendingBindings applies the bean immediately, so a recycled row does not
                // show the previous student for a frame.
                holder.setBean(classAttendanceBean);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    TimePickerView pvTime;

    /**
     * Works the same way as the month picker in ChildAttendanceActivity: it opens on the model's
     * month or the current one, allows only past months, and posts only a changed month, which
     * then triggers the refresh.
     */
    private void getSelectTime() {
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        if (!TextUtils.isEmpty(model.getDate().getValue())) {
            String[] times = model.getDate().getValue().split("-");
            year = Integer.parseInt(times[0]);
            if (times.length > 1) {
                month = Integer.parseInt(times[1]);
            }
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String selectTime = DateUtils.formatDate(date, "yyyy-MM");
            if (!selectTime.equals(model.getDate().getValue())) {
                model.getDate().postValue(selectTime);
            }
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> {
                pvTime.dismiss();
            });
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });

        }).setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, 1))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }
}
