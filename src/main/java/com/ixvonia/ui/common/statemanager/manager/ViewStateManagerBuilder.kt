/*
 * Collects the container, the content view and an optional listener, then bulid makes a
 * ViewStateManager from them. Both views are required.
 */
package com.ixvonia.ui.common.statemanager.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup

class ViewStateManagerBuilder constructor(val context: Context) {
    private var overallView: ViewGroup? = null
    private var contentView: View? = null
    private var listener: ((stateName:String, stateView:View) -> Unit)? = null

    fun contentView(contentView: View?): ViewStateManagerBuilder {
        this.contentView = contentView
        return this
    }

    fun overallView(overallView: ViewGroup?): ViewStateManagerBuilder {
        this.overallView = overallView
        return this
    }

    /**
     * Optional. Without it, state views receive null and report nothing.
     */
    fun listener(listener: ((stateName:String, stateView:View) -> Unit)): ViewStateManagerBuilder {
        this.listener = listener
        return this
    }

    /**
     * Returns null unless both views were set. The properties are copied to locals so the null
     * checks smart-cast them.
     */
    fun bulid(): ViewStateManager? {
        val overallView = overallView
        val contentView = contentView
        if (overallView == null || contentView == null) {
            return null
        }
        return ViewStateManager(context, overallView, contentView, listener)
    }
}
