/*
 * Shows a searchable, paged list of photo posts. Each row has a like toggle and a three-column
 * grid of up to nine thumbnails. Typing a keyword and pressing search, or pulling to refresh,
 * resets the page counter `current` to 1 and asks the view model for that page. Scrolling to the
 * bottom requests the next page. Every response arrives through the single observer in
 * initViewObservable, which replaces the list or appends to it depending on `current`. The shared
 * `list`, `current` and `adapter` fields tie the listeners, the observer and the row binding
 * together.
 */
package com.zy.gardener.model.photo;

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

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemSearchPhotoBinding;
import com.zy.gardener.model.notice.InternalNotificationActivity;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPhotoActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, PhotoFragmentViewModel> {

    private BaseAdapter adapter;
    private PhotoFragmentViewModel model;
    /**
     * Touch-down coordinates saved by each row's grid touch listener and compared on touch-up; one
     * pair is shared by every row.
     */
    float scrollX;
    float scrollY;
    private List<PhotoBean> list = new ArrayList<>();
    /**
     * One-based page number for the next request; the observer rolls it back when a later page
     * fails.
     */
    private int current = 1;
    /**
     * A single decoration instance shared by all row grids, so setImage can remove it before
     * adding it again.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // `model` is only assigned here, so initViewModel returns null if it is called before init
        // runs.
        model = ViewModelProviders.of(this).get(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        // Load-more stays off until a response returns a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 1 replaces the list and ends a refresh; any later page appends and ends a
            // load-more.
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
                    // A page of exactly Constants.pageSize items may have a successor, so
                    // load-more is enabled; a shorter page disables it.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                show(jsonObject.getString("msg"));
            }
            // On failure past page 1 the counter steps back, so the next load-more asks for the
            // same page again; for example, a failed page 3 leaves `current` at 2.
            if (jsonObject.getIntValue("code") != 200 && current > 1) {
                current--;
            }
            adapter.notifyDataSetChanged();
            // The empty-state view appears only when the list ends up with no items after this
            // response.
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                // A blank query clears results locally instead of sending a request.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Starts the refresh, whose listener below resets paging and sends the query.
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Returning true consumes the search action; other IME actions fall through.
                return true;
            }
            return false;
        });

        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            // Clearing the text also fires afterTextChanged, which hides this delete button.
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
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> {
            finish();
        });
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String key = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            // Nothing is requested for an empty key, so the refresh must be finished here or the
            // indicator would keep spinning.
            if (TextUtils.isEmpty(key)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                model.gardenerViewAlbum(key, current, 0, 0, 0L);
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is bumped before the request; the observer undoes this if the page
            // fails. Unlike refresh, no empty-key check is made here.
            current++;
            String key = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.gardenerViewAlbum(key, current, 0, 0, 0L);
        });
        // Uses `adapter`, which exists only after initRecyclerView has run from initData; if
        // initListener ran first this line would fail.
        adapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", list.get(position).getTraceId()).putExtra("bean", list.get(position)).putExtra("position", position));
        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds one PhotoBean from the shared `list` and builds its own nested image grid
        // in setImage.
        adapter = new BaseAdapter<PhotoBean, ItemSearchPhotoBinding>(mContext, list, R.layout.item_search_photo) {
            @Override
            public void convert(ItemSearchPhotoBinding holder, PhotoBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.tvSubscript.setText(item.getClassName());
                holder.tvLike.setText(list.get(position).getLikeNum() + "");
                // Optimistic like toggle: the flag and count change locally first, then the server
                // call and an app-wide event follow. For example, a post with 3 likes that is not
                // liked becomes liked with 4; tapping again gives 3 and not liked.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean isLike = list.get(position).isLike();
                    int likeNum = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    if (isLike) {
                        likeNum--;
                    } else {
                        likeNum++;
                    }
                    list.get(position).setLikeNum(likeNum);
                    adapter.notifyDataSetChanged();
                    model.giveLike(item.getTraceId(), DataUtils.getUserName());
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("likeNumber",likeNum);
                    map.put("isLike",!isLike);
                    map.put("id",item.getTraceId());
                    // Posts the new count, state and trace id so other screens showing the same
                    // photo can update.
                    postEvent(Constants.PHOTO_LIKE_CODE,map);

                });
                holder.layoutBg.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", position));
                });
                setImage(holder, item, position);
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    /**
     * `index` is the row position passed on to the details screen; the local `list` shadows the
     * activity's field and holds at most the first nine urls.
     */
    public void setImage(ItemSearchPhotoBinding holder, PhotoBean item, int index) {
        List<String> list = new ArrayList<>();
        List<String> urls = item.getUrls();
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                // Indices 0 to 8 are kept, so the grid shows at most nine images.
                if (i <= 8) {
                    list.add(urls.get(i));
                }
            }
        }
        holder.rcView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Action 0 is touch-down and 1 is touch-up; a release within 5 pixels of the press
                // on both axes counts as a tap and opens the details screen.
                if (event.getAction() == 0) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                // 平滑滑动时，不相应事件。
                if (event.getAction() == 1) {
                    if (v.getId() != 0
                            && Math.abs(scrollX - event.getX()) <= 5f
                            && Math.abs(scrollY - event.getY()) <= 5f) {
                        if (v.getId() != 0) {
                            startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", index));
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the grid still scrolls and
                // handles its own item clicks.
                return false;
            }
        });
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter baseAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, list, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding holder, String item, int position) {
                super.convert(holder, item, position);
                holder.tvNumber.setVisibility(View.GONE);
                // The ninth cell gets a "+N" overlay for the images not shown; with 12 urls, nine
                // are displayed and it reads "+3".
                if (position == 8) {
                    int number = urls.size() - list.size();
                    if (number > 0) {
                        holder.tvNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText("+" + number);
                    }
                }
                ImageUtils.loadImage(mContext, item, holder.ivImage, R.drawable.default_template_img, 6);
                // Video files get a play marker; the thumbnail is loaded the same way for both
                // kinds.
                if (MediaFile.isVideoFileType(item)) {
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Rows are rebound when recycled; removing first stops the same decoration from being
        // added twice and doubling the spacing.
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(baseAdapter);
        baseAdapter.setOnItemClickListener((parent, view, position) -> {
            // The ninth cell, which may carry the "+N" overlay, opens the post details. Any other
            // cell opens the previewer at that index over the full url list, not just the nine
            // shown.
            if (position == 8) {
                startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", index));
            } else {
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", item.getUrls()));
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public int initVariableId() {
        return 54;
    }
}
