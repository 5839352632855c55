/*
 * Hosts the app's main screen: a four-page ViewPager2 driven by a five-item bottom bar whose
 * middle item opens a publish popup instead of a page. After a stored token check, initData builds
 * the pages and the bar, listens for logout events, and runs the notification, news-count, push
 * and deep-link checks. The unread-news request runs through one shared Runnable that checkNews
 * posts or runs and stopCheckNews cancels in onStop. Deep links arrive through checkIntent, both
 * from the launching intent and from onNewIntent.
 */
package com.zy.gardener.model.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.hy.frame.util.LogUtil
import com.hy.frame.util.ResUtil
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.DataUtil
import com.dranorio.core.util.NewsUtil
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.audio.AudioActivity
import com.dranorio.teaching.ui.maker.MakerFragment
import com.dranorio.teaching.ui.maker.MakerSeriesActivity
import com.dranorio.teaching.ui.maker.MakerSeriesMediaActivity
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMainBinding
import com.zy.gardener.kt.viewmodel.MainViewModel
import com.zy.gardener.model.login.LoginActivity
import com.zy.gardener.model.my.MineFragment
import com.zy.gardener.model.notice.DirectorReleaseActivity
import com.zy.gardener.model.photo.PublishAlbumActivity
import com.zy.gardener.model.task.ReleaseTaskActivity
import com.zy.gardener.model.upmessage.GrowingMessageActivity
import com.zy.gardener.model.yw.YwFragment
import com.zy.gardener.popup.ReleasePopup
import com.zy.gardener.utils.ActivityUtil
import com.zy.gardener.utils.AnimationUtils
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.Utils
import com.zy.gardener.view.NormalItemView
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

class MainActivity : BaseActivity<VMainBinding, MainViewModel>() {
    /**
     * Pager pages in position order: maker, yw, meeting, mine; positions 0 to 3 index this list
     * directly.
     */
    private var fragments: MutableList<Fragment>? = null
    /**
     * Only one popup is kept; showPublishPop dismisses the previous one before making a new one.
     */
    private var publishPop: ReleasePopup? = null
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 means none yet.
     */
    private var lastExitTime: Long = 0
    /**
     * Built in initBottomBar; stays null if the binding has no nav bar, and onBackPressed then
     * skips straight to the exit check.
     */
    private var controller: NavigationController? = null
    private var meetingUtil: JoinMeetingUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel(): MainViewModel {
        return defaultViewModelProviderFactory.create(MainViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.v_main
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initData() {
        ActivityUtil.finishActivity(MainActivity::class.java)
        // An empty stored token sends the user to login and stops here, so no pages, bar or
        // observers are set up.
        if (TextUtils.isEmpty(DataUtils.getFuseToken())) {
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
            return
        }
        initFragment()
        initBottomBar()
        // Any logout event returns to login and closes this screen; the hint flag only decides
        // whether a message is shown first.
        LiveEventBusUtil.logout.observe(
            this
        ) { event ->
            if (event.hint) {
                showMessage("登录信息失效，请重新登录")
            }
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        }
        checkNotify()
        checkNews()
        checkPush()
        // Handles a deep link carried by the launching intent; later links come through
        // onNewIntent.
        checkIntent(intent)
    }

    override fun initViewObservable() {
        // Both observers get this activity; they are attached only when the view model exists.
        mViewModel?.news?.observe(this, NewsCountObserver<Any>(this))
        mViewModel?.admin?.observe(this, MeetingAdminObserver<Any>(this))
    }

    private fun initFragment() {
        Log.e("zzhy", "initFragment: " + applicationInfo.targetSdkVersion)
        fragments = ArrayList()
        fragments!!.add(MakerFragment.newInstance())
        fragments!!.add(YwFragment.newInstance())
        fragments!!.add(MeetingFragment.newInstance())
        fragments!!.add(MineFragment.newInstance())
        // The adapter gets the same list, so fragment positions and list indexes stay aligned for
        // getCurFragment.
        mBinding?.vwPager?.adapter = FragmentPagerAdapter(this, fragments)
        mBinding!!.vwPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions 0 to 2 get dark status bar text; position 3, the mine page, does not. Each
            // page change also calls the shown fragment's onRestart.
            override fun onPageSelected(position: Int) {
                //前三页状态栏使用深色字体
                ImmersionBar.with(this@MainActivity)
                    .statusBarDarkFont(position < 3)
                    .init()
                notifyFragmentRestart()
            }
        })
        // Swiping is off, so pages change only through the bottom bar's listener.
        mBinding!!.vwPager.isUserInputEnabled = false
        // Keeps all four pages alive off screen, so switching tabs does not recreate them.
        mBinding!!.vwPager.offscreenPageLimit = fragments!!.size
    }

    private fun initBottomBar() {
        if (mBinding?.navBar == null) return
        controller = mBinding!!.navBar
            .custom()
            .addItem(newBottomItem(
                R.mipmap.ic_tab_maker,
                R.mipmap.ic_tab_maker_ed,
                getString(R.string.maker)
            ))
            .addItem(newBottomItem(
                    R.mipmap.ic_tab_yw,
                    R.mipmap.ic_tab_yw_ed,
                    getString(R.string.bottom_management)
            ))
            .addItem(newBottomPublishItem())
            .addItem(newBottomItem(
                R.mipmap.ic_tab_meeting,
                R.mipmap.ic_tab_meeting_ed,
                getString(R.string.meeting)
            ))
            .addItem(newBottomItem(
                R.mipmap.ic_tab_mine,
                R.mipmap.ic_tab_mine_ed,
                getString(R.string.bottom_my)
            ))
            .build()
        controller?.addSimpleTabItemSelectedListener(object : SimpleTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Bar index 2 is the publish item, which has no page; the old selection is
                // restored and the popup is shown instead.
                if (index < 0) return
                if (index == 2) {
                    controller?.setSelect(old)
                    showPublishPop()
                    return
                }
                var index = index
                // Bar indexes above the publish item shift down by one to reach the pager
                // position: index 3 (meeting) goes to page 2 and index 4 (mine) goes to page 3,
                // while 0 and 1 map unchanged.
                if (index > 2) {
                    index -= 1
                }
                mBinding?.vwPager?.setCurrentItem(index, false)
            }
        })
    }

    /**
     * Builds a normal tab from its icon, its checked icon and its label, with gray label text by
     * default, black when checked, and a ripple background.
     */
    private fun newBottomItem(
        drawable: Int,
        checkedDrawable: Int,
        text: String
    ): BaseTabItem {
        val view = NormalItemView(this, R.layout.item_main_tab)
        view.initialize(drawable, checkedDrawable, text)
        view.setTextDefaultColor(ResUtil.getColor(this, R.color.txt_gray_light))
        view.setTextCheckedColor(ResUtil.getColor(this, R.color.txt_black))
        view.setBackgroundResource(R.drawable.item_ripple_selector)
        return view
    }

    /**
     * The publish tab uses its own layout and a single icon with no label or checked state.
     */
    private fun newBottomPublishItem(): BaseTabItem {
        val view = NormalItemView(this, R.layout.item_main_tab_publish)
        view.initialize(R.mipmap.ic_tab_publish)
        view.setBackgroundResource(R.drawable.item_ripple_selector)
        return view
    }

    private fun showPublishPop() {
        if (publishPop != null) publishPop!!.dismiss()
        publishPop = ReleasePopup(this)
        publishPop!!.setPopupGravity(Gravity.BOTTOM)
        // The show and dismiss animations use the same helper with the last two arguments swapped.
        publishPop!!.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f))
        publishPop!!.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f))
        publishPop!!.showPopupWindow(mBinding!!.root)
        publishPop!!.setListener { id ->
            if (id == R.string.meeting_manage_create) {
                mViewModel?.requestAdmin()
                return@setListener
            }
            // Users with isCStyle set get an auth dialog instead of any of the publish screens.
            if (user().isCStyle) {
                Utils.showAuthDialog(mContext, "您尚未加入任何园所哦！")
                return@setListener
            }
            // An id matching none of these branches does nothing.
            when (id) {
                R.string.send_album -> startActivity(Intent(mContext, PublishAlbumActivity::class.java))
                R.string.send_message -> startActivity(Intent(mContext, GrowingMessageActivity::class.java))
                R.string.send_notice -> startActivity(
                    Intent(
                        mContext,
                        DirectorReleaseActivity::class.java
                    )
                )
                R.string.send_task -> startActivity(
                    Intent(
                        mContext,
                        ReleaseTaskActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Returns the fragment at the pager's current position, or null if there is no pager or no
     * list.
     */
    private fun getCurFragment(): Fragment? {
        if (mBinding?.vwPager == null) return null
        val position = mBinding!!.vwPager.currentItem
        return if (position >= 0 && fragments != null && fragments!!.size != 0) fragments!![position] else null
    }

    /**
     * Only fragments extending BaseFragment receive the onRestart call; others are skipped.
     */
    private fun notifyFragmentRestart() {
        val f = getCurFragment()
        if (f is BaseFragment<*, *>) {
            f.onRestart()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Passes 0 to NewsUtil.putMsgCount, tells the visible page it is shown again, and
        // refreshes the news count at once.
        NewsUtil.putMsgCount(0)
        notifyFragmentRestart()
        checkNews()
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending delayed news request so it does not run while the screen is stopped.
        stopCheckNews()
    }

    override fun onBackPressed() {
        // On any tab other than the first, back selects tab 0 instead of exiting.
        if (controller != null && controller!!.selected > 0) {
            controller?.setSelect(0)
            return
        }
        val curTime = System.currentTimeMillis()
        // Exit needs two presses within 2000 ms. With lastExitTime 0, a press at 10000 shows the
        // hint and stores 10000; a press at 11500 is 1500 ms later and quits. A press at 12500
        // instead would show the hint again.
        if (curTime - lastExitTime > 2000) {
            lastExitTime = curTime
            showMessage("再按一次退出应用")
            return
        }
        quit()
    }

    private fun quit() {
        ActivityUtil.AppExit(this)
    }

    private fun checkPush() {
        // Sets the JPush alias to the user's onlineId with sequence 1, then resumes push only when
        // the app's push setting is enabled and JPush reports it stopped.
        JPushInterface.setAlias(this, 1, user().onlineId)
        if (NewsUtil.isPushNotifyEnable && JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this)
        }
    }

    private fun checkNotify() {
        // The preference defaults to true, so the prompt appears whenever notifications are off
        // until the user picks the never-again button.
        val enabled = DataUtil.getBool(DATA_NOTIFY_CHECK, true)
        val nm = NotificationManagerCompat.from(this)
        if (!nm.areNotificationsEnabled() && enabled) {
            ConfirmDialog.Builder()
                .setTitle("温馨提示")
                .setContent("是否去开启通知权限？未开启可能错过消息，音频不能在后台播放等问题。")
                .setPositive("去开启") { dialog, _ ->
                    dialog.dismiss()
                    jumpNotifySetting()
                }
                .setNegative("不再提示") { dialog, _ ->
                    dialog.dismiss()
                    DataUtil.putBool(DATA_NOTIFY_CHECK, false)
                }
                .setCancelable(false)
                .build(this)
                .show()
        }
    }


    private fun jumpNotifySetting() {
        val act = this
        val intent = Intent()
        // API 26 and up opens the app's details settings page for this package; API 21 to 25 opens
        // the app notification settings with the package name and uid as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", act.packageName, null) //注意就是"package",不用改成自己的包名
            intent.data = uri
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", act.packageName)
            intent.putExtra("app_uid", act.applicationInfo.uid)

        }
        // Below API 21 no branch runs and the intent is started without an action.
        startActivity(intent)
    }

    private var checkNewsRun: Runnable? = null
    /**
     * Makes one Runnable on first use and reuses it, so removeCallbacks can find it. Any pending
     * run is removed first, so repeated calls leave at most one queued request; with delay the
     * request runs after 1000 ms, otherwise at once.
     */
    fun checkNews(delay: Boolean = false) {
        if (mBinding == null) return
        if (checkNewsRun == null) {
            checkNewsRun = Runnable { mViewModel?.getRecipientNoticeNumber() }
        }
        mBinding!!.root.removeCallbacks(checkNewsRun)
        if (delay) {
            mBinding!!.root.postDelayed(checkNewsRun, 1000)
        } else {
            checkNewsRun!!.run()
        }
    }

    /**
     * Removes a queued news request without running it; calling it before the first checkNews does
     * nothing.
     */
    private fun stopCheckNews() {
        if (mBinding == null) return
        if (checkNewsRun != null) {
            mBinding!!.root.removeCallbacks(checkNewsRun)
        }
    }

    /**
     * Passes the update only to the page now shown; other pages are not told.
     */
    fun updateNewsUI() {
        val f = getCurFragment()
        if (f is MakerFragment) {
            f.updateNewsUI()
        } else if (f is YwFragment) {
            f.updateNewsUI()
        } else if (f is MeetingFragment) {
            f.updateNewsUI()
        } else if (f is MineFragment) {
            f.updateNewsUI()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun isTranslucentStatus(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    private fun checkIntent(intent: Intent?) {
        // Only intents with a data URI are handled; the URI path picks the target screen.
        if (intent == null || intent.data == null) return
        val uri = intent.data
        LogUtil.d(TAG, "taskId=$taskId,url=$uri")
        val path = uri!!.path
        try {
            if (TextUtils.equals(path, "/meeting")) {
                val code = uri.getQueryParameter("j")
                val meetingId = uri.getQueryParameter("m")
                LogUtil.d("code---->%s", code)
                LogUtil.d("meetingId---->%s", meetingId)
                // The meeting link needs both the j and m parameters non-empty; otherwise it is
                // ignored. The series, video and audio links pass their parameters on even when
                // they are null.
                if (TextUtils.isEmpty(meetingId) || TextUtils.isEmpty(code)) return
                meetingUtil?.join(meetingId, true, code)
            } else if (TextUtils.equals(path, "/series")) {
                val seriesId = uri.getQueryParameter("seriesId")
                val pageId = uri.getQueryParameter("pageId")
                MakerSeriesActivity.startAct(this, seriesId, pageId)
            } else if (TextUtils.equals(path, "/video")) {
                val seriesId = uri.getQueryParameter("seriesId")
                val pageId = uri.getQueryParameter("pageId")
                MakerSeriesMediaActivity.startAct(this, seriesId, pageId)
            } else if (TextUtils.equals(path, "/audio")) {
                val audioId = uri.getQueryParameter("audioId")
                AudioActivity.startAct(this, audioId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * Preference key for whether the notification permission prompt may still be shown.
         */
        private const val DATA_NOTIFY_CHECK = "data_notify_check"
    }
}
