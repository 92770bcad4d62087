/*
 * Binds a RecyclerView of OTA SIM package rows together with error, empty and footer rows, where
 * each row's layout is picked from the viewType stored in its OtaSimMyPkgBean. getItemViewType
 * reads that field, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends
 * the holder to one convert method per kind. Error rows wire their refresh buttons back to the
 * view model and read the last NetworkState passed to setErrorData. Package rows draw their
 * status, expiry and card corners from the types of neighbouring rows. setNewData, setDeviceOnline
 * and setErrorData are the inputs callers change, and the latter two rebind every row.
 */
package com.ixvonia.ui.personal.card.pkg

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.card.manager.StkSimType

/***
 * OtaSim 套餐列表数据列表
 */
open class OtaSimPacketListAdapter(
        val mContext: Context,
         var mData: MutableList<OtaSimMyPkgBean>,
        val viewModel: BaseViewModel,
        val imei: String = "default",
        val stkSimType: Int?,
    val click:()->Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Row kinds stored in OtaSimMyPkgBean.viewType and returned by getItemViewType; ENJOY, NORMAL
     * and INVALID share the package item layout, while each other value gets its own layout.
     */
    object ViewType {
        const val TYPE_EMPTY = 0xfc//正常空数据 没有套餐   不能用
        const val TYPE_HTTP = 0xfd//Http错误
        const val TYPE_SERVICE = 0xfe//Service错误
        const val TYPE_OTHER = 0xff//其他未知错误
        const val TYPE_FOOTER = 0x100//底部
        const val TYPE_PKG_ENJOY = 0x101//正在使用的套餐
        const val TYPE_PKG_NORMAL =  0x102//正常套餐
        const val TYPE_PKG_INVALID =  0x103//失效套餐
    }

    object PriorityType {
        const val USING = 1000//正在使用的套餐
        const val FIRST = 1001//置顶的套餐
        const val NORMAL = 1002//正常的套餐
        const val NONE = 1003//无效的套餐
    }

    /**
     * Device online flag set through setDeviceOnline; it stays null until a caller reports a
     * state.
     */
    var mOnLineData: Boolean? = null//设备是否在线
    /**
     * Last error state given to setErrorData; convertServiceEmpty reads its error cause when it
     * binds a service error row.
     */
    var networkState: NetworkState? = null//数据错误

    /**
     * Any value not listed here, including the three package types, falls through to the package
     * item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            ViewType.TYPE_EMPTY ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_common_package_empty_layout, parent, false))
            }
            ViewType.TYPE_HTTP ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_common_http_error_layout, parent, false))
            }
            ViewType.TYPE_SERVICE ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_common_service_error_layout, parent, false))
            }
            ViewType.TYPE_OTHER ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_common_other_error_layout, parent, false))
            }
            ViewType.TYPE_FOOTER ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_personal_sim_packet_footer, parent, false))
            }
            else ->{
                BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_personal_item_hybrid_sim_packet, parent, false))
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Dispatch goes by the row's stored viewType, so the bean's type alone decides which convert
     * method fills the holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val otaSimMyPkgBean =  mData[position]
        when (getItemViewType(position)) {
            ViewType.TYPE_EMPTY -> convertPackageEmpty(holder)
            ViewType.TYPE_HTTP -> convertHttpEmpty(holder)
            ViewType.TYPE_SERVICE -> convertServiceEmpty(holder)
            ViewType.TYPE_OTHER -> convertOtherEmpty(holder)
            ViewType.TYPE_FOOTER -> convertFooter(holder, otaSimMyPkgBean, position)
            else -> convert(holder, otaSimMyPkgBean, position)
        }
    }

    //显示没有套餐
    private fun convertPackageEmpty(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.btn_buy_package).visibility = View.GONE
    }

    //显示 Http网络错误
    private fun convertHttpEmpty(holder: BaseViewHolder) {
        // The cast assumes viewModel is an OtaSimPacketListViewModel; a click with any other
        // BaseViewModel fails at this cast.
        holder.getView<TextView>(R.id.btnRefresh).apply {
            setOnClickListener {
                (viewModel as OtaSimPacketListViewModel).refresh()
            }
        }
    }

    //显示 服务错误
    private fun convertServiceEmpty(holder: BaseViewHolder) {
        val btnReFresh = holder.getView<TextView>(R.id.btnRefresh)
        val tvErrorDescNCode = holder.getView<TextView?>(R.id.tv_error_desc_n_code)
        val tvNetworkErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs  = getApp().getString(R.string.ui_common_contact_us)
        val weService  = getApp().getString(R.string.ui_common_for_support)
        // Builds the tip as a contact-us span in the accent color with no underline, which opens
        // online service when tapped, followed by the plain support text.
        SpanUtils.with(tvNetworkErrorTips)
            .append(contactUs)
            .setClickSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    toOnlineService()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor( R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).append(weService)
            .create()
        btnReFresh.apply {
            setOnClickListener {
                (viewModel as OtaSimPacketListViewModel).refresh()
            }
        }
        // The detail text is set only when the stored error's cause is a ServiceException, and a
        // null description or code prints as empty. If both are null the text is "()", and a
        // description "Busy" with a null code gives "Busy()".
        val error=networkState?.error?.cause
        if(error is ServiceException){
            tvErrorDescNCode?.text= "${error.resultDesc?:""}(${error.resultCode?:""})"
        }
    }

    //显示 其他错误
    private fun convertOtherEmpty(holder: BaseViewHolder) {
        val btnReFresh = holder.getView<TextView>(R.id.btnRefresh)
        val tvOtherErrorTips = holder.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val weService = getApp().getString(R.string.ui_common_for_support)
        // Uses the same contact-us span as the service error row, but no error code is shown for
        // this kind of error.
        SpanUtils.with(tvOtherErrorTips)
            .append(contactUs)
            .setClickSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(weService)
            .create()
        btnReFresh.apply {
            setOnClickListener {
                (viewModel as OtaSimPacketListViewModel).refresh()
            }
        }
    }

    /*** 底部 */
    private fun convertFooter(holder: BaseViewHolder, item: OtaSimMyPkgBean, position: Int) {
        // Taps on the footer link run the click lambda passed to the constructor; item and
        // position are not read.
        holder.getView<TextView>(R.id.tv_expricy_pack).apply {
            this.setOnClickListener {
                click()
            }
        }

    }

    /***Item 样式
     * 分当前使用  置顶 和正常的套餐
     * 当前有效或过期都有 且只有一个剩余时间
     */
    private fun convert(holder: BaseViewHolder, item: OtaSimMyPkgBean, position: Int) {
        ULog.i("PacketAdapter OtaSimMyPkgBean , convert  item= $item")
        val listLine = holder.getView<View>(R.id.v_line)//线条
        val vListBottomLine = holder.getView<View>(R.id.listLine)
        val contentView = holder.getView<ConstraintLayout>(R.id.contentView)//单条数据
        val tvPacketTitle = holder.getView<TextView>(R.id.tvPacketTitle)//标题
        val tvState = holder.getView<TextView>(R.id.tvState)//状态
        val tvDeadline = holder.getView<TextView>(R.id.tvDeadline)//最后的效时间
        val btnActivation = holder.getView<Button>(R.id.btnActivation)

        tvPacketTitle.text = item.salesData?.goodsName
        // Only the exact status string VALID counts as activated. A null salesData or any other
        // status gives the inactivated text, the warning color and a hidden deadline.
        val status = item.salesData?.status == "VALID"
        val activate= mContext.getString(R.string.ui_common_ota_sim_pkg_activated)
        val inActivate = mContext.getString(R.string.ui_common_ota_sim_pkg_inactivated)
        SpanUtils.with(tvState)
            .append(if (status) activate else inActivate)
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = if (item.salesData?.status == "VALID") SkinManager.getInstance().getColor(
                        R.color.colorAccent)
                    else SkinManager.getInstance().getColor(R.color.ui_common_color_ffb330)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                }
            }).create()
        tvDeadline.visibility =  if (status) View.VISIBLE else View.GONE
        // When expiryTime is null the deadline text is cleared, so a recycled holder does not keep
        // its earlier text.
        tvDeadline.text = ""
        item.salesData?.expiryTime?.let {
            ULog.d("maintest expiryTime = $it, " +
                    " revertTime = ${TimeUtils.millis2String(it, TimeUtils.getDefaultFormat())} ")
            // expiryTime is epoch millis, formatted with the default pattern and prefixed by the
            // expiry label and the colon string.
            tvDeadline.text = "${getApp().getString(R.string.ui_common_vpn_expire_date)}${getApp().getString(R.string.ui_common_colon_remark)}${TimeUtils.millis2String(it, TimeUtils.getDefaultFormat())}"
        }
        // A row is first or last of its group when the neighbouring row has a different view type
        // or lies out of range. With types [ENJOY, NORMAL, NORMAL, NORMAL, FOOTER], position 0 is
        // both and gets the full card. Position 1 gets the top card, position 2 the plain card
        // color and position 3 the bottom card.
        val itemViewTypeFirst =
                position == 0 || getItemViewType(position - 1) != getItemViewType(position)
        val itemViewTypeLast =
                position == itemCount - 1 || getItemViewType(position + 1) != getItemViewType(position)
        when {
            // 如果只有一项，则显示整个圆角背景
            itemViewTypeFirst && itemViewTypeLast -> {
                listLine.visibility = View.GONE
                vListBottomLine.visibility = View.VISIBLE
                contentView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card)
            }
            itemViewTypeFirst -> {//多项中第一条
                listLine.visibility = View.VISIBLE
                vListBottomLine.visibility = View.GONE
                contentView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
            }
            itemViewTypeLast -> {//多项中最后一条
                vListBottomLine.visibility = View.VISIBLE
                listLine.visibility = View.GONE
                contentView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_bottom)
            }
            else -> {//多项中的中间项
                listLine.visibility = View.VISIBLE
                vListBottomLine.visibility = View.GONE
                contentView.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_card))
            }
        }

        // Activation button handling depends on the SIM type given to the constructor. For
        // type_OTA_ESIM_BLESIM and any unlisted value, including null, the button keeps whatever
        // the layout or an earlier bind set.
        when(stkSimType){
            StkSimType.type_OTA->{
                //保留界面，但是不可见.新x4OTA
                btnActivation.setVisibility(View.GONE);
            }
            StkSimType.type_OTA_ESIM->{
                //新x4OTA Esim
                item.salesData?.let{
                    // The button appears only for packages whose status is not VALID; with a null
                    // salesData its visibility is left unchanged.
                    btnActivation.visibility= if(it.status=="VALID"){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }
                // The dialog opens only when both iccid and relationId are present. mContext must
                // be an OtaSimPacketListActivity for the cast to work.
                btnActivation.setOnClickListener{
                    item.salesData?.let {
                        val iccid = it.iccid
                        val relationId = it.relationId
                        if(iccid!=null && relationId!=null) {
                            (mContext as OtaSimPacketListActivity).showActivatePackageDialog(
                                it.goodsName,
                                iccid,
                                relationId
                            )
                        }
                    }
                }
            }
            StkSimType.type_OTA_ESIM_BLESIM->{
                //新x4OTA Esim ble sim

            }
        }
    }

    /**
     * Swaps the backing list reference only; no notify call is made here.
     */
    fun setNewData(data: MutableList<OtaSimMyPkgBean>) {
        mData = data
    }

    /**
     * Stores the flag, then rebinds all rows.
     */
    fun setDeviceOnline(deviceOnline: Boolean?) {
        this.mOnLineData = deviceOnline
        notifyDataSetChanged()
    }

    /**
     * Stores the state before notifyDataSetChanged, so a rebound service error row reads the new
     * cause.
     */
    fun setErrorData(networkState: NetworkState?) {
        this.networkState = networkState
        notifyDataSetChanged()
    }



    /**
     * Indexes mData directly, so a position outside the list throws. convert short-circuits on the
     * first and last positions before it asks for a neighbour's type.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].viewType
    }

    /**
     * Returns true on every call.
     */
    fun isConnectSuccess() :Boolean = true

}
