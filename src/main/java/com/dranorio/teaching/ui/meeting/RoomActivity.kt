/*
 * Runs a meeting room screen: it validates the MeetingJoin from the intent, picks one of four room
 * fragments, and then chains asynchronous steps through view-model observers. Agora info arrives
 * first and triggers a chat-group query, and GroupResultHandler then either goes straight to the
 * signaling login or joins the group first, whose success also leads to joinAgora.
 * GroupResultHandler reads and drives the shared state queryGroupCount, agora, userId and
 * fragment. The later methods mostly forward room events to the active fragment.
 */
package com.dranorio.teaching.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment
import com.dranorio.teaching.ui.meeting.frg.AgoraViewerFragment
import com.dranorio.teaching.ui.meeting.frg.BaseRoomFragment
import com.dranorio.teaching.ui.meeting.frg.BaseViewerFragment
import com.dranorio.teaching.ui.meeting.frg.LiveAnchorFragment
import com.dranorio.teaching.ui.meeting.frg.LiveViewerFragment
import com.dranorio.teaching.ui.meeting.vm.RoomViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.dranorio.teaching.util.PermissionUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMeetingRoomBinding
import io.agora.AgoraAPI
import io.agora.AgoraAPIOnlySignal
import io.agora.NativeAgoraAPI

class RoomActivity : BaseActivity<VMeetingRoomBinding, RoomViewModel>() {

    override fun createViewModel(): RoomViewModel {
        return defaultViewModelProviderFactory.create(RoomViewModel::class.java)
    }

    companion object {
        private const val TAG = "MeetingRoomActivity"
        private const val ARG_DATA = "arg_data"

        /**
         * Does nothing when either argument is null; the data travels as a Parcelable extra under
         * ARG_DATA and is read back in initData.
         */
        fun starAct(cxt: Context?, data: MeetingJoin?) {
            if (cxt == null || data == null) return
            val bundle = Bundle()
            bundle.putParcelable(ARG_DATA, data)
            cxt.startActivity(Intent(cxt, RoomActivity::class.java).putExtras(bundle))
        }
    }

    private var uId: Int = 0
    var agoraAPI: NativeAgoraAPI? = null
        private set

    internal var data: MeetingJoin? = null
    internal var fragment: BaseRoomFragment<*>? = null
    internal var vContainer: View? = null
    private var hasInitRoom = false

    internal var roomId: String? = null
    internal var userId: String? = null
    internal var agoraJoinCount = 0
    internal var agoraLoginCount = 0
    /**
     * Incremented before each group query, so the first reply sees 1; only that reply may start
     * joining or close the room, while later replies just refresh the online count.
     */
    internal var queryGroupCount = 0

    internal var agora: MeetingAgora? = null

    override fun initData() {
        data = intent?.getParcelableExtra(ARG_DATA)

        // meeting is dereferenced with !! below when meetingProcess is checked, so it must be
        // present here.
        if (data?.meeting == null || data?.hostUser == null) {
            showMessage("参数不足")
            finish()
            return
        }

        roomId = data?.id
        userId = user().onlineId
        uId = user().uid

        if (roomId.isNullOrBlank() || userId.isNullOrBlank()) {
            showMessage("参数不足")
            finish()
            return
        }
        if (!PermissionUtil.checkPermissionRst(this, PermissionUtil.GROUP_VIDEO)) {
            showMessage("没有足够的权限，请检查后再试")
            finish()
            return
        }

        // isAgora picks the Agora or Live family and role 0 picks the anchor variant, any other
        // role the viewer one; for example, isAgora true with role 1 yields AgoraViewerFragment.
        fragment = if (data!!.isAgora) {
            if (data!!.role != 0) {//0主持人，1观众
                AgoraViewerFragment.newFragment(supportFragmentManager, BaseRoomFragment.newArguments(data!!))
            } else {
                AgoraAnchorFragment.newFragment(supportFragmentManager, BaseRoomFragment.newArguments(data!!))
            }
        } else {
            if (data!!.role != 0) {//0主持人，1观众
                LiveViewerFragment.newFragment(supportFragmentManager, BaseRoomFragment.newArguments(data!!))
            } else {
                LiveAnchorFragment.newFragment(supportFragmentManager, BaseRoomFragment.newArguments(data!!))
            }
        }

        showFragment(fragment?.getTagStr(), fragment)

        // Starts the chain, since the agora observer in initViewObservable reacts to this
        // request's result.
        mViewModel?.getAgoraInfo(roomId!!, uId, data!!.isPublisher)

        vContainer = mBinding?.container

        // Only a meetingProcess of 1 posts the start event, carrying the room id, true and this
        // class's simple name.
        if (data!!.meeting!!.meetingProcess == 1) {
            LiveEventBusUtil.meetingStart.post(LiveEventBusUtil.StartEvent(data!!.id!!, true, RoomActivity::class.java.simpleName))
        }
    }

    /**
     * An already added fragment is shown rather than added again, and commitAllowingStateLoss lets
     * the commit run even after state has been saved.
     */
    private fun showFragment(tag: String?, fragment: Fragment?) {
        if (fragment == null) return
        supportFragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.container, fragment, tag)
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Permissions can change while the screen is in the background, so they are rechecked here;
     * this path shows an error dialog instead of finishing.
     */
    override fun onRestart() {
        super.onRestart()
        if (!PermissionUtil.checkPermissionRst(this, PermissionUtil.GROUP_VIDEO))
            fragment?.showErrorDialog("没有足够的权限，请检查后再试")
    }

    override fun initViewObservable() {
        // The info is stored before the group is requested because joinAgora and loginAgora later
        // read appID and signalingKey from it; a failure closes the screen.
        mViewModel?.agora?.observe(this, Observer {
            it.parse({
                agora = it
                joinRCChat1()
            }, {
                showMessage(it.errorMsg)
                finish()
            })
        })
        // The failure branch mirrors GroupResultHandler, where only the first query's failure
        // closes the room.
        mViewModel?.group?.observe(this, Observer {
            it.parse(GroupResultHandler(this), {
                if (queryGroupCount <= 1) joinRCChatError()
            })
        })
        // Reached only when the user was missing from the group, and success continues to the
        // login just as a listed user does.
        mViewModel?.joinGroup?.observe(this, Observer {
            it.parse({
                joinAgora()
            }, {
                joinRCChatError()
            })
        })
    }

    internal fun joinRCChat1() {
        requestRoomOnlineCount()
    }

    internal fun joinRCChat2() {
        if (roomId != null && userId != null) {
            mViewModel?.joinRoomGroup(roomId!!, data?.meeting?.title, userId!!)
        }
    }

    internal fun joinRCChatError() {
        showMessage("进入聊天室失败")
        finish()
    }

    internal fun requestRoomOnlineCount() {
        if (roomId.isNullOrBlank()) return
        queryGroupCount++
        mViewModel?.getRoomGroup(roomId!!)
    }

    internal fun joinAgora() {
        // The signaling instance and its listener are created once, so repeated calls only log in
        // again.
        if (agoraAPI == null) {
            agoraAPI = AgoraAPIOnlySignal.getInstance(this, agora?.appID) as NativeAgoraAPI
            agoraAPI!!.callbackSet(JoinAgoraListener(this))
        }
        loginAgora()
    }

    internal fun loginAgora() {
        if (TextUtils.isEmpty(agora?.appID)) return

        // The account is the decimal form of uId, so uId 1024 logs in as "1024"; debug info sends
        // a fixed token string instead of signalingKey.
        agoraAPI!!.login2(agora!!.appID,
                "$uId",
                if (agora!!.isDebug) "noneed_token" else agora!!.signalingKey,
                uId, "", 20, 30)
    }

    internal fun initRoom() {
        // The flag makes the fragment's initRoom run at most once, however often this is called.
        if (hasInitRoom) return
        hasInitRoom = true
        fragment?.initRoom(agora)
    }

    internal fun changeRoomOnlineCountUI(groups: List<MeetingGroup.Item>?) {
        fragment?.changeRoomOnlineCountUI(groups)
    }

    internal fun onChairmanStateChange(state: String?) {
        if (data == null) return
        if (data!!.isAliyun) fragment?.onChairmanStateChange(state)
    }

    override fun variableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.v_meeting_room
    }

    override fun onBackPressed() {
        if (fragment != null) fragment?.onQuitClick()
        else super.onBackPressed()
    }

    fun onExitRoom() {
        agoraAPI?.apply {
            // 2: logged in
            if (status == 2) logout()
        }
        finish()
    }

    internal fun showDocContent(id: String?, index: Int) {
        if (id.isNullOrEmpty()) return
        if (data != null && data!!.isAnchor) return
        // Copying the mutable property to a local lets the type check below smart-cast it to
        // BaseViewerFragment.
        val fragment = fragment
        if (fragment !is BaseViewerFragment<*>) return
        fragment.onAttrDocumentShow(id, index)
    }

    internal fun playDocMedia() {
        // Anchors ignore document playback commands, so only viewer sessions reach the fragment.
        if (data != null && data!!.isAnchor) return
        fragment?.startDocPlayer()
    }

    internal fun pauseDocMedia() {
        if (data != null && data!!.isAnchor) return
        fragment?.pauseDocPlayer()
    }

    internal fun stopDocMedia() {
        if (data != null && data!!.isAnchor) return
        fragment?.resetDocPlayer()
    }

    internal fun onAttrDocumentClose() {
        if (data!!.isAnchor) return
        fragment?.onAttrDocumentClose()
    }
}
