/*
 * Builds a screen with a horizontally paged tool menu, a class report list, an attendance area, a
 * message badge and a looping promotional banner. initData sets up the toolbar and both lists
 * before httpData runs, because httpData refreshes the adapters it creates. httpData either asks
 * the view model for report, today, company-URL and spread data or shows a reason text in place of
 * the statistics views. The observers registered in initViewObservable receive the view model's
 * results, and showSpreadUI rebuilds the banner from the spread field. The tool rows, report beans
 * and banner items sit in lists the adapters also hold, so they are refilled in place rather than
 * replaced.
 */
package com.zy.gardener.model.yw

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.bean.MakerSpread
import com.dranorio.teaching.ui.maker.MakerSeriesActivity
import com.dranorio.teaching.ui.maker.MakerSeriesMediaActivity
import com.dranorio.teaching.ui.maker.MakerWebActivity
import com.dranorio.teaching.util.JoinMeetingUtil
import com.zy.gardener.R
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.base.Event
import com.zy.gardener.bean.ClassReportBean
import com.zy.gardener.bean.HomeToolBean
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.databinding.FYwBinding
import com.zy.gardener.databinding.ItemClassReportBinding
import com.zy.gardener.kt.viewmodel.YwViewModel
import com.zy.gardener.model.my.SwitchIdentityActivity
import com.zy.gardener.model.news.NewsActivity
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.DataUtils

class YwFragment : BaseFragment<FYwBinding, YwViewModel>() {

    private var adapter: BaseAdapter<*, *>? = null

    private var loading: LoadingUI? = null

    /**
     * Each element is one row of tools. This same instance is handed to YwToolRowAdapter, so it
     * must be cleared and refilled rather than reassigned, or the adapter would keep showing the
     * old rows.
     */
    var list: MutableList<List<HomeToolBean>> = mutableListOf()

    /**
     * Built in onCreate and used only when a banner item has linkType 1.
     */
    private var meetingUtil: JoinMeetingUtil? = null

    /**
     * Read by showSpreadUI; when it or its chuangkeList is null, the banner ends up with no pages.
     */
    internal var spread: MakerSpread? = null

    internal var reportAdapter: BaseAdapter<*, *>? = null
    /**
     * Backing list of reportAdapter; it is cleared when the user lacks permission, so old reports
     * don't stay on screen.
     */
    internal var reportBeans: MutableList<ClassReportBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun layoutId(): Int {
        return R.layout.f_yw
    }

    override fun variableId(): Int {
        return 43
    }

    override fun createViewModel(): YwViewModel {
        return defaultViewModelProviderFactory.create(YwViewModel::class.java)
    }

    /**
     * The order matters: initRecyclerView must create adapter and reportAdapter before httpData
     * calls notifyDataSetChanged on them, or those refreshes would do nothing on the first load.
     */
    override fun initData() {
        initToolBar()
        initRecyclerView()
        httpData()
        updateNewsUI()
    }

    override fun initViewObservable() {
        // Each observer is given the fragment itself, which also serves as the lifecycle owner for
        // the LiveData.
        mViewModel?.classData?.observe(this, AttendanceObserver<Any>(this))
        mViewModel?.reportData?.observe(this, ReportObserver<Any>(this))
        mViewModel?.spread?.observe(this, SpreadObserver(this))
    }

    override fun initListener() {
        mBinding?.rvMenu?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast holds because initRecyclerView gives rvMenu a LinearLayoutManager.
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                // While no item is fully visible the position is NO_POSITION, and the indicator
                // keeps its current selection.
                if (lastCompletelyPosition != RecyclerView.NO_POSITION) {
                    mBinding?.layoutIndicator?.selectIndicator(lastCompletelyPosition)
                }
            }
        })

        // The safe call means no listener is attached if reportAdapter hasn't been created yet.
        reportAdapter?.setOnItemClickListener(object : ItemClikcListener {
            override fun onItemClick(r: RecyclerView, v: View, i: Int) {
                // Tapping any report row is turned into a tap on layoutCz, so every row leads to
                // the same place as that view.
                mBinding?.layoutCz?.performClick()
            }
        })

        mViewModel?.click?.set(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.getId()) {
                    R.id.img_msg -> startActivity(
                        Intent(
                            requireContext(),
                            NewsActivity::class.java
                        )
                    )
                    // Only users whose isCStyle is false are sent to SwitchIdentityActivity.
                    R.id.img_head -> if (user().isCStyle) {
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                SwitchIdentityActivity::class.java
                            )
                        )
                    }

                    R.id.layout_kq -> {
                        // Both tool shortcuts open only when DataUtils.getPermission() is true;
                        // otherwise the tap is ignored.
                        if (DataUtils.getPermission()) {
                            DataUtils.startToolActivity(mContext, 6)
                        }
                    }

                    R.id.layout_cz -> {
                        if (DataUtils.getPermission()) {
                            DataUtils.startToolActivity(mContext, 14)
                        }
                    }
                }
            }
        })
    }

    private fun initToolBar() {
        // The status bar setting comes from the host activity only when it is a BaseActivity; any
        // other host gets false.
        val translucentStatus =
            if (activity is BaseActivity<*, *>) (activity as BaseActivity<*, *>?)!!.isTranslucentStatus() else false
        ToolbarUI(requireContext())
            .setToolbar(mBinding?.toolBar)
            .setTranslucentStatus(translucentStatus)
            .build()
        // Pushes the current user into the view model so bound views show it.
        mViewModel?.user?.value = user()
    }

    private fun initLoading() {
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading?.setErrorClick(LoadingClickListener)
        }
        loading?.hide()
    }

    override fun dealWithAction(event: Event?) {
        super.dealWithAction(event)
        // On a user-info change the tool rows are rebuilt in place, the page indicator is
        // recomputed for the new row count, and the data requests run again for the new identity.
        if (event?.action == Constants.USERINFO_CHANGE_CODE) {
            list.clear()
            list.addAll(DataUtils.getTools(mContext))
            showToolIndicator()
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            httpData()
        }
    }

    private fun initRecyclerView() {
        list.addAll(DataUtils.getTools(mContext))
        mBinding?.rvMenu?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter = YwToolRowAdapter(this, mContext!!, list, R.layout.yw_tool_item)
        mBinding?.rvMenu?.adapter = adapter
        //设置滚动模式
        mBinding?.rvMenu?.onFlingListener = null
        // Snaps the horizontal menu one row page at a time, which the scroll listener in
        // initListener relies on to pick the indicator position.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding?.rvMenu)
        showToolIndicator()

        mBinding?.rvReport?.layoutManager = (LinearLayoutManager(mContext))

        reportAdapter = object :
            BaseAdapter<ClassReportBean, ItemClassReportBinding>(
                mContext, reportBeans, R.layout.item_class_report
            ) {
            override fun convert(
                bitem: ItemClassReportBinding?,
                item: ClassReportBean?,
                i: Int
            ) {
                super.convert(bitem, item, i)
                bitem?.setItem(item)
                bitem?.executePendingBindings()
                // The separator view is hidden only on the last row. With three reports, row 2
                // hides it and rows 0 and 1 show it. The else branch is needed because recycled
                // rows may come back with it hidden.
                if (i == reportBeans.size - 1) {
                    bitem?.view?.visibility = View.GONE
                } else {
                    bitem?.view?.visibility = View.VISIBLE
                }

            }
        }

        mBinding?.rvReport?.adapter = reportAdapter
    }

    /**
     * Runs the same refresh as the first load, minus list setup: the user, the data requests and
     * the badge.
     */
    override fun onRestartUI() {
        super.onRestartUI()
        mViewModel?.user?.value = user()
        httpData()
        updateNewsUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner's automatic page turning is stopped together with its view.
        mBinding!!.banner.stopTurning()
    }

    fun updateNewsUI() {
        // Returns early while the binding is null, so it can be called before the view exists.
        if (mBinding == null) {
            return
        }
        val msgCount: Int = NewsUtil.getMsgCount()
        if (msgCount > 0) {
            mBinding!!.txtMsgCount.visibility = View.VISIBLE
            // Counts above 99 are capped. For example, 150 shows "99+", 5 shows "5", and 0 hides
            // the badge.
            if (msgCount > 99) {
                mBinding!!.txtMsgCount.text = "99+"
            } else {
                mBinding!!.txtMsgCount.text = msgCount.toString()
            }
        } else {
            mBinding!!.txtMsgCount.visibility = View.GONE
        }
    }

    /** The tool grid's page indicator, computed from list.size at the time of the call. */
    private fun showToolIndicator() {
        // Passes the current row count along with fixed values, so it has to be called again
        // whenever list changes size.
        mBinding?.layoutIndicator?.setIndicator(
            list.size, 8, 3,
            ContextCompat.getDrawable(
                mContext!!, R.drawable.drawoble_45a738
            ), ContextCompat.getDrawable(
                mContext!!, R.drawable.drawoble_e1e1e1
            )
        )
    }

    private fun httpData() {
        // The identity message takes precedence over the service message. The last branch is
        // reached only when permission is granted, and in that case no reason is displayed.
        val reason =
            if (DataUtils.getUserInfo().isCStyle) "您尚未加入任何园所哦！" else if (!DataUtils.getPermission()) "园所尚未开通快乐唷唷服务" else ""

        // With permission, the placeholder views are hidden and report and today data are
        // requested. Without it, the report list is emptied and both placeholders show the reason.
        if (DataUtils.getPermission()) {
            mBinding?.statisticsData?.visibility = View.GONE
            mBinding?.checkData?.visibility = View.GONE
            mBinding?.layoutKqBg?.visibility = View.VISIBLE
            mViewModel?.getReport()

            mViewModel?.getToday()
        } else {
            reportBeans.clear()
            reportAdapter?.notifyDataSetChanged()
            mBinding?.layoutKqBg?.visibility = View.GONE
            mBinding?.statisticsData?.visibility = View.VISIBLE
            mBinding?.checkData?.visibility = View.VISIBLE
            mBinding?.statisticsData?.findViewById<TextView>(R.id.tv_kkry_tx)?.text = reason
            mBinding?.checkData?.findViewById<TextView>(R.id.tv_kkry_tx)?.text = reason

        }

        // The tool rows are refreshed in both branches, since DataUtils.getPermission() can change
        // between loads.
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }

        // The company URL and the spread are requested whatever the permission result.
        mViewModel?.getCompanyUrl()

        mViewModel?.requestSpread()
    }

    internal fun showSpreadUI() {
        // The banner list is cleared and reused after the first call, so the instance passed to
        // setPages stays the one the listeners below read.
        if (banners == null) {
            banners = ArrayList()
        } else {
            banners!!.clear()
        }
        if (spread?.chuangkeList != null) {
            banners!!.addAll(spread!!.chuangkeList!!)
        }
        // Old dots are removed first, so repeated calls don't pile up indicators.
        mBinding?.layIndicator?.removeAllViews()
        mBinding?.banner?.setPages(object : CBViewHolderCreator {
            override fun getLayoutId(): Int {
                return R.layout.item_maker_hot_banner
            }

            override fun createHolder(itemView: View): Holder<MakerSpread.Item?> {
                return BannerHolder(itemView, loader)
            }
        }, banners)
        mBinding?.banner?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(i: Int) {
                // Ignores taps whose index is past the current banner count, including when
                // banners is null.
                if (i >= (if (banners != null) banners!!.size else 0)) {
                    return
                }
                val item = banners!![i]
                if (item.isEmptyLink()) {
                    return
                }

                // linkType 1 joins a meeting by urlId. For linkType 2, only pageType 1 and 3 open
                // an activity. linkType 3 opens a web page. Any other value does nothing.
                when (item.linkType) {
                    1 ->{
                        meetingUtil?.join(item.urlId, item.needToken())
                    }
                    2 -> when (item.pageType) {
                        1 -> {
                            MakerSeriesActivity.startAct(
                                mContext, item.seriesId, item.urlId
                            )
                        }

                        3 -> {
                            MakerSeriesMediaActivity.startAct(
                                mContext, item.seriesId, item.urlId
                            )
                        }

                    }

                    3 -> {
                        MakerWebActivity.startAct(mContext, item.urlId)
                    }

                }
            }
        })
        // Dots are added only for two or more banners, with the first one selected.
        if (banners!!.size > 1) {
            for (i in 0 until banners!!.size) {
                mBinding?.layIndicator?.addView(createBannerIndicator(i == 0))
            }
        }

        // The page listener is attached only once. It reads banners and layIndicator each time it
        // fires, so it stays correct after later rebuilds.
        if (mBinding?.banner?.onPageChangeListener == null) {
            mBinding?.banner?.setOnPageChangeListener(object : OnPageChangeListener {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                override fun onPageSelected(index: Int) {
                    val size: Int = mBinding?.layIndicator?.childCount ?: 0
                    // Selects only the dot at the chosen index. With three dots and index 1, dot 1
                    // is selected and dots 0 and 2 are not. No dots means nothing is selected.
                    if (index < size) {

                        for (i in 0 until size) {
                            val child: View? = mBinding?.layIndicator?.getChildAt(i)
                            child?.isSelected = i == index
                        }
                    }
                    if (index < banners!!.size) {
                        val item = banners!![index]
                        mBinding?.txtBannerTitle?.text = item.name
                    }
                }
            })
        }
        // Sets the first title right away, because no page-selected event has fired yet for page
        // 0.
        if (banners!!.size > 0) {
            val item = banners!![0]
            mBinding?.txtBannerTitle?.text = item.name
        }
        // The placeholder thumbnail shows only when there are no banners.
        mBinding?.imgBannerThumb?.visibility =
            if (banners!!.size == 0) View.VISIBLE else View.GONE
        // Looping and a 4000 ms auto-turn are enabled only with several pages. A single page is
        // fixed and turning is stopped.
        if (banners!!.size > 1) {
            mBinding?.banner?.setCanLoop(true)
            mBinding?.banner?.startTurning(4000)
        } else {
            mBinding?.banner?.setCanLoop(false)
            mBinding?.banner?.stopTurning()
        }
    }

    /**
     * Null until the first showSpreadUI call; after that, the same list is refilled on each call.
     */
    internal var banners: MutableList<MakerSpread.Item>? = null

    /**
     * Binds one banner page: initView finds the image view and updateUI loads the item's
     * pictureURL into it.
     */
    class BannerHolder(itemView: View, private val loader: IImageLoader?) :
        Holder<MakerSpread.Item?>(itemView) {

        private var imgThumb: ImageView? = null

        override fun initView(itemView: View?) {
            imgThumb = itemView?.findViewById(R.id.img_thumb)
        }

        override fun updateUI(item: MakerSpread.Item?) {
            // Skips loading when the layout has no img_thumb. A null loader also loads nothing.
            if (imgThumb == null) {
                return
            }
            loader?.load(
                imgThumb!!, IImageLoader.ImageInfo.build(
                    item?.pictureURL,
                    R.mipmap.def_empty3, R.mipmap.def_empty3
                )
            )
        }
    }

    private fun createBannerIndicator(selected: Boolean = false): View {
        val indicator = View(mContext)
        // The scale is computed once, on the first dot, with 0f meaning not yet set; later dots
        // reuse it.
        if (autoScale == 0f) {
            autoScale = AutoUtil.calDesignScale(context, 375)
        }
        indicator.setBackgroundResource(R.drawable.maker_banner_indicator_selector)
        indicator.isSelected = selected
        // The dot size and side margins are given in design units and converted through
        // AutoUtil.calDesignSize with the cached scale.
        val width: Int = AutoUtil.calDesignSize(8, autoScale)
        val height: Int = AutoUtil.calDesignSize(2, autoScale)
        val space: Int = AutoUtil.calDesignSize(2, autoScale)
        val params = LinearLayout.LayoutParams(width, height)
        params.leftMargin = space
        params.rightMargin = space
        indicator.layoutParams = params
        return indicator
    }

    /**
     * Starts at 0f so createBannerIndicator computes the scale lazily.
     */
    private var autoScale = 0f

    companion object {
        fun newInstance(): YwFragment {
            return YwFragment()
        }
    }

    override fun isRxBus(): Boolean {
        return true
    }
}
