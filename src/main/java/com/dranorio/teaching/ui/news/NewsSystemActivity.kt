/*
 * Shows a paged list of news messages that `NewsSystemViewModel` fetches, and lets the user
 * refresh it, load more, remove an item by long press, or open a meeting or article from an item.
 * `load`, `refresh` and `loadMore` set `flag` and request a page. The view model's `data` LiveData
 * then reaches `showPageUI`, which replaces or extends `datas` according to `flag` and hands it to
 * `showUI` and the shared adapter. Opening an unread message first sends a read request and parks
 * the follow-up action in `readRun`; the `read` observer runs it once the request finishes. Push
 * intents parsed in `checkIntent` take the same read-then-act path.
 */
package com.dranorio.teaching.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonParser
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.ResultState
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.NewsSystemAdapter
import com.dranorio.teaching.bean.NewsInfo
import com.dranorio.teaching.ui.maker.MakerSeriesActivity
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.dranorio.teaching.vm.NewsSystemViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.VListRefreshBinding
import com.zy.gardener.model.home.MainActivity
import com.zy.gardener.model.login.LoginActivity
import com.zy.gardener.utils.ActivityUtil
import com.zy.gardener.utils.DataUtils

class NewsSystemActivity : BaseActivity<VListRefreshBinding, NewsSystemViewModel>(), IListPageUI<NewsInfo> {
	companion object {
		const val FLAG_LIVE = 1
		const val FLAG_CLOUD = 2

		private const val ARG_TYPE = "arg_type"

		/**
		 * A null context makes this a no-op; the flag travels as the `ARG_TYPE` extra.
		 */
		fun startAct(cxt: Context?, flag: Int) {
			cxt?:return
			val bundle = Bundle().apply {
				putInt(ARG_TYPE, flag)
			}
			cxt.startActivity(Intent(cxt, NewsSystemActivity::class.java).putExtras(bundle))
		}
	}
	private var datas: MutableList<NewsInfo>? = null
	private var adapter: NewsSystemAdapter? = null
	private var loading: LoadingUI? = null
    /**
     * Records which kind of request is pending, so `showPageUI` knows whether to replace the list
     * or append to it.
     */
    private var flag: PageFlag = PageFlag.IDLE
	/**
	 * The last page merged into `datas`: `loadMore` asks for `page + 1`, and `page` only advances
	 * when that request returns a non-empty list.
	 */
	private var page = 1
	/**
	 * Only `load` and `refresh` set this; `onRestart` compares against it.
	 */
	private var lastRequestTime:Long = 0
	private var removePop:NewsMenuPop?=null
    private var meetingUtil: JoinMeetingUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        meetingUtil = JoinMeetingUtil(this)
    }
	
	override fun variableId(): Int = 0
	
	override fun layoutId(): Int = R.layout.v_list_refresh

    override fun createViewModel(): NewsSystemViewModel =
        defaultViewModelProviderFactory.create(NewsSystemViewModel::class.java)
	
	override fun initData() {
		// Without a token the screen opens login and returns before the toolbar, list and push
		// observer are set up. Because the token is empty, `finish` then does not start
		// `MainActivity`.
		if (DataUtils.getFuseToken().isNullOrEmpty()){
			startActivity(Intent(mContext, LoginActivity::class.java))
			finish()
			return
		}
		ToolbarUI(this)
			.back()
			.setTitle(R.string.news_system)
			.build(this, mBinding?.container)
		// Created only once; tapping its error state retries a full `load`.
		if (null == loading && null != mBinding?.layout) loading = LoadingUI(mBinding!!.layout).also { ui ->
			ui.setErrorClick {
				load()
			}
		}
		// Load-more stays off until a first-page result reports `isMoreEnable`.
		mBinding?.refresh?.setEnableLoadMore(false)
		mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
		// Spacing is scaled from a 375-wide design, so the divider uses 10 design units and the
		// top gap uses 8.
		val ratio = AutoUtil.calDesignScale(this, 375)
		val itemDecoration = LinearItemDecoration(AutoUtil.calDesignSize(10, ratio)).apply {
			top = AutoUtil.calDesignSize(8, ratio)
			isStartDivider = false
			isEndDivider = true
		}
		mBinding?.rcyList?.addItemDecoration(itemDecoration)

		load()

        // A push event triggers `autoRefresh`, which ends up in `refresh` through the refresh
        // listener, and clears the shown notifications.
        LiveEventBusUtil.jPushEvent.observe(this){
            mBinding?.refresh?.autoRefresh()
			JPushInterface.clearAllNotifications(this@NewsSystemActivity)
        }

		// Runs after `load`, so a screen opened from a push both lists messages and acts on the
		// pushed one.
		checkIntent(intent)
	}
	
	override fun initViewObservable() {
		mViewModel?.data?.observe(this) { state ->
			when (state) {
				is ResultState.Success -> showPageUI(state.data, null)
				is ResultState.Error -> showPageUI(null, state.error.message)
				else -> {}
			}
		}

		// The pending action runs whether the read succeeds or fails, so navigation is not blocked
		// by the read request. It is cleared so it cannot run twice.
		mViewModel?.read?.observe(this) { state ->
			if (state is ResultState.Success) {
				markItemReadUI(state.data)
				readRun?.run()
				readRun = null
			} else if (state is ResultState.Error) {
				readRun?.run()
				readRun = null
			}
		}
		mViewModel?.removed?.observe(this) { state ->
			if (state is ResultState.Success) markItemRemoveUI(state.data)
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

		// An empty list reloads with the loading view. Otherwise the list refreshes only if 180000
		// ms (3 minutes) or more have passed since the last `load` or `refresh`.
		if (datas.isNullOrEmpty()) {
			load()
		} else if (System.currentTimeMillis() - lastRequestTime >= 3*60*1000) {
			mBinding?.refresh?.autoRefresh()
		}
	}

	/**
	 * Ids not present in the list are ignored.
	 */
	internal fun markItemReadUI(id: String?) {
		if (datas.isNullOrEmpty() || null == id) return

		val index = findDataIndex(id)
		if (index >= 0 && null != adapter) {
			datas!![index].changeRead(true)
			adapter!!.notifyItemChanged(index)
		}
	}

	internal fun markItemRemoveUI(id: String?) {
		if (datas.isNullOrEmpty() || null == id) return

		val position = findDataIndex(id)
		if (position >= 0 && null != adapter) {
			datas!!.removeAt(position)
			adapter!!.notifyItemRemoved(position)

			// Removing the last item switches to the no-data state.
			if (datas!!.size == 0) loading?.showError(R.string.no_data)
		}
	}

	private fun findDataItem(id: String?): NewsInfo? {
		return datas?.find { TextUtils.equals(it.id, id) }
	}

	/**
	 * A linear scan returning the first match or -1. `TextUtils.equals` also treats two null ids
	 * as equal.
	 */
	private fun findDataIndex(id: String?): Int {
		if (datas.isNullOrEmpty()) return -1

		for ((index, item) in datas!!.withIndex()) {
			if (TextUtils.equals(item.id, id))
				return index
		}

		return -1
	}
	
	override fun load() {
		flag = PageFlag.LOAD
		page = 1
		loading?.showLoading()
		mViewModel?.request(page)

		lastRequestTime = System.currentTimeMillis()
	}
	
	override fun refresh() {
		flag = PageFlag.REFRESH
		page = 1
		mViewModel?.request(page)

		lastRequestTime = System.currentTimeMillis()
	}
	
	override fun loadMore() {
		flag = PageFlag.LOAD_MORE
		mViewModel?.request(page + 1)
	}
	
	override fun showPageUI(rst: ApiPage<NewsInfo>?, errMsg: String?) {
		// On a first-page result the whole list is replaced. If `rst` is null because of an error,
		// the list ends up empty and `showUI` shows `errMsg`.
		if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
			mBinding?.refresh?.finishRefresh()
			mBinding?.refresh?.setEnableLoadMore(null != rst && rst.isMoreEnable)
			if (null == datas) datas = mutableListOf()
			datas!!.clear()
			rst?.list?.let { datas!!.addAll(it) }
			showUI(datas, errMsg)
		} else if (flag == PageFlag.LOAD_MORE) {
			mBinding?.refresh?.finishLoadMore()
			mBinding?.refresh?.setEnableLoadMore(null != rst && rst.isMoreEnable)
			val list = rst?.list
			if (!list.isNullOrEmpty()) {
				page = rst!!.pageNo
				datas?.addAll(list)
				showUI(datas, null)
			}
		}
	}
	
	override fun showUI(rst: List<NewsInfo>?, errMsg: String?) {
		if (rst.isNullOrEmpty()) {
			loading?.showError(errMsg ?: getString(R.string.no_data))
		} else {
			loading?.hide()
		}
		// The adapter is built once around the same `datas` list; later results only call its
		// `refresh`.
		if (null == adapter) {
            adapter = NewsSystemAdapter(mContext!!, datas, object : IAdapterLongListener<NewsInfo> {
				override fun onViewLongClick(v: View?, item: NewsInfo?, position: Int) {
					v?.isSelected = true
					showRemovePop(v, item?.id)
				}

                override fun onViewClick(v: View?, item: NewsInfo?, position: Int) {
                    // Only taps on the item body or the watch button open content.
                    if ((v?.id == R.id.vItem) || (v?.id == R.id.btnWatch)) {
						jumpWatch(item)
					}
				}
			})
			mBinding?.rcyList?.adapter = adapter
		} else {
			adapter?.refresh()
		}
	}
	
	private fun showRemovePop(v: View?, id: String?) {
		if (null == v || id.isNullOrBlank()) return

		if (null == removePop) {
			// Menu index 0 asks the view model to remove the message. The row disappears only when
			// `removed` reports success.
			removePop = NewsMenuPop(this) { index, data ->
				if (index == 0) {
					mViewModel?.removeMessage(data)
				}
			}
		}
		removePop?.show(v, id)
	}

    /**
     * Type 1 opens the meeting join flow and type 2 opens the article, and only when
     * `canWatchDetail` allows it; otherwise `run` stays null. Unread items are marked read first,
     * even when there is no action, while read items act at once.
     */
    fun jumpWatch(item: NewsInfo?) {
        if (item == null) return

		val id = item.id?:return

        var run: Runnable? = null
        if (item.canWatchDetail()){
            if (1 == item.type){
                run = Runnable {
                    showMeetingDialog(item.needCode(), item.urlId, item.token)
                }
            } else if (2 == item.type){
                run = Runnable {
                    jumpArticle(item.pageId, item.urlId)
                }
            }
        }
        if (item.isRead) run?.run()
        else readOneMessage(id, run)
    }

	private fun showMeetingDialog(needCode: Boolean, id: String?, joinCode: String?) {
        meetingUtil?.join(id, needCode, joinCode)
	}
	
	private fun readOneMessage(id: String?, run: Runnable?) {
		readRun = run
		mViewModel?.readMessage(id)
	}
	
	private fun jumpArticle(pageId: String?, id: String?) {
		MakerSeriesActivity.startAct(this, id, pageId)
	}

	/**
	 * Holds a single pending action. A second read started before the first completes replaces it.
	 */
	internal var readRun: Runnable? = null


	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)

		checkIntent(intent)
		load()
	}

	/**
	 * The payload must carry `type`, `id` and `urlId`, plus `isToken` and `token` for type 1, or
	 * `pageId` for type 2. A missing field throws, the exception is caught, and nothing happens. A
	 * meeting code is needed only when `isToken` is the string "1".
	 */
	private fun checkIntent(intent: Intent?) {
		intent?:return
		val jsonStr = getPushExtraStr(intent)
		if (null != jsonStr) {
			try {
				val obj = JsonParser.parseString(jsonStr).asJsonObject
				val type = obj.get("type").asInt
				val id = obj.get("id").asString
				val urlId = obj.get("urlId").asString

				if (1 == type) {
					val needCode = obj.get("isToken").asString
					val token = obj.get("token").asString

					readOneMessage(id, Runnable {
						showMeetingDialog(TextUtils.equals("1", needCode), urlId, token)
					})
				} else if (2 == type) {
					val pageId = obj.get("pageId").asString

					readOneMessage(id, Runnable {
						jumpArticle(pageId, urlId)
					})
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	// Reads the push payload from the intent extras or data uri; unwraps "n_extras.contentUrl" when present
	private fun getPushExtraStr(intent: Intent?): String? {
		intent?:return null

		var jsonStr:String? = null
		// The `JMessageExtra` extra takes precedence over a data URI that mentions `n_extras`.
		if (intent.hasExtra("JMessageExtra")) {
			jsonStr = intent.getStringExtra("JMessageExtra")
		} else if (intent.data != null && intent.dataString!!.contains("n_extras")){
			jsonStr = intent.dataString
		}

		if (null != jsonStr) {
			try {
				val jsonElement = JsonParser.parseString(jsonStr)
				val json = jsonElement.asJsonObject
				// When the payload is wrapped, the inner JSON comes from `n_extras.contentUrl`
				// with every backslash stripped. If parsing fails, the raw string is returned.
				if (json.has("n_extras")) {
					jsonStr = json.getAsJsonObject("n_extras")["contentUrl"].asString
					jsonStr = jsonStr.replace("\\", "")
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		return jsonStr
	}

	override fun finish() {
		super.finish()

		// When the stack holds at most this activity, as when it is opened straight from a push,
		// MainActivity is started so leaving does not exit the app, unless login has been started instead.
		if ((ActivityUtil.activityStack?.size ?: 0) <= 1 && !DataUtils.getFuseToken().isNullOrEmpty()) startActivity(Intent(mContext, MainActivity::class.java))
	}
}
