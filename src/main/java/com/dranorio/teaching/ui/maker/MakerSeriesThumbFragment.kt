/*
 * Shows a vertical list of thumbnail images whose heights follow each image's aspect ratio at full
 * screen width. The URL list arrives through fragment arguments and is handed to the adapter in
 * initData. changeThumbUI can later replace it with a single thumbnail. An image that fails to
 * load falls back to a placeholder with a fixed width-to-height ratio.
 */
package com.dranorio.teaching.ui.maker

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.ui.maker.vm.MakerSeriesThumbViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.FListBinding

class MakerSeriesThumbFragment : BaseFragment<FListBinding, MakerSeriesThumbViewModel>() {

    companion object {
        private const val ARG_DATAS = "arg_datas"
        fun newInstance(datas: ArrayList<String>?): MakerSeriesThumbFragment {
            val args = Bundle()
            // The list must not be null, because the !! throws before the fragment is created.
            args.putStringArrayList(ARG_DATAS, datas!!)
            val fragment = MakerSeriesThumbFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var datas: MutableList<String>? = null
    private var adapter: ItemAdapter? = null

    override fun variableId() = 0

    override fun layoutId() = R.layout.f_list

    override fun createViewModel(): MakerSeriesThumbViewModel {
        return defaultViewModelProviderFactory.create(MakerSeriesThumbViewModel::class.java)
    }

    override fun initData() {
        val arg = arguments
        datas = arg?.getStringArrayList(ARG_DATAS)
        mBinding?.apply {
            rcyList?.layoutManager = LinearLayoutManager(mContext)
        }
        val rate = AutoUtil.calDesignScale(context, 375)
        val deco = LinearItemDecoration(0)
        // The top spacing is scaled from a design size by AutoUtil rather than set in raw pixels.
        deco.setTop(AutoUtil.calDesignSize(1, rate))
        mBinding?.apply {
            // The decoration is only added when the list has none, so repeated initData calls do
            // not stack spacing.
            if (rcyList?.itemDecorationCount == 0) rcyList?.addItemDecoration(deco)
        }
        // The adapter is built once, and later calls only refresh it instead of rebinding.
        if (adapter == null) {
            adapter = ItemAdapter(mContext!!, datas, loader)
            mBinding?.apply {
                rcyList?.adapter = adapter
            }
        } else {
            adapter?.refresh()
        }
    }

    override fun initViewObservable() {

    }

    /**
     * 切换缩略图
     */
    fun changeThumbUI(thumb: String?) {
        // Clears the existing list, or creates one when none came in the arguments. A null thumb
        // leaves the list empty; otherwise it holds exactly that one URL.
        datas?.run {
            clear()
        } ?: run {
            datas = mutableListOf()
        }
        thumb?.run {
            datas?.add(thumb)
        }
        adapter?.refresh()
    }

    override fun initListener() {

    }

    class ItemAdapter(cxt: Context, datas: MutableList<String>?, private val loader: IImageLoader?) : BaseAdapter<String>(cxt, datas) {

        override fun bindItemData(holder: BaseHolder?, position: Int) {
            if (holder == null) return
            getDataItem(position)?.let { item ->
                holder.findViewById<ImageView>(R.id.img_thumb)?.let { view ->
                    val info = IImageLoader.ImageInfo(item)
                    info.setListener(object : IImageLoader.ILoadListener {

                        override fun onLoading(v: View?) {
                            if(v !is ImageView) return
                            // While loading, the view shows the placeholder at its fixed height
                            // until a drawable arrives.
                            loadFail(v)
                        }

                        override fun onLoadComplete(v: View?, obj: Any?) {
                            if(v !is ImageView) return
                            // A result that is not a Drawable is handled as a failure.
                            if(obj !is Drawable) loadFail(v)
                            else {
                                val p = v.layoutParams
                                p.height = getItemHeight(obj)
                                v.setImageDrawable(obj)
                            }
                        }
                    })
                    loader?.load(view, info)
                }
            }
        }

        private fun getItemHeight(draw: Drawable): Int {
            val width = context.resources.displayMetrics.widthPixels
            // Scales the intrinsic height by the ratio of screen width to image width. For
            // example, a 500x1000 image on a 1000-pixel-wide screen gives scale 0.5 and height
            // 2000. An image already as wide as the screen keeps its own height.
            var height = draw.intrinsicHeight
            // 强制转换为Float，避免整数除法结果为0
            if(draw.intrinsicWidth != width) {
                val scale = draw.intrinsicWidth.toFloat() / width
                height = (draw.intrinsicHeight / scale).toInt()
            }
            return height
        }

        private fun loadFail(v: ImageView) {
            // The placeholder height comes from screen width divided by a fixed divisor, so its
            // aspect ratio stays constant.
            val height = context.resources.displayMetrics.widthPixels / 2.21875f
            val p = v.layoutParams
            p.height = height.toInt()
            v.layoutParams = p
            v.setImageResource(R.mipmap.def_empty3)
        }

        override fun getItemLayoutId() = R.layout.item_maker_thumb
    }
}
