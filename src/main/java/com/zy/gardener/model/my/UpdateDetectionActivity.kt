/*
 * Checks for an app update and lets the user install it. initData shows a loading view and starts
 * the check. The observer in initViewObservable hides the loading view and stores the returned
 * version and the installer file name. It then either enables the update action or deletes a
 * leftover installer for that version. The click listener only acts once that file name is set.
 * downApp then opens a confirm dialog that opens an external link, installs an existing file, or
 * downloads the file with in-dialog progress before installing. Whenever installing fails, it
 * falls back to opening the version's download URL.
 */
package com.zy.gardener.model.my

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.Version
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.widget.CircleProgressView
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivityUpdateDetectionBinding
import com.zy.gardener.download.DownLoadService
import com.zy.gardener.download.dbcontrol.FileHelper
import com.zy.gardener.connector.DownloadInterfaceExt
import com.zy.gardener.kt.viewmodel.UpdateDetectionModel
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.DownloadUtils
import com.zy.gardener.utils.FileUtils
import com.zy.gardener.utils.Utils
import java.io.File

class UpdateDetectionActivity : BaseActivity<ActivityUpdateDetectionBinding, UpdateDetectionModel>() {
    /**
     * Installer file name for the checked version; stays null until a check succeeds, which keeps
     * the update click inert.
     */
    var appName: String? = null
    /**
     * Last version returned by the check; downApp does nothing while this is null.
     */
    var mVersion: Version? = null

    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.version_check).build(this, mBinding?.container)
        // Placeholder text, replaced only when a newer version is found or the check fails.
        mBinding?.txtVersionStr?.text = "已是最新版本：v3.0.2"
        mViewModel?.updateEnable?.value = false
        // The loading view is created once on the base container and reused on later calls.
        if (null == loading && null != mBinding?.baseCMain) {
            loading = LoadingUI(mBinding!!.baseCMain)
        }
        loading?.showLoading()
        // The result arrives through the version LiveData observed in initViewObservable, which
        // hides the loading view.
        mViewModel?.checkVersion()
    }

    override fun initListener() {
        mViewModel?.click?.set(View.OnClickListener {
            // A blank name means no version has been received yet, so early clicks are ignored.
            if (!appName.isNullOrBlank()) {
                downApp()
            }
        })
    }

    var loading: LoadingUI? = null

    override fun initViewObservable() {
        mViewModel?.version?.observe(this, Observer {
            loading?.hide()
            parseState(it, { version ->
                version?.let {
                    mVersion = version
                    // Stores the server URL from the version response through DataUtils, so the
                    // response can change that URL.
                    DataUtils.setHttpUrl(version.serverURL)

                    // Built from the appName string resource plus the version; for example,
                    // resource "X" with version "3.1" gives "X3.1.apk".
                    appName = getString(R.string.appName) + version.version + ".apk"
                    // Only a result of 1 enables updating; any other result removes a cached
                    // installer at the same path that downApp uses.
                    when (Utils.compareVersion(mContext, version.version)) {
                        1 -> {
                            mViewModel?.updateEnable?.value = true
                            mBinding?.txtVersionStr?.text = "发现新版本：v" + version.versionName
                        }
                        else -> //判断是否存在安装包路径
                        {
                            val filePath = FileHelper.getFileDefaultPath() + File.separator + appName
                            if (FileUtils.getFileIsExists(filePath)) {
                                FileUtils.deleteFile(File(filePath))
                            }
                        }
                    }
                }
            }, {
                // Failure callback: the label shows a failure message and the update action keeps
                // its earlier state.
                mBinding?.txtVersionStr?.text = "检查更新失败"
            })
        })


    }

    private fun downApp() {
        // Without a bound root view there is nothing to show the dialog on.
        if (mBinding?.root == null) {
            return
        }
        /***
         * 先检查本地文件是否存在
         * 1.存在  直接安装
         * 2.不存在 下载文件
         */
        mVersion?.let { version ->
            DownLoadService.getDownLoadManager()?.deleteTask(appName)
            // Same path that the observer clears, so an installer left from an earlier download of
            // this version is reused here.
            val filePath = FileHelper.getFileDefaultPath() + File.separator + appName
            ConfirmDialog.Builder()
                    .setCustomLayoutId(R.layout.dialog_update)
                    .setTitle("更新提示")
                    .setContent(version.remark)
                    .setPositive("更新"){ di, _ ->
                        if (version.isExternalLinks) {
                            // External-link versions skip the local file and download entirely.
                            Utils.jumpToPage(mContext, version.downURL)
                        } else {
                            if (FileUtils.getFileIsExists(filePath)) {
                                // If the existing file cannot be installed, the user is sent to
                                // the download URL instead.
                                if (!Utils.installApk(mContext, filePath)) {
                                    Utils.jumpToPage(mContext, version.downURL)
                                }
                            } else {
                                // Turns the dialog into a progress view; buttons become INVISIBLE
                                // rather than GONE, so their space stays reserved.
                                if (di is ConfirmDialog) {
                                    di.findViewById<View>(R.id.txt_content).visibility = View.GONE
                                    di.findViewById<View>(R.id.layout_button).visibility = View.INVISIBLE
                                    val layoutProgress = di.findViewById<View>(R.id.layout_progress)
                                    layoutProgress.visibility = View.VISIBLE
                                    val vDownloadProgress = di.findViewById<CircleProgressView>(R.id.v_download_progress)
                                    val txtDownloadProgress = di.findViewById<TextView>(R.id.txt_download_progress)
                                    DownloadUtils(object : DownloadInterfaceExt {
                                        override fun getProgress(progress: Int) {
                                            // Progress updates are posted to the view's message
                                            // queue before the text and ring are changed.
                                            layoutProgress.post {
                                                txtDownloadProgress.text = progress.toString() + "%"
                                                vDownloadProgress.setProgress(progress)
                                            }
                                        }

                                        // Restores the dialog's content and buttons, then installs
                                        // from the same filePath, falling back to the download
                                        // URL.
                                        override fun getEnd(url: String) {
                                            layoutProgress.visibility = View.GONE
                                            di.findViewById<View>(R.id.txt_content).visibility = View.VISIBLE
                                            di.findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                                            if (!Utils.installApk(mContext, filePath)) {
                                                Utils.jumpToPage(mContext, version.downURL)
                                            }
                                        }

                                        // The positive button is relabelled, and pressing it runs
                                        // the same listener again, which rechecks the file and
                                        // restarts the download.
                                        override fun onDownloadError() {
                                            txtDownloadProgress.text = "下载出错"
                                            di.findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                                            di.findViewById<TextView>(R.id.btn_positive).text = "重试"
                                        }
                                    }, appName, version.downURL)
                                }
                            }
                        }
                    }
                    .setNegative("取消"){ d, _ ->
                        d?.dismiss()
                    }
                    .build(this)
                    .show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_update_detection
    }

    override fun variableId(): Int {
        return 43
    }

    override fun createViewModel(): UpdateDetectionModel {
        return defaultViewModelProviderFactory.create(UpdateDetectionModel::class.java)
    }

}
