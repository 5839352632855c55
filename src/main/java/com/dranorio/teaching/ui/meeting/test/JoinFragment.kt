/*
 * Dialog fragment that takes a meeting join code, asks the view model to join, and opens the room
 * when the result is valid. Callers show it through the companion functions. initData reads the
 * arguments and takes the quick-join path when no id is given; on that path a camera check may
 * show a settings prompt before the code input dialog. A confirmed code goes to JoinViewModel's
 * quickJoinMeeting or joinMeeting. initObservable handles the posted result: it saves the last id
 * and code for later pre-filling and hands the result to checkModel. The dialog currently on
 * screen is kept in dlg so onPause can close it.
 */
package com.dranorio.teaching.ui.meeting.test

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dranorio.core.state.parse
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.app.BaseDialog
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity
import com.dranorio.teaching.ui.meeting.RoomActivity
import com.dranorio.teaching.ui.meeting.vm.JoinViewModel
import com.dranorio.teaching.util.RoomUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMeetingJoinBinding
import com.zy.gardener.utils.ToastUtil

class JoinFragment : BaseDialog<VMeetingJoinBinding, JoinViewModel>() {

    /**
     * Holds the ConfirmDialog most recently built by any show method; each new one overwrites it,
     * and onPause dismisses only this one.
     */
    private var dlg: ConfirmDialog? = null

    /**
     * Set by joinMeeting before the request, and read when a successful result arrives to store
     * the id:code pair.
     */
    internal var lastId: String? = null
    internal var lastCode:String? = null

    companion object {
        const val DATA_MEETING_CODE = "data_meeting_code"
        const val ARG_ID = "arg_id"
        const val ARG_NEED_TOKEN = "arg_need_token"
        private const val TAG = "JoinDialog"

        /**
         * Shows the fragment only when manager is non-null and id is non-empty, passing the id and
         * token flag as arguments; needToken defaults to false.
         */
        fun checkSettingAndJoin(manager: FragmentManager?, id: String?, needToken: Boolean = false) {
            if (manager == null) return
            if (id.isNullOrEmpty()) {
            } else {
                val bundle = Bundle().apply {
                    putString(ARG_ID, id)
                    putBoolean(ARG_NEED_TOKEN, needToken)
                }
                val fragment = JoinFragment()
                fragment.arguments = bundle
                fragment.show(manager, TAG)
            }
        }

        /**
         * Shows the fragment with no arguments, so initData sees a null id and takes the
         * quick-join path.
         */
        fun checkSettingAndFastJoin(manager: FragmentManager?) {
            if (manager == null) return
            JoinFragment().show(manager, TAG)
        }

    }


    override fun initData() {
        val id = arguments?.getString(ARG_ID)
        // Missing arguments or a missing key both give false.
        val needToken = arguments?.getBoolean(ARG_NEED_TOKEN, false) ?: false

        if (id.isNullOrBlank()) {
            // context is a Context?, so these calls resolve to the private instance overloads
            // below, not the companion ones that take a FragmentManager.
            checkSettingAndFastJoin(context)
        } else {
            checkSettingAndJoin(context, id, needToken)
        }
    }

    override fun createViewModel(): JoinViewModel {
        return defaultViewModelProviderFactory.create(JoinViewModel::class.java)
    }


    override fun initObservable() {
        mViewModel?.data?.observe(this, Observer {

            it.parse({join ->
                if(!lastId.isNullOrBlank() && !lastCode.isNullOrBlank()){
                    DataUtil.putStr(DATA_MEETING_CODE, "$lastId:$lastCode")
                }
                checkModel(join)
            },{
                // On failure, show the error message and close the fragment.
                showToast(it.errorMsg)
                onBackPressed()

            })

        })
    }

    private fun checkSettingAndJoin(cxt: Context?, id: String?, needToken: Boolean) {
        if (cxt == null) return
        if (id.isNullOrEmpty()) {
        } else {
        }

    }

    private fun checkSettingAndFastJoin(cxt: Context?) {
        if (cxt == null) return

        // Wrapping the step in a Runnable lets the settings prompt run it from its negative
        // button, just as the direct path runs it.
        val runnable = Runnable { showQuickJoinMeeting(cxt) }
        if (!RoomUtil.isCameraEnable()) {
            showSettingHint(cxt, "\u68c0\u6d4b\u5230\u6444\u50cf\u5934\u5173\u95ed \u662f\u5426\u6253\u5f00\uff1f", runnable)
        } else {
            runnable.run()
        }
    }

    private fun showSettingHint(cxt: Context, msg: String, runnable: Runnable?) {
        // The negative button continues with runnable. The positive button opens
        // MeetingSettingActivity and closes this fragment, and cancelling also closes it. The
        // dialog is shown inside the binding's container.
        dlg = ConfirmDialog.Builder()
            .setTitle("提示")
            .setContent(msg)
            .setNegative("进入会议", DialogInterface.OnClickListener { di, i ->
                runnable?.run()
                di?.dismiss()
            })
            .setPositive("去设置", DialogInterface.OnClickListener { di, i ->
                cxt.startActivity(Intent(cxt, MeetingSettingActivity::class.java))
                di?.dismiss()
                onBackPressed()
            }).build(cxt)
            .apply {
            setOnCancelListener { onBackPressed() }
            show(mBinding?.container)
        }
    }

    private fun showQuickJoinMeeting(cxt: Context?) {
        dlg = ConfirmDialog.Builder()
            .setEditModel(true)
            .setTitle("请输入加入码快速加入")
            .setPositive("确定", DialogInterface.OnClickListener { di, i ->

                val editText = (di as ConfirmDialog).editText
                val text = editText?.text
                // An empty code keeps the dialog open and shows a toast; a non-empty one dismisses
                // it and starts the quick join.
                if (!TextUtils.isEmpty(text)) {
                    di.dismiss()
                    quickJoinMeeting(cxt, text.toString())

                } else {
                    ToastUtil.show(cxt, "加入码不能为空")
                }
            })
            .build(cxt).apply {
                show()
                setOnCancelListener { onBackPressed() }
                //设置为输入数字
                editText?.inputType = InputType.TYPE_CLASS_NUMBER
                // The field takes a numeric keyboard and at most 16 characters.
                editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
            }
    }


    /**
     * Picks the code-input dialog when needToken is true, otherwise showNoCodeDialog.
     */
    private inner class JoinRunnable constructor(
        private val cxt: Context?,
        private val id: String?,
        private val needToken: Boolean
    ) : Runnable {

        override fun run() {
            if (needToken) {
                showNeedCodeDialog(cxt, id)
            } else {
                showNoCodeDialog(cxt, id)
            }
        }

    }

    internal fun showNoCodeDialog(cxt: Context?, meetingId: String?) {

    }

    /**
     * A given joinCode takes priority over the saved pair; the saved code is used only when its id
     * part equals meetingId.
     */
    internal fun showNeedCodeDialog(cxt: Context?, meetingId: String?, joinCode: String? = null) {
        dlg = ConfirmDialog.Builder()
            .setEditModel(true)
            .setTitle("请输入加入码")
            .setPositive("确定", DialogInterface.OnClickListener { di, i ->
                val editText = (di as ConfirmDialog).editText
                val text = editText?.text
                if (!TextUtils.isEmpty(text)) {
                    di.dismiss()
                    joinMeeting(cxt, meetingId,text.toString())
                } else {
                    ToastUtil.show(cxt, "加入码不能为空")
                }
            })
            .setNegative("取消", DialogInterface.OnClickListener { di, i ->
                di?.dismiss()
                // Cancel closes the whole fragment, not just the dialog.
                onBackPressed()
            })
            .build(cxt).apply {
            setOnCancelListener { onBackPressed() }
            show()
            //设置为输入数字
            editText?.inputType = InputType.TYPE_CLASS_NUMBER
            editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))

            var code = joinCode
            if(code == null) {
                val str = DataUtil.getStr(JoinFragment.DATA_MEETING_CODE)
                if (!str.isNullOrBlank() && str.contains(":")) {
                    // For example, a stored 123:456 with meetingId 123 splits into [123, 456], so
                    // 456 is pre-filled; any other id leaves the field empty.
                    val split = str.split(":")
                    if (TextUtils.equals(meetingId, split[0])) {
                        code = split[1]
                    }
                }
            }

            if(!code.isNullOrBlank()){
                editText?.setText(code)
            }

        }

    }



    /**
     * Closes the fragment when a dialog is cancelled.
     */
    private inner class NoCodeCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(di: DialogInterface?) {
            onBackPressed()
        }
    }


    private inner class NoCodeNeedCodeListener constructor(
        private val cxt: Context?,
        private val meetingId: String?
    ) : DialogInterface.OnClickListener {
        /**
         * Switches from the no-code prompt to the code-input dialog for the same meeting.
         */
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.dismiss()
            showNeedCodeDialog(cxt, meetingId)

        }
    }

    private inner class NoCodeJoinListener constructor(
        private val cxt: Context?,
        private val meetingId: String?
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.dismiss()
            // Joins with an empty code; lastCode is then blank, so a successful result stores
            // nothing.
            joinMeeting(cxt, meetingId,"")
        }
    }

    private fun quickJoinMeeting(cxt: Context?, code:String){
        mViewModel?.quickJoinMeeting(code)
    }

    internal  fun joinMeeting(cxt: Context?, meetingId: String?, code:String?) {
        // Remembered before the request so the result observer can save them on success.
        lastId = meetingId
        lastCode = code

        mViewModel?.joinMeeting(meetingId, code)

    }

    internal fun checkModel(data: MeetingJoin?) {
        // A result is accepted only when it has a meeting, a host user, a non-empty id and a type
        // of zero or more.
        if (data?.meeting == null || data.hostUser == null ||
            TextUtils.isEmpty(data.id) ||
            data.type < 0
        ) {
            showToast("加入失败，请稍候重试")
        }else {
            RoomActivity.starAct(context, data)
        }

        // Runs in both branches, so the fragment closes after success and after failure.
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen, for example when the settings activity opens, closes both the inner
        // dialog and this fragment.
        dlg?.dismiss()
        onBackPressed()
    }

    internal fun onBackPressed() {
        dismiss()
    }

    override fun layoutId(): Int {
        return R.layout.v_meeting_join
    }

}
