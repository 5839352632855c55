/*
 * Shows one class's students with their growth-record status for either a month or a semester, and
 * opens the screen to add or view a student's record. The intent's "type" flag picks the mode:
 * semester mode keeps a semester list and a selected index, and monthly mode keeps a "yyyy-MM"
 * date string. Each load goes through GrowingListModel, whose LiveData observer refills two lists:
 * "list" holds every student, and "ls" is what the adapter shows. For identity 2, the toolbar's
 * right button switches to batch mode, where only students with a zero count can be picked and
 * then sent together to a release screen.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.GrowingListBean;
import com.zy.gardener.bean.SemesterBean;
import com.zy.gardener.databinding.ActivityGrowingListBinding;
import com.zy.gardener.databinding.ItemGrowingListBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.GrowingListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description：班级学生列表
 */
public class GrowingListActivity extends BaseActivity<ActivityGrowingListBinding, GrowingListModel> {

    private GrowingListModel model;
    private BaseAdapter adapter;
    private int type = 0;//0普通模式  1批量模式
    private List<SemesterBean> semesters=new ArrayList<>();
    /**
     * Position in semesters of the semester being shown; it is read wherever a semester id or name
     * is needed, so it must stay within the list's bounds.
     */
    private int index=0;
    private int classId=0;
    /**
     * Full result of the last successful load; batch mode filters from it and leaving batch mode
     * restores "ls" from it.
     */
    private List<GrowingListBean> list=new ArrayList<>();
    /**
     * Backing list handed to the adapter; item clicks index into it, so it must always match what
     * is displayed.
     */
    private List<GrowingListBean> ls=new ArrayList<>();
    private  String  date="";
    /**
     * True for semester mode and false for monthly mode, read once from the intent's "type" extra.
     */
    private  boolean status=false;
    /**
     * Number of rows in ls that are currently selected; it is kept in step by each click, by
     * select-all and by each reload.
     */
    private   int  maxIndex=0;//批量选中

    @Override
    public int initContentView() {
        return R.layout.activity_growing_list;
    }

    @Override
    public int initVariableId() {
        return 24;
    }
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //使用 ViewModel 类
        model = ViewModelProviders.of(this).get(GrowingListModel.class);
    }

    @Override
    public GrowingListModel initViewModel() {
        //使用 ViewModel 类
        return model;
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Clearing ls and notifying before autoRefresh keeps stale rows from being clicked while
        // the reload runs; the refresh listener then fetches the list again.
        if(event.action==Constants.ADD_COMMENT_SUCCESS_CODE){
            ls.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        classId=getIntent().getIntExtra("classId",0);
        status=getIntent().getBooleanExtra("type",false);
        initToolBar(mBinding.tbg.toolbar,status?getString(R.string.growing_semester):getString(R.string.growing_monthly),DataUtils.getIdentity()==1?"":"批量管理");
        // Identity 1 gets type 3, which is neither normal mode (0) nor batch mode (1); the adapter
        // passes it on to each row.
        if(DataUtils.getIdentity()==1)type=3;
        if(status){
            // Semester mode needs the caller to pass a non-empty "list" and a valid "position",
            // because get(index) here throws otherwise.
            semesters.addAll((ArrayList)getIntent().getSerializableExtra("list"));
            index=getIntent().getIntExtra("position",0);
            mBinding.tvDate.setText(semesters.get(index).getName());
        }else{
            date=getIntent().getStringExtra("date");
            mBinding.tvDate.setText(date);
        }
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        model.getData().observe(this, map -> {
            //结束下拉刷新
            mBinding.refreshLayout.finishRefresh();
            // Only code 200 replaces the lists; any other code shows the server's "msg" and leaves
            // the current rows as they are.
            if(map.getIntValue("code")==200){
                list.clear();
                ls.clear();
                JSONArray jsonArray=map.getJSONArray("data");
                if(jsonArray!=null){
                    // Parsing twice gives ls and list separate bean objects, so selection flags
                    // set on rows in ls do not change the beans in list.
                    ls.addAll(JSONArray.parseArray(jsonArray.toJSONString(),GrowingListBean.class));
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(),GrowingListBean.class));
                    // When a reload arrives during batch mode, ls is trimmed back to students with
                    // a zero count; iterating from the end keeps the indexes valid while removing.
                    if (type == 1) {
                        for (int i = ls.size() - 1; i >= 0; i--) {
                            //只能选择未填写的学生批量添加
                            if (ls.get(i).getCountNum() != 0) ls.remove(i);
                        }
                    }
                }
                // Reloaded beans start unselected, so the counter goes back to 0 and the footer is
                // redrawn only if batch mode is showing it.
                maxIndex = 0;
                if (type == 1) getCalculationNumber();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
            }else{
                show(map.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Semester mode sends an empty date and the semester id, and monthly mode sends the
            // date and an empty semester id.
            if(status){
                model.getClassByStudentMessage("",String.valueOf(semesters.get(index).getId()),classId,false);
            }else{
                model.getClassByStudentMessage(date,"",classId,false);
            }
        });
        mBinding.layoutTime.setOnClickListener(view -> {
            if(status)getSemesterPop();
            else getSelectTime();
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (type==1) {
                // In batch mode, only rows with a zero count can be toggled; maxIndex moves by one
                // in the same direction as the flag.
                if(ls.get(position).getCountNum()==0){
                    boolean sel=ls.get(position).isSelect();
                    if(sel)maxIndex--;
                    else maxIndex++;
                    ls.get(position).setSelect(!sel);
                    adapter.notifyDataSetChanged();
                    getCalculationNumber();
                }
            } else {
                // Identity 1 ignores taps on students with a zero count; every other tap in normal
                // mode falls through to the details screen below.
                if(DataUtils.getIdentity()==1){
                    if( ls.get(position).getCountNum()==0)return;
                }else if(DataUtils.getIdentity()==2){
                    // For identity 2, a student with a zero count opens the release screen for
                    // that one student, and the return skips the details screen.
                    if( ls.get(position).getCountNum() == 0) {
                        ArrayList list=new ArrayList<>();
                        list.add(ls.get(position));
                        if(!getIntent().getBooleanExtra("type",false)){
                            startActivity(new Intent(mContext, MonthlyReleaseActivity.class)
                                    .putExtra("date",date)
                                    .putExtra("sts",list)
                                    .putExtra("classId",classId));
                        }else{
                            startActivity(new Intent(mContext, SemesterReleaseActivity.class)
                                    .putExtra("date",semesters.get(index).getName())
                                    .putExtra("semesterId",semesters.get(index).getId())
                                    .putExtra("sts",list)
                                    .putExtra("classId",classId));
                        }
                        return;
                    }
                }
                if(status){
                    startActivity(new Intent(mContext, MessageDetailsActivity.class)
                            .putExtra("date",semesters.get(index).getName())
                            .putExtra("semesterId",semesters.get(index).getId())
                            .putExtra("studentId",ls.get(position).getStudentId()));
                }else{
                    startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class)
                            .putExtra("date",date)
                            .putExtra("studentId",ls.get(position).getStudentId()));
                }
            }
        });
        //全选and取消
        mBinding.layoutSelectBg.setOnClickListener(view -> {
            // Select-all acts as a toggle: if every row is selected (for example maxIndex 5 of 5)
            // it clears all and sets 0, otherwise it selects all and sets maxIndex to ls.size().
            if (ls.size() == 0) return;
            boolean s = ls.size() == maxIndex;
            maxIndex = s ? 0 : ls.size();
            for (int i = 0; i < ls.size(); i++) {
                ls.get(i).setSelect(!s);
            }
            adapter.notifyDataSetChanged();
            getCalculationNumber();
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            // This local list hides the field of the same name, so the field is reached later as
            // this.list.
            ArrayList list=new ArrayList<>();
            for (int i = 0; i < ls.size(); i++) {
                if (ls.get(i).isSelect()) {
                    list.add(ls.get(i));
                }
            }
            if(list.size()>0){
                // The intent's "type" extra is read again here; it is the same value as status.
                if(!getIntent().getBooleanExtra("type",false)){
                    startActivity(new Intent(mContext, MonthlyReleaseActivity.class)
                            .putExtra("date",date)
                            .putExtra("sts",list)
                            .putExtra("classId",classId));
                }else{
                    startActivity(new Intent(mContext, SemesterReleaseActivity.class)
                            .putExtra("date",semesters.get(index).getName())
                            .putExtra("semesterId",semesters.get(index).getId())
                            .putExtra("sts",list)
                            .putExtra("classId",classId));
                }
                // After handing off the selection, the screen returns to normal mode: refresh is
                // turned back on and ls is refilled with every student from the full list.
                mBinding.layoutBottomBg.setVisibility(View.GONE);
                type = 0;
                setRightTitle("批量管理");
                mBinding.refreshLayout.setEnableRefresh(true);
                ls.clear();
                adapter.notifyDataSetChanged();
                ls.addAll(this.list);
                adapter.notifyDataSetChanged();
            }else{
                show("请选择一个学生");
            }

        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds a reference to ls, so the code changes ls in place and then calls
        // notifyDataSetChanged, and never assigns a new list.
        adapter = new BaseAdapter<GrowingListBean, ItemGrowingListBinding>(mContext, ls, R.layout.item_growing_list) {
            @Override
            public void convert(ItemGrowingListBinding holder, GrowingListBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Each row reads the activity's current type when it is bound, so a mode change
                // takes effect only after the adapter is notified.
                holder.setType(GrowingListActivity.this.type);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Only identity 2 has the batch toggle; identity 1 got an empty right title in initData.
        if(DataUtils.getIdentity()==2){
            if (type == 0) {
                type = 1;
                setRightTitle("完成");
                mBinding.refreshLayout.setEnableRefresh(false);
                // Entering batch mode turns off pull-to-refresh and rebuilds ls from list with
                // only students whose count is zero, clearing their selection first.
                ls.clear();
                maxIndex = 0;
                for (int i = 0; i < list.size(); i++) {
                    //只能选择未填写的学生批量添加
                    if (list.get(i).getCountNum() == 0){
                        list.get(i).setSelect(false);
                        ls.add(list.get(i));
                    }
                }
                getCalculationNumber();
                mBinding.layoutBottomBg.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutBottomBg.setVisibility(View.GONE);
                type = 0;
                setRightTitle("批量管理");
                mBinding.refreshLayout.setEnableRefresh(true);
                // Leaving batch mode puts back the full list; any selection flags stay on the
                // shared beans until the next time batch mode clears them.
                ls.clear();
                ls.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }

    }
    private void getCalculationNumber(){
        // The select-all icon is shown checked whenever the count equals the number of rows, which
        // also holds when both are 0.
        boolean s = ls.size() == maxIndex;
        mBinding.ivSelect.setImageResource(s ? R.drawable.yes_select_icon : R.drawable.no_select_icon);
        // For example, maxIndex 12 gives "全选 已选12人", which is 8 characters long.
        String text = "全选 已选" + maxIndex + "人";
        SpannableString spannableString = new SpannableString(text);
        // The first span colours the two characters of the select-all label; the second runs from
        // index 5 up to the last character, so with the 12 example it covers just "12" and leaves
        // out "人".
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorbottomBar)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorff4800)), 5, text.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvQx.setText(spannableString);
    }
    OptionsPickerView pvOptions;
    TimePickerView pvTime;

    /**
     * 学期筛选
     */
    private void getSemesterPop() {
        // The selection callback sets index, updates the label and reloads with the new semester
        // id; it runs when the custom confirm button calls returnData.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            index = options1;
            mBinding.tvDate.setText(semesters.get(index).getName());
            model.getClassByStudentMessage("", String.valueOf(semesters.get(index).getId()), classId,true);
        })
                .setLayoutRes(R.layout.pickerview_expected_options, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择学期");
                    v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvOptions.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                        // returnData passes the picker's current position to the callback above,
                        // and dismiss then closes the picker.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setSelectOptions(index)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .build();
        //设置数据源
        pvOptions.setNPicker(semesters, null, null);
        pvOptions.show();
    }

    /**
     * 时间筛选
     */
    private void getSelectTime() {
        // The picker starts at today's year and month, or at the year and month parsed from a
        // "yyyy-MM" date that is already set.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        if (!TextUtils.isEmpty(date)) {
            String[] dates = date.split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            // The callback's date parameter hides the field, so this.date is the field; it is
            // stored as "yyyy-MM" and then used to reload.
            this.date = DateUtils.formatDate(date, "yyyy-MM");
            mBinding.tvDate.setText(this.date);
            model.getClassByStudentMessage(this.date,"",classId,true);
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, 1))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }
}
