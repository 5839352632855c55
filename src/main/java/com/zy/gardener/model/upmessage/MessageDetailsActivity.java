/*
 * Shows one student's semester message and lets the user edit or delete it. initData reads
 * semesterId, studentId and date from the launching intent, builds the three lists' adapters and
 * asks the view model for the message. The data observer binds the first element of "data" and
 * fills the photo, evaluation and tag lists. The "more" popup either opens SemesterReleaseActivity
 * for editing or, after a confirm dialog, deletes through the view model. A TASK_EDIT_SUCCESS_CODE
 * event then patches the bound bean and lists in place without reloading; a successful delete
 * posts ADD_COMMENT_SUCCESS_CODE and closes.
 */
package com.zy.gardener.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.CommentlableBean;
import com.zy.gardener.bean.MessageDetailsBean;
import com.zy.gardener.databinding.ActivityMessageDetailsBinding;
import com.zy.gardener.databinding.ItemEvaluationBinding;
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

public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding, MessageDetailsModel> {

    /**
     * Created in init and handed back by initViewModel, so initViewModel returns null if it is
     * called before init has run.
     */
    private MessageDetailsModel model;
    private BaseAdapter<String, ItemPhotoBinding> imageAdapter;
    private BaseAdapter<CommentlableBean, ItemEvaluationBinding> evaluationAdapter;
    private TagAdapter tagAdapter;
    /**
     * Null until a response with a non-empty "data" array arrives; the popup listener checks for
     * this before editing or deleting.
     */
    private MessageDetailsBean bean;
    /**
     * One instance is kept so it can be removed before being re-added; adding a fresh decoration
     * on each update would stack the spacing.
     */
    private SpacesItemDecoration decoration;

    private long semesterId = 0L;
    private long studentId = 0L;

    /**
     * These three lists are the backing lists given to the adapters in initRecyclerView, so they
     * are only mutated in place and then notified, never reassigned.
     */
    private ArrayList<CommentlableBean> commentlableBeans = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    private List<String> taglibBeans = new ArrayList<>();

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
    public int initContentView() {
        return R.layout.activity_message_details;
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    public void initData() {

        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_details));

        // The semester id is read as an int extra with default 0, while the student id below is
        // read as a long.
        semesterId = getIntent().getIntExtra("semesterId", 0);
        mBinding.tvTitle.setText(getIntent().getStringExtra("date") + " 学期寄语");
        studentId = getIntent().getLongExtra("studentId", 0L);

        decoration = new SpacesItemDecoration(10);

        // Must run before the request below so the adapters exist when the data observer notifies
        // them.
        initRecyclerView();

        model.getSemesterMessageByStudentId(semesterId, studentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, b -> {
            if (b.getIntValue("code") == 200) {
                JSONArray jsonArray = b.getJSONArray("data");
                // An empty array means the message is missing, so the else branch shows the
                // no-data layout instead of binding.
                if (jsonArray.size() != 0) {
                    bean = JSONObject.parseObject(jsonArray.getJSONObject(0).toJSONString(),MessageDetailsBean.class);
                    // The parsed bean does not carry the semester id, so it is copied in before
                    // binding and before the bean is passed to the edit screen.
                    bean.setSemesterId(semesterId);
                    mBinding.setItem(bean);

                    if (bean.getUrls() != null) {
                        // Appends the URLs; the list is not cleared first on this path.
                        images.addAll(bean.getUrls());
                    }
                    // Removing before adding keeps exactly one spacing decoration on the grid.
                    mBinding.rcView.removeItemDecoration(decoration);
                    mBinding.rcView.addItemDecoration(decoration);
                    imageAdapter.notifyDataSetChanged();

                    //labelList --评语 taglib--评语标签
                    JSONObject trace = JSON.parseObject(bean.getTrace());
                    // labelList holds evaluation entries, each parsed into a CommentlableBean with
                    // a star count.
                    if (trace.getJSONArray("labelList") != null) {
                        commentlableBeans.addAll(JSONArray.parseArray(trace.getJSONArray("labelList").toJSONString(), CommentlableBean.class));
                    }
                    if (!TextUtils.isEmpty(trace.getString("taglib"))) {
                        // taglib is a comma-separated string, so "a,b" becomes two tags, "a" and
                        // "b".
                        String[] ss = trace.getString("taglib").split(",");
                        taglibBeans.addAll(Arrays.asList(ss));
                        tagAdapter.notifyDataChanged();
                    }
                    evaluationAdapter.notifyDataSetChanged();
                } else {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("该消息不存在");
                }
            } else {
                show(b.getString("msg"));
            }
        });

        model.getDeleteData().observe(this, b -> {
            if (b.getIntValue("code") == 200) {
                postEvent(Constants.ADD_COMMENT_SUCCESS_CODE);
                finish();
            } else {
                show(b.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.TASK_EDIT_SUCCESS_CODE) {
            // The edit screen sends a map with keys "content", "imgs", "labelId" and "list"; any
            // missing key makes the toString calls below fail.
            HashMap map = (HashMap) event.object;

            JSONObject trace = JSON.parseObject(bean.getTrace());
            // Only the "evaluate" field of the stored trace JSON is replaced, so its other fields
            // such as labelList and taglib keep their old values.
            trace.put("evaluate",map.get("content").toString());
            bean.setTrace(trace.toJSONString());
            bean.setUrls((ArrayList<String>) map.get("imgs"));
            bean.setLabelId(map.get("labelId").toString());
            mBinding.setItem(bean);

            images.clear();
            if (bean.getUrls() != null) {
                images.addAll(bean.getUrls());
            }
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            imageAdapter.notifyDataSetChanged();

            commentlableBeans.clear();
            // Replaces the evaluations wholesale with the edited list rather than merging them.
            commentlableBeans.addAll((ArrayList) map.get("list"));
            evaluationAdapter.notifyDataSetChanged();

            taglibBeans.clear();
            // After an edit the tags come from labelId, split on commas, whereas the initial load
            // takes them from the trace's taglib field.
            if (!TextUtils.isEmpty(bean.getLabelId())) {
                String[] ss = bean.getLabelId().split(",");
                for (int i = 0; i < ss.length; i++) {
                    taglibBeans.add(ss[i]);
                }
            }
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutMore.setOnClickListener(view -> {
            // Position 0 is edit and position 1 is delete; position 2, cancel, only dismisses the
            // popup.
            String[] strings = new String[]{getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 0.0f, 1.0f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(strings));
            popup.setListener((adapter1, view1, position2) -> {
                popup.dismiss();
                // Nothing to edit or delete while no message was loaded (empty "data").
                if (bean == null) return;
                if (position2 == 0) {
                    // type 1 together with the current bean and evaluation list opens the release
                    // screen in edit mode with those values prefilled.
                    startActivity(new Intent(mContext, SemesterReleaseActivity.class)
                            .putExtra("date", getIntent().getStringExtra("date"))
                            .putExtra("bean", bean)
                            .putExtra("list", commentlableBeans)
                            .putExtra("type", 1)
                    );
                } else if (position2 == 1) {
                    // The delete result comes back through getDeleteData, whose observer closes
                    // this screen on code 200.
                    showDialog("", "确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colorfe0000), view2 -> {
                                CustomDialog.reset();
                                model.deleteMessage(bean.getTraceId(), semesterId, studentId);
                            }
                    );
                }
            });
        });

        // The position indexes into bean.getUrls(), which matches the grid because images is
        // filled from the same URLs.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("position", position)
                    .putExtra("list", bean.getUrls())
            );
        });
    }

    public void initRecyclerView() {

        // Photos are laid out three to a row.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding holder, final String item, final int position) {
                super.convert(holder, item, position);
                holder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(mContext, item, holder.ivImage, R.drawable.img_nine_default);
                // Video files get a play marker over their thumbnail; every other item hides it,
                // so a recycled row never keeps a stale marker.
                if(MediaFile.isVideoFileType(item)){
                    holder.ivVideo.setVisibility(View.VISIBLE);
                }else{
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(imageAdapter);

        mBinding.rcEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        evaluationAdapter = new BaseAdapter<CommentlableBean, ItemEvaluationBinding>(mContext, commentlableBeans, R.layout.item_evaluation) {
            @Override
            public void convert(ItemEvaluationBinding holder, final CommentlableBean item, final int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // The rating bar is display-only; its star count comes from the entry's number.
                holder.rnBar.setmClickable(false);
                holder.rnBar.setStar(item.getNumber());
            }
        };
        mBinding.rcEvaluation.setAdapter(evaluationAdapter);

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The tag adapter reads taglibBeans directly, so notifyDataChanged re-renders the flow
        // layout after that list changes.
        tagAdapter = new TagAdapter<String>(taglibBeans) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                //通过 item_tag_layout 定制自己的标签样式
                View view = mInflater.inflate(R.layout.item_tag_layout, null);
                TextView tv = view.findViewById(R.id.tv_title);
                tv.setText(str);
                tv.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                return view;
            }
        };
        mBinding.tfLayout.setAdapter(tagAdapter);
    }

}
