/*
 * Fills fixed-width recommended-goods cards, each with a name, a validity or flow-period label, a
 * price pair chosen by VIP, auto-renew and discount rules, a corner badge and a background picked
 * by goods type. Data goes from the `data` list through `onBindViewHolder` into the views that
 * `RecommendHolder` looks up once. A tap logs a click event using the price as shown on the card,
 * then opens the goods detail route with the bean passed as `toSalesBean()`. Assigning `data` does
 * not notify the adapter, so the caller has to refresh it.
 */
package com.ixvonia.ui.main.home.recommend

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
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.TextTypeUtil
import org.json.JSONArray
import org.json.JSONObject

class RecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class RecommendHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName : TextView = itemView.findViewById(R.id.tv_name)
        val tvLabel : TextView = itemView.findViewById(R.id.tv_label)
        val tvPrice : TextView = itemView.findViewById(R.id.tv_price)
        val tvOriginalPrice : TextView = itemView.findViewById(R.id.tv_original_price)
        val ivSale : ImageView = itemView.findViewById(R.id.iv_sale)
        val imgCardType : ImageView = itemView.findViewById(R.id.img_card_type)
        val layoutVipPrice : LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        val tvVipPrice : TextView = itemView.findViewById(R.id.tv_vip_price)

        init {
            itemView.layoutParams.let {
                // Each card is four ninths of the screen width; on a 1080 px screen that is 480
                // px. This relies on the view being inflated with a parent so it has layout
                // params.
                it.width = ScreenUtils.getScreenWidth() * 4 / 9
            }
        }
    }
    /**
     * Null counts as an empty list, because `getItemCount` then returns 0.
     */
    var data : List<RecommendGoodsBean>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_item_goods, parent, false)
        return RecommendHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position always falls inside the list, because `getItemCount` reads the same list.
        val bean = if (data != null) data!![position] else null
        bean?.let {
            val realHolder = holder as RecommendHolder
            realHolder.tvName.text = it.goodsName
            realHolder.tvName.maxLines = 3
            // 区分流量和全球
            var validityString: String? = null
            // PKAG goods, multi-region goods and the single "ALL" region get a validity string;
            // any other goods get the flow period unit. For example, ["FR","DE"] gives validity,
            // while ["FR"] or a null list gives the flow period.
            if (it.goodsType == "PKAG") {
                validityString = GoodsUtil.getValidityString(bean.toSalesBean())
            } else {
                val iso2List = bean.iso2List
                if ((iso2List?.size ?: 0) > 1) {
                    validityString = GoodsUtil.getValidityString(bean.toSalesBean())
                } else if (iso2List?.size == 1 && iso2List[0] == "ALL") {
                    validityString = GoodsUtil.getValidityString(bean.toSalesBean())
                } else {
                    validityString = GoodsUtil.getFlowPeriodUnit(bean.toSalesBean())
                }
            }

            // INVISIBLE rather than GONE keeps the label's space, so cards with and without a
            // label keep the same layout.
            if (validityString.isNullOrEmpty()) {
                realHolder.tvLabel.visibility = View.INVISIBLE
            } else {
                realHolder.tvLabel.visibility = View.VISIBLE
                realHolder.tvLabel.text = validityString
            }

            // Prices are held in hundredths and divided by 100, so 1999 becomes 19.99; a null
            // goods price shows as 0.
            val goodsPrice = PriceUtil.formatCurrencyTypePrice(
                (it.goodsPrice ?: 0.toDouble()) / 100,
                it.currencyType
            )
            val discountPrice = it.discountPrice?.let { disPrice ->
                PriceUtil.formatCurrencyTypePrice(disPrice / 100,it.currencyType)
            }
            // With no discount price, the main price slot falls back to the full goods price.
            val finalDiscountPrice = discountPrice ?: goodsPrice
            realHolder.tvPrice.typeface = TextTypeUtil.typefaceDIN
            // The flag is ORed in, so rebinding a recycled holder leaves the strike-through flag
            // set exactly once.
            realHolder.tvOriginalPrice.paint.flags = realHolder.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            realHolder.tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN
            // VIP cards put the full price in the main slot and any discount in the separate VIP
            // layout, never as a struck-through price.
            if (it.vipAct == "1") {
                // VIP
                realHolder.tvPrice.text = goodsPrice
                if (discountPrice != null) {
                    realHolder.layoutVipPrice.visibility = View.VISIBLE
                    realHolder.tvOriginalPrice.visibility = View.GONE
                    realHolder.tvVipPrice.text = discountPrice
                } else {
                    realHolder.layoutVipPrice.visibility = View.GONE
                    realHolder.tvOriginalPrice.visibility = View.GONE
                }
            } else {
                realHolder.layoutVipPrice.visibility = View.GONE
                // The auto-renew path needs pay agreement flag "1" and an auto-renew activity
                // code.
                if (TextUtils.equals(bean.payAgreeFlag, "1") && bean.deductionInfo != null &&
                    bean.deductionInfo?.autoRenewActCode != null) {
                    // 自动续费首期价
                    val autoRenewFirstPrice = bean.deductionInfo?.autoRenewFirstPrice ?: 0.toDouble()
                    if (autoRenewFirstPrice > 0) {
                        if ((bean.discountPrice ?: 0.toDouble()) > 0) {
                            // Shows the lower of the first-period price and the discount. For
                            // example, a first price of 500 and a discount of 800 show 5.00, with
                            // the full price struck through.
                            realHolder.tvPrice.text = PriceUtil.formatCurrencyTypePrice(minOf(autoRenewFirstPrice,bean.discountPrice ?: 0.toDouble()) / 100,bean.currencyType)
                        } else {
                            realHolder.tvPrice.text = PriceUtil.formatCurrencyTypePrice(autoRenewFirstPrice/100,bean.currencyType)
                        }
                        realHolder.tvOriginalPrice.visibility = View.VISIBLE
                        realHolder.tvOriginalPrice.text = goodsPrice
                    } else {
                        // A first-period price of zero or less drops back to the plain final price
                        // and hides the struck-through price.
                        realHolder.tvPrice.text = finalDiscountPrice
                        realHolder.tvOriginalPrice.visibility = View.GONE
                    }
                } else {
                    realHolder.tvPrice.text = finalDiscountPrice
                    if (discountPrice != null) {
                        realHolder.tvOriginalPrice.visibility = View.VISIBLE
                        realHolder.tvOriginalPrice.text = goodsPrice
                    } else {
                        realHolder.tvOriginalPrice.visibility = View.GONE
                    }
                }
            }


            // The click handler is set again on every bind and captures `position` at bind time,
            // so `click_position` is that position plus one.
            ClickUtils.applySingleDebouncing(holder.itemView) { _ ->
                val json = JSONObject()
                val price = realHolder.tvPrice.text
                // Takes the price text after the first occurrence of the currency code. For
                // example, "USD 19.99" with currency "USD" gives "19.99". A null currency uses the
                // whole text. What remains must parse as a Double for `order_amount`.
                val priceStr = price.subSequence(
                    realHolder.tvPrice.text.indexOf(
                        it.currencyType ?: "",
                        0
                    ) + (it.currencyType ?: "").length, price.length
                ).trim().toString()
                val arr = JSONArray()
                it.iso2List?.forEach { code ->
                    arr.put(code)
                }
                json.put("iso2_list", arr)
                json.put("goods_id", it.goodsId)
                json.put("goods_name", it.goodsName)
                json.put("order_amount", priceStr.toDouble())
                json.put("currency_type", it.currencyType)
                json.put("click_position", position + 1)
                // The statistics event is recorded before navigation starts.
                StatisticsManagerImpl().track("RecommendAreaClick", json)

                ARouter.getInstance().build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                    .withParcelable("sales", it.toSalesBean()).navigation()
            }

            // 打角标
            var saleUrl = if (it.cornerMark != null) {
                // For auto-renew goods the corner mark map is keyed by the auto-renew activity
                // code; for other goods it is keyed by the promotion activity code.
                val autoRenewActCode = it.deductionInfo?.autoRenewActCode
                if (TextUtils.equals(bean.payAgreeFlag, "1") && bean.deductionInfo != null && autoRenewActCode != null) {
                    it.cornerMark!![autoRenewActCode]
                } else {
                    it.cornerMark!![it.promotionActivityCode]
                }
            } else {
                null
            }
            // When the corner mark gives no URL, the first icon's value is used instead.
            if (saleUrl.isNullOrEmpty() && it.iconInfos != null && it.iconInfos?.isNotEmpty() == true) {
                saleUrl = it.iconInfos!!.first().attrValue
            }

            // Visibility is set in both branches, so a recycled holder never keeps the previous
            // item's badge.
            if (saleUrl.isNullOrEmpty()) {
                realHolder.ivSale.visibility = View.GONE
            } else {
                realHolder.ivSale.visibility = View.VISIBLE
                GlideUtil.loadImage(realHolder.ivSale, saleUrl,realHolder.itemView)
            }

            val type = it.goodsType
            // Every type other than PKAG uses the DISC background.
            var cardId = R.drawable.main_bg_disc_item_card
            when(type) {
                "PKAG" -> {
                    cardId = R.drawable.main_bg_pkag_item_card
                }
                "DISC" -> {
                    cardId = R.drawable.main_bg_disc_item_card
                }
                else -> {
                    cardId = R.drawable.main_bg_disc_item_card
                }
            }
            realHolder.imgCardType.setImageResource(cardId)
        }
    }
}
