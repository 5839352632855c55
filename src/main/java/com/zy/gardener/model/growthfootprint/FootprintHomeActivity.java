/*
 * Shows a student's growth footprint feed. It is a paged list of four kinds of trace (album, task,
 * message and growth report), each with a grid of media thumbnails and a like counter. A refresh
 * resets current to page 1, and load-more raises it; both call getStudentGrowthTrace. setData then
 * either replaces or extends list and gives each bean an index that marks where a new day begins.
 * Likes change on screen first and are then sent to the model. A PHOTO_LIKE_CODE event keeps the
 * matching trace in step with changes made elsewhere. Tapping an item opens a detail screen chosen
 * by its type.
 */
package com.zy.gardener.model.growthfootprint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.ActivityFootprintHomeBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemPhotoContentBinding;
import com.zy.gardener.model.photo.PhotoDetailsActivity;
import com.zy.gardener.model.task.TaskPerfectionDetailsActivity;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.model.upmessage.MessageDetailsActivity;
import com.zy.gardener.model.upmessage.MonthlyMessageDetailsActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.FootprintHomeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootprintHomeActivity extends BaseActivity<ActivityFootprintHomeBinding, FootprintHomeModel> {

    private FootprintHomeModel model;
    private List<PhotoBean> list = new ArrayList<>();
    private BaseAdapter<PhotoBean, ItemPhotoContentBinding> adapter;
    /**
     * The page number, starting at 1. setData treats page 1 as a full reload and any later page as
     * an append.
     */
    private int current = 1;
    /**
     * True when the last response held exactly Constants.pageSize items. Load-more is allowed only
     * while it is true.
     */
    private boolean isEnd = false;
    /**
     * traceTime of the bean that started the current day group. It is cleared on page 1 and
     * carried across later pages, so grouping continues over page boundaries.
     */
    private String date = "";
    /**
     * One decoration shared by every item's thumbnail grid.
     */
    private SpacesItemDecoration decoration;
    private long studentId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(FootprintHomeModel.class);
    }

    @Override
    public FootprintHomeModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        decoration = new SpacesItemDecoration(10);
        studentId = getIntent().getLongExtra("studentId", 0);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growth_footprint));

        // Identity 2 gets a search button and an add button. Everyone else gets only search, with
        // the second item hidden.
        if (DataUtils.getIdentity() == 2) {
            mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
            mBinding.tbg.ivItem2.setImageResource(R.drawable.notice_add);
        } else {
            mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
            mBinding.tbg.item2.setVisibility(View.GONE);
        }

        mBinding.tbg.ivArrow.setVisibility(View.GONE);

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A new footprint being released triggers a full reload.
        if (event.action == Constants.FOOTPRINT_RELEASE_CODE) {
            mBinding.refreshLayout.autoRefresh();
        } else if (Constants.PHOTO_LIKE_CODE == event.action) {
            if (adapter == null) return;
            // The event map must hold id as a long, likeNumber as an int and isLike as a boolean,
            // because the casts below depend on these types. Only the first trace with a matching
            // id is updated.
            HashMap object = (HashMap) event.object;
            long id = (long) object.get("id");
            for (int position = 0; position < list.size(); position++) {
                if (list.get(position).getTraceId() == id) {
                    list.get(position).setLikeNum((int) object.get("likeNumber"));
                    list.get(position).setLike((boolean) object.get("isLike"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, obj -> {
            setData(obj);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            startActivity(new Intent(mContext, SearchFootprintActivity.class)
                    .putExtra("studentId", studentId));
        });

        mBinding.tbg.item2.setOnClickListener(v -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            if (DataUtils.getIdentity() == 2) {
                startActivity(new Intent(mContext, FootprintReleaseActivity.class)
                        .putExtra("studentId", studentId)
                        .putExtra("classId", getIntent().getIntExtra("classId", 0)));
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh hides the empty state, goes back to page 1 and asks for that page again.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            model.getStudentGrowthTrace("", studentId, 1);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and setData lowers it again if the response
            // fails.
            current++;
            model.getStudentGrowthTrace("", studentId, current);
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_footprint_home;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rcView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                // Pull-to-refresh works only while the first row is fully visible.
                mBinding.refreshLayout.setEnableRefresh(firstItemPosition == 0);

                //获取最后一个可见view的位置
                int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                // Example: with 10 rows and row 9 fully visible, loadMore is true, and load-more
                // is switched on only if isEnd is also true.
                boolean loadMore = lastItemPosition == (manager.getItemCount() - 1);
                mBinding.refreshLayout.setEnableLoadMore(loadMore ? isEnd : false);
            }
        });

        adapter = new BaseAdapter<PhotoBean, ItemPhotoContentBinding>(mContext, list, R.layout.item_photo_content) {
            @Override
            public void convert(ItemPhotoContentBinding holder, PhotoBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                // Holders are reused, so every optional section is hidden first and each type
                // branch shows only its own.
                holder.layoutBottomBg.setVisibility(View.GONE);
                holder.layoutBottomRightBg.setVisibility(View.GONE);
                holder.layoutTaskTitleBg.setVisibility(View.GONE);
                if (item.getType() == 1) {
                    // 相册
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_73d2f3_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.photo_subscript);
                    holder.tvSubscript.setText("相册");
                    holder.layoutBottomBg.setVisibility(View.VISIBLE);
                    holder.tvTitle.setVisibility(View.GONE);
                } else if (item.getType() == 2) {
                    // 任务
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_f03d61_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.task_icon);
                    holder.tvSubscript.setText("任务");
                    holder.tvTitle.setVisibility(View.GONE);
                    holder.layoutTaskTitleBg.setVisibility(View.VISIBLE);
                } else if (item.getType() == 3) {
                    // 寄语
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_f2892c_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.jyicon);
                    holder.tvSubscript.setText("寄语");
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(item.getTitile(item.getType(), item.getTrace()));
                } else if (item.getType() == 4) {
                    // 成长报告
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_a179ee_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.czicon);
                    holder.tvSubscript.setText("成长报告");
                    holder.tvTitle.setVisibility(View.VISIBLE);
                }


                holder.tvLike.setText(FootprintHomeActivity.this.list.get(position).getLikeNum() + "");
                // Example: a trace with like false and count 3 becomes like true and count 4 on
                // screen right away. The toggle request is then sent, and its result is not
                // observed here.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean like = FootprintHomeActivity.this.list.get(position).isLike();
                    int likeNum = FootprintHomeActivity.this.list.get(position).getLikeNum();
                    FootprintHomeActivity.this.list.get(position).setLike(!like);
                    if (like) {
                        likeNum--;
                    } else {
                        likeNum++;
                    }
                    FootprintHomeActivity.this.list.get(position).setLikeNum(likeNum);
                    adapter.notifyDataSetChanged();
                    model.giveLike(item.getTraceId(), DataUtils.getUserName());
                });

                holder.layoutBg.setOnClickListener(v -> {
                    // 跳转详情页
                    startTypeActivity(item, position);
                });

                setImage(holder, item, position);
            }
        };

        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * index is the feed position, which is passed on to the detail screen when the ninth cell is
     * tapped.
     */
    public void setImage(ItemPhotoContentBinding holder, PhotoBean item, int index) {
        List<String> images = new ArrayList<>();
        // This local list hides the field list. Inside setImage, list means every URL of the item,
        // not the feed.
        ArrayList list = new ArrayList();
        list.addAll(item.getUrls());
        for (int k = 0; k < list.size(); k++) {
            // Only the first nine URLs (k from 0 to 8) go into the grid. The full list is kept for
            // the overflow count and for the preview.
            if (k <= 8) {
                images.add((String) list.get(k));
            }
        }
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                if (position == 8) {
                    // Example: 12 URLs give 9 cells, and cell 8 shows "+3". With exactly 9 URLs,
                    // number is 0 and no badge appears.
                    int number = list.size() - images.size();
                    if (number > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + number);
                    }
                }

                ImageUtils.setImag(mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };

        adapter.setOnItemClickListener((parent, view, position) -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            // The ninth cell opens the item's detail screen. Other cells open the preview at the
            // same index, which works because images is a prefix of list.
            if (position == 8) {
                startTypeActivity(item, index);
            } else {
                startActivity(new Intent(mContext, PreviewActivity.class)
                        .putExtra("position", position)
                        .putExtra("list", list));
            }
        });

        // Removing the decoration before adding it stops it from stacking when a reused holder is
        // bound again.
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
    }

    private void setData(JSONObject obj) {
        // Page 1 clears the feed and resets day grouping. It also shows the empty state until rows
        // arrive and ends the refresh animation. Later pages only end the load-more animation.
        if (current == 1) {
            list.clear();
            date = "";
            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (obj.getIntValue("code") == 200) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                for (int k = 0; k < array.size(); k++) {
                    PhotoBean bean = JSONObject.parseObject(array.getJSONObject(k).toJSONString(), PhotoBean.class);
                    // Index 1 marks the first bean after a reset. Index 2 marks a bean whose day,
                    // the text before the first space, differs from date. Index 0 marks a bean on
                    // the same day. Example: times "A 10:00", "A 12:00" and "B 09:00" give 1, 0
                    // and 2.
                    if (TextUtils.isEmpty(date)) {
                        date = bean.getTraceTime();
                        bean.setIndex(1);
                    } else if (!date.split(" ")[0].equals(bean.getTraceTime().split(" ")[0])) {
                        date = bean.getTraceTime();
                        bean.setIndex(2);
                    } else {
                        bean.setIndex(0);
                    }

                    list.add(bean);
                }

                // The empty state and adapter are refreshed only when data is non-null, so a 200
                // response without data leaves page 1 showing the empty state.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                isEnd = array.size() != Constants.pageSize ? false : true;
                mBinding.refreshLayout.setEnableLoadMore(isEnd);
            }
        } else {
            // On a failed response the page is lowered again, so the next load-more asks for the
            // same page.
            if (current > 1) current--;
            show(obj.getString("msg"));
        }
    }

    /**
     * The trace JSON is parsed for every type, before the type check. Type 1 opens photo details
     * with the bean and its feed position. Type 2 opens the task given by the first taskInfos id
     * under taskReport. Type 3 opens a message screen. Type 4 opens nothing.
     */
    private void startTypeActivity(PhotoBean item, int position) {
        if (!Utils.showNoSubscriptionDialog(mContext)) return;
        JSONObject object = JSON.parseObject(item.getTrace());
        if (item.getType() == 1) {
            startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                    .putExtra("traceId", item.getTraceId())
                    .putExtra("bean", item)
                    .putExtra("position", position));
        } else if (item.getType() == 2) {
            // 任务
            startActivity(new Intent(mContext, TaskPerfectionDetailsActivity.class)
                    .putExtra("taskInfoId", object.getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getIntValue("id")));
        } else if (item.getType() == 3) {
            // A message trace with a non-empty semesterId opens the semester message screen.
            // Without one, it opens the monthly message screen keyed by date.
            if (!TextUtils.isEmpty(object.getString("semesterId"))) {
                startActivity(new Intent(mContext, MessageDetailsActivity.class)
                        .putExtra("date", object.getString("semesterName"))
                        .putExtra("semesterId", object.getIntValue("semesterId"))
                        .putExtra("studentId", studentId));
            } else {
                startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class)
                        .putExtra("date", object.getString("date"))
                        .putExtra("studentId", studentId));
            }
        }
    }

    float scrollX;
    float scrollY;

}
