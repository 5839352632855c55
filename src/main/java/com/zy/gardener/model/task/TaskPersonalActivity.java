/*
 * Shows one participant's task submissions as a day-by-day list, where each row has up to three
 * media thumbnails, a like/comment popup and a nested comment list. Pulling to refresh asks
 * TaskPersonalModel for the entries by the intent's id. Observers on the model's comment, input
 * and delete LiveData then rewrite the shared list and redraw the adapter. Likes are applied to
 * the list locally before the request is sent, while new and deleted comments are applied only
 * once the model posts a result. Deletion keeps the target row and comment in two fields between
 * the confirm dialog and the delete reply.
 */
package com.zy.gardener.model.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.bean.GrowthLikeListBean;
import com.zy.gardener.bean.TaskDetailsCommentBean;
import com.zy.gardener.databinding.ActivityTaskPersonalBinding;
import com.zy.gardener.databinding.ItemCommentBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemTaskDetailsBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.PopupFriendCircle;
import com.zy.gardener.popup.PopupInput;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.TaskPersonalModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/***
 * 描述：个人任务列表
 */
public class TaskPersonalActivity extends BaseActivity<ActivityTaskPersonalBinding, TaskPersonalModel> {

    /**
     * Created lazily on the first showPopup and reused for every row; only its like state and
     * dismiss listener are reset on each use.
     */
    private PopupFriendCircle popupFriendCircle;
    /**
     * Backing list of the outer adapter; observers clear and refill it in place, so the adapter
     * keeps the same reference.
     */
    private List<TaskDetailsCommentBean> list = new ArrayList<>();
    private PopupInput mPopupInput;
    private BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding> adapter;
    private TaskPersonalModel model;
    /**
     * One spacing decoration shared by every row's image grid; setImage removes it before adding
     * it, so a recycled row never holds it twice.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskPersonalModel.class);
    }

    @Override
    public TaskPersonalModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_completion));
        // The isDeadline extra defaults to false, so a missing extra shows the task as in progress
        // and leaves tvBottom at its layout default.
        if (getIntent().getBooleanExtra("isDeadline", false)) {
            mBinding.tvBottom.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText("任务已结束");
        } else {
            mBinding.tvContent.setText("正在进行中");
        }
        ImageUtils.setAvatarUrl(mContext, getIntent().getStringExtra("icon"), mBinding.ivIcon);
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mBinding.tvName.setText(getIntent().getStringExtra("name"));
        mBinding.tvDay.setText(getIntent().getStringExtra("day"));
        initRecyclerView();
        //设置自动刷新
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On code 200 the whole list is replaced with the parsed data array; any other code keeps
        // the current rows and shows the server msg. The refresh spinner is stopped in both cases.
        model.getCommentData().observe(this, it -> {
            mBinding.refreshLayout.finishRefresh();
            if (it.getIntValue("code") == 200) {
                list.clear();
                JSONArray array = it.getJSONArray("data");
                list.addAll(JSONObject.parseArray(array.toJSONString(), TaskDetailsCommentBean.class));
                adapter.notifyDataSetChanged();
            } else {
                show(it.getString("msg"));
            }
        });
        // The payload is a map holding the row position and the new comment bean; the bean is
        // appended to that row's nested list, so that list must be non-null.
        model.getInputData().observe(this, it -> {
            int position = (int) it.get("position");
            list.get(position).getGrowthCommentList().add((GrowthCommentListBean) it.get("bean"));
            adapter.notifyDataSetChanged();
        });

        // The reply carries no indices, so the row and comment removed are the ones
        // getPromptDialog stored in dPosition and dIndex.
        model.getDeleteData().observe(this, it -> {
            if (it.getIntValue("code") == 200) {
                list.get(dPosition).getGrowthCommentList().remove(dIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(it.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The id extra defaults to 0 when absent and is passed unchanged to the model as the id to
        // load; this listener is the only place here that requests the entries.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getTaskInfosById(getIntent().getLongExtra("id", 0)));
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding>(mContext, list, R.layout.item_task_details) {
            @Override
            public void convert(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The day label comes from the row index, not from the data: the first row reads
                // 第1天 and the fourth reads 第4天.
                holder.tvDay.setText("第" + (position + 1) + "天");
                holder.ivComment.setOnClickListener(v -> showPopup(v, item.isLike(), position));
                // The nested comment list is bound only when the row has comments; otherwise any
                // list left from a recycled row is cleared.
                if (item.getGrowthCommentList() != null && item.getGrowthCommentList().size() > 0) {
                    setComment(holder, item, position);
                } else {
                    holder.rvNews.setAdapter(null);
                }
                // The divider is hidden only on the last row; with 3 rows, only position 2 hides
                // xian.
                holder.xian.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
                setImage(holder, item);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * A fresh adapter is built for the row's comments on each bind. Tapping a comment by the
     * current user, meaning the same user id and a commenter type that matches the identity
     * mapping used in getSpannable, asks to delete it. Tapping anyone else's comment opens the
     * input popup as a reply to that commenter, with index as the outer row.
     */
    private void setComment(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it,int index) {
        holder.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        List<GrowthCommentListBean> growthCommentList = it.getGrowthCommentList();
        BaseAdapter adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, it.getGrowthCommentList(), R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding holder, GrowthCommentListBean item, int position) {
                super.convert(holder, item, position);
                getSpannable(holder.tvContent, item);
            }
        };
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (DataUtils.getTeacherUserId() == growthCommentList.get(position).getCommenterId() &&
                    growthCommentList.get(position).getCommenterType() == (DataUtils.getIdentity() == 1 ? 0 : 1)) {
                getPromptDialog(index,position);
            } else {
                showInputPopup(index, growthCommentList.get(position).getCommenterId(),
                        growthCommentList.get(position).getCommenterName(),
                        growthCommentList.get(position).getBeCommenterType(),
                        growthCommentList.get(position).getComment(),
                        growthCommentList.get(position).getStudentId());
            }
        });
        holder.rvNews.setAdapter(adapter);
    }

    private void getSpannable(TextView textView, GrowthCommentListBean item) {
        // Maps identity 1 to commenter type 0 and any other identity to 1; this decides whether a
        // name in the comment belongs to the current user.
        int i = DataUtils.getIdentity() == 1 ? 0 : 1;
        final SpannableString ss;
        // A beCommenterId of 0 marks a top-level comment. Example: name "A" and comment "ok" give
        // "A: ok"; 0..3 gets colorTitle and 3..end gets color999999. If A is the current user,
        // 0..1 is also given colorbottomBar.
        if (item.getBeCommenterId() == 0) {
            ss = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0
                    , (item.getCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0
                        , item.getCommenterName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + ": ").length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // A reply reads "A 回复 B: ok". The prefix up to the colon gets colorTitle. The
            // commenter is checked first, so only one name is highlighted even when both match.
            // With one-letter names, " 回复 " spans 1..5 and B spans 5..6.
            ss = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": " + item.getComment());
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0
                        , item.getCommenterName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == DataUtils.getTeacherUserId() && item.getBeCommenterType() == i) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        (item.getCommenterName() + " 回复 ").length(), (item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /**
     * The reused popup is linked to the tapped view and preloaded with the row's current like
     * state.
     */
    private void showPopup(View v, boolean isLike, int position) {
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(v);
        popupFriendCircle.showPopupWindow(v);

        // The listener is replaced on each show so it reads this call's position and isLike. On
        // dismiss, choosing input takes precedence over any like change, and a like change is
        // detected by comparing the popup's final state with isLike.
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupFriendCircle.getInput()) {
                    // Passing beLikerId 0 makes showInputPopup treat this as a top-level comment
                    // with the plain prompt.
                    showInputPopup(position, 0, list.get(position).getParentName(),0,"",0);
                } else if (popupFriendCircle.getLike() != isLike) {
                    if (!popupFriendCircle.getLike()) {
                        list.get(position).setLike(false);
                        List<GrowthLikeListBean> growthLikeList = list.get(position).getGrowthLikeList();
                        // Only the first like that matches the current user id and identity status
                        // is removed; if none match, the list is unchanged but isLike still
                        // becomes false.
                        for (int i = 0; i < growthLikeList.size(); i++) {
                            if (DataUtils.getTeacherUserId() == growthLikeList.get(i).getLikerId() &&
                                    growthLikeList.get(i).getLikerType() == DataUtils.getIdentityStatus()) {
                                growthLikeList.remove(i);
                                break;
                            }
                        }
                    } else {
                        list.get(position).setLike(true);
                        list.get(position).getGrowthLikeList().add(new GrowthLikeListBean(DataUtils.getTeacherUserId(), DataUtils.getUserName(),
                                DataUtils.getIdentityStatus()));
                    }
                    // The same giveLike call is sent for both like and unlike, after the local
                    // change is already in the list.
                    model.giveLike(list.get(position).getId(), DataUtils.getUserName());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //显示输入话语
    public void showInputPopup(int position, int beLikerId, String beLikerName,int beCommenterType, String myComment,int studentId) {
        // The popup is created once and reused; each call resets its placeholder text and dismiss
        // listener.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(Color.TRANSPARENT)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        // A beLikerId of 0 selects the plain prompt; any other id shows 回复 followed by the name.
        if (beLikerId == 0) {
            mPopupInput.initContent("说点什么……");
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The comment is submitted on dismiss and only when text was entered, so empty
                // input sends nothing. The position is passed along so the model's result can be
                // appended to the right row through getInputData.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    model.writeComment(position, list.get(position).getId(), DataUtils.getUserName(), beLikerId, beLikerName
                            , mPopupInput.getContent(),beCommenterType,getIntent().getStringExtra("url"),getIntent().getStringExtra("details")
                            ,myComment,studentId);
                }
            }
        });
    }

    /**
     * Hold the outer row and the comment index from getPromptDialog until the delete reply
     * arrives; they always reflect the latest delete prompt.
     */
    private int dPosition,dIndex;

    //删除评论
    private void getPromptDialog(int position,int index) {
        this.dPosition=position;
        this.dIndex=index;
        // The request carries the row id and the comment id; the local list changes only when the
        // delete observer gets code 200.
        showDialog("提示", "是否删除该评论", "确定", 0, v -> {
            CustomDialog.reset();
            model.deleteComment(list.get(position).getId(),list.get(position).getGrowthCommentList().get(index).getId());
        });
    }

    //设置图片
    public void setImage(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item) {
        // Only the first three URLs go to the grid. Example: 5 URLs give 3 thumbnails and the
        // third shows +2; with 3 or fewer URLs no counter appears.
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
                // Hidden first because a recycled holder may still show the counter from an
                // earlier bind.
                iHolder.tvNumber.setVisibility(View.GONE);
                if (position == 2) {
                    int number = list.size() - images.size();
                    if (number > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + number);
                    }
                }
                ImageUtils.loadImage(mContext, item, iHolder.ivImage, R.drawable.default_template_img, 6);
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // The preview gets the full URL list, not the trimmed three, together with the tapped
        // position.
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, PreviewActivity.class)
                .putExtra("position", position).putExtra("list", item.getInfoURLs())));
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseDialog.unload();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_personal;
    }

    @Override
    public int initVariableId() {
        return 70;
    }
}
