package com.ixvonia.ui.common.pay

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.VipBean

fun bindVipPackages(vipInfo: VipBean?, activity: PayActivity, vipSalesDataList: MutableList<SalesBean>) {
    // Packages are offered to anyone not flagged VIP, including when vipInfo is null.
    if (vipInfo == null || vipInfo.vipFlag != true) {
        activity.binding.layoutVipPackages.visibility = View.VISIBLE
        activity.showUpdateVipText(vipSalesDataList, vipInfo?.saveUpTo)
    } else {
        activity.binding.layoutVipPackages.visibility = View.GONE
    }
    // A new adapter is built on every call, replacing any earlier one and its selection. The
    // listener is attached before data is set.
    activity.vipPackagesAdapter = VipPackagesApdater()
    activity.binding.rvVipPackages.layoutManager = GridLayoutManager(activity, 2)
    activity.binding.rvVipPackages.isNestedScrollingEnabled = false
    activity.binding.rvVipPackages.adapter = activity.vipPackagesAdapter
    activity.vipPackagesAdapter?.setOnItemClickListener(VipPackageClickListener(activity))
    activity.vipPackagesAdapter?.setData(vipSalesDataList)


}
