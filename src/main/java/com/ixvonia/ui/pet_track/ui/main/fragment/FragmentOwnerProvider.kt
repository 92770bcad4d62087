/*
 * Function object that returns the fragment given at construction on every call.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
