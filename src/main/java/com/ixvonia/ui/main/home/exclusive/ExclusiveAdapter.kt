/*
 * Binds a list of exclusive goods to horizontal cards in a RecyclerView. Each card shows the name,
 * a price line chosen from the regular, discount, VIP and auto-renew first-period prices, a sale
 * badge for the current language and a background by goods type. Assigning data does not notify
 * the adapter, so callers must do that themselves. A debounced tap sends a DiscountAreaClick
 * statistics event built from the goods and the shown price text, then routes to the goods detail
 * screen with the goods converted to a sales bean.
 */
package com.ixvonia.ui.main.home.exclusive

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
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.TextTypeUtil

import org.json.JSONArray
import org.json.JSONObject

class ExclusiveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<ExclusiveGoodsBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_item_goods,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list shows no cards.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.get(position)?.let {
            // The cast holds because onCreateViewHolder only ever creates RecommendHolder.
            holder as RecommendHolder
            holder.tvName.text = it.goodsName
            // The label is INVISIBLE on every path below, so it keeps its layout space while
            // hidden.
            holder.tvLabel.visibility = View.INVISIBLE
            val iso2Count = it.iso2List?.size ?: 0
            // Goods with several regions, or a single "ALL" region, allow three title lines; goods
            // with one specific region or no list allow two.
            if (iso2Count > 1) {
                holder.tvName.maxLines = 3
                holder.tvLabel.visibility = View.INVISIBLE
            } else if (it.iso2List?.size == 1 && it.iso2List?.get(0) == "ALL") {
                holder.tvName.maxLines = 3
                holder.tvLabel.visibility = View.INVISIBLE
            } else {
                holder.tvName.maxLines = 2
            }
            // Prices are divided by 100 before formatting, so a goodsPrice of 1999 formats as
            // 19.99, and a null price formats as zero.
            val priceUsdStr = PriceUtil.formatCurrencyTypePrice(
                ((it.goodsPrice?:0.0) / 100), it.currencyType
            )
            val priceUsdDiscount = it.discountPrice?.let { vipPrice ->
                PriceUtil.formatCurrencyTypePrice(((vipPrice ).div(100.0)), it.currencyType)
            }
            // Without a discount price, the shown price falls back to the regular one.
            val discountPrice = priceUsdDiscount ?: priceUsdStr
            holder.tvPrice.typeface = TextTypeUtil.typefaceDIN

            // OR-ing the flag keeps the existing paint flags and adds a strike-through for the
            // crossed-out original price.
            holder.tvOriginalPrice.paint.flags = holder.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN

            when {
                // VIP goods keep the regular price as the main text and never show the crossed-out
                // price.
                it.vipAct == "1" -> {
                    // VIP goods: regular price plus a separate VIP price
                    holder.tvPrice.text = priceUsdStr
                    if (priceUsdDiscount != null) {
                        holder.layoutVipPrice.visibility = View.VISIBLE
                        holder.tvOriginalPrice.visibility = View.GONE
                        holder.tvVipPrice.text = priceUsdDiscount
                    } else {
                        holder.layoutVipPrice.visibility = View.GONE
                        holder.tvOriginalPrice.visibility = View.GONE
                    }
                }
                else -> {
                    holder.layoutVipPrice.visibility = View.GONE
                    // auto-renewal goods may show the first-period price
                    if (TextUtils.equals(it.payAgreeFlag, "1") && it.deductionInfo != null) {
                        val activityCode = it.deductionInfo?.autoRenewActCode
                        if (activityCode != null){
                            val deductionPrice = it.deductionInfo?.autoRenewFirstPrice ?: 0.0
                            if ( deductionPrice > 0) {
                                val goodsPrice = it.discountPrice ?: 0.0
                                // show the lower of first-period price and discount price
                                holder.tvPrice.text = if (goodsPrice > 0) {
                                    // Takes the smaller value, in hundredths: a first-period price
                                    // of 500 with a discount of 800 shows 5.00, and 900 with 800
                                    // shows 8.00.
                                    val lastPrice = deductionPrice.coerceAtMost(it.discountPrice ?: 0.0)
                                    PriceUtil.formatCurrencyTypePrice(lastPrice / 100.0, it.currencyType)
                                } else {
                                    val lastPrice = deductionPrice
                                    PriceUtil.formatCurrencyTypePrice(lastPrice / 100.0, it.currencyType)
                                }
                                // Here the crossed-out price is the regular price, even when no
                                // discount exists.
                                holder.tvOriginalPrice.visibility = View.VISIBLE
                                holder.tvOriginalPrice.text = priceUsdStr
                            } else {
                                holder.tvPrice.text = discountPrice
                                // On this path the crossed-out price stays hidden even if a
                                // discount exists.
                                holder.tvOriginalPrice.visibility = View.GONE
                            }
                        } else {
                            holder.tvPrice.text = discountPrice
                            if (priceUsdDiscount != null) {
                                holder.tvOriginalPrice.visibility = View.VISIBLE
                                holder.tvOriginalPrice.text = priceUsdStr
                            } else holder.tvOriginalPrice.visibility = View.GONE
                        }
                    } else {
                        holder.tvPrice.text = discountPrice
                        if (priceUsdDiscount != null) {
                            holder.tvOriginalPrice.visibility = View.VISIBLE
                            holder.tvOriginalPrice.text = priceUsdStr
                        } else holder.tvOriginalPrice.visibility = View.GONE
                    }
                }
            }

            // The debounce lets rapid taps fire only one event and one navigation. The lambda
            // captures the item and position from this bind.
            ClickUtils.applySingleDebouncing(holder.itemView) { _ ->
                val jsonObject =  JSONObject()
                val iso2ListJson =  JSONArray()
                it.iso2List?.forEach { iso2 ->
                    iso2ListJson.put(iso2)
                }
                jsonObject.put("iso2_list",iso2ListJson)
                jsonObject.put("goods_id",it.goodsId)
                jsonObject.put("goods_name",it.goodsName)
                // amount is the shown price text without the currency prefix
                jsonObject.put("order_amount",(holder as RecommendHolder).tvPrice.text.subSequence((holder as RecommendHolder).tvPrice.text.indexOf(it.currencyType ?:"",0,false) + (it.currencyType?:"").length,(holder as RecommendHolder).tvPrice.text.length).trim().toString().toDouble())
                jsonObject.put("currency_type",it.currencyType)
                // The reported position is one-based.
                jsonObject.put("click_position",position+1)
                StatisticsManagerImpl().track("DiscountAreaClick", jsonObject)
                // Navigation runs after tracking, through the route registered on the
                // application's route manager.
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.goodsDetailActivity)
                    .withParcelable("sales", it.toSalesBean()).navigation()
            }
            holder.ivSale.visibility = View.VISIBLE
            // zh-CN and zh-TW get their own badges; every other language gets the English one.
            when (RequestUtil.getLangType()) {
                "zh-CN" -> {
                    holder.ivSale.setImageResource(R.drawable.common_icon_exclusive_goods_cn)
                }
                "zh-TW" -> {
                    holder.ivSale.setImageResource(R.drawable.common_icon_exclusive_goods_tw)
                }
                else -> holder.ivSale.setImageResource(R.drawable.common_icon_exclusive_goods_en)
            }
            // Only "PKAG" gets its own background; "DISC" and any other type share the DISC card.
            val cardType = when (it.goodsType) {
                "PKAG" -> {
                    R.drawable.main_bg_pkag_item_card
                }
                "DISC" -> {
                    R.drawable.main_bg_disc_item_card
                }
                else -> R.drawable.main_bg_disc_item_card
            }
            holder.imgCardType.setImageResource(cardType)
        }
    }

    class RecommendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_original_price)
        val ivSale: ImageView = itemView.findViewById(R.id.iv_sale)
        val imgCardType: ImageView = itemView.findViewById(R.id.img_card_type)
        val layoutVipPrice: LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        val tvVipPrice: TextView = itemView.findViewById(R.id.tv_vip_price)

        init {
            // Each card is four ninths of the screen width, e.g. 480 px on a 1080 px screen, about
            // 2.25 cards before gaps. Multiplying before dividing keeps the integer result from
            // losing precision.
            itemView.layoutParams.width = ScreenUtils.getScreenWidth() * 4 / 9
        }
    }

}
