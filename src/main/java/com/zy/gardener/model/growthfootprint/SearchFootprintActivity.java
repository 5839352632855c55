/*
 * Searches one student's growth-trace records by keyword and shows them as a paged list, where
 * each row has a type badge, a like toggle and a nested three-column grid of up to nine
 * thumbnails. A keyboard search resets the page and triggers the refresh listener, which calls
 * model.getStudentGrowthTrace. The observer on model.getData() then replaces or extends the shared
 * list and decides whether load-more stays enabled. Like events raised elsewhere arrive through
 * dealWithAction and patch matching rows. Taps on rows or thumbnails open a detail or preview
 * screen chosen by record type.
 */
package com.zy.gardener.model.growthfootprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemSearchPhotoBinding;
import com.zy.gardener.model.notice.InternalNotificationActivity;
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
import com.zy.gardener.viewmodel.FootprintHomeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchFootprintActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, FootprintHomeModel> {
    /**
     * Assigned in init and returned by initViewModel, so initViewModel yields null unless init has
     * already run.
     */
    private FootprintHomeModel model;
    private BaseAdapter adapter;
    /**
     * Backing list handed to the outer adapter; every change mutates it in place and is followed
     * by notifyDataSetChanged so the adapter sees it.
     */
    private List<PhotoBean> list = new ArrayList<>();
    /**
     * One-based page number of the last request; when it is 1 the next response replaces the list
     * instead of appending.
     */
    private int current = 1;
    /**
     * One decoration instance shared by every row's nested grid; setImage removes it before adding
     * it so a reused row never stacks spacing twice.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * Touch-down coordinates for the nested grids, shared by all rows, used to tell a tap from a
     * scroll.
     */
    float scrollX;
    float scrollY;
    /**
     * Read from the launching intent, falling back to 0 when absent; sent with every search and
     * forwarded to message detail screens.
     */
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
        initRecyclerView();
        studentId = getIntent().getLongExtra("studentId", 0);
        // Load-more stays off until a response returns a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Like-state sync: the event map must carry a Long "id", an Integer "likeNumber" and a
        // Boolean "isLike", or the casts fail. Only the first row whose traceId matches is
        // updated, then the loop stops.
        if (Constants.PHOTO_LIKE_CODE == event.action) {
            if (adapter == null) return;
            HashMap hashMap = (HashMap) event.object;
            long id = (long) hashMap.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == id) {
                    list.get(i).setLikeNum((Integer) hashMap.get("likeNumber"));
                    list.get(i).setLike((Boolean) hashMap.get("isLike"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 means a fresh search, so old results are dropped and the refresh spinner is
            // closed; later pages close the load-more spinner instead.
            if (current == 1) {
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), PhotoBean.class));
                    // Load-more remains enabled only while a page comes back exactly full; a short
                    // page means there is nothing further to fetch.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore((jsonArray.size() == Constants.pageSize));
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                if (current > 1) {
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
            // The empty-state view appears whenever the list is empty after the response has been
            // applied.
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //监听键盘搜索按钮
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            // Search key: the page is reset first. A blank query clears results without a request,
            // while a non-blank one starts autoRefresh, which runs the refresh listener below. The
            // keyboard is then hidden.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // Clear button empties the results and the text; the text watcher then hides this button
        // again.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.edContent.setText("");
        });
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the trimmed text is non-empty.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());
        // Refresh always restarts at page 1; a blank query clears the list and ends the spinner
        // itself, because no response will arrive to end it.
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String string = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(string)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                model.getStudentGrowthTrace(string, studentId, current);
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the observer undoes this on an error
            // response.
            current++;
            String string = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.getStudentGrowthTrace(string, studentId, current);
        });

        // Whole-item click on the outer list opens the notification screen with the tapped record.
        adapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", list.get(position)));

        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<PhotoBean, ItemSearchPhotoBinding>(mContext, list, R.layout.item_search_photo) {
            @Override
            public void convert(ItemSearchPhotoBinding holder, PhotoBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                holder.layoutBottomBg.setVisibility(View.GONE);
                holder.layoutBottomRightBg.setVisibility(View.GONE);
                holder.layoutTaskTitleBg.setVisibility(View.GONE);
                if (item.getType() == 1) {
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_73d2f3_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.photo_subscript);
                    holder.tvSubscript.setText("相册");
                    holder.layoutBottomBg.setVisibility(View.VISIBLE);
                    holder.tvTitle.setVisibility(View.GONE);
                } else if (item.getType() == 2) {
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_f03d61_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.task_icon);
                    holder.tvSubscript.setText("任务");
                    holder.layoutBottomRightBg.setVisibility(View.VISIBLE);
                    holder.tvTitle.setVisibility(View.GONE);
                    holder.layoutTaskTitleBg.setVisibility(View.VISIBLE);
                } else if (item.getType() == 3) {
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_f2892c_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.jyicon);
                    holder.tvSubscript.setText("寄语");
                    holder.layoutBottomRightBg.setVisibility(View.VISIBLE);
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    // Only the message type fills the title text, computed from the type and the
                    // raw trace JSON.
                    holder.tvTitle.setText(item.getTitile(item.getType(), item.getTrace()));
                } else if (item.getType() == 4) {
                    holder.layoutSubscript.setBackgroundResource(R.drawable.drawoble_a179ee_bottomleft_topright);
                    holder.ivSubscriptIcon.setImageResource(R.drawable.czicon);
                    holder.tvSubscript.setText("成长报告");
                    holder.layoutBottomRightBg.setVisibility(View.VISIBLE);
                    holder.tvTitle.setVisibility(View.VISIBLE);
                }
                holder.tvLike.setText(list.get(position).getLikeNum() + "");
                // Optimistic like toggle: the flag and count change locally before giveLike is
                // sent, e.g. liked with 5 likes becomes unliked with 4. The position is captured
                // at bind time.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean like = list.get(position).isLike();
                    int likeNum = list.get(position).getLikeNum();
                    list.get(position).setLike(!like);
                    if (like) {
                        //点过赞
                        likeNum--;
                    } else {//没点过
                        likeNum++;
                    }
                    list.get(position).setLikeNum(likeNum);
                    adapter.notifyDataSetChanged();
                    model.giveLike(item.getTraceId(), DataUtils.getUserName());
                });
                // Tapping the row body opens the same detail screen as a short tap on its image
                // grid.
                holder.layoutBg.setOnClickListener(v -> startTypeActivity(item, position));
                setImage(holder, item, position);
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }


    public void setImage(ItemSearchPhotoBinding holder, PhotoBean item, int position) {
        List<String> datas = new ArrayList<>();

        // This local list shadows the activity's list field; only indices 0 to 8 are copied, so at
        // most nine thumbnails are shown.
        List<String> list = item.getUrls();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i <= 8) datas.add(list.get(i));
            }
        }
        // The nested grid would otherwise swallow taps on the row. A release within 5 pixels of
        // the press on both axes counts as a tap and opens the record. Returning false lets the
        // grid still scroll and handle its own item clicks.
        holder.rcView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();//获取点击事件距离控件左边的距离，即视图坐标
                scrollY = event.getY();//获取点击事件距离控件顶边的距离，即视图坐标
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() != 0 && Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                    if (v.getId() != 0) {
                        startTypeActivity(item, position);
                    }
                }
            }
            return false;
        });
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, datas, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows how many URLs were cut off, e.g. 12 URLs give 9 cells with
                // "+3" on the last; with 9 or fewer nothing is shown.
                if (position == 8) {
                    int number = list.size() - datas.size();
                    if (number > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + number);
                    }
                }
                ImageUtils.loadImage(mContext, item, iHolder.ivImage, R.drawable.default_template, 6);
                // A video badge is shown over thumbnails whose URL MediaFile reports as a video
                // type.
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener((parent, view, position1) -> {
            // The ninth cell may stand for hidden extras, so it opens the record's detail screen;
            // other cells open the previewer at that index over the displayed URLs only.
            if (position1 == 8) {
                startTypeActivity(item, position);
            } else
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position1).putExtra("list", (Serializable) datas));
        });
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
    }

    private void startTypeActivity(PhotoBean item, int position) {
        // The trace string is parsed as JSON for every type, although only types 2 and 3 read from
        // it; type 4 and any other type open nothing.
        JSONObject object = JSON.parseObject(item.getTrace());
        if (item.getType() == 1) {
            startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                    .putExtra("traceId", item.getTraceId())
                    .putExtra("bean", item)
                    .putExtra("position", position));
        } else if (item.getType() == 2) {
            // Task records open the task detail screen for the id of the first entry in
            // taskReport.taskInfos.
            startActivity(new Intent(mContext, TaskPerfectionDetailsActivity.class).putExtra("taskInfoId", object.getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getIntValue("id")));
        } else if (item.getType() == 3) {
            // A message with a non-empty semesterId opens the semester view; otherwise the monthly
            // view is opened, keyed by the trace's date.
            if (!TextUtils.isEmpty(object.getString("semesterId"))) {
                startActivity(new Intent(mContext, MessageDetailsActivity.class)
                        .putExtra("date", object.getString("semesterName"))
                        .putExtra("semesterId", object.getIntValue("semesterId"))
                        .putExtra("studentId",studentId));
            } else {
                startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class)
                        .putExtra("date", object.getString("date"))
                        .putExtra("studentId",studentId));
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public int initVariableId() {
        return 22;
    }
}
