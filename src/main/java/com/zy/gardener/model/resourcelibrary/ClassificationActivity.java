/*
 * Shows a paged list of library resources of one category and plays audio items in a bottom player
 * bar. Tapping a top tab sets `type`; the story, coup and other tabs also open a popup that picks
 * a sub-filter index. Any refresh or load-more sends `type`, sub-filter and page to the view
 * model, and its result comes back through the `getResourceData` observer. Playback state is
 * shared by `index`, `isPlay`, `isBuffering`, `total` and `time`, which `getPlayAudio`, the audio
 * listener, the polling handler, the event handler and the lifecycle methods all read and reset.
 */
package com.zy.gardener.model.resourcelibrary;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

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
import com.zy.gardener.databinding.ActivityClassificationBinding;
import com.zy.gardener.databinding.ItemLifeconventionalBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 资源分类列表
 */
public class ClassificationActivity extends BaseActivity<ActivityClassificationBinding, ResourceLibraryModel> {

    private BaseAdapter adapter;
    /**
     * The same instance is returned by initViewModel and is used for every list, collection and
     * view-count request.
     */
    private ResourceLibraryModel model;
    /**
     * current is the 1-based page last requested; typeId comes from the launching intent and is
     * sent with every list and search request.
     */
    private int current = 1, typeId;
    /**
     * Backing list of the main adapter; page 1 results replace it and later pages append to it.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();
    /**
     * Sub-filter labels for the story, coup and other tabs; index 0 of each is the catch-all
     * option, and the selected index is sent to the server as-is.
     */
    private String[] storys = {"全部", "电子绘本", "有声读物"};
    private String[] coups = {"全部", "操作指南"};
    private String[] others = {"全部", "图片", "文件", "视频"};
    private int story = 0, coup = 0, other = 0;//选中下标
    private int type = 0;//0音频1动画2故事3绝招4其他
    /**
     * Position in list of the item playing in the bottom bar, or -1 when the bar is hidden.
     */
    private int index = -1;
    /**
     * isBuffering becomes true once the player reports a duration and false whenever a new source
     * starts loading; play/pause is only forwarded to the player while it is true.
     */
    private boolean isPlay = false, isBuffering = false;
    /**
     * total is the duration reported by the audio listener; time is a saved position to seek to on
     * the next start, cleared after one use.
     */
    private int total = 0, time = 0;
    private BasePopupWindow window;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_classification;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);

        // A missing extra yields 0, which is still sent as the category in every request.
        typeId = getIntent().getIntExtra("typeId", 0);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Type 2 marks this screen as the source of playback, both for PLAY_AUDIO_CODE events and
        // for the player screen it opens.
        AudioListener(2);
        model.getResourceData().observe(this, object -> {
            // The playing item's id is captured before list.clear() so the bar can follow that
            // item to its new position after a reload.
            long playingId = index >= 0 && index < list.size() ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays on only when a full page came back; for example, with a page
                    // size of 10 and 7 rows returned, no further page is requested.
                    mBinding.refreshLayout.setEnableLoadMore(!(Constants.pageSize != array.size()));
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Undoes the pre-increment done by the load-more listener, so a retry asks for the
                // same page again.
                if (current > 1) {
                    current--;
                }
                show(object.getString("msg"));
            }
            // After a reload, index is looked up again by id; if the item is no longer listed,
            // playback is stopped and the bar hidden.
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
        mBinding.tbg.item1.setOnClickListener(v -> {
            // Saves the play position and releases the player before leaving for search; the play
            // button later restarts from the URL and the listener seeks back to the saved time.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class)
                    .putExtra("typeId", typeId));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // The category sent is type + 1 (1 to 5), with the sub-filter index only for tabs 2 to
            // 4; for example, the story tab with its second option sends 3 and 1, and the audio
            // tab sends 1 and 0.
            model.getResourceListByCondition(current, typeId, 0, 0, 0, 0, 0, type + 1, type == 2 ? story : (type == 3 ? coup : (type == 4 ? other : 0)));
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increments the page before requesting it; a failed response decrements it again
            // in the observer.
            model.getResourceListByCondition(++current, typeId, 0, 0, 0, 0, 0, type + 1, type == 2 ? story : (type == 3 ? coup : (type == 4 ? other : 0)));
        });
        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));
        mBinding.layoutAudio.setOnClickListener(v -> {
            // Audio and animation tabs refresh at once inside setClassification; the other three
            // tabs wait for the popup's dismiss listener to refresh.
            type = 0;
            setClassification(true);
        });
        mBinding.layoutAnimation.setOnClickListener(v -> {
            type = 1;
            setClassification(true);
        });
        mBinding.layoutStory.setOnClickListener(v -> {
            type = 2;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutCoup.setOnClickListener(v -> {
            type = 3;
            setClassification(true);
            showSelectPopupWindow();
        });
        mBinding.layoutOther.setOnClickListener(v -> {
            type = 4;
            setClassification(true);
            showSelectPopupWindow();
        });
    }


    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows show one resource each; the heart toggles isCollection between 0 and 1 locally,
        // sends it to the model, and redraws only that row.
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, final ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.setImag(ClassificationActivity.this.mContext, item.getHomeURL(), holder.ivIcon, R.drawable.img_zyk_default);
                holder.ivCollection.setOnClickListener(v -> {
                    int isCollection = item.getIsCollection() == 1 ? 0 : 1;
                    ClassificationActivity.this.list.get(position).setIsCollection(isCollection);
                    model.setCollection(item.getId(), isCollection);
                    adapter.notifyItemChanged(position);
                });
                holder.executePendingBindings();
            }
        };
        // Shortens the change animation so the row redrawn after a collection toggle or view-count
        // update switches almost at once.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * 设置顶部分类筛选选中状态
     *
     * @param isArrow
     */
    private void setClassification(boolean isArrow) {
        setViewStyle(mBinding.vAudio, mBinding.tvAudio, type == 0);
        setViewStyle(mBinding.vAnimation, mBinding.tvAnimation, type == 1);
        setViewStyle(mBinding.vStory, mBinding.tvStory, type == 2);
        setViewStyle(mBinding.vCoup, mBinding.tvCoup, type == 3);
        setViewStyle(mBinding.vOther, mBinding.tvOther, type == 4);
        // Only the tab that just opened a popup shows an up arrow; the dismiss listener turns all
        // three back down.
        mBinding.ivStory.setImageResource((type == 2 && isArrow ? R.drawable.up_arrow : R.drawable.down_arrow));
        mBinding.ivCoup.setImageResource((type == 3 && isArrow ? R.drawable.up_arrow : R.drawable.down_arrow));
        mBinding.ivOther.setImageResource((type == 4 && isArrow ? R.drawable.up_arrow : R.drawable.down_arrow));
        if (type == 0 || type == 1) {
            // If a refresh is already running, it is finished first and a new one is started 400
            // ms later, so the changed tab is always requested.
            if (!mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.autoRefresh();
            } else {
                mBinding.refreshLayout.finishRefresh();
                new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 400);
            }
        }
    }

    /**
     * Selected tabs get the highlight colour, bold text and a visible underline view; others keep
     * their layout space with an invisible underline.
     */
    private void setViewStyle(View view, TextView textView, boolean status) {
        textView.setTextColor(ContextCompat.getColor(mContext, status ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(status ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * 底部popupWindow
     */
    private void showSelectPopupWindow() {
        // Only one filter popup exists at a time; the previous one is dismissed and dropped before
        // a new one is built.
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

                view.setLayoutManager(new LinearLayoutManager(ClassificationActivity.this.mContext));
                // Picks the option labels for the current tab; this local list shadows the
                // activity's resource list inside the popup.
                final List list = Arrays.asList(type == 2 ? storys : (type == 3 ? coups : others));
                BaseAdapter adapter = new BaseAdapter<String, ItemLifeconventionalBinding>(ClassificationActivity.this.mContext, list, R.layout.item_lifeconventional) {
                    @Override
                    public void convert(ItemLifeconventionalBinding holder, String item, int position) {
                        super.convert(holder, item, position);
                        holder.tvTitle.setText(item);
                        // A row is marked selected when its position equals the stored index for
                        // the current tab, so reopening the popup shows the last choice.
                        boolean b = type == 2 ? story == position : (type == 3 ? coup == position : (type == 4 ? other == position : false));
                        holder.tvTitle.setTextColor(ContextCompat.getColor(ClassificationActivity.this.mContext, b ? R.color.colorbottomBar : R.color.color666666));
                        holder.ivSelect.setVisibility(b ? View.VISIBLE : View.GONE);
                    }
                };
                view.setAdapter(adapter);
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    // Option 0 puts the tab's default title back on the tab, and any other option
                    // shows its own label; the stored index is what later goes into the request.
                    if (type == 2) {
                        mBinding.tvStory.setText(position == 0 ? "故事" : (String) list.get(position));
                        story = position;
                    } else if (type == 3) {
                        mBinding.tvCoup.setText(position == 0 ? "\u5537\u5537\u5999\u62db" : (String) list.get(position));
                        coup = position;
                    } else if (type == 4) {
                        mBinding.tvOther.setText(position == 0 ? "其它" : (String) list.get(position));
                        other = position;
                    }
                    adapter.notifyDataSetChanged();
                    // Closing the popup fires the dismiss listener below, which performs the
                    // refresh for the new sub-filter.
                    dismiss();
                });
            }
        };

        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.ivStory.setImageResource(R.drawable.down_arrow);
                mBinding.ivCoup.setImageResource(R.drawable.down_arrow);
                mBinding.ivOther.setImageResource(R.drawable.down_arrow);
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
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Syncs a collection change made on another screen into the matching row by id; only the
        // first match is updated.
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
            // Ignores playback events that came from other source types, so only playback started
            // from this kind of screen is taken over here.
            if ((int) object.get("type") != 2) return;
            time = (int) object.get("time");
            Log.e("zzhy", "0initListener: " + time);
            isPlay = (boolean) object.get("isPlay");
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            long id = (long) object.get("id");
            // Points the bar at the reported item if it is on the current page; otherwise index
            // keeps its previous value.
            for (int i = 0; i < list.size(); i++) {
                if (id == list.get(i).getId()) {
                    index = i;
                    ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                    mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                    break;
                }
            }
            isBuffering = false;
            // After 50 ms, a fresh listener is installed and the item restarted; once prepared, it
            // resumes if isPlay was reported true and seeks to the reported time once.
            new Handler().postDelayed(() -> {
                AudioUtils.getInstance().setOnAudioListener(time -> {
                    total = time;
                    isBuffering = true;
                    Log.e("zzhy", "1initListener: " + this.time);
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                    if (isPlay) {
                        // pauseAudio is called with the value playback should take, true to run
                        // and false to pause, matching the play button and onPause.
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
        }
    }

    private void getJumpType(int position) {
        // Branch order decides the viewer: a video URL wins over audio, audio over a file, and a
        // resource with none of these opens as rich text.
        ResourceLibraryBean bean = list.get(position);
        // The view count is sent to the server for every tap, and the local count is raised so the
        // row shows it without a reload.
        model.setNumberView(bean.getId());
        if (!TextUtils.isEmpty(bean.getVideoURL())) {//视频
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {//音频
            // Tapping the item that is already playing passes its own index, which getPlayAudio
            // treats as stop.
            getPlayAudio(position);
        } else if (!TextUtils.isEmpty(bean.getFileURL())) {//文件点开页面
            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title", bean.getResourceName()).putExtra("url", Constants.IMAGE_URL + bean.getFileURL()));
        } else {//操作步骤-文本(富文本)
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * 监听音频
     */
    private void AudioListener(int type) {
        // When the player reports a duration, the loading spinner gives way to the play button; if
        // playback is wanted, it is started and the saved position is applied once.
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
            // With a live player, the toggle only seeks or pauses; when getAudioCurrent has
            // released the player, the toggle reloads the URL and the listener above performs the
            // seek.
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering) AudioUtils.getInstance().pauseAudio(isPlay);
            } else {
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });

        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // The player screen gets only the items with an audio URL, plus the playing id so it
            // can find its place in that list.
            List<ResourceLibraryBean> list = new ArrayList<>();
            for (int i = 0; i < this.list.size(); i++) {
                if (!TextUtils.isEmpty(this.list.get(i).getAudioURL())) {
                    list.add(this.list.get(i));
                }
            }
            int time = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", this.list.get(index).getId())
                    .putExtra("time", this.time > 0 ? this.time : (time == -1) ? 0 : time)
                    .putExtra("totalTime", total > 0 ? total : 0)
                    .putExtra("list", (ArrayList<ResourceLibraryBean>) list)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Playback here is paused while the player screen takes over.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position) {
        // A new position starts that item; -1 or the currently playing position falls to the else
        // branch and stops playback.
        if (position != index && position != -1) {
            index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            // Starts the 20 ms polling loop that detects the end of the track.
            handler.sendEmptyMessageDelayed(1, 20);
            // The view count is raised only when a different track starts, not when the same one
            // is stopped.
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        } else {
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int time = AudioUtils.getInstance().audioCurrent();
            // The track counts as finished when it is within 1000 player time units of total; for
            // example, total 180000 and position 179500 leave 500, so the bar is reset. total
            // stays 0 until the duration is known, so polling continues while loading.
            if (total > 0 && total - time < 1000) {
                total = 0;
                ClassificationActivity.this.time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else {
                // Re-posts itself until the end is detected or getPlayAudio removes the message.
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses playback and flips the button to the play icon so both stay in
        // step.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending poll messages are removed before the player is released, so no poll runs against
        // a destroyed player.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().audioDestroy();
    }

    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int time = AudioUtils.getInstance().audioCurrent();
            // A non-positive position is stored as 0, which the seek checks treat as nothing to
            // restore.
            this.time = time <= 0 ? 0 : time;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
