/*
 * Shows one child's morning check for a single day as a three-column grid of ten tiles, and lets
 * the user switch to another day. initData reads the student id, date, name and avatar from the
 * intent, builds the grid and asks the view model for that day's record. The observer in
 * initViewObservable turns the returned data object into the shared list of tile maps through
 * setData, then refreshes the adapter. Tapping one of the three tiles that carry a photo opens it
 * in the preview screen, and picking a new date clears the grid and fetches again.
 */
package com.zy.gardener.model.morningreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.databinding.ActivityChildCheckDetailsBinding;
import com.zy.gardener.databinding.ItemChildCheckDetailsBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.ChildCheckDetailsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChildCheckDetailsActivity extends BaseActivity<ActivityChildCheckDetailsBinding, ChildCheckDetailsModel> {
    /**
     * Rebuilt on every calendar tap in getSelectTime, so only the most recent picker is held.
     */
    TimePickerView pvTime;
    private ChildCheckDetailsModel model;
    /**
     * Backing list shared with the adapter. Each entry is a map with title, status and url keys,
     * added in a fixed order by setData so that list index equals tile index.
     */
    private List<HashMap<String, Object>> list = new ArrayList<>();
    private long studentId;
    private String date;
    private BaseAdapter adapter;
    private JSONObject jsonObject;
    /**
     * Indexed by adapter position in convert, so its order must follow the ten setData calls in
     * the observer; a tile added there without an icon here would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] icons = {R.drawable.tw, R.drawable.s, R.drawable.yj, R.drawable.zc, R.drawable.sb,
            R.drawable.js, R.drawable.ws, R.drawable.zj, R.drawable.ks, R.drawable.qt};

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Created here rather than in initViewModel, which only hands back this field.
        model = ViewModelProviders.of(this).get(ChildCheckDetailsModel.class);
    }


    @Override
    public ChildCheckDetailsModel initViewModel() {
        // Returns the instance set in init; it is null if asked for before init has run.
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_check));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);

        // Falls back to 0 when the intent carries no student id.
        studentId = getIntent().getLongExtra("studentId", 0);
        date = getIntent().getStringExtra("date");

        // Without an incoming date the screen uses today in yyyy-MM-dd form, which getSelectTime
        // later splits on '-'.
        if (TextUtils.isEmpty(date)) {
            //  当前日期
            date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        ImageUtils.setAvatarUrl(mContext, getIntent().getStringExtra("icon"), mBinding.ivIcon);
        mBinding.tvName.setText(DataUtils.getGradeName(DataUtils.getGrade()) + " " + getIntent().getStringExtra("name"));
        // Slashes are for display only; the field keeps dashes because it is sent to the server
        // and parsed by the picker.
        mBinding.tvDate.setText(date.replaceAll("-", "/"));
        mBinding.tvCompanyName.setText(DataUtils.getCompanyName());
        initRecyclerView();
        // First fetch; the result arrives through the observer registered in initViewObservable.
        model.getStudentMorningCheckInfo(studentId, date);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();


        model.getData().observe(this, result -> {
            if (result.getIntValue("code") == 200) {
                // Cleared only on success, so a failed call leaves the previous tiles in place and
                // just shows the message.
                list.clear();
                jsonObject = result.getJSONObject("data");
                // These ten calls fix the tile positions. Position 0 is temperature, and positions
                // 1 to 3 are the only tiles given an image key, which both convert and the click
                // handler rely on.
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
                show(result.getString("msg"));
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> getSelectTime());


        // adapter is created in initRecyclerView, called from initData, so this listener needs
        // initData to have run first.
        adapter.setOnItemClickListener((parent, view, position) -> {
            // Only the hand, eye and mouth tiles got a url key in setData; taps on any other tile
            // are ignored.
            if (position == 1 || position == 2 || position == 3) {
                // A null or empty url means no photo was stored, so nothing opens.
                if (list.get(position).get("url") != null && !TextUtils.isEmpty(list.get(position).get("url").toString())) {
                    // 预览图片
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(list.get(position).get("url").toString());
                    startActivity(new Intent(mContext, PreviewActivity.class).putExtra("list", urls));
                }
            }
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new GridLayoutManager(mContext, 3));

        adapter = new BaseAdapter<HashMap<String, Object>, ItemChildCheckDetailsBinding>(mContext, list, R.layout.item_child_check_details) {
            @Override
            public void convert(ItemChildCheckDetailsBinding holder, HashMap<String, Object> item, int position) {
                super.convert(holder, item, position);
                holder.ivIcon.setImageResource(icons[position]);
                holder.tvTitle.setText(item.get("title").toString());
                // Reset to white on every bind because the fallback branch below sets grey, and a
                // recycled view would otherwise keep it.
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                // 体温显示
                if (position == 0) {
                    // The not-checked placeholder written by setData shows as 0.0℃ on a grey
                    // circle, while a real reading is shown as given on a green circle.
                    if ("未检查".equals(item.get("status").toString())) {
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_999999_circle);
                        holder.tvStatus.setText("0.0℃");
                    }else{
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                        holder.tvStatus.setText(item.get("status").toString());
                    }

                } else {

                    // Other tiles map Y to the normal label in green and N to the abnormal label
                    // in red. Anything else, including the placeholder, is printed as is in grey
                    // on a light background.
                    if (item.get("status").toString().equals("Y")) {
                        holder.tvStatus.setText("正常");
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                    } else if (item.get("status").toString().equals("N")) {
                        holder.tvStatus.setText("异常");
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_fe0000_circle);
                    } else {
                        holder.tvStatus.setText(item.get("status").toString());
                        holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colora5a5a5));
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_f8f8f8_circle);
                    }
                }
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Adds one tile. Status is the value under the given key, or the not-checked placeholder when
     * that value is missing or empty; url is whatever the url key yields, possibly null, which the
     * click handler checks. For example, eyeType "N" becomes a red abnormal tile.
     */
    private void setData(String title, String status, String url) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("title", title);
        // Reads jsonObject, so it may only be called after the observer has stored the current
        // data object.
        String temperature = jsonObject.getString(status);
        hashMap.put("status", TextUtils.isEmpty(temperature) ? "未检查" : temperature);
        hashMap.put("url", jsonObject.getString(url));
        list.add(hashMap);
    }

    /**
     * 选择时间
     */
    private void getSelectTime() {

        // Starts from the first three values of DateUtils.getDate(), which are replaced below by
        // the fields of the current date when one is set.
        int defYear = DateUtils.getDate()[0];
        int defMonth = DateUtils.getDate()[1];
        int defDay = DateUtils.getDate()[2];

        if (!TextUtils.isEmpty(date)) {
            // date is kept in yyyy-MM-dd form, so splitting on '-' gives year, month and day
            // strings for parseInt; any other format would throw here.
            String[] s = date.split("-");
            defYear = Integer.parseInt(s[0]);
            defMonth = Integer.parseInt(s[1]);
            defDay = Integer.parseInt(s[2]);
        }

        // The callback's date parameter shadows the field, so the field is reached through
        // this.date.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> { // 选中事件回调
            String selectDate = DateUtils.formatDate(date, "yyyy-MM-dd");
            // Picking the same day does nothing. Otherwise the old tiles are cleared and redrawn
            // empty at once, so earlier results never sit under the new date while the request
            // runs.
            if (!selectDate.equals(this.date)) {
                this.date = selectDate;
                list.clear();
                mBinding.tvDate.setText(DateUtils.formatDate(date, "yyyy/MM/dd"));
                adapter.notifyDataSetChanged();
                model.getStudentMorningCheckInfo(studentId, selectDate);
            }
        }).setTitleText("选择时间")
                .setLineSpacingMultiplier(2.0f)// 行间距
                .setContentTextSize(20)//字体大小
                .setType(new boolean[]{true, true, true, false, false, false}).setDate(DateUtils.getCalendar(defYear, defMonth, defDay)) // 如果不设置的话，默认是系统时间
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//起始终止年月日设定
                .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        pvTime.show();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_child_check_details;
    }

    @Override
    public int initVariableId() {
        return 8;
    }
}
