/*
 * Template for states. createView asks bindLayoutId for a layout; a null id means no view. It then
 * inflates the layout against the parent and lets onViewCreated wire up the view and the listener.
 */
package com.ixvonia.ui.common.statemanager.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseState : IState {
    override fun createView(context: Context, parent: ViewGroup, listener: ((String, View) -> Unit)?): View? {
       val id = bindLayoutId() ?: return null
       // attachToRoot is false because ViewStateManager adds the view itself.
       val stateView = LayoutInflater.from(context).inflate(id, parent, false)
       onViewCreated(stateView, listener)
       return stateView
    }

    /**
     * 绑定布局id
     */
    protected abstract fun bindLayoutId(): Int?

    protected abstract fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?)
}
