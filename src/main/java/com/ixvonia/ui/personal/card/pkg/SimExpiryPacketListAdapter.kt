/*
 * Shows a RecyclerView list of SIM data package records, in which each record's own viewType field
 * picks one of six row kinds: empty notice, HTTP error, service error, other error, footer or
 * package row. onCreateViewHolder inflates a layout for the type, and onBindViewHolder reads the
 * same type again and hands the row to the matching convert method. The error rows take their
 * details from the networkState set by setErrorData, and their refresh buttons call refresh on the
 * view model, so that model must be an OtaSimPacketListViewModel. Package rows compare view types
 * with their neighbours, so that a run of rows of one type is drawn as a single card with a
 * rounded top and bottom.
 */
package com.ixvonia.ui.personal.card.pkg

import android.content.Context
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
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.SpanUtils

/**
 * mData must already hold the status and footer rows as beans, because the adapter adds no
 * positions of its own; imei is sent on to the expiry list screen as the "device_imei" extra.
 */
open class SimExpiryPacketListAdapter(
        val mContext: Context,
        var mData: List<OtaSimMyPkgBean>,
        viewModel: BaseViewModel,
        val imei: String = "default"
) :
        RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * getItemViewType returns a bean's viewType unchanged, so any code other than the five status
     * codes, including the three package codes, gets the package row layout.
     */
    object ViewType {
        const val TYPE_PKG_ENJOY: Int = 257
        const val TYPE_PKG_NORMAL: Int = 258
        const val TYPE_PKG_INVALID: Int = 259
        const val TYPE_EMPTY: Int = 252
        const val TYPE_HTTP: Int = 253
        const val TYPE_SERVICE: Int = 254
        const val TYPE_OTHER: Int = 255
        const val TYPE_FOOTER: Int = 256
    }

    /**
     * Assigned in init; every refresh button casts it to OtaSimPacketListViewModel.
     */
    val viewModel: BaseViewModel

    /**
     * Set only through setDeviceOnline, which also rebinds every visible row.
     */
    var mOnLineData: Boolean? = null

    /**
     * Read only by convertServiceEmpty; while it is null, the error description view keeps the
     * text from its layout.
     */
    var networkState: NetworkState? = null

    object PriorityType {
        const val USING: Int = 1000
        const val FIRST: Int = 1001
        const val NORMAL: Int = 1002
        const val NONE: Int = 1003
    }

    init {
        this.viewModel = viewModel
    }

    /**
     * The three package codes have no branch of their own and share the hybrid item layout in the
     * else case.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        when (type) {
            ViewType.TYPE_EMPTY -> {
                val emptyView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_package_empty_layout, parent, false)
                return BaseViewHolder(emptyView)
            }

            ViewType.TYPE_HTTP -> {
                val error = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_http_error_layout, parent, false)
                return BaseViewHolder(error)
            }

            ViewType.TYPE_SERVICE -> {
                val error = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_service_error_layout, parent, false)
                return BaseViewHolder(error)
            }

            ViewType.TYPE_OTHER -> {
                val error = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_common_other_error_layout, parent, false)
                return BaseViewHolder(error)
            }

            ViewType.TYPE_FOOTER -> {
                val error = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_sim_packet_footer, parent, false)
                return BaseViewHolder(error)
            }

            else -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_item_hybrid_sim_packet, parent, false)
                return BaseViewHolder(item)
            }
        }
    }

    /**
     * The count is exactly the list size, so an empty list shows no rows at all, not even the
     * empty notice.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The bean is fetched before the type switch, so every position, status rows included, must
     * lie inside mData.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mData[position]
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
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
     * Hides the buy button and its description and changes only the tip text, which says there are
     * no invalid packages.
     */
    private fun convertPackageEmpty(helper: BaseViewHolder) {
        val tvBuy = helper.getView<TextView>(R.id.btn_buy_package)
        val tvTipDesc = helper.getView<TextView>(R.id.tv_tip_desc)
        val tvTip = helper.getView<TextView>(R.id.tv_tip)
        tvBuy.visibility = View.GONE
        tvTipDesc.visibility = View.GONE
        tvTip.text = getApp().getText(R.string.ui_common_vpn_null_invalid_packages)
    }

    /**
     * Puts a listener on the refresh button so a tap asks the view model to load again.
     */
    private fun convertHttpEmpty(helper: BaseViewHolder) {
        val btnRefresh = helper.getView<TextView>(R.id.btnRefresh)
        btnRefresh.setOnClickListener {
            (viewModel as OtaSimPacketListViewModel).refresh()
        }

    }

    /**
     * Builds the support line from two spans: a clickable "contact us" part in the skin accent
     * colour with no underline that opens online service, then plain support text.
     */
    private fun convertServiceEmpty(helper: BaseViewHolder) {
        val btnRefresh = helper.getView<TextView>(R.id.btnRefresh)
        val tvErrorDesc = helper.getView<TextView>(R.id.tv_error_desc_n_code)
        val tipConnectUs = helper.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val online =
            getApp().getString(R.string.ui_common_for_support)

        SpanUtils.with(tipConnectUs)
            .append(contactUs).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(online).create()


        btnRefresh.setOnClickListener {
            (viewModel as OtaSimPacketListViewModel).refresh()
        }
        // The description appears only when the stored error's cause is a ServiceException; for
        // example resultDesc "Timeout" with resultCode 500 gives "Timeout(500)", and a null field
        // leaves its place empty.
        if (networkState?.error != null && networkState?.error?.cause is ServiceException) {
            val serviceExceptionError = networkState?.error?.cause as ServiceException
            val errorDesc =
                ("" + (serviceExceptionError.resultDesc ?: "") + "(" + (serviceExceptionError.resultCode ?: "") + ")")
            tvErrorDesc?.text = errorDesc
        }

    }

    /**
     * Same as the service error row but without any error description, so networkState plays no
     * part here.
     */
    private fun convertOtherEmpty(helper: BaseViewHolder) {
        val btnRefresh = helper.getView<TextView>(R.id.btnRefresh)
        val tipConnectUs = helper.getView<TextView>(R.id.tvNetworkErrorTips)
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val online = getApp().getString(R.string.ui_common_for_support)

        SpanUtils.with(tipConnectUs)
            .append(contactUs).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(online).create()

        btnRefresh.setOnClickListener {
            (viewModel as OtaSimPacketListViewModel).refresh()
        }
    }

    /**
     * The item and position arguments are not read; the footer only routes to the expiry package
     * list with the imei.
     */
    private fun convertFooter(helper: BaseViewHolder, item: OtaSimMyPkgBean, position: Int) {
        val tvExpricy = helper.getView<TextView>(R.id.tv_expricy_pack)
        tvExpricy.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.otaSimExpiryPaketListActivity).withString("device_imei",imei)
                .navigation()
        }
    }

    /**
     * Binds one package row, styled as an expired package: title and deadline use the hint colour,
     * and both the state label and the buy button are hidden.
     */
    private fun convert(helper: BaseViewHolder, item: OtaSimMyPkgBean, position: Int) {
        ULog.i("PacketAdapter OtaSimMyPkgBean , convert  item= $item")
        val vLine = helper.getView<View>(R.id.v_line)
        val vBottomLine = helper.getView<View>(R.id.listLine)
        val cardView = helper.getView<ConstraintLayout>(R.id.contentView)
        val tvTitle = helper.getView<TextView>(R.id.tvPacketTitle)
        val tvState = helper.getView<TextView>(R.id.tvState)
        val tvDeadline = helper.getView<TextView>(R.id.tvDeadline)
        val btnBuyPackage = helper.getView<TextView>(R.id.tv_sim_status)

        val salesQueryOtaSimSalesVO = item.salesData
        tvTitle.text = salesQueryOtaSimSalesVO?.goodsName

        tvTitle.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_hint_normal))
        tvState.text = mContext.getString(R.string.ui_personal_invalid)
        tvState.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_hint_normal))
        tvDeadline.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_hint_normal))
        tvDeadline.visibility = View.VISIBLE
        btnBuyPackage.visibility = View.GONE
        tvState.visibility = View.GONE

        // Runs only when salesData and expiryTime are both non-null; the value is taken as epoch
        // milliseconds and shown as the expire label, a colon, then the date in the default
        // format.
        item.salesData?.expiryTime?.toLong()?.apply {
            val revertTime = TimeUtils.millis2String(this, TimeUtils.getDefaultFormat())
            ULog.d("maintest expiryTime = $this,  revertTime = $revertTime")
            val builder = StringBuilder()
            builder.append(getApp().getString(R.string.ui_common_vpn_expire_date))
            builder.append(getApp().getString(R.string.ui_common_colon_remark))
            builder.append(
                TimeUtils.millis2String(
                    this, TimeUtils.getDefaultFormat()
                )
            )
            tvDeadline.text = builder
        }

        // Short-circuit evaluation keeps these lookups inside the list: position - 1 is read only
        // when position > 0, and position + 1 only when it is not the last index.
        val isFirst =
            position == 0 || getItemViewType(position - 1) != getItemViewType(position)
        val isEnd =
            position == itemCount - 1 || getItemViewType(position + 1) != getItemViewType(
                position
            )
        // Example with types [257, 257, 256]: position 0 is first but not last and gets the top
        // drawable, while position 1 is last of its run, because 256 follows, and gets the bottom
        // drawable.
        if (isFirst && isEnd) {
            // 如果第一项也是最后一项，则不显示分割线
            vLine.visibility = View.GONE
            vBottomLine.visibility = View.VISIBLE
            cardView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card)
        } else if (isFirst) {
            // 如果是第一项的最上面的分割线
            vLine.visibility = View.VISIBLE
            vBottomLine.visibility = View.GONE
            cardView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
        } else if (isEnd) {
            // 如果是最后一项的最下面的分割线
            vLine.visibility = View.GONE
            vBottomLine.visibility = View.VISIBLE
            cardView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_bottom)
        } else {
            vLine.visibility = View.VISIBLE
            vBottomLine.visibility = View.GONE
            cardView.setBackgroundColor(
                SkinManager.getInstance().getColor(R.color.color_bg_card)
            )
        }
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter, or rows keep showing the
     * old data.
     */
    fun setNewData(data: List<OtaSimMyPkgBean>) {
        mData = data
    }

    /**
     * Rebinds every row through notifyDataSetChanged.
     */
    fun setDeviceOnline(isOline: Boolean?) {
        mOnLineData = isOline
        notifyDataSetChanged()
    }

    /**
     * Fixed to true here; a subclass may override it.
     */
    open val isConnectSuccess: Boolean
        get() = true

    override fun getItemViewType(position: Int): Int {
        return mData[position].viewType
    }

    /**
     * Stores the error for convertServiceEmpty and rebinds all rows, so a visible service error
     * row picks up the new description.
     */
    fun setErrorData(networkState: NetworkState?) {
        this.networkState = networkState
        notifyDataSetChanged()
    }
}
