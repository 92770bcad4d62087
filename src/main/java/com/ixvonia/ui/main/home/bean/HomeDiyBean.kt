/*
 * Home row carrying a sales list, which stays null until it is assigned.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.sales.SalesBean

class HomeDiyBean(type: Int) : HomeBean(type) {
    var salesList: List<SalesBean>? = null
}
