package com.ixvonia.ui.main.mall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixvonia.ui.common.base.BaseFragment

/**
 * Pages of a ViewPager with tab titles: fragments and titles are given in the same order, and
 * TabLayout.setupWithViewPager reads the titles through getPageTitle.
 */
@Suppress("DEPRECATION")
class MallPageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<BaseFragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
