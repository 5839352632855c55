package com.dranorio.teaching.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter : FragmentStateAdapter {

    private var fragments : MutableList<Fragment>? = null

    constructor(act: FragmentActivity, fragments : MutableList<Fragment>?) : this(act.supportFragmentManager, act.lifecycle, fragments)

    constructor(fragment: Fragment, fragments : MutableList<Fragment>?) : this(fragment.childFragmentManager, fragment.lifecycle, fragments)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments : MutableList<Fragment>?) : super(fragmentManager, lifecycle){
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        // A null list gives zero pages, so createFragment is never called while the list is null.
        return fragments?.let { it.size} ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // RecyclerView only asks for positions below getItemCount, so the index is in range while
        // the list is not changed.
        return fragments!![position]
    }

    // Ids follow the fragment objects, so pages that the system restored (without the listeners
    // their screen handed them) give way to the fragments in the list.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments!![position]).toLong()

    override fun containsItem(itemId: Long): Boolean = fragments?.any { System.identityHashCode(it).toLong() == itemId } ?: false
}
