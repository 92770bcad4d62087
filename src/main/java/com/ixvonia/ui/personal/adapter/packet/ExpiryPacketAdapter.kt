/*
 * Shows a list of GoodsData in a RecyclerView, and each item's itemType is also its view type, so
 * one list holds package rows, empty or error placeholders and a footer. onCreateViewHolder picks
 * a layout by that type, and onBindViewHolder sends each row to a matching convert routine.
 * setNewData replaces the list and recounts mAvailableCount, which calculationPriority reads.
 * setErrorData stores the NetworkState that the service-error row shows. Package rows get their
 * flow text, deadline, priority badge and card shape from their own fields and from the types of
 * the rows next to them, while subclasses can override isConnectSuccess and calculationPriority.
 */
package com.ixvonia.ui.personal.adapter.packet

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.FlowUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.packet.ExpiryPacketViewModel
import com.ixvonia.ui.personal.packet.PacketDetailsActivity
import com.ixvonia.ui.personal.utils.TrafficUtils

/**
 * mData is replaced as a whole by setNewData, and imei is passed both to the footer's route and to
 * the details screen. The refresh buttons cast viewModel to ExpiryPacketViewModel, so error rows
 * expect that type.
 */
open class ExpiryPacketAdapter constructor(
    val mContext: Context,
    var mData: List<GoodsData>,
    val viewModel: BaseViewModel,
    val imei: String = "default"
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Number of items whose itemType is TYPE_PKG_ENJOY or TYPE_PKG_NORMAL. It is recomputed only
     * in setNewData, so data given through the constructor leaves it at 0. While it is below 1,
     * calculationPriority returns NONE for every row.
     */
    var mAvailableCount = 0
    var mOnLineData: Boolean? = null
    /**
     * Holds the last value passed to setErrorData; convertServiceEmpty reads the cause of its
     * error.
     */
    var networkState: NetworkState? = null

    /**
     * getItemViewType returns GoodsData.itemType unchanged, so these are the values compared
     * against each item. Any value not listed in onCreateViewHolder gets the package item layout.
     */
    object ViewType {
        const val TYPE_EMPTY = 0xfc // 252
        const val TYPE_HTTP = 0xfd // 253
        const val TYPE_SERVICE = 0xfe // 254
        const val TYPE_OTHER = 0xff // 255
        const val TYPE_FOOTER = 0x100 // 256
        const val TYPE_PKG_ENJOY = 0x101 // 257  //在享 已激活
        const val TYPE_PKG_NORMAL = 0x102 // 258//未激活未过期
        const val TYPE_PKG_INVALID = 0x103 // 259//已失效
    }

    /**
     * Results of calculationPriority; convert turns each one into a visibility for the connect
     * button and the priority badge.
     */
    object PriorityType {
        const val USING = 1000 //正在使用
        const val FIRST = 1001 //优先
        const val NORMAL = 1002 //普通
        const val NONE = 1003 //无优先级,不显示
    }

    /**
     * The else branch serves TYPE_PKG_ENJOY, TYPE_PKG_NORMAL and TYPE_PKG_INVALID, plus any type
     * not listed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ViewType.TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_package_empty_layout, parent, false)
                BaseViewHolder(view)
            }
            ViewType.TYPE_HTTP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_http_error_layout, parent, false)
                BaseViewHolder(view)
            }
            ViewType.TYPE_SERVICE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_service_error_layout, parent, false)
                BaseViewHolder(view)
            }
            ViewType.TYPE_OTHER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_other_error_layout, parent, false)
                BaseViewHolder(view)
            }
            ViewType.TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_packet_footer, parent, false)
                BaseViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_item_packet, parent, false)
                BaseViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The entity is read for every position, placeholder and footer rows included, so the list
        // needs a GoodsData at each position.
        val entity = mData[position]
        when (getItemViewType(position)) {
            ViewType.TYPE_EMPTY -> convertPackageEmpty(holder)
            ViewType.TYPE_HTTP -> convertHttpEmpty(holder)
            ViewType.TYPE_SERVICE -> convertServiceEmpty(holder)
            ViewType.TYPE_OTHER -> convertOtherEmpty(holder)
            ViewType.TYPE_FOOTER -> convertFooter(holder, entity, position)
            else -> convert(holder, entity, position)
        }
    }


    /**
     * ViewHolder有没有套餐页
     */
    private fun convertPackageEmpty(holder: BaseViewHolder) {
        // Hides the buy button and its hint in the shared empty layout, leaving only the tip about
        // having no invalid packages.
        val getMore = holder.getView<TextView>(R.id.btn_buy_package)
        val getMoreTip = holder.getView<TextView>(R.id.tv_tip_desc)
        val tip = holder.getView<TextView>(R.id.tv_tip)
        getMore.visibility = View.GONE
        getMoreTip.visibility = View.GONE
        tip.text = getApp().getText(R.string.ui_common_vpn_null_invalid_packages)
    }

    /**
     * ViewHolder网络出错页
     */
    private fun convertHttpEmpty(holder: BaseViewHolder) {
        // The view is read as nullable, so a layout without a refresh button binds with no click
        // action.
        val btnRefresh = holder.getView<TextView?>(R.id.btnRefresh)
        btnRefresh?.setOnClickListener {
            (viewModel as ExpiryPacketViewModel).refresh()
        }
    }

    /**
     * ViewHolder服务出错页
     */
    private fun convertServiceEmpty(holder: BaseViewHolder) {
        val btnRefresh = holder.getView<TextView?>(R.id.btnRefresh)
        val tvResult = holder.getView<TextView?>(R.id.tv_error_desc_n_code)
        val tvNetworkErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val forSupport = getApp().getString(R.string.ui_common_for_support)
        // Builds the tip from the contact and support strings, with a ClickableSpan that opens
        // online service, drawn in the skin's accent colour and without an underline.
        SpanUtils.with(tvNetworkErrorTips).append(contactUs)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(forSupport)
            .create()
        btnRefresh?.setOnClickListener {
            (viewModel as ExpiryPacketViewModel).refresh()
        }
        // The error text is set only when the stored error's cause is a ServiceException. For
        // example, resultDesc "Timeout" and resultCode "500" give "Timeout(500)", and a null part
        // becomes empty, giving "(500)". Any other error leaves the layout's own text.
        val throwable = networkState?.error
        val throwableCause = throwable?.cause as? ServiceException
        if (throwableCause != null) {
            val errorDesc = throwableCause.resultDesc ?: ""
            val errorCode = throwableCause.resultCode ?: ""
            val content = "$errorDesc($errorCode)"
            tvResult?.text = content
        }
    }

    /**
     * ViewHolder其他出错页
     */
    private fun convertOtherEmpty(holder: BaseViewHolder) {
        // Same tip and refresh wiring as the service-error row, but with no error code line.
        val btnRefresh: TextView? = holder.getView(R.id.btnRefresh)
        val tvNetworkErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val forSupport = getApp().getString(R.string.ui_common_for_support)
        SpanUtils.with(tvNetworkErrorTips).append(contactUs)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(forSupport)
            .create()
        btnRefresh?.setOnClickListener {
            (viewModel as ExpiryPacketViewModel).refresh()
        }
    }


    /**
     * ViewHolder页尾
     */
    private fun convertFooter(holder: BaseViewHolder, item: GoodsData, position: Int) {
        // The footer wires two actions: opening the expiry list for this device, and a clickable
        // span that opens online service.
        val connectService: TextView? = holder.getView(R.id.tvConnectService)
        val showTrafficService = getApp().getString(R.string.ui_personal_instructions_four)
        val trafficConnectService = getApp().getString(R.string.uservice_error_dialog_online)
        val expriyPacket: TextView = holder.getView(R.id.tv_expricy_pack)
        expriyPacket.setOnClickListener {
            // The route comes from the application's routeManager, and the device imei travels as
            // "device_imei".
            ARouter.getInstance().build(MyApplication.instance.routeManager.expiryPacketActivity)
                .withString("device_imei", imei)
                .navigation()
        }
        SpanUtils.with(connectService)
            .append(showTrafficService)
            .append(trafficConnectService)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * ViewHolder 套餐正常显示
     */
    private fun convert(holder: BaseViewHolder, item: GoodsData, position: Int) {
        // Binds one package row in this order: flow text, title, then colours, deadline and
        // priority by type, then a click handler, then the card shape chosen from the neighbouring
        // rows.
        ULog.i("PacketAdapter GoodsData , convert  item= $item")
        val vLine = holder.getView<View?>(R.id.v_line)
        val listLine = holder.getView<View?>(R.id.listLine)
        val contentView = holder.getView<ConstraintLayout?>(R.id.contentView)
        val tvPackageTitle = holder.getView<TextView?>(R.id.tvPacketTitle)
        val tvFlow = holder.getView<TextView>(R.id.tvResidualFlow)
        // Hidden first so that a recycled row does not keep an old value; calculationFlow sets the
        // final visibility.
        tvFlow.visibility = View.GONE
        val tvDeadline = holder.getView<TextView?>(R.id.tvDeadline)
        val btnConnect: TextView? = holder.getView(R.id.tvBtnFirst)
        val tvPriority: TextView? = holder.getView(R.id.tvPriority)

        //右下角的文案 是流量多少
        calculationFlow(item, tvFlow)
        if (tvPackageTitle != null) {
            tvPackageTitle.text = item.goodsName
        }

        // Read by the click listener below; it becomes true only when the priority is USING.
        var isUsingType = false
        // Invalid rows are greyed, lose the button and badge, and show a reason in place of the
        // deadline.
        if (getItemViewType(position) == ViewType.TYPE_PKG_INVALID) {
            tvPackageTitle?.setTextColor(SkinManager.instance.getColor(R.color.color_text_subtitle_normal))
            tvFlow?.setTextColor(SkinManager.instance.getColor(R.color.color_text_subtitle_normal))
            tvDeadline?.setTextColor(SkinManager.instance.getColor(R.color.color_text_subtitle_normal))

            btnConnect?.setVisibility(View.GONE)
            tvPriority?.setVisibility(View.GONE)
            //右下角的文字要区分 转让/失效/退定
            tvDeadline?.setText(
                when {
                    // An unavailableType of TRANSFER wins over status, and an unknown status gives
                    // an empty string.
                    item.unavailableType == "TRANSFER" -> Utils.getApp()
                        .getString(R.string.ui_personal_transfer)
                    else -> when (item.status) {
                        "INVALID" -> Utils.getApp()
                            .getString(R.string.ui_personal_invalid)
                        "UNSUBSCRIBE" -> Utils.getApp()
                            .getString(R.string.ui_personal_unsubscribed)
                        "EXCHANGE_POINTS" -> Utils.getApp()
                            .getString(R.string.ui_personal_status_exchange_to_points)
                        "USE_END" -> Utils.getApp()
                            .getString(R.string.ui_personal_use_end)
                        "EXPIRE" -> Utils.getApp()
                            .getString(R.string.ui_personal_expire)
                        "TRANSFER" -> Utils.getApp()
                            .getString(R.string.ui_personal_transfer)
                        else -> ""
                    }
                }
            )
        } else if (getItemViewType(position) == ViewType.TYPE_PKG_ENJOY || getItemViewType(position) == ViewType.TYPE_PKG_NORMAL) {
            // Active and unused rows; the deadline colour is set inside calculationexpTime,
            // because it depends on which case applies.
            tvPackageTitle?.setTextColor(SkinManager.instance.getColor(R.color.color_text_title_normal))
            tvFlow?.setTextColor(SkinManager.instance.getColor(R.color.color_text_title_normal))

            calculationexpTime(item, tvDeadline)
            val priority = calculationPriority(item)
            ULog.d("position = $position ,type = ${getItemViewType(position)} Priority = $priority")
            // Each branch sets both the button and the badge, so a recycled row never keeps the
            // previous state.
            when (priority) {
                PriorityType.USING -> {
                    //当前使用中的套餐不显示任何按钮,直接显示using/使用中
                    btnConnect?.setVisibility(View.GONE)
                    tvPriority?.setVisibility(View.VISIBLE)
                    tvPriority?.setTextColor(
                        Utils.getApp().getResources().getColor(R.color.color_blue)
                    )
                    tvPriority?.setText(Utils.getApp().getString(R.string.ui_personal_in_using))
                    isUsingType = true
                }
                PriorityType.FIRST -> {
                    btnConnect?.setVisibility(View.GONE)
                    tvPriority?.setVisibility(View.VISIBLE)
                    tvPriority?.setTextColor(
                        Utils.getApp().getResources().getColor(R.color.colorAccent)
                    )
                    tvPriority?.setText(Utils.getApp().getString(R.string.ui_personal_already_first))
                }
                PriorityType.NORMAL -> {
                    // With the base isConnectSuccess, which always returns true, NORMAL rows
                    // always show the connect button.
                    if (isConnectSuccess()) {
                        btnConnect?.setVisibility(View.VISIBLE)
                        tvPriority?.setVisibility(View.GONE)
                    } else {
                        btnConnect?.setVisibility(View.GONE)
                        tvPriority?.setVisibility(View.GONE)
                    }
                }
                PriorityType.NONE -> {
                    btnConnect?.setVisibility(View.GONE)
                    tvPriority?.setVisibility(View.GONE)
                }
            }
        }


        // Every row bound here opens PacketDetailsActivity, invalid rows included; for those rows
        // isUsingType stays false.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("personal_relation_id", item.relationId)
            bundle.putString("personal_goods_imei", imei)
            bundle.putBoolean("personal_goods_in_using", isUsingType)
            bundle.putString("goods_code", item.goodsCode)
            bundle.putString("goods_name", item.goodsName)
            ActivityUtils.startActivity(
                bundle, PacketDetailsActivity::class.java
            )
        }

        // A row counts as first when the row above has a different type, and as last when the row
        // below does. For types [ENJOY, ENJOY, NORMAL], row 0 is first only and gets the top card,
        // row 1 is last only and gets the bottom card, and row 2 is both and gets a full card.
        var isFirst = true
        var isLast = true
        if (position != 0 && getItemViewType(position - 1) == getItemViewType(position)) {
            isFirst = false
        }
        if (position != itemCount - 1 && getItemViewType(position + 1) == getItemViewType(position)) {
            isLast = false
        }

        if (isFirst && isLast) {
            vLine?.visibility = View.GONE
            listLine?.visibility = View.VISIBLE
            contentView?.background =
                SkinManager.instance.getDrawable(R.drawable.comm_card)
        } else if (isFirst) {
            vLine?.visibility = View.VISIBLE
            listLine?.visibility = View.GONE
            contentView?.background = SkinManager.instance.getDrawable(R.drawable.comm_card_top)
        } else if (isLast) {
            listLine?.visibility = View.VISIBLE
            vLine?.visibility = View.GONE
            contentView?.background = SkinManager.instance.getDrawable(R.drawable.comm_card_bottom)
        } else {
            // Middle rows use a plain card colour and show the separator.
            vLine?.visibility = View.VISIBLE
            listLine?.visibility = View.GONE
            contentView?.setBackgroundColor(SkinManager.instance.getColor(R.color.color_bg_card))
        }

    }

    /**
     * Drives the USING badge and the NORMAL connect button; subclasses can override it.
     */
    open fun isConnectSuccess() = true

    /**
     * Checks run in order. A status outside NOT_ACTIVATED, IN_USING and VALID gives NONE, no
     * available packages gives NONE, and realUsing gives USING if connected, else NONE. Then
     * topFlag "1" on an ENJOY or NORMAL item gives FIRST, and anything else gives NORMAL. Example:
     * status VALID, mAvailableCount 2, realUsing false, topFlag "1", itemType ENJOY gives FIRST.
     */
    open fun calculationPriority(item: GoodsData): Int {
        val topFlag =
            ((item.itemType == ViewType.TYPE_PKG_ENJOY || item.itemType == ViewType.TYPE_PKG_NORMAL) && item.topFlag == "1")
        val isSuccessConnect = isConnectSuccess()
        if (item.status != "NOT_ACTIVATED" && item.status != "IN_USING" && item.status != "VALID") {
            return PriorityType.NONE
        }

        if (mAvailableCount < 1) {
            return PriorityType.NONE
        }
        if (item.realUsing) {
            if (isSuccessConnect) {
                return PriorityType.USING
            } else {
                return PriorityType.NONE
            }
        } else if (topFlag) {
            return PriorityType.FIRST
        } else {
            return PriorityType.NORMAL
        }
    }


    /**
     * DISC items show what is left of the pool, PKAG items show surplusFlowbyte, and other goods
     * types end up showing an empty string.
     */
    private fun calculationFlow(item: GoodsData, tvFlow: TextView) {
        var flowStr = ""
        if (item.goodsType == "DISC") {
            //高速流量池
            //总量=流量大小
            var total = item.flowByte ?: 0.0
            //如果流量池列表有值，使用流量池的总量
            val accumulatedFlowList = item.accumulatedFlowList
            // A non-null pool list replaces flowByte even when the list is empty, and in that case
            // the total becomes 0.
            if (accumulatedFlowList != null) {
                total = if (accumulatedFlowList.isNotEmpty()) {
                    accumulatedFlowList[0].totalFlow ?: 0.0
                } else {
                    0.0
                }
            }
            //流量池可能需要使用attr
            if (total <= 0) {
                // Fallback from the attribute map. For example, a flowSize of 1073741824 gives
                // 1024.0.
                total = (item.attrMap?.flowSize ?: 0.0) / (1024 * 1024)
            }
            val usedFlowList = item.accumulatedFlowList
            val usedFlow = if (usedFlowList != null && usedFlowList.isNotEmpty()) {
                usedFlowList[0].accumulatedFlow ?: 0.0
            } else {
                0.0
            }
            // If either the total or the used amount is zero, the row hides the flow text, so a
            // pool with no recorded usage shows nothing.
            if (total == 0.0 || usedFlow == 0.0) {
                tvFlow.visibility = View.GONE
                return
            }
            // Clamped at zero. For example, total 1024 and used 300 give 724, while used 2000
            // gives 0.
            var remainFlow: Double = if (total > usedFlow) {
                //还有剩余流量
                total - usedFlow
            } else {
                //没有流量了
                0.0
            }

            // flowStr is assigned inside this callback and read when the text is set at the end of
            // the method.
            FlowUtil.format(remainFlow, 2) { data, unit ->
                flowStr = Utils.getApp().getString(R.string.ui_personal_trffic_high_speed, data, unit)
            }
        } else if (item.goodsType == "PKAG") {
            //普通套餐类型
            if (item.surplusFlowbyte == null || item.surplusFlowbyte == 0.0) {
                tvFlow.visibility = View.GONE
                return
            }
            // The null-or-zero check above lets the non-null assertion pass.
            FlowUtil.format(item.surplusFlowbyte!!, 2) { data, unit ->
                flowStr = Utils.getApp().getString(R.string.ui_personal_trffic_high_speed, data, unit)
            }
        }
        // Also reached when goodsType is neither DISC nor PKAG, in which case flowStr is still
        // empty.
        tvFlow.visibility = View.VISIBLE
        tvFlow.setText(flowStr)
    }

    /**
     * Picks one of three texts. A billing deadline is used when both times are set, an activation
     * deadline counted from createTime when activeDeadline is set, and otherwise an unused status.
     */
    private fun calculationexpTime(item: GoodsData, tvDeadline: TextView?) {
        val createTime: Long = item.createTime
        val effectiveTime: Long? = item.effectiveTime
        val expiryTime: Long? = item.expiryTime
        val activeDeadline: Int? = item.activeDeadline
        ULog.i("effectiveTime = ${effectiveTime} , expiryTime = ${expiryTime}  ,activeDeadline = $activeDeadline")
        //有效期截止时间
        val cTime = if (effectiveTime != null && effectiveTime > 0 && expiryTime != null && expiryTime > 0) {
            expiryTime
        } else {
            0L
        }
        //已开始计费的按照截止时间来计算
        if (cTime > 0L) {
            var span = cTime - System.currentTimeMillis()
            tvDeadline?.setTextColor(SkinManager.instance.getColor(R.color.color_text_black_2))
            // Once the expiry time has passed, the deadline text is cleared.
            if (span <= 0) {
                tvDeadline?.setText("")
            } else {
                //剩余 x天x小时
                val expTime = TrafficUtils.calculationTimeSpanByNow(span)
                tvDeadline?.setText(Utils.getApp().getString(R.string.ui_personal_traffic_period_remaining, expTime))
            }
            //未开始计费,查看是否设置了激活期限,用未激活的方式计算
        } else if (activeDeadline != null && activeDeadline > 0) {
            // activeDeadline is in days counted from createTime. For example, 3 days adds
            // 259200000 ms, and a remaining span of 1000 ms or less is treated as expired and
            // clears the text.
            var span = (createTime + activeDeadline * (24 * 60 * 60 * 1000L)) - System.currentTimeMillis()
            if (span <= 1000) {
                ULog.i("calculation activeDeadline, span < 0 , order is INVALID , span = $span, orderData  = $item")
                tvDeadline?.setText("")
            } else {
                // Red warns that the activation window is running out.
                tvDeadline?.setTextColor(SkinManager.instance.getColor(R.color.color_red))
                //还剩x天x小时请尽快使用
                val expTime = TrafficUtils.calculationTimeSpanByNow(span)
                var packageStatus =
                    Utils.getApp().getString(R.string.ui_personal_traffic_please_use_in_time, expTime)
                tvDeadline?.setText(packageStatus)
            }
        } else {
            // No billing time and no activation deadline, so the row shows the unused status.
            tvDeadline?.setTextColor(SkinManager.instance.getColor(R.color.color_text_black_2))
            //上面都没有的 显示未激活
            var packageStatus = Utils.getApp().getString(R.string.ui_personal_traffic_package_status_unused)
            tvDeadline?.setText(
                Utils.getApp().getString(
                    R.string.ui_personal_traffic_package_status, packageStatus
                )
            )
        }
    }

    fun setNewData(data: List<GoodsData>?) {
        // A null list becomes an empty list. The available count is then rebuilt from the new data
        // for calculationPriority.
        mData = data ?: mutableListOf()
        var available = 0
        mData.forEach { goodsData ->
            if (goodsData.itemType == ViewType.TYPE_PKG_ENJOY || goodsData.itemType == ViewType.TYPE_PKG_NORMAL) {
                available++
            }
        }
        mAvailableCount = available
    }

    fun setDeviceOnline(isOnline: Boolean?) {
        mOnLineData = isOnline
        // Rebinds every row so that bound views reflect the new value.
        notifyDataSetChanged()
    }

    fun setErrorData(networkState: NetworkState?) {
        // A full rebind lets the error rows pick up the new error.
        this.networkState = networkState
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own itemType; the position must be in range of mData.
        return mData[position].itemType
    }
}
