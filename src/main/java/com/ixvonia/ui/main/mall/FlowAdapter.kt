/*
 * Shows mall data plans in a RecyclerView as a mix of section header rows and plan cells, each
 * entry pairing a ViewType with a FlowByteBean. updateData replaces the list, clears every
 * selection flag and preselects one plan; binding then styles each cell from its recommended and
 * selected state. Selection lives in the beans' flowSelected flags. A cell click rewrites those
 * flags across the whole list, rebinds everything with notifyDataSetChanged and then reports the
 * bean to the listener. isRecommend decides recommendation from the WebAppConfig device type list
 * and the current language.
 */
package com.ixvonia.ui.main.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.util.HexStrUtil

/**
 * The list passed in is held and mutated in place by updateData and by clicks, so any caller
 * sharing that ArrayList sees those changes.
 */
class FlowAdapter(
    private val context: Context,
    private val flowByteList: ArrayList<Pair<ViewType, FlowByteBean>> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Header rows carry a bean only for its goodsType, which picks the title text; FlowByteItem
     * rows are the selectable plan cells.
     */
    sealed class ViewType {
        object Header : ViewType()
        object FlowByteItem : ViewType()
    }

    /**
     * Read on first use, in pixels, and applied as top and bottom padding of limited plan cells.
     */
    private val flowVerticalSpacing: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_10) }


    fun updateData(flowByteList: List<Pair<ViewType, FlowByteBean>>) {
        this.flowByteList.clear()
        this.flowByteList.addAll(flowByteList)
        // Every flag is reset so that at most one entry is selected after the preselect below.
        this.flowByteList.forEach { it.second.flowSelected = false }
        if (this.flowByteList.isNotEmpty()) {
            // Preselect the first recommended item when the device type is supported, otherwise the first item
            val firstItemDeviceType =
                flowByteList.firstOrNull { it.first is ViewType.FlowByteItem }?.second?.deviceType
            // -1 means nothing picked yet, the same value indexOfFirst returns when no entry
            // matches.
            var selectedIndex = -1
            // Only the first plan cell's device type gates the search; if it is empty or absent
            // from the config list, the recommended lookup is skipped.
            if (!firstItemDeviceType.isNullOrEmpty() && WebAppConfig.getDeviceTypeList()
                    ?.contains(firstItemDeviceType) == true
            ) {
                selectedIndex = flowByteList.indexOfFirst {
                    it.first is ViewType.FlowByteItem && it.second.isRecommend()
                }
            }

            // Fallback example: [Header, A, B] gives index 1, so A is picked; [A, B] gives index
            // 0, also A. Only position 0 is checked for a header.
            if (selectedIndex == -1) {
                selectedIndex = if (flowByteList[0].first == ViewType.Header) 1 else 0
            }

            // getOrNull covers a list holding just one header, where index 1 is out of range and
            // nothing gets selected.
            flowByteList.getOrNull(selectedIndex)?.second?.flowSelected = true
        }
        // A full refresh, because both the contents and every selection flag may have changed.
        notifyDataSetChanged()
    }

    /**
     * Binding applies the recommended or plain style first and then overlays the selected style,
     * so selection wins for background and text color.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFlowFlag: AppCompatImageView = itemView.findViewById(R.id.iv_flow_flag)
        val tvFlowName: AppCompatTextView = itemView.findViewById(R.id.tv_flow_name)
        fun setViewHolderData(flowByteBean: FlowByteBean) {
            val isRecommended = flowByteBean.isRecommend()
            ivFlowFlag.visibility = if (isRecommended) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Double.MAX_VALUE marks an unlimited plan, shown as fixed text instead of a size with
            // a unit.
            if (flowByteBean.flowByte == Double.MAX_VALUE) {
                tvFlowName.text = context.getString(R.string.ui_main_mall_unlimited)
                // Raw pixel horizontal padding here versus vertical dimension padding below; both
                // branches set all four sides, so a recycled view does not keep the other case's
                // padding.
                itemView.setPadding(6, 0, 6, 0)
            } else {
                val flowSize =
                    NumberFormatUtil.getFlowSize(flowByteBean.flowByte).toInt()
                val flowUnit = NumberFormatUtil.getFlowUnit(flowByteBean.flowByte)
                tvFlowName.text = "$flowSize$flowUnit"
                itemView.setPadding(
                    0,
                    flowVerticalSpacing,
                    0,
                    flowVerticalSpacing
                )
            }

            // Both branches set background and text color, so a recycled cell never keeps an
            // earlier row's style.
            if (isRecommended) {
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_mall_flow_unselected_bg)
                tvFlowName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorAccent
                    )
                )
            } else {
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.comm_card)
                tvFlowName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.color_text_content_normal
                    )
                )
            }

            if (flowByteBean.flowSelected) {
                if (isRecommended) {
                    itemView.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.shape_mall_flow_selected_bg
                    )
                } else {
                    itemView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.comm_card_green_stroke)
                }
                tvFlowName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorAccent
                    )
                )
            }

            // Clears every entry, headers included, marks this bean, rebinds all rows and only
            // then notifies the listener, which may be null.
            itemView.setOnClickListener {
                flowByteList.forEach {
                    it.second.flowSelected = false
                }
                flowByteBean.flowSelected = true
                notifyDataSetChanged()
                listener?.onItemClick(flowByteBean)
            }
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_flow_title)
        fun setViewHolderData(flowByteBean: FlowByteBean) {
            // Only a goodsType of exactly PKAG gets the package title; any other value, null
            // included, gets the monthly title.
            tvTitle.text = if (flowByteBean.goodsType == "PKAG") {
                context.getString(R.string.ui_main_mall_package)
            } else {
                context.getString(R.string.ui_main_mall_month_package)
            }
        }
    }

    companion object {
        /**
         * Codes returned by getItemViewType and switched on in onCreateViewHolder; the two must
         * stay in sync.
         */
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
        const val SPAN_COUNT = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_mall_title_flow, parent, false)
            )
            TYPE_CONTENT -> MyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_mall_flow, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bean is passed to both holder kinds; for headers only its goodsType is read.
        val flowByteBean = flowByteList[position].second

        when (holder) {
            is TitleViewHolder -> {
                holder.setViewHolderData(flowByteBean)
            }

            is MyViewHolder -> {
                holder.setViewHolderData(flowByteBean)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed ViewType, so no else branch is needed; a new subtype needs a
        // code here and a holder in onCreateViewHolder.
        return when (flowByteList[position].first) {
            is ViewType.Header -> TYPE_TITLE
            is ViewType.FlowByteItem -> TYPE_CONTENT
        }
    }


    override fun getItemCount(): Int {
        return flowByteList.size
    }


    /**
     * True only when deviceType is non-empty, appears in the WebAppConfig list, and some icon info
     * in choosePackageList matches the current language, has attrCode iconImage and has an
     * attrValue that HexStrUtil accepts as an image URL; any failed check yields false.
     */
    private fun FlowByteBean.isRecommend() : Boolean {
        deviceType.let { deviceTypes ->
            if (deviceTypes.isNullOrEmpty()) {
                return@let false
            }
            if (WebAppConfig.getDeviceTypeList()?.contains(deviceType) != true) {
                return false
            }
            choosePackageList.forEach { chooseBean ->
                chooseBean.iconInfos?.forEach { iconInfo ->
                    if (iconInfo.langType == RequestUtil.getLangType()
                        && HexStrUtil.isImageUrl(iconInfo.attrValue)
                        && iconInfo.attrCode == "iconImage"
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Can be set directly or through setOnItemClickListener; clicks still change the selection
     * while it is null.
     */
    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(flowByteBean: FlowByteBean)
    }
}
