/*
 * Shows a paged list of resource-library entries filtered by three dropdowns (age band, routine
 * activity and a third "identity" option list) and plays audio entries in a bottom bar. Each
 * filter popup stores a position in age, status or identity; closing the popup refreshes page 1,
 * and the request sends those positions offset by 2, 1 and 1. Responses from the view model's
 * resource LiveData replace or extend list, then the playing item is found again by id so index
 * stays valid. Playback state is shared by index, isPlay, isBuffering, total and time, and is
 * changed by the audio listener, the polling handler, events from other screens and lifecycle
 * callbacks.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.zy.gardener.databinding.ActivityStrategyBinding;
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

public class StrategyActivity extends BaseActivity<ActivityStrategyBinding, ResourceLibraryModel> {
    /**
     * Page number of the next or latest request; 1 means the response replaces the list, load-more
     * increments it before requesting, and a failed response rolls it back.
     */
    private int current = 1;
    private BaseAdapter adapter;
    private List<ResourceLibraryBean> list = new ArrayList<ResourceLibraryBean>();
    private ResourceLibraryModel model;
    /**
     * Options for the third filter, rebuilt from DataUtils.getGades(age, status) whenever age or
     * status changes, with identity reset to 0 at the same time.
     */
    private List<String> identitys = new ArrayList<String>();
    /**
     * Positions in these arrays are what age and status hold; the request sends age + 2 and status
     * + 1, so the second entry of ages goes out as 3.
     */
    private String[] statuss = {"入园", "盥洗", "饮水", "如厕", "进餐", "午睡", "离园"};
    private String[] ages = {"小班", "中班", "大班"};
    private int identity = 0;
    private int status = 0;
    private int age = 0;
    /**
     * Which filter popup is open: 0 age, 1 status, 2 identity; setClassification and the popup
     * adapter both read it, so it must be set before either runs.
     */
    private int type = 0;
    private BasePopupWindow window;
    private int typeId;
    /**
     * Position in list of the item loaded in the bottom audio bar, or -1 when nothing is loaded.
     */
    private int index = -1;
    /**
     * isPlay is the play or pause state shown on the bar button; isBuffering turns true once the
     * audio listener reports a duration, and pause or resume is only forwarded to the player after
     * that.
     */
    private boolean isPlay = false, isBuffering = false;
    /**
     * Duration reported by the audio listener, compared in milliseconds by the polling handler; 0
     * means not yet known.
     */
    private int total = 0;
    /**
     * Position to seek to once the player is ready; 0 means no pending seek.
     */
    private int time = 0;

    /**
     * Polls every 20 ms and treats the track as finished when it is within 1000 ms of total, e.g.
     * total 180000 and position 179200 leaves 800, so state resets, the bar hides and the player
     * is released. While total is 0 it keeps polling; getPlayAudio starts and cancels the loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int current = AudioUtils.getInstance().audioCurrent();
            if (total > 0 && total - current < 1000) {
                total = 0;
                time = 0;
                isBuffering = isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_strategy;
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
        // The typeId extra defaults to 0 and is passed to every list request and to the search
        // screen.
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        // Starting options match the default age 0 and status 0.
        identitys.addAll(DataUtils.getGades(0, 0));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        typeId = getIntent().getIntExtra("typeId", 0);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The 2 is sent as the "type" extra to the full player, and play events carrying type 2
        // are the ones handled in dealWithAction.
        AudioListener(2);
        model.getResourceData().observe(this, response -> {
            // The playing item's id is captured before a page-1 response clears the list, because
            // index will no longer point at the same entry afterwards.
            long playingId = index >= 0 && index < list.size() ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else mBinding.refreshLayout.finishLoadMore();
            if (response.getIntValue("code") == 200) {
                JSONArray array = response.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays enabled only when a full page came back; a shorter page
                    // means the last one was reached.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == array.size());
                } else mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Rolling the page back means the next load-more asks for the same page again.
                if (current > 1) current--;
                show(response.getString("msg"));
            }
            // The playing item is found again by id in the new list; if it is gone,
            // getPlayAudio(-1) stops playback and hides the bar.
            if (index >= 0) {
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
        mBinding.tbg.item1.setOnClickListener(view -> {
            // Saves the playback position and releases the player before leaving for the search
            // screen.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class).putExtra("typeId", typeId));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // Arguments are page, typeId, age + 2, 0, status + 1, 0, identity + 1, 0, 0; load-more
            // sends the same filter values.
            model.getResourceListByCondition(current, typeId, age + 2, 0, status + 1, 0, identity + 1, 0, 0);
        });
        // The pre-increment makes the request ask for the page after the last loaded one.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getResourceListByCondition(++current, typeId, age + 2, 0, status + 1, 0, identity + 1, 0, 0));
        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));
        mBinding.layoutAge.setOnClickListener(view -> {
            type = 0;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutBehavior.setOnClickListener(view -> {
            type = 1;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutIdentity.setOnClickListener(view -> {
            type = 2;
            setClassification(true);
            showSelectPopupWindow();
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is bound to list itself, so every change to list is followed by a notify
        // call.
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean itemData, int position) {
                super.convert(holder, itemData, position);
                holder.setBean(itemData);
                holder.tvColumn.setText(itemData.getTypeName());
                ImageUtils.setImag(mContext, itemData.getHomeURL(), holder.ivIcon, R.drawable.img_zyk_default);
                holder.ivCollection.setOnClickListener(view -> {
                    // Flips the favourite flag between 1 and 0 locally and sends it to the model
                    // at once, redrawing the row without waiting for a reply.
                    int isCollection = itemData.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(isCollection);
                    model.setCollection(itemData.getId(), isCollection);
                    adapter.notifyItemChanged(position);
                });
                holder.executePendingBindings();
            }
        };
        // A short change animation keeps rows redrawn by notifyItemChanged from flickering
        // visibly.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * true highlights the open filter's header with an up arrow, false restores the normal colour
     * and down arrow; only the header picked by type changes.
     */
    private void setClassification(boolean isClick) {
        if (type == 0) {
            mBinding.tvAge.setTextColor(isClick ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivAge.setImageResource(isClick ? R.drawable.up_arrow : R.drawable.down_arrow);
        } else if (type == 1) {
            mBinding.tvBehavior.setTextColor(isClick ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivBehavior.setImageResource(isClick ? R.drawable.up_arrow : R.drawable.down_arrow);
        } else if (type == 2) {
            mBinding.tvIdentity.setTextColor(isClick ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
            mBinding.ivIdentity.setImageResource(isClick ? R.drawable.up_arrow : R.drawable.down_arrow);
        }
    }

    private void showSelectPopupWindow() {
        // A popup still showing is dismissed first, which also runs its dismiss listener and
        // triggers a refresh.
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
                RecyclerView rcView = findViewById(R.id.rc_view);
                rcView.setLayoutManager(new LinearLayoutManager(mContext));
                List<String> temp = new ArrayList<>();
                // temp is its own copy, so clearing identitys in the click handler below leaves
                // this popup's rows intact.
                if (type == 0) {
                    temp.addAll(Arrays.asList(ages));
                } else if (type == 1) {
                    temp.addAll(Arrays.asList(statuss));
                } else temp.addAll(identitys);
                BaseAdapter adapter = new BaseAdapter<String, ItemLifeconventionalBinding>(mContext, temp, R.layout.item_lifeconventional) {
                    @Override
                    public void convert(ItemLifeconventionalBinding holder, String itemData, int position) {
                        super.convert(holder, itemData, position);
                        holder.tvTitle.setText(itemData);

                        // The checked row is the one whose position equals the stored choice for
                        // the open filter.
                        int temp = type == 0 ? age : type == 1 ? status : identity;
                        boolean isSelect = temp == position;
                        holder.tvTitle.setTextColor(isSelect ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.color666666));
                        holder.ivSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    }
                };
                rcView.setAdapter(adapter);
                adapter.setOnItemClickListener((parent, view, position) -> {
                    // Changing age or status resets identity to 0 and rebuilds identitys for the
                    // new pair, showing its first entry; this relies on getGades returning at
                    // least one entry.
                    if (type == 0) {
                        age = position;
                        mBinding.tvAge.setText(temp.get(position));
                        identity = 0;
                        identitys.clear();
                        identitys.addAll(DataUtils.getGades(age, status));
                        mBinding.tvIdentity.setText(identitys.get(0));
                    } else if (type == 1) {
                        status = position;
                        identity = 0;
                        identitys.clear();
                        identitys.addAll(DataUtils.getGades(age, status));
                        mBinding.tvBehavior.setText(temp.get(position));
                        mBinding.tvIdentity.setText(identitys.get(0));
                    } else if (type == 2) {
                        identity = position;
                        mBinding.tvIdentity.setText(temp.get(position));
                    }
                    // dismiss fires the dismiss listener below, which reloads the list with the
                    // new choice.
                    adapter.notifyDataSetChanged();
                    dismiss();
                });
            }
        };
        // Every dismissal, even without a selection, resets the header and reloads page 1; if a
        // refresh is already running it is finished and restarted after 400 ms so the new filter
        // values are used.
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setClassification(false);
                if (!mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.autoRefresh();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 400);
                }
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);
    }

    @Override
    public void dealWithAction(Event temp) {
        super.dealWithAction(temp);
        // Favourite change from another screen: the map holds a long "id" and an int
        // "isCollection", copied onto the first matching item.
        if (temp.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) temp.object;
            long id = (long) map.get("id");
            if (list.size() > 0)
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) map.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
        }
        if (temp.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> object = (HashMap<String, Object>) temp.object;
            // Play state handed back by the full player for this screen's type: the saved
            // position, play flag and item id are restored and index is set to the matching item.
            if ((int) object.get("type") == 2) {
                time = (int) object.get("time");
                isPlay = (boolean) object.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) object.get("id");
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }

                isBuffering = false;
                // After 50 ms the listener is registered again and the item's audio restarted;
                // when ready it stores the duration, swaps the spinner for the button and, if
                // playing, resumes and seeks once to the saved position.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(time -> {
                        total = time;
                        isBuffering = true;
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (StrategyActivity.this.time > 0) {
                                AudioUtils.getInstance().audioSeekTo(StrategyActivity.this.time);
                                StrategyActivity.this.time = 0;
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
     * Every tap is reported to model.setNumberView; routing goes by the first non-empty URL in the
     * order video, audio, file, then text content. Only the audio branch keeps playback, and
     * tapping the already loaded audio item stops it.
     */
    private void getJumpType(int position) {
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", bean.getVideoURL()).putExtra("time", bean.getTime()).putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            // The file URL is relative and is prefixed with Constants.IMAGE_URL.
            startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title", bean.getResourceName()).putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title", list.get(position).getResourceName()).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * The type argument is only forwarded as the "type" extra to the full player.
     */
    private void AudioListener(int type) {
        // pauseAudio receives the wanted playing state, so pauseAudio(true) resumes; the saved
        // position is applied once and then cleared.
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
        // Toggles play or pause. With a live player it applies a pending seek on resume and
        // forwards the state only once buffered; if the player was released, the item is started
        // again and the listener seeks once it is ready.
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering)
                    AudioUtils.getInstance().pauseAudio(isPlay);
            } else {
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only audio items are passed to the full player, together with the playing item's id,
            // start position (saved time, else the current position with -1 mapped to 0),
            // duration, type and play flag.
            ArrayList<ResourceLibraryBean> temp = new ArrayList<ResourceLibraryBean>();//前页面数据过滤掉视频跟图文
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL()))
                    temp.add(list.get(i));
            }

            int currentTime = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class).putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : currentTime == -1 ? 0 : currentTime)
                    .putExtra("totalTime", total > 0 ? total : 0).putExtra("list", temp).putExtra("type", type).putExtra("isPlay", isPlay));
            // Local playback pauses when the full player opens.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    /**
     * -1 or the already loaded position stops: the bar hides, the player is released and polling
     * stops. Any other position loads that item, marks it playing, starts the audio and polling,
     * counts a view and shows the spinner until the listener reports a duration.
     */
    private void getPlayAudio(int newPos) {
        if (newPos == index || newPos == -1) {
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        } else {
            index = newPos;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            handler.sendEmptyMessageDelayed(1, 20);
            list.get(newPos).setWatchCount(list.get(newPos).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing the player, so the bar button can resume from the same spot.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending poll messages are removed before the player is released, so the handler does not
        // query a destroyed player.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().audioDestroy();
    }

    /**
     * Runs only while the bar is visible: saves the position in time (negatives become 0), shows
     * paused and releases the player. The bar stays visible, so the next button press restarts the
     * item and seeks back to time.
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
