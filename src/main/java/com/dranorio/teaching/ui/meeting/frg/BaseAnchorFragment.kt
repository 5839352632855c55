/*
 * Anchor-side room screen that adds document sharing and leaving the room to the base room
 * fragment. Tapping the document button asks the view model for the room's document list, and the
 * observed result opens a picker. Previous/next then step through the chosen document's pages;
 * each page is shown locally and broadcast as the "doc_info" channel attribute. Quitting offers a
 * full exit or a feigned exit, and both close the document first. The observed exit result,
 * success or failure alike, runs the full leave.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.google.gson.JsonObject
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.dlg.AnchorExitDialog
import com.dranorio.teaching.ui.meeting.dlg.RoomDocDialog
import com.dranorio.teaching.ui.meeting.vm.BaseAnchorViewModel
import org.json.JSONObject

abstract class BaseAnchorFragment<VM: BaseAnchorViewModel>: BaseRoomFragment<VM>() {

    private var errorDlg: ConfirmDialog? = null
    /**
     * Blocks repeated document requests: it is set in onDocumentClick and cleared when any docPage
     * result arrives, so the button stays blocked until a result comes back.
     */
    private var docLoading = false

    override fun initViewObservable() {
        mViewModel?.docPage?.observe(this) {
            // Cleared before parsing so the button works again after both success and error.
            docLoading = false
            it.parse({
                showDocDlg(it)
            }, {
                showMessage(it.errorMsg ?: "打开文档失败")
            })
        }

        mViewModel?.exit?.observe(this) { // 观察退出结果，直接退出房间
            it.parse({
                onExitConfirm()
            }, {
                onExitConfirm()
            })
        }
    }

    private fun showDocDlg(data: MeetingDocPage) {
        val dlg = RoomDocDialog(mActivity!!, data, loader, { doc ->
            if (doc != null) {
                curDoc = doc
                curDocChildIndex = 0
                onDocMediaStateChange(7)
                showDocModel(true)
                showPreview(true)
                showDoc()
            }
        })
        dlg.show()
    }

    override fun onDocumentClick() {
        if (!docLoading && roomId != null) {
            docLoading = true
            mViewModel?.getRoomDocPage(roomId!!)
        }
    }

    override fun onDocumentPreClick() {
        if (curDoc == null) return
        // curDocChildIndex is zero-based, so 0 means the first page is showing.
        if (curDocChildIndex <= 0) {
            showMessage("当前是第一张了")
            return
        }
        curDocChildIndex -= 1
        showDoc()
    }

    override fun onDocumentNextClick() {
        curDoc?.let {
            if (it.count == 0) return
            // Example: with count 5 and index 4, 4+1 >= 5, so the index stays on the last page.
            if ((curDocChildIndex + 1) >= it.count) {
                showMessage("当前是最后一张了")
                return
            }
            curDocChildIndex += 1
            showDoc()
        }
    }

    private fun showDoc() {
        val doc = curDoc!!
        // The publish list must hold at least count entries, because count is the bound used by
        // next.
        val resource = doc.meetingMaterialsPublishList!![curDocChildIndex]
        showDocContent(resource.url, doc.isVideo)

        // Shown page is one-based: index 2 displays as page 3 of count.
        val page = curDocChildIndex+1
        showDocPage(page, doc.count)
        notifyAgoraDocChange(doc.id, curDocChildIndex)
    }

    override fun onDocumentCloseClick() {
        onAttrDocumentClose()

        showDocModel(false)
        showPreview(false)

        // Errors while notifying students are only printed, so closing still finishes locally.
        try {
            agoraAPI?.channelDelAttr(roomId, "doc_info")
            agoraAPI?.channelSetAttr(roomId, "video", "stopVideo") // notify student
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDocMediaStateChange(state: Int) {
        data?.let {
            // Only the anchor broadcasts state, as the "video" attribute; other state codes send
            // nothing.
            if (!it.isAnchor) return
            // 3: play, 4: pause, 7: stop
            when(state) {
                3 -> agoraAPI?.channelSetAttr(roomId, "video", "playVideo")
                4 -> agoraAPI?.channelSetAttr(roomId, "video", "pauseVideo")
                7 -> agoraAPI?.channelSetAttr(roomId, "video", "stopVideo")
                else -> {}
            }
        }
    }

    private fun notifyAgoraDocChange(id: String?, position: Int) {
        // The attribute value is JSON with material_id and doc_index; a null or empty id sends
        // nothing.
        if (id.isNullOrEmpty()) return
        try {
            val json = JsonObject()
            json.addProperty("material_id", id)
            json.addProperty("doc_index", position)
            agoraAPI?.channelSetAttr(roomId, "doc_info", json.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onQuitClick() {
        showExitDialog()
    }

    private fun onExit() {
        onDocumentCloseClick()
        mViewModel?.finishRoom(roomId!!, onlineCount)
    }

    private fun onFeignExit() {
        onDocumentCloseClick()
        // 通知服务器我已假退出
        mViewModel?.feignExitRoom(roomId!!, uId, userId!!, user().chatName)
        // 清除房间消息
        agoraAPI?.channelDelAttr(roomId, "ClOSE_MIC")
        agoraAPI?.channelSetAttr(roomId, "chairman", "leave")
        doTLeaveChannel()
        onExitRoom()
    }

    private fun onExitConfirm() {
        onDocumentCloseClick()
        // 退出房间
        doTLeaveChannel()
        agoraAPI?.channelClearAttr(roomId)
        // notify student
        val json = JSONObject()
        // Students learn the meeting has ended from this channel message, sent after the
        // attributes are cleared.
        json.put("finish_meeting", true)
        agoraAPI?.messageChannelSend(roomId, json.toString(), "")
        onExitRoom()
    }

    private fun showExitDialog() {
        val dlg = AnchorExitDialog(curContext(), {
            onExit()
        }, {
            onFeignExit()
        })
        dlg.show()
    }

    override fun showErrorDialog(msg: String?) {
        // Built once and reused; later calls only swap the content, and its single button performs
        // a feigned exit.
        if (errorDlg == null) {
            errorDlg = ConfirmDialog.Builder().setTitle("温馨提示")
                .setContent(msg)
                .setPositive("离开教室", { dialog, which ->
                    dialog.dismiss()
                    onFeignExit()
                }).setCancelable(false).build(curContext())
        }
        errorDlg?.let {
            it.setContent(msg)
            it.show()
        }
    }
}
