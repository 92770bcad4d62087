package com.ixvonia.ui.common.base.view_status

/**
 * 功能描述: load更新状态
 *
 */
data class LoadingStatus(
    val loading: Boolean,           //true -> loading / false -> loading end
    var cancelByTouch: Boolean = false,  //取消加载方式
    var cancelByBack: Boolean = true,    //取消加载方式
    val content: String = "",       //加载提示语
) : ViewStatus(STATUS_LOADING)
