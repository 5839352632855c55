/*
 * Lists photo-album search results for a query that arrives as an Event, with the same refresh and
 * paging flow as the notice search. Each result row holds its own three-column grid of at most
 * nine thumbnails. A tap on a row or on its grid opens the album details, and a tap on a thumbnail
 * opens the preview. A like tap flips the like locally, refreshes the list, sends giveLike and
 * posts a PHOTO_LIKE_CODE event carrying the new state. Paging uses one counter: the load-more
 * listener raises it before the request, and the observer decides from it whether to replace or
 * append.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.databinding.FragmentSearchBinding;
import com.zy.gardener.databinding.ItemPhotoBinding;
import com.zy.gardener.databinding.ItemSearchPhotoBinding;
import com.zy.gardener.model.photo.PhotoDetailsActivity;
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

public class SearchPhotoFragment extends BaseFragment<FragmentSearchBinding, PhotoFragmentViewModel> {
    private PhotoFragmentViewModel model;
    private BaseAdapter adapter;
    /**
     * Touch-down coordinates shared by every row's inner grid. Only the most recent ACTION_DOWN is
     * kept, and the next ACTION_UP is compared against it.
     */
    float scrollX;
    float scrollY;

    private List<PhotoBean> list = new ArrayList<>();

    private int current = 1;
    private String content = "";
    /**
     * One decoration instance shared by all rows. setImage removes it before adding it, so
     * rebinding a row never stacks the spacing.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(PhotoFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 54;
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
                // On later pages any non-200 reply, including 201, steps current back. That way
                // the next load-more asks for the same page again.
                if (jsonObject.getIntValue("code") != 200) {
                    current--;
                }
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), PhotoBean.class));
                    // A full page of Constants.pageSize items keeps load-more on. A shorter page
                    // turns it off.
                    mBinding.refreshLayout.setEnableLoadMore(data.size() == Constants.pageSize);
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();

            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        HashMap object = (HashMap) event.object;
        //搜索
        if (Constants.HOME_SEARCH_CODE == event.action) {
            int strong = (int) object.get("code");
            content = object.get("content").toString();
            // Code 2 clears the results; code 1 starts a new search through autoRefresh. The
            // adapter check skips view updates before initRecyclerView has run.
            if (strong == 2) {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            } else if (strong == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // An empty query clears the list and ends the refresh without calling the ViewModel.
            if (TextUtils.isEmpty(content)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
                return;
            }
            // gardenerViewAlbum is always called with the query, page 1 and three zero arguments
            // on refresh.
            model.gardenerViewAlbum(content, current, 0, 0, 0L);
        });
        // The pre-increment asks for the next page. current is rolled back when the response
        // code is not 200.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.gardenerViewAlbum(content, ++current, 0, 0, 0L));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<PhotoBean, ItemSearchPhotoBinding>(mContext, list, R.layout.item_search_photo) {
            @Override
            public void convert(ItemSearchPhotoBinding holder, PhotoBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.tvSubscript.setText(item.getClassName());

                // The count shown comes from the list element at this position, which the like
                // handler below updates.
                holder.tvLike.setText("" + list.get(position).getLikeNum());
                holder.layoutLike.setOnClickListener(v -> {
                    // The like flips locally before the request is sent. For example, if isLike is
                    // true and likeNum is 5, the bean becomes unliked with 4; if isLike is false,
                    // it becomes liked with 6.
                    boolean isLike = list.get(position).isLike();
                    int number = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    if (isLike) {
                        number--;
                    } else {
                        number++;
                    }
                    list.get(position).setLikeNum(number);
                    // The whole outer list is redrawn, which also rebinds every row's inner grid.
                    adapter.notifyDataSetChanged();
                    // giveLike gets the same traceId and user name whether the photo is being
                    // liked or unliked.
                    model.giveLike(item.getTraceId(), DataUtils.getUserName());

                    // The event carries the new count, the new like state and the traceId, so any
                    // listener on PHOTO_LIKE_CODE can match the album and sync it.
                    HashMap map = new HashMap();
                    map.put("likeNumber", number);
                    map.put("isLike", !isLike);
                    map.put("id", item.getTraceId());
                    postEvent(Constants.PHOTO_LIKE_CODE, map);
                });
                // Details receive the traceId, the whole bean and the row position.
                holder.layoutBg.setOnClickListener(v -> startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", position)));
                setImage(holder, item, position);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    public void setImage(ItemSearchPhotoBinding holder, PhotoBean item, int ps) {
        // up keeps the first nine URLs, indexes 0 to 8. For example, 12 URLs give 9 thumbnails.
        // Because up is a prefix of urls, a thumbnail's index is also its index in urls.
        List<String> up = new ArrayList<>();
        List<String> urls = item.getUrls();
        for (int i = 0; i < urls.size(); i++) {
            if (i <= 8) {
                up.add(urls.get(i));
            }
        }

        //图片
        holder.rcView.setOnTouchListener((v, event) -> {
            // This counts as a tap when ACTION_UP lands within 5 pixels of ACTION_DOWN on both
            // axes, and it then opens the album details. Returning false lets the inner
            // RecyclerView go on handling the event, so its item click still fires.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();
                scrollY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() != 0 && Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                    if (v.getId() != 0) {
                        startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", ps));
                    }
                }
            }
            return false;
        });

        //图片
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter ad = new BaseAdapter<String, ItemPhotoBinding>(mContext, up, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String i, int position) {
                super.convert(iHolder, i, position);
                // The "+N" label is hidden first because recycled item views may still show it
                // from an earlier bind.
                iHolder.tvNumber.setVisibility(View.GONE);
                // Only the ninth cell shows the overflow count, which is urls.size() minus
                // up.size(). With 12 URLs it reads "+3"; with 9 or fewer it stays hidden.
                if (position == 8) {
                    int number = urls.size() - up.size();
                    if (number > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + number);
                    }
                }
                ImageUtils.loadImage(mContext, i, iHolder.ivImage, R.drawable.default_template_img, 6);
                // The video marker is decided per URL by MediaFile.isVideoFileType.
                if (MediaFile.isVideoFileType(i)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(ad);
        // The preview receives the full URL list, not the nine-item prefix. The tapped position
        // still points at the same image because up is a prefix of urls.
        ad.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", item.getUrls())));
    }
}
