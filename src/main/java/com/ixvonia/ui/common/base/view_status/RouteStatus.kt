/*
 * Carries a navigation event tagged STATUS_ROUTE: a route string, optional Bundle arguments and an
 * optional finish flag.
 */
package com.ixvonia.ui.common.base.view_status

import android.os.Bundle

data class RouteStatus(val route: String, val bundle: Bundle? = null, val finish:Boolean? = null) : ViewStatus(STATUS_ROUTE) //页面跳转事件
