/*
 * Feeds a ViewPager from a fixed fragment list and a parallel title list indexed by the same
 * position, so names needs an entry for every fragment. Only the visible page is resumed.
 */
package com.ixvonia.ui.login.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentAdapter(private val fragments: ArrayList<Fragment>,
  private val names: ArrayList<String>,
  fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return names[position]
  }
}
