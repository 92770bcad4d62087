package com.ixvonia.ui.main.home.diy_package.bean

import android.widget.Checkable

import java.io.Serializable

/**
 * One country of a continent group on the DIY country picker, with its own selected state.
 */
class CountryChildData(
    //国家名
    var country: String?,
    //是否选中
    select: Boolean
) : Checkable, Serializable {
    private var select = false

    init {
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
        private const val serialVersionUID = 758073754623756555L
    }
}
