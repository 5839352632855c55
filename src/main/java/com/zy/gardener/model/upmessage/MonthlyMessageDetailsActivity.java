/*
 * Shows one student's monthly message for the month passed in the "date" extra, with its text
 * bound to the layout and its photos and videos in a three-column grid. initData builds the grid
 * and asks MessageDetailsModel for the message. The data observer then fills `bean` and `images`.
 * The more-button menu either opens MonthlyReleaseActivity to edit the message or deletes it
 * through the model. A successful edit comes back as a TASK_EDIT_SUCCESS_CODE event that patches
 * `bean` in place, and a successful delete posts ADD_COMMENT_SUCCESS_CODE and closes the screen.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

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
import com.zy.gardener.bean.MonthlyMessageDetailsBean;
import com.zy.gardener.databinding.ActivityMonthlyMessageDetailsBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.MessageDetailsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MonthlyMessageDetailsActivity extends BaseActivity<ActivityMonthlyMessageDetailsBinding, MessageDetailsModel> {

    /**
     * Created in init and handed to the base class by initViewModel, so initViewModel yields null
     * until init has run.
     */
    private MessageDetailsModel model;
    /**
     * Stays null until the data observer receives a non-empty "data" array; the edit, delete and
     * preview handlers read it.
     */
    private MonthlyMessageDetailsBean bean;
    private String date = "";
    private long studentId = 0;
    /**
     * Backing list shared with imageAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same list object.
     */
    private List<String> images = new ArrayList<>();
    private BaseAdapter imageAdapter;
    private SpacesItemDecoration decoration;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = ViewModelProviders.of(this).get(MessageDetailsModel.class);
    }

    @Override
    public MessageDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Created before initRecyclerView attaches it, and reused afterwards so it can be removed
        // and re-added as the same instance.
        decoration = new SpacesItemDecoration(10);

        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_details));
        date = getIntent().getStringExtra("date");
        mBinding.tvTitle.setText(date+" 月度寄语");
        initRecyclerView();
        // Defaults to 0 when the extra is absent; the id goes to both the load and the delete
        // requests.
        studentId = getIntent().getLongExtra("studentId",0);
        model.getMonthMessageByStudentId(date,studentId);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Relies on `bean` having been loaded, because the edited content is merged into its trace
        // JSON.
        if (event.action == Constants.TASK_EDIT_SUCCESS_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            JSONObject object = JSON.parseObject(bean.getTrace());
            // The edited text replaces the "evaluate" field of the trace JSON, and every other
            // field in the trace is kept.
            object.put("evaluate", map.get("content").toString());
            bean.setTrace(object.toJSONString());
            bean.setUrls((ArrayList<String>) map.get("imgs"));
            mBinding.setItem(bean);

            // Cleared before refilling so that the edited image list replaces the old one instead
            // of being appended to it.
            images.clear();
            if (bean.getUrls() != null) {
                images.addAll(bean.getUrls());
            }

            // Removing before adding keeps exactly one copy of the spacing decoration on the grid,
            // so gaps are not doubled.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            if (response.getIntValue("code") == 200) {

                JSONArray dataArray = response.getJSONArray("data");
                // An empty array shows the no-data overlay with a "message does not exist" text
                // and leaves `bean` null.
                if (dataArray.size() == 0){
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("该消息不存在");
                }else {
                    // Only the first element of "data" is used; any further entries are ignored.
                    bean = JSONObject.parseObject(
                            dataArray.getJSONObject(0).toJSONString()
                            , MonthlyMessageDetailsBean.class);

                    mBinding.setItem(bean);

                    if (bean.getUrls() != null) {
                        images.addAll(bean.getUrls());
                    }

                    mBinding.rcView.removeItemDecoration(decoration);
                    mBinding.rcView.addItemDecoration(decoration);
                    imageAdapter.notifyDataSetChanged();
                }



            } else {
                show(response.getString("msg"));
            }
        });
        model.getDeleteData().observe(this, response -> {
            if (response.getIntValue("code") == 200) {
                // Tells the list screen to reload before this screen closes.
                postEvent(Constants.ADD_COMMENT_SUCCESS_CODE);//通知列表刷新
                finish();
            } else {
                show(response.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutMore.setOnClickListener(v -> {
            String[] strings = {
                    getString(R.string.jy_edit)
                    , getString(R.string.jy_delete)
                    , getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);

            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(strings));
            // Position 2 (cancel) does nothing beyond the dismiss.
            popup.setListener((parent, view, position) -> {
                popup.dismiss();
                // Nothing to edit or delete while no message was loaded (empty "data").
                if (bean == null) return;
                if (position == 0) {//编辑
                    // type 1 opens the release screen in edit mode with the current bean and
                    // month; its result comes back through dealWithAction.
                    startActivity(new Intent(mContext, MonthlyReleaseActivity.class).putExtra("bean", bean).putExtra("date",date).putExtra("type",1));
                } else if (position == 1) {//删除评语
                    showDialog("","确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colorfe0000),v1 -> {
                        CustomDialog.reset();
                        // The second argument is passed as a fixed 0L; the outcome arrives in the
                        // getDeleteData observer.
                        model.deleteMessage(bean.getTraceId(),0L,studentId);
                    });
                }
            });
        });

        // imageAdapter is created in initRecyclerView, so that method must run before this
        // listener is registered.
        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            // The full URL list and the tapped index are passed so the preview can open on the
            // tapped item and page through the rest.
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", bean.getUrls()));
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding holder, String item, int position) {
                super.convert(holder, item, position);
                holder.tvNumber.setVisibility(View.GONE);
                // Loads each URL into the cell, with img_nine_default as the placeholder.
                ImageUtils.setImag(MonthlyMessageDetailsActivity.this.mContext,item, holder.ivImage, R.drawable.img_nine_default);

                // Cells whose URL is a video type get the play overlay; it is hidden again for
                // images because cells are recycled.
                if (MediaFile.isVideoFileType(item)){
                    holder.ivVideo.setVisibility(View.VISIBLE);
                }else {
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(imageAdapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_monthly_message_details;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
