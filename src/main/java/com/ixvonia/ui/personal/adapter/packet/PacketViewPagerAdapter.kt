/*
 * Pages a list of fragment instances supplied by the caller in a ViewPager2. Each fragment's
 * hashCode is its item ID, so the pager can tell which saved fragments are still present after the
 * list is swapped.
 */
package com.ixvonia.ui.personal.adapter.packet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PacketViewPagerAdapter : FragmentStateAdapter {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    )

    var data:List<Fragment>  = listOf()

    // Contains Ids
    private val containsIds: HashSet<Long> = HashSet()

    /**
     * The ID is the fragment's hashCode. containsItem only returns true for IDs of fragments
     * that are still in data.
     */
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong().also {
            containsIds.add(it)
        }    }

    override fun containsItem(itemId: Long): Boolean {
        // After setNewData, the IDs of fragments that are no longer in data return false, which
        // lets FragmentStateAdapter drop their saved state.
        return data.any { it.hashCode().toLong() == itemId }
    }

    /**
     * A null list keeps the current list. The adapter does not notify itself, so the caller must
     * refresh the pager.
     */
    fun setNewData(newDataList: List<Fragment>?){
        newDataList?.let { data=newDataList }
    }
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
