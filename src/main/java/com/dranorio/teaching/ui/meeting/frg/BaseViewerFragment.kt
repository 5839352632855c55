/*
 * Connects a viewer fragment's view model results to the room UI. Anchor results set the host name
 * on the tools bar. Document results are cached in curDoc and then shown at the saved child index.
 * onAttrDocumentShow either fetches a document whose id differs from the cached one, or switches
 * to doc mode and shows one page. Both the quit button and the error dialog end in onExitConfirm,
 * and each dialog is built once and then reused.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.content.DialogInterface
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.BaseViewerViewModel
import com.dranorio.teaching.ui.meeting.widget.ToolsUI

abstract class BaseViewerFragment<VM : BaseViewerViewModel> : BaseRoomFragment<VM>(), ToolsUI.ToolsListener {
    private var errorDlg: ConfirmDialog? = null
    private var exitDlg: ConfirmDialog? = null

    /**
     * Both observers use this fragment as lifecycle owner, so updates stop when it is destroyed.
     */
    override fun initViewObservable() {
        //获取房间管理员（主播）结果
        mViewModel?.anchor?.observe(this, Observer {
            it.parse({ data -> updateAnchorUI(data) })
        })
        mViewModel?.doc?.observe(this, Observer {
            it.parse({ data ->
                curDoc = data
                // The index saved before the fetch is reused, so the page asked for earlier is
                // shown once the content arrives.
                onAttrDocumentShow(data?.id, curDocChildIndex)
            })
        })
    }

    /**
     * 请求房间管理员（主播）
     */
    internal fun requestAnchor(uId: Int = 0) {
        val id = roomId
        // With a null or blank room id nothing is requested and no anchor result follows.
        if (id.isNullOrBlank()) {
            return
        }
        mViewModel?.getRoomAnchor(id, uId)
    }

    /**
     * 请求房间主播结果
     */
    open fun updateAnchorUI(data: MeetingAnchor?) {
        toolsUI?.setAnchor(data?.hostUserName)
    }


    override fun showDocModel(enable: Boolean) {
        val tools = toolsUI ?: return
        // Only a real mode change goes on, so repeated calls don't toggle the preview again.
        if (tools.docMode != enable) {
            super.showDocModel(enable)
            showPreview(enable)
        }
    }

    /**
     * 请求课件内容
     */
    private fun requestDocContent(id: String) {
        mViewModel?.getRoomDoc(id)
    }

    override fun onAttrDocumentClose() {
        super.onAttrDocumentClose()
        showDocModel(false)
        // Called explicitly because showDocModel skips showPreview when doc mode is already off.
        showPreview(false)
    }

    open fun onAttrDocumentShow(id: String?, index: Int) {
        if (id.isNullOrEmpty()) {
            return
        }
        // Saved before the id check so the doc observer can use it after a fetch.
        curDocChildIndex = index
        //加载资料
        val doc = curDoc
        if (doc == null || !TextUtils.equals(id, doc.id)) { //课件id不一致
            // Clearing the cache stops a stale document from matching until the new one arrives.
            curDoc = null
            requestDocContent(id)
        } else if (index < doc.count) {
            showDocModel(true)
            val url = doc.meetingMaterialsPublishList!![curDocChildIndex].url
            showDocContent(url, doc.isVideo)
            showDocPage(curDocChildIndex + 1, doc.count)
        }
    }

    override fun onQuitClick() {
        showExitDialog()
    }

    /**
     * 退出确认
     */
    private fun showExitDialog() {
        if (exitDlg == null) {
            exitDlg = ConfirmDialog.Builder()
                .setContent("确定退出教室吗？")
                .setPositive("确定") { dialog, _ ->
                    dialog.dismiss()
                    onExitConfirm()
                }
                .setNegative("取消")
                .build(curContext())
        }
        exitDlg!!.show()
    }

    protected open fun onExitConfirm() {
        doTLeaveChannel()
        onExitRoom()
    }

    override fun showErrorDialog(msg: String?) {
        if (errorDlg == null) {
            errorDlg = ConfirmDialog.Builder()
                .setTitle("温馨提示")
                .setContent(msg)
                .setPositive("离开教室") { dialog, _ ->
                    dialog.dismiss()
                    onExitConfirm()
                }
                .setCancelable(false)
                .build(curContext())
        }
        // The dialog is built once, so the message is set again to show the latest text.
        errorDlg!!.setContent(msg)
        errorDlg!!.show()
    }
}
