/*
 * Shows one lesson of a series. It reads the series id and lesson id from the launching intent,
 * requests the series data from the view model, and fills the header, player, lock overlay and a
 * two-tab pager once the result arrives. A second view-model stream refills the play, share and
 * intro URLs after a lesson switch, and a third reports the outcome of an unlock request. Lock
 * state lives on the shared `data` object and is mirrored into the overlay, lock icon, share
 * button and list fragment by updateUnlockUI, which also runs when another page posts an unlock
 * event on the bus. Player pause, resume and release follow the activity lifecycle.
 */
package com.dranorio.teaching.ui.maker

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.jzvd.JzvdStd

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.ResultState
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.bean.MakerSeries
import com.dranorio.teaching.ui.ShareDialog
import com.dranorio.teaching.ui.maker.vm.MakerSeriesMediaViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.dranorio.teaching.widget.MakerPlayer
import com.zy.gardener.R
import com.zy.gardener.databinding.VMakerSeriesMediaBinding

class MakerSeriesMediaActivity : BaseActivity<VMakerSeriesMediaBinding, MakerSeriesMediaViewModel>() {

    companion object {
        private const val ARG_SERIES_ID = "arg_series_id"
        private const val ARG_ID = "arg_id"
        private const val ARG_TITLE = "arg_title"

        /**
         * 跳转至该页面
         * @param seriesId 系列课Id
         * @param id 系列课下指定的id
         */
        fun startAct(cxt: Context?, seriesId: String?, id: String?) {
            // Returns silently when cxt is null or either id is empty, so no screen opens;
            // initData would finish at once without both ids anyway.
            cxt?.apply {
                if (TextUtils.isEmpty(seriesId) || TextUtils.isEmpty(id))
                    return
                val bundle = Bundle()
                bundle.putString(ARG_SERIES_ID, seriesId)
                bundle.putString(ARG_ID, id)
                startActivity(Intent(this, MakerSeriesMediaActivity::class.java).putExtras(bundle))
            }
        }
    }

    /**
     * Created only in initData and only when the binding's layout exists; its error click runs
     * load again, so a failed request can be retried.
     */
    var loading: LoadingUI? = null

    /**
     * Id of the lesson currently shown; changeSeries replaces it when another item is picked, and
     * load and the play report use the current value.
     */
    private var mId: String? = null
    var mSeriesId: String? = null

    /** 系列课信息 */
    var data: MakerSeries? = null

    private var toolbar: ToolbarUI? = null
    private var shareDlg: ShareDialog? = null
    /**
     * Last non-empty WeChat id passed to updateUnlockUI on failure; copyWechatToClip reads it
     * later.
     */
    private var mWechatStr: String? = null

    /**
     * Last page id sent by reportPlay, so repeated start taps on the same lesson report only once;
     * switching lessons changes mId and allows a new report.
     */
    private var lastReportPageId: String? = null

    override fun layoutId(): Int = R.layout.v_maker_series_media

    override fun variableId(): Int = 0

    override fun createViewModel(): MakerSeriesMediaViewModel = defaultViewModelProviderFactory.create(MakerSeriesMediaViewModel::class.java)

    override fun initData() {
        mSeriesId = intent.getStringExtra(ARG_SERIES_ID)
        mId = intent.getStringExtra(ARG_ID)
        // Both ids are needed for the request, so missing either closes the screen before any view
        // is set up.
        if (TextUtils.isEmpty(mSeriesId) || TextUtils.isEmpty(mId)) {
            finish()
            return
        }
        // The right toolbar action opens the share dialog; the title starts empty and is set in
        // updateUI once data arrives.
        toolbar = ToolbarUI(this, null, Runnable { showShareDlg() }).back().setTitle(R.string.empty).build(this, mBinding?.container) as ToolbarUI
        if (null == loading && null != mBinding?.layout)
            loading = LoadingUI(mBinding?.layout!!).apply { setErrorClick { load() } }
        load()
        //初始化解锁情况监听
        LiveEventBusUtil.makerUnlock.observe(this, { ue ->
            //只处理来自其他页面的消息
            if (TextUtils.equals(ue.source, "MakerSeriesMediaActivity"))
                return@observe

            // Only an unlock (locked is false) for this same series changes the UI; lock events
            // and other series ids are ignored, and the overlay hides at once because delay stays
            // false.
            if (TextUtils.equals(mSeriesId, ue.id) && !ue.locked) {//其他页面解锁成功时同步更新解锁UI
                updateUnlockUI(true, null)
            }
        })

        //拦截解锁布局的点击，避免点击穿透
        mBinding?.layUnlock?.setOnClickListener { }
        // Every start tap asks for a play report of the current lesson; reportPlay drops repeats
        // for the same lesson.
        mBinding?.vPlayer?.setStartClickListener(object :MakerPlayer.IStartClickListener{
            override fun onStartClick() {
                reportPlay(mId, mSeriesId)
            }
        })
    }

    override fun initViewObservable() {
        // Success replaces `data` and redraws the whole page; Error shows the loading view's error
        // state, whose click calls load again; other result states are ignored.
        mViewModel?.data?.observe(this, Observer { result ->
            if (result is ResultState.Success) {
                data = result.data
                updateUI()
            } else if (result is ResultState.Error) {
                loading?.showError()
            }
        })
        // After a lesson switch only the three URLs are copied into the existing data, so the
        // name, picture and lock state set by changeSeries stay; share is shown only when
        // unlocked.
        mViewModel?.series?.observe(this, Observer { result ->
            if (result is ResultState.Success) {
                val series = result.data
                data?.resourceURL = series.resourceURL
                data?.inviteLink = series.inviteLink
                data?.introduceURL = series.introduceURL
                // The size and type check keeps the cast valid only after initTab has built both
                // fragments.
                if ((fragments?.size ?: 0) == 2 && fragments!![0] is MakerSeriesThumbFragment)
                    (fragments!![0] as MakerSeriesThumbFragment).changeThumbUI(series.introduceURL)
                mBinding?.vPlayer?.setUp(series.resourceURL, data?.name)
                showHeaderShare(data?.isLocked == false)
            }
        })
        // Any success whose errcode is not 0, and any error, goes to the failure branch with no
        // WeChat id, so the hint lines stay hidden. A success passes delay so the success text
        // shows for 3000 ms before the overlay hides.
        mViewModel?.unlocked?.observe(this, Observer { result ->
            // As on the series page, only errcode 0 unlocks; 11022 (still to be bought) is a failure.
            if (result is ResultState.Success && result.data?.get("errcode")?.asInt == 0) {
                updateUnlockUI(true, null, true)
            } else if (result is ResultState.Success || result is ResultState.Error) {
                updateUnlockUI(false, null)
            }
        })
    }

    override fun initListener() {
        //Tab点击事件
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabUtil.onTabUnselected(tab, 15f)
            }

            // Besides restyling the tab, selecting it calls onRestart on the fragment at that
            // position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab, 15f)
                notifyFragmentRestart()
            }
        })
        //立即解锁点击事件
        mBinding?.layUnlock?.findViewById<View>(R.id.btn_unlock)?.setOnClickListener {
            // Taps do nothing before data loads or when the series is already unlocked, so the
            // button never sends an unlock request for an unlocked series.
            if (null == data || !data!!.isLocked)
                return@setOnClickListener
            mViewModel?.unlock(mSeriesId)
        }
    }

    /**
     * 显示或隐藏头部分享按钮
     */
    fun showHeaderShare(enable: Boolean) {
        // INVISIBLE rather than GONE keeps the space of the right toolbar view in the layout.
        mBinding?.container?.findViewById<View>(R.id.base_vRight)?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 修改头部Style
     * @param transparent true-使用透明背景，false-恢复初始状态背景
     */
    fun updateHeaderStyle(transparent: Boolean) {
        // The left icon and title are looked up inside baseToolbar; if either is missing it is
        // simply skipped.
        val baseVLeft = mBinding?.baseToolbar?.findViewById<ImageView>(R.id.base_vLeft)
        val baseVTitle = mBinding?.baseToolbar?.findViewById<TextView>(R.id.base_vTitle)
        if (transparent) {
            mBinding?.baseToolbar?.setBackgroundResource(R.color.transparent)
            baseVLeft?.imageTintList = AppCompatResources.getColorStateList(mContext!!, R.color.white)
            baseVTitle?.setTextColor(AppCompatResources.getColorStateList(mContext!!, R.color.white))
        } else {
            mBinding?.baseToolbar?.setBackgroundResource(R.color.white)
            baseVLeft?.imageTintList = AppCompatResources.getColorStateList(mContext!!, R.color.txt_black)
            baseVTitle?.setTextColor(AppCompatResources.getColorStateList(mContext!!, R.color.txt_black))
        }
    }

    /**
     * 更新UI
     */
    fun updateUI() {
        // Nothing is drawn until a data result exists.
        data ?: return

        loading?.hide()

        // The header is switched to the transparent style every time data is drawn.
        updateHeaderStyle(true)

        initUnlockUI()

        toolbar?.setTitle(data!!.name)

        mBinding?.txtTitle?.text = data!!.name
        mBinding?.txtSpeaker?.text = data!!.lecturerInfo
        // For chapterStr "12" the text reads "12 | ", followed by the study count; a null
        // studyNumStr shows "0".
        mBinding?.txtUp?.text = String.format("%s | ", data!!.chapterStr)
        mBinding?.txtStudy?.text = data!!.studyNumStr ?: "0"
        loader?.load(mBinding?.imgSpeaker, IImageLoader.ImageInfo.build(data!!.lecturerHeadUrl, R.mipmap.def_speaker_avatar, R.mipmap.def_speaker_avatar))
        loader?.load(mBinding?.vPlayer?.thumbView, IImageLoader.ImageInfo.build(data!!.pictureURL, R.mipmap.def_empty2, R.mipmap.def_empty2))

        mBinding?.vPlayer?.setUp(data!!.resourceURL, data!!.name)
        // initTab returns early once fragments exist, so a later data result does not rebuild the
        // pager.
        initTab()
    }

    private fun initUnlockUI() {
        data ?: return

        // The share icon is always set here; whether it is visible is decided below from the lock
        // state.
        toolbar?.setRightIcon(R.mipmap.ic_share_white)
        mBinding?.imgLockStatus?.visibility = View.VISIBLE
        if (data!!.isLocked) {//待解锁状态
            mBinding?.layUnlock?.visibility = View.VISIBLE
            mBinding?.imgLockStatus?.setImageResource(R.mipmap.ic_maker_lock)
            showHeaderShare(false)
        } else {//已解锁状态
            mBinding?.layUnlock?.visibility = View.GONE
            // When unlocked, the lock icon shows the unlock image only if isAuth equals "2";
            // otherwise the icon is hidden.
            if (TextUtils.equals("2", data!!.isAuth))
                mBinding?.imgLockStatus?.setImageResource(R.mipmap.ic_maker_unlock)
            else
                mBinding?.imgLockStatus?.visibility = View.GONE
            showHeaderShare(true)
        }
    }

    /**
     * 处理解锁UI及所有UI解锁的统一处理（应用内提交解锁或外部事件已解锁）
     * @param success true-解锁成功；false-解锁失败
     * @param wechat 解锁失败时显示的微信号
     * @param delay 是否延迟3秒隐藏解锁布局
     */
    fun updateUnlockUI(success: Boolean, wechat: String?, delay:Boolean=false) {
        // If any of the three overlay views is missing, nothing changes, not even the lock state
        // on data.
        val btnUnlock = mBinding?.layUnlock?.findViewById<Button>(R.id.btn_unlock) ?: return
        val txtTip = mBinding?.layUnlock?.findViewById<TextView>(R.id.txt_unlock_hint) ?: return
        val txtWechat = mBinding?.layUnlock?.findViewById<TextView>(R.id.txt_unlock_wechat) ?: return

        // Both lines are hidden first, so they reappear only on a failure that carries a WeChat
        // id.
        txtTip.visibility = View.GONE
        txtWechat.visibility = View.GONE

        if (success) {//解锁成功
            // Marks the shared data unlocked, so the unlock button guard and later redraws see the
            // series as unlocked.
            data?.changeLocked(false)
            btnUnlock.text = "解锁成功"
            btnUnlock.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_maker_unlock_success, 0, 0, 0)
            mBinding?.imgLockStatus?.visibility = View.VISIBLE
            mBinding?.imgLockStatus?.setImageResource(R.mipmap.ic_maker_unlock)
            showHeaderShare(true)
            //二级ViewPager2数据处理
            if ((fragments?.size ?: 0) == 2 && fragments!![1] is MakerSeriesListFragment)//二级ViewPager2解锁成功时清除加锁图标
                (fragments!![1] as MakerSeriesListFragment).changeUnlockUI(false)

            // The runnable is created once and reused; when it already exists, any pending delayed
            // hide is cancelled first, so two quick successes leave only one hide scheduled.
            if (null == unlockSuccessRunnable) {
                unlockSuccessRunnable = Runnable {
                    mBinding?.layUnlock?.visibility = View.GONE
                }
            } else
                mBinding?.layUnlock?.removeCallbacks(unlockSuccessRunnable)
            // With delay the overlay hides after 3000 ms; otherwise it hides right away on the
            // calling thread.
            if (delay)
                mBinding?.layUnlock?.postDelayed(unlockSuccessRunnable, 3000)
            else
                unlockSuccessRunnable?.run()
        } else {//解锁失败
            btnUnlock.text = "解锁失败"
            btnUnlock.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_maker_unlock_fail, 0, 0, 0)
            // With a null or empty wechat, a failure only changes the button text and icon, and
            // mWechatStr keeps its earlier value.
            if (!wechat.isNullOrEmpty()) {
                mWechatStr = wechat
                txtTip.visibility = View.VISIBLE
                txtWechat.visibility = View.VISIBLE
                txtWechat.text = String.format("微信：%s", wechat)
                txtWechat.setOnClickListener {
                    copyWechatToClip()
                }
            }
        }
    }

    /**
     * Kept as a field so removeCallbacks can find the instance posted by an earlier call.
     */
    private var unlockSuccessRunnable:Runnable? =null

    /**
     * 微信复制到剪切板
     */
    private fun copyWechatToClip() {
        // Cast to a nullable type so a missing service shows a message instead of throwing.
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (null == clipboardManager) {
            showMessage("获取剪切板权限出错")
            return
        }
        // An empty mWechatStr shows a failure message and leaves the clipboard untouched.
        val clip = if (!TextUtils.isEmpty(mWechatStr)) {
            ClipData.newPlainText("wechat", mWechatStr)
        } else {
            showMessage("复制微信失败")
            return
        }
        clipboardManager.setPrimaryClip(clip)
        showMessage("复制成功 请去微信添加好友")
    }

    private fun reportPlay(pageId: String?, seriesId: String?) {
        // A report needs both ids, and the same page id is never reported twice in a row.
        if (pageId == null || seriesId == null)
            return
        if (TextUtils.equals(pageId, lastReportPageId))
            return
        lastReportPageId = pageId
        mViewModel?.reportPlay(pageId, seriesId)
    }

    /**
     * Null until initTab runs; afterwards it holds two entries, the thumbnail fragment at index 0
     * and the list fragment at index 1, which other methods check by size and type before casting.
     */
    var fragments: MutableList<Fragment>? = null
    /**
     * 初始化二级ViewPager2
     */
    private fun initTab() {
        if (null == data)
            return

        if (null != fragments)
            return

        val images : ArrayList<String> = arrayListOf()
        // A null or blank introduceURL gives an empty image list.
        data!!.introduceURL?.takeIf { it.isNotBlank() }?.also {
            images.add(it)
        }
        fragments = mutableListOf()
        fragments!!.add(MakerSeriesThumbFragment.newInstance(images))
        // The list fragment gets the sub pages, lock state and current lesson id; an item click
        // switches the lesson through changeSeries and returns true.
        fragments!!.add(MakerSeriesListFragment.newInstance(data!!.subPages, data!!.isLocked, mId, object : MakerSeriesListFragment.ISeriesItemListener{
            override fun onItemClick(fragment: MakerSeriesListFragment, item: MakerSeries.Item): Boolean {
                changeSeries(item)
                return true
            }
        }))
        // The limit equals the page count, 2, so neither page is dropped while the other is shown.
        mBinding?.vPager?.offscreenPageLimit = fragments!!.size
        mBinding?.vPager?.adapter = FragmentPagerAdapter(this, fragments)
        if (mBinding?.tabLayout != null && mBinding?.vPager != null)
            // Position 1 is titled from R.string.list and every other position "知识卡"; only
            // position 0 is passed to TabUtil.initTab as the selected tab.
            TabLayoutMediator(mBinding?.tabLayout!!, mBinding?.vPager!!, true, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val txt = when (position) {
                    1 -> getString(R.string.list)
                    else -> "知识卡"
                }
                TabUtil.initTab(tab, txt, position == 0, 15f)
            }).attach()
    }

    /**
     * 手动切换系列课进行播放，修改相应的播放所需的数据源
     */
    private fun changeSeries(item: MakerSeries.Item) {
        // The lesson's id, name and picture are changed in place, its three URLs are cleared until
        // the series result refills them, share is hidden meanwhile, and the player is reset and
        // its URL cleared before the new lesson is requested.
        mId = item.subPageId
        data?.id = item.subPageId
        data?.name = item.name
        data?.pictureURL = item.subPageURL
        data?.resourceURL = null
        data?.inviteLink = null
        data?.introduceURL = null
        showHeaderShare(false)
        toolbar?.setTitle(item.name)
        mBinding?.txtTitle?.text = item.name
        loader?.load(
            mBinding?.vPlayer?.thumbView,
            IImageLoader.ImageInfo.build(
                item.subPageURL,
                R.mipmap.def_empty2,
                R.mipmap.def_empty2))
        //清空图文介绍
        if ((fragments?.size ?: 0) == 2 && fragments!![0] is MakerSeriesThumbFragment)
            (fragments!![0] as MakerSeriesThumbFragment).changeThumbUI(null)
        mBinding?.vPlayer?.reset()
        mBinding?.vPlayer?.clearUrl()
        mViewModel?.changeSeries(item.subPageId, mSeriesId)
    }

    private fun showShareDlg() {
        data ?: return
        // The dialog is built once and reused; the report listener reads data?.id when clicked, so
        // it follows any lesson switch.
        if (null == shareDlg)
            shareDlg = ShareDialog(this, object : ShareDialog.IClickReportListener{
                override fun onClickReport(dialog: ShareDialog) {
                    mViewModel?.reportShare(data?.id)
                }
            })
        // Share info is built from the current data on each call; right after a lesson switch
        // inviteLink is null until the series result arrives.
        shareDlg?.show(ShareDialog.ShareInfo(
            1,
            data!!.name,
            data!!.lecturerInfo,
            data!!.inviteLink,
            data!!.pictureURL,
            data!!.id,
            true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the share dialog, which may have started another activity.
        shareDlg?.onActivityResult(requestCode, resultCode, data)
    }

    private fun notifyFragmentRestart() {
        val tabLayout = mBinding?.tabLayout ?: return
        val index = tabLayout.selectedTabPosition
        // selectedTabPosition is -1 when no tab is selected, and fragments is null before initTab,
        // so both cases return early.
        if (index < 0 || fragments == null || fragments?.size == 0)
            return
        val f = fragments!![index]
        if (f is BaseFragment<*, *>)
            f.onRestart()
    }

    /**
     * Coming back to this screen refreshes the fragment of the selected tab.
     */
    override fun onRestart() {
        super.onRestart()
        notifyFragmentRestart()
    }

    private var isNeedPlayResume = false
    /**
     * The flag is set only when a player view exists, so onResume resumes playback only after a
     * matching pause and then clears it.
     */
    override fun onPause() {
        super.onPause()
        isNeedPlayResume = false
        if (null != mBinding?.vPlayer) {
            JzvdStd.goOnPlayOnPause()
            isNeedPlayResume = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedPlayResume) {
            JzvdStd.goOnPlayOnResume()
            isNeedPlayResume = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All players are released when the screen is destroyed.
        JzvdStd.releaseAllVideos()
    }

    private fun load() {
        // Shows the loading state; the result arrives through the data observer set up in
        // initViewObservable.
        loading?.showLoading()
        mViewModel?.request(mId, mSeriesId)
    }
}
