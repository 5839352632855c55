/*
 * Lists resource-library search results in a paged pull-to-refresh list and plays audio items in a
 * bottom mini player. Search events set the query and trigger a refresh, and the observer merges
 * each page into the shared list. A tapped item is routed by which URL it has: video, file and
 * image-text items open their own screens, while audio items go to getPlayAudio. getPlayAudio
 * starts the AudioUtils singleton and a handler that polls progress every 20 ms. The fields index,
 * isPlay, isBuffering, total and time hold player state shared by the click handlers, events, the
 * polling handler and lifecycle callbacks; an index of -1 means no item is loaded.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.FragmentSearchBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.model.resourcelibrary.AudioPalyActivity;
import com.zy.gardener.model.resourcelibrary.GraphicActivity;
import com.zy.gardener.model.resourcelibrary.VideoActivity;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.SearchResourceLibraryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchlibraryFragment extends BaseFragment<FragmentSearchBinding, SearchResourceLibraryBean> {

    private BaseAdapter adapter;
    private SearchResourceLibraryBean model;
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private int current = 1;
    private String content = "";
    /**
     * Position in list of the item shown in the mini player, or -1; the player click handlers read
     * list.get(index) while the player is visible.
     */
    private int index = -1;
    private boolean isPlay = false;//播放器是否在播放
    private boolean isBuffering = false;//音频是否已缓冲完成
    /**
     * Filled in by the duration callback and 0 until then; the polling handler skips its end check
     * while this is 0.
     */
    private int total = 0;//总的播放时长
    /**
     * Resume position received from a play event; it is applied by one seek when playback resumes
     * and then reset to 0.
     */
    private int time = 0;//播放的时长

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }


    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(SearchResourceLibraryBean.class);
    }

    @Override
    public SearchResourceLibraryBean initViewModel() {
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
            // Page 1 replaces the list and later pages append to it; unlike the task search, a
            // failed page does not move current back.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Load more stays on only when the page holds exactly Constants.pageSize
                    // items; a null data array leaves it unchanged.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else if (jsonObject.getIntValue("code") != 201) {
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        // Sets the duration callback and the mini-player handlers; the item click listener below
        // requires initRecyclerView to have created the adapter already.
        AudioListener(3);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // Playing audio is stopped before the list is reloaded, so that index cannot point at
            // a replaced item.
            if (index != -1) {
                getPlayAudio(-1);
            }
            if (TextUtils.isEmpty(content)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                model.getSearchResourcePage(content, current, 0);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getSearchResourcePage(content, current, 0);
        });
        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.executePendingBindings();
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.loadImage(mContext, item.getHomeURL(), holder.ivIcon, R.drawable.default_template, 7);
                holder.ivCollection.setOnClickListener(v -> {
                    // Toggles the value: 1 becomes 0 and any other value becomes 1. The row
                    // updates at once, and the new value is passed to model.setCollection without
                    // waiting for a reply.
                    int isCollection = item.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(isCollection);
                    model.setCollection(item.getId(), isCollection);
                    adapter.notifyItemChanged(position);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }


    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.HOME_SEARCH_CODE == event.action) {
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;
            int code = (int) object.get("code");
            content = object.get("content").toString();
            // Code 1 runs the search through autoRefresh; code 2 clears the results and also stops
            // the mini player.
            if (code == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (code == 2) {
                list.clear();
                if (adapter != null) {
                    if (index != -1) {
                        getPlayAudio(-1);
                    }
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            }
        } else if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;
            // The event carries an id and an isCollection value; the id must arrive as a Long for
            // this cast, and only the first matching item is updated.
            long id = (long) object.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((Integer) object.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // This check stands outside the chain above, so it runs for every event whatever its
        // action.
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> eventObject = (HashMap<String, Object>) event.object;
            int type = (int) eventObject.get("type");
            // A type 3 event restores the player for an item in this list: resume position, play
            // flag and which item is shown. If no item matches the id, index keeps its earlier
            // value.
            if (type == 3) {
                time = (int) eventObject.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) eventObject.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) eventObject.get("id");
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;
                // The player restarts after a 50 ms delay with a fresh duration callback. Once the
                // duration is known, playback resumes through pauseAudio(true) and the stored time
                // is used for one seek.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(time -> {//获取总时长
                        total = time;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (this.time > 0) {
                                AudioUtils.getInstance().audioSeekTo(this.time);
                                this.time = 0;
                            }
                        }
                    });
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                }, 50);
                return;
            }
        } else if (Constants.AUDIO_PLAY_CODE == event.action) {
            // This event stops and hides the mini player.
            getPlayAudio(-1);
        }
    }

    //跳转到各自资源界面
    private void getJumpType(int position) {
        // Each tap records a view through setNumberView. URLs are checked in the order video,
        // audio, file, so an item with both a video and an audio URL opens as video. Non-audio
        // branches stop the mini player and raise the local watch count, while getPlayAudio does
        // this for audio.
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());//统计次数
        if (!TextUtils.isEmpty(bean.getVideoURL())) {//视频
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {//音频
            // Tapping the item that is already playing stops it, because getPlayAudio treats
            // position == index as a stop.
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {//文件
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class)
                    .putExtra("title", bean.getResourceName())
                    .putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {//图文资源
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so that the raised watch count shows.
        adapter.notifyItemChanged(position);
    }

    /**
     * @param type 3 表示搜索页加载的音频
     */
    private void AudioListener(int type) {
        // Runs when the player reports the total length: it marks buffering done and swaps the
        // spinner for the play button. While isPlay is set, it resumes through pauseAudio(true)
        // and applies any pending seek once.
        AudioUtils.getInstance().setOnAudioListener(time -> {//获取总时长
            total = time;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(true);
                if (this.time > 0) {
                    AudioUtils.getInstance().audioSeekTo(this.time);
                    this.time = 0;
                }
            }
        });
        // Toggles isPlay. When a player exists, any pending resume position is applied first, and
        // pause or resume is sent only after buffering has finished; when no player exists, the
        // current item's audio is started again.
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
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only items with an audio URL go to the full player, together with the current item's
            // id as "currentPosition".
            ArrayList<ResourceLibraryBean> audioList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    audioList.add(list.get(i));
                }
            }
            // The start position prefers the stored time and then the current position, treating
            // -1 as 0; for example, a time of 0 and an audioCurrent of -1 give 0.
            int timeLong = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                            .putExtra("currentPosition", list.get(index).getId())
                            .putExtra("time", time > 0 ? time : timeLong == -1 ? 0 : timeLong)
                            .putExtra("totalTime", total > 0 ? total : 0)
                            .putExtra("list", audioList)
                            .putExtra("type", type)
                            .putExtra("isPlay", isPlay)
            );
            // The mini player pauses while the full player screen takes over.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    //搜索音频播放，position 为 -1 或当前播放项时停止播放
    private void getPlayAudio(int position) {
        // A position of -1, or the position already playing, stops the audio: index is reset, the
        // player is hidden and destroyed, and polling stops. Any other position loads that item
        // and starts polling after 20 ms.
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
            // Stays false until the duration callback fires, so the play button sends no pause or
            // resume to a player that is still loading.
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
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
        // Clearing isPlay also keeps a later duration callback from resuming playback while the
        // screen is paused.
        if (isPlay) {
            isPlay = false;
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued poll before the player is released.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    /**
     * Created on the thread that builds the fragment, so its polls run on that thread's looper;
     * each message checks progress and queues the next one 20 ms later.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int timeLong = AudioUtils.getInstance().audioCurrent();
            // Ends the session when less than 1000 remains before total; for example, a total of
            // 180000 and a position of 179500 leave 500, so the state resets and no further poll
            // is queued.
            if (total > 0 && total - timeLong < 1000) {//当前播放进度，和总进度进行对比，到一定点的时候清除播放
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
}
