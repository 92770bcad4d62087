/*
 * Feeds a RecyclerView list of SalesBean rows that mixes title rows and goods cards, choosing each
 * row's layout from the bean's type field. onCreateViewHolder inflates the matching layout.
 * onBindViewHolder recomputes the view type for the position and passes the bean to TitleHolder or
 * SalesHolder. The adapter-wide couponData goes into every goods card bind, where it feeds the
 * displayed price and the parcel sent to the goods detail screen on click. Callers assign data and
 * couponData and must refresh the adapter themselves for changes to appear.
 */
package com.ixvonia.ui.main.promotion_goods

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import kotlin.math.max
import kotlin.math.min

class PromotionGoodsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty in getItemCount, so nothing is shown until a list is assigned.
     */
    var data: ArrayList<SalesBean>? = null
    /**
     * Shared by all goods rows and read only at bind time, so a new value reaches a row only when
     * that row is rebound.
     */
    var couponData: CouponData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder:RecyclerView.ViewHolder? = null
        // Type 0 inflates the title layout and type 1 the goods card; these are the values
        // getItemViewType returns for title beans and for the default.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_global_title, parent, false)
                holder = TitleHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_goods, parent, false)
                holder = SalesHolder(view)
            }
        }
        return holder!!
    }

    override fun getItemViewType(position: Int): Int {
        val bean = data?.get(position)
        // A null type falls back to 1, so beans without a type are drawn as goods cards.
        return bean?.type ?: 1
    }

    fun getItemData(position: Int): SalesBean? {
        return data?.get(position)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the bean, so the cast below matches the holder created for
        // this position as long as the bean there has not changed.
        when(getItemViewType(position)) {
            0 -> {
                (holder as TitleHolder).bind(getItemData(position))
            }
            1 -> {
                getItemData(position)?.let {
                    (holder as SalesHolder).bind(it,couponData)
                }
            }
        }
    }

    /**
     * Only stores the coupon and issues no notify call, so visible rows keep their old price until
     * the caller refreshes the adapter.
     */
    fun updateCouponData(couponData: CouponData?) {
        this.couponData = couponData
    }

    class SalesHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
        private val tvOriginalPrice = itemView.findViewById<TextView>(R.id.tv_original_price)
        private val ivSale = itemView.findViewById<ImageView>(R.id.iv_sale)
        private val imgCardType:ImageView = itemView.findViewById(R.id.img_card_type)
        private val layoutVipPrice: LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        private val tvVipPrice:TextView = itemView.findViewById(R.id.tv_vip_price)

        fun bind(salesBean: SalesBean, couponData: CouponData?) {
            // The listener is replaced on each bind, so it carries the current bean and coupon as
            // parcelables to the goods detail route, along with a fixed referrer string.
            itemView.setOnClickListener {
                ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().goodsDetailActivity)
                    .withParcelable("sales", salesBean)
                    .withParcelable("couponData", couponData)
                    .withString("view_referrer", "promotion_goods_detail")
                    .navigation()
            }
            // PKAG goods, goods with more than one iso2 entry, and goods whose only entry is "ALL"
            // get the validity string. Any other goods, such as a single specific code or a null
            // list, get the flow period unit.
            val valStr=if(salesBean.goodsType=="PKAG"){
                GoodsUtil.getValidityString(salesBean)
            }else{
                if((salesBean.iso2List?.size?:0)>1){
                    GoodsUtil.getValidityString(salesBean)
                }else if(salesBean.iso2List!=null&& salesBean.iso2List!!.size==1&& salesBean.iso2List!![0]== "ALL"){
                    GoodsUtil.getValidityString(salesBean)
                }else{
                    GoodsUtil.getFlowPeriodUnit(salesBean)
                }
            }
            if (valStr.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the label's space in the card.
                tvLabel.visibility = View.INVISIBLE
            }else{
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = valStr
            }
            //name 根据type决定名称
            if(!DeviceUtil.isLansatra()){
                tvName.text = salesBean.goodsName
                tvName.maxLines=2
            }else{
                if((salesBean.iso2List?.size?:0)>1){
                    tvName.text = salesBean.goodsName
                    tvName.maxLines=3
                    tvLabel.visibility = View.INVISIBLE
                }else if(salesBean.iso2List!=null&&salesBean.iso2List!!.size==1&&salesBean.iso2List!![0]==
                    "ALL"
                    ){
                    tvName.text = salesBean.goodsName
                    tvName.maxLines=3
                    tvLabel.visibility = View.INVISIBLE
                }else{
                    tvName.maxLines=2
                    // A priority is computed only for DISC goods. For other types it stays null,
                    // so no CX_TYPE branch matches and the name falls through to the PKAG volume
                    // text or to goodsName.
                    val priority= salesBean.goodsType?.let {
                        if(it== "DISC"){
                            GoodsUtil.getCxPackagePriority(salesBean)
                        }else{
                            null
                        }
                    }
                    if(priority== GoodsUtil.CX_TYPE.BT){
                        tvName.text =  itemView.context.resources.getString(R.string.ui_main_package_type_bt)
                    }else if(priority== GoodsUtil.CX_TYPE.BY_DAYS ||
                        priority== GoodsUtil.CX_TYPE.BY_MONTHS ||
                        priority== GoodsUtil.CX_TYPE.BY_LX){
                        tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_by)
                    }else if(priority== GoodsUtil.CX_TYPE.BN){
                        tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_bn)
                    }else if(salesBean.goodsType== "PKAG"){
                        // PKAG goods here show their data volume, formatted from the byte count,
                        // as the name.
                        val bytes = GoodsUtil.getGoodVoFlowByte(salesBean)
                        val flow =  NumberFormatUtil.flowFormat(
                            bytes.toDouble()
                        )
                        tvName.text = flow
                    }else{
                        tvName.text = salesBean.goodsName
                    }
                }
            }


            // Amounts are stored in hundredths and divided by 100 before formatting, so 1999 shows
            // as 19.99; a null goodsPrice becomes 0.
            val goodsPrice = salesBean.goodsPrice ?: 0.toDouble()
            val currencyType = salesBean.currencyType
            val goodPrice = goodsPrice / 100.toDouble()
            val price_4display =
                PriceUtil.formatCurrencyTypePrice(goodPrice, currencyType)
            val couponPrice = PriceUtil.calculateDiscountAmount(goodPrice,couponData)
            // The coupon result is clamped at zero, so a negative value is displayed as 0.
            val discount = max(couponPrice,0.0)
            // Falls back to goodsPrice when absent, so 800 gives 8.00. It is displayed only in the
            // vipAct branch.
            val discountPrice = ((salesBean.discountPrice?.toDouble()
                ?: goodsPrice) / 100.toDouble())
            val discount_4display = PriceUtil.formatCurrencyTypePrice(discount,currencyType)
            tvPrice.typeface = TextTypeUtil.typefaceDIN
            // OR-ing keeps the paint's other flags, and setting it again on a rebind leaves it
            // unchanged.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN
            // With vipAct "1" the main price is the full price, and the member box shows
            // discountPrice when one exists; the struck-through price is hidden either way.
            if(salesBean.vipAct == "1"){
                tvPrice.text = price_4display
                if (salesBean.discountPrice != null) {
                    layoutVipPrice.visibility = View.VISIBLE
                    tvOriginalPrice.visibility = View.GONE
                    tvVipPrice.text = PriceUtil.formatCurrencyTypePrice(discountPrice, currencyType )
                } else {
                    layoutVipPrice.visibility = View.GONE
                    tvOriginalPrice.visibility = View.GONE
                }
            }else{
                layoutVipPrice.visibility = View.GONE
                // Auto-renew pricing applies only when payAgreeFlag is "1" and deductionInfo
                // carries an autoRenewActCode.
                if (salesBean.payAgreeFlag == "1" && salesBean.deductionInfo?.autoRenewActCode != null) {
                    val autoRenewFirstPrice = salesBean.deductionInfo?.autoRenewFirstPrice?:0.00
                    if (autoRenewFirstPrice > 0.00) {
                        // A positive discountPrice caps the first-period price. With a first price
                        // of 500, a discountPrice of 800 shows 5.00 and a discountPrice of 300
                        // shows 3.00; the full price is then struck through beside it.
                        if ((salesBean.discountPrice?.toDouble()?:0.0) > 0.00) {
                            val autoRenewFirstPrice =
                                min(
                                    autoRenewFirstPrice,
                                    salesBean.discountPrice?.toDouble()?:0.00
                                )
                            // 自动续费首月优惠特殊处理
                            tvPrice.text = PriceUtil.formatCurrencyTypePrice(autoRenewFirstPrice / 100.00, currencyType )
                        }else {
                            tvPrice.text = PriceUtil.formatCurrencyTypePrice(autoRenewFirstPrice / 100.00, currencyType )
                        }
                        tvOriginalPrice.visibility = View.VISIBLE
                        tvOriginalPrice.text = price_4display
                    } else {
                        // With no positive first-period price, the card shows the coupon-adjusted
                        // price and no struck-through price.
                        tvPrice.text = discount_4display
                        tvOriginalPrice.visibility = View.GONE
                    }
                }else{

                    // Here the full price is struck through whenever a discountPrice exists.
                    if (salesBean.discountPrice != null) {
                        tvOriginalPrice.visibility = View.VISIBLE
                        tvOriginalPrice.text = price_4display
                    } else {
                        tvOriginalPrice.visibility = View.GONE
                    }

                    // LXCX goods with payAgreeFlag "1", either on the bean or in attrMap, show the
                    // full price; every other case shows the coupon-adjusted price.
                    if (salesBean.categoryCode == "LXCX") {
                        if (salesBean.payAgreeFlag == "1" || salesBean.attrMap?.payAgreeFlag == "1") {
                            tvPrice.text = price_4display
                        } else {
                            tvPrice.text = discount_4display
                        }
                    } else {
                        tvPrice.text = discount_4display
                    }
                }
            }

            // Looks up the icon in cornerMark using the auto-renew activity code when the
            // auto-renew conditions hold, and otherwise using promotionActivityCode; a missing key
            // gives null.
            var saleIcon = if (!salesBean.cornerMark.isNullOrEmpty()) {
                //展示第一次优惠折扣，而非原值
                if (TextUtils.equals(salesBean.payAgreeFlag, "1") && salesBean.deductionInfo != null && salesBean.deductionInfo!!.autoRenewActCode != null) {
                    salesBean.cornerMark!![salesBean.deductionInfo!!.autoRenewActCode!!]
                } else {
                    salesBean.cornerMark!![salesBean.promotionActivityCode]
                }
            } else {
                null
            }
            // When no corner mark matches, the attrValue of the first iconInfos entry is used
            // instead.
            if (saleIcon.isNullOrEmpty()) {
                if (!salesBean.iconInfos.isNullOrEmpty()) {
                    saleIcon = salesBean.iconInfos!!.first().attrValue
                }
            }
            if (!saleIcon.isNullOrEmpty()) {
                ivSale.visibility = View.VISIBLE
                GlideUtil.loadImage(ivSale, saleIcon, itemView)
            } else {
                // GONE, so a card without an icon gives that space back.
                ivSale.visibility = View.GONE
            }

            // PKAG has its own card background; DISC and every other or null goodsType share the
            // DISC background.
            val goodType = when(salesBean.goodsType){
                "PKAG"-> R.drawable.main_bg_pkag_item_card
                "DISC"-> R.drawable.main_bg_disc_item_card
                else->R.drawable.main_bg_disc_item_card
            }
            imgCardType.setImageResource(goodType)
        }
    }

    class TitleHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)

        fun bind(bean: SalesBean?) {
            // A null bean or title clears the header text.
            tvTitle.text = bean?.title
        }
    }
}
