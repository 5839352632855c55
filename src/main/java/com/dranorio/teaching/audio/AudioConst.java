/*
 * Defines seven public string constants used as action identifiers for music playback: play, stop,
 * pause, a play/pause toggle, previous and next track, plus a state-change notice. Every value
 * carries the same package-style prefix, which keeps these names distinct from other actions.
 */
package com.dranorio.teaching.audio;

public class AudioConst {
    public static final String ACTION_MUSIC_PLAY = "com.dranorio.meet.mobile.ACTION_MUSIC_PLAY"; //音乐播放
    public static final String ACTION_MUSIC_STOP = "com.dranorio.meet.mobile.ACTION_MUSIC_STOP"; //音乐停止
    public static final String ACTION_MUSIC_PRE = "com.dranorio.meet.mobile.ACTION_MUSIC_PRE"; //上一首音乐
    public static final String ACTION_MUSIC_PLAY_PAUSE = "com.dranorio.meet.mobile.ACTION_MUSIC_PLAY_PAUSE"; //播放/暂停
    public static final String ACTION_MUSIC_NEXT = "com.dranorio.meet.mobile.ACTION_MUSIC_NEXT";//下一首音乐
    public static final String ACTION_MUSIC_PAUSE="com.dranorio.meet.mobile.ACTION_MUSIC_PAUSE"; //音乐暂停
    public static final String ACTION_MUSIC_STATE_CHANGE = "com.dranorio.meet.mobile.ACTION_MUSIC_STATE_CHANGE"; //状态改变
}
