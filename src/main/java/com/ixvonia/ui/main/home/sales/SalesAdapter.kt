/*
 * Turns a list of sales goods into fixed-width cards. Each card shows a validity label, a name, a
 * price with an optional struck-through price or VIP price, an optional corner icon and a
 * background chosen by goods type. onBindViewHolder reads the current data list at each position
 * and picks texts from the goods type, the country list, a device check, the VIP flag and the
 * auto-renew deduction info. A tap on a card is debounced, sends a tracking event with the shown
 * price and opens the goods detail screen with the bean. Assigning data does not notify the
 * adapter, so the caller has to trigger a refresh.
 */
package com.ixvonia.ui.main.home.sales

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.TextTypeUtil
import org.json.JSONArray
import org.json.JSONObject

class SalesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as an empty list, so getItemCount returns 0 until a list is assigned.
     */
    var data: List<SalesBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.main_item_goods, parent, false)
        return SalesHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sales = data?.get(position)
        if (sales != null) {
            holder as SalesHolder
            // The label is chosen like this: PKAG goods always use the validity string. For other
            // goods, a country list such as ["CN","JP"] or ["ALL"] also uses the validity string.
            // A single country, or a null list (size 0), uses the flow period unit instead.
            val validityString = when (sales.goodsType) {
                "PKAG" -> GoodsUtil.getValidityString(sales)
                else -> {
                    // && binds tighter than ||, so this reads as size > 1, or exactly one entry
                    // that equals "ALL".
                    if ((sales.iso2List?.size ?: 0) > 1 || sales.iso2List?.size == 1 && sales.iso2List?.get(
                            0
                        ) == "ALL"
                    ) {
                        GoodsUtil.getValidityString(sales)
                    } else {
                        GoodsUtil.getFlowPeriodUnit(sales)
                    }
                }
            }
            if (validityString.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the label's space in the layout, so cards with
                // and without a label keep the same shape.
                holder.tvLabel.visibility = View.INVISIBLE
            } else {
                holder.tvLabel.visibility = View.VISIBLE
                holder.tvLabel.text = validityString
            }
            // On any device other than the one checked here, the name is always goodsName in at
            // most two lines.
            if (!DeviceUtil.isLansatra()) {
                holder.tvName.text = sales.goodsName
                holder.tvName.maxLines = 2
            } else {
                // Multi-country goods get a three-line name and no label, which overrides the
                // label visibility set just above.
                if ((sales.iso2List?.size ?: 0) > 1 || sales.iso2List?.size == 1 && sales.iso2List?.get(
                        0
                    ) == "ALL"
                ) {
                    holder.tvName.text = sales.goodsName
                    holder.tvName.maxLines = 3
                    holder.tvLabel.visibility = View.INVISIBLE
                } else {
                    holder.tvName.maxLines = 2
                    // For single-country goods, DISC names are replaced by a type string taken
                    // from the package priority, and PKAG names by the formatted flow amount.
                    when (sales.goodsType) {
                        "DISC" -> {
                            when (GoodsUtil.getCxPackagePriority(sales)) {
                                GoodsUtil.CX_TYPE.BT -> {
                                    holder.tvName.text = holder.itemView.context.resources
                                        .getString(R.string.ui_main_package_type_bt)
                                }
                                GoodsUtil.CX_TYPE.BY_DAYS,
                                GoodsUtil.CX_TYPE.BY_MONTHS,
                                GoodsUtil.CX_TYPE.BY_LX -> {
                                    holder.tvName.text = holder.itemView.context.resources
                                        .getString(R.string.ui_main_package_type_by)
                                }
                                GoodsUtil.CX_TYPE.BN -> {
                                    holder.tvName.text = holder.itemView.context.resources
                                        .getString(R.string.ui_main_package_type_bn)
                                }
                                else -> {
                                    holder.tvName.text = sales.goodsName
                                }
                            }
                        }
                        "PKAG" -> {
                            holder.tvName.text =
                                NumberFormatUtil.flowFormat(GoodsUtil.getGoodVoFlowByte(sales).toDouble())
                        }
                        else -> {
                            holder.tvName.text = sales.goodsName
                        }
                    }
                }
            }
            // Prices are stored in hundredths, so a goodsPrice of 1999 is shown as 19.99. A null
            // goodsPrice is shown as zero.
            val finalPriceStr =
                PriceUtil.formatCurrencyTypePrice((sales.goodsPrice ?: 0.0) / 100.0, sales.currencyType)
            val discountPriceStr =
                sales.discountPrice?.let { PriceUtil.formatCurrencyTypePrice(it / 100.0, sales.currencyType) }
            // This is the price shown in non-VIP cases: the discount when there is one, otherwise
            // the full price.
            val rrpPriceStr = discountPriceStr ?: finalPriceStr
            holder.tvPrice.typeface = TextTypeUtil.typefaceDIN
            // OR-ing the flag keeps the other paint flags, and repeating it on a recycled view has
            // no further effect.
            holder.tvOriginalPrice.paint.flags = holder.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN
            // VIP goods show the full price as the main price and the discount in the separate VIP
            // layout. The struck-through price stays hidden.
            if (sales.vipAct == "1") {
                holder.tvPrice.text = finalPriceStr
                if (discountPriceStr != null) {
                    holder.layoutVipPrice.visibility = View.VISIBLE
                    holder.tvOriginalPrice.visibility = View.GONE
                    holder.tvVipPrice.text = discountPriceStr
                } else {
                    holder.layoutVipPrice.visibility = View.GONE
                    holder.tvOriginalPrice.visibility = View.GONE
                }
            } else {
                holder.layoutVipPrice.visibility = View.GONE
                val autoRenewActCode = sales.deductionInfo?.autoRenewActCode
                // The auto-renew pricing applies only when payAgreeFlag is "1" and the deduction
                // info has an act code.
                if (sales.payAgreeFlag == "1" && sales.deductionInfo != null && autoRenewActCode != null) {
                    val autoRenewPrice = sales.deductionInfo?.autoRenewFirstPrice ?: 0.0
                    if (autoRenewPrice > 0.0) {
                        // The lower of the first auto-renew price and the discount is shown. For
                        // example, 500 against a discount of 800 shows 5.00, and 500 against 300
                        // shows 3.00. The full price is then struck through below.
                        if ((sales.discountPrice ?: 0.0) > 0.0) {
                            holder.tvPrice.text = PriceUtil.formatCurrencyTypePrice(
                                (autoRenewPrice.coerceAtMost(sales.discountPrice
                                    ?: 0.0)) / 100.0,
                                sales.currencyType
                            )
                        } else {
                            holder.tvPrice.text = PriceUtil.formatCurrencyTypePrice(autoRenewPrice / 100.0, sales.currencyType)
                        }
                        holder.tvOriginalPrice.visibility = View.VISIBLE
                        holder.tvOriginalPrice.text = finalPriceStr
                    } else {
                        // A first auto-renew price that is zero or missing falls back to the
                        // normal price with no struck-through text.
                        holder.tvPrice.text = rrpPriceStr
                        holder.tvOriginalPrice.visibility = View.GONE
                    }
                } else {
                    // For an ordinary discount, the discount is the main price and the full price
                    // is shown struck through.
                    holder.tvPrice.text = rrpPriceStr
                    if (discountPriceStr != null) {
                        holder.tvOriginalPrice.visibility = View.VISIBLE
                        holder.tvOriginalPrice.text = finalPriceStr
                    } else {
                        holder.tvOriginalPrice.visibility = View.GONE
                    }
                }
            }
            // The listener captures this bind's sales and position. Because a recycled holder is
            // bound again, it always refers to the goods currently shown.
            ClickUtils.applySingleDebouncing(holder.itemView) {
                // The tracking label has one value for DISC goods and another for every other
                // type.
                val goodsType = if (sales.goodsType == "DISC") {
                    "畅享包"
                }else {
                    "普通包"
                }
                val params = JSONObject()
                val countryArr = JSONArray()
                sales.iso2List?.forEach {
                    countryArr.put(it)
                }
                params.put("iso2_list", countryArr)
                params.put("click_module", goodsType)
                params.put("goods_id", sales.goodsId)
                params.put("goods_name", sales.goodsName)
                // The amount is the displayed price text after the currency prefix
                params.put("order_amount", holder.tvPrice.text.subSequence(holder.tvPrice.text.indexOf(sales.currencyType.orEmpty()) + sales.currencyType.orEmpty().length, holder.tvPrice.text.length).toString().trim().toDouble())
                params.put("currency_type", sales.currencyType)
                params.put("page_name", "首页")
                // Reported 1-based, so the first card is position 1.
                params.put("click_position", position + 1)
                StatisticsManagerImpl().track(
                    "MainlandAreaClick",
                    params
                )
                // The detail screen gets the whole bean under the "sales" key. The route path
                // comes from the application's route manager.
                ARouter.getInstance()
                    .build(MyApplication.instance.getRouteManager().goodsDetailActivity)
                    .withParcelable("sales", sales)
                    .navigation()
            }
            // The corner icon is looked up in the cornerMark map. The key is the auto-renew act
            // code when the auto-renew conditions above hold, otherwise the promotion activity
            // code.
            var iconPath: String? = null
            sales.cornerMark?.let {
                val autoRenewActCode = sales.deductionInfo?.autoRenewActCode
                iconPath = if (sales.payAgreeFlag == "1" && sales.deductionInfo != null && autoRenewActCode != null) {
                    it[autoRenewActCode]
                }else {
                    it[sales.promotionActivityCode]
                }
            }
            // When the map gives nothing, the first icon info's value is used. If that is also
            // empty, the icon is hidden.
            if (iconPath.isNullOrEmpty() && !sales.iconInfos.isNullOrEmpty()) {
                iconPath = sales.iconInfos!!.first().attrValue
            }

            if (iconPath.isNullOrEmpty()) {
                holder.ivSale.visibility = View.GONE
            } else {
                holder.ivSale.visibility = View.VISIBLE
                GlideUtil.loadImage(holder.ivSale, iconPath, holder.itemView)
            }
            // Only PKAG has its own background. DISC and every other type share the DISC card
            // background.
            val image = when (sales.goodsType) {
                "PKAG" -> {
                    R.drawable.main_bg_pkag_item_card
                }
                "DISC" -> {
                    R.drawable.main_bg_disc_item_card
                }
                else -> {
                    R.drawable.main_bg_disc_item_card
                }
            }
            holder.imgCardType.setImageResource(image)
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_original_price)
        val ivSale: ImageView = itemView.findViewById(R.id.iv_sale)
        val imgCardType: ImageView = itemView.findViewById(R.id.img_card_type)

        val layoutVipPrice: LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        val tvVipPrice: TextView = itemView.findViewById(R.id.tv_vip_price)

        init {
            // Multiplying before dividing keeps integer precision: a 1080 px screen gives cards
            // 480 px wide. The width is set on the params created by inflating with the parent.
            itemView.layoutParams.width = (ScreenUtils.getScreenWidth() * 4 / 9)
        }
    }
}
