/*
 * Backs a view pager with a caller-supplied, mutable list of home page fragments and lets the home
 * screen swap pages in place. Each switch method first removes the outgoing fragments from the
 * FragmentManager, then edits the shared list, then calls notifyDataSetChanged. Because
 * getItemPosition always answers POSITION_NONE, the pager drops every page it holds and calls
 * getItem again, so it reads the new list. The list is changed in place, so whoever built it sees
 * the same changes.
 */
package com.ixvonia.ui.main.home2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.main.location.LocationFragment
import com.ixvonia.ui.main.mall.NewMallFragment
import com.ixvonia.ui.main.store.LansatraStoreFragment
import com.ixvonia.ui.personal.center.PersonalCenterFragment
import com.ixvonia.ui.personal.device.page.fragment.DeviceGuideFragment

/**
 * The pager adapter base and its View-container overloads are deprecated, hence the suppression;
 * with this behavior only the current page is resumed and the others stay at most started.
 */
@Suppress("DEPRECATION")
class HomeFragmentAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: ArrayList<BaseFragment>
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * 切换 好生活2 界面
     */
    fun onSwitchToLansatraFragment() {
        // Needs at least two pages. Example: a list of device, location, mall and personal pages
        // becomes device, store, mall and personal, and the count stays four.
        val oldFragment = fragments[1]
        fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
        fragments.remove(oldFragment)
        val newFragment = LansatraStoreFragment()
        fragments.add(1, newFragment)
        notifyDataSetChanged()
    }

    /**
     * 按照原始顺序刷新首页碎片
     *
     */
    fun onSwitchToPersonalCenterFragment() {
        // Needs at least four pages; any pages beyond index 3 keep their order after the four new
        // ones.
        val oldFragmentA = fragments[0]
        val oldFragmentB = fragments[1]
        val oldFragmentC = fragments[2]
        val oldFragmentD = fragments[3]
        fragmentManager.beginTransaction().remove(oldFragmentA).commitAllowingStateLoss()
        fragmentManager.beginTransaction().remove(oldFragmentB).commitAllowingStateLoss()
        fragmentManager.beginTransaction().remove(oldFragmentC).commitAllowingStateLoss()
        fragmentManager.beginTransaction().remove(oldFragmentD).commitAllowingStateLoss()
        fragments.remove(oldFragmentA)
        fragments.remove(oldFragmentB)
        fragments.remove(oldFragmentC)
        fragments.remove(oldFragmentD)

        //设备
        val mDeviceFragment = DeviceGuideFragment()
        // Fresh instances in the same order as LansaTraIOTHomeViewModel.getFragments, undoing the
        // store page swap.
        val mHomeFragment = LocationFragment()
        //商城
        val mMatterFragment = NewMallFragment()
        //我的
        val mPersonalFragment = PersonalCenterFragment()
        //添加
        fragments.add(0, mDeviceFragment)
        fragments.add(1, mHomeFragment)
        fragments.add(2, mMatterFragment)
        fragments.add(3, mPersonalFragment)

        notifyDataSetChanged()
    }

    override fun instantiateItem(container: View, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE//重写他实现刷新adapter，页面显示位置会更改
    }
}
