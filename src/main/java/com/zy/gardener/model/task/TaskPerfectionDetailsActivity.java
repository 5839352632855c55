/*
 * Shows one completed task entry and lets the user like it, comment on it, reply to comments and
 * delete their own comments. A refresh calls getTaskInfoById with the id from the intent, and the
 * data observer parses the reply into bean. It then refills the shared images, list and likes
 * lists in place, and the photo grid, comment list and like line render from those lists. Posting
 * or deleting a comment comes back through its own LiveData and only patches list, while liking
 * updates likes locally before calling giveLike. imageAdapter must exist before initListener sets
 * its click listener.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.bean.GrowthLikeListBean;
import com.zy.gardener.bean.TaskPerfectionDetailsBean;
import com.zy.gardener.databinding.ActivityTaskPerfectionDetailsBinding;
import com.zy.gardener.databinding.ItemCommentBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.PopupFriendCircle;
import com.zy.gardener.popup.PopupInput;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.TaskPerfectionDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 任务完成详情
 */
public class TaskPerfectionDetailsActivity extends BaseActivity<ActivityTaskPerfectionDetailsBinding, TaskPerfectionDetailsModel> {

    /**
     * Stays 0 when the intent carries no "taskInfoId" extra.
     */
    private int taskInfoId = 0;
    /**
     * adapter renders list as comment rows, and imageAdapter renders images as a three-column
     * grid.
     */
    private BaseAdapter adapter, imageAdapter;
    /**
     * The adapters hold these three list objects, so the code must clear and refill them rather
     * than assign new lists.
     */
    private List<String> images = new ArrayList<>();
    private List<GrowthCommentListBean> list = new ArrayList<>();
    private List<GrowthLikeListBean> likes = new ArrayList<>();
    /**
     * Null until the first successful load, then replaced on every refresh.
     */
    private TaskPerfectionDetailsBean bean;
    /**
     * Kept in a field so the same instance can be removed before it is added again on reload.
     */
    private SpacesItemDecoration decoration;
    /**
     * Both popups are created on first use and reused afterwards.
     */
    private PopupInput mPopupInput;
    private PopupFriendCircle popupFriendCircle;
    private TaskPerfectionDetailsModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskPerfectionDetailsModel.class);
    }

    @Override
    public TaskPerfectionDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "任务完成详情");
        taskInfoId = getIntent().getIntExtra("taskInfoId", 0);
        initRecyclerView();
        // Loading goes through the refresh listener set in initListener, which calls
        // getTaskInfoById.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Ends the refresh animation whatever the result code is.
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                // A successful reply whose data lacks clockInTime is shown as a deleted entry, and
                // the main layouts stay hidden.
                if (!jsonObject.getJSONObject("data").containsKey("clockInTime")) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("已被删除");
                    return;
                }
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                mBinding.layoutInputBg.setVisibility(View.VISIBLE);
                bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), TaskPerfectionDetailsBean.class);
                mBinding.setBean(bean);
                // Forces the new bean into the bound views now, not on the next frame.
                mBinding.executePendingBindings();
                // Clearing first keeps repeated refreshes from duplicating images, comments or
                // likes.
                images.clear();
                list.clear();
                likes.clear();
                if (bean.getInfoURLs() != null)
                    images.addAll(bean.getInfoURLs());
                // Removing before adding leaves exactly one instance attached; adding again on
                // each refresh would stack the spacing.
                mBinding.rvImage.removeItemDecoration(decoration);
                mBinding.rvImage.addItemDecoration(decoration);
                imageAdapter.notifyDataSetChanged();
                list.addAll(bean.getGrowthCommentList());
                likes.addAll(bean.getGrowthLikeList());
                // The comment block is hidden when there are no comments.
                mBinding.layoutNews.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                setLikeData();
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // A newly posted comment is appended at the end, without reloading the whole entry.
        model.getInputData().observe(this, bean -> {
            list.add(bean);
            mBinding.layoutNews.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Removes by position, using the index recorded in getPromptDialog when the user
                // confirmed.
                list.remove(dIndex);
                adapter.notifyDataSetChanged();
                mBinding.layoutNews.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Passes the like state at open time so the popup's dismiss handler can tell whether it
        // changed.
        mBinding.layoutLike.setOnClickListener(v -> showPopup(v, bean.isLike()));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getTaskInfoById(taskInfoId));
        // A beCommenterId of 0 marks a top-level comment rather than a reply.
        mBinding.layoutInput.setOnClickListener(v -> showInputPopup(0, bean.getParentName(), 0, "", 0));
        // The preview screen gets the full URL list and the tapped position to start from.
        imageAdapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, PreviewActivity.class)
                        .putExtra("position", position)
                        .putExtra("list", bean.getInfoURLs())));
    }

    public void initRecyclerView() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                ImageUtils.loadImage(TaskPerfectionDetailsActivity.this.mContext, item, iHolder.ivImage, 6);
                if (MediaFile.isImageOrVideoFileType(item) == 2) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Spacing of 10 between grid cells.
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(imageAdapter);

        mBinding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, list, R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding holder, GrowthCommentListBean item, int position) {
                super.convert(holder, item, position);
                getSpannable(holder.tvContent, item);
            }
        };
        adapter.setOnItemClickListener((parent, view, position) -> {
            // This local bean is the tapped comment and shadows the task bean field.
            GrowthCommentListBean bean = list.get(position);
            //查询出来的为老师评论，当评论人Id，评论人类型与老师相同时，认为是自己评论的
            if (DataUtils.getTeacherUserId() == bean.getCommenterId() &&
                    bean.getCommenterType() == (DataUtils.getIdentity() == 1 ? 0 : 1)) {
                getPromptDialog(position);
            } else {
                // A reply carries the target's id, name, type, comment text and student id through
                // to writeComment.
                showInputPopup(bean.getCommenterId(), bean.getCommenterName(), bean.getCommenterType(), bean.getComment(), bean.getStudentId());
            }
        });
        mBinding.rvNews.setAdapter(adapter);
    }

    private void getSpannable(TextView textView, GrowthCommentListBean item) {
        // The same identity-to-type mapping as the click handler, used to spot the current user.
        int i = DataUtils.getIdentity() == 1 ? 0 : 1;
        SpannableString commentText;
        // A beCommenterId of 0 renders "Name: text". For example "Li" and "hi" give "Li: hi", with
        // the title color over 0–4 and grey over 4–6.
        if (item.getBeCommenterId() == 0) {
            commentText = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Set after the title span so that, for the current user's own comment, the name alone
            // (0–2 for "Li") takes the highlight color.
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0,
                        item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (item.getCommenterName() + ": ").length(),
                    commentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // A reply renders "A 回复 B: text". With "Li", "Wu" and "ok", the prefix "Li 回复 " ends
            // at 6, "Wu" spans 6–8, and the grey text starts at 10.
            commentText = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": " + item.getComment());
            commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only one name is highlighted: the commenter if that is the current user, otherwise
            // the replied-to person if that is the current user.
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == DataUtils.getTeacherUserId() && item.getBeCommenterType() == i) {
                commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), (item.getCommenterName() + " 回复 ").length(),
                        (item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(),
                    commentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(commentText);
    }

    public void showInputPopup(int beCommenterId, String beCommenterName, int beCommenterType, String mCommentatorContent, int beCommentatorFid) {
        // Created once and reused, so any text in it carries over between openings.
        if (mPopupInput == null)
            mPopupInput = new PopupInput(mContext);
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(0)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680).showPopupWindow();
        // The hint reads "说点什么……" for a top-level comment and "回复 name" for a reply.
        if (beCommenterId == 0) {
            mPopupInput.initContent("说点什么……");
        } else {
            mPopupInput.initContent("回复 " + beCommenterName);
        }
        // Each call replaces the dismiss listener, so the listener always sends with the arguments
        // of the latest call.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Non-empty input is sent along with the first image URL (or "" when there are
                // none), the task content, and the replied-to comment text and id.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    model.writeComment(taskInfoId, DataUtils.getUserName(), beCommenterId, beCommenterName,
                            mPopupInput.getContent(), beCommenterType, images.size() > 0 ? images.get(0) : "",
                            bean.getContent(), mCommentatorContent, beCommentatorFid);
                } else {
                    // Otherwise the text from getContentText is copied back into layoutInput, and
                    // the send button background changes with whether that text is empty.
                    mBinding.layoutInput.setText(mPopupInput.getContentText());
                    mBinding.tvSend.setBackgroundResource(mBinding.layoutInput.getText().toString().length() == 0 ? R.drawable.drawoble_5045a738 : R.drawable.drawoble_45a738);
                }
            }
        });
    }

    /**
     * Only one pending deletion is tracked, and the delete observer reads this position.
     */
    private int dIndex = 0;

    /**
     * 删除评论确认对话框
     */
    private void getPromptDialog(int index) {
        // Recorded before the dialog opens so the delete result can remove the right row.
        dIndex = index;
        showDialog("提示", "是否删除该评论", "确定", 0, v1 -> {
            CustomDialog.reset();
            // The server call needs both the task entry id and the comment's own id.
            model.deleteComment(bean.getId(), list.get(index).getId());
        });
    }

    /**
     * 设置点赞信息
     */
    private void setLikeData() {
        // Joins the names with "、", so ["A","B","C"] becomes "A、B、C". With no likes the text is ""
        // and the like row and vNews are hidden.
        String likeName = "";
        for (int i = 0; i < likes.size(); i++) {
            if (likes.size() - 1 == i) {
                likeName += likes.get(i).getLikerName();
            } else {
                likeName += likes.get(i).getLikerName() + "、";
            }
        }
        if (likes.size() > 0) {
            mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
            mBinding.vNews.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLikeBg.setVisibility(View.GONE);
            mBinding.vNews.setVisibility(View.GONE);
        }
        mBinding.tvLikeName.setText(likeName);
    }

    private void showPopup(View view, boolean isLike) {
        // Gravity is set only when the popup is created, since the instance is reused.
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(view);
        popupFriendCircle.showPopupWindow(view);
        // Replaced on each opening so that it compares against that opening's isLike.
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If getInput is true the user chose to comment, and the input popup opens.
                // Otherwise only a change in the like state does any work.
                if (!popupFriendCircle.getInput()) {
                    if (popupFriendCircle.getLike() != isLike) {
                        // Unliking removes the first entry matching the user's id and identity
                        // status, and liking appends a new entry for the user.
                        if (!popupFriendCircle.getLike()) {
                            for (int i = 0; i < likes.size(); i++) {
                                if (DataUtils.getTeacherUserId() == likes.get(i).getLikerId() &&
                                        likes.get(i).getLikerType() == DataUtils.getIdentityStatus()) {
                                    likes.remove(i);
                                    break;
                                }
                            }
                        } else {
                            likes.add(new GrowthLikeListBean(DataUtils.getTeacherUserId(), DataUtils.getUserName(), DataUtils.getIdentityStatus()));
                        }
                        // The like line and bound bean are updated locally before giveLike is
                        // called, and giveLike is called in both the like and the unlike case.
                        setLikeData();
                        bean.setLike(popupFriendCircle.getLike());
                        mBinding.setBean(bean);
                        model.giveLike(bean.getId(), DataUtils.getUserName());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("likeNumber", likes.size());
                        map.put("isLike", bean.isLike());
                        map.put("id", bean.getId());
                    }
                } else {
                    showInputPopup(0, bean.getParentName(), 0, "", 0);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_perfection_details;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
