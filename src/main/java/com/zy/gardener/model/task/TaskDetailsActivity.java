/*
 * Shows one user task by its id: its text, media, voice clip and a paged list of check-in rows
 * with likes and replies. A refresh with no task loaded fetches the task info. Its observer fills
 * the media grid and builds a strip of days from the task's start to its end. It then requests the
 * first page of all check-ins and the selected day's check-ins. The day strip's visibility picks
 * the mode: all check-ins, paged by `current`, or by day, with each day's rows cached in
 * `totalCommentList`. Likes, replies and deletes change rows of the shared `list` in place and
 * redraw the adapter.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.DateDayBean;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.bean.GrowthLikeListBean;
import com.zy.gardener.bean.TaskDetailsBean;
import com.zy.gardener.bean.TaskDetailsCommentBean;
import com.zy.gardener.bean.TaskDetailsDayBean;
import com.zy.gardener.databinding.ActivityTaskDetailsBinding;
import com.zy.gardener.databinding.ItemCommentBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemTaskDayItemBinding;
import com.zy.gardener.databinding.ItemTaskDetailsBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.PopupFriendCircle;
import com.zy.gardener.popup.PopupInput;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.TaskDetailsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The task is named by the "userTaskId" intent extra. Everything on screen is driven by LiveData
 * on TaskDetailsModel plus the refresh layout's refresh and load-more callbacks.
 */
public class TaskDetailsActivity extends BaseActivity<ActivityTaskDetailsBinding, TaskDetailsModel> {
    /**
     * Obtained in init. initViewModel hands back this same field, so it is null until init has
     * run.
     */
    private TaskDetailsModel model;
    /**
     * Null until the first successful task-info response. The refresh listener uses that null to
     * decide whether to fetch the task itself or its comments.
     */
    private TaskDetailsBean taskDetailsBean;
    private BaseAdapter adapter;
    private BaseAdapter imageAdapter;
    private BaseAdapter taskAdapter;
    private PopupInput mPopupInput;
    private SpacesItemDecoration decoration;
    private PopupFriendCircle popupFriendCircle;
    /**
     * The task's own media URLs backing imageAdapter. Its first entry is sent as the cover in the
     * ranking intent and in writeComment, or "" when it is empty.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Defaults to 0 when the intent has no "userTaskId" extra.
     */
    private long userTaskId;
    /**
     * The rows the main adapter draws. Positions captured in popups and dialogs index into this
     * list, so replacing its contents changes which row those positions mean.
     */
    private List<TaskDetailsCommentBean> list = new ArrayList<>();
    /**
     * All-mode rows accumulated across pages. It is cleared whenever page 1 arrives.
     */
    private List<TaskDetailsCommentBean> allList = new ArrayList<>();
    /**
     * Page number for the all-check-ins mode. Load-more raises it before the request, and the
     * observer lowers it again if the response fails.
     */
    private int current = 1;
    /**
     * True when the last all-mode page was full, meaning another page may exist.
     */
    private boolean isLoad = false;
    /**
     * One entry per day between the task's start and end, each with a title, a date key and a
     * count. It backs the horizontal day strip.
     */
    private List<DateDayBean> dayBeans = new ArrayList<>();
    /**
     * Index into both dayBeans and totalCommentList. Every by-day request, response and cache
     * access goes through it.
     */
    private int daySelectIndex = 0;
    /**
     * Parallel to dayBeans, one entry per day. Each caches that day's rows, its own page counter
     * and its has-more flag.
     */
    private List<TaskDetailsDayBean> totalCommentList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskDetailsModel.class);
    }

    @Override
    public TaskDetailsModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_details;
    }

    @Override
    public int initVariableId() {
        return 69;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_details));
        // Uses 0 when the extra is missing, and that 0 is then sent to every model request.
        userTaskId = getIntent().getLongExtra("userTaskId", 0L);
        Utils.setAutoRefresh(mBinding.refreshLayout);
        // Creates all three adapters; initListener and the observers below dereference them.
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the task-info response, which carries "info" and "dateList" under "data".
        model.getData().observe(this, resultJson -> {
            if (resultJson.getIntValue("code") == 200) {
                JSONObject info = resultJson.getJSONObject("data").getJSONObject("info");
                // A successful response with no info means the task no longer exists. Refresh is
                // disabled so the user cannot keep retrying.
                if (info == null) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("该任务已被删除");
                    mBinding.refreshLayout.setEnableRefresh(false);
                } else {
                    taskDetailsBean = JSONObject.parseObject(resultJson.getJSONObject("data").getJSONObject("info").toJSONString(), TaskDetailsBean.class);
                    // Task sources 2 and 3 hide the ranking entry and disable its click.
                    if(taskDetailsBean.getTaskSource()==2||taskDetailsBean.getTaskSource()==3){
                        mBinding.layoutRankBg.setVisibility(View.GONE);
                        mBinding.layoutRank.setEnabled(false);
                    }
                    mBinding.setBean(taskDetailsBean);

                    // Only the first voice entry is shown, even if the list holds more.
                    if (taskDetailsBean.getVoiUrls()!=null&&taskDetailsBean.getVoiUrls().size()>0){
                        TaskDetailsBean.VoiUrlsBean bean = taskDetailsBean.getVoiUrls().get(0);
                        mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                        mBinding.layoutAudioBg.init(bean.getVoiUrl(),bean.getName(),bean.getTime());
                    }

                    if (taskDetailsBean.getTaskURLs() != null) {
                        images.addAll(taskDetailsBean.getTaskURLs());
                    }
                    try {
                        // Dashes become slashes so both times match the "yyyy/MM/dd HH:mm" pattern
                        // passed to dateToStamp.
                        String startTime = taskDetailsBean.getStartTime().replaceAll("-", "/");
                        String endTime = taskDetailsBean.getEndDate().replaceAll("-", "/");
                        // betweenDays returns one DateDayBean per day in the span, and these
                        // become the day strip.
                        dayBeans.addAll(DateUtils.betweenDays(DateUtils.dateToStamp(startTime, "yyyy/MM/dd HH:mm"),
                                DateUtils.dateToStamp(endTime, "yyyy/MM/dd HH:mm")));
                        // Pre-selects the day whose "MM月dd日" title equals today, otherwise index
                        // 0. It also adds one empty cache per day, so totalCommentList stays
                        // index-aligned with dayBeans.
                        for (int i = 0; i < dayBeans.size(); i++) {
                            if (DateUtils.formatDate(new Date(), "MM月dd日").equals(dayBeans.get(i).getTitle())) {
                                daySelectIndex = i;
                            }
                            TaskDetailsDayBean dayBean = new TaskDetailsDayBean();
                            totalCommentList.add(dayBean);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    imageAdapter.notifyDataSetChanged();

                    // Copies per-day counts onto dayBeans and redraws the strip; taskAdapter must
                    // already exist.
                    setDateNumber(resultJson.getJSONObject("data").getJSONArray("dateList"));

                    // Fetches the all-check-ins page held in `current`, which is 1 on first load.
                    // Its result arrives in the getCommentData observer.
                    model.getTaskInfosById(current, userTaskId);

                    // Guards dayBeans.get, which would throw on an empty strip.
                    if (dayBeans.size() > 0) {
                        model.getTaskDayListAndNum(1, userTaskId, dayBeans.get(daySelectIndex).getDate(),false);
                    }
                }

            } else {
                // Shows the server's message and stops the refresh spinner, leaving
                // taskDetailsBean null so the next pull retries the task info.
                show(resultJson.getString("msg"));
                mBinding.refreshLayout.finishRefresh();
            }
        });
        //全部打卡
        model.getCommentData().observe(this, resultJson -> {
            // Page 1 replaces the rows and ends a pull-to-refresh; any later page only ends the
            // load-more spinner.
            if (current == 1) {
                list.clear();
                allList.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (resultJson.getIntValue("code") == 200) {
                JSONArray data = resultJson.getJSONArray("data");
                allList.addAll(JSONObject.parseArray(data.toJSONString(), TaskDetailsCommentBean.class));
                list.addAll(JSONObject.parseArray(data.toJSONString(), TaskDetailsCommentBean.class));
                adapter.notifyDataSetChanged();
                // A page holding exactly Constants.pageSize rows may have a successor, so
                // load-more stays enabled. A shorter page, such as 3 rows, turns it off.
                isLoad = data.size() == Constants.pageSize;
                mBinding.refreshLayout.setEnableLoadMore(isLoad);
                // Marks the bean as loaded and rebinds it so the layout can react to the flag.
                taskDetailsBean.setFinishedLoading(true);
                mBinding.setBean(taskDetailsBean);

            } else {
                // Undoes load-more's increment, so the next load-more asks for the same page
                // again.
                current--;
                show(resultJson.getString("msg"));
            }
            mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });

        //按天查看
        model.getDayCommentData().observe(this, resultJson -> {
            // Reads the page counter that the refresh, load-more or day-click handlers stored on
            // the selected day's cache before requesting.
            int page = totalCommentList.get(daySelectIndex).getCurrent();
            if (page == 1) {
                totalCommentList.get(daySelectIndex).getList().clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (resultJson.getIntValue("code") == 200) {
                // By-day rows sit under data.commentList, unlike the flat array of the
                // all-check-ins response.
                JSONArray data = resultJson.getJSONObject("data").getJSONArray("commentList");
                totalCommentList.get(daySelectIndex).getList().addAll(JSONObject.parseArray(data.toJSONString(), TaskDetailsCommentBean.class));
                totalCommentList.get(daySelectIndex).setLoad(data.size() == Constants.pageSize);
                // The day cache is always updated. list is replaced only while the day strip is
                // visible, so a late response cannot overwrite all-mode rows.
                if (mBinding.rvDate.getVisibility() == View.VISIBLE) {
                    list.clear();
                    list.addAll(totalCommentList.get(daySelectIndex).getList());
                    mBinding.refreshLayout.setEnableLoadMore(totalCommentList.get(daySelectIndex).isLoad());
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                // Steps the page back on failure. The write below then stores the rolled-back
                // value, so the next load-more retries that page.
                page--;
                show(resultJson.getString("msg"));
            }
            totalCommentList.get(daySelectIndex).setCurrent(page);
        });
        // The map holds the row "position" and the new GrowthCommentListBean under "bean". The
        // reply is appended locally instead of reloading the page.
        model.getInputData().observe(this, bean -> {
            int position = (int) bean.get("position");
            list.get(position).getGrowthCommentList().add((GrowthCommentListBean) bean.get("bean"));
            adapter.notifyDataSetChanged();
            mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });

        // The delete response carries no indices, so the row and reply saved by getPromptDialog
        // choose what to remove.
        model.getDeleteData().observe(this, resultJson -> {
            if (resultJson.getIntValue("code") == 200) {
                list.get(dPosition).getGrowthCommentList().remove(dIndex);
                adapter.notifyDataSetChanged();
                mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(resultJson.getString("msg"));
            }

        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The edit payload is a HashMap with keys "name", "content", "imgs" and "voiUrls". The
        // bean is patched in place instead of being reloaded.
        if (event.action == Constants.TASK_EDIT_SUCCESS_CODE) {
            HashMap object = (HashMap) event.object;
            taskDetailsBean.setName(object.get("name").toString());
            taskDetailsBean.setContent(object.get("content").toString());
            taskDetailsBean.setTaskURLs((ArrayList<String>) object.get("imgs"));
            taskDetailsBean.setVoiUrls((List<TaskDetailsBean.VoiUrlsBean>) object.get("voiUrls"));
            mBinding.setBean(taskDetailsBean);

            // Rebuilt from the edited URLs; imageAdapter shares this list instance, so it must be
            // cleared and refilled rather than reassigned.
            images.clear();
            if (taskDetailsBean.getTaskURLs() != null) {
                images.addAll(taskDetailsBean.getTaskURLs());
            }
            // Unlike the first load, this hides the audio layout when the edit removed every voice
            // entry.
            if (taskDetailsBean.getVoiUrls()!=null&&taskDetailsBean.getVoiUrls().size()>0){
                TaskDetailsBean.VoiUrlsBean bean = taskDetailsBean.getVoiUrls().get(0);
                mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                mBinding.layoutAudioBg.init(bean.getVoiUrl(),bean.getName(),bean.getTime());
            }else {
                mBinding.layoutAudioBg.setVisibility(View.GONE);
            }
            // Removing before adding keeps the single spacing decoration from being attached
            // twice, which would double the gaps.
            mBinding.rvImage.removeItemDecoration(decoration);
            mBinding.rvImage.addItemDecoration(decoration);
            imageAdapter.notifyDataSetChanged();
        }else if (Constants.VIDEO_PLAY_CODE==event.action){
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Toggles between modes by the day strip's visibility, which the observers and both
        // refresh callbacks also check.
        mBinding.layoutDay.setOnClickListener(v -> {
            if (mBinding.rvDate.getVisibility() == View.GONE) {
                mBinding.rvDate.setVisibility(View.VISIBLE);
                mBinding.tvSwitch.setText("按天查看");
                // Clears the all-check-ins rows at once. The request then reloads the selected day
                // from page 1.
                list.clear();
                if (totalCommentList.size() > 0) {
                    totalCommentList.get(daySelectIndex).setCurrent(1);
                    model.getTaskDayListAndNum(1, userTaskId, dayBeans.get(daySelectIndex).getDate(),false);
                }
            } else {
                // Returning to all mode pulls a refresh. With the strip now gone, the refresh
                // listener resets `current` to 1.
                mBinding.rvDate.setVisibility(View.GONE);
                mBinding.tvSwitch.setText("全部打卡");
                mBinding.refreshLayout.autoRefresh();
            }
            adapter.notifyDataSetChanged();
            // Runs for both branches, so the emptied or refreshed list and its empty-state view
            // are redrawn at once.
            mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // The deadline flag is true once the current time has reached the task's end time.
        mBinding.layoutRank.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, TaskRankingActivity.class)
                    .putExtra("title", taskDetailsBean.getName())
                    .putExtra("url", images.size() > 0 ? images.get(0) : "")
                    .putExtra("details", taskDetailsBean.getContent())
                    .putExtra("id", userTaskId)
                    .putExtra("isDeadline", getIsDeadline(taskDetailsBean.getEndDate().replaceAll("-", "/")))
            );
        });
        // Three cases: no task loaded fetches the task info; all mode reloads page 1; by-day mode
        // resets and reloads the selected day, or just stops the spinner when there are no days.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (taskDetailsBean == null) {
                model.getUserTaskInfoById(userTaskId);
            } else if (mBinding.rvDate.getVisibility() == View.GONE) {
                current = 1;
                model.getTaskInfosById(1, userTaskId);
            } else {
                if (totalCommentList.size() > 0) {
                    totalCommentList.get(daySelectIndex).setCurrent(1);
                    model.getTaskDayListAndNum(1, userTaskId, dayBeans.get(daySelectIndex).getDate(),false);
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
            }
        });
        // Both branches raise the page before requesting; the matching observer rolls it back if
        // the response fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mBinding.rvDate.getVisibility() == View.GONE) {
                current++;
                model.getTaskInfosById(current, userTaskId);
            } else {
                int nextPage = totalCommentList.get(daySelectIndex).getCurrent() + 1;
                totalCommentList.get(daySelectIndex).setCurrent(nextPage);
                model.getTaskDayListAndNum(nextPage, userTaskId, dayBeans.get(daySelectIndex).getDate(),false);
            }
        });
        mBinding.layoutMore.setOnClickListener(v -> {
            // Editing asks for confirmation first, because the dialog text says members will be
            // notified again.
            showDialog("提示", "本次修改将会以未读消息的形式重新通知，确定修改吗？", "确定", 0, v1 -> {
                CustomDialog.reset();
                startActivity(new Intent(mContext, EditTaskActivity.class).putExtra("bean", taskDetailsBean));
            });
        });

        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            // Marks the preview as started so onPause leaves the audio playing.
            isPreview = true;
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", taskDetailsBean.getTaskURLs()));
        });
    }

    public void initRecyclerView() {
        // The task's media shows in a three-column grid.
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                // Video files get a play overlay; every other URL hides it, since recycled cells
                // may have shown it.
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(imageAdapter);

        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Shares the `list` instance, so every mutation of list must be followed by
        // notifyDataSetChanged.
        adapter = new BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding>(mContext, list, R.layout.item_task_details) {
            @Override
            public void convert(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.tvDay.setText("已完成任务" + item.getFinishDays() + "天");
                // The action popup receives this row's current like state and position.
                holder.ivComment.setOnClickListener(v -> {
                    Log.e("zzhy", "convert: " + list.size());
                    showPopup(v, item.isLike(), position);
                });
                // Replies are bound only when the row has some; otherwise any list left from a
                // recycled row is cleared.
                if (item.getGrowthCommentList() != null && item.getGrowthCommentList().size() > 0) {
                    setComment(holder, item, position);
                } else {
                    holder.rvNews.setAdapter(null);
                }
                // The divider is hidden under the last row only.
                holder.xian.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
                setImage(holder, item);

            }
        };
        mBinding.rcView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDate.setLayoutManager(manager);

        // Each day cell shows its title and the count from dateList followed by "人". The selected
        // index is drawn white on the accent background.
        taskAdapter = new BaseAdapter<DateDayBean, ItemTaskDayItemBinding>(mContext, dayBeans, R.layout.item_task_day_item) {
            @Override
            public void convert(ItemTaskDayItemBinding binding, DateDayBean item, int position) {
                super.convert(binding, item, position);
                binding.tvDate.setText(item.getTitle());
                binding.tvNumber.setText(item.getCount() + "人");
                if (position == daySelectIndex) {
                    binding.tvDate.setTextColor(Color.WHITE);
                    binding.tvNumber.setTextColor(Color.WHITE);
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    binding.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        };
        // Shows the cached rows of the clicked day at once. The server is asked for page 1 only
        // when that day's count is above 0, so days with no check-ins make no request.
        taskAdapter.setOnItemClickListener((parent, view, position) -> {
            if (daySelectIndex != position) {
                daySelectIndex = position;
                list.clear();
                list.addAll(totalCommentList.get(daySelectIndex).getList());
                adapter.notifyDataSetChanged();
                mBinding.layoutNoListdata.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                taskAdapter.notifyDataSetChanged();
                if (dayBeans.get(position).getCount() > 0) {
                    totalCommentList.get(daySelectIndex).setCurrent(1);
                    model.getTaskDayListAndNum(1, userTaskId, dayBeans.get(daySelectIndex).getDate(),false);
                }
            }
        });
        ((DefaultItemAnimator) (mBinding.rvDate.getItemAnimator())).setSupportsChangeAnimations(false);
        mBinding.rvDate.setAdapter(taskAdapter);
    }

    /**
     * Builds a fresh nested adapter on every bind over the row's own reply list. Replies added or
     * removed by the observers therefore appear when the outer adapter redraws.
     */
    private void setComment(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it, int index) {
        holder.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        List<GrowthCommentListBean> growthCommentList = it.getGrowthCommentList();
        BaseAdapter adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, it.getGrowthCommentList(), R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding holder, GrowthCommentListBean item, int position) {
                super.convert(holder, item, position);
                getSpannable(holder.tvContent, item);
            }
        };
        // Own comments can be deleted; tapping anyone else's comment opens a reply
        adapter.setOnItemClickListener((parent, view, position) -> {
            // A reply counts as the user's own when the commenter id matches and the commenter
            // type equals 0 for identity 1, otherwise 1. Only those open the delete prompt.
            if (DataUtils.getTeacherUserId() == growthCommentList.get(position).getCommenterId() && growthCommentList.get(position).getCommenterType() == (DataUtils.getIdentity() == 1 ? 0 : 1)) {
                getPromptDialog(index, position);
            } else {
                // Replying passes the original comment text and student id to writeComment via the
                // input popup.
                showInputPopup(index, growthCommentList.get(position).getCommenterId(), growthCommentList.get(position).getCommenterName(), growthCommentList.get(position).getCommenterType(), growthCommentList.get(position).getComment(),growthCommentList.get(position).getStudentId());
            }
        });
        holder.rvNews.setAdapter(adapter);
    }

    /**
     * Colours a reply line by character ranges. Top-level example: "AB: hi" has prefix "AB: "
     * spanning 0–4 in the title colour and 4–6 in grey, with 0–2 in the accent colour when AB is
     * the user. Replies follow the same scheme with the "回复" form.
     */
    private void getSpannable(TextView textView, GrowthCommentListBean item) {
        SpannableString s;
        // The same identity-to-type mapping as setComment, used to recognise the user's own name.
        int type = DataUtils.getIdentity() == 1 ? 0 : 1;
        if (item.getBeCommenterId() == 0) {
            s = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0, (item.getCommenterName() + ": ").length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == type) {
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, item.getCommenterName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (item.getCommenterName() + ": ").length(), s.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // Example "AB 回复 CD: hi": the prefix ends at 10, CD spans 6–8, and the comment spans
            // 10–12. The commenter name takes the accent colour when it is the user; otherwise the
            // replied-to name does, when that is the user.
            s = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": " + item.getComment());
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0, (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == type) {
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, item.getCommenterName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == DataUtils.getTeacherUserId() && item.getBeCommenterType() == type) {
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), (item.getCommenterName() + " 回复 ").length(),
                        ((item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length()),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), s.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(s);
    }

    /**
     * One popup instance is reused, but its dismiss listener is replaced on each call. That is how
     * the listener captures this row's position and starting like state.
     */
    private void showPopup(View v, boolean like, int position) {
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(like);
        popupFriendCircle.linkTo(v);
        popupFriendCircle.showPopupWindow(v);
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Choosing to comment opens a top-level comment (id 0, empty original text)
                // addressed to the row's parent name.
                if (popupFriendCircle.getInput()) {
                    showInputPopup(position, 0, list.get(position).getParentName(), 0, "",0);
                } else {
                    // Acts only when the like state actually changed. The row's like list is
                    // edited locally first, and then the same giveLike request is sent for both
                    // like and unlike.
                    if (popupFriendCircle.getLike() != like) {
                        if (!popupFriendCircle.getLike()) {
                            list.get(position).setLike(false);
                            List<GrowthLikeListBean> growthLikeList = list.get(position).getGrowthLikeList();
                            for (int i = 0; i < growthLikeList.size(); i++) {
                                // Removes only the first like whose id and identity status both
                                // match the user.
                                if (DataUtils.getTeacherUserId() == growthLikeList.get(i).getLikerId() && growthLikeList.get(i).getLikerType() == DataUtils.getIdentityStatus()) {
                                    growthLikeList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            list.get(position).setLike(true);
                            list.get(position).getGrowthLikeList().add(new GrowthLikeListBean(DataUtils.getTeacherUserId(), DataUtils.getUserName(), DataUtils.getIdentityStatus()));
                        }
                        model.giveLike(list.get(position).getId(), DataUtils.getUserName());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * A beLikerId of 0 means a new top-level comment; any other id makes the input a reply to that
     * person.
     */
    public void showInputPopup(int position, int beLikerId, String beLikerName, int beCommenterType, String myComment,int studentId) {
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(0)
                .setAutoShowInputMethod(((EditText) mPopupInput.findViewById(R.id.ed_content)), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        // The placeholder text differs between a new comment and a reply to a named person.
        if (beLikerId == 0) {
            mPopupInput.initContent("说点什么……");
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        // Sending happens on dismiss and only if text was typed. The model echoes position back
        // through getInputData so the observer can append the reply to the right row.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    model.writeComment(position, list.get(position).getId(), DataUtils.getUserName(), beLikerId, beLikerName, mPopupInput.getContent(), beCommenterType, images.size() > 0 ? images.get(0) : "", taskDetailsBean.getContent(),myComment,studentId);
                }
            }
        });
    }

    /**
     * Row and reply indexes of the pending delete, read by the getDeleteData observer.
     */
    private int dPosition = 0;
    private int dIndex = 0;

    /**
     * Here position is the row and index is the reply within it, stored before the request so the
     * response can find them.
     */
    private void getPromptDialog(int position, int index) {
        dPosition = position;
        dIndex = index;
        showDialog("提示", "是否删除该评论", "确定", 0, v1 -> {
            CustomDialog.reset();
            model.deleteComment(list.get(position).getId(), list.get(position).getGrowthCommentList().get(index).getId());
        });
    }

    /**
     * Expects the slash form "yyyy/MM/dd HH:mm" and returns true from the end time onward. A time
     * that does not parse yields false.
     */
    public boolean getIsDeadline(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            Date date = new Date();
            Date date1 = simpleDateFormat.parse(time);
            if (date.getTime() >= date1.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog library's held dialogs along with this screen.
        BaseDialog.unload();
    }

    /**
     * Keeps at most three thumbnails. For example, 5 URLs show indexes 0–2, and the third cell
     * reads "+2".
     */
    public void setImage(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item) {
        // At most three thumbnails; the third one shows how many more there are
        List<String> images = new ArrayList<>();
        List<String> list = item.getInfoURLs();
        for (int i = 0; i < list.size(); i++) {
            if (i <= 2) {
                images.add(list.get(i));
            }
        }
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                if (position == 2) {
                    if (list.size() - images.size() > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + (list.size() - images.size()));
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
            isPreview = true;
            // The preview gets the full URL list; the first three positions match the grid, so
            // tapping a thumbnail opens the same item.
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", item.getInfoURLs()));
        });
        // Reuses the task grid's decoration, removed first so it is not attached twice.
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
    }

    /**
     * Matches each dateList entry to a day by its "date" string and copies its "count". Entries
     * with no matching day are ignored, and unmatched days keep their existing count.
     */
    private void setDateNumber(JSONArray dateList) {
        if (dateList != null && dateList.size() > 0) {
            for (int i = 0; i < dateList.size(); i++) {
                for (int j = 0; j < dayBeans.size(); j++) {
                    JSONObject jsonObject = dateList.getJSONObject(i);
                    if (jsonObject.getString("date").equals(dayBeans.get(j).getDate())) {
                        dayBeans.get(j).setCount(jsonObject.getIntValue("count"));
                        break;
                    }
                }
            }
        }
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * Set before opening a preview and cleared on resume, so onPause can tell a preview apart from
     * leaving the screen.
     */
    private boolean isPreview = false;

    @Override
    protected void onResume() {
        super.onResume();
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops when the screen is paused, unless the pause came from opening a media
        // preview.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }

}
