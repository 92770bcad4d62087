/*
 * Renders a list for one OTA SIM card: either an empty placeholder with an add button, or goods
 * rows that each wrap a SalesBean. Callers fill the public data list and set otaSimInfo. Each
 * entry's viewType picks the layout in onCreateViewHolder, and onBindViewHolder sends the entry to
 * convertEmpty or convert. convert works out which price to show from the base, discount, VIP and
 * auto-renew fields, then rebuilds the tag strip and sets a click that routes to goods detail with
 * the bean and otaSimInfo. The adapter never calls notify itself, so whoever changes data must do
 * so.
 */
package com.ixvonia.ui.personal.card.detail

import android.content.Context
import android.graphics.Paint
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.UiPersonalViewOtaSimDetailItemBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils

class OtaSimDetailAdapter(val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val TYPE_NET = 1
        const val TYPE_SALES = 2
        const val TYPE_NO_DATA = 3
    }

    /**
     * getItemViewType returns each entry's own viewType unchanged, and only TYPE_EMPTY is tested
     * for. Any other value gets a goods row.
     */
    object ViewType {
        const val TYPE_EMPTY = 0     // 空列表
        const val TYPE_NORMAL = 1    // 普通商品
    }

    /**
     * Each entry supplies a viewType and a data payload. For goods rows the payload is cast to
     * SalesBean in convert, so anything else there would fail the cast.
     */
    val data: ArrayList<OtaSimGoodsBean> = ArrayList()
    /**
     * Sent as the "sim_iccid" extra when a goods row is clicked. A null value passes through as a
     * null Parcelable.
     */
    var otaSimInfo: OtaSimBean? = null
    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every type other than TYPE_EMPTY gets a GoodsViewHolder. convert casts the holder back to
     * that class, so this mapping and onBindViewHolder must agree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == ViewType.TYPE_EMPTY) {
            val emptyView = LayoutInflater.from(parent.context).inflate(R.layout.ui_personal_view_ota_sim_card_empty_list, parent, false)
            return BaseViewHolder(emptyView)
        } else {
            val binding = UiPersonalViewOtaSimDetailItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.ui_personal_view_ota_sim_detail_item, parent, false))
            return GoodsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        if (getItemViewType(position) == ViewType.TYPE_EMPTY) {
            convertEmpty(holder)
        } else {
            convert(holder, item.data, position)
        }
    }

    private fun convert(holder: BaseViewHolder, bean: Any?, position: Int) {
        ULog.i("SalesBean convert  bean = $bean  position= $position")

        val goodsHolder = holder as GoodsViewHolder
        // A row with no bean hides its content, clears the click listener and returns.
        if (bean == null) {
            goodsHolder.tvGoodsName.visibility = View.GONE
            goodsHolder.tagView.visibility = View.GONE
            goodsHolder.rlContent.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            return
        } else {
            val salesBean = bean as SalesBean
            goodsHolder.tvGoodsName.visibility = View.VISIBLE
            goodsHolder.rlContent.visibility = View.VISIBLE
            // One params object is shared by every tag added to this row, so each tag gets the
            // same pixel margins.
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = 10
            params.leftMargin = 5
            params.rightMargin = 5

            // Stroking the filled glyphs with a 1.2 px outline gives the name a bold look without
            // changing the typeface.
            goodsHolder.tvGoodsName.paint.style = Paint.Style.FILL_AND_STROKE//设置填充样式
            goodsHolder.tvGoodsName.paint.strokeWidth = 1.2f//设置轮廓宽度
            goodsHolder.tvGoodsName.text = salesBean.goodsName

            // Prices are stored in hundredths and divided by 100 before formatting: goodsPrice
            // 1990 shows as 19.90 in the bean's currency. A null price shows as 0.
            val priceStr: String = PriceUtil.formatCurrencyTypePrice(price = (salesBean.goodsPrice ?: 0.0) / 100, currencyType = salesBean.currencyType)
            // Despite its name, this holds the formatted discount price. It is null only when
            // discountPrice is null, and the shown price prefers it over the base price.
            val originalPriceStr: String? = salesBean.discountPrice?.let {
                PriceUtil.formatCurrencyTypePrice(price = it.toDouble() / 100, currencyType = salesBean.currencyType)
            }
            var showPriceStr = originalPriceStr ?: priceStr
            val isVipPrice = salesBean.vipAct == "1"
            // Auto-renew pricing applies only when payAgreeFlag is "1" and an auto-renew activity
            // code exists.
            val hasRenewPriceInAutoRenew = salesBean.payAgreeFlag == "1" &&
                salesBean.deductionInfo?.autoRenewActCode != null
            // 自动续费商品取首期价格作为最低价
            val autoRenewLowPrice = if (hasRenewPriceInAutoRenew) {
                salesBean.deductionInfo?.autoRenewFirstPrice ?: 0.0
            } else {
                0.0
            }
            // With discountPrice 1500 and autoRenewFirstPrice 990, the row shows 9.90. A first
            // price of 2000 is capped to 15.00. A first price of 0 falls back to the discount or
            // base price.
            val isUseRenewLowPrice = hasRenewPriceInAutoRenew && autoRenewLowPrice > 0.0
            //显示vip价格的话显示原价
            if (isVipPrice) {
                showPriceStr = priceStr
            }else if (isUseRenewLowPrice) {
                showPriceStr = if ((salesBean.discountPrice ?: 0.0) > 0.0) {
                    val originalPrice = salesBean.discountPrice ?: 0.0
                    PriceUtil.formatCurrencyTypePrice(
                        price = autoRenewLowPrice.coerceAtMost(originalPrice) / 100,  // 不超过折扣价
                        currencyType = salesBean.currencyType
                    )
                } else {
                    PriceUtil.formatCurrencyTypePrice(price = autoRenewLowPrice / 100, currencyType = salesBean.currencyType)
                }
            }
            // OR-ing the flag in is idempotent, so a recycled holder can rebind without harm.
            goodsHolder.tvOriginalPrice.paint.flags = goodsHolder.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // This visibility is computed only as a signal for the price format chosen below. The
            // auto-renew branch shows it whenever the first price is positive, even when that
            // equals the base price.
            if (isVipPrice) {
                goodsHolder.tvOriginalPrice.visibility = View.GONE
            } else if (hasRenewPriceInAutoRenew) {//自动续费商品
                if (autoRenewLowPrice > 0.0) {
                    goodsHolder.tvOriginalPrice.visibility = View.VISIBLE
                    goodsHolder.tvOriginalPrice.text = priceStr
                } else {
                    goodsHolder.tvOriginalPrice.visibility = View.GONE
                }
            } else if (originalPriceStr != null && priceStr != showPriceStr) {
                goodsHolder.tvOriginalPrice.visibility = View.VISIBLE
                goodsHolder.tvOriginalPrice.text = priceStr
            } else {
                goodsHolder.tvOriginalPrice.visibility = View.GONE
            }
            // 如果显示原价，价格需要拼接上涨标预览
            if (goodsHolder.tvOriginalPrice.visibility == View.VISIBLE) {
                // The second span is a fixed string from resources, drawn at 10 dp after the
                // price.
                SpanUtils.with(goodsHolder.tvPrice)
                    .append(showPriceStr)
                    .append(mContext.getString(R.string.ui_common_price_rise))
                    .setFontSize(10, true)
                    .create()
            } else {
                goodsHolder.tvPrice.text = showPriceStr
            }

            goodsHolder.tvOriginalPrice.visibility = View.GONE//价格栏只展示一个显眼的价格
            // A VIP row keeps the base price in tvPrice and puts the discount price in a separate
            // VIP frame. The frame shows only when both exist.
            goodsHolder.flVipPrice.visibility = if (isVipPrice && originalPriceStr != null) View.VISIBLE else View.GONE
            if (isVipPrice && originalPriceStr != null) goodsHolder.tvVipPrice.text = originalPriceStr
            // Holders are recycled, so old tags must be cleared or they pile up across binds.
            goodsHolder.tagView.removeAllViews()
            var hasReplace = false
            // Only the map's values are used; keys are ignored. Each non-empty value becomes an
            // orange tag, and any such tag suppresses the remark fallback.
            salesBean.actTags?.apply {
                LinkedHashMap(this).apply {
                    this.forEach { (_, name) ->
                        if (name.isNotEmpty()) {
                            addYellowTag(goodsHolder, name, params)
                            hasReplace = true
                        }
                    }
                }
            }
            // The fallback draws every value of every extension attribute whose code is
            // "detailRemark".
            if (!hasReplace) {
                salesBean.extendValVos?.forEach() { vo ->
                    if (vo.attrCode == "detailRemark") {
                        vo.attrValueList?.forEach { name ->
                            addYellowTag(goodsHolder, name, params)
                        }
                    }
                }
            }
            var leftTag: String? = null
            // PKAG goods get a validity text. Other goods get a flow-size text only when GoodsUtil
            // allows it from the extension values.
            if (salesBean.goodsType == "PKAG") {
                leftTag = GoodsUtil.getValidityString(salesBean)
            } else if (GoodsUtil.isShowFlowSize(salesBean.extendValVos)) {
                leftTag = GoodsUtil.getFlowPeriodUnit(salesBean)
            }
            // The gray tag is added after the orange ones, so it always sits last in the strip.
            if (!leftTag.isNullOrEmpty()) {
                val tag = TextView(holder.itemView.context)
                tag.text = leftTag
                tag.textSize = 10f
                tag.setSingleLine()
                tag.ellipsize = TextUtils.TruncateAt.valueOf("END")
                tag.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_tag_normal))
                tag.background = SkinManager.getInstance().getDrawable(R.drawable.comm_bg_tag_gray)
                tag.setPaddingRelative(15, 5, 15, 5)
                goodsHolder.tagView.addView(tag, params)
            }
            // Hiding an empty strip keeps its margins from leaving a gap in the row.
            goodsHolder.tagView.visibility = if (goodsHolder.tagView.childCount <= 0) View.GONE else View.VISIBLE
        }
        // Only bound rows with a non-null bean reach this, since the null branch returns early
        // after clearing the listener. The bean itself is passed as a Parcelable.
        holder.itemView.setOnClickListener({
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                .withParcelable("sales", bean as Parcelable)
                .withParcelable("sim_iccid", otaSimInfo as Parcelable?)
                .withBoolean("is_support_skin", false)
                .withBoolean("is_detail_jump", true)
                .withString("view_referrer", "OtaSimDetail")
                .navigation()
        })
    }

    /**
     * The empty row's button opens the scan screen with scan_type "OTA_SIM".
     */
    private fun convertEmpty(holder: BaseViewHolder) {
        val tvAddBtn = holder.getView<TextView>(R.id.btn_add_ota_sim)
        tvAddBtn.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().myRouteManager.commonScanActivity)
                .withString("scan_type", "OTA_SIM")
                .navigation()
        }
    }


    /**
     * Null or empty names add nothing. Each tag is single-line, ellipsized at the end, with white
     * text on an orange background.
     */
    private fun addYellowTag(holder: GoodsViewHolder, name: String?, lp: ViewGroup.MarginLayoutParams) {
        if (!name.isNullOrEmpty()) {
            val tag = TextView(holder.itemView.context)
            tag.text = name
            tag.textSize = 10f
            tag.setSingleLine()
            tag.ellipsize = TextUtils.TruncateAt.valueOf("END")
            tag.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_white_1))
            tag.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.comm_bg_tag_orange)
            tag.setPaddingRelative(15, 5, 15, 5)
            holder.tagView.addView(tag, lp)
        }
    }

    /**
     * Caches the binding's views so convert can reach them by name without repeated lookups.
     */
    inner class GoodsViewHolder(val binding: UiPersonalViewOtaSimDetailItemBinding) :
        BaseViewHolder(binding.root) {
        var tvGoodsName = binding.tvGoodsName
        var tvOriginalPrice = binding.tvOriginalPrice
        var tvVipPrice = binding.tvVipPrice
        var tvPrice = binding.tvPrice

        var tagView = binding.tagView
        var rlContent = binding.rlContent
        var flVipPrice = binding.flVipPrice
    }
}
