/*
 * Feeds a paged list of SalesBean rows into a RecyclerView, where rows of type 0 are group titles
 * and all other rows are goods cards. PagedListAdapter diffs incoming pages with the companion
 * callback, getItemViewType picks the holder kind from each item's type, and onBindViewHolder
 * hands the item to TitleHolder or SalesHolder. SalesHolder fills the name, validity label,
 * prices, promotion icon and card background from the bean. On click it sends a CountryAreaClick
 * tracking event and opens the goods detail route with the bean, reporting a click position
 * corrected for the title rows found in the whole current list.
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
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.GlideUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import org.json.JSONArray
import org.json.JSONObject

class GlobalPagingAdapter : PagedListAdapter<SalesBean, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SalesBean>() {
            // Two rows are treated as the same entry when their goodsId matches, so a reloaded
            // page keeps existing holders for goods already shown.
            override fun areItemsTheSame(oldItem: SalesBean, newItem: SalesBean): Boolean =
                oldItem.goodsId == newItem.goodsId

            // Contents are compared with the bean's equals, and a row is rebound only when that
            // comparison fails.
            override fun areContentsTheSame(oldItem: SalesBean, newItem: SalesBean): Boolean =
                oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view types 0 and 1 create a holder, so the non-null assertion below relies on
        // getItemViewType returning nothing else.
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_global_title, parent, false)
                viewHolder = TitleHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_goods, parent, false)
                viewHolder = SalesHolder(view)
            }
        }
        return viewHolder!!
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder not yet loaded returns null from getItem and falls back to type 1, as does
        // a bean whose type is null, so both get a SalesHolder.
        return getItem(position)?.type ?: 1
    }

    fun getItemData(position: Int): SalesBean? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as TitleHolder).bind(getItemData(position))
            }

            1 -> {
                val salesBean = getItemData(position)

                // Null placeholders are skipped, so a recycled SalesHolder keeps its previous
                // content until the real item arrives and is rebound.
                if (salesBean != null) {
                    (holder as SalesHolder).bind(salesBean, position, currentList)
                }
            }
        }
    }

    class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        private val tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_original_price)
        private val ivSale: ImageView = itemView.findViewById(R.id.iv_sale)
        private val imgCardType: ImageView = itemView.findViewById(R.id.img_card_type)
        private val imgCardTypeDisc: ImageView = itemView.findViewById(R.id.img_card_type_disc)
        private val layoutVipPrice: LinearLayout = itemView.findViewById(R.id.layout_vip_price)
        private val tvVipPrice: TextView = itemView.findViewById(R.id.tv_vip_price)

        /**
         * Binds one goods card. position is the adapter position at bind time, and dataList is the
         * adapter's whole current list, which is used only to detect the title rows.
         */
        fun bind(salesBean: SalesBean, position: Int, dataList: PagedList<SalesBean>?) {
            val unlimitedPackageTitle =
                MyApplication.getInstance().resources.getString(R.string.ui_main_unlimited_package)
            // Scans every loaded row for the title; a null list gives null, which the == true
            // check below treats as no title, giving an offset of 0.
            val hasUnlimitedPackageTitle = dataList?.any { it?.title == unlimitedPackageTitle }
            val unlimitedPackagePosition = if (hasUnlimitedPackageTitle == true) 1 else 0

            val commonPackageTitle =
                MyApplication.getInstance().resources.getString(R.string.ui_main_common_package)
            val hasCommonPackageTitle = dataList?.any { it?.title == commonPackageTitle }
            val commonPackagePosition = if (hasCommonPackageTitle == true) 1 else 0

            itemView.setOnClickListener {
                // The click listener captures position and both offsets as they were when this row
                // was bound, not when it is clicked.
                var clickPos = position
                val clickModule = if (salesBean.goodsType == "DISC") {
                    "畅享包"
                } else {
                    "普通包"
                }

                // 点击位置需减去列表中位于其前面的分组标题行
                if ((salesBean.iso2List?.size ?: 0) > 1 || (salesBean.iso2List?.size == 1 && salesBean.iso2List?.get(
                        0
                    ) == "ALL")
                ) {
                    // Multi-region goods sit below both titles, so both are subtracted. For
                    // example, with both titles present, adapter position 5 is reported as 3.
                    // Single-region goods that are not DISC subtract only the unlimited-package
                    // title, and single-region DISC goods keep the raw position.
                    clickPos =
                        position - unlimitedPackagePosition - commonPackagePosition
                } else if (salesBean.goodsType != "DISC") {
                    clickPos =
                        position - unlimitedPackagePosition
                }

                val iso2List = JSONObject().apply {
                    put("iso2", salesBean.iso)
                    put("iso2_list", JSONArray().apply {
                        salesBean.iso2List?.forEach {
                            put(it)
                        }
                    })
                    put("click_module", clickModule)
                    put("goods_id", salesBean.goodsId)
                    put("goods_name", salesBean.goodsName)
                    put(
                        "order_amount",
                        tvPrice.text.subSequence(
                            tvPrice.text.indexOf(salesBean.currencyType ?: "") + (salesBean.currencyType
                                ?: "").length,
                            tvPrice.text.length
                        )
                            .toString()
                            .trim().toDouble()
                    )
                    put("currency_type", salesBean.currencyType)
                    put("page_name", "单国列表页")
                    put("click_position", clickPos)
                }

                // The event is sent before navigating, so it is recorded even if the route fails.
                StatisticsManagerImpl().track("CountryAreaClick", iso2List)

                // The detail screen receives the whole bean as the "sales" parcelable, along with
                // the "mall" referrer.
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                    .withParcelable("sales", salesBean)
                    .withString("view_referrer", "mall")
                    .navigation()
            }

            // 有效期
            val validityString = if (salesBean.goodsType != "PKAG") {
                // A bean counts as multi-region when iso2List has more than one entry or holds
                // only "ALL". Multi-region goods and PKAG goods show the validity string, while
                // single-region goods of other types show the flow period unit instead.
                if ((salesBean.iso2List?.size ?: 0) > 1 || (salesBean.iso2List?.size == 1 && salesBean.iso2List?.get(
                        0
                    ) == "ALL")
                ) {
                    GoodsUtil.getValidityString(salesBean)
                } else {
                    GoodsUtil.getFlowPeriodUnit(salesBean)
                }
            } else {
                GoodsUtil.getValidityString(salesBean)
            }
            // INVISIBLE rather than GONE keeps the label's space, so card heights stay aligned
            // whether or not a label is shown.
            if (validityString.isNullOrEmpty()) {
                tvLabel.visibility = View.INVISIBLE
            } else {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = validityString
            }


            // 名称
            if (!DeviceUtil.isLansatra()) {
                tvName.text = salesBean.goodsName
                tvName.maxLines = 2
            } else {

                // On this device branch the name logic runs after the label was set above, so it
                // can hide a label that was just made visible.
                if ((salesBean.iso2List?.size ?: 0) > 1 || (salesBean.iso2List?.size == 1 && salesBean.iso2List?.get(
                        0
                    ) == "ALL"
                )
                ) {
                    tvName.text = salesBean.goodsName
                    tvName.maxLines = 3
                    tvLabel.visibility = View.INVISIBLE
                } else {
                    tvName.maxLines = 2

                    if (salesBean.goodsType == "DISC") {
                        // DISC names come from the package priority. BY_DAYS, BY_MONTHS and BY_LX
                        // all share the same string, and any other priority shows the goods name.
                        when (GoodsUtil.getCxPackagePriority(salesBean)) {
                            GoodsUtil.CX_TYPE.BY_DAYS -> {
                                tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_by)
                            }
                            GoodsUtil.CX_TYPE.BY_MONTHS -> {
                                tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_by)

                            }
                            GoodsUtil.CX_TYPE.BY_LX -> {
                                tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_by)
                            }
                            GoodsUtil.CX_TYPE.BT -> {
                                tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_bt)
                            }
                            GoodsUtil.CX_TYPE.BN -> {
                                tvName.text = itemView.context.resources.getString(R.string.ui_main_package_type_bn)
                            }
                            else -> {
                                tvName.text = salesBean.goodsName
                            }
                        }
                    } else if (salesBean.goodsType == "PKAG") {
                        // PKAG single-region goods are named by their flow amount, formatted from
                        // the byte count.
                        val flow = GoodsUtil.getGoodVoFlowByte(salesBean)
                        val flowFormatStr = NumberFormatUtil.flowFormat(flow.toDouble())
                        tvName.text = flowFormatStr
                    } else {
                        tvName.text = salesBean.goodsName
                        tvLabel.visibility = View.INVISIBLE
                    }
                }
            }


            // 价格
            val originPrice = PriceUtil.formatCurrencyTypePrice(
                (salesBean.goodsPrice ?: 0.0) / 100.0,
                salesBean.currencyType
            )
            // Prices are stored in minor units and divided by 100, so a goodsPrice of 1999 is
            // formatted as 19.99 in the bean's currency. A missing goodsPrice shows as zero, and a
            // discount is formatted only when one is present.
            var discountPrice: String? = null
            if (salesBean.discountPrice != null) {
                discountPrice = PriceUtil.formatCurrencyTypePrice(
                    (salesBean.discountPrice ?: 0.0) / 100.0,
                    salesBean.currencyType
                )
            }
            // The displayed price prefers the discounted value, and the original price is struck
            // through beside it in the non-VIP paths.
            var price = discountPrice ?: originPrice

            tvPrice.typeface = TextTypeUtil.typefaceDIN

            // Setting the flag with OR leaves the paint's other flags intact, and repeating it on
            // every rebind has no extra effect.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN

            // In the VIP flow the main price always shows the original amount, and any discounted
            // amount moves into the separate VIP price layout instead of the struck-through field.
            if (salesBean.vipAct == "1") {
                // VIP流程展示
                tvPrice.text = originPrice
                if (discountPrice != null) {
                    layoutVipPrice.visibility = View.VISIBLE
                    tvOriginalPrice.visibility = View.GONE
                    tvVipPrice.text = discountPrice
                } else {
                    layoutVipPrice.visibility = View.GONE
                    tvOriginalPrice.visibility = View.GONE
                }
            } else {
                layoutVipPrice.visibility = View.GONE

                // 签约用户且有首月优惠时展示首月价格，否则走普通逻辑
                if (TextUtils.equals(salesBean.payAgreeFlag, "1") && salesBean.deductionInfo != null && salesBean.deductionInfo?.autoRenewActCode != null) {
                    // The first-month price applies only to agreement users whose deduction info
                    // has an auto-renew activity code. A missing first-month amount counts as 0
                    // and falls through to the normal price.
                    val autoRenewFirstPrice = salesBean.deductionInfo?.autoRenewFirstPrice ?: 0.0
                    if (autoRenewFirstPrice > 0) {
                        if ((salesBean.discountPrice ?: 0.0) > 0) {
                            // When a discount also exists, the lower of the two is shown. For
                            // example, a first price of 500 and a discount of 800 display 5.00,
                            // with the original price struck through.
                            price = PriceUtil.formatCurrencyTypePrice(
                                autoRenewFirstPrice.coerceAtMost(
                                    salesBean.discountPrice ?: 0.0
                                ) / 100.0, salesBean.currencyType
                            )
                            tvPrice.text = price
                            tvOriginalPrice.visibility = View.VISIBLE
                            tvOriginalPrice.text = originPrice
                        } else {
                            price = PriceUtil.formatCurrencyTypePrice(
                                autoRenewFirstPrice / 100.0,
                                salesBean.currencyType
                            )
                            tvPrice.text = price
                            tvOriginalPrice.visibility = View.VISIBLE
                            tvOriginalPrice.text = originPrice
                        }
                    } else {
                        // With no positive first-month amount, the chosen price is shown without a
                        // struck-through original, even if a discount exists.
                        tvPrice.text = price
                        tvOriginalPrice.visibility = View.GONE
                    }
                } else {
                    tvPrice.text = price
                    if (discountPrice != null) {
                        tvOriginalPrice.visibility = View.VISIBLE
                        tvOriginalPrice.text = originPrice
                    } else {
                        tvOriginalPrice.visibility = View.GONE
                    }
                }


            }


            //促销标签  是签约用户优先展示首月优惠图标
            var saleIcon = salesBean.cornerMark?.get(salesBean.promotionActivityCode)
            // For agreement users with an auto-renew code, the icon for that code replaces the
            // promotion icon, even when that lookup returns nothing.
            if (TextUtils.equals(
                    salesBean.payAgreeFlag,
                    "1"
                ) && salesBean.deductionInfo != null && salesBean.deductionInfo?.autoRenewActCode != null
            ) {
                saleIcon =
                    salesBean.cornerMark?.get(salesBean.deductionInfo?.autoRenewActCode)
            }
            // If neither corner mark yields an icon, the first iconInfos entry supplies one.
            if (saleIcon.isNullOrEmpty() && salesBean.iconInfos.isNullOrEmpty().not()) {
                saleIcon = salesBean.iconInfos!!.first().attrValue
            }
            // A row without any icon hides the image with GONE, so a recycled holder does not keep
            // the previous row's icon.
            if (saleIcon.isNullOrEmpty().not()) {
                ivSale.visibility = View.VISIBLE
                GlideUtil.loadImage(
                    ivSale,
                    saleIcon, itemView = itemView
                )
            } else {
                ivSale.visibility = View.GONE
            }

            // The card drawable is reloaded on every bind, even when the view ends up hidden
            // below.
            Glide.with(imgCardType.context)
                .load(R.drawable.main_bg_pkag_item_card)
                .into(imgCardType)

            // Only PKAG goods show the package card image; DISC and every other type show the DISC
            // image.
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
                    imgCardType.visibility = View.GONE
                    imgCardTypeDisc.visibility = View.VISIBLE
                }
            }
        }
    }

    class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(bean: SalesBean?) {
            // A null placeholder bean clears the title text.
            tvTitle.text = bean?.title
        }
    }

}
