/*
 * Home row listing locations. Each nested LocationBean is either a TYPE_COUNTRY entry with iso2
 * and a name or a TYPE_MORE entry, told apart by its type.
 */
package com.ixvonia.ui.main.home.bean

class HomeGlobalBean(type: Int) : HomeBean(type) {
    var locations: MutableList<LocationBean>? = null

    companion object {
        class LocationBean(
            val type: Int
        ) {
            var iso2: String? = null
            var countryName: String? = null
            companion object {
                const val TYPE_COUNTRY = 0
                const val TYPE_MORE = 1
            }
        }
    }
}
