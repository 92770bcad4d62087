/*
 * Shows a full-width dialog anchored to the bottom of the screen with the details of a transferred
 * goods item: its formatted flow, a validity text, the covered countries grouped by continent, a
 * terms notice and an icon list. All content is filled in once from the init block. When
 * transferGoods is null, only the layout and the OK button are set up. Validity comes from
 * getValidityString. Coverage text is appended into a SpanUtils wrapping tvExpandArea by
 * queryCountryByIso2List, and create() is called only after all appends are done.
 * getContinentResString turns each group's continent key into a localized heading.
 */
package com.ixvonia.ui.common.pay.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.databinding.CommDialogTransferDetailBinding
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.pay.GoodsImageAdapter
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.SpanUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferDetailDialog(mContext: Context, transferGoods: TransferGoods?, iconList: List<IconInfos>?) : Dialog(mContext, R.style.dialog_pay) {
    /**
     * Inflated lazily from the dialog's layoutInflater; setContentView in init is its first use,
     * so the views exist before any of them are filled in.
     */
    val binding by lazy {
        CommDialogTransferDetailBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        window?.attributes?.apply {
            // Multiplying the screen width by 1f gives the full width, so the bottom dialog spans
            // the screen edge to edge.
            width = (ScreenUtils.getScreenWidth() * (1f)).toInt()
        }

        // Tapping OK only dismisses the dialog; no result is passed back to the caller.
        ClickUtils.applySingleDebouncing(binding.tvDialogOk) {
            dismiss()
        }

        if (transferGoods != null) {
            binding.tvFlow.text = NumberFormatUtil.flowFormat(transferGoods?.flowByte ?: 0.0)
            binding.tvValidity.text = getValidityString(transferGoods)
            // Coverage is hidden when iso2List is null or empty; a list such as ["FR","DE"] makes
            // it visible.
            binding.layoutCoverage.visibility = if ((transferGoods?.iso2List?.size ?: 0) > 0) View.VISIBLE else View.GONE
            // queryCountryByIso2List is a suspend function, so it is called from a coroutine, and
            // the call runs inside withContext(Dispatchers.Main) so that create() on the text view
            // happens on the main thread.
            GlobalScope.launch {
                transferGoods.iso2List?.let {
                    withContext(Dispatchers.Main) {
                        queryCountryByIso2List(SpanUtils.with(binding.tvExpandArea), it).create()
                    }
                }
            }
            // The terms section is shown as soon as pkDesc is present, whatever the icon list
            // holds.
            transferGoods?.attrMap?.pkDesc?.let {
                binding.goodsDetailNoticeText.text = GoodsUtil.formatPkDesc(it)
                binding.layoutTerms.visibility = View.VISIBLE
            }

            val adapter = GoodsImageAdapter()
            binding.rvImage.layoutManager = LinearLayoutManager(mContext)
            binding.rvImage.adapter = adapter
            if (!iconList.isNullOrEmpty()) {
                adapter.setData(iconList)
                binding.layoutTerms.visibility = View.VISIBLE
            } else {
                // Without icons, terms visibility depends on pkDesc alone: null or empty hides the
                // section.
                binding.layoutTerms.visibility = if (transferGoods.attrMap?.pkDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            if (!iconList.isNullOrEmpty()) {
                adapter.setData(iconList)
                binding.layoutTerms.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Appends coverage text to sb and returns that same instance. Countries are sorted, then
     * grouped by continent in a mutableMapOf, which keeps insertion order, so headings follow the
     * sorted order. Each group becomes one line: a bold heading, the colon text, then the names
     * joined by the separator text. For example, two countries whose continent is "European"
     * produce "<Europe heading> : <name1><sep><name2>" followed by a newline.
     */
    suspend fun queryCountryByIso2List(sb: SpanUtils, iso2List: List<String>): SpanUtils {
        val repository = CountryRepository()
        // Only the exact single-element list ["ALL"] takes this branch; ["ALL","FR"] queries the
        // repository with "ALL" removed.
        if (iso2List.size == 1 && iso2List[0] == "ALL") {
            sb.append(Utils.getApp().getString(R.string.ui_common_continent_all))
        } else {
            val result = repository.queryCountryByIso2List(RequestUtil.getLangType(),iso2List.filter { it != "ALL" })
            ULog.d("queryCountryByIso2List: ${RequestUtil.getLangType()} ===== $result")
            Collections.sort(result, CountryByContinentComparator())
            val map = mutableMapOf<String, MutableList<CountryBean>>()
            result.forEach {
                // Countries with a null continent are grouped under the localized "other" text,
                // which getContinentResString then resolves through its else branch.
                map.getOrPut(it.continent ?: Utils.getApp().getString(R.string.ui_common_continent_other)) {
                    mutableListOf()
                }.add(it)
            }
            ULog.d("map = ${"$" + map}")
            map.forEach { (continent, list) ->
                val spDawn: String = (Utils.getApp().getString(R.string.ui_common_dawn_remark))
                val spColon: String = (Utils.getApp().getString(R.string.ui_common_colon_remark))
                // setBold applies to the heading just appended, not to the country names after it.
                sb.append(getContinentResString(continent)).setBold()
                sb.append(" $spColon ")
                // The separator follows every name except the last, so no line ends with a
                // dangling separator.
                list.forEachIndexed { listIndex, countryBean ->
                    if (listIndex < list.size - 1) {
                        sb.append(countryBean.countryName)
                        sb.append(spDawn)
                    } else {
                        sb.append(countryBean.countryName)
                    }
                }
                // Every group ends with a line break, the last group included.
                sb.appendLine()
            }
        }
        return sb
    }

    /**
     * Maps the raw continent keys used by the country data to localized headings; any key not
     * listed gets the "other" string.
     */
    private fun getContinentResString(str: String) =
        when (str) {
            "Antarctica" -> Utils.getApp().getString(R.string.ui_common_continent_australia)
            "European" -> Utils.getApp().getString(R.string.ui_common_continent_europe)
            "ALL" -> Utils.getApp().getString(R.string.ui_common_continent_all)

            "Asia" -> Utils.getApp().getString(R.string.ui_common_continent_asia)
            "Oceania" -> Utils.getApp().getString(R.string.ui_common_continent_oceania)
            "NorthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_north_america)
            "SouthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_south_america)
            "Africa" -> Utils.getApp().getString(R.string.ui_common_continent_africa)
            else -> Utils.getApp().getString(R.string.ui_common_continent_other)
        }

    /**
     * DISC goods show the period with its unit, plus an optional effective-time suffix. Other
     * goods show a fixed current-day or current-month text when expType asks for it, and otherwise
     * the same period text.
     */
    private fun getValidityString(goodVo: TransferGoods): String {
        var stringBuilder = StringBuilder()
        val isDisGoods = "DISC" == goodVo.goodsType
        if (isDisGoods) {
            var effType = goodVo.attrMap?.effType
            var effDesc = ""
            if (!TextUtils.isEmpty(effType)) {
                // The value is uppercased, so matching ignores case. "USER_DEFINED" and unknown
                // values leave effDesc empty, which means no suffix is added.
                when (effType?.uppercase()) {
                    "MORROW" -> {
                        effDesc = getApp().getString(R.string.ui_common_effective_next_day)
                    }
                    "IMMEDIATELY" -> {
                        effDesc = getApp().getString(R.string.ui_common_effective_immediate)
                    }
                    "NEXT_MONTH" -> {
                        effDesc = getApp().getString(R.string.ui_common_effective_next_month)
                    }
                    "USER_DEFINED" -> {}
                }
                if (!TextUtils.isEmpty(effDesc)) {
                    // For example, "MORROW" yields " (<next-day text>)", which is appended right
                    // after the period text.
                    effDesc = " ($effDesc)"
                }
            }

            // 折线套餐有效期 x days/month(全部/xx/月)
            stringBuilder.append(
                GoodsUtil.getUnitFormatPeriod(
                    goodVo.period,
                    goodVo.periodUnit
                )
            ).append(effDesc)
        } else {
            // A null expType never equals either constant, so it falls through to the period text.
            if ("CURRENT_DAY" == goodVo.attrMap?.expType?.uppercase()) {
                stringBuilder.append(getApp().getString(R.string.ui_common_exp_current_day))
            } else if ("CURRENT_MONTH" == goodVo.attrMap?.expType?.uppercase()) {
                stringBuilder.append(getApp().getString(R.string.ui_common_exp_current_month))
            } else {
                stringBuilder.append(
                    GoodsUtil.getUnitFormatPeriod(
                        goodVo.period,
                        goodVo.periodUnit
                    )
                )
            }
        }
        return stringBuilder.toString()
    }

}
