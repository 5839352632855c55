/*
 * Splash screen that checks the server for a newer app version before sending the user to the
 * login or main screen. initData records the start time and asks the view model for version info.
 * The version observer either opens the update dialog in downApp or goes on to checkUserInfo. The
 * user observer then picks the next screen through delayJump, which keeps the splash visible for
 * at least LAUNCH_DELAY from initData. Failed version checks retry on their own for a while, then
 * ask the user whether to retry or exit.
 */
package com.zy.gardener.model.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.hy.frame.util.PmUtil
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.Version
import com.dranorio.core.state.parse
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.widget.CircleProgressView
import com.zy.gardener.R
import com.zy.gardener.connector.DownloadInterfaceExt
import com.zy.gardener.databinding.VSplashBinding
import com.zy.gardener.download.DownLoadService
import com.zy.gardener.download.dbcontrol.FileHelper
import com.zy.gardener.kt.viewmodel.SplashViewModel
import com.zy.gardener.model.home.MainActivity
import com.zy.gardener.utils.ActivityUtil
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.DownloadUtils
import com.zy.gardener.utils.FileUtils
import com.zy.gardener.utils.Utils
import java.io.File

class SplashActivity : BaseActivity<VSplashBinding, SplashViewModel>() {

    /**
     * Update apk file name: the appName string, then the server version, then ".apk". It is set in
     * the version observer before downApp runs, and downApp uses it as the download task name and
     * in the file path.
     */
    private lateinit var appName: String

    companion object {
        private const val LAUNCH_DELAY = 3000L//闪屏时间
    }

    /**
     * Set when the user chooses to uninstall the old package, so that onRestart re-runs the
     * version check after the user returns from system settings.
     */
    private var jumpApplicationDetails = false
    /**
     * Start time of the splash. delayJump measures the elapsed time against it.
     */
    private var time = 0L

    override fun layoutId() = R.layout.v_splash

    override fun variableId() = 0

    override fun initData() {
        time = System.currentTimeMillis()

        checkVersion()
    }

    /**
     * Number of failed version checks. With counts 0, 1 and 2 the check is retried silently after
     * 1 s. The fourth failure, at count 3, shows the retry/exit dialog, and each later failure
     * does too.
     */
    internal var retryCount = 0
    override fun initViewObservable() {
        mViewModel?.version?.observe(this) { rst ->
            rst.parse({ version ->
                if (version == null) {
                    checkUserInfo()
                    return@parse
                }
                appName = getString(R.string.appName) + version.version + ".apk"
                // Only a result of 1 starts the update dialog. Any other result is treated as up
                // to date.
                if (Utils.compareVersion(mContext, version.version) == 1)
                    downApp(version)
                else {
                    //如果过了检测版本的时间为最新版本
                    if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName)) {
                        FileUtils.deleteFile(File(FileHelper.getFileDefaultPath() + File.separator + appName))
                    }

                    checkUserInfo()
                }
            }, { error ->
                if (retryCount >= 3) {
                    ConfirmDialog.Builder().setTitle("提示").setContent(error.errorMsg)
                        .setPositive("重试") { dialog, _ ->
                            dialog.dismiss()
                            retryCount++
                            checkVersion()
                        }
                        .setNegative("退出") { dialog, _ ->
                            dialog.dismiss()
                            onBackPressed()
                        }
                        .setCancelable(false)
                        .build(this).show()
                } else {
                    retryCount++
                    mBinding?.root?.postDelayed({
                        checkVersion()
                    }, 1000)
                }
            })
        }

        // A null user or empty name leads to login. Otherwise the user is stored and the main
        // screen opens. A request error also leads to login.
        mViewModel?.user?.observe(this) { rst ->
            rst.parse({ user ->
                if (user?.name.isNullOrEmpty())
                    delayJump(LoginActivity::class.java)
                else {
                    DataUtils.updateUser(user)
                    delayJump(MainActivity::class.java)
                }
            }, { error ->
                delayJump(LoginActivity::class.java)
            })
        }
    }

    internal fun checkVersion() {
        mViewModel?.checkVersion()
    }

    /**
     * Returns true and shows a non-cancelable dialog when the package com.zy.gardener is
     * installed. "Uninstall" opens that package's system details page. "Ignore" continues with the
     * version check.
     */
    private fun checkOldVersion(): Boolean {
        if (PmUtil.checkPackage(this, "com.zy.gardener")) {
            ConfirmDialog.Builder().setTitle("提示")
                .setContent("中幼唷唷园丁端现已与中幼在线合并为“中幼在线园丁端”，原应用中幼唷唷园丁端已停止服务，请卸载，给您带来的不便敬请谅解！")
                .setPositive("卸载") { dialog, _ ->
                    dialog.dismiss()
                    //卸载唷唷园丁端
                    jumpApplicationDetails = true
                    // 跳转至旧应用的系统详情界面
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", "com.zy.gardener", null)
                    startActivity(intent)
                }
                .setNegative("忽略") { dialog, _ ->
                    dialog.dismiss()
                    checkVersion()
                }
                .setCancelable(false)
                .build(this).show()
            return true
        }
        return false
    }

    override fun onRestart() {
        super.onRestart()
        // Only after the user was sent to app details settings, the version check runs again on
        // return.
        if (jumpApplicationDetails) checkVersion()
    }

    internal fun checkUserInfo() {
        // A stored fuse token is needed to fetch the user from the server. Without one, the app
        // goes directly to login.
        if (!TextUtils.isEmpty(DataUtils.getFuseToken())) mViewModel?.requestUser()
        else delayJump(LoginActivity::class.java)
    }

    internal fun delayJump(cls: Class<*>) {
        val runnable = Runnable {
            startActivity(Intent(mContext, cls))
            finish()
        }
        // Despite its name, this is the elapsed time. For example, at 1200 ms elapsed the jump is
        // posted 1800 ms later. At 3000 ms or more it runs at once. The runnable finishes the
        // splash, so Back does not return to it.
        val remain = System.currentTimeMillis() - time
        if (remain < LAUNCH_DELAY) mBinding?.root?.postDelayed(
            runnable,
            LAUNCH_DELAY - remain
        )
        else runnable.run()
    }

    internal fun downApp(ver: Version) {
        // Without a bound root view, no update dialog is shown.
        if (mBinding?.root == null) return

        val dao = DownLoadService.getDownLoadManager()
        // 删除name相同的下载
        dao?.deleteTask(appName)
        val filePath = FileHelper.getFileDefaultPath() + File.separator + appName
        ConfirmDialog.Builder()
            .setCustomLayoutId(R.layout.dialog_update)
            .setTitle("更新提示")
            .setContent(ver.remark)
            .setPositive("更新") { dialog, _ ->
                if (ver.isExternalLinks) {
                    // 外链跳转(进入系统默认浏览器下载)
                    Utils.jumpToPage(mContext, ver.downURL)
                    return@setPositive
                }
                // If the apk was already downloaded, it is installed directly. If the install
                // fails, the download URL is opened instead.
                if (FileUtils.getFileIsExists(filePath)) {
                    if (!Utils.installApk(mContext, filePath))
                        Utils.jumpToPage(mContext, ver.downURL)
                } else if (dialog is ConfirmDialog) {
                    // Switches the dialog into progress mode. The buttons are made INVISIBLE, not
                    // GONE, so the dialog keeps its layout while the download runs.
                    dialog.findViewById<View>(R.id.txt_content).visibility = View.GONE
                    dialog.findViewById<View>(R.id.layout_button).visibility = View.INVISIBLE
                    val layoutProgress = dialog.findViewById<View>(R.id.layout_progress)
                    layoutProgress.visibility = View.VISIBLE
                    val vDownloadProgress =
                        dialog.findViewById<CircleProgressView>(R.id.v_download_progress)
                    val txtDownloadProgress = dialog.findViewById<TextView>(R.id.txt_download_progress)
                    DownloadUtils(@SuppressLint("SetTextI18n")
                    object : DownloadInterfaceExt {
                        override fun getProgress(progress: Int) {
                            // Progress is posted through the view, so the text and ring update on
                            // the UI thread.
                            layoutProgress.post {
                                txtDownloadProgress.setText("$progress%")
                                vDownloadProgress.setProgress(progress)
                            }
                        }

                        // On completion the content and buttons are restored and the apk at
                        // filePath is installed. The url argument is not used.
                        override fun getEnd(url: String) {
                            dialog.findViewById<View>(R.id.txt_content).visibility = View.VISIBLE
                            dialog.findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                            layoutProgress.visibility = View.GONE
                            if (!Utils.installApk(mContext, filePath)) {
                                // 外链跳转(进入系统默认浏览器下载)
                                Utils.jumpToPage(mContext, ver.downURL)
                            }
                        }

                        // The buttons come back with the positive one renamed "重试". Tapping it
                        // runs this listener again.
                        override fun onDownloadError() {
                            txtDownloadProgress.setText("下载出错")
                            dialog.findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.btn_positive).setText("重试")
                        }
                    }, appName, ver.downURL)
                }
            }
            .setNegative(if (ver.isForce) "退出" else "取消") { dialog, _ ->
                dialog?.dismiss()
                // A forced update gives only an exit. An optional one can be skipped, and the flow
                // continues with the user check.
                if (ver.isForce) {
                    onBackPressed()
                } else
                    checkUserInfo()
            }
            .setCancelable(false)
            .build(this).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default Back handling, the whole app is closed, not just this screen.
        ActivityUtil.AppExit(this)
    }

    override fun isFullscreen() = true

    override fun getStatusBarColor() = R.color.theme

    override fun createViewModel(): SplashViewModel {
        return defaultViewModelProviderFactory.create(SplashViewModel::class.java)
    }
}
