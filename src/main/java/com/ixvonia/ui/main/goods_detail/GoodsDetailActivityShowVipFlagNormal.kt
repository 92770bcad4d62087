/*
 * Shows ivVipFlagNormal only when the given VIP info has vipFlag true.
 */
package com.ixvonia.ui.main.goods_detail

import android.view.View
import com.ixvonia.ui.common.data.user.VipBean

typealias VipFlagNormalSetter = suspend GoodsDetailActivity.(vipInfo: VipBean?) -> Unit

/**
 * No dispatcher switch happens here, so callers must already be on the main thread.
 */
val showVipFlagNormal: VipFlagNormalSetter = { vipInfo: VipBean? ->
    binding.ivVipFlagNormal.visibility = if(vipInfo?.vipFlag == true) View.VISIBLE else View.GONE
}
