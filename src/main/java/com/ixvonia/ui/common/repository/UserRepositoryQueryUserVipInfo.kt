package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.VipBean

private fun queryUserVipInfo(it: Any?,loginCustomerId: String?, error: ((ResponseThrowable?) -> Unit)?, success: ((VipBean?) -> Unit)?) {
    // Throws ClassCastException if it is null or not a ParamsEntity; error is not called then.
    val bean = it as ParamsEntity<*>
    // When data is not a VipInfo, nothing is written and error gets null.
    if (bean.data is VipInfo) {
        val info = bean.data as VipInfo
        // The first field is loginCustomerId, which may be null.
        val vipBean = VipBean(
            loginCustomerId,
            info.vipFlag,
            info.reNew,
            info.validTime,
            info.goodsId,
            info.goodsCode,
            info.goodsName,
            info.currencyType,
            info.saveUpTo,
            info.benefitsVoList
        )
        // The write finishes before success receives the same bean.
        UiDataBase.instance.vipDao().updateWithDelete(vipBean)
        success?.invoke(vipBean)
    } else {
        error?.invoke(null)
    }
}
