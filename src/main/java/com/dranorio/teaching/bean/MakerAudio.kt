/*
 * Holds one audio item's server fields plus client-side state: expansion, type and the current
 * playback second. speakTitle joins the speaker and anchor names. descStr prefixes speakTitle with
 * the issue label, so any change to speakTitle's format also changes descStr.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

/**
 * 述职 单个美刊数据明细
 */
class MakerAudio {
    /** 音频id  */
    var id: String? = null

    /** 名称  */
    var name: String? = null

    /** 讲者  */
    var speaker: String? = null

    /** 主播  */
    var anchorName: String? = null

    /** 上线时间  */
    var onLineTime: String? = null

    /** 评论URL  */
    var comentURL: String? = null

    /** 音频URL  */
    var vioceURL: String? = null

    /** 图片  */
    var smallUrl: String? = null

    /** 是否删除（默认0不删）  */
    var delFlag: String? = null

    /** 音频时长  */
    var totalDate: String? = null

    /** 所属刊  */
    var belongTime: String? = null

    /**活动链接  */
    var inviteLink: String? = null

    var isExpanded: Boolean = false

    var type: Int = 0


    /** 当前播放秒数  */
    var currentDuration: Long = 0

    /**
     * Null or empty parts are skipped, and " : " is added only after a non-empty speaker. Speaker
     * "A" with anchor "B" gives "A : B", speaker only gives "A : ", and anchor only gives "B".
     */
    val speakTitle: String
        get() {
            val stringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(speaker)) {
                stringBuilder.append(speaker)
                stringBuilder.append(" : ")
            }
            if (!TextUtils.isEmpty(anchorName)) {
                stringBuilder.append(anchorName)
            }
            return stringBuilder.toString()
        }


    /**
     * belongTime "X" with speaker "A" and anchor "B" gives "X | A : B". Without belongTime only
     * speakTitle is returned, and with all three empty the result is "".
     */
    val descStr: String
        get() {
            val stringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(belongTime)) {
                stringBuilder.append(String.format("%s | ", belongTime))
            }
            stringBuilder.append(speakTitle)
            return stringBuilder.toString()
        }

}
