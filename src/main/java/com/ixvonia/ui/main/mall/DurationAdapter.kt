/*
 * Shows a list of purchasable packages as selectable cards and keeps track of one selected
 * package. updateData replaces the list and picks a default selection. It prefers the first
 * package with a matching icon image when the current device type is configured, and otherwise
 * takes the first package. It then notifies RecyclerView of changed, removed or inserted ranges.
 * onBindViewHolder fills each card's period, price, discount label and description from the bean.
 * The click handler moves the selection and calls the listener. The durationSelected flags on the
 * beans and selectedPosition must always agree, and setCurrentDeviceType must run before
 * updateData for the device-based default to apply.
 */
package com.ixvonia.ui.main.mall

import android.content.Context
import android.text.BidiFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.HexStrUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.adapter.BaseAdapter

/**
 * The list passed here is not copied: updateData clears and refills this same ArrayList, so a
 * caller holding it sees those changes.
 */
class DurationAdapter(
    context: Context,
    private val choosePackageList: ArrayList<ChoosePackageBean> = arrayListOf(),
    private val globalRepository: GlobalRepository = GlobalRepository(),
    var listener: BaseAdapter.OnItemClickListener<ChoosePackageBean>? = null ,
): BaseAdapter(context) {

    /**
     * Read only by updateData, so changing it has no visible effect until the next updateData
     * call.
     */
    private var currentDeviceType: String? = null

    // 记录当前选中项的位置
    private var selectedPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.main_item_mall_duration
    }

    // 按新旧列表大小差异进行局部刷新
    fun updateData(choosePackageList: List<ChoosePackageBean>) {
        // Captured before the list is cleared, because the notify ranges at the end compare the
        // old size with the new one.
        val oldSize = this.choosePackageList.size
        this.choosePackageList.clear()
        this.choosePackageList.addAll(choosePackageList)
        // 清除所有选中状态
        this.choosePackageList.forEach {
            // Incoming beans may still carry a selection flag from an earlier list, so every flag
            // is reset before one default is chosen.
            it.durationSelected = false
        }
        // 设置第一个被选中
        selectedPosition = -1
        // With an empty list this block is skipped, so selectedPosition stays -1 and nothing is
        // selected.
        this.choosePackageList.firstOrNull()?.let {
            val deviceTypeList = WebAppConfig.getDeviceTypeList()
            // The icon-based default applies only when the device type list is non-empty and
            // contains currentDeviceType; in every other case the first package is selected.
            if (!deviceTypeList.isNullOrEmpty() && deviceTypeList.contains(currentDeviceType)) {
                // 找到第一个包含"iconImage"的套餐如果能找到，选中，如果找不到默认选中第一个。
                val targetIndex = this.choosePackageList.indexOfFirst { choosePackage ->
                    choosePackage.iconInfos?.any {iconInfo ->
                        iconInfo.langType == RequestUtil.getLangType() &&
                        HexStrUtil.isImageUrl(iconInfo.attrValue) &&
                        iconInfo.attrCode == "iconImage"
                    } ?: false
                }
                // indexOfFirst gives -1 when no package has an image URL with attrCode "iconImage"
                // in the current language. For example, if only index 2 of three packages matches,
                // selectedPosition becomes 2.
                if (targetIndex != -1) {
                    this.choosePackageList[targetIndex].durationSelected = true
                    selectedPosition = targetIndex
                } else {
                   this.choosePackageList.first().durationSelected = true
                    selectedPosition = 0
                }
            }else{
                this.choosePackageList.first().durationSelected = true
                selectedPosition = 0
            }
        }

        val newSize = this.choosePackageList.size
        // Old size 5 and new size 3 gives changes at 0..2 and removal of 2 items from 3. Old size
        // 2 and new size 4 gives changes at 0..1 and insertion of 2 items at 2.
        val commonSize = minOf(oldSize, newSize)

        // 更新公共部分的项
        if (commonSize > 0) {
            // Kept positions are always refreshed, because their content and selection flags may
            // differ even when the size is unchanged.
            notifyItemRangeChanged(0, commonSize)
        }

        // 处理多余的旧项（列表缩短）
        if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize)
        }

        // 处理新增的项（列表增长）
        else if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val choosePackage = choosePackageList[position]
        val llRoot = holder.getView<LinearLayoutCompat>(R.id.ll_root)
        val tvPeriodUnit = holder.getView<AppCompatTextView>(R.id.tv_period_unit)
        val tvTotalMoney = holder.getView<AppCompatTextView>(R.id.tv_total_money)
        val tvDescription = holder.getView<AppCompatTextView>(R.id.tv_description)
        val tvLabel = holder.getView<AppCompatTextView>(R.id.tv_label)
        // A non-empty period is shown as a period with its unit; otherwise a validity string is
        // built from the bean converted to a sales bean.
        if ((choosePackage.period?.length ?: 0) > 0) {
            tvPeriodUnit.text =
                GoodsUtil.getUnitFormatPeriod(choosePackage.period, choosePackage.periodUnit)
        } else {
            tvPeriodUnit.text = GoodsUtil.getValidityString(choosePackage.toSalesBean())
        }
        val currencyType = choosePackage.currencyType ?: ""
        // Prices are treated as minor units and divided by 100 only when formatted. couponPrice is
        // the exception and is scaled by 100 below.
        val price = choosePackage.goodsPrice ?: 0.0
        var discountPrice = choosePackage.discountPrice ?: price

        // 优惠券价格（转换为分）
        var couponPrice = 0.0
        // Example: couponPrice 9.99 becomes Math.rint(999.0) = 999. When couponPrice is not
        // positive, it falls back to price, so the label can then show only if discountPrice
        // exceeds price.
        couponPrice = if (choosePackage.couponPrice > 0) {
            Math.rint(choosePackage.couponPrice * 100)
        } else {
            price
        }

        // 优惠券的可能
        if (discountPrice > couponPrice) {
            discountPrice = couponPrice
            tvLabel.visibility = View.VISIBLE
        } else {
            // 不展示优惠角标
            tvLabel.visibility = View.GONE
        }

        val deductionInfo = choosePackage.deductionInfo
        // With an auto-renew activity code, the price is taken in this order: autoRenewFirstPrice,
        // then autoRenewPrice, then the discounted price. The label visibility set above is left
        // as it is.
        val priceValue =
            if (!deductionInfo?.autoRenewActCode.isNullOrEmpty()) {
                // 自动续费价格可能会不同,特殊处理
                val autoRenewPrice = deductionInfo?.let {
                    it.autoRenewFirstPrice ?: it.autoRenewPrice
                } ?: discountPrice
                   PriceUtil.formatCurrencyDisplayPrice(autoRenewPrice / 100.0, currencyType)
            } else {
                // 小熊出行服务 自动续费
                if (choosePackage.categoryCode == "LXCX" && choosePackage.payAgreeFlag == "1"){
                    tvLabel.visibility = View.GONE
                    PriceUtil.formatCurrencyDisplayPrice((price) / 100.0, currencyType)
                }else{
                    PriceUtil.formatCurrencyDisplayPrice(discountPrice / 100.0, currencyType)
                }
            }
        // 创建一个新的 SpannableString 对象，将价格字符串作为初始内容
        val spannable = SpannableString(priceValue)
        // 只有在币种格式不为 "VND" 时，才对字符串进行单位和数值的样式设置
        if (currencyType != "VND") {
            // 获取单位字符串的长度
            val symbolLength = currencyType.length
            // 为单位字符串设置样式：字体大小为 12sp
            spannable.setSpan(
                AbsoluteSizeSpan(12, true),  // 创建一个字体大小为 12sp 的样式
                0,                            // 起始位置
                symbolLength,                 // 结束位置（不包含）
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
            )
            // 为数值字符串设置样式：字体大小为 16sp
            spannable.setSpan(
                AbsoluteSizeSpan(16, true),  // 创建一个字体大小为 16sp 的样式
                symbolLength,                // 起始位置（紧接着单位部分之后）
                priceValue.length, // 结束位置，包括数值部分的所有字符
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
            )
        }
        // 将格式化后的 SpannableString 设置到价格文本视图 tvTotalMoney 中
        tvTotalMoney.text = spannable
        // 使用 post 方法在视图绘制之后执行代码块
        tvTotalMoney.post {
            // 获取布局信息，检查是否有省略号
            val layout = tvTotalMoney.layout
            // 如果 layout 为空，则直接返回
            if (layout != null && tvTotalMoney.text.toString() == priceValue) {
                // 获取布局的行数
                val lines = layout.lineCount
                // 遍历每一行，检查是否有省略号
                for (i in 0 until lines) {
                    // 如果当前行的省略号数量大于 0，则进行调整
                    if (layout.getEllipsisCount(i) > 0) {
                        // 创建一个新的 SpannableString 对象，将价格字符串作为初始内容
                        val adjustedSpannable = SpannableString(priceValue)
                        // 根据不同的货币类型调整字体大小
                        if (currencyType == "VND") {
                            // 获取价格字符串的长度
                            val valueLength = priceValue.length
                            // 设置价格部分的样式为较大的字体大小
                            adjustedSpannable.setSpan(
                                AbsoluteSizeSpan(14, true), // 创建一个字体大小为 14sp 的样式
                                0,                          // 起始位置
                                priceValue.length,         // 结束位置，包括所有价格部分的字符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
                            )
                            // 设置货币部分的样式为较小的字体大小
                            adjustedSpannable.setSpan(
                                AbsoluteSizeSpan(12, true), // 创建一个字体大小为 12sp 的样式
                                valueLength,                // 起始位置（紧接着价格部分之后）
                                priceValue.length, // 结束位置，包括货币部分的所有字符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
                            )
                        } else {
                            // 获取货币字符串的长度
                            val symbolLength = currencyType.length
                            // 设置货币部分的样式为较小的字体大小
                            adjustedSpannable.setSpan(
                                AbsoluteSizeSpan(12, true), // 创建一个字体大小为 12sp 的样式
                                0,                          // 起始位置
                                symbolLength,               // 结束位置，包括货币部分的所有字符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
                            )
                            // 设置价格部分的样式为较大的字体大小
                            adjustedSpannable.setSpan(
                                AbsoluteSizeSpan(14, true), // 创建一个字体大小为 14sp 的样式
                                symbolLength,               // 起始位置（紧接着货币部分之后）
                                priceValue.length, // 结束位置，包括所有价格部分的字符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 只影响当前选中的文本范围
                            )
                        }
                        // 将调整后的 SpannableString 设置到价格文本视图 tvTotalMoney 中
                        tvTotalMoney.text = adjustedSpannable
                        // Scanning stops at the first ellipsized line, because the whole text has
                        // already been replaced with smaller spans. The text-equals-priceValue
                        // check above skips this shrink if the view was rebound to a different
                        // price before the posted block ran.
                        break
                    }
                }
            }
        }

        // For roaming packages, the description is a region name looked up through the first
        // extendValVos entry's attrCode. If there is no code or no region is found, the entry's
        // attrName is used instead.
        if (choosePackage.isRoaming) {
            var regionName: String? = null
            // An empty attrCode is turned into null so that one check below handles both missing
            // and empty codes.
            val attrCode = if (choosePackage.extendValVos?.firstOrNull()?.attrCode.isNullOrEmpty()) {
                null
            } else {
                choosePackage.extendValVos?.firstOrNull()?.attrCode
            }
            if (!attrCode.isNullOrEmpty()) {
                // When the repository finds no region for this code, the elvis on the next line
                // falls back to attrName.
                regionName = globalRepository.queryChooseGlobalRegion(attrCode)?.regionName
                regionName = regionName ?: choosePackage.extendValVos?.firstOrNull()?.attrName
            } else {
                regionName = choosePackage.extendValVos?.firstOrNull()?.attrName
            }
            tvDescription.text = regionName
        }else if(choosePackage.goodsType == "PKAG"){
            // 如果是体验套餐
            tvDescription.text = ""
        } else {
            // 区别小熊出行首购、续费的，隐藏tvLabel（empty= 0）显示为：自动续费
            if (choosePackage.categoryCode == "LXCX" && (choosePackage.payAgreeFlag == "1" || choosePackage.attrMap?.payAgreeFlag == "1")) {
                // This matches when the auto-renew flag is set either on the bean or in its
                // attrMap, which is wider than the price branch above, where only the bean flag is
                // checked.
                tvLabel.visibility = View.GONE
                tvDescription.text =
                    context.getString(R.string.ui_main_mall_auto_renew)
            } else {
                // period must parse as an integer; a missing or empty period counts as one, so no
                // per-month price is shown.
                val period = choosePackage.period?.ifEmpty { null }?.toInt() ?: 1
                val periodUnit = choosePackage.periodUnit
                // Example: period "3", unit MONTH and discountPrice 2997 give 2997 / 3 = 999 minor
                // units, which is formatted as 9.99 per month. The division is floating-point
                // because discountPrice is a Double.
                if (period > 1 && periodUnit == AppConstants.PeriodUnit.MONTH) {
                    tvDescription.textDirection = View.TEXT_DIRECTION_LTR
                    // 使用 BidiFormatter 包装，避免 RTL 语言下价格排版错乱
                    val monthPriceFormat = BidiFormatter.getInstance().unicodeWrap(
                        context.getString(R.string.ui_common_period_price_month_format, PriceUtil.formatCurrencyDisplayPrice(
                            ((discountPrice / period) / 100.0), currencyType
                        ),context.resources.getString(R.string.ui_main_goodsdetail_unit_month_only)))
                    tvDescription.text = monthPriceFormat
                } else {
                    // Single-period and non-monthly packages get an empty description instead of a
                    // per-month price.
                    tvDescription.text = ""
                }
            }
        }

        // 是否选中
        if (choosePackage.durationSelected) {
            // The highlight comes from the bean's durationSelected flag, so updateData and the
            // click handler must set the flags, not just selectedPosition.
            llRoot.background = ContextCompat.getDrawable(context, R.drawable.comm_card_green_stroke)
        } else {
            llRoot.background = ContextCompat.getDrawable(context, R.drawable.comm_card)
        }

        llRoot.setOnClickListener { v ->
            // 获取当前点击的项的位置
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound to an adapter position. The click is
            // still reported to analytics but changes no selection.
            if (currentPosition == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            // 如果之前有选中的项，先取消选中
            if (selectedPosition in 0 until choosePackageList.size) {
                // Clicking the already selected item clears and then sets the same flag, so that
                // item is refreshed and the listener still fires.
                choosePackageList[selectedPosition].durationSelected = false
                // 刷新之前选中的项
                notifyItemChanged(selectedPosition)
            }
            // 设置当前项为选中状态
            val selectedItem = choosePackageList[currentPosition]
            // The adapter position is read at click time rather than captured at bind time, so it
            // stays correct after inserts or removals.
            selectedItem.durationSelected = true
            // 更新 selectedPosition 为当前位置
            selectedPosition = currentPosition
            // 刷新当前选中的项
            notifyItemChanged(currentPosition)
            // 如果有监听器，触发回调
            listener?.onItemClick(v, selectedItem)
            // Analytics tracking runs after the listener callback on the normal path.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    override fun getItemCount(): Int {
        // The count follows the owned list, which updateData changes in place before sending
        // notifications.
        return choosePackageList.size
    }

    /**
     * 设置当前设备类型
     */
    fun setCurrentDeviceType(deviceType: String?) {
        // Only stores the value; no rebinding or reselection happens until updateData is called
        // again.
        currentDeviceType = deviceType
    }
}
