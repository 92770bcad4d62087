/*
 * Home row for one country, holding its iso2, display name and a mutable sales list.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.sales.SalesBean

class HomeLocationBean(type: Int) : HomeBean(type) {
    var iso2: String? = null
    var displayCountry: String? = null
    var salesList: MutableList<SalesBean>? = null
}
