/*
 * Shows the detail screen for one maker series. It is started with a series id and an item id,
 * asks the view model for the series, and fills in the header, favourite button and unlock panel.
 * It then builds a two-tab pager: an image detail page and a chapter list. The observers
 * registered in initViewObservable are each given this activity, and the internal members (data,
 * loading, updateUI, updateUnlockUI, markItemFavorUI, resetFavorUI) are reachable from them within
 * the module. Favourite and unlock changes are shared with other screens through LiveEventBusUtil,
 * where a source name tags each event. Most actions do nothing until data has been loaded.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.like.LikeButton
import com.like.OnLikeListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.bean.MakerSeries
import com.dranorio.teaching.ui.ShareDialog
import com.dranorio.teaching.ui.maker.vm.MakerSeriesViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMakerSeriesBinding

class MakerSeriesActivity : BaseActivity<VMakerSeriesBinding, MakerSeriesViewModel>() {

    /**
     * The item id. It is sent to the view model together with the series id in load.
     */
    private var mId: String? = null
    /**
     * The series id. It is used for favour, unlock, share and report calls, and for matching bus
     * events to this screen.
     */
    internal var mSeriesId: String? = null

    /**
     * The overlay is created once in initData. Tapping it after an error runs load again.
     */
    internal var loading: LoadingUI? = null
    /**
     * This stays null until the series arrives. Favour, tab and UI updates check it and stop while
     * it is null.
     */
    internal var data: MakerSeries? = null

    /**
     * The runnable is created once and reused, so removeCallbacks can cancel a hide that is still
     * pending before a new one is posted.
     */
    private var unlockSuccessRunnable: Runnable? = null

    private var toolbar: ToolbarUI? = null
    /**
     * This stays null until initTab runs. Once it is non-null, the pager is never rebuilt by later
     * updateUI calls.
     */
    private var fragments: MutableList<Fragment>? = null

    /**
     * Holds the last non-empty contact from a failed unlock. copyWechatToClip reads it.
     */
    private var mWechatStr: String? = null

    /**
     * The dialog is created on first use and kept, so activity results can be passed to it.
     */
    private var shareDlg: ShareDialog? = null

    companion object {
        private const val ARG_ID = "arg_id"

        private const val ARG_SERIES_ID = "arg_series_id"
        private const val ARG_TITLE = "arg_title"
        /**
         * Does nothing if the context is null or either id is empty. This matches initData, which
         * finishes the screen when either extra is empty.
         */
        fun startAct(cxt: Context?, seriesId: String?, id: String?) {
            if (cxt == null || TextUtils.isEmpty(seriesId) || TextUtils.isEmpty(id)) {
                return
            }
            val bundle = Bundle()
            bundle.putString(ARG_SERIES_ID, seriesId)
            bundle.putString(ARG_ID, id)
            val intent = Intent(cxt, MakerSeriesActivity::class.java).putExtras(bundle)
            cxt.startActivity(intent)
        }
    }

    override fun variableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.v_maker_series
    }

    override fun createViewModel(): MakerSeriesViewModel {
        return defaultViewModelProviderFactory.create(MakerSeriesViewModel::class.java)
    }


    /**
     * Order here: read the ids and stop on empty ones, build the toolbar (its right action opens
     * the share dialog), create the loading overlay, start the request, then subscribe to the bus.
     */
    override fun initData() {
        mSeriesId = intent.getStringExtra(ARG_SERIES_ID)
        mId = intent.getStringExtra(ARG_ID)
        val title = intent.getStringExtra(ARG_TITLE) ?: getString(R.string.detail)

        if (TextUtils.isEmpty(mSeriesId) || TextUtils.isEmpty(mId)) {
            finish()
            return
        }

        toolbar = ToolbarUI(this@MakerSeriesActivity, null) {
            showShareDlg()
        }.back().setTitle(com.qiniu.sdk.R.string.empty)
            .build(this@MakerSeriesActivity, mBinding?.container) as ToolbarUI

        // The overlay is made only if the layout view exists. It is never recreated if initData
        // runs again.
        if (loading == null && mBinding?.layout != null) {
            loading = LoadingUI(mBinding?.layout!!)
            loading?.setErrorClick {
                load()
            }
        }

        load()

        // Events posted by MakerHotFragment or for another series are skipped. Others are applied
        // with notify = false so this screen does not post the same change back on the bus.
        LiveEventBusUtil.makerFavor.observe(this, {
            if (TextUtils.equals("MakerHotFragment", it.source)) {
                return@observe
            }
            if (!TextUtils.equals(mSeriesId, it.id)) {
                return@observe
            }
            markItemFavorUI(it.id, it.favored, false)
        })

        // Unlock events posted by this screen are skipped. Only a matching series with locked
        // explicitly false applies, so a null locked is ignored. The panel is hidden at once
        // because delay defaults to false.
        LiveEventBusUtil.makerUnlock.observe(this, {
            if (TextUtils.equals(
                    "MakerSeriesActivity",
                    it.source
                )
            ) {
                return@observe
            }
            if (TextUtils.equals(mSeriesId, it.id) && it.locked == false) {
                updateUnlockUI(true, null)
            }
        })

    }

    override fun initViewObservable() {
        // Each observer is constructed with this activity.
        mViewModel?.data?.observe(
            this,
            SeriesObserver(this)
        )

        mViewModel?.favored?.observe(
            this,
            FavorObserver(this)
        )

        mViewModel?.disfavor?.observe(
            this,
            UnfavorObserver(this)
        )

        mViewModel?.unlocked?.observe(
            this,
            UnlockObserver(this)
        )

    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabUtil.onTabUnselected(tab, 15f)
            }

            // Selecting a tab calls onRestart on the newly selected fragment through
            // notifyFragmentRestart.
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab, 15f)
                notifyFragmentRestart()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The unlock request is sent only while the loaded series is locked. Before loading
        // finishes, data is null and taps are ignored.
        mBinding?.layUnlock?.findViewById<View>(R.id.btn_unlock)?.setOnClickListener {
            if (data?.isLocked == true) {
                mViewModel?.unlock(mSeriesId)
            }
        }

        // The button is disabled while a favour request is pending, which blocks repeat taps. It
        // stays disabled until resetFavorUI sets isEnabled to true again.
        mBinding?.vLike?.setOnLikeListener(object : OnLikeListener {
            override fun liked(v: LikeButton) {
                v.isEnabled = false
                mViewModel?.addFavor(mSeriesId)
            }

            override fun unLiked(v: LikeButton) {
                v.isEnabled = false
                mViewModel?.removeFavor(mSeriesId)
            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the toolbar's right slot taking space, so the layout does
     * not shift.
     */
    private fun showHeaderShare(enable: Boolean) {
        mBinding?.container?.findViewById<View>(com.qiniu.sdk.R.id.base_vRight)?.visibility =
            if (enable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Does nothing while data is null. A locked series shows the unlock panel and hides sharing;
     * an unlocked one does the reverse. The tabs are built only on the first call.
     */
    internal fun updateUI() {
        data?.let {
            loading?.hide()

            toolbar?.setRightIcon(R.mipmap.ic_share)

            if (it.isLocked) {
                mBinding?.layUnlock?.visibility = View.VISIBLE
                showHeaderShare(false)
            } else {
                mBinding?.layUnlock?.visibility = View.GONE
                showHeaderShare(true)
            }

            toolbar?.setTitle(it.name)
            mBinding?.txtTitle?.text = it.name
            mBinding?.txtSpeaker?.text = it.lecturerInfo
            // For example, a chapterStr of "12" displays "12 | ".
            mBinding?.txtUp?.text = String.format("%s | ", it.chapterStr)
            // A null study count displays "0".
            mBinding?.txtStudy?.text = it.studyNumStr ?: "0"
            mBinding?.txtContent?.text = it.seriesIntro

            loader?.load(
                mBinding?.imgSpeaker,
                IImageLoader.ImageInfo.build(
                    it.lecturerHeadUrl,
                    R.mipmap.def_speaker_avatar,
                    R.mipmap.def_speaker_avatar
                )
            )
            loader?.load(
                mBinding?.imgThumb,
                IImageLoader.ImageInfo.build(
                    it.headUrl,
                    R.mipmap.def_empty2,
                    R.mipmap.def_empty2
                )
            )

            resetFavorUI()
            initTab()
        }
    }

    /**
     * On success, marks the cached series unlocked, updates the button and sharing, and tells the
     * list page. The panel is then hidden at once, or after 3000 ms when delay is true. On
     * failure, shows the failed state and, when a contact is given, a tappable line that copies
     * it.
     */
    internal fun updateUnlockUI(
        success: Boolean,
        wechat: String?,
        delay: Boolean = false,
    ) {
        mBinding?.layUnlock?.apply {
            val btn = findViewById<Button>(R.id.btn_unlock)
            val hintLabel = findViewById<TextView>(R.id.txt_unlock_hint)
            val wechatLabel = findViewById<TextView>(R.id.txt_unlock_wechat)
            if (btn == null || hintLabel == null || wechatLabel == null) {
                return
            }

            // Both extras are hidden first, so a success, or a failure with no contact, leaves
            // them hidden.
            hintLabel.visibility = View.GONE
            wechatLabel.visibility = View.GONE

            if (success) {
                data?.changeLocked(false)

                btn.text = "解锁成功"
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_maker_unlock_success, 0, 0, 0
                )

                showHeaderShare(true)

                // The list page is told only when exactly two pages exist and the second one is
                // the chapter list.
                if (fragments?.size == 2 && fragments?.get(1) is MakerSeriesListFragment) {
                    if (fragments?.get(1) is MakerSeriesListFragment) {
                        (fragments?.get(1) as MakerSeriesListFragment).changeUnlockUI(false)
                    }
                }

                if (unlockSuccessRunnable == null) {
                    unlockSuccessRunnable = Runnable {
                        mBinding?.layUnlock?.visibility = View.GONE
                    }
                } else {
                    mBinding?.layUnlock?.removeCallbacks(unlockSuccessRunnable)
                }
                // With delay, the success label stays visible for 3000 ms before the panel is
                // hidden.
                if (delay) {
                    mBinding?.layUnlock?.postDelayed(unlockSuccessRunnable, 3000)
                } else {
                    unlockSuccessRunnable?.run()
                }
            } else {
                btn.text = "解锁失败"
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_maker_unlock_fail, 0, 0, 0
                )
                // With no contact, only the failed label changes, and mWechatStr keeps its earlier
                // value.
                if (wechat.isNullOrEmpty()) {
                    return
                }

                mWechatStr = wechat

                hintLabel.visibility = View.VISIBLE
                wechatLabel.visibility = View.VISIBLE
                wechatLabel.text = String.format("微信：%s", wechat)
                wechatLabel.setOnClickListener {
                    copyWechatToClip()
                }
            }
        }
    }

    /**
     * Copies the stored contact to the clipboard as plain text and shows a message for a missing
     * clipboard service, success, or an empty contact.
     */
    private fun copyWechatToClip() {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        if (cm == null) {
            showMessage("获取剪切板权限出错")
            return
        }

        if (!TextUtils.isEmpty(mWechatStr)) {
            val music: ClipData = ClipData.newPlainText("wechat", mWechatStr)
            cm.setPrimaryClip(music)
            showMessage("复制成功 请去微信添加好友")
        } else {
            showMessage("复制微信失败")
        }
    }

    /**
     * Builds the pager once. The detail page gets the picture URL and then the intro URL, skipping
     * null or blank ones, so it receives zero to two images.
     */
    private fun initTab() {
        if (data == null) {
            return
        }

        if (fragments != null) {
            return
        }

        val imgs = ArrayList<String>()
        data?.pictureURL.takeIf { !it.isNullOrBlank() }?.let {
            imgs.add(it)
        }
        data?.introduceURL.takeIf { !it.isNullOrBlank() }?.let {
            imgs.add(it)
        }
        fragments = ArrayList()
        fragments?.add(
            MakerSeriesThumbFragment.newInstance(
                imgs
            )
        )

        val subPages = data?.subPages
        // An unknown lock state is treated as locked.
        val locked = data?.isLocked ?: true

        val listener =
            object :
                MakerSeriesListFragment.ISeriesItemListener {
                // A tapped chapter opens the media screen with the series id and that item's
                // subPageId, then returns false.
                override fun onItemClick(
                    fragment: MakerSeriesListFragment,
                    item: MakerSeries.Item
                ): Boolean {
                    MakerSeriesMediaActivity.startAct(mContext, mSeriesId, item.subPageId)
                    return false
                }
        }

        fragments?.add(
            MakerSeriesListFragment.newInstance(
                subPages,
                locked,
                null,
                listener
            )
        )

        // The limit equals the page count, 2 here, so both pages stay created while the other is
        // shown.
        mBinding?.vPager?.offscreenPageLimit = fragments?.size ?: mBinding?.vPager?.offscreenPageLimit ?: 1
        mBinding?.vPager?.adapter = FragmentPagerAdapter(this, fragments)

        // The adapter is already set at this point. The tabs are linked only when both views
        // exist.
        if (mBinding?.tabLayout == null || mBinding?.vPager == null) {
            return
        }

        // Position 0 is titled detail, 1 is titled list, and any other position falls back to
        // detail. Only the first tab starts with the selected style.
        TabLayoutMediator(
            mBinding?.tabLayout!!, mBinding?.vPager!!, true,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                val name = when (position) {
                    0 -> getString(R.string.detail)
                    1 -> getString(R.string.list)
                    else -> getString(R.string.detail)
                }
                TabUtil.initTab(tab, name, position == 0, 15f)
            }).attach()
    }

    /**
     * Stops when no tab is selected (index -1) or there are no pages. Only BaseFragment pages
     * receive onRestart.
     */
    private fun notifyFragmentRestart() {
        val index = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (index < 0) {
            return
        }
        if (fragments == null || fragments?.size == 0) {
            return
        }
        val fragment = fragments?.get(index)
        if (fragment !is BaseFragment<*, *>) {
            return
        }
        fragment.onRestart()
    }

    private fun showShareDlg() {
        // Reporting from the dialog sends a share report for this series.
        if (shareDlg == null) {
            shareDlg = ShareDialog(
                this@MakerSeriesActivity,
                object : ShareDialog.IClickReportListener {
                    override fun onClickReport(dialog: ShareDialog) {
                        mViewModel?.reportShare(mSeriesId)
                    }
                })
        }
        shareDlg?.show(
            ShareDialog.ShareInfo(
                1,
                data?.name,
                data?.lecturerInfo,
                data?.inviteLink,
                data?.headUrl,
                mSeriesId,
                true
            )
        )
    }

    /**
     * Every result is forwarded to the share dialog once it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareDlg?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning to this screen also restarts the visible page.
     */
    override fun onRestart() {
        super.onRestart()
        notifyFragmentRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Ignored until data is loaded or when the id is null. With notify true, the change is posted
     * under this activity's class name. When that post comes back through the observer in
     * initData, it is applied again with notify false, so it does not loop.
     */
    internal fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        if (data == null) {
            return
        }
        if (id == null) {
            return
        }

        data?.changeFavor(favored)
        resetFavorUI()

        if (notify) {
            LiveEventBusUtil.makerFavor.post(
                LiveEventBusUtil.FavorEvent(
                    id,
                    favored,
                    this::class.java.simpleName
                )
            )
        }
    }

    /**
     * Syncs the like state with the cached series and re-enables the button that the like listener
     * disabled.
     */
    internal fun resetFavorUI() {
        if (data == null) {
            return
        }

        mBinding?.vLike?.isLiked = data?.isFavored == true
        mBinding?.vLike?.isEnabled = true
    }

    /**
     * Shows the loading overlay, then requests the series with both ids. Error retries also go
     * through here.
     */
    private fun load() {
        loading?.showLoading()
        mViewModel?.request(mId, mSeriesId)
    }

}
