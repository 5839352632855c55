/*
 * Asks the anchor how to leave a room. The positive button calls feignExitCallback and the
 * negative button only closes the dialog. The exit button opens a second confirmation dialog, and
 * exitCallback runs only from there.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.hy.frame.base.BaseDialog
import com.zy.gardener.R

class AnchorExitDialog(
    cxt: Context,
    private val exitCallback: () -> Unit,
    private val feignExitCallback: () -> Unit,
    private val again: Boolean = false
) : BaseDialog(cxt, R.style.AppDialog) {

    private var txtContent: TextView? = null

    private var btnPositive: Button? = null
    private var btnNegative: Button? = null
    private var btnExit: Button? = null

    override fun initWindow() {
        windowDeploy(0.0F, 0.0F, Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun initView() {
        txtContent = findViewById(R.id.txt_content)
        // The views returned by setOnClickListener are kept so that initData can hide or relabel
        // them.
        btnPositive = setOnClickListener(R.id.btn_positive) as Button?
        btnNegative = setOnClickListener(R.id.btn_negative) as Button?
        btnExit = setOnClickListener(R.id.btn_exit) as Button?
    }

    override fun initData() {
        // In the confirmation dialog the content text and exit label change and the positive
        // button is hidden, leaving only the exit and negative buttons.
        if (again) {
            txtContent?.text = "结束教室后，所有人都会离开"
            btnPositive?.visibility = View.GONE
            btnExit?.text = "结束"
        }
    }

    override fun onViewClick(v: View) {
        // The dialog closes before any callback runs; for the negative button that is all that
        // happens.
        dismiss()
        when (v.id) {
            R.id.btn_positive -> {
                feignExitCallback()
            }
            R.id.btn_exit -> {
                // First press asks again; only the confirmation dialog really ends the room
                if (again) {
                    exitCallback()
                } else {
                    // The replacement keeps the same context and callbacks, so confirming there
                    // runs the original exitCallback.
                    AnchorExitDialog(context, exitCallback, feignExitCallback, true).show()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_exit
    }

}
