/*
 * Generic click callback that receives the clicked banner's data item and its position.
 */
package com.ixvonia.ui.personal.banner.listener

interface OnBannerListener<T> {
    //Banner点击事件
    fun OnBannerClick(data: T, position: Int)
}
