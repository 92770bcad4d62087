/*
 * View model for the feedback set screen; its start step does nothing.
 */
package com.ixvonia.ui.personal.feedback.set

import com.ixvonia.ui.common.base.BaseViewModel

class FeedBackSetViewModel : BaseViewModel() {

    override fun start() {
    }
}
