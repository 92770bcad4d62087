/*
 * Shows scene choices as rows whose background, icon and translated name all come from each
 * SceneSelectInfo.type, and keeps exactly one highlighted row. updateData replaces the list and
 * picks the starting row. A debounced tap on a row calls updateList, which moves the selected flag
 * from the old row to the new one and redraws. getSelectedScene returns the row at selectedIndex,
 * so that index and the rows' selected flags must stay in step; the list itself is replaced only
 * in updateData.
 */
package com.ixvonia.ui.personal.device.scene

import android.content.Context
import android.widget.ImageView

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.personal.adapter.BaseAdapter
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.ixvonia.ui.personal.device.scene.bean.SceneSelectInfo

/**
 * 场景切换adapter
 */
class SwitchSceneAdapter(context: Context): BaseAdapter(context) {

    private val sceneSelectList = ArrayList<SceneSelectInfo>()
    /**
     * Index of the highlighted row. It starts at 0; updateList moves it and updateData sets it to
     * the first row flagged selected, or 0 when none is.
     */
    private var selectedIndex = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.comm_item_scene_item
    }

    override fun getItemCount(): Int {
        return sceneSelectList.count()
    }

    /**
     * SceneType maps the type string to the background drawable, to the icon (loaded by Glide at a
     * height of 64 dp) and to the shown name; only the tick icon depends on the row's selected
     * flag.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentScene = sceneSelectList[position]
        ULog.d("currentScene = $currentScene")
        val bgDrawableId = SceneType.getSceneBgDrawableId(currentScene.type)
        holder.setBackgroundResource(R.id.root_scene_switch, bgDrawableId)
        val imgDrawableId = SceneType.getSceneBgImageId(currentScene.type)
        val sceneIcon: ImageView = holder.getView(R.id.iv_scene_switch_icon) as ImageView
        GlideUtil.loadImageAutoAdaptByHeight(sceneIcon, imgDrawableId, SizeUtils.dp2px(64f))
        val sceneName = SceneType.translateSceneType(currentScene.type, context)
        holder.setText(R.id.tv_scene_switch_name, sceneName)
        val selectedIconResId = if(currentScene.selected) R.drawable.ui_personal_icon_switch_scene_selected else R.drawable.ui_personal_icon_switch_scene_unselected
        holder.setImageResource(R.id.iv_scene_switch_select_icon, selectedIconResId)

        // Debounced so that a rapid double tap moves the highlight only once.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            updateList(position)
        }
    }

    /**
     * Tapping the row that is already highlighted returns early. Otherwise, for example moving
     * from row 0 to row 2, row 0's flag is cleared, row 2's flag is set and the whole list is
     * redrawn so both tick icons change.
     */
    private fun updateList(position: Int) {
        if(selectedIndex == position) {
            return
        }
        sceneSelectList[selectedIndex].selected = false
        sceneSelectList[position].selected = true
        selectedIndex = position
        notifyDataSetChanged()
    }
    /**
     * Only the first flagged row counts: flags [false, true, true] give selectedIndex 1.
     */
    fun updateData(data: ArrayList<SceneSelectInfo>) {
        sceneSelectList.clear()
        sceneSelectList.addAll(data)
        selectedIndex = sceneSelectList.indexOfFirst { it.selected }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    /**
     * Reads the row at selectedIndex directly, so the list must hold at least one row when this is
     * called.
     */
    fun getSelectedScene(): SceneSelectInfo {
        return sceneSelectList[selectedIndex]
    }
}
