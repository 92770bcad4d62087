/*
 * Gives subclasses a lazily created view model of type M, obtained through a ViewModelProvider
 * scoped to this fragment. Subclasses supply the class key and the constructor.
 */
package com.ixvonia.ui.personal.device.page.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel

abstract class BaseBindVMFragment<M : BaseViewModel> : BaseFragment() {
    lateinit var viewModel: M

    override fun bindViewModel(): BaseViewModel {
        // Create the view model once, through a factory backed by createViewModel()
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory ignores modelClass and casts unchecked, so createViewModel()
                        // must return an instance of getViewModelClass().
                        return createViewModel() as T
                    }
                }).get(getViewModelClass())
        }
        return viewModel
    }

    abstract fun getViewModelClass(): Class<M>
    abstract fun createViewModel(): M

}
