/*
 * Lets the user pick classes from a grade-grouped list and posts the picked classes, with their
 * teachers, as an event before closing. initData reads any earlier selection from the intent extra
 * "list", builds the list and asks the view model for the classes. The observer sorts them by
 * grade, marks the first class of each grade as a group header and re-selects the classes found in
 * the earlier selection. The counter index counts the selected rows and drives the toolbar's
 * select-all or cancel-all label, so every toggle path must keep it in step with the rows' select
 * flags.
 */
package com.zy.gardener.model.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.SelectClassBean;
import com.zy.gardener.databinding.ActivitySelectClassBinding;
import com.zy.gardener.databinding.ItemSelectClassBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.SelectClassModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 选择班级页面
 */
public class SelectClassActivity extends BaseActivity<ActivitySelectClassBinding, SelectClassModel> {

    /**
     * Created in init and returned by initViewModel, so it is null until init has run.
     */
    private SelectClassModel model;

    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place,
     * never reassigned.
     */
    private List<SelectClassBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Number of rows whose select flag is set; equal to list.size() means all are selected, and 0
     * makes getRelease refuse to continue.
     */
    private int index;

    /**
     * Grade of the previous row while headers are assigned; 0 means no row has been seen yet.
     */
    private int type = 0;

    /**
     * JSON array text of earlier selections, each element read for its "classId"; may be null when
     * the intent lacks the extra, which TextUtils.isEmpty accepts.
     */
    private String selectedJson = "";

    /**
     * Id of the last class re-selected during restore, so two adjacent rows with the same id raise
     * index only once.
     */
    private int currentId = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(SelectClassModel.class);
    }

    @Override
    public SelectClassModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.select_object), getString(R.string.select_all));

        selectedJson = getIntent().getStringExtra("list");
        // The adapter must exist before the load is requested, because the observer calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        model.getClassByCompanyId();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject data) {
                // Cleared before the status check, so a failed response leaves an empty list and
                // shows the no-data layout.
                list.clear();

                if (data.getIntValue("code")==200){
                    JSONArray jsonArray = data.getJSONArray("data");
                    if (jsonArray!=null){

                        List<SelectClassBean> beans = JSONArray.parseArray(jsonArray.toJSONString(), SelectClassBean.class);
                        // Ascending grade keeps each grade's classes adjacent, which the header
                        // pass below depends on.
                        Collections.sort(beans,(o1, o2) -> o1.getGrade() - o2.getGrade());
                        for (int i = 0; i < beans.size(); i++) {
                            SelectClassBean bean = beans.get(i);
                            // A row gets its grade as index only when the grade differs from the
                            // previous row's: grades 1, 1, 2 mark the first and third rows as
                            // headers 1 and 2, and the second keeps its own index.
                            if (type==0) {
                                type = bean.getGrade();
                                bean.setIndex(type);
                            }else {
                                if (type!=bean.getGrade()) {
                                    type = bean.getGrade();
                                    bean.setIndex(type);
                                }
                            }
                            list.add(bean);
                        }

                        if (!TextUtils.isEmpty(selectedJson)){
                            // For each row, the first selected entry whose classId equals the row
                            // id selects it and ends the inner search.
                            JSONArray selected = JSON.parseArray(selectedJson);
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < selected.size(); j++) {
                                    if (list.get(i).getId() == selected.getJSONObject(j).getIntValue("classId")){
                                        if (currentId!=list.get(i).getId()){
                                            currentId = list.get(i).getId();
                                            index++;
                                            list.get(i).setSelect(true);
                                        }
                                        break;
                                    }
                                }
                            }
                            setRightTitle(index == list.size() ? "取消全选" : "全选");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tvRelease.setOnClickListener(v->getRelease());
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<SelectClassBean, ItemSelectClassBinding>(mContext, list, R.layout.item_select_class) {
            @Override
            public void convert(ItemSelectClassBinding holder, SelectClassBean data, final int position) {
                super.convert(holder, data, position);

                // Corner drawables are chosen by group position: the last row of a group (the next
                // row is a header, or this is the final row) gets the bottom-rounded one, a header
                // the top-rounded one, and a header that is also its group's last row the fully
                // rounded one.
                holder.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

                boolean isNext = false;
                if (position + 1 <= list.size() - 1) {
                    if (list.get(position + 1).getIndex() > 0) {
                        holder.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_fff_b_p20));
                        isNext =true;
                    }
                }else if (position == list.size() -1){
                    holder.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_fff_b_p20));
                    isNext = true;
                }

                if (data.getIndex()>0){
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText( DataUtils.getGradeName(data.getIndex())+"组");
                    holder.layoutBg.setBackground(ContextCompat.getDrawable(mContext, isNext ? R.drawable.drawoble_fff_p20 : R.drawable.drawoble_fff_t_p20));
                }else {
                    holder.tvTitle.setVisibility(View.GONE);
                }

                holder.tvName.setText(data.getName());
                holder.ivSelect.setImageResource(data.isSelect()?R.drawable.yes_select_icon:R.drawable.no_select_icon);

                // Toggles only this row and moves index by one in the matching direction, then
                // refreshes the label.
                holder.layoutBg.setOnClickListener(v -> {
                    boolean isSelect = data.isSelect();
                    index = isSelect ? index-1 : index+1;
                    list.get(position).setSelect(!isSelect);
                    adapter.notifyDataSetChanged();
                    setRightTitle(index == list.size() ? "取消全选" : "全选");
                });
            }

        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // When every row is selected, the tap clears all and sets index to 0; otherwise it selects
        // all and sets index to the list size.
        boolean status = index == list.size();
        if (status){
            index = 0;
        }else {
            index = list.size();
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(!status);
        }
        adapter.notifyDataSetChanged();
        setRightTitle(index == list.size() ? "取消全选" : "全选");
    }

    private void getRelease() {
        // Because index is above 0 here, at least one selected name is appended and the
        // trailing-separator trim below has a character to remove.
        if (index==0){
            show("请选择一个学生");
            return;
        }

        JSONArray array = new JSONArray();

        String content = "";
        for (int i = 0; i < list.size(); i++) {
            SelectClassBean dataBean = list.get(i);
            if (dataBean.isSelect()){
                content+=dataBean.getName()+"、";

                JSONObject object = new JSONObject();
                // A selected class adds one entry per teacher (id, name, headURL, classId), or one
                // entry with id 0 and its classId when it has no teachers.
                if (dataBean.getTeachers()!=null&&dataBean.getTeachers().size()>0){
                    for (int j = 0; j < dataBean.getTeachers().size(); j++) {
                        object = new JSONObject();
                        object.put("id", dataBean.getTeachers().get(j).getId());
                        object.put("name", dataBean.getTeachers().get(j).getName());
                        object.put("headURL", dataBean.getTeachers().get(j).getHeadURL());
                        object.put("classId", dataBean.getId());
                        array.add(object);
                    }
                }else {
                    object.put("id", 0);
                    object.put("classId", dataBean.getId());
                    array.add(object);
                }
            }
        }

        HashMap<String, String> map = new HashMap<>();
        // Drops the final "、" from the joined names, e.g. "A、B、" becomes "A、B".
        String contents = content.substring(0, content.length() - 1);
        map.put("content", contents);
        map.put("list", array.toJSONString());
        // The receiver gets "content" with the names and "list" with the JSON array text.
        postEvent(Constants.NOTICE_SELECT_BABY_CODE, map);
        finish();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_select_class;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
