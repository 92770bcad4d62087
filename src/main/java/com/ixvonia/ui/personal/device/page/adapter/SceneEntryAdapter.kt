/*
 * Binds SceneEntryInfo items to scene cards. The name, description, background and image all come
 * from SceneType lookups keyed by sceneType. The device-count line is built with SpanUtils from
 * the size of deviceList. updateData replaces the list contents and rebinds every row, and taps
 * reach the optional click lambda through a debounced handler.
 */
package com.ixvonia.ui.personal.device.page.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.adapter.BaseAdapter
import com.ixvonia.ui.personal.device.page.bean.SceneEntryInfo
import com.ixvonia.ui.personal.device.page.conf.SceneType

/**
 * 用于个人中心列表页入口分组卡片
 */
class SceneEntryAdapter(
    context: Context,
    private val sceneEntryList: ArrayList<SceneEntryInfo> = arrayListOf(),
    val click: ((View, SceneEntryInfo) -> Unit)? = null
) : BaseAdapter(context) {
    /**
     * Items are copied into the adapter's own list, so changes to the passed list after this call
     * are not seen until the next update.
     */
    fun updateData(sceneEntryList: List<SceneEntryInfo>) {
        this.sceneEntryList.clear()
        this.sceneEntryList.addAll(sceneEntryList)
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_scene_card
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sceneEntryInfo = sceneEntryList[position]
        // 场景名
        holder.setText(R.id.tv_scene_name,
            SceneType.translateSceneType(sceneEntryInfo.sceneType, context))
        // 场景描述
        holder.setText(R.id.tv_scene_description,
            SceneType.translateSceneDescription(sceneEntryInfo.sceneType, context))
        // 背景图
        holder.setBackgroundResource(R.id.root_scene_guide,
            SceneType.getSceneBgDrawableId(sceneEntryInfo.sceneType))
        // The image is loaded by GlideUtil sized to a height of 120 dp converted to pixels by
        // SizeUtils.
        val imageId = SceneType.getSceneBgImageId(sceneEntryInfo.sceneType)

        // 场景图
        val ivSceneIcon = holder.getView(R.id.iv_scene_icon) as ImageView
        GlideUtil.loadImageAutoAdaptByHeight(ivSceneIcon, imageId,SizeUtils.dp2px(120F))

        // 设置设备数量
        val tvDeviceCount = holder.getView(R.id.tv_device_count_info) as TextView
        // Only the number is colored white; it is followed by a space and the localized label. For
        // example, three devices show "3", a space, then the label text.
        SpanUtils.with(tvDeviceCount)
            .append(sceneEntryInfo.deviceList.size.toString())  // 第一部分
            .setForegroundColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white))
            .append(" ")                                 // 新增空格
            .append(context.getString(R.string.ui_personal_device_info))       // 第二部分
            .create()

        // The lambda receives the tapped view and this row's entry; when click is null the tap
        // does nothing.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            click?.invoke(it, sceneEntryInfo)
        }
    }

    override fun getItemCount(): Int {
        return sceneEntryList.size
    }
}
