/*
 * Shows the resource library home screen: a grid of columns, a paged two-column grid of
 * recommended resources, and a bottom audio bar that plays audio resources. A refresh first
 * reloads the columns; that observer then requests the recommended page in current, and load-more
 * asks for later pages into the same list. Audio state is shared across handlers through index,
 * isPlay, isBuffering, total and time. The handler polls the player every 20 ms to detect the end
 * of a track. Events from other screens keep favorites and playback state in sync.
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
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ColumnBean;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.ActivityResourceLibraryHomeBinding;
import com.zy.gardener.databinding.ItemColumnBinding;
import com.zy.gardener.databinding.ItemResourceLibraryBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.SpacesItemDecoration;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResourceLibraryHomeActivity extends BaseActivity<ActivityResourceLibraryHomeBinding, ResourceLibraryModel> {

    /**
     * Set in init and returned by initViewModel, so it is null until init has run.
     */
    private ResourceLibraryModel model;
    /**
     * Backing list of columnAdapter; the column observer rebuilds it and always appends one empty
     * ColumnBean after the server columns.
     */
    private ArrayList<ColumnBean> columnBeans = new ArrayList<>();
    private BaseAdapter columnAdapter;
    private BaseAdapter adapter;
    /**
     * Both the adapter and the player read this same list object, so it is only changed in place
     * with clear/addAll and never reassigned.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();
    /**
     * 1-based page number: set to 1 on refresh, incremented on load-more, and rolled back when a
     * page request fails.
     */
    private int current = 1;
    private SpacesItemDecoration decoration;
    /**
     * -1 means nothing is playing and the bottom audio bar is hidden.
     */
    private int index = -1;//当前播放的是哪一个音频(就是列表中的哪一个)
    private boolean isPlay = false;//是否播放
    private boolean isBuffering = false;//是否缓冲完毕
    /**
     * Duration reported by the audio listener; the end-of-track check in the handler stays idle
     * while this is 0.
     */
    private int total = 0;//总时长
    /**
     * Saved resume position, applied with audioSeekTo once the player is ready or play is tapped,
     * then reset to 0.
     */
    private int time = 0;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model =
                ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_resource_library_home;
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
        initToolBar(mBinding.tbg.toolbar, getString(R.string.home_resource_title));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The recommended page is requested only after the columns load successfully; on failure
        // the refresh is ended here, because no page request will end it.
        model.getColumnData().observe(this, value -> {
            if (value.getIntValue("code") == 200) {
                JSONArray data = value.getJSONArray("data");
                columnBeans.clear();
                if (data != null) {
                    columnBeans.addAll(JSONArray.parseArray(data.toJSONString(), ColumnBean.class));
                }
                columnBeans.add(new ColumnBean());
                // Removing before adding keeps a single copy of the shared decoration, which both
                // grids use.
                mBinding.rcColumn.removeItemDecoration(decoration);
                mBinding.rcColumn.addItemDecoration(decoration);
                columnAdapter.notifyDataSetChanged();
                model.getRecommendResourcePage(current);
            } else {
                mBinding.refreshLayout.finishRefresh();
                show(value.getString("msg"));
            }
        });

        model.getData().observe(this, value -> {
            // The id of the playing item is captured before the list is cleared, so playback can
            // be found again after the reload; -1 stands for no playing item.
            long playingId = index >= 0 && index < list.size() ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            // On a failed page request the list is not refilled; on page 1 it stays cleared and
            // the empty view shows.
            if (value.getIntValue("code") == 200) {
                JSONArray data = value.getJSONArray("data");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays enabled only when a full page came back; for example, if
                    // pageSize is 10 and 7 items arrive, there is nothing further to fetch.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == data.size());
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.rcView.removeItemDecoration(decoration);
                mBinding.rcView.addItemDecoration(decoration);
            } else {
                // Rolling back makes the next load-more retry the same page; page 1 is never
                // decremented.
                if (current > 1) current -= 1;
                show(value.getString("msg"));
            }
            // Re-maps the playing item to its new position, e.g. id 57 moving from position 3 to 1
            // gives index 1; if it vanished, the result is -1 and getPlayAudio(-1) stops the
            // player.
            if (index >= 0) {
                index = ResourceLibraryBean.indexOf(list, playingId);
                if (index == -1) {
                    getPlayAudio(-1);
                }
            }
            mBinding.layoutContent.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        AudioListener(100);
        mBinding.tbg.item1.setOnClickListener(v -> {
            // Each navigation is abandoned when showNoSubscriptionDialog returns false.
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            // Saves the playback position and releases the player before another screen opens.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class).putExtra("typeId", 0));
        });

        columnAdapter.setOnItemClickListener((parent, view, position) -> {
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            getAudioCurrent();
            // Column ids 3, 4 and 9 open their own screens, id 0 opens the favorites screen, and
            // any other id opens the generic list with the same typeId and title extras.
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

        // Reloads columns first; their observer then requests page current, which is 1 here.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            model.getResourceColumn();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getRecommendResourcePage(current);
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            //点击资源,记录阅读量并按类型跳转
            if (!Utils.showNoSubscriptionDialog(mContext)) return;
            getJumpType(position);
        });
    }

    public void initRecyclerView() {
        decoration = new SpacesItemDecoration(10);
        mBinding.rcColumn.setLayoutManager(new GridLayoutManager(mContext, 4));
        columnAdapter = new BaseAdapter<ColumnBean, ItemColumnBinding>(mContext, columnBeans, R.layout.item_column) {
            @Override
            public void convert(ItemColumnBinding holder, ColumnBean item, int position) {
                super.convert(holder, item, position);
                // An id of 0 is drawn as the built-in favorites tile instead of using server image
                // and name.
                if (item.getId() == 0) {
                    holder.ivIcon.setImageResource(R.drawable.resource_collect);
                    holder.tvTitle.setText("我的收藏");
                } else {
                    ImageUtils.setImag(mContext, item.getImageURL(), holder.ivIcon);
                    holder.tvTitle.setText(item.getName());
                }
            }
        };
        mBinding.rcColumn.addItemDecoration(decoration);
        mBinding.rcColumn.setAdapter(columnAdapter);


        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceLibraryBinding>(mContext, list, R.layout.item_resource_library) {
            @Override
            public void convert(ItemResourceLibraryBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                if (!TextUtils.isEmpty(item.getHomeURL())) {
                    // The URL is kept in the view's tag so rebinding the same item does not reload
                    // the image; the empty-URL branch clears the tag so a later URL still loads.
                    if (!item.getHomeURL().equals(holder.ivIcon.getTag())) {
                        holder.ivIcon.setTag(item.getHomeURL());
                        ImageUtils.setImag(mContext, item.getHomeURL(), holder.ivIcon, R.drawable.img_zyk_default);
                    }
                } else {
                    holder.ivIcon.setTag(null);
                    holder.ivIcon.setImageResource(R.drawable.default_template);
                    holder.ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                holder.setBean(item);
                holder.ivCollection.setOnClickListener(v -> {
                    // Toggles 1 to 0, and any other value to 1; the local item is updated at once
                    // while the model sends the change.
                    int isCollection = item.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(isCollection);
                    model.setCollection(item.getId(), isCollection);
                    adapter.notifyItemChanged(position);

                });
                holder.executePendingBindings();
            }
        };
        // Shortens the change animation that notifyItemChanged triggers to 10 ms.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The event map carries a long id and an int isCollection; only the first matching item is
        // updated.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap object = (HashMap) event.object;
            long id = (long) object.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) object.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap object = (HashMap) event.object;
            // Type 100 is the value this screen passes to the full player in AudioListener(100),
            // so only playback events for this screen are handled.
            if ((int) object.get("type") == 100) {
                time = (int) object.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) object.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) object.get("id");
                // If the id is not in the current list, index keeps its previous value and the bar
                // keeps the old title.
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                // After 50 ms the duration listener is registered again and the stream restarts
                // for list.get(index); once it reports a duration, playback resumes at the saved
                // time if isPlay is set.
                isBuffering = false;
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(time -> {//返回时长
                        this.total = time;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + ResourceLibraryHomeActivity.this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            // pauseAudio takes the wanted play state, so true resumes playback.
                            AudioUtils.getInstance().pauseAudio(true);
                            if (ResourceLibraryHomeActivity.this.time > 0) {
                                AudioUtils.getInstance().audioSeekTo(ResourceLibraryHomeActivity.this.time);
                                ResourceLibraryHomeActivity.this.time = 0;
                            }
                        }
                    });
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());//开始播放
                }, 50);
            }
        }
    }

    //按资源类型跳转:视频、音频、文件、图文
    private void getJumpType(int position) {
        // Counts a view on the server, then dispatches on the first non-empty URL in the order
        // video, audio, file; an item with none opens as image-and-text content.
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());

        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            // Watch counts go up locally for every type; for audio this happens inside
            // getPlayAudio instead.
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", bean.getVideoURL()).putExtra("time", bean.getTime()).putExtra("name", bean.getResourceName()));
            // Opening any non-audio resource stops the bottom player.
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            // Tapping the item that is already playing stops it, because getPlayAudio treats
            // position == index as a stop.
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title", bean.getResourceName()).putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title", list.get(position).getResourceName()).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Wires the bottom audio bar: the duration listener, the play/pause button and the bar itself,
     * which opens the full player; type is forwarded so its playback events return to this screen.
     */
    private void AudioListener(int type) {
        AudioUtils.getInstance().setOnAudioListener(time -> {//返回时长
            this.total = time;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(true);
                if (ResourceLibraryHomeActivity.this.time > 0) {
                    AudioUtils.getInstance().audioSeekTo(ResourceLibraryHomeActivity.this.time);
                    ResourceLibraryHomeActivity.this.time = 0;
                }
            }
        });
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            // With a live player, a saved position is applied before resuming, and pause/resume is
            // skipped until buffering finishes; without one the stream is started again from
            // list.get(index).
            if (AudioUtils.getInstance().getMediaPlayer() != null) { //是否初始化完毕
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering)
                    AudioUtils.getInstance().pauseAudio(isPlay);//暂停或播放音频
            } else {
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());//开始播放
            }
        });

        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only items with an audio URL are handed to the full player.
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < this.list.size(); i++) {
                if (!TextUtils.isEmpty(this.list.get(i).getAudioURL()))
                    list.add(this.list.get(i));
            }
            int time = AudioUtils.getInstance().audioCurrent();
            // The start time prefers the saved time, then the live position, with -1 mapped to 0;
            // for example, time 0 and a position of 45000 send 45000, and negative totals send 0.
            startActivity(new Intent(mContext, AudioPalyActivity.class).putExtra("currentPosition", this.list.get(index).getId()).putExtra("time", this.time > 0 ? this.time : (time == -1 ? 0 : time)).putExtra("totalTime", this.total <= 0 ? 0 : total).putExtra("list", list).putExtra("type", type).putExtra("isPlay", isPlay));
            // The mini player pauses while the full player takes over.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    //    播放音频
    private void getPlayAudio(int position) {
        // Passing -1, or the index already playing, stops playback: it hides the bar, releases the
        // player and stops the end-of-track polling.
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
            // Until the duration listener fires, isBuffering stays false and the spinner replaces
            // the play button, so taps cannot pause a stream that is not ready.
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());//开始播放
            // Starts the 20 ms polling loop that detects the end of the track.
            handler.sendEmptyMessageDelayed(1, 20);

            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses playback and switches the icon back to play; it does not
        // release the player.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once a duration is known, less than 1000 remaining counts as finished; e.g. total
            // 180000 at position 179500 leaves 500, so all audio state resets and the bar hides;
            // otherwise the loop reschedules itself.
            int i = AudioUtils.getInstance().audioCurrent();
            if (total > 0) {
                if (total - i < 1000) {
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
            } else {
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending polls are dropped so the handler never touches the binding after destruction.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    private void getAudioCurrent() {
        // Acts only while the bar is visible. It saves the position (negatives become 0), marks
        // playback paused and releases the player, but keeps index and the bar so play can restart
        // the stream and seek back to time.
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int audioCurrent = AudioUtils.getInstance().audioCurrent();
            time = audioCurrent > 0 ? audioCurrent : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
