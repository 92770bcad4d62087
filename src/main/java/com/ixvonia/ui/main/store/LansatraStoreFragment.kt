package com.ixvonia.ui.main.store

import androidx.lifecycle.ViewModelProvider

import com.ixvonia.ui.common.base.BaseViewModel

class LansatraStoreFragment : StoreFragment() {
    override fun bindViewModel(): BaseViewModel {
        // Assigns the inherited viewModel so StoreFragment code works with the Lansatra subclass.
        viewModel = ViewModelProvider(this).get(LansatraStoreViewModel::class.java)
        return viewModel!!
    }

}
