package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.banner.BannerBean

/**
 * BannerToolList stays null until assigned, and isRemove is always null here.
 */
class HomeToolBean( type:Int): HomeBean(type) {
    var BannerToolList: List<BannerBean>? = null
}
