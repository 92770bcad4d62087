/*
 * Shows a paged list of coupons in a RecyclerView, binding each coupon row from its status,
 * promotion mode and texts, plus a footer row that opens the coupon screen. The view type of each
 * row comes straight from the coupon's ifAvailableState, so onCreateViewHolder, getItemViewType
 * and onBindViewHolder must agree on the values 0 and 1 for coupon rows and 2 for the footer.
 * Tapping an available coupon first checks for local devices, then loads the promotion's goods
 * through getPromotionList, filters them by owned device types and routes to either a goods detail
 * or the promotion list. Row expansion state and the currency type live in the adapter and are
 * applied on every bind.
 */
package com.ixvonia.ui.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.utils.Language2BUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.UiPersonalCouponFooterLayoutBinding
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.PriceUtil

class CouponAdapter(
    private val activity: CommonActivity,
    private val salesRepository: SalesRepository = SalesRepository(),
    private val deviceRepository: DeviceRepository = DeviceRepository()
) : PagedListAdapter<CouponData, BaseViewHolder>(POST_COMPARATOR) {
    //币种
    var currencyType: String? = null
        set(value) {
            // Every row's price text is formatted with this currency, so changing it rebinds the
            // whole list rather than one item.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Adapter positions of rows whose description is expanded; the state is keyed by position, not
     * by coupon, and bindTo reads it on every bind.
     */
    private val expands = hashSetOf<Int>()

    companion object {
        // Both checks use equals on CouponData, so an item counts as the same only when the whole
        // value matches, and DiffUtil treats any changed item as a removal plus an insert rather
        // than an in-place update.
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<CouponData>() {
            override fun areItemsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holder for the footer row (view type 2), exposing its single clickable title.
     */
    inner class InvalidViewHolder constructor(val binding: UiPersonalCouponFooterLayoutBinding) :
        BaseViewHolder(binding.root) {
        val titleTextView = binding.tvCouponFooter
    }

    /**
     * Holder for coupon rows (view types 0 and 1); bindTo looks up its views by id through
     * getView.
     */
    inner class MyViewHolder constructor(itemView: View) :
        BaseViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        /**
         * Types 0 and 1 share the coupon layout; any other value leaves viewHolder unassigned, and
         * reading it at the return throws UninitializedPropertyAccessException.
         */
        lateinit var viewHolder: BaseViewHolder
        when (viewType) {
            0, 1 -> {
                val itemView: View = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.ui_personal_item_coupon, parent, false)
                viewHolder = MyViewHolder(itemView)
            }

            2 -> {
                val binding = UiPersonalCouponFooterLayoutBinding.bind(
                    LayoutInflater.from(Utils.getApp()).inflate(
                        R.layout.ui_personal_coupon_footer_layout,
                        parent,
                        false
                    )
                )
                viewHolder = InvalidViewHolder(binding)
            }
        }
        return viewHolder
    }

    private fun getCouponDataItem(position: Int): CouponData? {
        return getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        val item: CouponData? = getCouponDataItem(position)
        // The coupon's ifAvailableState is used directly as the view type; a null item, such as a
        // paging placeholder, makes the !! throw NullPointerException.
        return item?.ifAvailableState!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Dispatches on the same view type as getItemViewType, so each cast matches the holder
        // built in onCreateViewHolder.
        when (getItemViewType(position)) {
            0, 1 -> bindTo(holder as MyViewHolder, getCouponDataItem(position), position)
            2 -> bindsFooter(holder as InvalidViewHolder)
        }
    }

    private fun bindsFooter(helper: InvalidViewHolder) {
        // The footer opens the account coupon screen with status 1; the listener is set again on
        // every bind.
        helper.titleTextView.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().getRouteManager().accountCouponActivity)
                .withInt("status", 1)
                .navigation()
        }
    }


    private fun bindTo(helper: BaseViewHolder, item: CouponData?, position: Int) {

        val couponTypeLayout = helper.getView(R.id.llCouponType) as LinearLayoutCompat

        val number = helper.getView(R.id.tvCouponNumber) as AppCompatTextView

        val unit = helper.getView(R.id.tvCouponUnit) as AppCompatTextView

        val status = helper.getView(R.id.tvCouponStatus) as AppCompatTextView

        //可用 不显示
        if (item?.status == "AVAILABLE") {
            // INVISIBLE rather than GONE keeps the status label's space, so the row's layout does
            // not shift between states.
            status.visibility = View.INVISIBLE
            helper.itemView.setOnClickListener {
                // With no device, the tap goes to the scan screen to bind one instead of loading
                // goods. With devices, the result of getPromotionList picks the route: exactly one
                // product opens its detail with that product and the coupon, while an empty list,
                // several products or a failed request (null) open the promotion list with the
                // coupon. A null promotion code is sent as an empty string.
                if (deviceRepository.queryDeviceCount() > 0) {
                    getPromotionList(item.promotionCode ?: "") {
                        if (it != null && it.size == 1) {
                            //一条  跳产品详情
                            val salesBean = it[0]
                            ARouter.getInstance().build(
                                MyApplication.getInstance()
                                    .getRouteManager().goodsDetailActivity
                            )
                                .withParcelable("sales", salesBean)
                                .withParcelable("couponData", item)
                                .withString("view_referrer", "promotion_goods_detail")
                                .navigation()
                        } else {
                            //跳列表页
                            ARouter.getInstance().build(
                                MyApplication.getInstance()
                                    .getRouteManager().promotionActivity
                            )
                                .withParcelable("couponData", item)
                                .navigation()
                        }
                    }
                } else {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().getMyRouteManager().commonScanActivity)
                        .withInt("bind_device_type", 2)
                        .navigation()
                }
            }
        } else {
            // Holders are recycled, so the listener left by a previously bound available coupon is
            // cleared here. Any status other than USED, including unknown ones, is shown with the
            // expired text.
            helper.itemView.setOnClickListener(null)
            status.setText(if (item?.status == "USED") R.string.ui_personal_used else R.string.ui_personal_already_expired)
            status.visibility = View.VISIBLE
        }

        // Modes P01 and P03 show the quota as a percentage with the off unit, while P02 and P04
        // show it as an amount in the current currency. In every mode a coupon that is not
        // AVAILABLE gets the invalid background. Any other mode leaves number, unit and background
        // as the recycled holder had them.
        when (item?.promotionMode) {
            "P01" -> {
                if (item.status == "AVAILABLE")
                    couponTypeLayout.background =
                        SkinManager.getInstance().getDrawable(R.drawable.ui_personal_bg_coupon_sub)
                else
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_invalid)

                // A null quota leaves the number text unchanged; otherwise the value formatted by
                // PriceUtil is followed by a percent sign.
                item.quota?.toDouble()?.let {
                    number.text = "${PriceUtil.formatPrice(it, currencyType, true)}%"
                }
                unit.text = Utils.getApp().getString(R.string.ui_personal_off)
            }

            "P02" -> {
                item.quota?.toDouble()?.let {
                    number.text = PriceUtil.formatPrice(it, currencyType, true)
                }
                // VND is shown as the ₫ sign, any other code is shown as is, and a null
                // currencyType leaves the unit empty.
                val currencyUnit = if (currencyType == "VND") "₫" else currencyType
                unit.text = currencyUnit
                if (item.status == "AVAILABLE")
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_full_sub)
                else
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_invalid)

            }

            "P03" -> {
                if (item.status == "AVAILABLE")
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_discount)
                else
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_invalid)

                item.quota?.toDouble()?.let {
                    number.text = "${PriceUtil.formatPrice(it, currencyType, true)}%"
                }
                unit.text = Utils.getApp().getString(R.string.ui_personal_off)
            }

            "P04" -> {
                item.quota?.toDouble()?.let {
                    number.text = PriceUtil.formatPrice(it, currencyType, true)
                }
                val currencyUnit = if (currencyType == "VND") "₫" else currencyType
                unit.text = currencyUnit
                if (item.status == "AVAILABLE")
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_sub_discount)
                else
                    couponTypeLayout.background =
                        SkinManager.getInstance()
                            .getDrawable(R.drawable.ui_personal_bg_coupon_invalid)

            }
        }

        val promotionName = helper.getView(R.id.tvPromotionName) as AppCompatTextView
        // Name, title and remark all go through Language2BUtils.convertLanguage with the current
        // request language.
        promotionName.text =
            Language2BUtils.convertLanguage(
                RequestUtil.getLangType(),
                item?.promotionName
            )

        val promotionUseGoods = helper.getView(R.id.tvPromotionUseGoods) as AppCompatTextView
        promotionUseGoods.text =
            Language2BUtils.convertLanguage(
                RequestUtil.getLangType(),
                item?.promotionTitle
            )

        val promotionDate = helper.getView(R.id.tvPromotionDate) as AppCompatTextView
        // Shows the effective and expiry dates as "start - end"; a missing date is formatted from
        // 0 millis.
        promotionDate.text = "${
            TimeUtils.millis2String(
                item?.effectiveDate ?: 0,
                TimeUtils.getCommonFormatOne()
            )
        } - ${
            TimeUtils.millis2String(
                item?.expiryDate ?: 0,
                TimeUtils.getCommonFormatOne()
            )
        }"

        //描述
        val toggleButton = helper.getView(R.id.expand_collapse) as AppCompatImageView

        val expandableTextView = helper.getView(R.id.expandable_text) as AppCompatTextView

        expandableTextView.text =
            Language2BUtils.convertLanguage(RequestUtil.getLangType(), item?.promotionRemark)
        // Expanded rows show the remark and turn the arrow 180 degrees; collapsed rows hide it and
        // reset the rotation, which recycled holders need.
        if (expands.contains(position)) {
            toggleButton.rotation = 180f
            expandableTextView.visibility = View.VISIBLE
        } else {
            expandableTextView.visibility = View.GONE
            toggleButton.rotation = 0f
        }
        // The click only updates expands from the current visibility and calls notifyItemChanged,
        // so the rebind applies the new state; it uses the position captured at bind time.
        toggleButton.setOnClickListener {
            if (expandableTextView.visibility == View.GONE)
                expands.add(position)
            else
                expands.remove(position)
            notifyItemChanged(position)
        }
    }

    private fun getPromotionList(promotionCode: String, block: (List<SalesBean>?) -> Unit) {
        // The loading indicator is dismissed in both the success and the error callback before
        // block runs.
        activity.showLoading()
        salesRepository.queryGoodsListByPromotionCode(promotionCode, {
            activity.dismissLoading()
            // Types of the locally known devices, skipping null ones; when none are found,
            // filtering is skipped and every product is kept.
            val allOwnedTypes = deviceRepository.queryLocalDeviceList()?.mapNotNull { it.type } ?: emptyList()
            
            val finalList = if (allOwnedTypes.isEmpty()) {
                it
            } else {
                // A product is kept when its buyTerminalType is null or when any trimmed,
                // comma-separated entry is an owned type. Example: "A, B" becomes [A, B], and
                // owned types [B] keep the product.
                it?.filter { sales ->
                    val terminalStr = sales.attrMap?.buyTerminalType
                    val requiredTypes = terminalStr?.split(",")?.map { s -> s.trim() }
                    requiredTypes.isNullOrEmpty() || requiredTypes.any { t -> t in allOwnedTypes }
                }
            }
            
            ULog.d("queryGoodsListByPromotionCode salesList = ${it?.size} resultList=${finalList?.size}")
            block.invoke(finalList)
        }, {
            activity.dismissLoading()
            // A failed request passes null, which bindTo routes to the promotion list.
            block.invoke(null)
            ULog.d("queryGoodsListByPromotionCode error = ${it?.msg}")
        })
    }
}
