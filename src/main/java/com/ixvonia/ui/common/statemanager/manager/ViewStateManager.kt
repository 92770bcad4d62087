/*
 * Swaps state views inside one container. Each named state is an IState that builds its view once;
 * the view is cached by name, and showState adds it to overallView and removes the previous
 * state's view. The content view is stored under IState.NONE, so reset brings it back. The
 * listener is handed to each state when its view is created, not each time it is shown.
 */
package com.ixvonia.ui.common.statemanager.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.statemanager.StateUtil
import com.ixvonia.ui.common.statemanager.state.IState
import com.ixvonia.ui.common.statemanager.state.NoneState
import java.util.HashMap

/**
 * View的状况 （view的初始化状态、空view、异常view、数据显示view）
 */
class ViewStateManager constructor(private val context: Context,
                                   private val overallView: ViewGroup,
                                   contentView: View,
                                   private val listener: ((stateName:String, stateView:View) -> Unit)?) {
    private val viewMap = HashMap<String, View>()
    private val stateMap = HashMap<String, IState>()
    /**
     * Starts at the IState.NONE value, which matches the content view placed under that key in
     * init.
     */
    var currentState: String? = "none_state"
    companion object {
        fun builder(context: Context): ViewStateManagerBuilder {
            return ViewStateManagerBuilder(context)
        }
    }
    init {
        viewMap[IState.NONE] = contentView
        stateMap.putAll(StateUtil.stateMap)
        // Set after the bulk copy, so the NONE key maps to NoneState whatever StateUtil.stateMap
        // holds.
        stateMap[IState.NONE] = NoneState()
    }

    fun getState(): String? {
        return currentState
    }

    /**
     * 显示指定状态的view
     */
    fun showState(state: String) {
        // Example: the first showState for a registered empty_state creates and caches its view,
        // adds it, removes the content view and sets currentState. A second identical call returns
        // here.
        if (currentState == state) return
        val iState = stateMap[state]
        if (iState == null) {
            ULog.d("没有注册对应的${state} State")
            return
        }
        var targetView = viewMap[state]
        if (targetView == null) {
            targetView = iState.createView(context, overallView, listener)
        }
        if (targetView == null) {
            ULog.d("创建$state View 失败")
            return
        }
        viewMap[state] = targetView
        // The new view is added before the old one is removed; both changes are made on
        // overallView.
        showStater(targetView, overallView)
        currentState?.let {
            overallView.removeView(viewMap[it])
        }
        currentState = state
    }

    fun getErrorView(): View {
        return overallView
    }

    /**
     * Nothing is added when overallView has no layout params. Otherwise the state view takes
     * overallView's own params.
     */
    private fun showStater(errorView: View, contentLayout: ViewGroup) {
        val layoutParams = contentLayout.layoutParams
        // 如果已经添加,则不再添加
        if (contentLayout.indexOfChild(errorView) < 0
                && errorView.parent == null && layoutParams != null) {
            contentLayout.addView(errorView, layoutParams)
        }
    }

    /**
     * 重置状态
     */
    fun reset() {
        showState(IState.NONE)
    }

    fun onDestoryView() {
        // After this, every showState call logs an unregistered state and returns, because
        // stateMap is empty.
        viewMap.clear()
        stateMap.clear()
    }
}
