/*
 * Drives joining a classroom from a Fragment or an AppCompatActivity: it checks video permissions,
 * shows dialogs to collect a join code, and calls JoinViewModel to do the join. join() and
 * fastJoin() send a dialog-showing Runnable through checkPermissionAndRun, which either runs it
 * now or parks it in mRun until the permission launcher's callback runs it. The view model's data
 * LiveData is observed with the owner given at construction. A successful result saves the last id
 * and code, then opens RoomActivity. Both constructors must run before the owner reaches STARTED,
 * because they register an activity-result launcher.
 */
package com.dranorio.teaching.util

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dranorio.core.state.parse
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.RoomActivity
import com.dranorio.teaching.ui.meeting.vm.JoinViewModel
import com.zy.gardener.R
import com.zy.gardener.network.LoadingDialog
import com.zy.gardener.utils.ToastUtil
import java.lang.ref.WeakReference

class JoinMeetingUtil {

    /**
     * Registered once per instance in the constructor; requests the GROUP_VIDEO permissions.
     */
    private var mLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * The action waiting for a permission result; cleared after it runs or when any permission is
     * denied.
     */
    private var mRun: Runnable? = null
    private var mContext: WeakReference<Context?>? = null
    private var mViewModel: JoinViewModel? = null
    private var mOwner: LifecycleOwner? = null
    private var mPermissionListener: ActivityResultCallback<Map<String, Boolean>>? = null
    /**
     * lastId and lastCode hold the id and code of the latest join request, so the success observer
     * can save them together.
     */
    private var lastId: String? = null
    private var lastCode: String? = null
    private var mFragment: WeakReference<Fragment>? = null

    /**
     * For a fragment the context is captured now but may be null before attach, so getContext()
     * falls back to the fragment's current context.
     */
    constructor(fragment: Fragment) {
        val owner = checkLifecycle(fragment)
        mViewModel = fragment.defaultViewModelProviderFactory.create(JoinViewModel::class.java)
        mContext = WeakReference(fragment.context)
        mFragment = WeakReference(fragment)
        mOwner = owner
        // Here mPermissionListener is still null, so initObservable creates it, and the launcher
        // registration below relies on that.
        initObservable()
        mLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), mPermissionListener!!)
    }

    constructor(act: AppCompatActivity) {
        val owner = checkLifecycle(act)
        mViewModel = act.defaultViewModelProviderFactory.create(JoinViewModel::class.java)
        mContext = WeakReference(act)
        mOwner = owner
        // The listener is created before initObservable, so initObservable's own listener block is
        // skipped for activities.
        if (mPermissionListener == null) {
            mPermissionListener = ActivityResultCallback { rst ->
                rst.forEach {
                    // One denied entry is enough to drop the pending action, so it runs only when
                    // every requested permission was granted.
                    if (!it.value) {
                        showToast("没有足够的权限，请检查后再试")
                        mRun = null
                        return@ActivityResultCallback
                    }
                }

                mRun?.run()
                mRun = null
            }
        }
        initObservable()
        mLauncher = act.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), mPermissionListener!!)
    }

    /**
     * Registering for activity results after STARTED is rejected by the platform, so this fails
     * early with a clear message.
     */
    private fun checkLifecycle(owner: LifecycleOwner ): LifecycleOwner {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "LifecycleOwner " + lifecycle + " is " +
                        "attempting to register while current state is " +
                        lifecycle.currentState + ". LifecycleOwners must" +
                        " call register before they are STARTED."
            )
        }

        return owner
    }

    private fun getContext(): Context? = mContext?.get() ?: mFragment?.get()?.context

    private fun initObservable() {
        // With no owner, neither the observer nor the permission listener is set up.
        if (mOwner == null) return

        // parse routes the state to three handlers: success, error and a loading flag, which shows
        // or closes the loading dialog.
        mViewModel?.data?.observe(mOwner!!) {
            it.parse({
                // 保存本次加入的教室id和加入码，供下次输入时预填
                if (!lastId.isNullOrBlank() && !lastCode.isNullOrBlank()) {
                    DataUtil.putStr(DATA_MEETING_CODE, "$lastId:$lastCode")
                }
                checkModel(it)
            }, {
                showToast(it.errorMsg ?: "加入教室失败")
            }, { load, msg ->
                if (load) LoadingDialog.showDialog(getContext(), msg) else LoadingDialog.closeDialog()
            })
        }

        if (mPermissionListener == null) {
            mPermissionListener = ActivityResultCallback { rst ->
                rst.forEach {
                    if (!it.value) {
                        showToast("没有足够的权限，请检查后再试")
                        mRun = null
                        return@ActivityResultCallback
                    }
                }

                mRun?.run()
                mRun = null
            }
        }
    }

    /**
     * A quick join uses only a code, so the previous id and code are cleared to keep them from
     * being saved with this result.
     */
    private fun quickJoinMeeting(code: String) {
        lastId = null
        lastCode = null
        mViewModel?.quickJoinMeeting(code)
    }

    private fun joinMeeting(id: String, code: String) {
        lastId = id
        lastCode = code
        mViewModel?.joinMeeting(id, code)
    }

    /**
     * A result counts as usable only with a meeting, a host user, a non-empty id and a type of 0
     * or more; anything else shows a failure toast.
     */
    private fun checkModel(data: MeetingJoin?) {
        if (getContext() == null) return
        if (data?.meeting != null && data.hostUser != null && !TextUtils.isEmpty(data.id) && data.type >= 0) {
            RoomActivity.starAct(getContext(), data)
        } else {
            showToast("加入失败，请稍候重试")
        }
    }

    /**
     * needToken selects the code-entry dialog. joinCode pre-fills that dialog. A null or empty id
     * does nothing.
     */
    fun join(id: String?, needToken: Boolean = false, joinCode: String? = null) {
        if (id.isNullOrEmpty()) return
        checkPermissionAndRun(Runnable { showJoinDialog(id, needToken, joinCode) })
    }

    fun fastJoin() {
        checkPermissionAndRun(Runnable { showFastJoinDialog() })
    }

    private fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * The parameter shadows the field, so this.mRun is the pending slot the permission callback
     * reads. With no context or no listener the action is dropped without notice.
     */
    private fun checkPermissionAndRun(mRun: Runnable) {
        if (getContext() == null || mPermissionListener == null) return
        // If any permission is missing, the action is deferred and only runs after the launcher's
        // callback reports a full grant.
        if (!PermissionUtil.checkPermissionRst(getContext()!!, PermissionUtil.GROUP_VIDEO)) {
            // 权限不足，先记下待执行的操作并提示申请权限
            this.mRun = mRun
            showPermissionDialog()
            return
        }
        mRun.run()
    }

    private fun showPermissionDialog() {
        // The dialog explains why permissions are needed. Only the positive button starts the
        // system request.
        if (mLauncher == null) return
        ConfirmDialog.Builder().setTitle("温馨提示").setContent("在教室中需要用到摄像头、麦克风和储存权限, 请去设置开启对应的权限")
            .setPositive("去设置") { p0, p1 ->
                p0?.dismiss()
                // 去申请权限
                mLauncher!!.launch(PermissionUtil.GROUP_VIDEO)
            }
            .setNegative("我知道了") { p0, p1 ->
                p0?.dismiss()
            }
            .build(getContext()!!)
            .show()
    }

    /**
     * The no-code path asks for confirmation first and can still switch to code entry.
     */
    private fun showJoinDialog(id: String?, needToken: Boolean = false, joinCode: String? = null) {
        if (getContext() == null || id.isNullOrBlank()) return
        if (!needToken) {
            showNoCodeDialog(id)
        } else {
            showNeedCodeDialog(id, joinCode)
        }
    }


    /**
     * 快速加入
     */
    private fun showFastJoinDialog() {
        if (getContext() == null) return
        ConfirmDialog.Builder()
            .setEditModel(true)
            .setTitle("请输入加入码快速加入")
            .setPositive("确定") { dialog, p1 ->
                val edit = (dialog as ConfirmDialog).editText?.text
                // An empty input keeps the dialog open and shows a toast, so the user can retry
                // without reopening it.
                if (!TextUtils.isEmpty(edit)) {
                    dialog.dismiss()
                    quickJoinMeeting(edit.toString())
                } else {
                    showToast("加入码不能为空")
                }
            }
            .setViewCreatedListener(object : ConfirmDialog.ViewCreatedListener {
                override fun onViewCreated(dialog: ConfirmDialog) {
                    // Input is limited to digits and 16 characters, the same as the code-entry
                    // dialog.
                    dialog.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    dialog.editText?.filters = arrayOf(InputFilter.LengthFilter(16))
                }
            })
            .build(getContext()!!)
            .show()
    }


    /**
     * 无需token,询问对话框
     */
    private fun showNoCodeDialog(id: String) {
        if (getContext() == null ) return
        ConfirmDialog.Builder()
            .setCustomLayoutId(R.layout.dialog_meeting_join_no_code)
            .setPositive("进入教室") { p0, p1 ->
                p0?.dismiss()
                // Joins with an empty code; the success observer skips saving because the code is
                // blank.
                joinMeeting(id, "")
            }
            .setNegative("其他方式") { p0, p1 ->
                p0?.dismiss()
                // Switches to code entry with no explicit code, so a saved code for this id may be
                // pre-filled.
                showNeedCodeDialog(id)
            }
            .build(getContext()!!)
            .show()
    }


    /**
     * 输入加入码对话框，不指定预填的加入码
     */

    private fun showNeedCodeDialog(id: String) {
        showNeedCodeDialog(id, null)
    }

    /**
     * 输入加入码对话框，joinCode为空时尝试预填本地保存的该教室加入码
     */
    private fun showNeedCodeDialog(id: String, joinCode: String?) {
        if (getContext() == null) return
        ConfirmDialog.Builder()
            .setEditModel(true)
            .setTitle("请输入加入码")
            .setPositive("确定") { dialog, p1 ->
                val edit = (dialog as ConfirmDialog).editText?.text
                if (!TextUtils.isEmpty(edit)) {
                    dialog.dismiss()
                    joinMeeting(id, edit.toString())
                } else {
                    showToast("加入码不能为空")
                }
            }
            .setNegative("取消"){ dialog, p1 ->
                dialog?.dismiss()
            }
            .setViewCreatedListener(object : ConfirmDialog.ViewCreatedListener {
                override fun onViewCreated(dialog: ConfirmDialog) {
                    dialog.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    dialog.editText?.filters = arrayOf(InputFilter.LengthFilter(16))
                    // An explicit joinCode wins over the saved one. For example, a saved
                    // "123:4567" with id "123" pre-fills "4567", but with id "124" leaves the
                    // field empty.
                    var code = joinCode
                    if (code == null) {
                        val saved = DataUtil.getStr(DATA_MEETING_CODE)
                        if (!saved.isNullOrBlank() && saved.contains(":")) {
                            val strs = saved.split(":")
                            if (TextUtils.equals(id, strs[0])) {
                                code = strs[1]
                            }
                        }
                    }
                    if (!code.isNullOrBlank()) {
                        dialog.editText?.setText(code)
                    }
                }
            })
            .build(getContext()!!)
            .show()
    }

    companion object {
        /**
         * The storage key for the single saved "id:code" pair; each successful coded join
         * overwrites it.
         */
        private const val DATA_MEETING_CODE = "data_meeting_code"
    }
}
