/*
 * Renders a list of GoodsData rows in a RecyclerView, where each row's itemType selects either a
 * package card, a footer, or an empty, network-error, service-error or other-error screen. The
 * owner feeds rows through setNewData, which also counts the usable packages. It passes state
 * through setErrorData, setTabSize and setDeviceOnline, and can append or remove a footer
 * placeholder at the end of the same list. When a card is bound, calculationPriority (which uses
 * that usable count and isConnectSuccess), calculationFlow and calculationexpTime fill the card,
 * and taps open the details screen. Refresh and prioritise actions go back to the view model
 * through IPacket.
 */
package com.ixvonia.ui.personal.adapter.packet

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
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
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.FlowUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.personal.device.goods.DateUtil
import com.ixvonia.ui.personal.packet.IPacket
import com.ixvonia.ui.personal.packet.PacketDetailsActivity

/**
 * @description: 所有套餐 Adapter
 */
open class PacketAdapter(
    val mContext: Context,
    var mData: List<GoodsData>,
    val viewModel: BaseViewModel,
    val imei: String = "default"
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds the last error set by setErrorData; only the service-error row reads it, to show the
     * error's description and code.
     */
    var networkState: NetworkState? = null
    var mOnLineData: Boolean? = null
    /**
     * Set by setTabSize; the footer hides its top section when this is above 1 and imei is still
     * "default".
     */
    var mTabSize: Int = 0
    /**
     * Recomputed by setNewData as the number of ENJOY and NORMAL rows; calculationPriority gives
     * every card NONE while it is 0.
     */
    var mAvailableCount: Int = 0 // 可用套餐个数


    /**
     * Chooses a layout only from viewType: the three package types and any unknown type share the
     * package card layout, and each status type gets its own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var itemView: View
        when (viewType) {
            ViewType.TYPE_PKG_INVALID,
            ViewType.TYPE_PKG_NORMAL,
            ViewType.TYPE_PKG_ENJOY -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_item_packet, parent, false)
                return BaseViewHolder(itemView)
            }
            ViewType.TYPE_HTTP -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_http_error_layout, parent, false)
                return BaseViewHolder(itemView)
            }
            ViewType.TYPE_SERVICE -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_service_error_layout, parent, false)
                return BaseViewHolder(itemView)
            }
            ViewType.TYPE_OTHER -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_other_error_layout, parent, false)
                return BaseViewHolder(itemView)
            }
            ViewType.TYPE_FOOTER -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_packet_footer, parent, false)
                return BaseViewHolder(itemView)
            }
            ViewType.TYPE_EMPTY -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_package_empty_layout, parent, false)
                return BaseViewHolder(itemView)
            }


            else -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_item_packet, parent, false)
                return BaseViewHolder(itemView)
            }
        }
    }

    /**
     * Counts every row, including the footer placeholder and status rows, because they all live in
     * mData.
     */
    override fun getItemCount(): Int = mData.size


    /**
     * Dispatches on the row's own itemType. INVALID, ENJOY, NORMAL and unknown types all go
     * through convert, which then restyles by type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mData[position]
        when (getItemViewType(position)) {
            ViewType.TYPE_PKG_INVALID->{
                convert(holder, item, position)
            }
            ViewType.TYPE_PKG_ENJOY,
            ViewType.TYPE_PKG_NORMAL -> {
                convert(holder, item, position)
            }
            ViewType.TYPE_EMPTY -> {
                convertPackageEmpty(holder)
            }
            ViewType.TYPE_HTTP -> {
                convertHttpEmpty(holder)
            }
            ViewType.TYPE_SERVICE -> {
                convertServiceEmpty(holder)
            }
            ViewType.TYPE_OTHER -> {
                convertOtherEmpty(holder)
            }
            ViewType.TYPE_FOOTER -> {
                convertFooter(holder, item, position)
            }
            else -> {
                convert(holder, item, position)
            }


        }
    }

    /**
     * Shows the no-package message with its description and buy button visible; the button opens
     * the home route with home_page_item_position set to 2.
     */
    private fun convertPackageEmpty(holder: BaseViewHolder) {
        val btnBuyPackage: TextView = holder.getView(R.id.btn_buy_package)
        val tv_tip: TextView = holder.getView(R.id.tv_tip)
        val tv_tip_desc: TextView = holder.getView(R.id.tv_tip_desc)
        tv_tip.text = mContext.getText(R.string.ui_common_no_package)
        btnBuyPackage.visibility = View.VISIBLE
        tv_tip_desc.visibility = View.VISIBLE
        btnBuyPackage.setOnClickListener {

            ARouter.getInstance().build(MyApplication.getInstance().routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()

        }


    }

    /**
     * The refresh click hard-casts viewModel to IPacket, so the view model given to this adapter
     * must implement IPacket whenever this row can appear.
     */
    private fun convertHttpEmpty(holder: BaseViewHolder) {
        val btnRefresh = holder.getView<TextView>(R.id.btnRefresh)
        btnRefresh.setOnClickListener {
            (viewModel as IPacket).refresh()
        }

    }


    /**
     * Builds a tip text that opens the online service when tapped, wires refresh to the view
     * model, and shows the error detail from networkState.
     */
    private fun convertServiceEmpty(holder: BaseViewHolder) {
        val btnRefresh = holder.getView<TextView>(R.id.btnRefresh)
        val tvErrorDesc = holder.getView<TextView>(R.id.tv_error_desc_n_code)
        // 为TextView填充富文本
        val tvNetworkErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val textContactUs = getApp().getString(R.string.ui_common_contact_us)
        val textForSupport = getApp().getString(R.string.ui_common_for_support)
        // The clickable span is styled in the accent colour with no underline, and tapping it
        // calls toOnlineService.
        SpanUtils.with(tvNetworkErrorTips).append(textContactUs)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).append(textForSupport).create()

        btnRefresh.setOnClickListener {
            (viewModel as IPacket).refresh()

        }

        // The error text is only set when the cause is a ServiceException; for example, desc "X"
        // with code "12" shows "X(12)", and a null desc or code prints as empty inside the same
        // pattern.
        val exception = networkState?.error?.cause
        if (exception is ServiceException) {
            val serviceException: ServiceException = exception as ServiceException
            tvErrorDesc.text = String.format(
                "%s(%s)", serviceException.resultDesc ?: "", serviceException.resultCode ?: ""
            )

        }

    }

    /**
     * Same tip text and refresh wiring as the service-error row, but with no error code shown.
     */
    private fun convertOtherEmpty(holder: BaseViewHolder) {
        val btnRefresh = holder.getView<TextView>(R.id.btnRefresh)
        // 为TextView填充富文本
        val tvNetworkErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val textContactUs = getApp().getString(R.string.ui_common_contact_us)
        val textForSupport = getApp().getString(R.string.ui_common_for_support)
        SpanUtils.with(tvNetworkErrorTips).append(textContactUs)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).append(textForSupport).create()
        btnRefresh.setOnClickListener {
            (viewModel as IPacket).refresh()
        }

    }

    /**
     * Fills the footer: a link to the expired-packages screen and a support sentence whose span
     * opens the online service.
     */
    private fun convertFooter(holder: BaseViewHolder, item: GoodsData, position: Int) {
        val tv_Connect_Service = holder.getView<TextView>(R.id.tvConnectService)
        val instructionsText = getApp().getString(R.string.ui_personal_instructions_four)
        val onlineServiceText = getApp().getString(R.string.uservice_error_dialog_online)
        val tv_expricy_pack = holder.getView<TextView>(R.id.tv_expricy_pack)
        val foot_top = holder.getView<LinearLayout>(R.id.foot_top)
        // imei "default" marks a list that is not tied to one device; with more than one tab, the
        // top section is hidden.
        if (imei == "default" && mTabSize > 1) {
            foot_top.visibility = View.GONE
        }
        tv_expricy_pack.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.expiryPacketActivity)
                .withString("device_imei", if (imei == "default") "" else imei).navigation()
        }

        // Here setClickSpan follows append(onlineServiceText), whereas the error rows attach it
        // right after the contact-us text.
        SpanUtils.with(tv_Connect_Service).append(instructionsText)
            .append(onlineServiceText).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }


    /**
     * Binds one package card: flow text, title, deadline or status line, priority badge or button,
     * the click that opens details, and the card shape from the row's place in the list.
     */
    private fun convert(holder: BaseViewHolder, item: GoodsData, position: Int) {
        ULog.i("PacketAdapter GoodsData , convert  item= $item")
        val vLine = holder.getView<View>(R.id.v_line)
        val listLine = holder.getView<View>(R.id.listLine)
        val contentView =
            holder.getView<ConstraintLayout>(R.id.contentView)
        val tvPacketTitle = holder.getView<TextView>(R.id.tvPacketTitle)
        val tvResidualFlow = holder.getView<TextView>(R.id.tvResidualFlow)
        val tvDeadline = holder.getView<TextView>(R.id.tvDeadline)
        val tvBtnFirst = holder.getView<TextView>(R.id.tvBtnFirst)
        val tvPriority = holder.getView<TextView>(R.id.tvPriority)

        // INVISIBLE, unlike GONE, keeps the flow text's space in the layout when it is hidden.
        if (GoodsUtil.isShowFlowSize(item.extendValVos)) {
            tvResidualFlow.visibility = View.VISIBLE
            tvResidualFlow.text = calculationFlow(item)
        } else {
            tvResidualFlow.visibility =
                View.INVISIBLE;
        }

        var statusTxt: String? = ""
        tvPacketTitle.text = item.goodsName
        val orderStatus = item.status

        var isUsing = false
        // Invalid packages use subtitle colours, hide both priority views and show a status word
        // instead of a deadline; an unlisted status leaves the deadline text empty.
        if (getItemViewType(position) == ViewType.TYPE_PKG_INVALID) {
            tvPacketTitle.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_subtitle_normal))
            tvResidualFlow.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_subtitle_normal))
            tvDeadline.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_subtitle_normal))

            tvBtnFirst.visibility = View.GONE
            tvPriority.visibility = View.GONE
            statusTxt = when (orderStatus) {
                "INVALID" -> Utils.getApp()
                    .getString(R.string.ui_personal_invalid);

                "UNSUBSCRIBE" -> Utils.getApp()
                    .getString(R.string.ui_personal_unsubscribed);

                "EXCHANGE_POINTS" -> Utils.getApp()
                    .getString(
                        R.string.ui_personal_status_exchange_to_points
                    );

                "USE_END" -> Utils.getApp()
                    .getString(R.string.ui_personal_use_end);

                //套餐已过期（已失效）
                "EXPIRE" -> Utils.getApp()
                    .getString(R.string.ui_personal_expire)

                //无效状态 转让
                "TRANSFER" -> Utils.getApp()
                    .getString(R.string.ui_personal_transfer)

                else -> {
                    ""
                }
            }

            tvDeadline.text = statusTxt

        } else if (getItemViewType(position) == ViewType.TYPE_PKG_ENJOY
            || getItemViewType(position) == ViewType.TYPE_PKG_NORMAL
        ) {
            tvPacketTitle.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_title_normal))
            tvResidualFlow.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))
            // For valid packages, calculationexpTime writes the deadline text and colour straight
            // into tvDeadline.
            calculationexpTime(item, tvDeadline)

            val priority = calculationPriority(item)
            ULog.d("position = $position ,type = ${getItemViewType(position)} Priority = $priority")

            // A list with imei "default" never shows priority, whatever calculationPriority
            // returned.
            when (if (imei == "default") PriorityType.NONE else priority) {
                PriorityType.FIRST -> {
                    tvBtnFirst.visibility = View.GONE
                    tvPriority.visibility = View.VISIBLE
                    tvPriority.setTextColor(
                        SkinManager.getInstance().getColor(R.color.colorAccent)
                    )
                    tvPriority.text =
                        Utils.getApp().getString(R.string.ui_personal_already_first)
                }

                // The prioritise button appears only while isConnectSuccess is true; otherwise
                // both views are hidden.
                PriorityType.NORMAL -> {
                    if (isConnectSuccess()) {
                        tvBtnFirst.visibility = View.VISIBLE
                        tvPriority.visibility = View.GONE
                    } else {
                        tvBtnFirst.visibility = View.GONE
                        tvPriority.visibility = View.GONE
                    }
                }

                PriorityType.USING -> {
                    tvBtnFirst.visibility = View.GONE
                    tvPriority.visibility = View.VISIBLE
                    tvPriority.setTextColor(
                        SkinManager.getInstance().getColor(R.color.color_blue)
                    )
                    tvPriority.text = Utils.getApp().getString(R.string.ui_personal_in_using)
                    // Captured by the row click below, so the details screen is told this package
                    // is in use.
                    isUsing = true
                }

                PriorityType.NONE -> {
                    tvBtnFirst.visibility = View.GONE
                    tvPriority.visibility = View.GONE
                }
            }
            // Confirming with the set button asks the view model to make this package top
            // priority, using its relationId and goodsType (or an empty string). The as? cast
            // makes this a no-op when viewModel is not IPacket, and either button dismisses the
            // dialog.
            tvBtnFirst.setOnClickListener {
                TipDialog.builder(mContext).title(Utils.getApp().getString(
                    R.string.ui_personal_prioritize_package))
                    .content(
                        mContext.resources.getString(R.string.ui_personal_priority_first_switch_tips)
                    ).selects(
                    //取消按钮
                    BlackBtnBean(R.string.ui_common_cancel),
                    //设置按钮
                    ThemeBtnBean(R.string.ui_common_set)
                ).click { dialog, stringId ->
                    when (stringId) {
                        R.string.ui_common_set -> {
                            (viewModel as? IPacket)?.updateTopPackage(
                                item.relationId, item.goodsType.orEmpty(),
                                { _ ->
                                    ULog.i("updateTopPackage success ,item = $item")
                                    showToast(getApp().getString(R.string.ui_common_set_successfully))

                                },
                                { _ ->
                                    ULog.i("updateTopPackage error ,item = $item")
                                    showToast(getApp().getString(R.string.ui_common_set_failed))
                                })

                        }
                    }
                    dialog.dismiss()
                }.build().show()


            }

        }

        // Passes the package identity, this adapter's imei and the in-use flag to
        // PacketDetailsActivity as bundle extras.
        holder.itemView.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("personal_relation_id", item.relationId)
            bundle.putString("personal_goods_imei", imei)
            bundle.putBoolean("personal_goods_in_using", isUsing)
            bundle.putString("goods_code", item.goodsCode)
            bundle.putString("terminalType", item.terminalType)
            bundle.putString("buyTerminalType", item.attrMap?.buyTerminalType)
            bundle.putString("goods_name", item.goodsName)
            ActivityUtils.startActivity(bundle,PacketDetailsActivity::class.java)
        }
        val first = position == 0
        // When the footer is present it is the final row, so the last package sits at itemCount - 2;
        // without it, at itemCount - 1.
        // With three packages plus the footer, itemCount is 4 and the bottom-card style goes to
        // position 2.
        val last = position == (if (hasFooterView()) itemCount - 2 else itemCount - 1)
        // A single package gets the full rounded card. The first of several gets the top card, the
        // last gets the bottom card, and middle rows get a flat card colour. vLine shows on every
        // card except the last, and listLine only on the last.
        if (first && last) {
            vLine.visibility = View.GONE
            listLine.visibility = View.VISIBLE
            contentView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card)
        } else if (first) {
            vLine.visibility = View.VISIBLE
            listLine.visibility = View.GONE
            contentView.background =
                SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
        } else if (last) {
            listLine.visibility = View.VISIBLE
            vLine.visibility = View.GONE
            contentView.background =
                SkinManager.getInstance().getDrawable(R.drawable.comm_card_bottom)
        } else {
            vLine.visibility = View.VISIBLE
            listLine.visibility = View.GONE
            contentView.setBackgroundColor(
                SkinManager.getInstance().getColor(R.color.color_bg_card)
            )
        }
    }


    /**
     * Open so a subclass can tie the prioritise button and the USING state to a real connection
     * check; here it always reports connected.
     */
    open fun isConnectSuccess(): Boolean = true
    /**
     * Replaces the rows without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards. A null list becomes an empty ArrayList, which keeps the later MutableList casts
     * valid. For example, rows [NORMAL, ENJOY, INVALID, FOOTER] give mAvailableCount 2.
     */
    fun setNewData(data: List<GoodsData>?) {
        mData = data ?: ArrayList()
        mAvailableCount = mData.map {
            when (it.itemType) {
                ViewType.TYPE_PKG_ENJOY,
                ViewType.TYPE_PKG_NORMAL,
                -> 1

                else -> {
                    0
                }
            }


        }?.sum() ?: 0
    }

    /**
     * Stores the flag and rebinds every row.
     */
    fun setDeviceOnline(online: Boolean?) {
        mOnLineData = online
        notifyDataSetChanged()
    }

    /**
     * Only stores the value; the footer uses it on its next bind.
     */
    fun setTabSize(size: Int) {
        mTabSize = size
    }

    /**
     * Rebinds every row so the service-error row picks up the new cause.
     */
    fun setErrorData(networkState: NetworkState?) {
        this.networkState = networkState
        notifyDataSetChanged()
    }

    /**
     * Reads the type straight from the data, so position must be within mData.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].itemType
    }

    /**
     * Row kinds stored in GoodsData.itemType; they drive both layout choice and binding, and the
     * footer placeholder uses TYPE_FOOTER.
     */
    object ViewType {
        const val TYPE_EMPTY = 252
        const val TYPE_HTTP = 253
        const val TYPE_SERVICE = 254
        const val TYPE_OTHER = 255
        const val TYPE_FOOTER = 256
        const val TYPE_PKG_ENJOY = 257
        const val TYPE_PKG_NORMAL = 258
        const val TYPE_PKG_INVALID = 259

    }

    /**
     * Priority results from calculationPriority; convert maps each one to a badge, a button or
     * nothing.
     */
    object PriorityType {
        const val USING: Int = 1000
        const val FIRST: Int = 1001
        const val NORMAL: Int = 1002
        const val NONE: Int = 1003
    }

    /**
     * 判断这个item所属状态之间的优先顺序
     * 优先级从高到低：优先享用中 -> 优先享用 -> 普通状态 -> 无优先级
     */
    open fun calculationPriority(item: GoodsData): Int {
        // isTop needs both a package row type and topFlag "1". Only NOT_ACTIVATED, IN_USING and
        // VALID statuses are ranked; any other status returns NONE. For example, VALID with
        // mAvailableCount 2, realUsing false and topFlag "1" gives FIRST. With realUsing true and
        // isConnectSuccess false, it gives NONE.
        val isTop = (ViewType.TYPE_PKG_ENJOY == item.itemType
                || ViewType.TYPE_PKG_NORMAL == item.itemType)
                && item.topFlag == "1"
        val deviceOnline = isConnectSuccess()
        val orderStatus = item.status

        return if (//仅限在有效期内的订单才参与优先级计算
            (orderStatus == "NOT_ACTIVATED"
                    || orderStatus == "IN_USING"
                    || orderStatus == "VALID")
        ) {
            when {
                //必须至少有一条可用套餐才有优先级
                mAvailableCount >= 1 -> {
                    //0.优先享用中, 前提是有网络，没网络降为无优先级
                    if (item.realUsing) {
                        if (deviceOnline) {
                            PriorityType.USING
                        } else {
                            PriorityType.NONE
                        }

                        //1.优先享用
                    } else if (isTop) {
                        PriorityType.FIRST

                        //2.普通状态
                    } else {
                        PriorityType.NORMAL
                    }
                }
                //0 or less
                else -> {
                    PriorityType.NONE
                }

            }
            //无效的显示为无
        } else {
            PriorityType.NONE
        }
    }

    /**
     * 计算流量（剩余流量）
     */
    private fun calculationFlow(item: GoodsData): String {
        // DISC packages show total minus used, taken from the first accumulated-flow entry, never
        // below zero. For example, total 1000 and used 300 give 700, and used above total gives 0.
        // A null list falls back to flowByte as the total, but an empty list gives a total of 0.
        // PKAG packages show surplusFlowbyte, and its !! throws if it is null. Any other type
        // returns an empty string.
        var plus = ""
        if ("DISC" == item.goodsType) {
            val flowByte = item.flowByte ?: 0.0;
            // 有累计流量列表时以其总量为准
            val flowByte2 = item.accumulatedFlowList?.let {
                if (it.isNotEmpty()) {
                    it[0].totalFlow ?: 0.0
                } else {
                    0.0
                }
            } ?: flowByte
            val flowByte3 = item.accumulatedFlowList?.let {
                if (it.isNotEmpty()) {
                    it[0].accumulatedFlow
                } else {
                    0.0
                }
            } ?: 0.0
            val prv = if (flowByte2 > flowByte3) {
                flowByte2 - flowByte3
            } else {
                0.0
            }

            // plus stays empty unless the format callback assigns it before this method returns.
            FlowUtil.format(prv, 2) { cnum, unit ->
                plus = Utils.getApp().getString(R.string.ui_personal_trffic_high_speed, cnum, unit)
            }
        } else if ("PKAG" == item.goodsType) {
            val surplusFlowbyte = item.surplusFlowbyte!!
            FlowUtil.format(surplusFlowbyte, 2) { cnum, unit ->
                plus = Utils.getApp().getString(R.string.ui_personal_trffic_high_speed, cnum, unit)
            }
        }

        return plus
    }

    /**
     * 计算过期时间
     */
    private fun calculationexpTime(item: GoodsData, tvDeadline: TextView?) {
        // 设置流量包到期时间
        val orderCreateTime = item.createTime
        val effectiveTime = item.effectiveTime
        val expiryTime = item.expiryTime
        val activeDeadline = item.activeDeadline

        ULog.i("effectiveTime = ${effectiveTime} , expiryTime = ${expiryTime}  ,activeDeadline = $activeDeadline")
        // The expiry countdown is used only when both effectiveTime and expiryTime are positive;
        // otherwise the activation deadline is tried, then the unused message.
        val effectiveExpiryTime = if (effectiveTime != null && effectiveTime > 0
            && expiryTime != null && expiryTime > 0
        ) {
            expiryTime
        } else {
            null
        }
        if (effectiveExpiryTime != null && effectiveExpiryTime > 0) {
            // Remaining time until expiryTime; a span that is zero or less leaves the deadline
            // blank.
            val span = effectiveExpiryTime - System.currentTimeMillis()
            //可用流量包计算到期时间
            tvDeadline?.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))
            if (span <= 0) {
                tvDeadline?.text = ""
                return
            } else {
                val exp = DateUtil.convertDifference(span.toDouble())
                tvDeadline?.text = Utils.getApp()
                    .getString(R.string.ui_personal_traffic_period_remaining, exp)
            }
        } else if (activeDeadline != null && activeDeadline > 0) {
            // The activation deadline falls activeDeadline days after createTime, using Long
            // arithmetic. For example, a 2-day deadline on an order created now leaves about
            // 172,800,000 ms, which is under the 3-day limit of 259,200,000 ms, so the text turns
            // red. A span of 1000 ms or less blanks the text.
            val span = orderCreateTime + activeDeadline.toLong() * 24 * 60 * 60 * 1000 - System.currentTimeMillis()
            if (span <= 1000) {
                //流量包无效计算到期时间
                ULog.i(
                    "calculation activeDeadline, span < 0 , order is INVALID , span = $span, orderData " + " = " + item
                )
                tvDeadline?.text = ""
                return
            } else {
                if (span <= 3 * 24 * 60 * 60 * 1000) {
                    tvDeadline?.setTextColor(SkinManager.getInstance().getColor(R.color.color_red))
                } else {
                    tvDeadline?.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))
                }
                val exp = com.ixvonia.ui.personal.device.goods.DateUtil.convertDifference(span.toDouble())
                tvDeadline?.text = Utils.getApp()
                    .getString(R.string.ui_personal_traffic_please_use_in_time, exp)
            }

        } else {
            //流量包未使用计算到期时间
            tvDeadline?.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))
            tvDeadline?.text = Utils.getApp()
                .getString(R.string.ui_personal_traffic_package_status_unused)

        }
    }


    /**
     * 移除FooterView
     */
    fun removeFooterView() {
        // Removes the last row only when it is the footer. The MutableList cast requires mData to
        // be mutable at runtime.
        val position = mData.size - 1
        if (position >= 0 && getItemViewType(position) == ViewType.TYPE_FOOTER) {
            (mData as MutableList).removeAt(position)

            if (position != -1) {
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * 添加FooterView
     */
    fun addFooterView() {
        // Appends a footer placeholder unless the last row already is one. The new row's index is
        // the old size, so with 3 rows position is 2 and the insert is reported at 3.
        val position = mData.size - 1
        if (position == -1 || getItemViewType(position) != ViewType.TYPE_FOOTER) {
            (mData as MutableList).add(
                GoodsData(
                    itemType = ViewType.TYPE_FOOTER,
                    createTime = System.currentTimeMillis()
                )
            )

            notifyItemInserted(position + 1)
        }
    }

    /**
     * 是否有FooterView
     */
    fun hasFooterView(): Boolean {
        // The footer counts only as the last row; the last-card check in convert relies on this to
        // skip it.
        return mData.isNotEmpty() && getItemViewType(mData.size - 1) == ViewType.TYPE_FOOTER
    }

}
