/*
 * Lets ViewModelProvider build the three message view models through their no-argument
 * constructors and rejects any other class with IllegalArgumentException.
 */
package com.ixvonia.ui.growing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.growing.message.ActivitiesViewModel
import com.ixvonia.ui.growing.message.MessageDetailsViewModel
import com.ixvonia.ui.growing.message.SystemMessageManagerViewModel

class GrowingViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds when modelClass is a supertype, so asking for ViewModel
        // itself returns a SystemMessageManagerViewModel because this check comes first.
        if (modelClass.isAssignableFrom(SystemMessageManagerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SystemMessageManagerViewModel() as T
        }
        if (modelClass.isAssignableFrom(MessageDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MessageDetailsViewModel() as T
        }
        if (modelClass.isAssignableFrom(ActivitiesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ActivitiesViewModel() as T
        }
        // Reached for any class that none of the three checks accepts.
        throw IllegalArgumentException("GrowingViewModelFactory Unknown ViewModel class")
    }
}
