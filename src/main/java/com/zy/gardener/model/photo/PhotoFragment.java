/*
 * Shows a paged feed of photo posts, each with a grid of up to nine thumbnails, and lets the user
 * filter it by publisher type and, for identity 1, by grade and class through a bottom popup.
 * Pull-to-refresh and load-more call gardenerViewAlbum on the view model with the current filter
 * indices. The class observer fills the class lists and opens the popup, and the data observer
 * feeds setData, which fills the shared list behind the adapter. Events from other screens either
 * reload the feed or patch like and comment counts in place by traceId.
 */
package com.zy.gardener.model.photo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.FragmentPhotoBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemPhotoContentBinding;
import com.zy.gardener.databinding.ItemPopupTaskFilterBinding;
import com.zy.gardener.model.home.SearchHomeActivity;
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
 * 功能描述：相册tab
 */
public class PhotoFragment extends BaseFragment<FragmentPhotoBinding, PhotoFragmentViewModel> {
    /**
     * Created in init and handed to the base class through initViewModel, so init must run before
     * initViewModel returns anything non-null.
     */
    private PhotoFragmentViewModel model;
    /**
     * One decoration instance shared by every row's inner thumbnail grid, with spacing 10.
     */
    private SpacesItemDecoration decoration;
    private BasePopupWindow window;
    /**
     * Publisher filter entries, each a map with "title", "select" and "index" keys; built once by
     * getTypes.
     */
    private List<HashMap<String, Object>> types = new ArrayList<>();
    /**
     * Grade filter entries, with a leading entry of grade 0 added ahead of the grades from
     * DataUtils.
     */
    private List<GradeBean> grades = new ArrayList<>();
    /**
     * Every class returned by the server; classList is the subset shown for the selected grade.
     */
    private List<ChildClassListBean> totalClassList = new ArrayList<>();
    /**
     * Always starts with the "全部" entry at position 0, so classIndex 0 means no class id is sent
     * (key 0).
     */
    private List<ChildClassListBean> classList = new ArrayList<>();
    /**
     * type, grade and classIndex are positions in types, grades and classList; current is the
     * 1-based page number of the last request.
     */
    private int type = 0, grade = 0, classIndex = 0, current = 1;
    /**
     * Backing list of the feed adapter; setData clears it only when page 1 arrives.
     */
    private List<PhotoBean> list = new ArrayList<>();
    /**
     * Trace time of the last post that started a new day group; compared by its part before the
     * first space.
     */
    private String date = "";

    /**
     * Touch-down coordinates, shared by every row's thumbnail grid, used to tell a tap from a
     * drag.
     */
    float scrollX;
    float scrollY;

    private BaseAdapter adapter;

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
        decoration = new SpacesItemDecoration(10);
        types.addAll(getTypes());
        grades.add(new GradeBean(0, "全部"));
        grades.addAll(DataUtils.getGrades());
        classList.add(new ChildClassListBean("全部", true));
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Class list responses: on code 200 with a data array, totalClassList is replaced,
        // classList is rebuilt for the current grade and the filter popup is opened; a null array
        // or another code only shows a message.
        model.getClassData().observe(this, jsonObject -> {
            if (jsonObject != null) {
                com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonObject.getIntValue("code") == 200) {
                    if (jsonArray != null) {
                        totalClassList.clear();
                        totalClassList.addAll(com.alibaba.fastjson.JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));
                        getClassList();
                        initPopUp();
                    } else {
                        show("暂无班级信息");
                    }
                } else {
                    show(jsonObject.getString("msg"));
                }
            }
        });

        model.getData().observe(this, this::setData);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.PHOTO_RELEASE_SUCCESS_CODE || event.action == Constants.ALBUM_DELETE_SUCCESS_CODE || event.action == Constants.USERINFO_CHANGE_CODE) {
            // Clearing before the refresh empties the screen at once; setData clears again when
            // page 1 arrives.
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        } else if (Constants.PHOTO_LIKE_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            // The event map carries "id" as a long plus "likeNumber" and "isLike"; the casts
            // assume those exact types.
            long id = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == id) {
                    list.get(i).setLikeNum((Integer) map.get("likeNumber"));
                    list.get(i).setLike((Boolean) map.get("isLike"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (Constants.PHOTO_NUMBER_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            // Comment-count events carry "id" and a new "count" for that post.
            long id = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == id) {
                    list.get(i).setCommentNum((Integer) map.get("count"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvSearch.setOnClickListener(v -> startActivity(new Intent(mContext, SearchHomeActivity.class).putExtra("index", 1)));
        // With only the leading entry present, classes have not been loaded yet, so it requests
        // them and the class observer opens the popup; once any class exists the popup opens
        // straight away. A 200 reply with an empty array leaves the size at 1, so the next tap
        // requests again.
        mBinding.layoutFilter.setOnClickListener(v -> {
            if (classList.size() > 1) {
                initPopUp();
            } else {
                model.getClassesListForApp();
            }
        });
        // A refresh restarts at page 1 and hides the empty view until setData decides again.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // Example: classList ["全部", class with id 42] and classIndex 1 gives key 42;
            // classIndex 0 gives 0.
            long key = classIndex == 0 ? 0 : classList.get(classIndex).getId();
            // Identity 1 sends the grade and class chosen in the popup; any other identity sends
            // the grade and class id stored in DataUtils, ignoring the popup choices.
            model.gardenerViewAlbum("", current, (int) types.get(type).get("index"), DataUtils.getIdentity() == 1 ? grades.get(grade).getGrade() : DataUtils.getGrade(), DataUtils.getIdentity() == 1 ? key : DataUtils.getClassId());
        });
        // Load-more increments the page first; setData rolls it back if the server reports an
        // error.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            current++;
            long key = classIndex == 0 ? 0 : classList.get(classIndex).getId();
            model.gardenerViewAlbum("", current, (int) types.get(type).get("index"), DataUtils.getIdentity() == 1 ? grades.get(grade).getGrade() : DataUtils.getGrade(), DataUtils.getIdentity() == 1 ? key : DataUtils.getClassId());
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds each post; its thumbnail grid is rebuilt on every bind by setImage.
        adapter = new BaseAdapter<PhotoBean, ItemPhotoContentBinding>(mContext, list, R.layout.item_photo_content) {
            @Override
            public void convert(ItemPhotoContentBinding holder, PhotoBean data, int position) {
                super.convert(holder, data, position);
                holder.setItem(data);
                holder.tvSubscript.setText(data.getClassName());
                holder.tvLike.setText(list.get(position).getLikeNum() + "");
                // Flips the like state locally and moves the count by one before telling the
                // server, e.g. liked with 5 becomes not liked with 4, unliked with 5 becomes liked
                // with 6.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean isLike = list.get(position).isLike();
                    int num = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    if (isLike) {
                        num--;
                    } else {
                        num++;
                    }
                    list.get(position).setLikeNum(num);
                    adapter.notifyDataSetChanged();
                    model.giveLike(data.getTraceId(), DataUtils.getUserName());
                });
                // Tapping the card opens the details screen with the post, its traceId and its row
                // position.
                holder.layoutBg.setOnClickListener(v -> startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", data.getTraceId()).putExtra("bean", data).putExtra("position", position)));
                setImage(holder, data, position);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * Any open popup is dismissed and replaced, so its adapters always bind to the current types,
     * grades and classList.
     */
    private void initPopUp() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View popupView = createPopupById(R.layout.popup_task_filter);
                RecyclerView rcType = popupView.findViewById(R.id.rc_type);
                RecyclerView rcGrade = popupView.findViewById(R.id.rc_grade);
                RecyclerView rcClass = popupView.findViewById(R.id.rc_class);
                TextView tvPublisher = popupView.findViewById(R.id.tv_publisher);
                tvPublisher.setText("发布人");

                rcType.setLayoutManager(new GridLayoutManager(mContext, 4));
                rcGrade.setLayoutManager(new GridLayoutManager(mContext, 4));
                rcClass.setLayoutManager(new GridLayoutManager(mContext, 4));

                LinearLayout layoutGrade = popupView.findViewById(R.id.layout_grade);
                LinearLayout layoutClass = popupView.findViewById(R.id.layout_class);
                // Identity 2 sees only the publisher filter, matching the refresh request, which
                // ignores grade and class for any identity but 1.
                if (DataUtils.getIdentity() == 2) {
                    layoutGrade.setVisibility(View.GONE);
                    layoutClass.setVisibility(View.GONE);
                }

                BaseAdapter<HashMap<String, Object>, ItemPopupTaskFilterBinding> typeAdapter = new BaseAdapter<HashMap<String, Object>, ItemPopupTaskFilterBinding>(mContext, types, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, HashMap<String, Object> data, int position) {
                        super.convert(holder, data, position);
                        holder.tvName.setText(data.get("title").toString());
                        // The highlight reads the entry's own "select" flag, which the click
                        // handler keeps true on exactly one entry.
                        if ((Boolean) data.get("select")) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                typeAdapter.setOnItemClickListener((parent, view, position) -> {
                    // Moves the "select" flag from the old entry to the new one so only one type
                    // is highlighted.
                    if (type != position) {
                        types.get(type).put("select", false);
                        type = position;
                        types.get(position).put("select", true);
                        typeAdapter.notifyDataSetChanged();
                    }
                });
                rcType.setAdapter(typeAdapter);

                BaseAdapter<ChildClassListBean, ItemPopupTaskFilterBinding> classAdapter = new BaseAdapter<ChildClassListBean, ItemPopupTaskFilterBinding>(mContext, classList, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, ChildClassListBean data, int position) {
                        super.convert(holder, data, position);
                        holder.tvName.setText(data.getName());
                        if (data.isSelect()) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                classAdapter.setOnItemClickListener((parent, view, position) -> {
                    // Moves the select flag of ChildClassListBean from the old class to the new
                    // one.
                    if (classIndex != position) {
                        classList.get(classIndex).setSelect(false);
                        classIndex = position;
                        classList.get(position).setSelect(true);
                        classAdapter.notifyDataSetChanged();
                    }
                });
                rcClass.setAdapter(classAdapter);

                BaseAdapter<GradeBean, ItemPopupTaskFilterBinding> gradeAdapter = new BaseAdapter<GradeBean, ItemPopupTaskFilterBinding>(mContext, grades, R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding holder, GradeBean data, int position) {
                        super.convert(holder, data, position);
                        holder.tvName.setText(data.getGradeName());
                        // Unlike the other two lists, grade highlighting compares the position
                        // with the grade field instead of using a flag.
                        if (grade == position) {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_44ad63);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            holder.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
                        }
                    }
                };
                gradeAdapter.setOnItemClickListener((parent, view, position) -> {
                    // Changing the grade rebuilds classList through getClassList, which also
                    // resets classIndex to 0, so the class choice falls back to the leading entry.
                    if (grade != position) {
                        grade = position;
                        getClassList();
                        classAdapter.notifyDataSetChanged();
                        gradeAdapter.notifyDataSetChanged();
                    }
                });
                rcGrade.setAdapter(gradeAdapter);
                return popupView;
            }
        };
        // Closing the popup triggers a refresh, which is how the filter choices get applied.
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.refreshLayout.autoRefresh();
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);
    }

    /**
     * The list order is 全部, 老师, 家长 with "index" values 0, 1, 2, so type position 1 sends index 1
     * and position 2 sends index 2; only the first entry starts selected.
     */
    private List<HashMap<String, Object>> getTypes() {
        List<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("title", "全部");
        hashMap.put("select", true);
        hashMap.put("index", 0);

        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("title", "家长");
        hashMap1.put("select", false);
        hashMap1.put("index", 2);

        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put("title", "老师");
        hashMap2.put("select", false);
        hashMap2.put("index", 1);

        list.add(hashMap);
        list.add(hashMap2);
        list.add(hashMap1);
        return list;
    }

    /**
     * Rebuilds classList for the current grade: grade 0 keeps every class, any other value keeps
     * classes whose getGrade equals that grade position. Every class loses its select flag and
     * classIndex returns to 0, so only the leading entry is highlighted.
     */
    private void getClassList() {
        classList.clear();
        classIndex = 0;
        classList.add(new ChildClassListBean("全部", true));
        for (int i = 0; i < totalClassList.size(); i++) {
            totalClassList.get(i).setSelect(false);
            if (grade == 0) {
                classList.add(totalClassList.get(i));
            } else if (totalClassList.get(i).getGrade() == grade) {
                classList.add(totalClassList.get(i));
            }
        }
    }

    private void setData(JSONObject jsonObject) {
        // Page 1 replaces the feed and resets the day grouping; later pages append and continue
        // grouping from the last header's date.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }

        if (jsonObject.getIntValue("code") == 200) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    PhotoBean photoBean = JSONObject.parseObject(jsonArray.getJSONObject(i).toJSONString(), PhotoBean.class);
                    // Index 1 marks the first post of a fresh list, 2 marks a post whose day part
                    // differs from the last header, 0 marks the same day. Example: day parts d1,
                    // d1, d2 give 1, 0, 2.
                    if (TextUtils.isEmpty(date)) {
                        date = photoBean.getTraceTime();
                        photoBean.setIndex(1);
                    } else if (!date.split(" ")[0].equals(photoBean.getTraceTime().split(" ")[0])) {
                        date = photoBean.getTraceTime();
                        photoBean.setIndex(2);
                    } else {
                        photoBean.setIndex(0);
                    }
                    list.add(photoBean);
                }
                // A full page suggests more may follow; a shorter page turns load-more off.
                mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
            }
            // The empty view depends on the whole list, so a failed or empty later page keeps
            // earlier posts visible.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Rolls back the page so the next load-more asks for the same page again.
            if (current > 1) {
                current--;
            }
            show(jsonObject.getString("msg"));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills one row's inner three-column grid with the first nine URLs and wires taps to the
     * preview or details screen.
     */
    public void setImage(ItemPhotoContentBinding holder, PhotoBean photoBean, int pos) {
        List<String> list = new ArrayList<>();
        List<String> urls = photoBean.getUrls();
        if (urls != null) {
            // Indices 0 through 8 are kept, so at most nine thumbnails are shown.
            for (int i = 0; i < urls.size(); i++) {
                if (i <= 8) {
                    list.add(urls.get(i));
                }
            }
        }

        holder.rcView.setNestedScrollingEnabled(false);//禁止RecyclerView嵌套滚动
        // Records the touch-down point; on release within 5 pixels in both axes it opens the
        // details screen. Returning false lets the grid's own touch handling still run.
        holder.rcView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();
                scrollY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() != 0) {
                    if (Math.abs(scrollX - event.getX()) <= 5 &&
                            Math.abs(scrollY - event.getY()) <= 5 &&
                            view.getId() != 0) {
                        startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", photoBean.getTraceId()).putExtra("bean", photoBean).putExtra("position", pos));
                    }
                }
            }
            return false;
        });

        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter<String, ItemPhotoBinding> adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, list, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding holder, String data, int position) {
                super.convert(holder, data, position);
                holder.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows how many URLs were left out, e.g. 12 URLs keep 9 and show
                // "+3"; with exactly 9 nothing extra is shown.
                if (position == 8) {
                    int num = urls.size() - list.size();
                    if (num > 0) {
                        holder.tvNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText("+" + num);
                    }
                }
                ImageUtils.loadImage(mContext, data, holder.ivImage, R.drawable.default_template_img, 6);
                // Video files get a play overlay; this decision is made from the URL alone.
                if (MediaFile.isVideoFileType(data)) {
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
        };

        // Rows are recycled and rebound, so removing the shared decoration before adding it keeps
        // exactly one spacing decoration per grid.
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The ninth cell always leads to the details screen; other cells open the preview with
            // the full URL list, not the trimmed one, at the tapped position.
            if (position == 8) {
                startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", photoBean.getTraceId()).putExtra("bean", photoBean).putExtra("position", pos));
            } else {
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", photoBean.getUrls()));
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_photo;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 55;
    }
}
