/*
 * Lets the user pick students from the current class to receive a notice. It loads the class's
 * children and keeps those whose state is 2. Entries whose id appears in the JSON array passed as
 * the "list" extra start out selected. `index` holds the count of selected entries, and the item
 * click, select-all and load paths all keep it up to date. The right toolbar title switches
 * between select all and cancel all when the count equals the list size. Release posts the chosen
 * names and entries as an event and closes the screen.
 */
package com.zy.gardener.model.notice;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.ChildListBean;
import com.zy.gardener.databinding.ActivitySelectBabtBinding;
import com.zy.gardener.databinding.ItemSelectBabyBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.ChildListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择学生
 */
public class SelectBabyActivity extends BaseActivity<ActivitySelectBabtBinding, ChildListModel> {

    private ChildListModel model;
    private BaseAdapter adapter;
    private List<ChildListBean> list = new ArrayList<>();
    /**
     * Count of selected entries. When it equals list.size(), every entry is selected.
     */
    private int index = 0;
    /**
     * JSON array of objects with an "id" field. It is null when the extra is absent, and
     * TextUtils.isEmpty treats that the same as empty.
     */
    private String selectedJson = "";

    @Override
    public int initContentView() {
        return R.layout.activity_select_babt;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = ViewModelProviders.of(this).get(ChildListModel.class);
    }

    @Override
    public ChildListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.select_object), getString(R.string.select_all));

        initRecyclerView();

        selectedJson = getIntent().getStringExtra("list");

        model.getClassesPage("" + DataUtils.getClassId());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, jsonObject -> {
            // The list is cleared before the code is checked.
            list.clear();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    List<ChildListBean> listBean = JSONArray.parseArray(jsonArray.toJSONString(), ChildListBean.class);
                    for (int i = 0; i < listBean.size(); i++) {
                        // Only children whose state equals 2 are offered for selection.
                        if (listBean.get(i).getState() == 2) {
                            list.add(listBean.get(i));
                        }
                    }

                    if (!TextUtils.isEmpty(selectedJson)) {
                        JSONArray array = JSON.parseArray(selectedJson);
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < array.size(); j++) {
                                // The inner loop stops at the first matching id, so each entry is
                                // counted once even when an id repeats in the array.
                                if (list.get(i).getId() == array.getJSONObject(j).getIntValue("id")) {
                                    index++;
                                    list.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }

                        // The title is set here only when a preselection was passed. Otherwise it
                        // keeps the select-all text from initData.
                        setRightTitle(index == list.size() ? "取消全选" : "全选");
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    show("暂无数据");
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener((parent, view, position) -> {
            boolean isSelect = list.get(position).isSelect();
            // Toggling moves the count by one. For example, with 3 entries and 2 selected,
            // selecting the third makes index 3, which equals the size, so the title becomes 取消全选.
            index = isSelect ? index - 1 : index + 1;
            list.get(position).setSelect(!isSelect);
            adapter.notifyDataSetChanged();

            setRightTitle(index == list.size() ? "取消全选" : "全选");
        });

        mBinding.tvRelease.setOnClickListener(v -> {
            // The check relies on index matching the selected flags. A count above zero means at
            // least one name is added below.
            if (index == 0) {
                show("请选择一个学生");
            } else {
                List<ChildListBean> dataList = new ArrayList<>();
                String content = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        content += list.get(i).getName() + "、";
                        dataList.add(list.get(i));
                    }
                }

                Map<String, String> map = new HashMap<>();
                // Each name is followed by 、, and the last separator is cut off. For example,
                // "A、B、" becomes "A、B".
                map.put("content", content.substring(0, content.length() - 1));
                map.put("list", JSON.toJSONString(dataList));

                // The joined names go under "content" and the selected beans as JSON under "list".
                // The screen finishes right after posting.
                postEvent(Constants.NOTICE_SELECT_BABY_CODE, map);

                finish();
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ChildListBean, ItemSelectBabyBinding>(mContext, list, R.layout.item_select_baby) {
            @Override
            public void convert(ItemSelectBabyBinding holder, ChildListBean item, int position) {
                super.convert(holder, item, position);

                holder.tvName.setText(item.getName());
                holder.ivSelect.setImageResource(item.isSelect() ? R.drawable.yes_select_icon : R.drawable.no_select_icon);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void rightClikc() {
        super.rightClikc();

        // If everything is selected, the tap clears all selections and sets the count to 0.
        // Otherwise it selects every entry and sets the count to the list size.
        boolean isSelect = index == list.size();
        if (isSelect) {
            index = 0;
        } else {
            index = list.size();
        }

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(!isSelect);
        }

        adapter.notifyDataSetChanged();

        setRightTitle(index == list.size() ? "取消全选" : "全选");
    }
}
