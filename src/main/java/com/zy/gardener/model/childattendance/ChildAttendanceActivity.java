/*
 * Shows one child's attendance for a month as a 7-column calendar grid (the first seven cells form
 * the week header), plus counts of status-1 and status-4 records and the arrive/leave record of
 * the chosen day. The model's "yyyy-MM" date drives the screen: initData seeds it from the intent,
 * and every change rebuilds the grid, auto-selects today's cell if it lies in that month, and
 * requests the month's records. The month response replaces matching day cells with record beans.
 * A chosen day is written into the model as "yyyy-MM-d", and its arrive/leave response fills the
 * header views. calenderList is shared by the adapter, the click handler and the merge routine,
 * and selectPosition indexes into it.
 */
package com.zy.gardener.model.childattendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildCalendarBean;
import com.zy.gardener.databinding.ActivityChildAttendanceBinding;
import com.zy.gardener.databinding.ItemMyattenHomeDayBinding;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.ChildAttendanceModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChildAttendanceActivity extends BaseActivity<ActivityChildAttendanceBinding, ChildAttendanceModel> {
    private List<ChildCalendarBean> calenderList = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Index into calenderList of the selected day, or -1 when no day is selected; valid values are
     * above 6 because cells 0–6 are the week header.
     */
    private int selectPosition = -1;
    /**
     * Stays 0 when the intent carries no "studentId" extra, and that 0 is still sent with every
     * request.
     */
    private int studentId = 0;

    private ChildAttendanceModel model;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it has to be assigned here before that call.
        model = ViewModelProviders.of(this).get(ChildAttendanceModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_attendance;
    }

    @Override
    public int initVariableId() {
        return 7;
    }


    @Override
    public ChildAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        studentId = getIntent().getIntExtra("studentId", 0);
        // setValue is synchronous, so the month is already in place when getCurrentMonthIsNowadays
        // reads it two lines below.
        model.getDate().setValue(getIntent().getStringExtra("queryDate"));
        initRecyclerView();
        getCurrentMonthIsNowadays();
        model.getOneStudentMonth(studentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // LiveData also delivers a value that is already set once the observer becomes active, so
        // the rebuild and month fetch can run here as well as in initData.
        model.getDate().observe(this,s->{
            getCurrentMonthIsNowadays();
            model.getOneStudentMonth(studentId);
        });
        model.getList().observe(this,js->{
            setInsertDate(js);
        });
        model.getStudentArriveLeaveData().observe(this,js->{
            // Every field starts empty, so a failed or empty response falls through to the "no
            // record" texts and hidden photos below.
            String arriveSchool = "",arriveParent  = "",arrivePhoto  = "",leavePhoto  = "",leaveSchool  = "",leaveParent  = "";
            // On any other response the parent name views keep their old text, but their
            // backgrounds are hidden because the names stay empty.
            if(js.getIntValue("code")==200&&js.getJSONObject("data")!=null){
                 arriveSchool = js.getJSONObject("data").getString("arriveSchool");//入园时间
                 arrivePhoto = js.getJSONObject("data").getString("arrivePhoto");//入园照片
                 leavePhoto = js.getJSONObject("data").getString("leavePhoto");//离园照片
                 leaveSchool = js.getJSONObject("data").getString("leaveSchool");  // 离园时间
                arriveParent = js.getJSONObject("data").getString("arriveParent");  //入园家长姓名
                leaveParent = js.getJSONObject("data").getString("leaveParent"); //离园家长姓名
                mBinding.tvStartName.setText(arriveParent);
                mBinding.tvEndName.setText(leaveParent);
            }
            // Both photos are hidden first so the previous day's image does not linger when the
            // new day has none.
            mBinding.ivStartIcon.setVisibility(View.GONE);
            mBinding.ivEndIcon.setVisibility(View.GONE);

            mBinding.layoutStartNameBg.setVisibility(TextUtils.isEmpty(arriveParent)?View.INVISIBLE:View.VISIBLE);
            mBinding.layoutEndNameBg.setVisibility(TextUtils.isEmpty(leaveParent)?View.INVISIBLE:View.VISIBLE);
            if(!TextUtils.isEmpty(arrivePhoto)){
                mBinding.ivStartIcon.setVisibility(View.VISIBLE);
                ImageUtils.setImag(mContext,arrivePhoto,mBinding.ivStartIcon);
            }
            if(!TextUtils.isEmpty(leavePhoto)){
                mBinding.ivEndIcon.setVisibility(View.VISIBLE);
                ImageUtils.setImag(mContext,leavePhoto,mBinding.ivEndIcon);
            }
            mBinding.tvStartTime.setText(TextUtils.isEmpty(arriveSchool)?"暂无入园记录":arriveSchool);
            mBinding.tvEndTime.setText(TextUtils.isEmpty(leaveSchool)?"暂无离园记录":leaveSchool);

            mBinding.tvStart.setVisibility(TextUtils.isEmpty(arriveSchool)?View.GONE:View.VISIBLE);
            mBinding.tvEnd.setVisibility(TextUtils.isEmpty(leaveSchool)?View.GONE:View.VISIBLE);

        });
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {
            // the first 7 cells are the week header
            if(position > 6 && !TextUtils.isEmpty(calenderList.get(position).getDay())){
                // Tapping the day that is already selected does nothing; otherwise the old cell is
                // cleared and getSelectDay loads the day and redraws the grid.
                if(selectPosition!=position){
                    if(selectPosition!=-1){
                        calenderList.get(selectPosition).setSelect(false);
                    }
                    selectPosition =position;
                    calenderList.get(position).setSelect(true);
                    getSelectDay(position);
                }
            }
        });
        mBinding.layoutDate.setOnClickListener(v -> getSelectTime());
        mBinding.ivDate.setOnClickListener(v -> getSelectTime());
    }


    public void initRecyclerView(){
        // Seven columns make each grid row one week and match the seven header cells.
        mBinding.reView.setLayoutManager(new GridLayoutManager(mContext, 7));
        adapter = new BaseAdapter<ChildCalendarBean, ItemMyattenHomeDayBinding>(mContext, calenderList, R.layout.item_myatten_home_day) {
            @Override
            public void convert(ItemMyattenHomeDayBinding holder, ChildCalendarBean bean, int position) {
                super.convert(holder, bean, position);
                // Colour, background and status label are reset on every bind because recycled
                // holders keep the last day's styling.
                holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.colorTitle));
                holder.tvDay.setBackgroundResource(0);
                holder.tvStatus.setVisibility(View.INVISIBLE);
                if(!TextUtils.isEmpty(bean.getDay())){
                    holder.tvDay.setText(bean.getDay());
                    // Status 5 only adds a label, so such a day can still take the selected, today
                    // or week-value styling from the chain below.
                    if(bean.getAttendanceStatus()==5){
                        holder.tvStatus.setText("休");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.colorfe0000));
                    }

                    // The branches form a priority order: status 2 or 3, then 4, then selection,
                    // then today, then week value 1 or 7. A selected day with status 4 therefore
                    // keeps the status-4 circle and shows no selection circle.
                    if(bean.getAttendanceStatus()==2 || bean.getAttendanceStatus()==3){
                        holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.white));
                        holder.tvDay.setBackgroundResource(R.drawable.drawoble_ff9d9d_circle);
                        holder.tvStatus.setText(bean.getAttendanceStatus()==2?"事":"病");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.colorff9d9d));
                    }else if(bean.getAttendanceStatus()==4){
                        holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.white));
                        holder.tvDay.setBackgroundResource(R.drawable.drawoble_be79df_circle);
                        holder.tvStatus.setText("缺");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.colorbe79df));
                    }else if(bean.isSelect()){
                        holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.white));
                        holder.tvDay.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                    }else if(position>6){
                        if(getIsNowadays(bean.getDay())){
                            holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.colorbottomBar));
                            holder.tvDay.setBackgroundResource(R.drawable.drawoble_2045a738_circle);
                        }else if(bean.getWeek()==1||bean.getWeek()==7){
                            holder.tvDay.setTextColor(ContextCompat.getColor(ChildAttendanceActivity.this.mContext,R.color.color999999));
                        }
                    }
                }
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Kept as a field so the custom layout's buttons can dismiss the picker and call returnData on
     * it.
     */
    TimePickerView pvTime;
    private void getSelectTime() {
        // The picker opens on the current month unless the model holds a date. For example,
        // "YYYY-07" splits into two parts, and the second part gives month 7.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        if(!TextUtils.isEmpty(model.getDate().getValue())){
            String[] times = model.getDate().getValue().split("-");
            year = Integer.parseInt(times[0]);
            if(times.length>1){
                month = Integer.parseInt(times[1]);
            }
        }
        // Only the year and month wheels are shown, and the range ends today, so a future month
        // cannot be picked. The callback posts only a different month, which avoids a needless
        // grid rebuild and refetch.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String selectTime = DateUtils.formatDate(date,"yyyy-MM");
            if(!selectTime.equals(model.getDate().getValue())){
                model.getDate().postValue(selectTime);
            }
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");
            // The custom layout replaces the picker's own buttons, so cancel only dismisses it.
            v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> {
                pvTime.dismiss();
            });
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                // returnData is what fires the callback above; dismiss alone would discard the
                // choice.
                pvTime.returnData();
                pvTime.dismiss();
            });

        }).setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(DateUtils.getCalendar(year,month,1))
                .setRangDate(DateUtils.getCalendar(1900,0,1),DateUtils.getCalendar(DateUtils.getDate()[0],DateUtils.getDate()[1],DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Joins the model month and a cell's day into one string and splits it again. For example,
     * month "…-07" with day "9" gives parts [year, "07", "9"], which are compared numerically with
     * today (Calendar.MONTH is zero-based, hence the +1). It returns false when either input is
     * empty; callers skip header cells because their text would not parse as a day number.
     */
    private boolean getIsNowadays(String date){
        if(!TextUtils.isEmpty(model.getDate().getValue())&&!TextUtils.isEmpty(date)){
            Calendar c = Calendar.getInstance();
            String s = model.getDate().getValue()+"-"+date;
            String[] times = s.split("-");
            Log.e("zzhy",times[0]+"-"+times[1]+"-"+times[2]+"/////////"+c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH));
            if(c.get(Calendar.YEAR)==Integer.parseInt(times[0])&&c.get(Calendar.MONTH)+1==Integer.parseInt(times[1])&&c.get(Calendar.DAY_OF_MONTH)==Integer.parseInt(times[2])){
                return true;
            }
        }
        return false;
    }

    /**
     * Used both for taps and for today's auto-selection: it records the day in the model, shows
     * the month and day with the weekday, requests that day's arrive/leave data, and redraws the
     * grid so the selection circle moves.
     */
    private void getSelectDay(int index){
        String s = model.getDate().getValue()+"-"+calenderList.get(index).getDay();
        model.setSelectDate(s);
        String[] ymd = s.split("-");
        // The month keeps whatever leading zero the model string has, e.g. "07月9日".
        mBinding.tvDateTime.setText(ymd[1]+"月"+ymd[2]+"日 ("+ DateUtils.getWeekString(s)+")");
        model.getStudentArriveLeave(studentId);

        adapter.notifyDataSetChanged();
    }

    /**
     * Only the day-of-month part of the record date is compared with the cell's day; year and
     * month are not checked.
     */
    private boolean isInsertDate(String date,String day){
        if(!TextUtils.isEmpty(day)){
            String[] times = date.split("-");
            if(Integer.parseInt(times[2])==Integer.parseInt(day)){
               return true;
            }
        }
        return false;
    }


    /**
     * Counts records with status 1 into tvZy and status 4 into tvQq. Each record then replaces the
     * first non-header cell with the same day number, after taking over that cell's day, week and
     * selection flag, so the record's attendanceStatus drives the cell's styling. A record that
     * matches no cell is still counted.
     */
    private void setInsertDate(JSONObject js){
        int zy = 0,qq = 0;
        if(js.getIntValue("code")==200){
            List<ChildCalendarBean> list = JSONArray.parseArray(js.getJSONArray("data").toJSONString(),ChildCalendarBean.class);
            for(int i=0;i<list.size();i++){
                if(list.get(i).getAttendanceStatus()==1){
                    zy +=1;
                }else if(list.get(i).getAttendanceStatus()==4){
                    qq +=1;
                }
                for(int c=0;c<calenderList.size();c++){
                    if(c>6&&isInsertDate(list.get(i).getAttendanceDate(),calenderList.get(c).getDay())){
                        ChildCalendarBean childCalendarBean = list.get(i);
                        childCalendarBean.setDay(calenderList.get(c).getDay());
                        childCalendarBean.setWeek(calenderList.get(c).getWeek());
                        childCalendarBean.setSelect(calenderList.get(c).isSelect());
                        calenderList.set(c, childCalendarBean);
                        break;
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }

        // These counts are written even when the code is not 200, in which case both show 0.
        mBinding.tvZy.setText(""+zy);
        mBinding.tvQq.setText(""+qq );
    }

    /**
     * Resets the selected day and the day header, then rebuilds the cells for the model's month.
     * If today falls in that month, its cell is selected, which also fetches its arrive/leave
     * record; otherwise no day is selected.
     */
    private void getCurrentMonthIsNowadays(){
        mBinding.tvDateTime.setText("");
        selectPosition = -1;
        calenderList.clear();
        calenderList.addAll( DateUtils.getMonths(DateUtils.parseServerTime(model.getDate().getValue(),"yyyy-MM")));
        for(int i=0;i<calenderList.size();i++){
            if(i>6&&getIsNowadays(calenderList.get(i).getDay())){
                selectPosition =i;
                calenderList.get(i).setSelect(true);
                getSelectDay(i);
                break;
            }
        }
        // The adapter is null until initRecyclerView has run.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

}
