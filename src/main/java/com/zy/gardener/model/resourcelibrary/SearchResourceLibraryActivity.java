/*
 * Searches resources by typed text, either the general library or the user's collections, and
 * shows the paged results in a list, with a bottom bar for playing an audio result. The search key
 * or a pull-to-refresh calls the view model, and the observer on its data rebuilds the shared
 * list, decides whether more pages can load and moves the playing-row index to the item's new
 * position by id. Tapping a row opens a video, file or text screen, or plays its audio in the bar.
 * Events from other screens sync collection flags and resume playback. A handler polls playback to
 * close the bar near the end of the track.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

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
import com.zy.gardener.databinding.ActivitySearchResourceLibraryBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.SearchResourceLibraryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResourceLibraryActivity extends BaseActivity<ActivitySearchResourceLibraryBinding, SearchResourceLibraryBean> {

    /**
     * Bound to the same list instance below, so changes to list only show after a notify call on
     * this adapter.
     */
    private BaseAdapter adapter;
    /**
     * Page number of the next or last requested page; 1 means a fresh query that replaces the
     * list.
     */
    private int current = 1;
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private SearchResourceLibraryBean model;
    /**
     * Category filter sent only with the library search, never with the collection search.
     */
    private int typeId = 0;
    private int type = 0;//1:收藏
    /**
     * Row in list whose audio is in the bottom bar, or -1 when the bar is hidden.
     */
    private int index = -1;
    /**
     * Whether the user wants audio playing; it drives the play/pause icon and what happens once
     * the player is ready.
     */
    private boolean isPlay = false;
    /**
     * False from the moment a track starts loading until the player's ready callback fires;
     * pause/resume is only sent when it is true.
     */
    private boolean isBuffering = false;
    /**
     * Duration reported by the ready callback; 0 means unknown, which also stops the end-of-track
     * check.
     */
    private int total = 0;
    /**
     * Saved playback position to seek to on the next start; 0 means start from the beginning and
     * no seek.
     */
    private int time = 0;

    @Override
    public int initContentView() {
        return R.layout.activity_search_resource_library;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it has to be assigned here.
        model= ViewModelProviders.of(this).get(SearchResourceLibraryBean.class);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SearchResourceLibraryBean initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        typeId = getIntent().getIntExtra("typeId", 0);
        // Type 1 (from the favourites screen) searches collections; without the extra the library.
        type = getIntent().getIntExtra("type", 0);
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, jsonObject -> {
            // Captured before the list is cleared so that the playing row can be found again after
            // the reload.
            long playingId = index >= 0 && index < list.size() ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else mBinding.layoutSearchbg.refreshLayout.finishLoadMore();

            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays enabled only when a full page came back: with a page size of
                    // 10, getting 10 items enables it, while 7 items means this was the last page.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size() ? true : false);
                } else {
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Rolls back the page counter on failure so the next load-more asks for the same
                // page again, for example a failed page 3 returns current to 2.
                if (current > 1)
                    current = current - 1;
                show(jsonObject.getString("msg"));
            }
            // If the playing item is gone from the new results, the lookup gives -1 and the bar is
            // stopped and hidden.
            if (index >= 0) {
                index = ResourceLibraryBean.indexOf(list, playingId);
                if (index == -1) {
                    getPlayAudio(-1);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // The 3 is forwarded to the full player screen; play events carrying type 3 are the ones
        // dealwithAction handles.
        AudioListener(3);
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                // A blank query clears the results and stops audio without sending any request.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    getPlayAudio(-1);
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // autoRefresh fires the refresh listener, which sends the actual request.
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                // Hides the no-data view until the observer decides again based on the response.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });

        // Clearing the query also stops any playing audio and empties the results.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            getPlayAudio(-1);
            list.clear();
            adapter.notifyDataSetChanged();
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
                // The clear button is only shown while the text is not blank.
                if (s.toString().trim().length() > 0)
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                else
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // Empty text ends the refresh at once, so the loading indicator does not stay on
            // without a request.
            if (mBinding.layoutSearchbg.edContent.getText().toString().length() == 0) {
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
                return;
            }
            if (type == 1)
                model.getCollectionPage(mBinding.layoutSearchbg.edContent.getText().toString(), current);//获取搜索资源
            else
                model.getSearchResourcePage(mBinding.layoutSearchbg.edContent.getText().toString(), current, typeId);//获取搜索资源
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and the observer steps it back if the
            // request fails.
            current++;
            if (type == 1)
                model.getCollectionPage(mBinding.layoutSearchbg.edContent.getText().toString(), current);//获取搜索资源
            else
                model.getSearchResourcePage(mBinding.layoutSearchbg.edContent.getText().toString(), current, typeId);//获取搜索资源
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> {
            finish();
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            getJumpType(position);
        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding viewHolder, ResourceLibraryBean item, int position) {
                super.convert(viewHolder, item, position);
                viewHolder.setBean(item);
                viewHolder.tvColumn.setText(item.getTypeName());
                ImageUtils.loadImage(mContext,item.getHomeURL(),viewHolder.ivIcon,R.drawable.default_template,7);

                // Flips the flag locally before the server call returns: 1 becomes 0 and any other
                // value becomes 1, then only this row is redrawn.
                viewHolder.ivCollection.setOnClickListener(v -> {
                    int l = item.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(l);
                    model.setCollection(item.getId(), l);
                    adapter.notifyItemChanged(position);
                });
            }
        };
        // A short change animation keeps the redraw after a collection toggle quick.
        mBinding.layoutSearchbg.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Another screen changed a collection flag; the first row with that id takes the new
        // value.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {//块收藏
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            long id = (long) map.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) map.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // Playback state sent back from the full player screen; type 3 matches the value this
        // screen sent there.
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            int type = (int) map.get("type");
            if (type == 3) {
                // Position to resume from, used by the ready callback below to seek once.
                time = (int) map.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) map.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) map.get("id");
                // Finds the returned track by id to set index and refill the bar; if no row
                // matches, index keeps its previous value.
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;
                // After 50 ms, registers a ready callback and restarts the track at list[index],
                // so index must be a valid row by then.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(time -> {
                        total = time;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + SearchResourceLibraryActivity.this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        // Once ready, only a playing state resumes, using the same
                        // pauseAudio(true) call the play button makes, then seeks to the saved
                        // time and clears it.
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (SearchResourceLibraryActivity.this.time > 0) {
                                AudioUtils.getInstance().audioSeekTo(SearchResourceLibraryActivity.this.time);
                                SearchResourceLibraryActivity.this.time = 0;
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

    /**
     * Records a view, then picks the screen by the first non-empty URL in this order: video,
     * audio, file, and otherwise the text content. Every branch except audio stops the bar; audio
     * toggles it through getPlayAudio, which also counts the view.
     */
    private void getJumpType(int position) {
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class)
                    .putExtra("title", bean.getResourceName())
                    .putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName()
                    ).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so the raised watch count shows.
        adapter.notifyItemChanged(position);
    }

    /**
     * Wires the bottom bar: a ready callback for newly loaded tracks, the play/pause button, and a
     * tap that opens the full player screen.
     */
    private void AudioListener(int type) {
        AudioUtils.getInstance().setOnAudioListener(time -> {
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
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            // With a player present, playing again seeks to any saved time first; pause/resume is
            // only sent after the track is ready, otherwise the ready callback applies isPlay.
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay) {
                    if (time > 0) {
                        AudioUtils.getInstance().audioSeekTo(time);
                        time = 0;
                    }
                }
                if (isBuffering)
                    AudioUtils.getInstance().pauseAudio(isPlay);
            } else {
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only rows with audio are passed on, along with the current id so the player screen
            // can find its place.
            ArrayList<ResourceLibraryBean> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL()))
                    newList.add(list.get(i));
            }
            int currentTime = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : (currentTime == -1 ? 0 : currentTime))
                    .putExtra("totalTime", total > 0 ? total : 0)
                    .putExtra("list", newList)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Pauses local playback so it does not keep playing while the full player screen is
            // shown.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    /**
     * Passing -1 or the row that is already playing stops the player, hides the bar and cancels
     * polling; any other row starts that row's track, shows a loading spinner until ready, and
     * begins polling after 20 ms.
     */
    private void getPlayAudio(int position) {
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
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            handler.sendEmptyMessageDelayed(1, 20);
            // The view count goes up only when a new track is started, not when the bar is
            // stopped.
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);

            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);

        }
    }

    // Polls playback position and hides the player once the track is within 1s of its end
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int currentTime = AudioUtils.getInstance().audioCurrent();
            // Every 20 ms, the bar is closed once less than 1000 of the duration remains: a total
            // of 180000 with the position at 179200 leaves 800, so all playback state is reset and
            // the player destroyed.
            if (total > 0 && total - currentTime < 1000) {
                total = 0;
                time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else
                handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses audio and shows the play icon, so the user has to resume it.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued poll before releasing the player so the handler does not touch the
        // closed bar.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().audioDestroy();
    }

    /**
     * While the bar is visible, saves the current position into time, marks playback as stopped
     * and releases the player; the next play then reloads the track and seeks to that time.
     */
    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int currentTime = AudioUtils.getInstance().audioCurrent();
            time = currentTime > 0 ? currentTime : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
