/*
 * Shows a date-grouped, paged list of audio items under a banner image, and drives playback
 * through the shared AudioManager singleton. load, refresh and loadMore set flag and page and ask
 * the view model for a page. The data observer passes each result to showBannerUI and showPageUI.
 * showPageUI uses flag to either replace or merge datas, then showUI builds the adapter once or
 * refreshes it. Play actions fill the AudioManager queue from datas at most once per received
 * page, guarded by isJoinQueue, which showPageUI resets.
 */
package com.dranorio.teaching.ui.audio

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.parse
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.MakerAudioAdapter
import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.bean.MakerAudioPage
import com.dranorio.teaching.ui.audio.vm.MakerAudiosViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMakerAudiosBinding

class AudiosActivity :
    BaseActivity<VMakerAudiosBinding, MakerAudiosViewModel>(),
    IListPageUI<MakerAudioPage.Item> {

    companion object {
        fun startAct(cxt: Context?) {
            // A null context makes this a silent no-op.
            if (cxt == null) return
            val intent = Intent(cxt, AudiosActivity::class.java)
            cxt.startActivity(intent)
        }
    }

    override
    fun createViewModel(): MakerAudiosViewModel {
        return defaultViewModelProviderFactory.create(MakerAudiosViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.v_maker_audios
    }

    override fun variableId(): Int {
        return 0
    }

    private var adapter: MakerAudioAdapter? = null
    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle(R.string.sb_says)
            .build(this, mBinding?.container)

        // The loading view is built only once, and only when the layout is bound; its error click
        // retries a full load.
        if (this.loading == null && mBinding?.layout != null) {
            this.loading = LoadingUI(mBinding!!.layout)
            this.loading!!.setErrorClick {
                load()
            }
        }
        // Pull-to-refresh stays off; load-more starts off and is switched on later by showPageUI
        // whenever the response reports isMoreEnable.
        mBinding?.refresh?.setEnableRefresh(false)
        mBinding?.refresh?.setEnableLoadMore(false)

        load()
        // Each makerAudio event redraws the play state; until the first result creates the
        // adapter, this does nothing.
        LiveEventBusUtil.makerAudio.observe(this) { adapter?.updatePlayUI() }
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this) {
            // A success updates both banner and list; an error updates only the list, with its
            // message, and leaves the banner as it was.
            it.parse({ resp ->
                showBannerUI(resp?.url)
                showPageUI(resp?.changeLessonByDayList, null)
            }, { err ->
                showPageUI(null, err.errorMsg)
            })
        }
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
        mBinding?.refresh?.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads on return only when nothing is held, such as after an empty or failed first
        // load.
        if (datas == null || datas!!.isEmpty()) {
            load()
        }
    }

    private var thumb: String? = null
    fun showBannerUI(thumb: String?) {
        // Skips reloading the same url; two nulls also count as equal here.
        if (this.thumb == thumb) {
            return
        }
        this.thumb = thumb
        loader?.load(
            mBinding?.imgThumb,
            IImageLoader.ImageInfo.build(
                thumb,
                R.mipmap.def_empty3,
                R.mipmap.def_empty3
            )
        )
    }

    private var loading: LoadingUI? = null
    /**
     * Unlike refresh, load shows the full loading view; both restart at page 1.
     */
    override fun load() {
        this.flag = PageFlag.LOAD
        this.page = 1
        loading?.showLoading()
        mViewModel?.request(this.page)
        this.lastRequestTime = System.currentTimeMillis()
    }

    override fun refresh() {
        this.flag = PageFlag.REFRESH
        this.page = 1
        mViewModel?.request(this.page)
        this.lastRequestTime = System.currentTimeMillis()
    }

    override fun loadMore() {
        this.flag = PageFlag.LOAD_MORE
        // page is not advanced here but taken from the response's pageNo, so a failed load-more
        // leaves page as it was and a retry asks for the same page. Example: page 2 shown, request
        // 3, success sets page to 3.
        mViewModel?.request(this.page + 1)
    }

    private var flag = PageFlag.IDLE
    private var lastRequestTime: Long = 0 // 最后一次请求的时间戳
    private var page = 1
    override fun showPageUI(rst: ApiPage<MakerAudioPage.Item>?, errMsg: String?) {
        // Clearing this makes the next play action rebuild the queue from the new datas.
        isJoinQueue = false
        when(flag) {
            PageFlag.REFRESH, PageFlag.LOAD -> {
                mBinding?.refresh?.finishRefresh()
                mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)
                // The same list object is cleared and refilled rather than replaced, because the
                // adapter was given this object when it was created.
                if (this.datas == null) {
                    this.datas = mutableListOf()
                } else {
                    this.datas!!.clear()
                }
                // A null list leaves datas empty, so showUI shows errMsg or the no_data text.
                rst?.list?.let { this.datas!!.addAll(it) }
                showUI(this.datas, errMsg)
            }
            PageFlag.LOAD_MORE -> {
                mBinding?.refresh?.finishLoadMore()
                mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)
                // An empty or failed load-more only finishes the footer; errMsg is not shown.
                if (rst?.list != null && rst?.list!!.size > 0) {
                    this.page = rst.pageNo
                    // Relies on datas already holding at least one group from an earlier load.
                    val curLast = datas!!.last()
                    for (i in 0 until rst.list!!.size) {
                        val item = rst.list!![i]
                        // Groups without audios are dropped, even at index 0, and then never
                        // merge.
                        if (item.list == null) {
                            continue
                        }
                        // the first item of the new page continues the last date group
                        if (i == 0 && TextUtils.equals(curLast.date, item.date)){
                            // Example: the last group has date D with 3 audios and the new page
                            // starts with date D holding 2 audios; they merge into one group of 5
                            // instead of a second D row.
                            if (curLast.list == null)
                                curLast.list = mutableListOf()
                            curLast.list!!.addAll(item.list!!)
                        } else {
                            this.datas?.add(item)
                        }
                    }
                    showUI(this.datas, null)
                }
            }
            else -> {}
        }
    }

    private var datas: MutableList<MakerAudioPage.Item>? = null
    override fun showUI(rst: List<MakerAudioPage.Item>?, errMsg: String?) {
        // The empty or error state shows when no groups are held; otherwise the loading view is
        // hidden and the list shows.
        if (rst.isNullOrEmpty()) {
            loading?.showError(errMsg ?: getString(R.string.no_data))
        } else {
            loading?.hide()
        }

        // The adapter is created on the first result only; later results just call refresh on it.
        if (adapter == null) {
            adapter = MakerAudioAdapter(
                mContext!!,
                this.datas,
                object : IAdapterListener<MakerAudioPage.Item> {
                    override fun onViewClick(v: View, d: MakerAudioPage.Item?, pos: Int) {
                        when (v.id) {
                            R.id.btn_global_play -> {
                                playAll()
                            }
                            R.id.lay_audio_control -> {
                                // getDataAudio maps the clicked position to its audio; a null
                                // result ignores the click.
                                adapter!!.getDataAudio(pos)?.let {
                                    changePlayOrPause(it)
                                }
                            }
                            R.id.lay_content -> {
                                adapter!!.getDataAudio(pos)?.let {
                                    AudioActivity.startAct(mContext, it.id)
                                }
                            }
                        }
                    }
                })
            (mBinding?.rcyList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter?.refresh()
        }
    }

    private fun playAll() {
        val audioManager = AudioManager.instance
        // While anything is playing, the global button pauses it, whichever audio that is.
        if (audioManager.isDoing) {
            audioManager.pause()
            return
        }
        if (adapter?.datas.isNullOrEmpty()) {
            return
        }
        audioManager.isLooping = true

        // Resumes the current track if it belongs to this list, otherwise starts from the first
        // audio.
        val curId = audioManager.curId
        val dataId = adapter?.findDataAudio(curId)?.id
        // The queue is filled before play so that playId can be found in it.
        checkAndJoinQueue(audioManager, adapter?.datas)

        val playId = if (dataId.isNullOrEmpty()) {
            adapter?.firstDataAudio()?.id
        } else {
            dataId
        }
        audioManager.play(playId)
    }

    private fun changePlayOrPause(data: MakerAudio?) {
        if (data == null) return
        val audioManager = AudioManager.instance
        // 正在播放，则暂停
        audioManager.isLooping = true
        val contain = audioManager.has(data.id)
        // If the audio is already queued, it pauses only when it is the current one and playing,
        // and otherwise plays it; if it is not queued, the queue is rebuilt from the list first.
        if (contain) {
            if (TextUtils.equals(data.id, audioManager.curId) && audioManager.isDoing) {
                audioManager.pause()
                return
            }
        } else {
            checkAndJoinQueue(audioManager, adapter?.datas)
        }
        audioManager.play(data.id)
    }

    private var isJoinQueue = false
    private fun checkAndJoinQueue(manager: AudioManager, datas: List<MakerAudioPage.Item>?) {
        // Fills the queue once per page result: clears it, then adds every audio of each group in
        // list order, using the adapter's data rather than the datas argument.
        if (isJoinQueue) return
        isJoinQueue = true
        manager.clear()
        adapter?.datas?.let {
            for (p in it) {
                p.list?.let { list ->
                    for(audio in list) {
                        manager.add(audio)
                    }
                }
            }
        }
    }
}
