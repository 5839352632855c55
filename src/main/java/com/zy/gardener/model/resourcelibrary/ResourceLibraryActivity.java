/*
 * Lists the resources of one type in a paged, pull-to-refresh list and opens each one by its kind:
 * video, audio, file, or a graphic/text page. Audio items play in a bottom bar that shares state
 * across the class: index points into list, isPlay and isBuffering track the button and readiness,
 * total holds the reported duration and time holds a saved resume position. A Handler polls the
 * playback position every 20 ms to close the bar near the end. Events from other screens keep
 * favourite flags and playback state in sync with this list.
 */
package com.zy.gardener.model.resourcelibrary;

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
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.ActivityResourceLibraryBinding;
import com.zy.gardener.databinding.ItemResourceCollectBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResourceLibraryActivity extends BaseActivity<ActivityResourceLibraryBinding, ResourceLibraryModel> {

    /**
     * Created in initRecyclerView; the observer and the item click listener both dereference it.
     */
    private BaseAdapter adapter;
    private ResourceLibraryModel model;
    /**
     * current is the 1-based page number last requested; typeId comes from the intent and defaults
     * to 0.
     */
    private int current = 1,typeId;
    /**
     * Shared by the adapter and the audio bar; index and adapter positions refer to entries in
     * this list.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();

    /**
     * Position in list of the item loaded into the bottom bar, or -1 when no item is loaded.
     */
    private int index = -1;
    /**
     * isBuffering stays false from startAudio until the audio listener fires; while it is false,
     * the play button only flips isPlay.
     */
    private boolean isPlay = false,isBuffering = false;
    /**
     * total is the duration reported by the audio listener (0 until then); time is a position to
     * seek to on resume, where 0 means none.
     */
    private int total = 0,time = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_resource_library;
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
        initToolBar(mBinding.tbg.toolbar,getIntent().getStringExtra("title"));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        typeId = getIntent().getIntExtra("typeId",0);
        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Type 2 is sent to the player screen and matched again in PLAY_AUDIO_CODE events, so only
        // replies for this screen are handled.
        AudioListener(2);

        model.getResourceData().observe(this, response -> {
            // A page-1 response replaces the list and later pages append to it; the matching
            // refresh or load-more spinner is stopped in either case.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (response.getIntValue("code") == 200) {
                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(),ResourceLibraryBean.class));
                    // Load more stays enabled only when a full page arrived; for example, with a
                    // page size of 10, a reply of 7 items ends paging.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                }else mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                // Steps the page back so the next load more asks for the same page again; page 1
                // never drops below 1.
                current = (current > 1) ? current - 1 : current;
                show(response.getString("msg"));
            }
            // Runs even on failure, so a page-1 list that was already cleared is shown empty.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tbg.item1.setOnClickListener(v -> {
            // Saves the position and releases the player before the search screen opens.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class).putExtra("typeId",typeId));
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            model.getResourceByTypeId(current,typeId);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment requests the next page; a failed response rolls current back.
            model.getResourceByTypeId(++current,typeId);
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
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.setImag(mContext,item.getHomeURL(),holder.ivIcon,R.drawable.img_zyk_default);
                holder.ivCollection.setOnClickListener(v->{
                    // Toggles 1 to 0 and any other value to 1; the local flag changes before the
                    // server call, and the row is redrawn without waiting for a reply.
                    int num = item.getIsCollection() == 1 ? 0 : 1;
                    list.get(position).setIsCollection(num);
                    model.setCollection(item.getId(),num);
                    adapter.notifyItemChanged(position);
                });
                holder.executePendingBindings();
            }
        };
        // Shortens the change animation used by notifyItemChanged redraws, such as the favourite
        // toggle.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);

        // Another screen reports a favourite change; only the first row with the same id is
        // updated.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            // The map must hold a Long under "id" and an Integer under "isCollection", or the
            // casts throw.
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

        if (event.action == Constants.PLAY_AUDIO_CODE){
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            int type = (int)map.get("type");
            if (type == 2){
                // Position reached on the player screen; it is applied by seeking once the
                // restarted audio reports ready.
                time = (int)map.get("time");

                Log.e("zzhy", "0initListener: "+time);
                isPlay = (boolean)map.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long)map.get("id");
                // Finds the row for the played id and shows it in the bar; if no row matches,
                // index keeps its old value.
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()){
                        index = i;
                        ImageUtils.setImag(mContext,list.get(index).getHomeURL(),mBinding.layoutBottomAudioBg.ivIcon
                                ,R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;

                // After 50 ms, installs a listener and starts the audio at index with the spinner
                // showing. When the listener fires, it stores the duration, marks the audio
                // buffered and swaps the spinner back to the button. If play was requested, it
                // resumes and seeks to the saved time once. The lambda parameter time is the
                // duration and shadows the field, so the field is this.time.
                handler.postDelayed(()->{
                    AudioUtils.getInstance().setOnAudioListener(time -> {
                        total = time;
                        isBuffering = true;

                        Log.e("zzhy", "1initListener: "+this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay){
                            AudioUtils.getInstance().pauseAudio(true);
                            if (this.time > 0){
                                AudioUtils.getInstance().audioSeekTo(this.time);
                                this.time = 0;
                            }
                        }
                    });

                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                },50);
            }
        }
    }

    /**
     * Picks the first non-empty URL in the order video, audio, file; otherwise it opens the text
     * content. Non-audio kinds raise the local watch count and stop the bar; for audio, the count
     * is raised inside getPlayAudio, and tapping the item already loaded stops it instead.
     */
    private void getJumpType(int position){
        ResourceLibraryBean bean = list.get(position);
        // The view is reported on every tap, including one that stops audio.
        model.setNumberView(bean.getId());

        if (!TextUtils.isEmpty(bean.getVideoURL())){

            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext,VideoActivity.class).putExtra("url",bean.getVideoURL())
                    .putExtra("time",bean.getTime()).putExtra("name",bean.getResourceName()));
            getPlayAudio(-1);
        }else if (!TextUtils.isEmpty(bean.getAudioURL())){

            getPlayAudio(position);
        }else if (!TextUtils.isEmpty(bean.getFileURL())){

            getPlayAudio(-1);
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            // The stored file URL is relative and is prefixed with Constants.IMAGE_URL.
            startActivity(new Intent(mContext, WebViewXlsActivity.class).putExtra("title",bean.getResourceName())
                    .putExtra("url",Constants.IMAGE_URL+bean.getFileURL()));

        }else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title",list.get(position).getResourceName())
                    .putExtra("content",list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so the new watch count shows.
        adapter.notifyItemChanged(position);
    }

    /**
     * Each message reads the position; when it is within 1000 of total, the handler resets all
     * playback state, hides the bar and releases the player, and otherwise polls again in 20.
     * Example: total 180000 and position 179500 give 500, which is under 1000, so playback stops.
     * While total is 0, polling simply continues.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int curPosition= AudioUtils.getInstance().audioCurrent();//获得当前播放位置

            if ((total > 0) && (total - curPosition < 1000)){//播放结束关闭底部

                total = 0;time = 0;isBuffering = false;
                isPlay = false;index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            }else {
                handler.sendEmptyMessageDelayed(1,20);
            }
        }
    };

    /**
     * type is forwarded to the player screen so its replies can be recognised.
     */
    private void AudioListener(int type) {

        AudioUtils.getInstance().setOnAudioListener(time -> {
            total = time;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay){
                AudioUtils.getInstance().pauseAudio(true);
                if (this.time > 0){
                    AudioUtils.getInstance().audioSeekTo(this.time);
                    this.time = 0;
                }
            }
        });
        //播放
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            // With a player present, resuming first seeks to any saved time, and the state is
            // passed to pauseAudio only after buffering. With no player, the item at index
            // restarts from the source, and the listener applies the saved time when it is ready.
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            if (AudioUtils.getInstance().getMediaPlayer() != null){
                if (isPlay && (time > 0)){
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering) AudioUtils.getInstance().pauseAudio(isPlay);
            }else{
                isBuffering = false;
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });

        //底部点击
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            // Only audio items go to the player screen, and the current one is identified there by
            // id, not by position.
            ArrayList<ResourceLibraryBean> audioList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())){
                    audioList.add(list.get(i));
                }
            }
            int curPosition= AudioUtils.getInstance().audioCurrent();//获得当前播放位置

            startActivity(new Intent(mContext,AudioPalyActivity.class).putExtra("currentPosition",list.get(index).getId())
                    .putExtra("time",(time > 0)? time : (curPosition == -1)? 0 : curPosition).putExtra("totalTime",(total > 0)? total : 0)
                    .putExtra("list",audioList).putExtra("type",type).putExtra("isPlay",isPlay));

            // Pauses local playback while the player screen takes over; the resulting state comes
            // back as a PLAY_AUDIO_CODE event.
            if (isPlay){
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position){
        // -1 or the item already loaded stops playback, hides the bar and cancels polling; any
        // other position loads that item, marks it playing, shows the spinner until the listener
        // fires and starts polling.
        if ((position == index) || (position == -1)){
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        }else{
            index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.setImag(mContext,list.get(index).getHomeURL(),mBinding.layoutBottomAudioBg.ivIcon
                    ,R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            // Starts the end-of-playback polling loop in handler.
            handler.sendEmptyMessageDelayed(1,20);

            //记录
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the foreground pauses and clears isPlay, so resuming needs a tap.
        if (isPlay){
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending polls and the delayed start runnable, and clears the listener so no
        // callback touches the binding after destroy.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().setOnAudioListener(null);
        AudioUtils.getInstance().audioDestroy();
    }

    private void getAudioCurrent(){
        // Only acts while the bar is visible. It saves the position (non-positive becomes 0),
        // marks playback paused and releases the player; the bar stays visible, so the play button
        // later restarts the audio and seeks to time.
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE){
            int curPosition= AudioUtils.getInstance().audioCurrent();
            time = (curPosition <= 0)? 0 : curPosition;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
