/*
 * Shows a list of series items taken from fragment arguments in a RecyclerView and reports taps to
 * a listener the caller supplies. newInstance packs the items, the lock flag and the current id
 * into arguments and sets the listener directly on the instance. initData unpacks them, builds the
 * adapter on its first call and only refreshes that adapter on later calls. While locked, a tap
 * shows a message instead of reaching the listener; when the listener returns true, the tapped
 * item becomes the checked one. changeUnlockUI lets the owner change the lock state afterwards.
 */
package com.dranorio.teaching.ui.maker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.adapter.MakerSeriesAdapter
import com.dranorio.teaching.bean.MakerSeries.Item
import com.dranorio.teaching.ui.maker.vm.MakerSeriesListViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.FListBinding

class MakerSeriesListFragment : BaseFragment<FListBinding, MakerSeriesListViewModel>() {

    companion object {
        private const val ARG_DATAS = "arg_datas"
        private const val ARG_ID = "arg_id"
        private const val ARG_LOCKED = "arg_locked"

        /**
         * Item must be Parcelable because the items go in as a Parcelable array; a null or empty
         * curId is left out and reads back as null.
         */
        fun newInstance(datas: List<Item>?, locked: Boolean = false, curId: String? = null, listener: ISeriesItemListener? = null): MakerSeriesListFragment {
            val args = Bundle()
            if (datas != null) args.putParcelableArray(ARG_DATAS, datas.toTypedArray())
            if (!curId.isNullOrEmpty()) args.putString(ARG_ID, curId)
            args.putBoolean(ARG_LOCKED, locked)
            val fragment = MakerSeriesListFragment()
            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }
    }

    private var datas: MutableList<Item>? = null
    private var curId: String? = null
    private var locked = false

    private var adapter: MakerSeriesAdapter? = null

    interface ISeriesItemListener {
        fun onItemClick(fragment: MakerSeriesListFragment, item: Item): Boolean  // 返回true表示允许选中
    }

    private var mListener: ISeriesItemListener? = null

    override fun initData() {
        curId = arguments?.getString(ARG_ID)
        locked = arguments?.getBoolean(ARG_LOCKED) ?: false
        val array = arguments?.getParcelableArray(ARG_DATAS)
        // The same list object is cleared and refilled, so the list handed to the adapter when it
        // was built stays the one being filled.
        if (datas == null) {
            datas = ArrayList()
        } else {
            datas!!.clear()
        }
        array?.forEach {
            datas!!.add(it as Item)
        }
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        val real = AutoUtil.calDesignScale(context, 375)
        val dividerItem = LinearItemDecoration(0)
        // The divider's top inset is one design unit, converted with the scale AutoUtil works out.
        dividerItem.setTop(AutoUtil.calDesignSize(1, real))
        // This check stops a second divider from being added when initData runs again on the same
        // RecyclerView.
        if (mBinding?.rcyList?.itemDecorationCount == 0) mBinding?.rcyList?.addItemDecoration(dividerItem)
        if (adapter == null) {
            adapter = MakerSeriesAdapter(mContext!!, datas, loader, object : IAdapterListener<Item> {
                override fun onViewClick(v: View, item: Item, position: Int) {
                    // Without a listener a tap does nothing, not even the locked message.
                    mListener?.run {
                        if (locked) {
                            showMessage("请先解锁课程")
                            // This returns from onViewClick, so a locked list never asks the
                            // listener.
                            return
                        }
                        val selected = onItemClick(this@MakerSeriesListFragment, item)
                        if (selected) {
                            // Both the fragment's curId and the adapter's curId are updated, so a
                            // later initData refresh keeps this selection.
                            curId = item.run { subPageId }
                            adapter?.curId = item.subPageId
                            adapter?.changeChecked(position)
                        }
                    }
                }
            })
            adapter?.run {
                this.locked = this@MakerSeriesListFragment.locked
                this.curId = this@MakerSeriesListFragment.curId
            }
            mBinding?.rcyList?.adapter = adapter
        } else {
            // On later calls only the flags are pushed and the list refreshed; the click handler
            // from the first build stays in place.
            adapter?.run {
                this.locked = this@MakerSeriesListFragment.locked
                this.curId = this@MakerSeriesListFragment.curId
                refresh()
            }
        }
    }

    fun changeUnlockUI(locked: Boolean) {
        // Clicks and the adapter's locked state use the new value at once.
        this.locked = locked
        adapter?.run {
            this.locked = locked
            refresh()
        }
    }

    private fun setListener(listener: ISeriesItemListener?) {
        mListener = listener
    }

    override fun initViewObservable() {

    }

    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.f_list

    override fun createViewModel(): MakerSeriesListViewModel = defaultViewModelProviderFactory.create(MakerSeriesListViewModel::class.java)

    override fun variableId(): Int = 0

}
