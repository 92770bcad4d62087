package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 计费策略
 */
@Parcelize
data class BillingInfos(
        /**
         * 流量
         */
        val flow: Double?,
        /**
         * 	有效期
         */
        val period: Int?,
        /**
         * 	有效期单位
         */
        val periodUnit: Int?
) : Parcelable
