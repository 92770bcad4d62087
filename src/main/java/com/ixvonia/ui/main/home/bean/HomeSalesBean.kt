/*
 * Home row carrying sales plus the iso2 and display name of a country.
 */
package com.ixvonia.ui.main.home.bean

import com.ixvonia.ui.common.data.sales.SalesBean

class HomeSalesBean(type: Int) : HomeBean(type) {
    var salesList: List<SalesBean>? = null
    var iso2: String? = null
    var displayCountry: String? = null
}
