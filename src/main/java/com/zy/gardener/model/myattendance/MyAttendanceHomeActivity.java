/*
 * Shows one user's attendance for a single month as a seven-column calendar grid, a detail panel
 * for the selected day and a seven-row monthly summary. The "yyyy-MM" string in model.getDate()
 * drives the flow: each new value rebuilds the calendar, picks a default selected cell and asks
 * the view model for daily and monthly data. Daily responses mark each calendar cell with a status
 * and refresh the detail panel. Monthly responses become seven maps that the nested adapters
 * render. The adapters are created in initRecyclerView, which initData calls, so the observers and
 * listeners that use dayAdapter and monthAdapter depend on it having run.
 */
package com.zy.gardener.model.myattendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildCalendarBean;
import com.zy.gardener.bean.MyAttendanceHomeDayBean;
import com.zy.gardener.bean.MyAttendanceHomeMothBean;
import com.zy.gardener.databinding.ActivityMyAttendanceHomeBinding;
import com.zy.gardener.databinding.ItemMyAttendanceMonthBinding;
import com.zy.gardener.databinding.ItemMyAttendanceMonthItemBinding;
import com.zy.gardener.databinding.ItemMyattenHomeDayBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.viewmodel.MyAttendanceHomeModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的考勤首页
 */
public class MyAttendanceHomeActivity extends BaseActivity<ActivityMyAttendanceHomeBinding, MyAttendanceHomeModel> {
    /**
     * Cells for the shown month. Indices 0–6 form the first grid row and are never treated as
     * dates. Later cells with an empty day are blank padding.
     */
    private List<ChildCalendarBean> calenderList = new ArrayList<>();
    private BaseAdapter dayAdapter;
    /**
     * Records from the latest successful daily response. They are looked up by getStaDay() as a
     * "yyyy-MM-dd" string.
     */
    private List<MyAttendanceHomeDayBean> dayBeans = new ArrayList<>();
    /**
     * The seven summary rows. Each map has the keys title, content, error (0 or 1) and list.
     */
    private List<Map<String, Object>> monhtList = new ArrayList<>();
    private BaseAdapter monthAdapter;
    private MyAttendanceHomeModel model;
    /**
     * Index in calenderList of the selected cell, or -1 while none is chosen. The date observer
     * resets it on every month change.
     */
    private int currentIndex = -1;
    /**
     * Offset in months from the current month: 0 is this month and -1 the month before. The next
     * button only increments it while it is negative, so it never goes above 0.
     */
    private int monthCount = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(MyAttendanceHomeModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_attendance_home;
    }

    @Override
    public int initVariableId() {
        return 44;
    }

    @Override
    public MyAttendanceHomeModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_my_attendance));
        // Setting the month here starts the first load through the date observer.
        model.getDate().setValue(DateUtils.formatDate(new Date(), "yyyy-MM"));
        mBinding.setUser(DataUtils.getUserInfo());
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getDate().observe(this, date -> {
            // Resetting to -1 lets getCurrentMonthIsNowadays choose a fresh default selection for
            // the new month.
            currentIndex = -1;
            // The grid is rebuilt before the requests, so the daily response is matched against
            // the new month's cells.
            getCurrentMonthIsNowadays();
            model.getDaily(model.getDate().getValue());
            // Cleared here so that the previous month's seven rows are not shown while the new
            // month loads.
            monhtList.clear();
            monthAdapter.notifyDataSetChanged();
            model.getMonthly(model.getDate().getValue());
        });
        model.getDayData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                dayBeans.clear();
                dayBeans.addAll(JSONArray.parseArray(jsonObject.getJSONArray("data").toJSONString(), MyAttendanceHomeDayBean.class));
                // Each record is matched against the cells from index 7 on. A cell's day is
                // zero-padded onto the month, so day "5" becomes "-05", and the first equal cell
                // takes the record's teacher status. Records that match no cell leave the grid
                // unchanged. A non-200 response is ignored, leaving dayBeans and the grid as they
                // were.
                for (int i = 0; i < dayBeans.size(); i++) {
                    for (int j = 7; j < calenderList.size(); j++) {
                        if (!TextUtils.isEmpty(calenderList.get(j).getDay())) {
                            String s = model.getDate().getValue() + String.format("-%02d", Integer.parseInt(calenderList.get(j).getDay()));
                            if (dayBeans.get(i).getStaDay().equals(s)) {
                                calenderList.get(j).setAttendanceStatus(dayBeans.get(i).getTeacherStart());
                                break;
                            }
                        }
                    }
                }
                dayAdapter.notifyDataSetChanged();
                // dayBeans is filled at this point, so the detail panel for the selected cell can
                // now show its record.
                isThereToday();
            }
        });
        model.getMonthData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                setMonhtData(jsonObject.getJSONObject("data"));
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        dayAdapter.setOnItemClickListener((parent, view, position) -> {
            // Positions 0–6 are the first grid row and are never selectable. Clicks on blank
            // cells, or while no cell is selected, are ignored. The panel is refreshed from the
            // cached dayBeans, with no new request.
            if (position > 6) {
                if (currentIndex != -1 && !TextUtils.isEmpty(calenderList.get(position).getDay())) {
                    calenderList.get(currentIndex).setSelect(false);
                    currentIndex = position;
                    calenderList.get(position).setSelect(true);
                    getDayData(model.getDate().getValue() + String.format("-%02d", Integer.parseInt(calenderList.get(position).getDay())));
                    dayAdapter.notifyDataSetChanged();
                }
            }
        });
        // Going back has no lower bound. Once the user moves back, next becomes possible, so the
        // right arrow switches to its active icon.
        mBinding.layoutPreMonth.setOnClickListener(v -> {
            monthCount--;
            model.getDate().setValue(DateUtils.getPreOrNextMonth(monthCount, "yyyy-MM"));
            mBinding.ivRight.setImageResource(R.drawable.lright);
        });
        mBinding.layoutNextMonth.setOnClickListener(v -> {
            // At offset 0 the click changes nothing except showing the grey arrow. From -1 it
            // returns to the current month, and the arrow turns grey there as well.
            if (monthCount != 0) {
                monthCount++;
                model.getDate().setValue(DateUtils.getPreOrNextMonth(monthCount, "yyyy-MM"));
                if (monthCount == 0) {
                    mBinding.ivRight.setImageResource(R.drawable.hui_right);
                }
            } else {
                mBinding.ivRight.setImageResource(R.drawable.hui_right);
            }
        });
        // The shift screen receives both the month offset and the month string currently shown.
        mBinding.tvShift.setOnClickListener(v -> {
               startActivity(new Intent(mContext, ShiftActivity.class)
                       .putExtra("monthCount", monthCount)
                       .putExtra("date",model.getDate().getValue()));
        });
    }

    public void initRecyclerView() {
        mBinding.reDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        dayAdapter = new BaseAdapter<ChildCalendarBean, ItemMyattenHomeDayBinding>(mContext, calenderList, R.layout.item_myatten_home_day) {
            @Override
            public void convert(ItemMyattenHomeDayBinding holder, ChildCalendarBean item, int position) {
                super.convert(holder, item, position);
                // Every view is reset first, so a reused holder keeps nothing from the cell it
                // showed before.
                holder.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                holder.tvDay.setBackgroundResource(0);
                holder.tvStatus.setVisibility(View.GONE);
                holder.viewStatus.setVisibility(View.INVISIBLE);
                holder.tvDay.setText("");
                if (!TextUtils.isEmpty(item.getDay())) {
                    holder.tvDay.setText(item.getDay());
                    // Status 1 shows a green dot, any other non-zero status a red dot, and 0 shows
                    // no dot.
                    if (item.getAttendanceStatus() == 1) {
                        holder.viewStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        holder.viewStatus.setVisibility(View.VISIBLE);
                    } else if (item.getAttendanceStatus() != 0) {
                        holder.viewStatus.setBackgroundResource(R.drawable.drawoble_fe0000_circle);
                        holder.viewStatus.setVisibility(View.VISIBLE);
                    }
                    // Selection styling takes precedence over the today highlight. The day is
                    // appended unpadded here, which getIsNowadays accepts because it parses each
                    // part as an integer.
                    if (item.isSelect()) {
                        holder.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.tvDay.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                    } else if (position > 6 && getIsNowadays(model.getDate().getValue() + "-" + item.getDay())) {
                        holder.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                        holder.tvDay.setBackgroundResource(R.drawable.drawoble_2045a738_circle);
                    }
                }
            }
        };
        mBinding.reDay.setAdapter(dayAdapter);
        mBinding.rcMonth.setLayoutManager(new LinearLayoutManager(mContext));
        monthAdapter = new BaseAdapter<Map<String, Object>, ItemMyAttendanceMonthBinding>(mContext, monhtList, R.layout.item_my_attendance_month) {
            @Override
            public void convert(ItemMyAttendanceMonthBinding holder, Map<String, Object> item, int position) {
                super.convert(holder, item, position);
                // The listener is set again on each bind. It toggles the row's expandable area and
                // flips the arrow icon to match.
                holder.layoutItem.setOnClickListener(v -> {
                    if (holder.layoutEx.isExpanded()) {
                        holder.layoutEx.collapse();
                        holder.ivIcon.setImageResource(R.drawable.down_jt);
                    } else {
                        holder.layoutEx.expand();
                        holder.ivIcon.setImageResource(R.drawable.up_jt);
                    }
                });
                holder.tvTitle.setText(item.get("title").toString());
                holder.tvContent.setText(item.get("content").toString());
                // A row flagged 0 shows its count in grey, and any other value shows it in red.
                if ((Integer) item.get("error") == 0) {
                    holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                } else {
                    holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.colorfe0000));
                }
                // Each bind builds a new inner adapter over that row's record list.
                List<MyAttendanceHomeMothBean> list = (List<MyAttendanceHomeMothBean>) item.get("list");
                BaseAdapter itemAdapter = new BaseAdapter<MyAttendanceHomeMothBean, ItemMyAttendanceMonthItemBinding>(mContext, list, R.layout.item_my_attendance_month_item) {
                    @Override
                    public void convert(ItemMyAttendanceMonthItemBinding holder, MyAttendanceHomeMothBean item, int position) {
                        super.convert(holder, item, position);
                        holder.setItem(item);
                    }
                };
                holder.reView.setLayoutManager(new LinearLayoutManager(mContext));
                holder.reView.setAdapter(itemAdapter);
            }
        };
        mBinding.rcMonth.setAdapter(monthAdapter);
    }

    /**
     * 判断日期是不是今天
     */
    private boolean getIsNowadays(String date) {
        // The date is expected as year-month-day separated by "-". The parts are compared
        // numerically with the device's current date, and Calendar.MONTH gets 1 added because it
        // counts from zero. A day of "7" and a day of "07" both parse to 7. It returns false when
        // either the shown month or the date is empty.
        if (TextUtils.isEmpty(model.getDate().getValue()) || TextUtils.isEmpty(date)) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        String[] split = date.split("-");
        if (ca.get(Calendar.YEAR) == Integer.parseInt(split[0])
                && ca.get(Calendar.MONTH) + 1 == Integer.parseInt(split[1])
                && ca.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(split[2])) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前月日历集合
     */
    private void getCurrentMonthIsNowadays() {
        // After the rebuild, the first non-empty cell past index 6 is selected, because callers
        // leave currentIndex at -1. If a later cell is today, the selection moves there and the
        // scan stops. So the current month opens on today and any other month opens on its first
        // day.
        calenderList.clear();
        calenderList.addAll(DateUtils.getMonths(DateUtils.parseServerTime(model.getDate().getValue(), "yyyy-MM")));
        for (int i = 0; i < calenderList.size(); i++) {
            if (i > 6) {
                if (!TextUtils.isEmpty(calenderList.get(i).getDay())) {
                    if (currentIndex == -1) {
                        currentIndex = i;
                        calenderList.get(i).setSelect(true);
                    }
                    if (getIsNowadays(model.getDate().getValue() + "-" + calenderList.get(i).getDay())) {
                        calenderList.get(currentIndex).setSelect(false);
                        calenderList.get(i).setSelect(true);
                        currentIndex = i;
                        break;
                    }
                }
            }
        }
        // The null check covers a call made before initRecyclerView has created the adapter.
        if (dayAdapter != null) {
            dayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示选中日期的考勤数据
     */
    private void isThereToday() {
        // If no cell is selected, date stays empty, no record matches it and the unpunched layout
        // is shown.
        String date = "";
        for (int i = 0; i < calenderList.size(); i++) {
            if (calenderList.get(i).isSelect()) {
                date = model.getDate().getValue() + String.format("-%02d", Integer.parseInt(calenderList.get(i).getDay()));
                break;
            }
        }
        getDayData(date);
    }

    /**
     * 显示指定日期的考勤数据
     */
    private void getDayData(String date) {
        // The first record whose day equals date is used. The day's punch count starts at 0 and
        // gains one for each present punch, so it ends between 0 and 2.
        MyAttendanceHomeDayBean dayBean = null;
        for (int i = 0; i < dayBeans.size(); i++) {
            if (dayBeans.get(i).getStaDay().equals(date)) {
                dayBean = dayBeans.get(i);
                break;
            }
        }
        if (dayBean != null) {
            mBinding.tvWorkDate.setText("班次: 日常班次" + dayBean.getRecordTime() + "-" + dayBean.getEndTime());
            mBinding.tvStartTime.setText("  （上班时间 " + dayBean.getRecordTime() + "）");
            mBinding.tvEndTime.setText("  （下班时间 " + dayBean.getEndTime() + "）");
            int number = 0;
            // A start punch with late minutes is shown in red as late, and one without late
            // minutes as normal. A missing start punch is shown as absent. For example, a start
            // punch with late minutes "5" and no end punch shows "迟到5分钟" for the start, absent for
            // the end, and a count of 1.
            if (!TextUtils.isEmpty(dayBean.getAttenceRecordTime())) {
                number++;
                mBinding.tvMyRecord.setText("打卡时间 " + dayBean.getAttenceRecordTime());
                if (!TextUtils.isEmpty(dayBean.getTeacherLateMinute())) {
                    mBinding.tvRecord.setText("迟到" + dayBean.getTeacherLateMinute() + "分钟");
                    mBinding.tvRecord.setTextColor(ContextCompat.getColor(mContext, R.color.colorff0103));
                    mBinding.tvRecord.setBackgroundResource(R.drawable.drawoble_ff0103_frame_circle);
                } else {
                    mBinding.tvRecord.setText("正常");
                    mBinding.tvRecord.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    mBinding.tvRecord.setBackgroundResource(R.drawable.drawoble_45a738_fff_frame_circle);
                }
            } else {
                mBinding.tvMyRecord.setText("打卡时间 " + "无");
                mBinding.tvRecord.setText("缺勤");
                mBinding.tvRecord.setTextColor(ContextCompat.getColor(mContext, R.color.colorff0103));
                mBinding.tvRecord.setBackgroundResource(R.drawable.drawoble_ff0103_frame_circle);
            }
            // The end punch follows the same rules, using early-leave minutes in place of late
            // minutes.
            if (!TextUtils.isEmpty(dayBean.getAttenceEndTime())) {
                number++;
                mBinding.tvMyEnd.setText("打卡时间 " + dayBean.getAttenceEndTime());
                if (!TextUtils.isEmpty(dayBean.getTeacherLeaveMinute())) {
                    mBinding.tvEnd.setText("早退" + dayBean.getTeacherLeaveMinute() + "分钟");
                    mBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.colorff0103));
                    mBinding.tvEnd.setBackgroundResource(R.drawable.drawoble_ff0103_frame_circle);
                } else {
                    mBinding.tvEnd.setText("正常");
                    mBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    mBinding.tvEnd.setBackgroundResource(R.drawable.drawoble_45a738_fff_frame_circle);
                }
            } else {
                mBinding.tvMyEnd.setText("打卡时间 " + "无");
                mBinding.tvEnd.setText("缺勤");
                mBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.colorff0103));
                mBinding.tvEnd.setBackgroundResource(R.drawable.drawoble_ff0103_frame_circle);
            }
            mBinding.tvPunchNumber.setText("今日打卡" + number + "次");
            mBinding.layoutPunch.setVisibility(View.VISIBLE);
            mBinding.layoutUnpunched.setVisibility(View.GONE);
        } else {
            mBinding.layoutPunch.setVisibility(View.GONE);
            mBinding.layoutUnpunched.setVisibility(View.VISIBLE);
        }
        // The date line is set whether or not a record was found.
        mBinding.tvCurrentDate.setText(date + " " + DateUtils.getWeekString(date));
    }

    /**
     * 设置月度数据
     */
    private void setMonhtData(JSONObject jsonObject) {
        // The first two rows are always flagged 0. Row one's count is the server's
        // teacherShouldCount string, and row two counts its own list.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "应到天数");
        map1.put("error", 0);
        map1.put("content", jsonObject.getString("teacherShouldCount") + "天");
        map1.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherShould").toJSONString(), MyAttendanceHomeMothBean.class));

        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", "正常考勤他天数");
        map2.put("error", 0);
        map2.put("content", jsonObject.getJSONArray("teacherNormalList").size() + "天");
        map2.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherNormalList").toJSONString(), MyAttendanceHomeMothBean.class));

        // The absence and abnormal rows show their list sizes and are flagged only when the list
        // is non-empty.
        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", "异常考勤他天数");
        map3.put("content", jsonObject.getJSONArray("teacherErrorList").size() + "天");
        map3.put("error", jsonObject.getJSONArray("teacherErrorList").size() > 0 ? 1 : 0);
        map3.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherErrorList").toJSONString(), MyAttendanceHomeMothBean.class));

        Map<String, Object> map4 = new HashMap<>();
        map4.put("title", "缺勤");
        map4.put("content", jsonObject.getJSONArray("teacherAbsenceList").size() + "天");
        map4.put("error", jsonObject.getJSONArray("teacherAbsenceList").size() > 0 ? 1 : 0);
        map4.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherAbsenceList").toJSONString(), MyAttendanceHomeMothBean.class));

        // The late and early-leave rows are flagged by minutes, not by day count, so a count of
        // days with 0 minutes stays grey.
        Map<String, Object> map5 = new HashMap<>();
        map5.put("title", "迟到");
        map5.put("content", jsonObject.getIntValue("teacherLate") + "天 " + jsonObject.getIntValue("teacherLateMinute") + "分钟");
        map5.put("error", jsonObject.getIntValue("teacherLateMinute") > 0 ? 1 : 0);
        map5.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherLateList").toJSONString(), MyAttendanceHomeMothBean.class));

        Map<String, Object> map6 = new HashMap<>();
        map6.put("title", "早退");
        map6.put("content", jsonObject.getIntValue("teacherLeaveEarly") + "天 " + jsonObject.getIntValue("teacherLeaveMinute") + "分钟");
        map6.put("error", jsonObject.getIntValue("teacherLeaveMinute") > 0 ? 1 : 0);
        map6.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherLeaveEarlyList").toJSONString(), MyAttendanceHomeMothBean.class));

        // The missing-punch row shows and flags the teacherCard count, which is separate from the
        // size of its list.
        Map<String, Object> map7 = new HashMap<>();
        map7.put("title", "缺卡");
        map7.put("content", jsonObject.getIntValue("teacherCard") + "次");
        map7.put("error", jsonObject.getIntValue("teacherCard") > 0 ? 1 : 0);
        map7.put("list", JSONArray.parseArray(jsonObject.getJSONArray("teacherCardList").toJSONString(), MyAttendanceHomeMothBean.class));

        // The insertion order below is the order in which the rows are displayed.
        monhtList.clear();
        monhtList.add(map1);
        monhtList.add(map2);
        monhtList.add(map3);
        monhtList.add(map4);
        monhtList.add(map5);
        monhtList.add(map6);
        monhtList.add(map7);
        // The list is replaced on each response, so a repeated response does not add rows.
        monthAdapter.notifyDataSetChanged();
    }
}
