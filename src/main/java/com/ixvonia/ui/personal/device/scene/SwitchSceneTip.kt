/*
 * Wraps a TipDialog whose body is a RecyclerView driven by a SwitchSceneAdapter, so the user can
 * pick one scene and confirm it. The view, the adapter and the dialog are all built in init. The
 * caller then supplies rows with updateData and calls show. Any button press dismisses the dialog
 * first, and only the OK button passes the adapter's current selection to callback.
 */
package com.ixvonia.ui.personal.device.scene

import android.app.Activity
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.dialog.tip.CancelBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.page.decoration.SceneItemDecoration
import com.ixvonia.ui.personal.device.scene.bean.SceneSelectInfo

/**
 * 场景切换弹窗
 */
class SwitchSceneTip(activity: Activity, val callback: ((SceneSelectInfo)->Unit)? = null) {

    private var mTipDialog: TipDialog? = null
    private var adapter: SwitchSceneAdapter? = null

    init {
        //page数据初始化
        val mRecyclerView = LayoutInflater.from(activity).inflate(R.layout.comm_dialog_switch_scene, null)

        //recyclerView设置manager、decoration、adapter
        val recyclerView = mRecyclerView.findViewById<RecyclerView>(R.id.rv_switch_scene_list)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(SceneItemDecoration())
        adapter = SwitchSceneAdapter(activity)
        recyclerView.adapter = adapter

        //弹窗构建
        TipDialog.builder(activity)
            .customView(mRecyclerView)
            .noSpacing(true)
            .selects(CancelBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_personal_ok))
            .click { contentView, which ->
                dismiss()
                // Buttons are told apart by their label string resource, so the cancel button
                // (R.string.ui_common_cancel) only closes the dialog.
                if(which == R.string.ui_personal_ok) {
                    // getSelectedScene indexes the adapter's list, so confirming requires
                    // updateData to have supplied at least one scene beforehand.
                    callback?.invoke(adapter?.getSelectedScene()!!)
                }
            }.build().also { mTipDialog = it }
    }

    /**
     * Returns this so setup can be chained, for example SwitchSceneTip(activity,
     * cb).updateData(list).show().
     */
    fun updateData(data: ArrayList<SceneSelectInfo>): SwitchSceneTip {
        adapter?.updateData(data)
        return this
    }

    fun show() {
        mTipDialog?.show()
    }

    fun dismiss() {
        mTipDialog?.dismiss()
    }
}
