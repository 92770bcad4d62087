/*
 * Pages a list of fragment instances supplied by the caller in a ViewPager2. Item IDs stay on
 * FragmentStateAdapter's default, position-based scheme.
 */
package com.ixvonia.ui.personal.adapter.packet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrafficStatisticsPagerAdapter: FragmentStateAdapter {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    )

    var data:List<Fragment>  = listOf()

    /**
     * A null list keeps the current pages. The caller must notify the adapter after a replacement.
     */
    fun setNewData(newDataList: List<Fragment>?){
        newDataList?.let { data=newDataList }
    }
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the stored instance itself, so each page shows the fragment at that index.
     */
    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
