/*
 * Shows one child's morning health check for a single day: the header shows entry or leave status,
 * avatar, name, class and company, a three-column grid shows ten check rows, and a footer shows
 * the normal temperature range for that day. initData reads the student id and date from the
 * Intent and starts two model requests. Their results arrive through the two LiveData observers.
 * The check observer rebuilds the shared list with setData, and the adapter renders that list.
 * Picking a new date in the calendar picker clears the grid and repeats both requests for that
 * date.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.databinding.ActivityNewChildCheckDetailsBinding;
import com.zy.gardener.databinding.ItemChildCheckDetailsBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.ChildCheckDetailsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewChildCheckDetailsActivity extends BaseActivity<ActivityNewChildCheckDetailsBinding, ChildCheckDetailsModel> {
    /**
     * Rows of the grid, one map per check item with "title", "status" and "url" keys; the adapter
     * is built over this same list, so clearing or adding here shows up on the next
     * notifyDataSetChanged.
     */
    private List<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * The "data" object of the latest successful check response; setData reads every row value
     * from it, so it must be assigned before any setData call.
     */
    private JSONObject jsonObject;
    TimePickerView pvTime;
    private BaseAdapter adapter;
    private ChildCheckDetailsModel model;

    private long studentId;
    /**
     * Kept as "yyyy-MM-dd"; the same string is shown in tvDate, sent with both requests and split
     * back into year, month and day in getSelectTime.
     */
    private String date;
    /**
     * Indexed by adapter position in convert, so the order must match the setData calls; there are
     * ten icons for ten rows, and an eleventh row would index past the end.
     */
    private int[] icons = new int[]{
            R.drawable.tw,
            R.drawable.s,
            R.drawable.yj,
            R.drawable.zc,
            R.drawable.sb,
            R.drawable.js,
            R.drawable.ws,
            R.drawable.zj,
            R.drawable.ks,
            R.drawable.qt,
    };

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is created here and initViewModel returns this field, so init has to run
        // before initViewModel.
        model = ViewModelProviders.of(this).get(ChildCheckDetailsModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_new_child_check_details;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public ChildCheckDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_check));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        // A missing extra gives student id 0, which is still sent to the request.
        studentId = getIntent().getLongExtra("studentId", 0);
        date = getIntent().getStringExtra("date");
        // With no date passed in, the screen opens on today's date.
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        mBinding.tvDate.setText(date);
        initRecyclerView();

        model.getStudentMorningCheckInfo(studentId, date);
        model.getTemperatureInstall(date);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            //请求成功
            if (jsonObject.getIntValue("code") == 200) {
                // Clearing first keeps a repeated or late response from appending a second set of
                // ten rows.
                list.clear();
                this.jsonObject = jsonObject.getJSONObject("data");
                // "Y" shows the entry label on green, any other non-empty value shows the leave
                // label on red, and an empty value hides the status view.
                String access = this.jsonObject.getString("access");
                if (!TextUtils.isEmpty(access)) {
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvStatus.setText(access.equals("Y") ? "入园" : "离园");
                    mBinding.tvStatus.setBackgroundResource(access.equals("Y") ? R.drawable.drawoble_45a738_ : R.drawable.drawoble_e83a39_);
                } else {
                    mBinding.tvStatus.setVisibility(View.GONE);
                }
                //头像
                ImageUtils.setAvatarUrl(mContext, this.jsonObject.getString("studentHeadUrl"), mBinding.ivIcon);

                mBinding.tvName.setText(this.jsonObject.getString("studentName") + " " + this.jsonObject.getString("className"));
                mBinding.tvCompanyName.setText(this.jsonObject.getString("companyName"));

                // The call order fixes the positions: temperature is row 0, and hand, eye and
                // mouth (rows 1 to 3) are the only rows given an image key, which the click
                // listener and convert both rely on.
                setData("体温", "temperature", "");
                setData("手部", "handType", "handImgUrl");
                setData("眼部", "eyeType", "eyeImgUrl");
                setData("嘴部", "mouthType", "mouthImgUrl");
                setData("腮部", "gillType", "");
                setData("精神", "spiritType", "");
                setData("外伤", "traumaType", "");
                setData("指甲", "nailType", "");
                setData("咳嗽", "coughType", "");
                setData("其他", "otherType", "");
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        model.getTemperatureInstallData().observe(this, jsonObject -> {
            //请求成功
            if (jsonObject.getIntValue("code") == 200) {
                String startTemperature = jsonObject.getJSONObject("data").getString("startTemperature");
                String endTemperature = jsonObject.getJSONObject("data").getString("endTemperature");
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：" + startTemperature + "℃" + "~" + endTemperature + "℃");
            } else {
                // If the range request fails, a fixed 35.8℃ to 37.0℃ text is shown instead.
                mBinding.tvBottomContent.setText("当前日期正常体温范围为：35.8℃~37.0℃");
            }
        });
    }



    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            getSelectTime();
        });
        // adapter is created in initRecyclerView, called from initData, so this listener depends
        // on initData having run first.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows 1 to 3 carry a photo; the preview opens with a one-item list only when
            // that row's url is non-null and non-empty.
            if (position == 1 || position == 2 || position == 3) {
                if (list.get(position).get("url") != null && !TextUtils.isEmpty(list.get(position).get("url").toString())) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(list.get(position).get("url").toString());
                    startActivity(new Intent(mContext, PreviewActivity.class).putExtra("list", imageList));
                }
            }
        });
    }


    public void initRecyclerView() {
        // Three columns put the ten rows into four lines, the last holding one item.
        mBinding.reView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseAdapter<HashMap<String, Object>, ItemChildCheckDetailsBinding>(mContext, list, R.layout.item_child_check_details) {
            @Override
            public void convert(ItemChildCheckDetailsBinding itemBinding, HashMap<String, Object> map, int position) {
                super.convert(itemBinding, map, position);
                itemBinding.ivIcon.setImageResource(icons[position]);
                itemBinding.tvTitle.setText(map.get("title").toString());

                // White is reset on every bind because a recycled view may still hold the grey
                // color set by a not-checked branch.
                itemBinding.tvStatus.setTextColor(ContextCompat.getColor(NewChildCheckDetailsActivity.this.mContext, R.color.white));
                // Row 0 holds a temperature text rather than a Y/N flag, so it has its own rules.
                if (position == 0) {
                    String status = map.get("status").toString();
                    itemBinding.tvStatus.setText(status);
                    // The placeholder and "0.0" both count as not checked; any other value is
                    // shown green unless it reads as a fever.
                    if (!"未检查".equals(map.get("status").toString()) && !"0.0".equals(map.get("status").toString())) {
                        boolean isFever = false;
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        // For example, "38.2℃" parses to 38.2, which is above 37.5, so it is
                        // flagged; "36.9℃" stays green, and a value without ℃ or one that fails to
                        // parse is never flagged.
                        if (status.contains("℃")) {
                            try {
                                Double temperature = Double.parseDouble(status.replace("℃", ""));
                                isFever = temperature > 37.5;
                            } catch (Exception e) {
                            }
                        }
                        if (isFever) {
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_fd6c2b_360);
                            itemBinding.tvStatus.setText("异常 " + status);
                        } else {
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        }
                    } else {
                        itemBinding.tvStatus.setText("未检查");
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(NewChildCheckDetailsActivity.this.mContext, R.color.colora5a5a5));
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_f8f8f8_circle);
                    }
                } else {
                    // Other rows use "Y" for normal (green) and "N" for abnormal (orange); any
                    // other value, including the not-checked placeholder, is shown as is in grey.
                    if (map.get("status").toString().equals("Y")) {
                        itemBinding.tvStatus.setText("正常");
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                    } else if (map.get("status").toString().equals("N")) {
                        itemBinding.tvStatus.setText("异常");
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_fd6c2b_360);
                    } else {
                        itemBinding.tvStatus.setText(map.get("status").toString());
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(NewChildCheckDetailsActivity.this.mContext, R.color.colora5a5a5));
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.drawoble_f8f8f8_circle);
                    }
                }

            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Builds one grid row: an empty or missing status becomes the not-checked placeholder, while
     * the url value is stored exactly as read, so convert and the click listener must check it
     * themselves.
     */
    private void setData(String title, String status, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        String s = jsonObject.getString(status);

        map.put("status", TextUtils.isEmpty(s) ? "未检查" : s);
        map.put("url", jsonObject.getString(url));
        list.add(map);
    }

    private void getSelectTime() {
        // Starts from today and is replaced by the parts of the current date; the split assumes
        // three numeric parts separated by dashes, and other input makes parseInt or the array
        // access throw.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String format = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Choosing the date already shown does nothing, which avoids a repeat request.
            if (!format.equals(this.date)) {
                this.date = format;
                model.getTemperatureInstall(format);
                // The old rows are cleared and the grid refreshed before the new request, so the
                // previous day's results are not shown while it loads; the header and status label
                // keep their old values until the response arrives.
                list.clear();
                mBinding.tvDate.setText(format);
                adapter.notifyDataSetChanged();
                model.getStudentMorningCheckInfo(studentId, format);
            }
        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    // The custom layout supplies its own buttons: cancel only dismisses, while
                    // confirm calls returnData, which runs the select callback above, and then
                    // dismisses.
                    v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> {
                        pvTime.dismiss();
                    });
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }
}
