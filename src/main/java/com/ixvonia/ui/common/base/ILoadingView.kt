package com.ixvonia.ui.common.base

interface ILoadingView {
    /**
     * By default the back key cancels the loading view, touch does not, and the text is empty.
     */
    fun showLoading(cancelByTouch: Boolean = false, cancelByBack:Boolean = true, content:String = "")
    fun dismissLoading()
}
