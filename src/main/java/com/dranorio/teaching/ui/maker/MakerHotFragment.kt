/*
 * Shows a hot-content page made of a row of tool tabs, a looping banner, a grouped list of series
 * and a card for one default audio. initData builds the loading overlay and tabs, then calls
 * load(), which asks MakerHotViewModel to request data. The observers registered in
 * initViewObservable render each result: spread fills the banner and audio card, data fills the
 * list, and favour results update the list. The list adapter, the banner and the audio card are
 * built once and refreshed in place. Favour and playback changes made elsewhere arrive through
 * LiveEventBusUtil and are reflected here.
 */
package com.dranorio.teaching.ui.maker

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.adapter.MakerHotAdapter
import com.dranorio.teaching.adapter.MakerHotTabAdapter
import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.bean.MakerAudioPage
import com.dranorio.teaching.bean.MakerHot
import com.dranorio.teaching.bean.MakerSpread
import com.dranorio.teaching.bean.MeetingAdmin
import com.dranorio.teaching.bean.TabInfo
import com.dranorio.teaching.ui.audio.AudioActivity
import com.dranorio.teaching.ui.audio.AudiosActivity
import com.dranorio.teaching.ui.maker.vm.MakerHotViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FMakerHotBinding
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.view.MakerBanner

class MakerHotFragment : BaseFragment<FMakerHotBinding, MakerHotViewModel>() {
    /**
     * Latest spread result, null until the first successful response; the banner items and the
     * default audio come from it, and onRestartUI reloads while it is still null.
     */
    internal var spread: MakerSpread? = null
    /**
     * One list instance, cleared and refilled by each showSpreadUI; the banner click listener
     * indexes into it, so it always matches the pages handed to the banner.
     */
    private var banners: MutableList<MakerSpread.Item>? = null
    /**
     * Id of the audio currently shown in the card; while it is null or empty the card has never
     * been filled, and updatePlayUI compares the playing id with it.
     */
    private var lastShowId: String? = null
    /**
     * Thumbnail URL taken from the default audio's smallUrl; showPlayUI uses it for every audio it
     * shows, not each audio's own image.
     */
    private var defAudioHead: String? = null
    private var tabAdapter: MakerHotTabAdapter? = null
    private var adapter: MakerHotAdapter? = null
    /**
     * Backing list handed to MakerHotAdapter; showUI clears and refills this same instance, and
     * markItemFavorUI does nothing while it is null.
     */
    internal var datas: MutableList<MakerHot>? = null
    private var loading: LoadingUI? = null
    /**
     * Cached design scale for a 375-wide layout; 0 means not yet computed, so the first indicator
     * dot computes it and later dots reuse it.
     */
    private var autoScale = 0f
    private var meetingUtil: JoinMeetingUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so banner clicks with linkType 1 have a helper to join a meeting.
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel(): MakerHotViewModel {
        return defaultViewModelProviderFactory.create(MakerHotViewModel::class.java) as MakerHotViewModel
    }

    override fun layoutId(): Int {
        return R.layout.f_maker_hot
    }
    override fun variableId(): Int {
        return 0
    }

    /**
     * Sets up the loading overlay, tabs, first request and event-bus observers; the overlay is
     * built before load() so the first showLoading call has something to show.
     */
    override fun initData() {
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            // A failed load shows the overlay's error state; tapping it repeats the full load.
            loading!!.setErrorClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    load()
                }
            })
        }
        if (mBinding?.refresh != null) {
            // Only pull-to-refresh is used; the list is loaded as a whole, never in pages.
            mBinding!!.refresh.setEnableLoadMore(false)
        }

        // Tab
        updateTabUI()

        load()

        // 收藏
        LiveEventBusUtil.makerFavor.observe(this, object : Observer<LiveEventBusUtil.FavorEvent> {
                override fun onChanged(t: LiveEventBusUtil.FavorEvent) {
                    // Events posted by this fragment carry its simple class name as source and are
                    // skipped here, so its own broadcast from markItemFavorUI does not come back;
                    // changes made elsewhere mark the matching series.
                    if (TextUtils.equals(MakerHotFragment::class.java.simpleName, t.source)) return
                    adapter?.markItemFavorUIBySeriesId(t.id, t.favored)
                }
            })

        // 播放
        LiveEventBusUtil.makerAudio.observe(this, object : Observer<LiveEventBusUtil.AudioEvent?> {
            override fun onChanged(t: LiveEventBusUtil.AudioEvent?) {
                // The event's content is ignored; any playback event re-reads the current track
                // from AudioManager.
                updatePlayUI()
            }
        })
    }

    /**
     * The first call builds five tabs and attaches the adapter; later calls, such as the one from
     * onRestartUI, only recompute each tab's authorized flag because the user's role may have
     * changed.
     */
    private fun updateTabUI() {
        if (tabAdapter == null) {
            val student = user().isCStyle
            val canCreateSpread = user().hasPermission()
            val tabs: MutableList<TabInfo> = ArrayList<TabInfo>()
            tabs.add(TabInfo(R.mipmap.ic_tab_jsgl, "\u6559\u5ba4\u7ba1\u7406", 0))
            // The third argument is the type later passed to DataUtils.startToolActivity and the
            // fourth is the authorized flag; for example, when isCStyle is true, these four tabs
            // are all unauthorized.
            tabs.add(TabInfo(R.drawable.tz_tool_icon, "\u901a\u77e5", 0, !student))
            tabs.add(TabInfo(R.drawable.bjxc_tool_icon, "\u73ed\u7ea7\u76f8\u518c", 1, !student))
            tabs.add(TabInfo(R.drawable.zlrw_tool_icon, "\u52a9\u529b\u4efb\u52a1", 2, !student))
            // This tab needs both a non-isCStyle user and hasPermission().
            tabs.add(TabInfo(R.drawable.czbg_icon, "\u6210\u957f\u62a5\u544a", 14, !student && canCreateSpread))
            tabAdapter = MakerHotTabAdapter(mContext!!, tabs, object : IAdapterListener<TabInfo> {
                    override fun onViewClick(view: View, item: TabInfo?, idx: Int) {
                        if (item == null) return
                        // The first tab is recognised by its logo. It requests the meeting admin,
                        // and the admin observer opens classroom management with it.
                        if (item.logo == R.mipmap.ic_tab_jsgl) {
                            if (mViewModel != null) {
                                mViewModel!!.requestAdmin()
                            }
                            return
                        }
                        // Every other tab opens a tool activity by its type, for example 14 for
                        // the last tab.
                        DataUtils.startToolActivity(mContext!!, item.type)
                    }
                })
            if (mBinding?.rcyTab != null) {
                mBinding!!.rcyTab.adapter = tabAdapter
            }
            // Returns so the first call does not also run the flag update below.
            return
        }
        val student = user().isCStyle
        val canCreateSpread = user().hasPermission()
        if (tabAdapter != null && tabAdapter!!.datas != null) {
            for (tab in tabAdapter!!.datas!!) {
                when (tab.logo) {
                    // The first tab keeps the state it got from its constructor.
                    R.mipmap.ic_tab_jsgl -> {}
                    R.drawable.czbg_icon -> tab.authorized = !student && canCreateSpread
                    else -> tab.authorized = !student
                }
            }
        }
        if (tabAdapter != null) {
            tabAdapter!!.refresh()
        }
    }

    /**
     * Each observer passes only a success handler to parse, so failed results leave the current UI
     * as it is.
     */
    override fun initViewObservable() {
        if (mViewModel?.spread != null) {
            mViewModel!!.spread!!.observe(this, Observer<ResultState<MakerSpread>> { rst ->
                rst.parse({
                    // Stored before rendering because showSpreadUI and the audio-card click read
                    // the field.
                    spread = it
                    showSpreadUI()
                })
            })
        }
        if (mViewModel?.data != null) {
            mViewModel!!.data!!.observe(this, Observer<ResultState<List<MakerHot>>> { rst ->
                rst.parse({ showUI(it) })
            })
        }
        if (mViewModel?.audios != null) {
            mViewModel!!.audios!!.observe(this, Observer<ResultState<MakerAudioPage>> { rst ->
                if (mBinding != null && mBinding!!.refresh != null) {
                    // Stops the pull-to-refresh indicator whenever an audio page result arrives,
                    // whether it succeeded or failed.
                    mBinding!!.refresh.finishRefresh()
                }
                // The parsed page is passed to MakerHotAudioSaver.
                rst.parse({ page -> MakerHotAudioSaver(page) })
            })
        }
        if (mViewModel?.favored != null) {
            mViewModel!!.favored!!.observe(this, Observer<ResultState<String>> { rst ->
                rst.parse({ markItemFavorUI(rst.flag, true) })
            })
        }
        if (mViewModel?.disfavor != null) {
            mViewModel!!.disfavor!!.observe(this, Observer<ResultState<String>> { rst ->
                rst.parse({ markItemFavorUI(rst.flag, false) })
            })
        }
        if (mViewModel?.admin != null) {
            // The admin result goes to a separate observer that holds this fragment; the tab
            // comment above describes what it opens.
            mViewModel!!.admin!!.observe(this, MakerHotMeetingAdminObserver(this))
        }
    }

    override fun initListener() {
        if (mBinding?.refresh != null) {
            mBinding!!.refresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    refresh()
                }
            })
        }

        if (mBinding?.txtAudioMore != null) {
            mBinding!!.txtAudioMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AudiosActivity.startAct(mContext)
                }
            })
        }

        if (mBinding?.layAudioControl != null) {
            mBinding!!.layAudioControl.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The whole control area toggles playback of the current or first queued
                    // audio.
                    changePlayOrPause()
                }
            })
        }

        if (mBinding?.layAudioContent != null) {
            mBinding!!.layAudioContent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the spread's default audio, not the one currently playing in
                    // AudioManager.
                    val defAudio = if (spread != null) spread!!.changeLessonByDay else null
                    if (defAudio != null) {
                        AudioActivity.startAct(mContext, defAudio.id)
                    }
                }
            })
        }
    }

    override fun onRestartUI() {
        // Tab permissions are recomputed on every restart; a reload happens only if the list or
        // the spread never arrived, for example after a failed first load.
        updateTabUI()

        if (datas == null || spread == null) {
            load()
        }
    }

    /**
     * Marks the series in the adapter, then, when resetUI is true, broadcasts the change tagged
     * with this class's name so other screens update and this fragment's own observer skips it.
     */
    internal fun markItemFavorUI(seriesId: String?, favored: Boolean, resetUI: Boolean = true) {
        if (datas == null || seriesId == null) {
            return
        }

        if (adapter != null) {
            adapter!!.markItemFavorUI(seriesId, favored)
        }
        if (resetUI) {
            if (adapter != null) {
                // The broadcast uses the seriesId of the child item the adapter finds, and nothing
                // is posted if no child matches.
                val childItem = adapter!!.findChildItem(seriesId)
                if (childItem != null && childItem.seriesId != null) {
                    LiveEventBusUtil.makerFavor.post(LiveEventBusUtil.FavorEvent(childItem.seriesId, favored, MakerHotFragment::class.java.simpleName))
                }
            }
        }
    }

    internal fun resetItemUI(seriesId: String?) {
        if (adapter != null) {
            adapter!!.resetItemUI(seriesId)
        }
    }

    /**
     * Shows the full loading overlay before requesting; it is used at start, on error retry and on
     * restart, whereas refresh() relies on the pull indicator instead.
     */
    private fun load() {
        if (loading != null) loading!!.showLoading()
        if (mViewModel != null) mViewModel!!.request()
    }

    private fun refresh() {
        if (mViewModel != null) mViewModel!!.request()
    }

    /**
     * Refills the same list instance so an adapter already holding it sees the new items; null
     * input leaves an empty list.
     */
    internal fun showUI(items: List<MakerHot>?) {
        if (datas == null) datas = ArrayList<MakerHot>() else datas!!.clear()
        if (items != null) datas!!.addAll(items)
        showUI()
    }

    private fun showUI() {
        // loading
        if (loading != null) loading!!.hide()

        // data
        if (adapter == null) {
            // The adapter is created once with the shared datas list; later calls only refresh it.
            adapter = MakerHotAdapter(mContext!!, datas, loader, object : IAdapterListener<MakerHot> {
                    override fun onViewClick(v: View, item: MakerHot?, position: Int) {
                        when (v.id) {
                            // The four grid cells are told apart by view id; pageType 1 and 3 open
                            // different series screens and any other page type does nothing.
                            R.id.gItem1, R.id.gItem2, R.id.gItem3, R.id.gItem4 -> {
                                val childItem = adapter!!.getChildItemById(item!!, v.id)
                                if (childItem == null) {
                                    return
                                }
                                when (childItem.pageType) {
                                    1 -> MakerSeriesActivity.startAct(mContext, childItem.seriesId, childItem.pageId)
                                    3 -> MakerSeriesMediaActivity.startAct(mContext, childItem.seriesId, childItem.pageId)
                                }
                            }

                            R.id.v_like -> {
                                val like = adapter!!.getChildItem(item!!, position)
                                if (like == null) {
                                    return
                                }
                                // Sends a request that inverts the current state; the heart
                                // changes only when the favored or disfavor result arrives.
                                if (like.isFavored) {
                                    if (mViewModel != null) mViewModel!!.removeFavor(like.seriesId, like.id)
                                } else {
                                    if (mViewModel != null) mViewModel!!.addFavor(like.seriesId, like.id)
                                }
                            }
                        }
                    }
                })
            if (mBinding?.rcyList != null) {
                mBinding!!.rcyList.adapter = adapter
            }
        } else {
            if (adapter != null) adapter!!.refresh(datas)
        }
    }

    /**
     * Builds one selectable dot 8 by 2 design units with 2 units of margin on each side, scaled
     * from the 375-wide design; active marks the dot for the first page.
     */
    private fun createBannerIndicator(active: Boolean = false): View {
        val dot = View(mContext)
        if (autoScale == 0f) {
            autoScale = AutoUtil.calDesignScale(context, 375)
        }
        dot.setBackgroundResource(R.drawable.maker_banner_indicator_selector)
        dot.isSelected = active
        val w: Int = AutoUtil.calDesignSize(8, autoScale)
        val h = AutoUtil.calDesignSize(2, autoScale)
        val lp = LinearLayout.LayoutParams(w, h)
        val margin: Int = AutoUtil.calDesignSize(2, autoScale)
        lp.leftMargin = margin
        lp.rightMargin = margin
        dot.layoutParams = lp
        return dot
    }

    internal fun showSpreadUI() {
        // loading
        if (loading != null) {
            loading!!.hide()
        }

        // banner
        if (banners == null) {
            // Reused rather than replaced, so the click listener below keeps reading current
            // items.
            banners = ArrayList<MakerSpread.Item>()
        } else {
            banners!!.clear()
        }
        if (spread?.chuangkeList != null) {
            banners!!.addAll(spread!!.chuangkeList!!)
        }

        // indicator
        if (mBinding?.layIndicator != null) {
            // Old dots are removed first so repeated spread results do not stack indicators.
            mBinding!!.layIndicator.removeAllViews()
        }

        // banner
        if (mBinding?.banner != null) {
            mBinding!!.banner.setPages(object : CBViewHolderCreator {
                override fun createHolder(itemView: View): BannerHolder {
                    return BannerHolder(itemView, loader)
                }

                override fun getLayoutId(): Int {
                    return R.layout.item_maker_hot_banner
                }
            }, banners)
        }
        if (mBinding?.banner != null) {
            mBinding!!.banner.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Guards against a page position beyond the current item list.
                    if (position >= (if (banners != null) banners!!.size else 0)) {
                        return
                    }
                    val item = banners!![position]
                    // Items without a link do nothing on click.
                    if (item.isEmptyLink()) {
                        return
                    }

                    // linkType 1 joins a meeting by urlId, 2 opens a series screen chosen by
                    // pageType, 3 opens a web page, and any other value is ignored.
                    when (item.linkType) {
                        1 -> if (meetingUtil != null) meetingUtil!!.join(item.urlId, item.needToken())
                        2 -> {
                            when (item.pageType) {
                                1 -> MakerSeriesActivity.startAct(mContext, item.seriesId, item.urlId)
                                3 -> MakerSeriesMediaActivity.startAct(mContext, item.seriesId, item.urlId)
                            }
                        }

                        3 -> MakerWebActivity.startAct(mContext, item.urlId)
                    }
                }
            })
        }
        // Dots appear only for two or more banners; for example, 3 items give 3 dots with the
        // first selected, while 1 item gives none.
        if (banners!!.size > 1) {
            if (banners != null) {
                for (i in banners!!.indices) {
                    if (mBinding?.layIndicator != null) {
                        mBinding!!.layIndicator.addView(createBannerIndicator(i == 0))
                    }
                }
            }
        }
        // Set only once; it looks up layIndicator's children on every page change, so it still
        // works after the dots are rebuilt.
        if (mBinding?.banner?.onPageChangeListener == null) {
            if (mBinding?.banner != null) {
                mBinding!!.banner.setOnPageChangeListener(object : OnPageChangeListener {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }

                    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        val cnt = if (mBinding?.layIndicator != null) mBinding!!.layIndicator.childCount else 0
                        // With no dots, cnt is 0 and nothing is selected.
                        if (position < cnt) {
                            for (i in 0 until cnt) {
                                if (mBinding?.layIndicator != null) {
                                    val dot = mBinding!!.layIndicator.getChildAt(i)
                                    dot?.isSelected = i == position
                                }
                            }
                        }
                    }
                })
            }
        }

        // The placeholder image shows only when there are no banners.
        if (mBinding?.imgBannerThumb != null) mBinding!!.imgBannerThumb.visibility = if (banners!!.size == 0) View.VISIBLE else View.GONE

        // loop
        if (banners!!.size > 1) {
            if (mBinding?.banner != null) {
                mBinding!!.banner.setCanLoop(true)
            }
            if (mBinding?.banner != null) {
                mBinding!!.banner.startTurning(4000)
            }
        } else {
            if (mBinding?.banner != null) {
                mBinding!!.banner.setCanLoop(false)
            }
            if (mBinding?.banner != null) {
                mBinding!!.banner.stopTurning()
            }
        }

        // audio
        val defAudio = if (spread != null) spread!!.changeLessonByDay else null
        // Without a default audio the whole audio card is hidden.
        if (defAudio == null) {
            if (mBinding?.flyAudio != null) {
                mBinding!!.flyAudio.visibility = View.GONE
            }
            return
        }
        // True when lastShowId is null or empty, so the default audio is shown only before any
        // audio has filled the card and later spread results do not overwrite it.
        if (lastShowId?.isEmpty() != false) {
            defAudioHead = defAudio.smallUrl
            // The default audio is queued and page 1 of the audio list is requested only when
            // AudioManager's queue is empty.
            if (AudioManager.getInstance().getCount() == 0) {
                AudioManager.getInstance().add(defAudio)
                if (mViewModel != null) mViewModel!!.requestMakerAudios(1)
            }
            showPlayUI(defAudio)
            return
        }
    }

    /**
     * Does nothing on an empty queue; when no track is current, it toggles the first queued one.
     */
    private fun changePlayOrPause() {
        val audio = AudioManager.getInstance()
        if (audio.getCount() <= 0) {
            return
        }

        var music = audio.curMusic
        if (music == null) {
            music = audio.get(0)
        }
        if (music != null) {
            audio.changePlayOrPause(music)
        }
    }

    /**
     * When the playing id matches the card, only the control state is updated; a different id
     * redraws the whole card with the current track.
     */
    private fun updatePlayUI() {
        val curId = AudioManager.getInstance().curId
        if (curId == null || curId.isEmpty()) {
            return
        }

        if (TextUtils.equals(curId, lastShowId)) {
            AudioManager.getInstance().changeUI(if (mBinding != null) mBinding!!.layAudioControl else null, curId)
            return
        }

        val music = AudioManager.getInstance().curMusic
        if (music != null) {
            showPlayUI(music)
        }
    }

    /**
     * Records the id first so updatePlayUI can tell later events for the same track apart; the
     * thumbnail always comes from defAudioHead.
     */
    private fun showPlayUI(item: MakerAudio) {
        lastShowId = item.id

        // show
        if (mBinding?.flyAudio != null) {
            mBinding!!.flyAudio.visibility = View.VISIBLE
        }
        if (loader != null) {
            loader!!.load(if (mBinding != null) mBinding!!.imgAudioThumb else null, IImageLoader.ImageInfo.build(defAudioHead, R.mipmap.def_empty1, R.mipmap.def_empty1))
        }
        if (mBinding?.txtAudioTitle != null) {
            // A null name shows as empty text.
            mBinding!!.txtAudioTitle.text = if (item.name != null) item.name else ""
        }
        if (mBinding?.txtAudioSpeaker != null) {
            mBinding!!.txtAudioSpeaker.text = item.speakTitle
        }

        // play
        AudioManager.getInstance().changeUI(if (mBinding != null) mBinding!!.layAudioControl else null, item.id)
    }

    /**
     * Banner page holder that loads each item's pictureURL with the def_empty3 placeholder; it
     * does nothing if the view lacks img_thumb or no loader was given.
     */
    class BannerHolder(itemView: View, private val loader: IImageLoader?) : Holder<MakerSpread.Item?>(itemView) {
        private var imgThumb: ImageView? = null
        override fun initView(itemView: View?) {
            imgThumb = itemView?.findViewById(R.id.img_thumb)
        }

        override fun updateUI(data: MakerSpread.Item?) {
            if (imgThumb == null) return
            if (loader != null) {
                loader.load(imgThumb, IImageLoader.ImageInfo.build(if (data != null) data.pictureURL else null, R.mipmap.def_empty3, R.mipmap.def_empty3))
            }
        }
    }

    companion object {
        fun newInstance(): MakerHotFragment {
            return MakerHotFragment()
        }
    }
}
