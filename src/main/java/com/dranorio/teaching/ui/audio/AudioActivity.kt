/*
 * Shows one audio item, identified by an id from the launching intent, with its title,
 * description, cover image and a play/pause control. initData reads the id, builds the toolbar and
 * loading view, then asks the view model to fetch the item. initViewObservable receives the
 * result, stores it in data and fills the screen. Playback is handed to the shared AudioManager
 * instance, and the control is redrawn from it after loading, on restart and on each event from
 * the maker-audio bus. Sharing and play/pause do nothing until data has been set.
 */
package com.dranorio.teaching.ui.audio

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.hy.frame.common.IImageLoader
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.ui.ShareDialog
import com.dranorio.teaching.ui.audio.vm.MakerAudioViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMakerAudioBinding

class AudioActivity : BaseActivity<VMakerAudioBinding, MakerAudioViewModel>() {
    private var mId: String? = null
    private var data: MakerAudio? = null
    private var shareDlg: ShareDialog? = null

    private var toolbar: ToolbarUI? = null
    private var loading: LoadingUI? = null

    override fun initData() {
        // An empty or missing id closes the screen at once, so later methods can rely on mId being
        // set, though data may still be null.
        this.mId = intent.getStringExtra(ARG_ID)
        if (TextUtils.isEmpty(this.mId)) {
            finish()
            return
        }
        // The toolbar's right action opens the share dialog; its icon is only set in updateUI,
        // after the item arrives.
        this.toolbar = ToolbarUI(this, null) {
            showShareDlg()
        }
            .back()
            .setTitle(R.string.sb_says)
            .build(this, this.mBinding?.container) as ToolbarUI
        // The loading view is created once, over the binding's layout, and its error click retries
        // the same request.
        if (this.loading == null && (this.mBinding?.layout?.let {
                this.loading = LoadingUI(it)
                this.loading != null
            } == true)) {
            this.loading
                ?.setErrorClick { load() }
        }
        load()

        // Bound to this activity's lifecycle, so the play control follows state changes broadcast
        // from elsewhere.
        LiveEventBusUtil.makerAudio.observe(this) {
            updatePlayUI()
        }
    }

    override fun initViewObservable() {
        this.mViewModel?.data?.observe(this, object : Observer<ResultState<MakerAudio?>> {
            override fun onChanged(state: ResultState<MakerAudio?>) {
                // On success the item is stored and shown; on failure the loading view shows the
                // error message, or a fixed fallback text when there is none.
                state.parse(
                    { audio ->
                        data = audio
                        updateUI()
                    }, {
                        loading?.showError(it.errorMsg ?: "暂无记录！")
                    })
            }
        })
    }

    override fun initListener() {
        this.mBinding?.layAudioControl
            ?.setOnClickListener { changePlayOrPause() }
    }

    private fun updateUI() {
        data?.let { bean ->
            this.loading?.hide()
            this.toolbar?.setRightIcon(R.mipmap.ic_share)

            this.mBinding?.txtTitle
                ?.setText(bean.name)
            this.mBinding?.txtDesc
                ?.setText(bean.descStr)
            showThumbUI(bean.comentURL)
            updatePlayUI()
            // A click is reported each time a successful result is shown.
            this.mViewModel?.reportClick(this.data?.id)
        }
    }

    private fun showThumbUI(thumb: String?) {
        val info = IImageLoader.ImageInfo(thumb)
        info.setListener(object : IImageLoader.ILoadListener {
            // While the image loads, the placeholder is shown at the fallback height so the view
            // keeps a size.
            override fun onLoading(v: View?) {
                if (v !is ImageView) return
                loadFail(v)
            }

            override fun onLoadComplete(v: View?, obj: Any?) {
                if (v !is ImageView) return
                if (obj !is Drawable) {
                    loadFail(v)
                } else {
                    // The height is changed on the existing params object before the drawable is
                    // set.
                    val params = v.layoutParams
                    params.height = getItemHeight(obj)
                    v.setImageDrawable(obj)
                }
            }
        })
        loader?.load(this.mBinding?.imgThumb, info)
    }

    /**
     * 根据屏幕宽度和图片宽度计算图片显示高度，保证所占比例一致
     */
    private fun getItemHeight(draw: Drawable): Int {
        val dm: DisplayMetrics = resources.displayMetrics
        val imgW = dm.widthPixels
        //图片原始高度
        val imgH = draw.intrinsicHeight
        //如果屏幕宽度和图片的宽度不一致，那么按照比例获取图片的最终高度。
        val itemH: Int
        // Example: a 1080-pixel screen and a 540×300 image give scale 0.5 and a height of 600; an
        // image exactly as wide as the screen keeps its intrinsic height.
        itemH = if (draw.intrinsicWidth != imgW) {
            val scale = draw.intrinsicWidth / imgW.toFloat()
            (imgH / scale).toInt() //最终高度
        } else {
            imgH
        }
        return itemH
    }

    private fun loadFail(v: ImageView) {
        val layoutParams = v.layoutParams
        // For example, a 1080-pixel-wide screen gives a height of 486.
        layoutParams.height = (resources
            .displayMetrics
            .widthPixels
                / 2.21875f).toInt()
        v.layoutParams = layoutParams
        v.setImageResource(R.mipmap.def_empty3)
    }

    private fun load() {
        loading?.showLoading()
        this.mViewModel?.request(mId)
    }

    override fun onRestart() {
        super.onRestart()
        updatePlayUI()
    }

    /**
     * 播放/暂停
     */
    private fun changePlayOrPause() {
        // Ignored until the item has loaded.
        val bean = this.data ?: return
        AudioManager.getInstance().changePlayOrPause(bean)
    }

    /**
     * 更新播放UI
     */
    private fun updatePlayUI() {
        if (this.data == null) {
            return
        }
        // The control is updated for mId, the id from the intent, not the id inside data.
        AudioManager.getInstance().changeUI(this.mBinding?.layAudioControl, mId)
    }

    private fun showShareDlg() {
        data?.let { bean ->
            if (shareDlg == null) {
                shareDlg = ShareDialog(this, object : ShareDialog.IClickReportListener {
                    override fun onClickReport(dialog: ShareDialog) {
                        mViewModel?.reportShare(mId)
                    }
                })
            }
            shareDlg?.show(ShareDialog.ShareInfo(1, bean.name,
                getString(R.string.sb_says), this.data?.inviteLink, this.data?.smallUrl,
                this.data?.id, false))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the dialog so it can complete a share; before the first share the dialog
        // is null and nothing is forwarded.
        this.shareDlg?.onActivityResult(requestCode, resultCode, data)
    }

    override fun layoutId(): Int {
        return R.layout.v_maker_audio
    }

    override fun variableId(): Int {
        return 0
    }

    override fun createViewModel(): MakerAudioViewModel {
        return defaultViewModelProviderFactory.create(MakerAudioViewModel::class.java)
    }

    companion object {
        private const val ARG_ID = "arg_id"

        fun startAct(cxt: Context?, id: String?) {
            // Launch is skipped for a null context or an empty id, matching the check in initData.
            if (cxt == null || id.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString(ARG_ID, id)
            cxt.startActivity(Intent(cxt, AudioActivity::class.java).putExtras(bundle))
        }
    }
}
