/*
 * Full-screen audio player that reads a track list, the id of the current track, a start offset
 * and a play flag from the launching Intent, and drives playback through the AudioUtils singleton.
 * The skip buttons, the mode button and automatic advance all lead into playAudio, which picks the
 * track and refreshes the title, cover and favourite icon before starting it. A Handler re-posts
 * itself every 20 ms to move the time label and the seek bar, and calls palyModel when a track
 * ends. The flags isPlay, isDrag and isBuffering, plus the pending offset in time, are shared by
 * these callbacks, and onDestroy posts the final state back as an event.
 */
package com.zy.gardener.model.resourcelibrary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.bean.ResourceLibraryBean;
import com.zy.gardener.databinding.ActivityAudioPalyBinding;
import com.zy.gardener.utils.AudioUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.SharedPUtils;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 播放音频
 */
public class AudioPalyActivity extends BaseActivity<ActivityAudioPalyBinding, ResourceLibraryModel> {

    /**
     * Playback state the user asked for; flipped by the play button and read by the tick handler
     * and the buffering listener.
     */
    private boolean isPlay = false;
    /**
     * True only while the seek bar thumb is held, so the tick handler does not overwrite the
     * position being dragged.
     */
    private boolean isDrag = false;
    /**
     * Set when the audio listener fires for the loaded track and cleared by palyModel before the
     * next one; pause/resume calls and progress ticks wait on it.
     */
    private boolean isBuffering = false;

    private ResourceLibraryModel model;

    /**
     * Pending start offset in milliseconds, applied as a seek once buffering completes or when
     * play is pressed, then reset to 0.
     */
    private int time = 0;
    /**
     * Index into list, not a track id.
     */
    private int currentPosition = 0;//音频位置
    private int type = 0;//0列表循环  1随机播放  2单曲循环

    private List<ResourceLibraryBean> list = new ArrayList<>();

    /**
     * Indices already played in random mode, kept as "$i," tokens so that "$1," never matches
     * inside "$11,".
     */
    private String playPosition = "";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is null if called before init.
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public ResourceLibraryModel initViewModel(){
        return model;
    }

    @Override
    public void initData() {
        // Despite the extra's name this is a track id, turned into an index by the loop below; if
        // no id matches, currentPosition stays 0.
        long currentPlayId = getIntent().getLongExtra("currentPosition",0);
        time = getIntent().getIntExtra("time",0);
        isPlay = getIntent().getBooleanExtra("isPlay",false);
        // The list must be non-empty, because list.get(currentPosition) below is called without a
        // check.
        list = (List<ResourceLibraryBean>) getIntent().getSerializableExtra("list");

        //将当前播放时间赋值给开始时间
        mBinding.tvStartTime.setText(DateUtils.formaTime(time));
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId() == currentPlayId){
                currentPosition = i;
                break;
            }
        }
        int totalTime = getIntent().getIntExtra("totalTime",0);
        if(totalTime>0){
            mBinding.tvStartTime.setText(DateUtils.formaTime(time));
            mBinding.tvEndTime.setText(DateUtils.formaTime(totalTime));
            // The seek bar counts whole seconds: a totalTime of 125500 ms gives max 125, since
            // integer division drops the fraction before Math.round.
            mBinding.bottomSeekProgress.setMax(Math.round(totalTime/1000));
            mBinding.bottomSeekProgress.setProgress(Math.round(time/1000));
        }
        // Restores the play mode saved by the mode button.
        type = (int) SharedPUtils.getInstance().get("audioType",0);

        initToolBar(mBinding.tbg.toolbar,list.get(currentPosition).getResourceName());
        // Starts the 20 ms progress loop; handleMessage keeps re-posting it.
        handler.sendEmptyMessageDelayed(1, 20);
        mBinding.ivPlay.setImageResource(!isPlay ? R.drawable.audio_paly : R.drawable.audio_stop);
        ImageUtils.loadImage(mContext, list.get(currentPosition).getHomeURL(), mBinding.ivIcon, 0);
        mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection()==1 ? R.drawable.collect_select : R.drawable.collect_no_select);
        //播放音频
        AudioUtils.getInstance().startAudio(list.get(currentPosition).getAudioURL());
        mBinding.ivModel.setImageResource(type==0?R.drawable.lbxh:type==1?R.drawable.sjbf:R.drawable.dqxh);
    }

    @Override
    public void initListener() {
        super.initListener();
        //点击喜欢
        mBinding.ivLike.setOnClickListener(view -> {
            // Toggles between 1 and 0; the local bean is updated first so the icon matches, then
            // other screens learn of it through an event and the view model stores it.
            int collect = list.get(currentPosition).getIsCollection()==1?0:1;
            list.get(currentPosition).setIsCollection(collect);
            mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection()==1 ? R.drawable.collect_select : R.drawable.collect_no_select);
            Map<String,Object> map = new HashMap();
            map.put("id",list.get(currentPosition).getId());
            map.put("isCollection",collect);
            postEvent(Constants.AUDIO_FAVORITES_CODE,map);
            //更新收藏
            model.setCollection(list.get(currentPosition).getId(),collect);
        });
        //上一首
        mBinding.ivLeft.setOnClickListener(v -> {
            // Any pending offset is dropped when the track changes.
            time = 0;
            // In random mode previous and next both draw a random unplayed track instead of
            // stepping.
            if(type == 1){
                playAudio();
                return;
            }
            // At index 0 nothing plays and only a message is shown; isPlay is left unchanged.
            if(currentPosition !=0){
                currentPosition -=1;
                isPlay = true;
                mBinding.ivPlay.setImageResource(R.drawable.audio_stop);
                playAudio();
                return;
            }
            show("已经是第一首了");
        });
        //下一首
        mBinding.ivRight.setOnClickListener(v -> {
            time = 0;
            if(type == 1){
                playAudio();
                return;
            }
            // At the last index nothing plays and only a message is shown.
            if(list.size()-1 >currentPosition){
                currentPosition +=1;
                isPlay = true;
                mBinding.ivPlay.setImageResource(R.drawable.audio_stop);
                playAudio();
                return;
            }
            show("已经是第最后一首了");
        });
        //播放顺序
        mBinding.ivModel.setOnClickListener(v -> {
            // Cycles 0 to 1 to 2 and back to 0, saving the choice so the next launch restores it.
            type = type == 0?1:type==1?2:0;
            show(type==0?"循环播放":type==1?"随机播放":"单曲循环");
            mBinding.ivModel.setImageResource(type==0?R.drawable.lbxh:type==1?R.drawable.sjbf:R.drawable.dqxh);
            SharedPUtils.getInstance().put("audioType",type);
        });
        //缓冲完成后更新总时间、进度等
        AudioUtils.getInstance().setOnAudioListener(time -> {
            Log.e("zzhy","xaa: ");
            // The listener receives the track length in ms; from now on pause/resume calls are
            // allowed.
            isBuffering = true;
            //将总时间赋值给结束时间
            mBinding.tvEndTime.setText(DateUtils.formaTime(time));
            //设置进度最大值
            mBinding.bottomSeekProgress.setMax(Math.round(time/1000));
            //播放
            if(isPlay){
                // pauseAudio is given the wanted state, here true, and the offset from the Intent
                // or an earlier drag is applied once and cleared.
                AudioUtils.getInstance().pauseAudio(isPlay);
                if(this.time >0){
                    AudioUtils.getInstance().audioSeekTo(this.time);
                    this.time = 0;
                }
            }
        });

        //暂停播放
        mBinding.ivPlay.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.ivPlay.setImageResource(!isPlay ? R.drawable.audio_paly : R.drawable.audio_stop);
            if(isPlay){
                // Compares the track length in whole seconds with the pending offset: if the user
                // dragged to the very end while paused, say 125 of 125 s, the end-of-track path
                // runs instead of a seek.
                double d_current = Math.round(AudioUtils.getInstance().audioDuration()/1000);//向下取整
                double d_totle = Math.round(time/1000);//向下取整
                if(d_current == d_totle){
                    palyModel();
                    return;
                }
                if(time>0){
                    AudioUtils.getInstance().audioSeekTo(time);
                    time =0;
                }
            }
            //缓冲完成后才切换播放状态
            if(isBuffering){
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
        //拖动
        mBinding.bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDrag = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动到指定时间播放
                Log.e("zzhy", "拖动到多少秒: "+seekBar.getProgress() );
                // Progress is in seconds, so it is multiplied by 1000 for the label and the seek,
                // both in ms.
                mBinding.tvStartTime.setText(DateUtils.formaTime(seekBar.getProgress()*1000));
                if(isPlay){
                    //播放中拖动
                    AudioUtils.getInstance().audioSeekTo(seekBar.getProgress()*1000);
                }else{
                    //记录时间seek播放
                    time = seekBar.getProgress()*1000;
                }
                // Cleared last, so the tick handler resumes updating only after the seek has been
                // issued.
                isDrag = false;
            }
        });
    }

    /**
     * Handles the end of a track: resets buffering and the seek bar, then in list-loop mode moves
     * to the next index, wrapping to 0 and stopping after the last; in random mode playAudio picks
     * the index, and in single-loop mode the same index plays again.
     */
    private void palyModel() {
        isPlay = true;
        // Cleared so ticks and pause calls wait for the next track's listener callback.
        isBuffering = false;
        mBinding.ivPlay.setImageResource(R.drawable.audio_stop);
        mBinding.tvEndTime.setText(DateUtils.formaTime(0));
        mBinding.bottomSeekProgress.setMax(0);
        if(type == 0){
            if(list.size()-1 >currentPosition){
                currentPosition +=1;
            }else{
                currentPosition = 0;
                //停止播放
                isPlay = false;
                mBinding.ivPlay.setImageResource(R.drawable.audio_paly );
            }
        }
        playAudio();
    }

    private void playAudio() {
        if(type == 1){
            // When the token count equals the list size every track has played, so the record
            // restarts; with 3 tracks, "$0,$2,$1," splits into 3 parts.
            if(playPosition.split(",").length==list.size()){
                //全部播放完
                playPosition="";
            }
            boolean b = true;
            // Draws random indices until one not yet recorded turns up; the reset above leaves at
            // least one unrecorded index, so the loop ends.
            while (b){
                Random rand = new Random();
                int count = rand.nextInt(list.size());
                if(!playPosition.contains("$"+count+",")){
                    currentPosition= count;
                    playPosition+="$"+count+",";
                    b = false;
                }
            }
        }

        //播放前更换ui
        ImageUtils.loadImage(mContext, list.get(currentPosition).getHomeURL(), mBinding.ivIcon, 0);
        mBinding.tbg.tvBaseTitle.setText(list.get(currentPosition).getResourceName());
        mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection()==1 ? R.drawable.collect_select : R.drawable.collect_no_select);
        //播放音频
        AudioUtils.getInstance().startAudio(list.get(currentPosition).getAudioURL());
    }

    /**
     * Polls playback every 20 ms while playing, not dragging and buffered, and otherwise only
     * reschedules itself. Reaching the last whole second, or a position of -1 after progress was
     * made, counts as the end of the track and calls palyModel.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(isPlay && !isDrag && isBuffering) {
                //当前值
                int current = AudioUtils.getInstance().audioCurrent();
                Log.e("zzhy", "handleMessage: "+current );
                int max = AudioUtils.getInstance().audioDuration();
                Log.e("zzhy","max: "+max+"    current:"+current);
                if(current != -1){
                    mBinding.tvStartTime.setText(DateUtils.formaTime(current));
                    mBinding.bottomSeekProgress.setProgress(Math.round(current / 1000));
                    double d_current = Math.round(current / 1000);//向下取整
                    double d_totle = Math.round(max / 1000);//向下取整
                    // With max 125900 ms and current 125100 ms both round to 125, so the track is
                    // taken as finished up to a second early.
                    if (d_totle > 0 && d_totle == d_current) {
                        mBinding.tvStartTime.setText(DateUtils.formaTime(0));
                        mBinding.tvEndTime.setText(DateUtils.formaTime(0));
                        mBinding.bottomSeekProgress.setProgress(0);
                        palyModel();
                    }
                }else{
                    //播放结束
                    int time = mBinding.bottomSeekProgress.getProgress();
                    if(time>0){
                        mBinding.tvStartTime.setText(DateUtils.formaTime(0));
                        mBinding.tvEndTime.setText(DateUtils.formaTime(0));
                        mBinding.bottomSeekProgress.setProgress(0);
                        palyModel();
                    }
                }
            }
            // Re-posted on every pass, so the loop runs until onDestroy removes message 1.
            handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the state back so the caller can resume: time is the seek bar's seconds in ms,
        // 42 s becoming 42000, and type is echoed from the launching Intent.
        Map<String,Object> map = new HashMap<>();
        map.put("isPlay",isPlay);
        map.put("time",mBinding.bottomSeekProgress.getProgress()>0?mBinding.bottomSeekProgress.getProgress()*1000:0);
        map.put("id",list.get(currentPosition).getId());
        map.put("type",getIntent().getIntExtra("type",0));
        postEvent(Constants.PLAY_AUDIO_CODE,map);
        // The listener is detached and pending ticks removed before the player is destroyed, so
        // neither callback reaches this finished activity.
        AudioUtils.getInstance().setOnAudioListener(null);
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    AudioUtils.OnAudioListener listener = time -> {

    };

    //初始化布局
    @Override
    public int initContentView() {
        return R.layout.activity_audio_paly;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
