/*
 * Lists the current user's identity entries and lets the user switch the active one. initData
 * copies the teacher's types into list, finds the selected index, caches the teacher's head URL
 * and name, and then builds the adapter that the click listener depends on. A click moves the
 * select flag to the tapped entry, copies its type, class and type fields into the stored user,
 * saves it and posts a change event. onResume reloads the user and redraws the rows, for example
 * after the profile is edited from a row.
 */
package com.zy.gardener.model.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.databinding.ActivitySwitchIdentityBinding;
import com.zy.gardener.databinding.ItemSwitchIdentityBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.SwitchIdentityModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchIdentityActivity extends BaseActivity<ActivitySwitchIdentityBinding, SwitchIdentityModel> {
    private BaseAdapter adapter;
    /**
     * Shared with the adapter, so changes to the select flags appear after notifyDataSetChanged.
     */
    private List<RelationshipBean> list = new ArrayList<>();
    private UserInfo bean;
    private String url = "", name = "";
    private SwitchIdentityModel model;
    private int selectIndex = 0;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(SwitchIdentityModel.class);
    }

    @Override
    public SwitchIdentityModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.switch_identity));
        bean = DataUtils.getUserInfo();
        // If the user, teacher or types are missing, the list stays empty and selectIndex stays 0,
        // but the empty adapter is still created.
        if (bean != null && bean.getTeacher() != null) {
            if (bean.getTeacher().getTypes() != null) {
                list.addAll(bean.getTeacher().getTypes());
                selectIndex = selectIdentity();
                url = bean.getTeacher().getHeadURL();
                name = bean.getTeacher().getName();
            }
        }
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null only before initData has run. After that, the head URL is refreshed from
        // the stored user, which picks up a change made in MyInfoActivity.
        if (adapter != null) {
            bean = DataUtils.getUserInfo();
            url = bean.getHeadURL();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs the adapter created by initRecyclerView in initData. Clicking the row that is
        // already selected does nothing.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (selectIndex != i) {
                list.get(selectIndex).setSelect(0);
                selectIndex = i;
                list.get(i).setSelect(1);
                bean.setIdentity(list.get(i).getType());
                if (list.get(i).getClasses() != null) {
                    bean.setGrade(list.get(i).getClasses().getGrade());
                    bean.setClassId(list.get(i).getClasses().getId());
                    bean.setClassName(list.get(i).getClasses().getName());
                } else {
                    // Without a class, only the class id is reset to 0; grade and class name keep
                    // their previous values.
                    bean.setClassId(0);
                }
                bean.setTypeName(list.get(i).getTypeName());
                bean.setTypeId(list.get(i).getId());
                bean.getTeacher().setTypes(list);
                bean.setSelect(i);
                // Persists the updated user before refreshing the list and posting
                // USERINFO_CHANGE_CODE, so the stored user already holds the new identity when the
                // event is posted.
                DataUtils.setUser(bean);
                adapter.notifyDataSetChanged();
                postEvent(Constants.USERINFO_CHANGE_CODE);
            }
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<RelationshipBean, ItemSwitchIdentityBinding>(mContext, list, R.layout.item_switch_identity) {
            @Override
            public void convert(ItemSwitchIdentityBinding holder, RelationshipBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Every row gets the same head URL and name; only the item fields and the type
                // background differ.
                holder.setUrl(url);
                holder.setName(name);
                Utils.setPositionBackground(holder.tvTypeName, item.getType());
                holder.layoutEdit.setOnClickListener(v-> {
                    startActivity(new Intent(mContext, MyInfoActivity.class));
                });
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Returns the first entry with select == 1, or 0 if there is none; for example, flags [0, 1,
     * 1] give 1, and an empty list gives 0.
     */
    private int selectIdentity() {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelect() == 1) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_switch_identity;
    }

    @Override
    public int initVariableId() {
        return 66;
    }
}
