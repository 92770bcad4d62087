/*
 * Fetches VIP info through the activity's view model and sets the VIP badge from it.
 */
package com.ixvonia.ui.main.goods_detail

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 定义一个函数类型
typealias VipFlagLoader = suspend GoodsDetailActivity.() -> Unit

// 定义一个变量来保存函数引用
val loadVipFlag: VipFlagLoader = {
    val bean = viewModel.getVipInfo()
    withContext(Dispatchers.Main) {
        // Views must be changed on Main; null info or a false flag hides the badge.
        binding.ivVipFlag.visibility = if(bean?.vipFlag == true) View.VISIBLE else View.GONE
    }
}
