/*
 * Shows a task's participant ranking as a podium header for the first three entries, plus a list
 * with medal icons for the top three and numbers below. Pulling to refresh asks TaskRankingModel
 * for the rank data by the intent's id, and the data observer refills the shared list, the
 * participant count and the podium. Tapping a row opens TaskPersonalActivity with that
 * participant's details plus the task's title, url, details and deadline flag. Likes are sent to
 * the model and toggled in the row at once.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.TaskRankingBean;
import com.zy.gardener.databinding.ActivityTaskRankingBinding;
import com.zy.gardener.databinding.ItemTaskRankingContentBinding;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.TaskRankingModel;

import java.util.ArrayList;
import java.util.List;

/***
 * 描述：任务排行榜
 */
public class TaskRankingActivity extends BaseActivity<ActivityTaskRankingBinding, TaskRankingModel> {

    /**
     * Backing list of the adapter, refilled in place by the data observer.
     */
    private List<TaskRankingBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private TaskRankingModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskRankingModel.class);
    }

    @Override
    public TaskRankingModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_ranking));
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        if (getIntent().getBooleanExtra("isDeadline", false)) {
            mBinding.tvBottom.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText("任务已结束");
        } else {
            mBinding.tvContent.setText("正在进行中");
        }
        initRecyclerView();
        //设置自动刷新
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On code 200 the list is replaced and the count text is rebuilt from its size; any other
        // code keeps the current rows and shows the server msg.
        model.getData().observe(this, it -> {
            mBinding.refreshLayout.finishRefresh();
            if (it.getIntValue("code") == 200) {
                list.clear();
                JSONArray array = it.getJSONArray("data");
                List<TaskRankingBean> beans = JSONArray.parseArray(array.toJSONString(), TaskRankingBean.class);
                list.addAll(beans);
                adapter.notifyDataSetChanged();
                mBinding.tvNumber.setText("共有" + list.size() + "人参与打卡");
                if (list.size() > 0) {
                    mBinding.layoutBg.setVisibility(View.VISIBLE);
                    // Podium slots are filled by index and the loop stops after the third; with 2
                    // entries, only layoutOne and layoutTwo are made visible.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            mBinding.layoutOne.setVisibility(View.VISIBLE);
                            ImageUtils.setImag(mContext, list.get(i).getHeadURL(), mBinding.ivOne, R.drawable.default_icon);
                            mBinding.tvOne.setText(list.get(i).getName());
                        } else if (i == 1) {
                            mBinding.layoutTwo.setVisibility(View.VISIBLE);
                            ImageUtils.setImag(mContext, list.get(i).getHeadURL(), mBinding.ivTwo, R.drawable.default_icon);
                            mBinding.tvTwo.setText(list.get(i).getName());
                        } else if (i == 2) {
                            mBinding.layoutThree.setVisibility(View.VISIBLE);
                            ImageUtils.setImag(mContext, list.get(i).getHeadURL(), mBinding.ivThree, R.drawable.default_icon);
                            mBinding.tvThree.setText(list.get(i).getName());
                            break;
                        }
                    }
                }
                // The empty state is shown only when a successful load returns no entries.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(it.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getUserTaskRankById(getIntent().getLongExtra("id", 0)));
        // The adapter is created in initRecyclerView from initData, so this line needs initData to
        // have run first, or the adapter is null.
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The day text is built from count, so a count of 5 gives 宝贝已完成任务5天; id carries the
            // reportId, which the personal screen uses for its load.
            startActivity(new Intent(mContext, TaskPersonalActivity.class)
                    .putExtra("title", getIntent().getStringExtra("title"))
                    .putExtra("icon", list.get(position).getHeadURL())
                    .putExtra("name", list.get(position).getName())
                    .putExtra("day", "宝贝已完成任务" + (list.get(position).getCount()) + "天")
                    .putExtra("id", list.get(position).getReportId())
                    .putExtra("url", getIntent().getStringExtra("url"))
                    .putExtra("details", getIntent().getStringExtra("details"))
                    .putExtra("isDeadline", getIntent().getBooleanExtra("isDeadline", false)));
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskRankingBean, ItemTaskRankingContentBinding>(mContext, list, R.layout.item_task_ranking_content) {
            @Override
            public void convert(ItemTaskRankingContentBinding holder, TaskRankingBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The badge and number are reset on each bind because holders are recycled.
                // Positions 0 to 2 get medal images and later ones show position + 1, so position
                // 3 shows 4.
                holder.ivNumber.setVisibility(View.GONE);
                holder.tvNumber.setText("");
                if (position == 0) {
                    holder.ivNumber.setVisibility(View.VISIBLE);
                    holder.ivNumber.setImageResource(R.drawable.top_one);
                } else if (position == 1) {
                    holder.ivNumber.setVisibility(View.VISIBLE);
                    holder.ivNumber.setImageResource(R.drawable.top_two);
                } else if (position == 2) {
                    holder.ivNumber.setVisibility(View.VISIBLE);
                    holder.ivNumber.setImageResource(R.drawable.top_three);
                } else {
                    holder.tvNumber.setText((position + 1) + "");
                }
                // The request is sent, then the row toggles locally: likeNum 4 and not liked
                // becomes 5 and liked, and a second tap returns it to 4 and not liked.
                holder.layoutLike.setOnClickListener(v -> {
                    model.clickLike(item.getReportId());
                    if (item.isLike()) {
                        item.setLikeNum(item.getLikeNum() - 1);
                        item.setLike(false);
                    } else {
                        item.setLikeNum(item.getLikeNum() + 1);
                        item.setLike(true);
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_ranking;
    }

    @Override
    public int initVariableId() {
        return 71;
    }
}
