/*
 * Shows a grid of column shortcuts above a paged, two-column grid of recommended resources, with a
 * bottom bar that plays a resource's audio. A refresh resets the page to 1 and loads the columns
 * first; only a successful column reply requests the resource page, while load-more requests the
 * next page number. Tapping a resource opens a screen or starts audio, depending on which of its
 * video, audio and file URLs is set. The bar's click handlers, the event handler and a Handler
 * that polls every 20 ms all share the playback fields index, isPlay, isBuffering, total and time.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ColumnBean;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.FragmentResourceLibraryBinding;
import com.zy.gardener.databinding.ItemColumnBinding;
import com.zy.gardener.databinding.ItemResourceLibraryBinding;
import com.zy.gardener.model.home.SearchHomeActivity;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.ScreenUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资源库
 */
public class ResourceLibraryFragment extends BaseFragment<FragmentResourceLibraryBinding, ResourceLibraryModel> {
    /**
     * Set in init and returned from initViewModel, so it stays null until init has run.
     */
    private ResourceLibraryModel model;
    /**
     * adapter fills rcView from list; columnAdapter fills rcColumn from columnBeans.
     */
    private BaseAdapter adapter, columnAdapter;
    /**
     * One decoration is shared by both grids; the observers remove it before adding it again, so a
     * refresh never stacks it twice.
     */
    private SpacesItemDecoration decoration;
    /**
     * Server columns, followed by a default-constructed bean appended after each successful load;
     * tiles whose id is 0 draw and open the favourites entry.
     */
    private ArrayList<ColumnBean> columnBeans = new ArrayList<>();
    private List<ResourceLibraryBean> list = new ArrayList<>();
    /**
     * One-based page number: set to 1 on refresh, raised on load-more and lowered again when a
     * later page fails.
     */
    private int current = 1;
    /**
     * Position in list of the track shown in the bottom bar, or -1 when no track is shown.
     */
    private int index = -1;
    private boolean isPlay = false;
    /**
     * False from each startAudio call until the audio listener reports a total; the play button
     * only calls pauseAudio while it is true.
     */
    private boolean isBuffering = false;
    /**
     * Length reported by the audio listener; the poller treats the track as ended when the
     * position comes within 1000 of it.
     */
    private int total = 0;
    /**
     * Saved resume position; each path that seeks to it resets it to 0, so it is applied only
     * once.
     */
    private int time = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to this fragment, so the two observers below watch this fragment's own model.
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_resource_library;
    }

    @Override
    public int initVariableId() {
        return 62;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On success, replaces the columns and then requests the current page; on failure, stops
        // the refresh spinner, so no resources load without columns.
        model.getColumnData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                JSONArray data = object.getJSONArray("data");
                columnBeans.clear();
                if (data != null) {
                    columnBeans.addAll(JSONArray.parseArray(data.toJSONString(), ColumnBean.class));
                }
                // Appended even when data is null, so a successful reply always leaves at least
                // the favourites tile.
                columnBeans.add(new ColumnBean());
                mBinding.rcColumn.removeItemDecoration(decoration);
                mBinding.rcColumn.addItemDecoration(decoration);
                columnAdapter.notifyDataSetChanged();
                model.getRecommendResourcePage(current);
            } else {
                mBinding.refreshLayout.finishRefresh();
                show(object.getString("msg"));
            }
        });
        model.getData().observe(this, object -> {
            // A page-1 reply clears the list before the result is checked, so a failed refresh
            // leaves the grid empty.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray data = object.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays on only when a full page came back; with a pageSize of 10, a
                    // reply of 7 items marks the last page.
                    mBinding.refreshLayout.setEnableLoadMore(data.size() == Constants.pageSize);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.rcView.removeItemDecoration(decoration);
                mBinding.rcView.addItemDecoration(decoration);
            } else {
                // Rolls back the page raised by load-more, so the next load-more asks for the same
                // page again; page 1 never drops below 1.
                if (current > 1) {
                    current -= 1;
                }
                show(object.getString("msg"));
            }
            // The content and the empty-state view are toggled after every reply, using the size
            // of the whole list.
            mBinding.layoutContent.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registers the audio listener and the bottom-bar clicks; the 0 is passed on as the type
        // extra when the full player opens.
        AudioListener(0);
        mBinding.tvSearch.setOnClickListener(v -> {
            // Saves the playback position and stops the player before leaving, so the bar can
            // resume later.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchHomeActivity.class).putExtra("index", 3));
        });
        columnAdapter.setOnItemClickListener((parent, view, position) -> {
            getAudioCurrent();
            // Ids 3, 4 and 9 open their own screens, the 0 placeholder opens favourites, and any
            // other id opens the generic list with its typeId and title.
            if (columnBeans.get(position).getId() == 3) {
                startActivity(new Intent(mContext, LifeConventionalActivity.class).putExtra("typeId", columnBeans.get(position).getId()).putExtra("title", columnBeans.get(position).getName()));
            } else if (columnBeans.get(position).getId() == 4) {
                startActivity(new Intent(mContext, StrategyActivity.class).putExtra("typeId", columnBeans.get(position).getId()).putExtra("title", columnBeans.get(position).getName()));
            } else if (columnBeans.get(position).getId() == 9) {
                startActivity(new Intent(mContext, ClassificationActivity.class).putExtra("typeId", columnBeans.get(position).getId()).putExtra("title", columnBeans.get(position).getName()));
            } else if (columnBeans.get(position).getId() == 0) {
                startActivity(new Intent(mContext, ResourceCollectActivity.class));
            } else {
                startActivity(new Intent(mContext, ResourceLibraryActivity.class).putExtra("typeId", columnBeans.get(position).getId()).putExtra("title", columnBeans.get(position).getName()));
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Starts with the columns, whose observer then fetches page 1.
            current = 1;
            model.getResourceColumn();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current += 1;
            model.getRecommendResourcePage(current);
        });

        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));

    }

    public void initRecyclerView() {
        decoration = new SpacesItemDecoration(10);
        mBinding.rcColumn.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Column tiles: the id-0 placeholder uses a local icon and label, and every other tile
        // loads its image URL.
        columnAdapter = new BaseAdapter<ColumnBean, ItemColumnBinding>(mContext, columnBeans, R.layout.item_column) {
            @Override
            public void convert(ItemColumnBinding holder, ColumnBean item, int position) {
                super.convert(holder, item, position);
                if (item.getId() == 0) {
                    holder.ivIcon.setImageResource(R.drawable.resource_collect);
                    holder.tvTitle.setText("我的收藏");
                } else {
                    ImageUtils.setImag(ResourceLibraryFragment.this.mContext, item.getImageURL(), holder.ivIcon);
                    holder.tvTitle.setText(item.getName());
                }
            }
        };
        mBinding.rcColumn.addItemDecoration(decoration);
        mBinding.rcColumn.setAdapter(columnAdapter);

        mBinding.rcView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceLibraryBinding>(getActivity(), list, R.layout.item_resource_library) {
            @Override
            public void convert(ItemResourceLibraryBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                // The URL is kept in the view's tag to skip reloading the same image on rebind;
                // the tag is cleared when there is no URL, so a recycled view still loads later
                // images.
                if (!TextUtils.isEmpty(item.getHomeURL())) {
                    if (!item.getHomeURL().equals(holder.ivIcon.getTag())) {
                        holder.ivIcon.setTag(item.getHomeURL());
                        ImageUtils.loadImager(ResourceLibraryFragment.this.mContext, item.getHomeURL(), holder.ivIcon, R.drawable.default_template, ScreenUtils.dip2px(ResourceLibraryFragment.this.mContext, 6.0F));
                    }
                } else {
                    holder.ivIcon.setTag(null);
                    holder.ivIcon.setImageResource(R.drawable.default_template);
                    holder.ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                holder.setBean(item);
                holder.ivCollection.setOnClickListener(v -> {
                    // Value 1 becomes 0 and any other value becomes 1; the row is changed locally,
                    // sent to the model and redrawn at once.
                    int state = item.getIsCollection() == 1 ? 0 : 1;
                    ResourceLibraryFragment.this.list.get(position).setIsCollection(state);
                    model.setCollection(item.getId(), state);
                    adapter.notifyItemChanged(position);
                });
                holder.executePendingBindings();
            }
        };
        // Keeps the change animation started by notifyItemChanged, such as after a collection
        // toggle, to 10 ms.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Copies the new collection state onto the first row with the same id; the event must
        // carry a Long id and an Integer isCollection, or the casts throw.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap hashMap = (HashMap) event.object;
            long id = (long) hashMap.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) hashMap.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        }
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap hashMap = (HashMap) event.object;
            int type = (int) hashMap.get("type");
            // Type 0 restores the bar from playback state sent by another screen: saved position,
            // play flag and track id.
            if (type == 0) {
                time = (int) hashMap.get("time");
                Log.e("zzhy", "0initListener: "+time );
                isPlay = (boolean) hashMap.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id1 = (long) hashMap.get("id");
                // Finds the row whose id matches the event id; the cover and title are set only if
                // one is found.
                for (int i = 0; i < list.size(); i++) {
                    if (id1 == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;
                // After 50 ms it re-registers the listener and restarts the track at index; once
                // the total arrives, the listener swaps the spinner for the button and, if
                // playing, resumes and seeks to the saved time.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(total -> {
                        this.total = total;
                        this.isBuffering = true;
                        Log.e("zzhy", "1initListener: "+time );
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (time > 0) {
                                AudioUtils.getInstance().audioSeekTo(time);
                                time = 0;
                            }
                        }
                    });
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                }, 50);

            }
        } else if (Constants.AUDIO_PLAY_CODE == event.action) {
            // Stops playback and hides the bar.
            getPlayAudio(-1);
        }
    }


    /**
     * Records a view first, then dispatches by priority: video, then audio, then file, then rich
     * text. Every branch except audio also stops any bar playback.
     */
    private void getJumpType(int position) {
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            // View counts are raised locally so the row shows the new count without reloading.
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime()).putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            // Toggles the bar: tapping the track that is already playing stops it.
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            // The file path is stored relative, so the base URL is prepended before it opens in
            // the web view.
            startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title", bean.getResourceName()).putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title", list.get(position).getResourceName()).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    private void AudioListener(int type) {
        // Fires once the player reports its total length: it marks buffering done, shows the play
        // button, and if the bar is in playing state resumes and seeks once to the saved time.
        AudioUtils.getInstance().setOnAudioListener(total -> {
            this.total = total;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(true);
                if (time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
            }
        });
        // With a live player, it seeks to the saved time on resume and pauses or resumes only
        // after buffering. Without one, for example after getAudioCurrent destroyed it, it
        // restarts the URL and lets the listener seek.
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering) {
                    AudioUtils.getInstance().pauseAudio(isPlay);
                }
            } else {
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only rows with an audio URL go to the full player, which receives the id of the
            // track at index.
            ArrayList<ResourceLibraryBean> list = new ArrayList<>();
            for (int i = 0; i < this.list.size(); i++) {
                if (!TextUtils.isEmpty(this.list.get(i).getAudioURL())) {
                    list.add(this.list.get(i));
                }
            }
            int current = AudioUtils.getInstance().audioCurrent();
            // The start time is the saved time if there is one, else the player's position (-1
            // becomes 0); a total of 0 or less is sent as 0.
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", this.list.get(index).getId())
                    .putExtra("time", time > 0 ? time : (current == -1 ? 0 : current))
                    .putExtra("totalTime", total <= 0 ? 0 : total)
                    .putExtra("list", list)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Pauses the bar if it was playing when the full player opened.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position) {
        // Passing -1, or the index already shown, stops playback, hides the bar and cancels
        // polling; with index 2 playing, tapping row 2 again stops it.
        if (position == index || position == -1) {
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        } else {
            index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            // Marks a new load as unbuffered, starts the track, begins polling every 20 ms and
            // shows the spinner until the listener reports the total.
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            handler.sendEmptyMessageDelayed(1, 20);
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    // Polls the playback position and hides the player bar once the track has ended.
    Handler handler = new Handler() {
        // With a total of 30000 and a position of 29500, the gap of 500 is under 1000, so the
        // state resets and the bar closes. Before the total arrives it stays 0, and polling simply
        // continues.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int audioCurrent = AudioUtils.getInstance().audioCurrent();
            if (total > 0 && total - audioCurrent < 1000) {
                total = 0;
                time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else {
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the player and the polling, so no message reaches the binding after the view is
        // gone.
        AudioUtils.getInstance().audioDestroy();
        handler.removeMessages(1);
    }

    /**
     * Applies only while the bar is shown: it stores the position (negative becomes 0), shows the
     * paused icon and destroys the player, but leaves the bar visible so the play button can
     * restart from the saved time.
     */
    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int current = AudioUtils.getInstance().audioCurrent();
            time = current > 0 ? current : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }

}
