/*
 * Shows the user's collected resources in a paged, pull-to-refresh list. Each row opens as a
 * video, audio, file or graphic-text page. Audio plays in a bottom player bar on this screen. The
 * view model delivers pages through getData(), and the observer merges them into list while the
 * refresh and load-more listeners move the page counter current. Player state (index, isPlay,
 * isBuffering, total, time) is shared by the row-click path (getJumpType, then getPlayAudio), the
 * bar's buttons, the polling handler and events handled in dealWithAction.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.ActivityResourceCollectBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceCollectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResourceCollectActivity extends BaseActivity<ActivityResourceCollectBinding, ResourceCollectModel> {
    private BaseAdapter adapter;
    private ResourceCollectModel model;
    /**
     * Page number of the latest request: 1 on refresh, pre-incremented for load-more, and stepped
     * back when a request fails.
     */
    private int current = 1;
    private List<ResourceLibraryBean> list = new ArrayList<>();
    /**
     * Position in list of the audio row shown in the bottom bar, or -1 when no audio is selected.
     */
    private int index = -1;
    /**
     * isBuffering becomes true once the audio listener reports a total length; until then the play
     * button changes only the icon and does not toggle the player.
     */
    private boolean isPlay = false, isBuffering = false;
    /**
     * Track length reported by the audio listener, in the same units as audioCurrent(); 0 until
     * the listener fires and after playback ends.
     */
    private int total = 0;
    /**
     * Saved playback position to seek to on the next play; 0 means there is nothing to resume.
     */
    private int time = 0;

    // Polls the playback position and hides the player bar once the audio is near its end
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Re-posts itself every 20 ms until it returns early, and getPlayAudio is the only
            // place that starts it. For example, with total 60000 and a position of 59200 the gap
            // is 800, under 1000, so all state resets and the bar hides.
            int duration = AudioUtils.getInstance().audioCurrent();
            // The total > 0 check keeps the loop running while the stream is still buffering and
            // total is not yet known.
            if (total > 0 && total - duration < 1000) {
                total = 0;
                time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
                return;
            }
            handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_resource_collect;
    }

    @Override
    public int initVariableId() {
        return 61;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceCollectModel.class);
    }

    @Override
    public ResourceCollectModel initViewModel() {
        // Returns the field set in init, so it is null if called before init has run.
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.resource_collect));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // Page 1 means a refresh, so on success the old rows are dropped before the new ones are added.
            if (current == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            // Code 200 is treated as success; any other code shows the server message.
            if (result.getIntValue("code") == 200) {
                if (current == 1) {
                    list.clear();
                }
                JSONArray array = result.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Only a full page enables load-more. With a pageSize of 10, a page of 7 rows
                    // disables it.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == array.size());
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                // The empty view follows the merged list, not the size of the latest page.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Stepping back lets the next load-more request the failed page again. If page 3
                // fails, current drops to 2 and the next ++current asks for 3.
                if (current > 1) {
                    current--;
                }
                show(result.getString("msg"));
            }
            // Runs on success and on failure, so the list redraws after the refresh indicator
            // stops.
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Type 1 is passed on to the full-screen player, and dealWithAction reacts only to play
        // events that carry type 1.
        AudioListener(1);

        mBinding.tbg.item1.setOnClickListener(v -> {//搜索
            // Saves the current position into time and stops the audio before the search screen
            // opens.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class)
                    .putExtra("typeId", 1).putExtra("type", 1));
        });
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {//下拉刷新
            current = 1;
            model.getCollectionPage(1);
        });
        mBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {//上拉加载
            // Pre-increment, so current already holds the page being requested when the result
            // arrives.
            model.getCollectionPage(++current);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            getJumpType(position);
        });
    }


    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(
                mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.setImag(ResourceCollectActivity.this.mContext, item.getHomeURL(), holder.ivIcon, R.drawable.img_zyk_default);

                holder.ivCollection.setOnClickListener(v -> {
                    // Removes by the bound position. Removing a row above the playing one shifts
                    // index down so it still names the same audio: with index 4, removing row 2
                    // makes index 3.
                    ResourceCollectActivity.this.list.remove(position);
                    if (position < index) {
                        index--;
                    }
                    // Un-collects the item through the model, then posts the change with
                    // isCollection 0 so that other screens can drop or update the same id.
                    model.setCollection(item.getId(), 0);
                    HashMap map = new HashMap();
                    map.put("id", item.getId());
                    map.put("isCollection", 0);
                    ResourceCollectActivity.this.postEvent(Constants.AUDIO_FAVORITES_CODE, map);
                    notifyDataSetChanged();
                });

                holder.executePendingBindings();
            }
        };
        // A short change animation keeps the notifyItemChanged in getJumpType from fading the row
        // visibly.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * 事件
     */
    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {//收藏
            HashMap map = (HashMap) event.object;
            // The casts expect a Long id and an Integer isCollection in the map; other types throw
            // ClassCastException.
            long id = (long) map.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        int isCollection = (int) map.get("isCollection");
                        // A value of 0 removes the row; any other value only updates the row's
                        // flag. Only the first matching id is handled.
                        if (isCollection == 0) {
                            list.remove(i);
                        } else {
                            list.get(i).setIsCollection(isCollection);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap map = (HashMap) event.object;
            int type = (int) map.get("type");
            // Applies the state handed back by the full-screen player: the resume time, whether it
            // was playing, and which item by id. If the id is not in list, index keeps its old
            // value.
            if (type == 1) {
                time = (int) map.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) map.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) map.get("id");
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;
                // After 50 ms the listener is registered again and the stream restarts from the
                // row's URL. When the player reports its length, playback resumes if isPlay is set
                // and seeks to the saved time.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(totalTime -> {
                        total = totalTime;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(isPlay);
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
        }
    }


    private void getJumpType(int position) {
        ResourceLibraryBean bean = list.get(position);
        //添加浏览量
        model.setNumberView(bean.getId());
        // Check order decides the type: a video URL wins, then audio, then file, and anything else
        // opens as graphic-text. Every non-audio path calls getPlayAudio(-1) to stop and hide the
        // bar.
        if (!TextUtils.isEmpty(bean.getVideoURL())) {//视频
            // The watch count is raised locally after reporting the view, and notifyItemChanged at
            // the end redraws it.
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {//音频
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {//文件
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class)
                    .putExtra("title", bean.getResourceName())
                    .putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));

        } else {//图文
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    private void AudioListener(int type) {
        // Fires when the player is ready with the track length. It swaps the spinner for the play
        // button and, if isPlay is set, passes isPlay to pauseAudio, the same call the play button
        // uses, then seeks to any saved time once.
        AudioUtils.getInstance().setOnAudioListener(totalTime -> {
            total = totalTime;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(isPlay);
                if (time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
            }
        });

        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            // If a player exists, a pending resume time is applied before toggling, and the toggle
            // reaches the player only after buffering. If the player was destroyed (for example by
            // getAudioCurrent), the stream restarts from index's URL and the listener resumes it.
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
            // Only rows with an audio URL go to the full-screen player's list.
            ArrayList<ResourceLibraryBean> audioList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    audioList.add(list.get(i));
                }
            }
            // A saved time wins; otherwise the live position is used, with -1 mapped to 0.
            int duration = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : (duration == -1 ? 0 : duration))
                    .putExtra("totalTime", total > 0 ? total : 0)
                    .putExtra("list", audioList)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Local playback is paused so the opened player screen takes over the audio.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position) {
        // Clicking the row that is already playing, or passing -1, stops playback and hides the
        // bar. With index 3, clicking row 3 again takes the else branch.
        if (position != index && position != -1) {
            index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            // Starts the end-of-track polling loop in handler.
            handler.sendEmptyMessageDelayed(1, 20);

            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        } else {
            // Resets index and removes pending polls so the handler does not act on a destroyed
            // player.
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Pauses when the screen leaves the foreground and updates the icon so the bar matches the
        // player.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling loop before the player is released so no queued message runs after
        // destruction.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    private void getAudioCurrent() {
        // Acts only while the bar is visible. It stores the position in time, which is clamped to
        // 0 when audioCurrent() is not positive, so a later play resumes there.
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int duration = AudioUtils.getInstance().audioCurrent();
            time = duration > 0 ? duration : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
