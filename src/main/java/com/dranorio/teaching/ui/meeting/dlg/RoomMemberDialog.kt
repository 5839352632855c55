/*
 * Shows the meeting's member list in a dialog, with a search box that filters by name or alias
 * ignoring case, and turns a tap on a member into a confirmation prompt. show or updateUI stores
 * the full list, and search always filters from that stored copy. Tapping a row closes this dialog
 * and opens a ConfirmDialog. Its wording depends on whether some member is already calling or the
 * tapped member raised a hand. The answer reaches the caller through callback as the member's uId
 * plus a refuse flag.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.base.BaseDialog
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.dranorio.teaching.adapter.RoomMemberAdapter
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.zy.gardener.R

/**
 * callback gets refuse=false whenever the positive button is pressed, and refuse=true only when a
 * raised-hand request is rejected.
 */
class RoomMemberDialog(cxt: Context, private val callback: (uId: Int, refuse: Boolean) -> Unit) : BaseDialog(cxt, R.style.AppDialog) {
    private var txtTitle: TextView? = null
    private var editSearch: EditText? = null
    private var btnSearch: Button? = null
    private var rcyList: RecyclerView? = null
    private var adapter: RoomMemberAdapter? = null
    /**
     * The unfiltered list; the filtered results live only in the adapter.
     */
    private var datas: List<MeetingMember>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_member
    }

    override fun initWindow() {
        windowDeploy(0.85f, 0.85f, Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun initView() {
        txtTitle = findViewById(R.id.room_member_txtTitle)
        editSearch = findViewById(R.id.room_member_editSearch)
        btnSearch = setOnClickListener(R.id.room_member_btnSearch) as Button?
        rcyList = findViewById(com.qiniu.sdk.R.id.rcy_list)
        val dividerSize = AutoUtil.calDesignSize(10, AutoUtil.calDesignScale(getContext(), 375))
        val decoration = LinearItemDecoration(dividerSize)
        rcyList?.addItemDecoration(decoration)
        editSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs after the search.
            false
        }
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.room_member_btnSearch -> search()
            else -> {
            }
        }
    }

    private fun search() {
        val text = editSearch?.text
        // A null or blank query restores the full stored list.
        if (text.isNullOrBlank()) {
            adapter?.refresh(datas)
        } else {
            val newList = ArrayList<MeetingMember>()
            datas?.forEach {
                // Alias is checked only when name fails, so each member is added at most once;
                // query "an" keeps name "Ann" or alias "Dan".
                if (it.name?.contains(text, true) == true) {
                    newList.add(it)
                } else if (it.alias?.contains(text, true) == true) {
                    newList.add(it)
                }
            }
            adapter?.refresh(newList)
        }
    }

    override fun initData() {

    }

    fun show(datas: List<MeetingMember>) {
        super.show()
        updateUI(datas)
        // Clears the previous query; the list is already the full one from updateUI, and clearing
        // the text does not run search.
        editSearch?.setText(com.qiniu.sdk.R.string.empty)
    }

    fun updateUI(datas: List<MeetingMember>?) {
        this.datas = datas
        // The adapter is built and attached on the first call only; later calls just refresh it
        // with the new list.
        if (adapter == null) {
            adapter = RoomMemberAdapter(context, datas, object : IAdapterListener<MeetingMember> {
                override fun onViewClick(v: View, item: MeetingMember, position: Int) {
                    showConfirmDlg(item)
                }
            })
            rcyList?.adapter = adapter
        } else {
            adapter?.refresh(datas)
        }
        // The count is the full list size, or 0 when the list is null, not the filtered count.
        txtTitle?.text = "所有参会人 (${datas?.size ?: 0}）"
    }

    private fun showConfirmDlg(item: MeetingMember) {
        // This dialog closes before the prompt opens, so it must be shown again to pick another
        // member.
        dismiss()
        var msg: String
        var titlePositive: String
        var titleNegative: String
        val style: Int
        // An existing caller takes priority: style 0 applies even if the tapped member raised a
        // hand. Style 1 answers a raised hand, and style 2 invites a member who did not ask.
        val viewerCalling = datas?.find { it.isViewerCalling }
        if (viewerCalling != null) {
            style = 0
            msg = String.format("中断当前%s的连麦，连接%s的连麦",
                    viewerCalling.nameStr, item.nameStr)
            titlePositive = "确定"
            titleNegative = "取消"
        } else if (item.hand) {
            style = 1

            msg = String.format("%s请求连麦", item.nameStr)
            titlePositive = "接受"
            titleNegative = "拒绝"
        } else {
            style = 2
            msg = String.format("确定与%s连麦", item.nameStr)
            titlePositive = "确定"
            titleNegative = "取消"
        }
        showConfirmDlg(item, style, msg, titlePositive, titleNegative)
    }

    private fun showConfirmDlg(item: MeetingMember, style: Int, msg: String,
                               titlePositive: String, titleNegative: String) {
        ConfirmDialog.Builder()
            .setContent(msg)
            .setPositive(titlePositive,
                DialogInterface.OnClickListener { dlg, _ ->
                    dlg.dismiss()

                    // Every style marks the item status 1 locally before notifying the caller.
                    item.status = 1
                    callback.invoke(item.uId, false)
                })
            .setNegative(titleNegative,
                DialogInterface.OnClickListener { dlg, _ ->
                    dlg.dismiss()
                    // Only style 1 clears the raised hand and reports a refusal; the negative
                    // button in style 0 or 2 only closes the prompt.
                    if (style == 1) {
                        item.hand = false
                        callback.invoke(item.uId, true)
                    }
                })
            .build(getContext())
            .show()
    }
}
