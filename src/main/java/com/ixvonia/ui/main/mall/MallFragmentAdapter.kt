/*
 * Supplies the two mall pages for a ViewPager2 and their tab titles, which are read once from app
 * string resources. Page 0 builds a new ChoosePackageFragment on each createFragment call, while
 * page 1 always returns the single MallFragment that was passed in or defaulted. Item ids equal
 * positions, and containsItem accepts exactly the ids 0 to itemCount minus 1.
 */
package com.ixvonia.ui.main.mall

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.getApp

class MallFragmentAdapter(fragment: BaseFragment, private val mallFragment: MallFragment = MallFragment()) :
    FragmentStateAdapter(fragment) {
    private val titles = listOf(
        getApp().getString(R.string.ui_main_mall_select_data),
        getApp().getString(R.string.ui_main_mall_all_data)
    )

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): BaseFragment = when (position) {
        0 -> ChoosePackageFragment()
        1 -> mallFragment
        else -> throw IllegalArgumentException("Invalid position: $position")
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId in 0..<itemCount.toLong()
    }

    fun getTitle(position: Int): String = titles[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
