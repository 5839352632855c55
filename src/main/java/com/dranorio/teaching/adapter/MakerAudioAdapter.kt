/*
 * Flattens groups of recordings, each with a date and a list of MakerAudio, into one row per
 * recording. A group with no recordings gets a single row that shows only its date header.
 * resetIds rebuilds the position map and itemCount, and init and refresh both call it. Every
 * lookup, binding and count goes through that map. updatePlayUI refreshes the rows affected when
 * AudioManager's current track changes, and binding highlights that track and hands its control
 * view to AudioManager.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.hy.frame.util.ResUtil
import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.bean.MakerAudioPage
import com.zy.gardener.R

class MakerAudioAdapter(cxt: Context, datas: MutableList<MakerAudioPage.Item>?, listener: IAdapterListener<MakerAudioPage.Item>?)
    : BaseAdapter<MakerAudioPage.Item>(cxt, datas, listener) {

    /**
     * Keyed by adapter position + 1; each value holds the group index, the index within the group
     * and the audio id, all as strings. Groups with counts 2, 0 and 1 give 1→[0,0,id], 2→[0,1,id],
     * 3→[1,0,""] and 4→[2,0,id], so itemCount is 4.
     */
    private val ids = SparseArray<Array<String>>()

    private var itemCount = 0

    /**
     * Id treated as playing after the last updatePlayUI call, kept so its row can be refreshed
     * once playback moves on.
     */
    private var lastPlayId : String? = null

    init {
        //initializeId
        resetIds()
    }

    private fun resetIds(){
        ids.clear()
        itemCount = 0
        if((this.getDatas()?.size ?: 0) == 0) return
        var index = 0
        // A group with a non-zero count is expected to have its list set. The single row of an
        // empty group stores an empty id, so it never matches in indexOf or findDataAudio.
        this.getDatas()!!.forEachIndexed { i, value ->

            if(value.count == 0){
                ids.append(++index, arrayOf("$i", "0", ""))
            }else{
                value.list!!.forEachIndexed { j, item ->
                    ids.append(++index, arrayOf("$i", "$j", item.id ?: ""))
                }
            }
        }
        itemCount = index
    }

    /**
     * Returns [group index, index within group], or null when the key is absent or its entry does
     * not hold three values; callers pass position + 1.
     */
    private fun getIndexes(key : Int) : Array<Int>?{
        if(ids.indexOfKey(key) < 0) return null
        val values = ids.get(key) ?: return null
        return if(values.size != 3) null else arrayOf(values[0].toInt(), values[1].toInt())
    }

    override fun refresh() {
        this.resetIds()
        // Ids are rebuilt first so getItemCount already reflects the new data when the parent
        // refresh runs.
        super.refresh()
    }

    //更新播放UI
    fun updatePlayUI(){
        if(itemCount == 0) return
        // Row 0 carries the global play button, whose icon follows AudioManager's isDoing, so it
        // is refreshed on every call.
        notifyItemChanged(0)
        val playId = AudioManager.getInstance().curId
        // The previously playing row is refreshed only when the id changed, which clears its title
        // highlight.
        if(lastPlayId != null && !TextUtils.equals(lastPlayId, playId)){
            val oldIndex = indexOf(lastPlayId)
            if(oldIndex >= 0) notifyItemChanged(oldIndex)
        }

        lastPlayId = playId

        val newIndex = indexOf(playId)
        if(newIndex >= 0) notifyItemChanged(newIndex)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getDataItem(position: Int): MakerAudioPage.Item? {
        val indexes = getIndexes(position + 1)
        // Every row of a group maps back to the same group item, including the header-only row.
        return if(null != indexes) getDatas()!![indexes[0]] else null
    }

    fun getDataAudio(position: Int): MakerAudio? {
        val indexes = getIndexes(position + 1)
        return indexes?.run {
            val item = getDatas()!![this[0]]
            // Null for the single row of an empty group, since index 0 is not below count 0.
            if(this[1] >= item.count) null else item.list!![this[1]]
        }
    }

    fun findDataAudio(id : String?) : MakerAudio?{
        // Null or empty ids return early, so entries stored with an empty id can never match.
        if(itemCount == 0 || id.isNullOrEmpty()) return null
        ids.apply {
            for (i in 0 until this.size()){
                val key = this.keyAt(i)
                val values = this.valueAt(i)
                if(values.size == 3){
                    if(TextUtils.equals(id, values[2])){
                        val item = getDatas()!![values[0].toInt()]
                        if(item.count > 0) return item.list!![values[1].toInt()]

                    }
                }

            }
        }
        return null
    }

    /**
     * 获取首个录音
     */
    fun firstDataAudio(): MakerAudio? {
        // Takes the first recording of the first group whose list is set, skipping empty lists
        // regardless of ids.
        if(itemCount == 0) return null
        getDatas()?.apply {
            this.forEach {
                if(it.list != null){
                    for (t in it.list!!){
                        return t
                    }
                }
            }
        }
        return null
    }

    //获取音频位置
    fun indexOf(id : String?) : Int{
        if(itemCount == 0 || id.isNullOrEmpty()) return -1
        ids.apply {
            for (i in 0 until this.size()){
                val key = this.keyAt(i)
                val values = this.valueAt(i)
                if(values.size == 3){
                    if(TextUtils.equals(id, values[2])){
                        // Keys start at 1, so the key minus one is the adapter position.
                        return key - 1
                    }
                }

            }
        }
        return -1
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_maker_audio
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return

        val lay_month = holder.findViewById<View?>(R.id.lay_month) ?: return
        val v_month_line1 = holder.findViewById<View?>(R.id.v_month_line1) ?: return
        val txt_month_title = holder.findViewById<TextView?>(R.id.txt_month_title) ?: return
        val btn_global_play = holder.findViewById<TextView?>(R.id.btn_global_play) ?: return
        val lay_item = holder.findViewById<View?>(R.id.lay_item) ?: return
        val v_item_top_frame = holder.findViewById<View?>(R.id.v_item_top_frame) ?: return
        val v_item_bottom_frame = holder.findViewById<View?>(R.id.v_item_bottom_frame) ?: return
        val v_item_divider = holder.findViewById<View?>(R.id.v_item_divider) ?: return
        val lay_audio_control = holder.findViewById<View?>(R.id.lay_audio_control) ?: return
        val lay_content = holder.findViewById<View?>(R.id.lay_content) ?: return
        val txt_title = holder.findViewById<TextView?>(R.id.txt_title) ?: return
        val txt_desc = holder.findViewById<TextView?>(R.id.txt_desc) ?: return

        val indexes = getIndexes(position + 1) ?: return
        val item = getDatas()!![indexes[0]]
        val audio = if(indexes[1] >= item.count) null else item.list!![indexes[1]]

        // Index 0 marks the first row of its group, which carries the date header.
        if(indexes[1] == 0){
            lay_month.visibility = View.VISIBLE

            // Only position 0 shows the global play button and hides the line above its header.
            if(position == 0){
                v_month_line1.visibility = View.GONE
                btn_global_play.apply {
                    visibility = View.VISIBLE
                    setCompoundDrawablesWithIntrinsicBounds(if(AudioManager.getInstance().isDoing) R.mipmap.ic_audio_play else R.mipmap.ic_audio_pause, 0, 0, 0)
                }
                setOnClickListener(btn_global_play, position)
            }else{
                v_month_line1.visibility = View.VISIBLE
                btn_global_play.apply { visibility = View.GONE }
            }

            txt_month_title.text = item.date ?: "-"

        }else{
            lay_month.visibility = View.GONE
        }

        //顶部线
        if(indexes[1] == 0 && audio != null){
            v_item_top_frame.visibility = View.VISIBLE
        }else{
            v_item_top_frame.visibility = View.GONE
        }
        //底部线
        if(indexes[1] + 1 == item.count){
            v_item_bottom_frame.visibility = View.VISIBLE
            v_item_divider.visibility = View.GONE
        }else{
            v_item_bottom_frame.visibility = View.GONE
            v_item_divider.visibility = View.VISIBLE
        }

        if(audio == null){
            lay_item.visibility = View.GONE
        }else{
            lay_item.visibility = View.VISIBLE
            setOnClickListener(lay_content, position)
            setOnClickListener(lay_audio_control, position)

            txt_title.text = audio.name ?: ""
            txt_desc.text = audio.descStr

            //在播的音频颜色标记
            val playAudioId = AudioManager.getInstance().curId
            // The title turns green only for the recording whose id matches AudioManager's current
            // id.
            txt_title.setTextColor(ResUtil.getColor(getContext()!!, if(TextUtils.equals(audio.id, playAudioId)) R.color.txt_green else com.hy.frame.R.color.txt_black))

            AudioManager.getInstance().changeUI(lay_audio_control, audio.id)

        }


    }
}
