/*
 * A single shared factory that builds the goods detail, DIY package and country selection view
 * models with no-argument constructors. Any other class throws IllegalArgumentException.
 */
package com.ixvonia.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.main.goods_detail.GoodsDetailViewModel
import com.ixvonia.ui.main.home.diy_package.DiyPackageViewModel
import com.ixvonia.ui.main.home.diy_package.SelectCountryDiyViewModel

object MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype is requested. Asking for ViewModel itself
        // passes this first check and returns a GoodsDetailViewModel, so the order of checks
        // matters.
        return if (modelClass.isAssignableFrom(GoodsDetailViewModel::class.java)) {
            GoodsDetailViewModel() as T
        } else if (modelClass.isAssignableFrom(DiyPackageViewModel::class.java)) {
            DiyPackageViewModel() as T
        } else if (modelClass.isAssignableFrom(SelectCountryDiyViewModel::class.java)) {
            SelectCountryDiyViewModel() as T
        } else {
            throw IllegalArgumentException("PersonalViewModelFactory Unknown ViewModel class")
        }
    }
}
