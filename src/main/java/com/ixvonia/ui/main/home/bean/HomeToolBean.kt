package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.banner.BannerBean

/**
 * bannerToolList stays null until assigned, and isRemove is always null here.
 */
class HomeToolBean( type:Int): HomeBean(type) {
    var bannerToolList: List<BannerBean>? = null
}
