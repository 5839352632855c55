/*
 * Shows one album post in full: its images in a three-column grid, the names of people who liked
 * it, and its comment thread. From this screen the user can like or unlike the post, comment on it
 * or reply to a comment, delete their own comments, and edit or delete the post. Loading runs as a
 * chain through the view model. A refresh fetches the detail only while bean is null. The detail
 * observer then requests the likers, and the liker observer requests the comments. Local lists
 * back the adapters, and changes are posted as events with the post id so other screens can update
 * their counts.
 */
package com.zy.gardener.model.photo;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.GrowthCommentListBean;
import com.zy.gardener.bean.GrowthLikeListBean;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.ActivityPhotoDetailsBinding;
import com.zy.gardener.databinding.ItemCommentBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.PopupFriendCircle;
import com.zy.gardener.popup.PopupInput;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.ScrollLinearLayoutManager;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 相册列表详情
 */

public class PhotoDetailsActivity extends BaseActivity<ActivityPhotoDetailsBinding, PhotoFragmentViewModel> {
    /**
     * Comment adapter, backed by list.
     */
    private BaseAdapter adapter;
    /**
     * Image grid adapter, backed by images.
     */
    private BaseAdapter madapter;
    private List<GrowthCommentListBean> list = new ArrayList<>();
    /**
     * Post id from the launching intent; it is 0 when the extra is missing.
     */
    private long traceId;
    private PhotoFragmentViewModel model;
    private PopupFriendCircle popupFriendCircle;
    private PopupInput mPopupInput;
    private PhotoBean bean;
    private List<GrowthLikeListBean> likes = new ArrayList<>();
    /**
     * Row of the comment awaiting deletion. It is set in getPromptDialog and read by the delete
     * observer.
     */
    private int dIndex = 0;
    private List<String> images = new ArrayList<>();
    /**
     * Kept as a field so the same decoration can be removed before it is re-added.
     */
    private SpacesItemDecoration decoration;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it yields null if called before init runs.
        model = ViewModelProviders.of(this).get(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.photo_details));
        traceId = getIntent().getLongExtra("traceId", 0);
        initRecyclerView();
        // No request is made here directly; loading goes through the refresh listener set in
        // initListener.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getDetailData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The data object is round-tripped through a JSON string to map it onto PhotoBean.
                bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), PhotoBean.class);
                mBinding.setBean(bean);
                images.clear();
                if (bean.getUrls() != null)
                    images.addAll(bean.getUrls());
                // Removing before adding keeps a single decoration attached, so repeated loads do
                // not stack the 10-unit spacing.
                mBinding.rvImage.removeItemDecoration(decoration);
                mBinding.rvImage.addItemDecoration(decoration);
                madapter.notifyDataSetChanged();
                // Second link of the chain: after the detail arrives, load the likers.
                model.getLiker(traceId);
            } else {
                // On failure the chain stops here, so the refresh indicator must be closed at this
                // step.
                mBinding.refreshLayout.finishRefresh();
                show(jsonObject.getString("msg"));
            }
        });
        model.getLikeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                likes.clear();
                JSONArray arr = jsonObject.getJSONArray("data");
                if (arr != null) {
                    likes.addAll(JSONArray.parseArray(arr.toJSONString(), GrowthLikeListBean.class));
                }
                setLikeData();
                // Third link: the comments are requested using the id from bean, which the detail
                // step has already filled.
                model.showComment(bean.getTraceId());
            } else {
                mBinding.refreshLayout.finishRefresh();
                show(jsonObject.getString("msg"));
            }
        });
        model.getCommentData().observe(this, jsonObject -> {
            // Comments are the last link, so the refresh ends here whether the call succeeds or
            // fails.
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                JSONArray arr = jsonObject.getJSONArray("data");
                if (arr != null) {
                    list.addAll(JSONArray.parseArray(arr.toJSONString(), GrowthCommentListBean.class));
                }
                adapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    mBinding.layoutNews.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutNews.setVisibility(View.GONE);
                }
                // The background and the input bar are revealed only after a successful comment
                // load.
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                mBinding.layoutInputBg.setVisibility(View.VISIBLE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Removes the row recorded in dIndex; for example, deleting the third comment
                // removes index 2.
                list.remove(dIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        // A new comment is appended locally instead of reloading. With 4 comments, the event
        // carries count 5 along with traceId.
        model.getInputData().observe(this, growthCommentListBean -> {
            list.add(growthCommentListBean);
            HashMap<String, Object> map = new HashMap<>();
            map.put("count", list.size());
            map.put("id", traceId);
            postEvent(Constants.PHOTO_NUMBER_CODE, map);
            mBinding.layoutNews.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        model.getDeleteAlbumData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Announces the deletion before closing so that listening screens can drop the
                // post.
                postEvent(Constants.ALBUM_DELETE_SUCCESS_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The edit result map carries the new text under "content" and the image list under
        // "imgs". Only the "text" key inside the trace JSON is replaced; its other keys are kept.
        if (Constants.ALBUM_EDIT_SUCCESS_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            JSONObject json = JSON.parseObject(bean.getTrace());
            json.put("text", map.get("content").toString());
            bean.setTrace(json.toJSONString());
            bean.setUrls((ArrayList<String>) map.get("imgs"));
            mBinding.setBean(bean);
            images.clear();
            if (bean.getUrls() != null)
                images.addAll(bean.getUrls());
            // Repeats the detail observer's redisplay so the grid reflects the edited images.
            mBinding.rvImage.removeItemDecoration(decoration);
            mBinding.rvImage.addItemDecoration(decoration);
            madapter.notifyDataSetChanged();

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutLike.setOnClickListener(v -> {
            showPopup(v, bean.isLike());
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Once the detail is loaded, a refresh skips it and reloads only the likers and the
            // comments.
            if (bean != null)
                model.getLiker(bean.getTraceId());
            else
                model.getTraceDetail(traceId);
        });
        mBinding.tvSend.setOnClickListener(v -> {
            // An empty field does nothing. The text sent is read from the input popup, and a
            // target id of 0 makes this a top-level comment on the post. The first image URL, or
            // "" when there are no images, goes along with the request.
            if (mBinding.layoutInput.getText().toString().length() == 0) {
                return;
            }
            model.writeComment(bean.getTraceId(), DataUtils.getUserName(), 0, bean.getPublisherName(), mPopupInput.getContent(), 0,
                    images.size() > 0 ? images.get(0) : "", bean.content(), "", 0);
        });
        mBinding.layoutInput.setOnClickListener(v -> {
            // Opens the input popup as a top-level comment addressed to the publisher.
            showInputPopup(0, bean.getPublisherName(), 0, "", 0);
        });
        mBinding.layoutMore.setOnClickListener(v -> {
            // Position 0 edits, 1 deletes, and 2 (cancel) only dismisses the popup.
            String[] arr = {getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 0.0f, 1.0f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(arr));
            popup.setListener((parent, view, position) -> {
                popup.dismiss();
                if (position == 0) {
                    // Opens the publish screen with the current bean and type 1.
                    startActivity(new Intent(mContext, PublishAlbumActivity.class).
                            putExtra("bean", bean).putExtra("type", 1));
                } else if (position == 1) {
                    showDialog("", "确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colorfe0000), view1 -> {
                        CustomDialog.reset();
                        model.deleteAlbum(bean.getTraceId());
                    });
                }
            });
        });
        madapter.setOnItemClickListener((parent, view, position) -> {
            // The preview receives the tapped position and the full URL list.
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position)
                    .putExtra("list", bean.getUrls()));
        });

    }

    public void initRecyclerView() {
        mBinding.rvImage.setNestedScrollingEnabled(false);
        // Three images per row.
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        madapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                ImageUtils.setImag(PhotoDetailsActivity.this.mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                // Items for which MediaFile returns 2 show the video overlay; every other item
                // hides it, since views are recycled.
                if (MediaFile.isImageOrVideoFileType(item) == 2) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(madapter);

        mBinding.rvNews.setNestedScrollingEnabled(false);
        // Nested scrolling is off for both lists, so they move with the outer page.
        mBinding.rvNews.setLayoutManager(new ScrollLinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, list, R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding holder, GrowthCommentListBean item, int position) {
                super.convert(holder, item, position);
                getSpannable(holder.tvContent, item);
            }
        };
        adapter.setOnItemClickListener((parent, view, position) -> {
            GrowthCommentListBean bean = list.get(position);
            // A comment is the user's own when the commenter id matches the user's id and the
            // commenter type is 0 for identity 1 (otherwise 1). Own comments open the delete
            // prompt; other comments open a reply to their author.
            if (DataUtils.getTeacherUserId() == bean.getCommenterId() && bean.getCommenterType() == (DataUtils.getIdentity() == 1 ? 0 : 1)) {
                getPromptDialog(position);
            } else {
                showInputPopup(bean.getCommenterId(), bean.getCommenterName(), bean.getCommenterType(), bean.getComment(),
                        bean.getStudentId());
            }
        });
        mBinding.rvNews.setAdapter(adapter);
    }

    /**
     * 改变CommentView显示文体
     */
    private void getSpannable(TextView textView, GrowthCommentListBean item) {
        SpannableString spannableString;
        // The same identity-to-type mapping used to recognise the user's own comments.
        int i = DataUtils.getIdentity() == 1 ? 0 : 1;
        // A top-level comment reads "A: hi". The title colour covers [0,3), "A: ", and the grey
        // colour covers [3,5), the text. If A is the current user, a highlight span covers only
        // the name [0,1).
        if (item.getBeCommenterId() == 0) {
            spannableString = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.colorTitle)), 0, (item.getCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                        R.color.colorbottomBar)), 0, item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.color999999)), (item.getCommenterName() + ": ").length(), spannableString
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // A reply reads "A 回复 B: text". The prefix "A 回复 B: " is 8 characters long, so the
            // title colour covers [0,8) and the grey colour covers the text from index 8.
            spannableString = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": " +
                    item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.colorTitle)), 0, (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ")
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only one name gets the highlight. The commenter is checked first; otherwise B, at
            // [5,6) in the example, is highlighted when B is the current user.
            if (item.getCommenterId() == DataUtils.getTeacherUserId() && item.getCommenterType() == i) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                        R.color.colorbottomBar)), 0, item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == DataUtils.getTeacherUserId() && item.getBeCommenterType() == i) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                        R.color.colorbottomBar)), (item.getCommenterName() + " 回复 ").length(),
                        (item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.color999999)), (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(),
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

    /**
     * 写评论
     */
    public void showInputPopup(final int beLikerId, final String beLikerName, final int beCommenterType, final String myComment,
                               final int studentId) {
        // The popup is created on first use and then reused. The dismiss listener is set again on
        // every call so that it captures this call's reply target.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .setBackground(0x00000000)
                .showPopupWindow();
        // The generic hint is set first and replaced below when this is a reply.
        mPopupInput.initContent("说点什么......");
        // For a top-level comment, the draft in the page field is carried into the popup. A reply
        // shows only a "回复 name" hint and does not carry the draft.
        if (beLikerId == 0) {
            String s = mBinding.layoutInput.getText().toString();
            mPopupInput.setContent(s.length() <= 0 ? "" : s, "发送");
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Non-empty content is sent on dismiss and the page field is cleared. Otherwise,
                // the unsent popup text is written back to the field, and the send button
                // background follows whether that text is empty.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    model.writeComment(bean.getTraceId(), DataUtils.getUserName(), beLikerId, beLikerName, mPopupInput.getContent(),
                            beCommenterType, images.size() > 0 ? images.get(0) : "", bean.content(), myComment, studentId);
                    mBinding.layoutInput.setText("");
                    mBinding.tvSend.setBackgroundResource(R.drawable.drawoble_5045a738);
                } else {
                    mBinding.layoutInput.setText(mPopupInput.getContentText());
                    mBinding.tvSend.setBackgroundResource(mBinding.layoutInput.getText().toString().length() != 0
                            ? R.drawable.drawoble_45a738 : R.drawable.drawoble_5045a738);
                }
            }
        });
    }

    // 提示是否删除弹窗
    private void getPromptDialog(int position) {
        // Only delete and cancel are offered; index 0 is delete.
        String s[] = {getString(R.string.jy_delete), getString(R.string.jy_cancel)};
        SelectItemPopup popup = new SelectItemPopup(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f));
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 0.0f, 1.0f));
        popup.showPopupWindow(mBinding.getRoot());
        popup.setAdapter(Arrays.asList(s));
        popup.setListener((parent, view, position1) -> {
            popup.dismiss();
            if (position1 == 0) {
                // Records the row so the delete observer removes the same entry whose id is sent
                // in the request.
                dIndex = position;
                showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), view1 -> {
                    CustomDialog.reset();
                    model.deleteComment(bean.getTraceId(), list.get(position).getId());
                });
            }
        });
    }

    /**
     * 设置点赞人
     */
    private void setLikeData() {
        // Joins the names with "、": likers A, B and C give "A、B、C". An empty list gives "", and
        // both like sections are hidden.
        String name = "";
        for (int i = 0; i < likes.size(); i++) {
            if (likes.size() - 1 == i) {
                name += likes.get(i).getLikerName();
            } else {
                name += likes.get(i).getLikerName() + "、";
            }
        }
        if (likes.size() > 0) {
            mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
            mBinding.vNews.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLikeBg.setVisibility(View.GONE);
            mBinding.vNews.setVisibility(View.GONE);

        }
        mBinding.tvLikeName.setText(name);
    }

    /**
     * 点赞或取消点赞、评论的弹出框
     */
    private void showPopup(View v, final boolean isLike) {
        // Created once, with its gravity set once, and reused on later taps.
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(v);
        popupFriendCircle.showPopupWindow(v);
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Choosing comment opens a top-level input. Otherwise, nothing happens unless the
                // like state actually changed in the popup.
                if (popupFriendCircle.getInput()) {
                    showInputPopup(0, bean.getPublisherName(), 0, "", 0);
                } else {
                    if (popupFriendCircle.getLike() != isLike) {
                        // Unliking lowers the count (3 becomes 2) and removes the first liker
                        // whose id and type match the current user. Liking raises the count and
                        // appends an entry for the current user.
                        if (!popupFriendCircle.getLike()) {
                            bean.setLikeNum(bean.getLikeNum() - 1);
                            for (int i = 0; i < likes.size(); i++) {
                                if (DataUtils.getTeacherUserId() == likes.get(i).getLikerId() && likes.get(i).getLikerType() == DataUtils.getIdentityStatus()) {
                                    likes.remove(i);
                                    break;
                                }
                            }
                        } else {
                            bean.setLikeNum(bean.getLikeNum() + 1);
                            likes.add(new GrowthLikeListBean(DataUtils.getTeacherUserId(), DataUtils.getUserName(), DataUtils.getIdentityStatus()));
                        }
                        setLikeData();
                        // The local state is updated before the request, and giveLike is called
                        // the same way for both like and unlike.
                        bean.setLike(popupFriendCircle.getLike());
                        mBinding.setBean(bean);
                        model.giveLike(bean.getTraceId(), DataUtils.getUserName());
                        HashMap<String, Object> map = new HashMap<>();
                        // Other screens receive the new count, the like state and the post id.
                        map.put("likeNumber", bean.getLikeNum());
                        map.put("isLike", bean.isLike());
                        map.put("id", bean.getTraceId());
                        postEvent(Constants.PHOTO_LIKE_CODE, map);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_photo_details;
    }

    @Override
    public int initVariableId() {
        return 55;
    }
}
