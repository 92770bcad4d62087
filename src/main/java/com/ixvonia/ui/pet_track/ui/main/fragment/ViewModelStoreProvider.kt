/*
 * Resolves the ViewModelStore lazily: each call invokes ownerProducer and casts its result,
 * throwing ClassCastException unless it is a ViewModelStoreOwner.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
