/*
 * Holds a continent name and its country list, and implements Checkable over a private selection
 * flag that list UI can read, set or flip.
 */
package com.ixvonia.ui.main.home.diy_package.bean

import android.widget.Checkable

import java.io.Serializable

class CountryGroupListData (
    //大洲
    var continent: String?,
    //国家列表
    var countryList: List<CountryChildData>?,
    //是否选中
    select: Boolean
) : Checkable, Serializable {
    private var select = false

    init {
        // Copies the constructor argument into the flag, replacing its false default.
        this.select = select
    }

    override fun setChecked(checked: Boolean) {
        this.select = checked
    }

    override fun isChecked(): Boolean {
        return select
    }

    override fun toggle() {
        select = !select

    }

    companion object {
        private const val serialVersionUID = 758073754623756554L
    }

}
