/*
 * WeChat option whose pay type string is WEIXIN, with weight 3.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class WeChatBean : BasePayBean(R.layout.comm_view_pay_wechat) {
    override fun getPayType(): String {
        return "WEIXIN"
    }

    override fun getWeight(): Int {
        return 3
    }
}
