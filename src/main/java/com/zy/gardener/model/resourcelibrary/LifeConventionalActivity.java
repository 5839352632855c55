/*
 * Shows a paged, filterable list of resource-library items for one typeId. Each item opens by its
 * media kind, and a bottom bar plays audio items. Refresh and load-more call
 * model.getResourceListByCondition with the current page and filters, and the LiveData observer
 * merges each page into list and finds the playing item again. The filter popups change identity,
 * age or status and refresh the list when they close. Audio state lives in the fields index,
 * isPlay, isBuffering, total and time, shared with the AudioUtils singleton, the polling handler
 * and events sent back from AudioPalyActivity.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.ActivityLifeconventionalBinding;
import com.zy.gardener.databinding.ItemLifeconventionalBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 日常生活常规
 */

public class LifeConventionalActivity extends BaseActivity<ActivityLifeconventionalBinding, ResourceLibraryModel> {

    private ResourceLibraryModel model;
    private int typeId;
    /**
     * Page number for the next request. It is reset to 1 on refresh and rolled back when a later
     * page fails.
     */
    private int current = 1;
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private BasePopupWindow window;
    private String[] identitys = {"全部", "幼儿", "教师1", "教师2(保育员)", "保健医生"};
    private String[] statuss = {"全部", "入园", "盥洗", "饮水", "如厕", "进餐", "午睡", "离园"};
    /**
     * Age filter labels. As with identitys and statuss, position 0 is the "all" entry, and the
     * selected position is stored in age.
     */
    private String[] ages = DataUtils.getGades(true);
    /**
     * identity, age and status hold the selected popup position for each filter. type says which
     * filter popup is open (0 identity, 1 age, 2 behavior). index is the list position of the item
     * in the audio bar, or -1 when the bar is closed.
     */
    private int identity = 0, status = 0, age = 0, type = 0,index=-1;
    /**
     * isBuffering turns true only once the audio listener has reported a duration. Until then the
     * play button only flips isPlay and does not call pauseAudio.
     */
    private boolean isPlay=false,isBuffering=false;
    /**
     * total is the duration reported by the audio listener, and stays 0 until it arrives. time is
     * a saved resume position, in audioCurrent's units, applied once and then cleared.
     */
    private int total=0,time=0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_lifeconventional;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        typeId = getIntent().getIntExtra("typeId", 0);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registers the audio callbacks and bar click handlers before results can arrive, so the
        // bar works for items started from the first page.
        AudioListener(2);
        model.getResourceData().observe(this, response -> {
            // The playing item's id is captured before list is cleared, because a refresh can move
            // or drop that item.
            long playingId = index >= 0 && index < list.size() ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (response.getIntValue("code") == 200) {
                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays enabled only when the page came back full. A page of exactly
                    // Constants.pageSize rows suggests more may exist, and any shorter page ends
                    // paging.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // A failed later page steps current back, so the next load-more asks for the same
                // page again. Page 1 never drops below 1.
                if (current > 1) {
                    current--;
                }
                show(response.getString("msg"));
            }
            if (index >= 0) {
                // Finds the playing item in the new list by id. If indexOf yields -1 the item is
                // gone, so playback is stopped and the bar hidden.
                index = ResourceLibraryBean.indexOf(list, playingId);
                if (index == -1) {
                    getPlayAudio(-1);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            // Saves the playback position and tears down the player before leaving for search.
            // Returning uses the play button's restart path.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class)
                    .putExtra("typeId", typeId));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // Age position 0 ("all") is sent as 0, and any other position is sent one higher. For
            // example, age position 2 is sent as 3. Identity and status positions are sent
            // unchanged.
            model.getResourceListByCondition(current, typeId, age > 0 ? age + 1 : age, identity, status, 0, 0, 0, 0);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getResourceListByCondition(current, typeId, age > 0 ? age + 1 : age, identity, status, 0, 0, 0, 0);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            getJumpType(position);
        });
        //筛选
        mBinding.layoutIdentity.setOnClickListener(v -> {
            // type must be set before setClassification and showSelectPopupWindow, because both
            // read it to pick the header and the option list.
            type = 0;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutAge.setOnClickListener(v -> {
            type = 1;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutBehavior.setOnClickListener(v -> {
            type = 2;
            setClassification(true);
            showSelectPopupWindow();
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.setImag(mContext, item.getHomeURL(), holder.ivIcon, R.drawable.img_zyk_default);
                holder.ivCollection.setOnClickListener(v -> {
                    // Toggles the favorite flag: 1 becomes 0 and any other value becomes 1. The
                    // row is updated locally and redrawn at once, and the model call sends the new
                    // value.
                    int isCollection = item.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(isCollection);
                    model.setCollection(item.getId(), isCollection);
                    adapter.notifyItemChanged(position);
                });
                holder.executePendingBindings();
            }
        };
        // Keeps the change animation from notifyItemChanged down to 10 ms, so a favorite toggle or
        // watch-count bump redraws almost instantly.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * isArrow true marks the header of the current type as open, with accent color and up arrow.
     * false restores title color and down arrow. Other type values change nothing.
     */
    private void setClassification(boolean isArrow) {
        if (type == 0) {
            mBinding.tvIdentity.setTextColor(isArrow ? ContextCompat.getColor(mContext, R.color.colorbottomBar) :
                    ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivIdentity.setImageResource(isArrow ? R.drawable.up_arrow : R.drawable.down_arrow);
        } else if (type == 1) {
            mBinding.tvAge.setTextColor(isArrow ? ContextCompat.getColor(mContext, R.color.colorbottomBar) :
                    ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivAge.setImageResource(isArrow ? R.drawable.up_arrow : R.drawable.down_arrow);
        } else if (type == 2) {
            mBinding.tvBehavior.setTextColor(isArrow ? ContextCompat.getColor(mContext, R.color.colorbottomBar) :
                    ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivBehavior.setImageResource(isArrow ? R.drawable.up_arrow : R.drawable.down_arrow);
        }
    }

    private void showSelectPopupWindow() {
        // Only one filter popup is kept. Any earlier one is dismissed and dropped before a new one
        // is built.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.popup_lifeconventional);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                RecyclerView view = findViewById(R.id.rc_view);
                view.setLayoutManager(new LinearLayoutManager(mContext));
                // This local list shadows the field and holds the option labels for the current
                // type, not resources.
                List<String> list = Arrays.asList(type == 0 ? identitys : (type == 1 ? ages : statuss));
                BaseAdapter adapter = new BaseAdapter<String, ItemLifeconventionalBinding>(mContext, list, R.layout.item_lifeconventional) {
                    @Override
                    public void convert(ItemLifeconventionalBinding holder, String item, int position) {
                        super.convert(holder, item, position);
                        holder.tvTitle.setText(item);
                        // The option whose position matches the stored selection for the current
                        // type is drawn highlighted with a check mark.
                        boolean isPosition = false;
                        if (type == 0) {
                            isPosition = identity == position;
                        } else if (type == 1) {
                            isPosition = age == position;
                        } else if (type == 2) {
                            isPosition = status == position;
                        }
                        holder.tvTitle.setTextColor(isPosition ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.color666666));
                        holder.ivSelect.setVisibility(isPosition ? View.VISIBLE : View.GONE);
                    }
                };
                view.setAdapter(adapter);
                // Picking the option that is already selected returns early, so the popup stays
                // open. Otherwise the header shows the picked label, or its default caption for
                // position 0, and the popup closes.
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    if (type == 0) {
                        if (identity == position) {
                            return;
                        }
                        mBinding.tvIdentity.setText(position == 0 ? "角色分类" : list.get(position));
                        identity = position;
                    } else if (type == 1) {
                        if (age == position) {
                            return;
                        }
                        mBinding.tvAge.setText(position == 0 ? "年龄阶段" : list.get(position));
                        age = position;
                    } else if (type == 2) {
                        if (status == position) {
                            return;
                        }
                        mBinding.tvBehavior.setText(position == 0 ? "生活行为" : list.get(position));
                        status = position;
                    }
                    adapter.notifyDataSetChanged();
                    dismiss();
                });
            }
        }.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal resets the header and reloads page 1 with the current filters,
                // whether or not a new option was picked.
                setClassification(false);
                if (!mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.autoRefresh();
                } else {
                    // If a refresh is already running, it is finished first and a new one is
                    // started 400 ms later.
                    mBinding.refreshLayout.finishRefresh();
                    new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 400);
                }
            }
        });
        // The popup opens below the filter bar and aligns its background to it.
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Another screen changed a favorite. The first row with that id takes the new isCollection
        // value.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.object;
            long id = (long) data.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) data.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.object;
            int type = (int) data.get("type");
            // Type 2 matches the value this screen passes as "type" to AudioPalyActivity. The
            // event carries that screen's resume position, play state and item id back into the
            // bottom bar.
            if (type == 2) {
                time = (int) data.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) data.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) data.get("id");
                // The bar is pointed at the row whose id matches. If no row matches, index keeps
                // its previous value.
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering=false;
                // After a 50 ms delay, the listener is registered again and playback restarts from
                // the item's URL. The spinner shows until the listener reports a duration.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(time -> {
                        total = time;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            // The saved position is applied once, on the first ready callback
                            // after a restart, and then cleared so later callbacks do not seek
                            // again.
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
            }
        }
    }

    private void getJumpType(int position) {
        // Media kind is chosen in priority order: video, then audio, then file, then text. The
        // first non-empty URL wins, and text is the fallback. Audio rows go to the bar, and every
        // other kind opens its own screen and stops any audio.
        ResourceLibraryBean bean = list.get(position);
        // Reports the view to the model first. Except for audio, the watch count is also bumped
        // locally, so the redrawn row shows it without a reload. For audio, getPlayAudio bumps it
        // only when playback starts.
        model.setNumberView(bean.getId());
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            //视频
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            //音频
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class)
                    .putExtra("title", bean.getResourceName())
                    .putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {
            //文字
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * type is not used to pick behavior here. It is only passed through as the "type" extra to
     * AudioPalyActivity.
     */
    private void AudioListener(int type) {
        // Called once a duration is known: it stores total and marks buffering done. If the user
        // wants playback, it calls pauseAudio with isPlay's true value, as the play button does,
        // and seeks to any saved position once.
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
            // The button state flips first. With a live player, a saved position is applied on
            // resume, and pauseAudio is forwarded only after buffering is done.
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
                // With no player, for example after getAudioCurrent destroyed it, playback
                // restarts from the item's URL. The seek to the saved time happens later, in the
                // ready callback.
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // The full-player screen gets only items that have an audio URL, plus the current
            // item's id to start from.
            ArrayList<ResourceLibraryBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    list1.add(list.get(i));
                }
            }
            int currentTime = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : (currentTime == -1 ? 0 : currentTime))
                    .putExtra("totalTime", total > 0 ? total : 0)
                    .putExtra("list", list1)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Local playback is paused when the full player opens, and the bar's icon shows
            // paused.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    /**
     * Position -1, or the position already in the bar, closes the bar, destroys the player and
     * stops polling. Any other position loads that item, marks it playing, starts the audio and
     * begins polling every 20 ms.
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
            // isBuffering is cleared before startAudio, so play-button taps do not reach
            // pauseAudio until the new source reports its duration.
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            handler.sendEmptyMessageDelayed(1, 20);
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Polls the player every 20 ms. Because total stays 0 until a duration is reported, the end
     * check cannot fire while loading. When the remaining time drops under 1000, playback counts
     * as finished: with total 180000 and position 179500, 500 is under 1000, so all audio state is
     * reset and the bar hidden.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int currentTime = AudioUtils.getInstance().audioCurrent();
            if (total > 0 && (total - currentTime) < 1000) {
                total = 0;
                time = 0;
                isBuffering=false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else {
                // Polling goes on only while playback has not ended. Finishing, getPlayAudio(-1)
                // or onDestroy stops it.
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses playing audio and shows the play icon. The position is kept,
        // so the button can resume it.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending poll messages are removed before the player is destroyed, so no poll runs
        // against a torn-down player after the screen is gone.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    //获取音频播放时间
    private void getAudioCurrent() {
        // Runs only while the bar is visible. It saves the current position, clamped at 0, into
        // time, then destroys the player, so the next play tap takes the restart path and seeks
        // back.
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int currentTime = AudioUtils.getInstance().audioCurrent();
            time = currentTime > 0 ? currentTime : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
