/*
 * Lets the user view the tools in a personal group and, in edit mode, change which tools belong to
 * it and their order. myTools is drawn in one grid, and three fixed category grids offer the
 * candidates. The type field decides whether a click launches a tool or edits the group. While
 * editing, content holds membership as delimited id tokens and index counts the members, kept
 * between one and four by the click handlers. myOldTools, oldContent and oldIndex keep the last
 * saved state so that cancel can restore it. Save sends the ids in grid order to the view model;
 * on success the edited state becomes the snapshot, the order is persisted and an event is posted.
 */
package com.zy.gardener.model.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.databinding.ActivityMoreApplicationsBinding;
import com.zy.gardener.databinding.ItemToolWorkbenchEditBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ItemTouchSequence;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.MoreApplicationsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：更多应用
 */
public class MoreApplicationsActivity extends BaseActivity<ActivityMoreApplicationsBinding, MoreApplicationsModel> {

    private MoreApplicationsModel model;

    /**
     * Drag support for the personal grid; setToolbarStatus turns moving on only in edit mode.
     */
    private ItemTouchHelper itemTouchHelper;

    private ItemTouchSequence touchSequence;

    private BaseAdapter myAdapter, czAdapter, ywAdapter, qtAdapter;

    // 0 是正常模式 1 编辑模式
    private int type = 0;

    /**
     * Last saved personal list, copied back into myTools on cancel.
     */
    private List<HomeToolBean> myOldTools = new ArrayList<>();

    private List<HomeToolBean> myTools = new ArrayList<>();//常用工具
    private List<HomeToolBean> czTools = new ArrayList<>();//测量
    private List<HomeToolBean> ywTools = new ArrayList<>();//营养
    private List<HomeToolBean> qtTools = new ArrayList<>();//其他

    /**
     * Each member id is stored in content as head+id+end, so ids 3 and 12 give ",3cc,12cc". The
     * delimiters stop contains(",1cc") from matching inside ",12cc".
     */
    private String head = ",";//前缀
    private String end = "cc";//后缀
    private String content = "";
    private String oldContent = "";

    /**
     * Number of members, kept in step with the size of myTools. oldIndex is its saved value.
     */
    private int index = 0;
    private int oldIndex = 0;
    private SpacesItemDecoration decoration;

    /**
     * Ids in the order just submitted. They are written through DataUtils only after the server
     * accepts them.
     */
    private List<Integer> it = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(MoreApplicationsModel.class);
    }

    @Override
    public MoreApplicationsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // A single decoration instance is shared by all four grids.
        decoration = new SpacesItemDecoration((int) 10);
        // The personal group starts from the stored order, and content gets one token per member.
        myTools.addAll(DataUtils.getTools(mContext, DataUtils.getApplicationsOrder(), false));
        for (int i = 0; i < myTools.size(); i++) {
            content = content + head + myTools.get(i).getId() + end;
        }
        oldContent = content;
        index = myTools.size();
        oldIndex = myTools.size();
        // The cancel snapshot is filled by a second getTools call with the same order, not by
        // copying myTools.
        myOldTools.addAll(DataUtils.getTools(mContext, DataUtils.getApplicationsOrder(), false));
        // Each category grid shows a fixed set of tool ids.
        czTools.addAll(DataUtils.getTools(mContext, new int[]{0, 1, 2, 3, 4, 5}, false));
        ywTools.addAll(DataUtils.getTools(mContext, new int[]{6, 7, 8, 9, 11, 13}, false));
        qtTools.addAll(DataUtils.getTools(mContext, new int[]{14, 15}, false));
        initRecyclerView();
        initDrag();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // On success the edited state becomes the new snapshot that a later cancel falls
                // back to.
                oldContent = content;
                oldIndex = index;
                myOldTools.clear();
                // Copies the entries one by one, so later edits to myTools leave the snapshot
                // unchanged.
                for (int i = 0; i < myTools.size(); i++) {
                    myOldTools.add(myTools.get(i));
                }
                type = 0;
                setToolbarStatus();
                DataUtils.setApplicationsOrder(it);
                postEvent(Constants.APPLICATIONS_EDIT_CODE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void leftClikc() {
        // In edit mode the back action cancels: it restores the snapshot and leaves edit mode. In
        // normal mode it closes the screen.
        if (type == 1) {
            index = oldIndex;
            content = oldContent;
            // myTools is cleared and refilled in place, keeping the same list object that was
            // passed to the adapter and the drag helper.
            myTools.clear();
            for (int i = 0; i < myOldTools.size(); i++) {
                myTools.add(myOldTools.get(i));
            }
            type = 0;
            setToolbarStatus();
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvEdit.setOnClickListener(v -> {
            if (type == 0) {
                type = 1;
                setToolbarStatus();
            }
        });

        mBinding.layoutLeft.setOnClickListener(v -> leftClikc());
        mBinding.layoutSave.setOnClickListener(v -> {
            if (type == 1) {
                // Ids are collected in the current grid order, which dragging may have changed.
                // For example, 12 then 3 builds "12,3," and the trailing comma is cut to give
                // "12,3".
                it.clear();
                String con = "";
                for (int i = 0; i < myTools.size(); i++) {
                    it.add(myTools.get(i).getId());
                    con = con + myTools.get(i).getId() + ",";
                }
                model.toolsOrder(con.substring(0, con.length() - 1));
            }
        });

        myAdapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                // Clicking a member in edit mode removes it, unless it is the only one left.
                if (index == 1) {
                    show("最少保留一个");
                } else {
                    // Its token is dropped from content so the category grids show that tool as
                    // addable again.
                    content = content.replace(head + myTools.get(position).getId() + end, "");
                    myTools.remove(position);
                    index--;
                    resAdapter();
                }
            } else {
                DataUtils.startToolActivity(mContext, myTools.get(position).getId());
            }
        });

        czAdapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                // In edit mode a category click toggles membership; otherwise it opens the tool.
                addOrder(czTools.get(position).getId());
            } else {
                DataUtils.startToolActivity(mContext, czTools.get(position).getId());
            }
        });

        ywAdapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                addOrder(ywTools.get(position).getId());
            } else {
                DataUtils.startToolActivity(mContext, ywTools.get(position).getId());
            }
        });

        qtAdapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                addOrder(qtTools.get(position).getId());
            } else {
                DataUtils.startToolActivity(mContext, qtTools.get(position).getId());
            }
        });
    }

    private void initDrag() {
        // The helper works on myAdapter and myTools directly, so a drag reorders the same list
        // that save reads.
        touchSequence = new ItemTouchSequence(myAdapter, myTools, true, false);
        itemTouchHelper = new ItemTouchHelper(touchSequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcMy);
    }

    public void initRecyclerView() {
        //我的应用
        mBinding.rcMy.setLayoutManager(new GridLayoutManager(mContext, 4));
        myAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, myTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding holder, HomeToolBean data, int position) {
                super.convert(holder, data, position);
                holder.setHomeToolBean(data);
                holder.executePendingBindings();
                // The badge is hidden in normal mode. In edit mode every personal tool shows the
                // remove icon.
                holder.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1)
                    holder.ivEdit.setImageResource(R.drawable.jian);
            }
        };
        mBinding.rcMy.getItemAnimator().setChangeDuration(1L);
        mBinding.rcMy.addItemDecoration(decoration);
        mBinding.rcMy.setAdapter(myAdapter);


        //测量
        mBinding.rcCz.setLayoutManager(new GridLayoutManager(mContext, 4));
        czAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, czTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding holder, HomeToolBean data, int position) {
                super.convert(holder, data, position);
                holder.setHomeToolBean(data);
                holder.executePendingBindings();
                holder.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1) {
                    // A category tool shows the remove icon when it is already a member and the
                    // add icon otherwise.
                    if (content.contains(head + data.getId() + end)) {
                        holder.ivEdit.setImageResource(R.drawable.jian);
                    } else {
                        holder.ivEdit.setImageResource(R.drawable.jia);
                    }
                }
            }
        };
        mBinding.rcCz.getItemAnimator().setChangeDuration(3L);
        mBinding.rcCz.addItemDecoration(decoration);
        mBinding.rcCz.setAdapter(czAdapter);


        //营养
        mBinding.rcYw.setLayoutManager(new GridLayoutManager(mContext, 4));
        ywAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, ywTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding holder, HomeToolBean data, int position) {
                super.convert(holder, data, position);
                holder.setHomeToolBean(data);
                holder.executePendingBindings();
                holder.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1) {
                    // Same icon rule as the measurement grid.
                    if (content.contains(head + data.getId() + end)) {
                        holder.ivEdit.setImageResource(R.drawable.jian);
                    } else {
                        holder.ivEdit.setImageResource(R.drawable.jia);
                    }
                }
            }
        };
        mBinding.rcYw.getItemAnimator().setChangeDuration(10L);
        mBinding.rcYw.addItemDecoration(decoration);
        mBinding.rcYw.setAdapter(ywAdapter);


        //其他
        mBinding.rcQt.setLayoutManager(new GridLayoutManager(mContext, 4));
        qtAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, qtTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding holder, HomeToolBean data, int position) {
                super.convert(holder, data, position);
                holder.setHomeToolBean(data);
                holder.executePendingBindings();
                holder.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1) {
                    // Same icon rule as the measurement grid.
                    if (content.contains(head + data.getId() + end)) {
                        holder.ivEdit.setImageResource(R.drawable.jian);
                    } else {
                        holder.ivEdit.setImageResource(R.drawable.jia);
                    }
                }
            }
        };
        mBinding.rcQt.getItemAnimator().setChangeDuration(10L);
        mBinding.rcQt.addItemDecoration(decoration);
        mBinding.rcQt.setAdapter(qtAdapter);

    }

    /**
     * 处理常规数据点击事件
     *
     * @param id
     */
    private void addOrder(int id) {

        // Toggles membership: a member is removed as long as at least one stays, and a non-member
        // is added as long as fewer than four are present.
        if (content.contains(head + id + end)) {
            if (index == 1) {
                show("最少保留一个");
                return;
            } else {
                index -= 1;
                content = content.replace(head + id + end, "");
                // Only the first myTools entry with this id is removed.
                for (int i = 0; i < myTools.size(); i++) {
                    if (id == myTools.get(i).getId()) {
                        myTools.remove(i);
                        break;
                    }
                }
            }
        } else {
            // With four members a fifth is refused. For example, at index 4 clicking a non-member
            // only shows the message.
            if (index == 4) {
                show("最多添加4个哦!");
                return;
            } else {
                index += 1;
                content = content + head + id + end;
                // New members are appended at the end of the personal grid.
                myTools.addAll(DataUtils.getTools(mContext, id, false));
            }
        }
        resAdapter();
    }

    private void resAdapter() {
        // Removing the decoration before adding it again leaves exactly one instance on each grid.
        // All four grids are refreshed because the category icons depend on content.
        mBinding.rcMy.removeItemDecoration(decoration);
        mBinding.rcMy.addItemDecoration(decoration);
        myAdapter.notifyDataSetChanged();

        mBinding.rcCz.removeItemDecoration(decoration);
        mBinding.rcCz.addItemDecoration(decoration);
        czAdapter.notifyDataSetChanged();

        mBinding.rcYw.removeItemDecoration(decoration);
        mBinding.rcYw.addItemDecoration(decoration);
        ywAdapter.notifyDataSetChanged();

        mBinding.rcQt.removeItemDecoration(decoration);
        mBinding.rcQt.addItemDecoration(decoration);
        qtAdapter.notifyDataSetChanged();
    }

    private void setToolbarStatus() {
        mBinding.ivLeft.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvQx.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvSava.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mBinding.layoutEdit.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvTip.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Drag is allowed only while editing; resAdapter then redraws the badges for the new mode.
        touchSequence.setMove(type == 0 ? false : true);
        resAdapter();

    }

    @Override
    public int initContentView() {
        return R.layout.activity_more_applications;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
