/*
 * Shows a paged list of goods as cards under title rows, picking each row's layout from the item's
 * type field. The paging library feeds items compared through diffCallback, getItemViewType picks
 * the holder built in onCreateViewHolder, and onBindViewHolder hands the item to TitleHolder or
 * SalesHolder. SalesHolder fills in the name, the validity period, prices, a marketing badge and
 * the package-type artwork. Clicking a card sends an analytics event and then opens the goods
 * detail screen with the item converted by toSalesBean. Type 0 rows come from the title bean that
 * RegionViewModel puts in front of its list.
 */
package com.ixvonia.ui.main.global

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * 跨区域 适配器
 */
class RegionPagingAdapter :
    PagedListAdapter<RecommendGoodsBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item when goodsId matches, so the same goods with a changed price
         * is redrawn in place; contents are compared with ==, which calls the bean's equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RecommendGoodsBean>() {
            override fun areItemsTheSame(
                oldItem: RecommendGoodsBean,
                newItem: RecommendGoodsBean
            ): Boolean {
                return oldItem.goodsId == newItem.goodsId
            }

            override fun areContentsTheSame(
                oldItem: RecommendGoodsBean,
                newItem: RecommendGoodsBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view types 0 and 1 get a holder; any other value reaches the !! on null and throws
        // NullPointerException.
        return when (viewType) {
            0 -> {
                TitleHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_item_global_title, parent, false)
                )
            }
            1 -> {
                SalesHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_item_goods, parent, false)
                )
            }
            else -> null
        }!!
    }

    //type 0 代表 title
    //type 1 代表 item
    override fun getItemViewType(position: Int): Int {
        // A null item (a placeholder not yet loaded) or a null type falls back to 1, so such rows
        // get a goods card holder.
        return getItem(position)?.type ?: 1
    }

    fun getItemData(position: Int): RecommendGoodsBean? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The title row is bound even when the item is null, and then its text is set to null.
            0 -> (holder as TitleHolder).bind(getItemData(position))
            1 -> {
                val sales = getItemData(position)
                // A placeholder arrives here as type 1 with no data, so the holder keeps whatever
                // an earlier bind left in it.
                if (sales != null)
                    (holder as SalesHolder).bind(sales, position)
            }
        }
    }


    class SalesHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every bind, so bind sets each
         * visibility and text again for the item it now shows.
         */
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        private val tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_original_price)
        private val ivSale: ImageView = itemView.findViewById(R.id.iv_sale)
        private val imgCardType: ImageView = itemView.findViewById(R.id.img_card_type)
        private val imgCardTypeDisc: ImageView = itemView.findViewById(R.id.img_card_type_disc)
        private val layoutVipPrice: LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        private val tvVipPrice: TextView = itemView.findViewById(R.id.tv_vip_price)

        fun bind(salesBean: RecommendGoodsBean, position: Int) {
            // The listener is replaced on each bind and captures this salesBean and position, so a
            // recycled holder reports the item it currently shows; DISC goods get one click_module
            // value and every other goodsType gets the other.
            itemView.setOnClickListener {
                val clickModule =
                    if (salesBean.goodsType == "DISC") "畅享包" else "普通包"
                //神策埋点
                val jsonExtra = JSONObject()
                val jsonList = JSONArray()
                salesBean.iso2List?.forEach {
                    jsonList.put(it)
                }
                jsonExtra.put("iso2_list", jsonList)
                jsonExtra.put("click_module", clickModule)
                jsonExtra.put("goods_id", salesBean.goodsId)
                jsonExtra.put("goods_name", salesBean.goodsName)
                jsonExtra.put(
                    "order_amount",
                    tvPrice.text.subSequence(
                        tvPrice.text.indexOf(salesBean.currencyType ?: "") +
                                (salesBean.currencyType ?: "").length, tvPrice.text.length
                    ).toString().trim()
                        .toDouble()
                )
                jsonExtra.put("currency_type", salesBean.currencyType)
                jsonExtra.put("page_name", "跨区域列表页")
                jsonExtra.put("click_position", position)

                StatisticsManagerImpl().track("CrossRegionAreaClick", jsonExtra)

                //跳转详情
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                    .withParcelable("sales", salesBean.toSalesBean())
                    .navigation()
            }
            tvName.text = salesBean.goodsName
            val iso2List = salesBean.iso2List
            // Goods count as multi-country when they list more than one ISO2 code, or exactly one
            // that is "ALL". ["FR","DE"] and ["ALL"] qualify, while ["FR"] and null do not.
            // RegionViewModel selects rows with the same test.
            val isMultiCountryGoods = (iso2List?.size ?: 0) > 1 ||
                    (iso2List != null && iso2List.size == 1 && iso2List[0] == "ALL")
            // PKAG packages and multi-country goods show a validity string; all other goods show
            // the flow period unit.
            val validity = if (salesBean.goodsType == "PKAG" || isMultiCountryGoods) {
                GoodsUtil.getValidityString(salesBean.toSalesBean())
            } else {
                GoodsUtil.getFlowPeriodUnit(salesBean.toSalesBean())
            }

            //周期
            tvLabel.visibility = View.INVISIBLE
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // validity text.
            if (!validity.isNullOrEmpty()) {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = validity
            }
            tvName.maxLines = if (isMultiCountryGoods) 3 else 2

            // Stored prices are divided by 100 before formatting, so 1250 is formatted from 12.5;
            // a null goodsPrice becomes 0.
            val price =
                PriceUtil.formatCurrencyTypePrice(
                    (salesBean.goodsPrice ?: 0.00) / 100,
                    salesBean.currencyType
                )
            // disPrice stays null when there is no discountPrice, and the branches below use that
            // to decide whether a struck original price is shown.
            val disPrice =
                salesBean.discountPrice?.let {
                    PriceUtil.formatCurrencyTypePrice(
                        it / 100,
                        salesBean.currencyType
                    )
                }
            tvPrice.typeface = TextTypeUtil.typefaceDIN

            // OR-ing the flag keeps the paint's other flags, and repeating it on each bind changes
            // nothing.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN

            // With a VIP activity the full price stays the main price and any discount moves into
            // the separate VIP price row; the struck original is hidden in both cases.
            if (salesBean.vipAct == "1") {
                tvPrice.text =
                    price
                if (disPrice != null) {
                    layoutVipPrice.visibility = View.VISIBLE
                    tvOriginalPrice.visibility = View.GONE
                    tvVipPrice.text = disPrice
                } else {
                    layoutVipPrice.visibility = View.GONE
                    tvOriginalPrice.visibility = View.GONE
                }
            } else {
                layoutVipPrice.visibility = View.GONE
                //判断是否是自动续费
                val deductionInfo = salesBean.deductionInfo
                // Auto-renew pricing applies only when payAgreeFlag is "1" and deductionInfo has
                // an autoRenewActCode.
                val showAutoRenewInfo =
                    TextUtils.equals(salesBean.payAgreeFlag, "1")
                            && deductionInfo != null && deductionInfo.autoRenewActCode != null
                if (showAutoRenewInfo) {
                    val autoRenewFirstPrice = deductionInfo!!.autoRenewFirstPrice ?: 0.0
                    if (autoRenewFirstPrice > 0.0) {
                        var str = ""
                        if ((salesBean.discountPrice ?: 0.0) > 0.0) {
                            // The first-period price is capped by the discount. With
                            // autoRenewFirstPrice 800, discountPrice 1000 and goodsPrice 1500, the
                            // card shows the amount from 8 with 15 struck through.
                            val goodsPrice = autoRenewFirstPrice.coerceAtMost(
                                salesBean.discountPrice ?: 0.0
                            )
                            str = PriceUtil.formatCurrencyTypePrice(
                                goodsPrice / 100,
                                salesBean.currencyType
                            )
                        } else {
                            str = PriceUtil.formatCurrencyTypePrice(
                                (autoRenewFirstPrice / 100),
                                salesBean.currencyType
                            )
                        }
                        tvPrice.text = str
                        tvOriginalPrice.visibility = View.VISIBLE
                        tvOriginalPrice.text = price
                    } else {
                        // A zero or missing first-period price falls back to the plain
                        // discount-or-full display, without the struck original.
                        tvPrice.text =
                            disPrice ?: price
                        tvOriginalPrice.visibility = View.GONE
                    }
                } else {
                    tvPrice.text =
                        disPrice ?: price
                    // Without auto-renew, the full price appears struck through only when a
                    // discount exists, and the discount takes its place as the main price.
                    tvOriginalPrice.visibility = disPrice?.let {
                        tvOriginalPrice.text = price
                        View.VISIBLE
                    } ?: run { View.GONE }
                }
            }

            // The badge URL comes first from cornerMark, keyed by an activity code, and then from
            // the first iconInfos entry when that gives null or empty.
            var imgUrl: String? = null

            //营销标签
            salesBean.cornerMark?.let {
                //有自动续费显示
                val deductionInfo = salesBean.deductionInfo
                val showAutoRenewInfo =
                    TextUtils.equals(salesBean.payAgreeFlag, "1")
                            && deductionInfo != null && deductionInfo.autoRenewActCode != null
                // The key is the auto-renew activity code when the auto-renew condition holds, and
                // promotionActivityCode otherwise; a key that is not in the map gives null.
                imgUrl =
                    if (showAutoRenewInfo) {
                        salesBean.cornerMark!![deductionInfo!!.autoRenewActCode]
                    } else {
                        salesBean.cornerMark!![salesBean.promotionActivityCode]
                    }
            }

            if (imgUrl.isNullOrEmpty() && salesBean.iconInfos != null) {
                val iconInfos: List<IconInfos>? = salesBean.iconInfos
                if (iconInfos != null && iconInfos.isNotEmpty()) {
                    imgUrl = iconInfos.first().attrValue
                }
            }
            // The badge view is hidden when neither source gave a URL, so a recycled holder does
            // not keep showing an old badge.
            if (!imgUrl.isNullOrEmpty()) {
                ivSale.visibility = View.VISIBLE
                GlideUtil.loadImage(ivSale, imgUrl!!, itemView)
            } else {
                ivSale.visibility = View.GONE
            }
            // The PKAG card background is loaded on every bind, even when the goodsType below
            // hides this view.
            Glide.with(imgCardType.context).load(R.drawable.main_bg_pkag_item_card).into(imgCardType)

            // Only PKAG shows the PKAG artwork; DISC and every other goodsType show the DISC
            // artwork.
            when (salesBean.goodsType) {
                "PKAG" -> {
                    imgCardType.visibility = View.VISIBLE
                    imgCardTypeDisc.visibility = View.GONE
                }
                "DISC" -> {
                    imgCardType.visibility = View.GONE
                    imgCardTypeDisc.visibility = View.VISIBLE
                }
                else -> {
                    //goodsType不为PKAG和DISC时按畅享类型显示
                    imgCardType.visibility = View.GONE
                    imgCardTypeDisc.visibility = View.VISIBLE
                }
            }
        }
    }

    class TitleHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(bean: RecommendGoodsBean?) {
            tvTitle.text = bean?.title
        }
    }
}
