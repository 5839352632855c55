/*
 * Builds and submits a multi-day task plan from an ordered list of task templates. The list starts
 * from a draft that DataUtils holds, is shown in a RecyclerView whose rows can be dragged into a
 * new order, and drives a running total of days. Items arrive through events from the template
 * picker and the edit screen, and leave through a confirm dialog or an edit event. Every change is
 * followed by notifyDataSetChanged and getTotalDay, so the day label and the button colour stay in
 * step. Release sends the whole list through ReleaseTaskModel, and backing out offers to keep or
 * drop the draft.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.databinding.ActivityReleaseTaskBinding;
import com.zy.gardener.databinding.ItemReleaseTaskBinding;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ItemTouchSequence;
import com.zy.gardener.viewmodel.ReleaseTaskModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReleaseTaskActivity extends BaseActivity<ActivityReleaseTaskBinding, ReleaseTaskModel> {

    private BaseAdapter adapter;
    /**
     * The adapter and ItemTouchSequence receive this same instance, so it must be changed in place
     * and never reassigned; otherwise the adapter, the drag helper and the event handlers would
     * drift apart.
     */
    private List<TaskTemplateBean> list=new ArrayList<>();
    private ItemTouchSequence itemTouchSequence;
    private ItemTouchHelper helper;
    /**
     * Sum of getDays over the list, recomputed by getTotalDay; release goes ahead only when it is
     * between 1 and 30.
     */
    private int day=0;
    private int type=0;
    private ReleaseTaskModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this same field, so the base class and this activity share one
        // ReleaseTaskModel.
        model= ViewModelProviders.of(this).get(ReleaseTaskModel.class);
    }

    @Override
    public ReleaseTaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,getString(R.string.post_task));
        mBinding.tbg.ivBaseLeft.setVisibility(View.GONE);
        mBinding.tbg.tvBaseLeftTitle.setVisibility(View.VISIBLE);
        // Seeds the list with whatever DataUtils holds, which is the list saved by the keep choice
        // in leftClikc or an empty list after a release or a discard.
        list.addAll(DataUtils.getTaskList());
        getTotalDay();
        initRecyclerView();
        type=1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On code 200 the stored draft is replaced with an empty list so the next visit starts
        // blank, and TASK_RELEASE_CODE is posted before the screen closes; any other code shows
        // the server msg and keeps the list for another try.
        model.getData().observe(this, object -> {
            if(object.getIntValue("code")==200){
                DataUtils.setTaskList(new ArrayList<>());
                postEvent(Constants.TASK_RELEASE_CODE);
                show("发布任务成功");
                finish();
            }else {
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if(Constants.SELECT_TEMPLATE_CODE==event.action){
            // Templates picked elsewhere are appended after the existing rows, so the current
            // order is kept.
            list.addAll((List<TaskTemplateBean>) event.object);
            adapter.notifyDataSetChanged();
            getTotalDay();
        }else if(Constants.TEMPLATE_CHANGE_CODE==event.action){
            HashMap<String,Object> map= (HashMap<String, Object>) event.object;
            int position= (int) map.get("position");
            TaskTemplateBean bean= (TaskTemplateBean) map.get("bean");
            // Position -1 adds a new task at the end; any other value replaces that row, so
            // position 2 overwrites the third row.
            if(position==-1){
                list.add(bean);
            }else {
                list.set(position,bean);
            }
            adapter.notifyDataSetChanged();
            getTotalDay();
        }else if(Constants.EDIT_TASK_CODE==event.action){
            // The int cast selects remove(int index) rather than remove(Object), so the payload is
            // treated as a row position.
            list.remove((int)event.object);
            adapter.notifyDataSetChanged();
            getTotalDay();
        }
    }

    public void initRecyclerView(){
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskTemplateBean,ItemReleaseTaskBinding>(mContext,list,R.layout.item_release_task) {

            @Override
            public void convert(ItemReleaseTaskBinding holder, TaskTemplateBean itemData, int position) {
                super.convert(holder, itemData, position);
                holder.setItem(itemData);
                // Opens the editor with type 1 and this row's position and bean; a
                // TEMPLATE_CHANGE_CODE event carrying that position replaces the row in
                // dealWithAction.
                holder.tvEdit.setOnClickListener(v -> startActivity(new Intent(mContext, TaskReleaseActivity.class).putExtra("type",1).putExtra("position",position).putExtra("bean",itemData)));
                holder.layoutDelete.setOnClickListener(v ->
                    showDialog("", "确定要删除此任务吗", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
                        BaseDialog.unload();
                        list.remove(position);
                        notifyDataSetChanged();
                        getTotalDay();
                    })
                );

                // A long press starts a manual drag on the ViewHolder that contains the pressed
                // view; returning false leaves the long click unconsumed.
                holder.layoutTd.setOnLongClickListener(v -> {
                    //获取该item所在的viewholder
                    RecyclerView.ViewHolder childViewHolder = mBinding.rcView.findContainingViewHolder(v);
                    //拖拽开始
                    if (childViewHolder != null) {
                        helper.startDrag(childViewHolder);
                    }
                    return false;
                });
            }
        };
        ((DefaultItemAnimator)mBinding.rcView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rcView.setAdapter(adapter);
        // Receives the adapter and the same list instance that the adapter displays and that
        // release sends.
        itemTouchSequence=new ItemTouchSequence(adapter,list);
        helper=new ItemTouchHelper(itemTouchSequence);
        helper.attachToRecyclerView(mBinding.rcView);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvAdd.setOnClickListener(v -> startActivity(new Intent(mContext,TaskReleaseActivity.class)));
        mBinding.layoutTemplate.setOnClickListener(v -> startActivity(new Intent(mContext,TaskTemplateActivity.class)));
        mBinding.tvRelease.setOnClickListener(v -> {
            // A day total of 0, from an empty list or only zero-day tasks, makes the tap do
            // nothing. Tasks of 10, 15 and 7 days sum to 32 and are blocked with the limit
            // message.
            if(day==0)return;
            if(day>30){
                show("任务时长最高设置30天，超过30天不可发布哦");
                return;
            }
            model.addTask(list);

        });
    }

    @Override
    public void leftClikc() {
        // With items present, discarding stores an empty list and keeping stores this list, which
        // initData loads on the next visit.
        if(list.size()>0){
            showDialog("", "将此次编辑保留?", "不保留", "保留", 0, 0, v -> {
                DataUtils.setTaskList(new ArrayList<>());
                finish();
                CustomDialog.unload();
            }, v -> {
                DataUtils.setTaskList(list);
                CustomDialog.unload();
                finish();
            });
        }else {
            super.leftClikc();
        }
    }

    private void getTotalDay(){
        day=0;
        for (int i = 0; i < list.size(); i++) {
            day+=list.get(i).getDays();
        }
        mBinding.tvDay.setText(day+"天");
        // The colour depends only on whether the list has items, not on whether the day total is
        // within range.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, list.size()>0?R.color.colorbottomBar:R.color.color5045a738));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_release_task;
    }

    @Override
    public int initVariableId() {
        return 60;
    }
}
