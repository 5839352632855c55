/*
 * Shows a paged feed of class album posts that can be filtered to all, teacher or parent posters
 * through a toolbar popup. Pull-to-refresh and load-more call gardenerViewAlbum with the page
 * number current, the filter type, grade and classId, and setData applies each result: it resets
 * on page 1 and tags each post by whether it starts a new date. Events from other screens (publish
 * or delete, like, comment count) reload the list or patch it in place, and a like made here is
 * posted as the same like event. Each post shows at most nine media thumbnails in its own
 * three-column grid.
 */
package com.zy.gardener.model.photo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.ActivityPhotoBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemPhotoContentBinding;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 班级云相册
 */
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, PhotoFragmentViewModel> {

    private PhotoFragmentViewModel model;
    private BaseAdapter adapter;
    float scrollX;
    float scrollY;
    private int type = 0;//全部0 老师1 家长2
    /**
     * Page number, starting at 1; load-more raises it before the request and setData lowers it
     * again if that page fails.
     */
    private int current = 1;
    /**
     * Together with grade, taken from the intent when the identity is 1 and from DataUtils
     * otherwise.
     */
    private long classId = 0;
    private List<PhotoBean> list = new ArrayList<>();
    private int grade;
    /**
     * One decoration shared by every post's nested grid; setImage removes it before adding it so a
     * reused grid does not stack spacing.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * Trace time of the post that began the current date group; reset on page 1 so grouping
     * carries across later pages.
     */
    private String date = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "全部");

        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.notice_add);
        // The add-post button is hidden for identity 1, the same case in which grade and classId
        // come from the intent.
        mBinding.tbg.item2.setVisibility(DataUtils.getIdentity()==1?View.GONE:View.VISIBLE);
        if (DataUtils.getIdentity()==1){
            grade = getIntent().getIntExtra("grade", 0);
            classId = getIntent().getLongExtra("classId", 0);
        }else {
            grade = DataUtils.getGrade();
            classId = DataUtils.getClassId();
        }

        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, data -> setData(data));

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);

        if (event.action == Constants.PHOTO_RELEASE_SUCCESS_CODE || event.action == Constants.ALBUM_DELETE_SUCCESS_CODE) {
            // Events can arrive before initRecyclerView creates the adapter, so nothing is touched
            // then.
            if (adapter == null) {
                return;
            }
            list.clear();
            adapter.notifyDataSetChanged();
            // autoRefresh runs the refresh listener, which requests page 1 again.
            mBinding.refreshLayout.autoRefresh();
        }else if (Constants.PHOTO_LIKE_CODE == event.action){//点赞
            if (adapter == null) {
                return;
            }
            // The map carries "id" (long), "likeNumber" (int) and "isLike" (Boolean); only the
            // first post with that trace id is updated.
            HashMap<String,Object> map = (HashMap<String, Object>) event.object;
            long traceId = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == traceId) {
                    list.get(i).setLikeNum((int) map.get("likeNumber"));
                    list.get(i).setLike((Boolean) map.get("isLike"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }else if (Constants.PHOTO_NUMBER_CODE == event.action){//评论
            // The map carries "id" (long) and "count" (int), the new comment total for that post.
            HashMap<String,Object> map = (HashMap<String, Object>) event.object;
            long traceId = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == traceId) {
                    list.get(i).setCommentNum((int) map.get("count"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tbg.item1.setOnClickListener(view -> startActivity(new Intent(mContext, SearchPhotoActivity.class)));

        mBinding.tbg.item2.setOnClickListener(view ->startActivity(new Intent(mContext, PublishAlbumActivity.class)));

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Refresh hides the no-data layout and always restarts from page 1.
            current = 1;
            model.gardenerViewAlbum("", current, type, grade, classId);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.gardenerViewAlbum("", current, type, grade, classId);
        });

        mBinding.tbg.layoutCenter.setOnClickListener(v -> getSelelctClassFilterPOP());
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<PhotoBean, ItemPhotoContentBinding>(mContext, list, R.layout.item_photo_content) {
            @Override
            public void convert(ItemPhotoContentBinding holder, PhotoBean data, final int position) {
                super.convert(holder, data, position);

                holder.setItem(data);
                holder.tvSubscript.setText(data.getClassName());
                // Reads the count from list at this position, which is the bound data object.
                holder.tvLike.setText(""+list.get(position).getLikeNum());
                if (data.getUserType()==1){
                    holder.tvIdentity.setVisibility(View.VISIBLE);
                    holder.tvIdentity.setText("老师");
                    Utils.setPositionBackground(holder.tvIdentity,2);
                }else {
                    holder.tvIdentity.setVisibility(View.GONE);
                }

                // Updates the row at once before the request: an unliked post with 5 likes becomes
                // liked with 6, then giveLike is sent and the new state is posted as an event.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean isLike = list.get(position).isLike();
                    int num = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    num = isLike?num-1:num+1;
                    list.get(position).setLikeNum(num);
                    adapter.notifyDataSetChanged();

                    model.giveLike(data.getTraceId(), DataUtils.getUserName());

                    HashMap<String,Object> map = new HashMap<>();
                    map.put("likeNumber",num);
                    map.put("isLike",!isLike);
                    map.put("id",data.getTraceId());
                    postEvent(Constants.PHOTO_LIKE_CODE,map);
                });

                holder.layoutBg.setOnClickListener(v -> startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                        .putExtra("traceId", data.getTraceId())
                        .putExtra("bean", data)));

                setImage(holder,data,position);
            }

        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void setData(JSONObject data) {
        // Page 1 replaces the list and restarts date grouping; later pages append, and each case
        // closes its own spinner.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }

        if (data.getIntValue("code")==200){
            JSONArray array = data.getJSONArray("data");
            if (array!=null){
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    PhotoBean photoBean = JSONObject.parseObject(object.toJSONString(), PhotoBean.class);
                    // Index 1 marks the very first post, 2 a post whose date part (text before the
                    // first space) differs from the current group's, 0 a same-day post: times "X
                    // 09:00", "X 08:00", "Y 10:00" get 1, 0, 2.
                    if (TextUtils.isEmpty(date)){
                        date = photoBean.getTraceTime();
                        photoBean.setIndex(1);
                    }else if (!date.split(" ")[0].equals(photoBean.getTraceTime().split(" ")[0])){
                        date = photoBean.getTraceTime();
                        photoBean.setIndex(2);
                    }else {
                        photoBean.setIndex(0);
                    }
                    list.add(photoBean);
                }
                // Load-more stays on only while a full page comes back; a shorter page means the
                // end was reached.
                mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }
        }else {
            // A failed later page lowers current so the next load-more asks for the same page
            // again.
            if (current>1) {
                current--;
            }
            show(data.getString("msg"));
        }

        mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Inside this method list means the post's urls, not the feed field; list1 holds at most the
     * first nine of them.
     */
    public void setImage(ItemPhotoContentBinding holder,PhotoBean data,int position){
        List<String> list1 = new ArrayList<>();
        List<String> list = data.getUrls();
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                // Stops once i reaches 9, so list1 takes indices 0 to 8.
                if (i>8){
                    break;
                }else {
                    list1.add(list.get(i));
                }
            }
        }

        // A new layout manager and adapter are made on every bind of the outer row.
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, list1, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding holder, String url, final int position) {
                super.convert(holder, url, position);
                holder.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows how many urls were left out: 12 urls show "+3", while
                // exactly nine show nothing.
                if (position==8){
                    int count = list.size()-list1.size();
                    if (count>0){
                        holder.tvNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText("+"+count);
                    }
                }
                ImageUtils.setImag(mContext, url, holder.ivImage,R.drawable.img_nine_default);
                if (MediaFile.isVideoFileType(url)){
                    holder.ivVideo.setVisibility(View.VISIBLE);
                }else {
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // The ninth cell opens the post details with the outer row position; any other cell
            // opens the preview at the tapped index with the full url list.
            if (position1==8){
                startActivity(new Intent(mContext,PhotoDetailsActivity.class)
                .putExtra("traceId",data.getTraceId())
                .putExtra("bean",data)
                .putExtra("position",position));
            }else {
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position1).putExtra("list", data.getUrls()));
            }
        });
    }

    /**
     * 展示筛选框
     */
    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open and is set back to down in the dismiss
        // listener.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);

                ((TextView) popupView.findViewById(R.id.tv_all)).setText("全部");
                ((TextView) popupView.findViewById(R.id.tv_graduation)).setText("老师");
                ((TextView) popupView.findViewById(R.id.tv_option)).setText("家长");

                popupView.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);

                selectCondition(popupView);

                // Each option sets type, restyles the options, reloads page 1 through autoRefresh
                // and closes the popup.
                popupView.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    type = 0;
                    selectCondition(popupView);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });

                popupView.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    type = 1;
                    selectCondition(popupView);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });

                popupView.findViewById(R.id.layout_option).setOnClickListener(v -> {
                    type = 2;
                    selectCondition(popupView);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });

                return popupView;
            }
        };
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        window.setAlignBackground(true);
        window.showPopupWindow(mBinding.tbg.toolbar);
    }

    private void selectCondition(View popupView) {
        // The toolbar title follows type, and only the option matching type is highlighted.
        mBinding.tbg.tvBaseTitle.setText(type == 0 ? "全部" : type == 1 ? "老师" : "家长");
        setTextViewStyle(popupView.findViewById(R.id.v_all),
                (TextView) popupView.findViewById(R.id.tv_all), type == 0);
        setTextViewStyle(popupView.findViewById(R.id.v_graduation),
                (TextView) popupView.findViewById(R.id.tv_graduation), type == 1);
        setTextViewStyle(popupView.findViewById(R.id.v_option),
                (TextView) popupView.findViewById(R.id.tv_option), type == 2);
    }

    /**
     * A selected option is bold, 15sp and shows its indicator; an unselected one uses INVISIBLE so
     * the indicator still keeps its space.
     */
    private void setTextViewStyle(View view, TextView textView, boolean select) {
        textView.setTextColor(ContextCompat.getColor(mContext, select ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? 15 : 14);
        view.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_photo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
