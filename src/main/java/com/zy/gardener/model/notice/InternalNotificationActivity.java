/*
 * Shows the detail screen for a notice passed in the launching Intent and fills three lists:
 * attachment thumbnails, a name grid of readers, non-readers or non-repliers, and the replies.
 * initData reads the notice, builds the adapters, then asks the view model for the full record by
 * id, type and reply flag. Observers on the view model's LiveData handle the load, reply,
 * reply-edit, export and delete results; each success fills or edits the shared lists, then
 * notifies the adapter bound to them. Changes to reply status or view counts are sent out with
 * postEvent under NOTICE_CHANGE_CODE. An EDIT_NOTICE_CODE event updates title, content and images
 * in place, and selectReply records whether the input popup is writing a new reply or editing one.
 */
package com.zy.gardener.model.notice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.InternalNotificationBean;
import com.zy.gardener.bean.NameBean;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.databinding.ActivityInternalNotificationBinding;
import com.zy.gardener.databinding.ItemInternalNotificationBinding;
import com.zy.gardener.databinding.ItemInternalNotificationReplyBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.PopupInput;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.InternalNotificationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InternalNotificationActivity extends BaseActivity<ActivityInternalNotificationBinding, InternalNotificationModel> {

    /**
     * All three come from the NoticeBean in initData. type 1, 2 and other values pick the garden,
     * internal or class title. reply 0 tracks who read the notice; reply 1 collects replies.
     */
    private int noticeId = 0, type = 0, reply = 0;

    private NoticeBean bean;
    /**
     * adapter shows replyList in reView, viewAdapter shows list in viewView, and madapter shows
     * images in rcImge. All three are created in initRecyclerView.
     */
    private BaseAdapter adapter, viewAdapter, madapter;
    /**
     * Backs the thumbnail grid; it is appended to when the notice loads and replaced when an edit
     * event arrives.
     */
    List<InternalNotificationBean.RefUrlListBean> images = new ArrayList<>();
    private InternalNotificationModel model;
    private PopupInput mPopupInput;

    /**
     * Names kept from the load result so the isType observer can swap them into list without
     * another request.
     */
    private List<NameBean> readList = new ArrayList<>();
    private List<NameBean> notViewedlist = new ArrayList<>();
    private List<NameBean> notReplylist = new ArrayList<>();
    /**
     * The only list viewAdapter displays; it is cleared and refilled from readList, notViewedlist
     * or notReplylist.
     */
    private List<NameBean> list = new ArrayList<>();
    /**
     * Shared by the reply adapter and by selectReply, which indexes into it when a reply is
     * edited.
     */
    private List<InternalNotificationBean.ReplytemplateMapBean> replyList = new ArrayList<>();
    /**
     * Created in initRecyclerView; initData removes it before adding it, so rcImge ends up with a
     * single copy rather than two.
     */
    private SpacesItemDecoration decoration;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fetched with this activity as owner, so the same view model instance survives
        // configuration changes; initViewModel hands this field to the base class.
        model = ViewModelProviders.of(InternalNotificationActivity.this).get(InternalNotificationModel.class);
    }

    @Override
    public InternalNotificationModel initViewModel() {
        return model;
    }

    @Override
    public int initVariableId() {
        return 34;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_internal_notification;
    }

    @Override
    public void initData() {
        // The launching Intent must carry a serializable NoticeBean under "item"; its id, type and
        // reply flag drive the rest of setup.
        bean = (NoticeBean) getIntent().getSerializableExtra("item");
        noticeId = bean.getNoticeId();
        type = bean.getType();
        //内部通知且身份为 2 时固定显示类型并禁用切换
        if (type == 2 && DataUtils.getIdentity() == 2) {
            // The isType observer only acts on 0 and 1, so the value 2 leaves the lists as they
            // are while both switches are disabled.
            model.getIsType().setValue(2);
            mBinding.layoutType.setEnabled(false);
            mBinding.layoutType2.setEnabled(false);
        }
        //reply 为 0 显示阅读列表，为 1 显示回复列表
        reply = bean.getReply();
        // Example: reply 0 shows the name grid and hides the reply list; reply 1 does the
        // opposite.
        mBinding.viewView.setVisibility(reply == 0 ? View.VISIBLE : View.GONE);
        mBinding.reView.setVisibility(reply == 1 ? View.VISIBLE : View.GONE);
        initToolBar(mBinding.tbg.toolbar, (type == 1 ? "园所通知" : type == 2 ? "内部通知" : "班级通知") + "详情");
        mBinding.setBean(bean);
        // The adapters must exist before getNotice, because the data observer calls
        // notifyDataSetChanged on them.
        initRecyclerView();
        model.getNotice(noticeId, type, reply);
        mBinding.rcImge.removeItemDecoration(decoration);
        mBinding.rcImge.addItemDecoration(decoration);
        // Repeats the three-column layout already set in initRecyclerView.
        mBinding.rcImge.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //修改回复内容
        model.getUpdateData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // selectReply and replyContent were set in the popup's dismiss handler just before
                // updateNotice was sent, so the row that was edited gets the submitted text.
                replyList.get(selectReply).setContent(replyContent);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
            // Reset on success and on failure, so the next popup opens as a new reply.
            selectReply = -1;
        });
        //导出回复内容结果
        model.getExportData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The first button opens the exported file URL from "data" in WebViewXlsActivity.
                // The second copies that URL, run through Uri.encode, onto the end of an online
                // document viewer address so that it survives as a query parameter.
                showDialog("", "已导出回复内容表格，您可以直接打开后预览并分享至微信，也可以复制链接到浏览器中查看。", "直接打开", "复制链接", 0, 0, aView -> {
                    startActivity(new Intent(mContext, WebViewXlsActivity.class)
                            .putExtra("title", "通知回复")
                            .putExtra("url", jsonObject.getString("data")));
                    CustomDialog.unload();
                }, aView -> {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", "https://view.officeapps.live.com/op/embed.aspx?src=" + Uri.encode(jsonObject.getString("data")));
                    cm.setPrimaryClip(mClipData);
                    show("复制成功");
                    CustomDialog.unload();
                });
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //切换已读/未读列表
        model.getIsType().observe(this, aBoolean -> {
            // Garden notices never switch lists.
            if (type == 1) return;
            if (aBoolean == 0) {
                mBinding.viewView.setVisibility(reply == 0 ? View.VISIBLE : View.GONE);
                mBinding.reView.setVisibility(reply == 1 ? View.VISIBLE : View.GONE);
                // With reply 1 the reply list shows again and the name grid keeps its contents.
                if (reply == 0) {
                    list.clear();
                    list.addAll(readList);
                    viewAdapter.notifyDataSetChanged();
                }
            } else if (aBoolean == 1) {
                //显示未读或未回复列表
                mBinding.viewView.setVisibility(View.VISIBLE);
                mBinding.reView.setVisibility(View.GONE);
                list.clear();
                // Value 1 shows non-readers for read-tracked notices and non-repliers for reply
                // notices, always in the name grid.
                if (reply == 0)
                    list.addAll(notViewedlist);
                else
                    list.addAll(notReplylist);
                viewAdapter.notifyDataSetChanged();
            }
        });
        //获取通知信息
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                notificationBean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), InternalNotificationBean.class);
                notificationBean.setIndex(1);
                // Counts are copied onto bean so the header binding and the outgoing change event
                // use the server's values.
                bean.setSeeNumber(notificationBean.getSeeNumber());
                bean.setUnreadNumber(notificationBean.getUnreadNumber());
                mBinding.setBean(bean);
                mBinding.setItem(notificationBean);
                List<InternalNotificationBean.RefUrlListBean> refUrlList = notificationBean.getRefUrlList();
                // Appended rather than replaced; images starts empty because initData requests the
                // notice only once.
                if (refUrlList != null)
                    images.addAll(refUrlList);
                madapter.notifyDataSetChanged();
                if (reply == 0) {//无需回复
                    //园所通知不显示阅读情况
                    if (type == 1)
                        mBinding.layoutType.setVisibility(View.INVISIBLE);
                    else {//设置已读情况
                        // Null maps are skipped, so a missing section leaves that list empty.
                        if (notificationBean.getReadMap() != null)
                            readList.addAll(notificationBean.getReadMap());
                        if (notificationBean.getNoReadMap() != null)
                            notViewedlist.addAll(notificationBean.getNoReadMap());
                        // The grid starts on read names, matching the default isType value 0.
                        list.addAll(readList);
                        viewAdapter.notifyDataSetChanged();
                    }
                } else {//需回复
                    if (notificationBean.getTeacherNoticeMap() != null)
                        notReplylist.addAll(notificationBean.getTeacherNoticeMap());
                    if (notificationBean.getReplytemplateMap() != null)
                        replyList.addAll(notificationBean.getReplytemplateMap());
                    // Recomputed from the replies. Example: replies from user ids 5 and 8 with
                    // teacher user id 8 give "yes"; with no matching reply it stays "no".
                    bean.setParentReply("no");
                    for (int i = 0; i < replyList.size(); i++) {
                        if (replyList.get(i).getReplyUserId() == DataUtils.getTeacherUserId()) {
                            bean.setParentReply("yes");
                        }
                    }
                    // The export icon only shows for identity 2 on class notices (type 3).
                    mBinding.ivExcel.setVisibility(DataUtils.getIdentity() == 2 && bean.getType() == 3 ? View.VISIBLE : View.GONE);
                    String parentReply = bean.getParentReply();
                    if (!TextUtils.isEmpty(bean.getReplyContent())) {
                        // This hint later becomes the prompt in showInputPopup.
                        mBinding.tvContent.setHint(bean.getReplyContent());
                    }
                    //身份为 1 或班级通知时隐藏输入框
                    if ((DataUtils.getIdentity() == 1 || type == 3)) {
                        mBinding.layoutInput.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutInput.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(parentReply)) {
                        parentReply = "no";
                    }
                    // Once the current user has replied, identity 2 users on non-class notices get
                    // a locked input that shows the replied state.
                    if (parentReply.equals("yes") && DataUtils.getIdentity() == 2 && type != 3) {
                        mBinding.tvContent.setText("");
                        mBinding.tvContent.setHint("您已回复");
                        mBinding.tvContent.setClickable(false);
                        mBinding.tvConfirm.setText("已回复");
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.drawoble_5045a738);
                    }
                    adapter.notifyDataSetChanged();
                }
                //输入框不可见时隐藏底部列表
                if (mBinding.layoutInput.getVisibility() != View.VISIBLE && DataUtils.getIdentity() == 2 && type != 3) {
                    mBinding.viewView.setVisibility(View.GONE);
                    mBinding.reView.setVisibility(View.GONE);
                }
                // An empty string is sent when no reply state is known.
                setNoticeChange(!TextUtils.isEmpty(bean.getParentReply()) ? bean.getParentReply() : "", notificationBean.getSeeNumber(), notificationBean.getUnreadNumber());
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //回复通知
        model.getIsReply().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                mBinding.tvContent.setText("");
                mBinding.tvContent.setHint("您已回复");
                mBinding.tvContent.setClickable(false);
                mBinding.tvConfirm.setText("已回复");
                mBinding.tvConfirm.setBackgroundResource(R.drawable.drawoble_5045a738);
                // One count moves from unread to seen. Example: seen 4 and unread 6 become 5 and
                // 5.
                bean.setSeeNumber(bean.getSeeNumber() + 1);
                bean.setUnreadNumber(bean.getUnreadNumber() - 1);
                mBinding.setBean(bean);
                // The new reply is built from the returned content and replyId, so later edits can
                // send that id to updateNotice.
                replyList.add(new InternalNotificationBean.ReplytemplateMapBean(jsonObject.getJSONObject("data").getString("content"),
                        jsonObject.getJSONObject("data").getIntValue("replyId")));
                adapter.notifyDataSetChanged();
                setNoticeChange("yes", bean.getSeeNumber(), bean.getUnreadNumber());
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The deletion is posted before finishing so listeners hear of it while this
                // screen closes.
                postEvent(Constants.DELETE_NOTICE_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        //修改成功
        if (event.action == Constants.EDIT_NOTICE_CODE) {
            // Expects a HashMap with title, content and url, where url is a comma-separated
            // string. Example: "a.jpg,b.mp4" gives two entries, and an empty string clears all
            // images.
            HashMap objectMap = (HashMap) event.object;
            bean.setTitle(objectMap.get("title").toString());
            bean.setContent(objectMap.get("content").toString());
            mBinding.setBean(bean);
            List<InternalNotificationBean.RefUrlListBean> imgs = new ArrayList<>();
            String url = objectMap.get("url").toString();
            if (!TextUtils.isEmpty(url)) {
                String[] imgUrl = url.split(",");
                for (int i = 0; i < imgUrl.length; i++) {
                    imgs.add(new InternalNotificationBean.RefUrlListBean(imgUrl[i]));
                }
            }
            // notificationBean is updated as well because the preview click handler and the edit
            // menu read getRefUrlList from it, not from images.
            notificationBean.setRefUrlList(imgs);
            images.clear();
            images.addAll(imgs);
            madapter.notifyDataSetChanged();

        }
    }

    /**
     * Set by the data observer; the edit menu, the preview click and the edit event all read it.
     */
    private InternalNotificationBean notificationBean;

    @Override
    public void initListener() {
        super.initListener();
        //导出回复内容
        mBinding.ivExcel.setOnClickListener(aView -> model.exportHSSFWorkNotice(bean.getNoticeId()));
        //更多菜单：编辑、删除、取消
        String[] content = {getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
        mBinding.layoutMore.setOnClickListener(aView -> {
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            Animation showAnimation = AnimationUtils.createTranslateAnimation(0, 0, 1, 0);
            Animation dismissAnimation = AnimationUtils.createTranslateAnimation(0, 0, 0, 1);
            popup.setShowAnimation(showAnimation);
            popup.setDismissAnimation(dismissAnimation);
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(content));
            popup.setListener((adapter, aview, position) -> {
                popup.dismiss();
                if (position == 0) {
                    //编辑则跳转到发布界面
                    showDialog("", "本次修改将不会重新通知，如是重要修改，请发布新的通知！确定修改吗？", "确定", 0, aView1 -> {
                        HashMap map = new HashMap<>();
                        map.put("noticeId", bean.getNoticeId());
                        map.put("title", bean.getTitle());
                        map.put("content", bean.getContent());
                        // The images go out as a list of RefUrlListBean, while dealWithAction
                        // reads url back as a comma-separated string.
                        map.put("url", notificationBean.getRefUrlList());
                        startActivity(new Intent(mContext, DirectorReleaseActivity.class).putExtra("data", map)
                                .putExtra("type", 1));
                        CustomDialog.unload();
                    });
                } else if (position == 1) {
                    showDialog("", "确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colore53636), view2 -> {
                        // Only the request is sent here; the delete observer posts the event and
                        // closes the screen.
                        model.deleteNewsNotice(bean.getNoticeId());
                        CustomDialog.unload();
                    });
                }
            });
        });
        mBinding.tvConfirm.setOnClickListener(aview -> {
            // Blank or whitespace-only text is ignored; otherwise the trimmed text is sent as a
            // new reply.
            if (mBinding.tvContent.getText().toString().trim().length() == 0)
                return;
            model.saveNotice(bean.getNoticeId(), mBinding.tvContent.getText().toString().trim());
        });
        // Tapping the field opens the input popup, where the text is actually entered.
        mBinding.tvContent.setOnClickListener(aView -> showInputPopup());
    }

    public void initRecyclerView() {
        mBinding.viewView.setLayoutManager(new GridLayoutManager(mContext, 2));
        viewAdapter = new BaseAdapter<NameBean, ItemInternalNotificationBinding>(mContext, list, R.layout.item_internal_notification) {
            @Override
            public void convert(ItemInternalNotificationBinding holder, NameBean item, int position) {
                super.convert(holder, item, position);
                holder.tvName.setText(item.getName());
            }
        };
        mBinding.viewView.setAdapter(viewAdapter);
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<InternalNotificationBean.ReplytemplateMapBean, ItemInternalNotificationReplyBinding>
                (mContext, replyList, R.layout.item_internal_notification_reply) {
            @Override
            public void convert(ItemInternalNotificationReplyBinding holder, InternalNotificationBean.ReplytemplateMapBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Each row also gets the notice type along with its reply item.
                holder.setType(type);
                holder.executePendingBindings();
                holder.tvEdit.setOnClickListener(aView -> {
                    // The row position is stored before the popup opens, so the popup fills in
                    // that reply's text and its dismiss handler sends an update instead of a new
                    // reply.
                    selectReply = position;
                    showInputPopup();
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
        mBinding.rcImge.setLayoutManager(new GridLayoutManager(mContext, 3));
        madapter = new BaseAdapter<InternalNotificationBean.RefUrlListBean, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, InternalNotificationBean.RefUrlListBean item, int position) {
                super.convert(iHolder, item, position);
                ImageUtils.setImag(mContext, item.getUrl(), iHolder.ivImage, R.drawable.img_nine_default);
                //类型 2 为视频
                if (MediaFile.isImageOrVideoFileType(item.getUrl()) == 2) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        decoration = new SpacesItemDecoration(10);
        mBinding.rcImge.addItemDecoration(decoration);
        mBinding.rcImge.setAdapter(madapter);
        madapter.setOnItemClickListener((adapter, view, position) -> {
            // The preview list is built from notificationBean, which holds the same URLs as images
            // after a load or an edit.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < notificationBean.getRefUrlList().size(); i++) {
                list.add(notificationBean.getRefUrlList().get(i).getUrl());
            }
            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("position", position)
                    .putExtra("list", list));
        });
    }

    /**
     * -1 means the popup writes a new reply; any other value is an index into replyList. It goes
     * back to -1 after an update result or when the popup closes empty.
     */
    private int selectReply = -1;

    public void showInputPopup() {
        // Created on first use and reused for every later show.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(0)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        String hint = mBinding.tvContent.getHint().toString();
        // The prompt is the field's current hint, such as earlier reply content or the replied
        // text, with a fixed fallback when the hint is empty.
        mPopupInput.initContent(TextUtils.isEmpty(hint) ? "本条动态园长要求在线回复" : hint);
        // A new reply starts from the field's trimmed text; an edit starts from the chosen reply's
        // content.
        mPopupInput.setContent(selectReply == -1 ? mBinding.tvContent.getText().toString().trim() : replyList.get(selectReply).getContent());
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Non-empty text either saves a new reply or updates the selected one. Empty text
                // sends nothing and only resets the selection.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    if (selectReply == -1) {
                        mBinding.tvContent.setText(mPopupInput.getContentText());
                        model.saveNotice(bean.getNoticeId(), mPopupInput.getContent());
                    } else {
                        // Kept so the update observer can write the submitted text into replyList
                        // once the server accepts it.
                        replyContent = mPopupInput.getContent();
                        model.updateNotice(bean.getNoticeId(), mPopupInput.getContent(), replyList.get(selectReply).getReplyId());
                    }
                } else {
                    if (selectReply == -1) {
                        mBinding.tvContent.setText(mPopupInput.getContentText());
                    }
                    selectReply = -1;
                }
            }
        });
    }

    /**
     * Holds the text of the latest reply edit until the update observer applies it.
     */
    private String replyContent = "";

    /**
     * 发送通知变更事件，更新回复及查看状态
     *
     * @param parentReply 是否回复
     * @param seenCount 已查看
     * @param notSee 未查看
     */
    private void setNoticeChange(String parentReply, int seenCount, int notSee) {
        // The id is sent as a string built from noticeId, while both counts stay as integers.
        HashMap map = new HashMap();
        map.put("parentReply", parentReply);
        map.put("seeNumber", seenCount);
        map.put("unreadNumber", notSee);
        map.put("id", noticeId + "");
        postEvent(Constants.NOTICE_CHANGE_CODE, map);
    }
}
