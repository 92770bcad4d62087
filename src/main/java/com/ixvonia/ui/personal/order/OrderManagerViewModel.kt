/*
 * Backs OrderManagerActivity; its one action opens the common web page for invoices when the
 * toolbar button is tapped.
 */
package com.ixvonia.ui.personal.order

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.UserRepository

class OrderManagerViewModel :
    BaseViewModel() {

    private val orderRepository =
        OrderRepository()
    private val userRepository =
        UserRepository()

    override fun start() {
    }

    /**
     * 打开发票页面
     */
    fun toInvoiceWebView() {
        // The route path is read from the application's route manager on each call, and url_type
        // is passed as an int extra.
        ARouter.getInstance().build(MyApplication.instance.routeManager.getCommonWebActivity())
                .withInt("url_type", 4).navigation()
    }

}
