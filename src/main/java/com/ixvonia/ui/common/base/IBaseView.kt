/*
 * A screen supplies its content view and an optional view model, then sets up its data, views and
 * business logic.
 */
package com.ixvonia.ui.common.base

import android.os.Bundle
import android.view.View

interface IBaseView {

    fun bindingContentView():View?

    fun bindViewModel(): BaseViewModel?

    fun initData()

    fun initView(savedInstanceState: Bundle?, contentView: View?)

    fun doBusiness()
}
