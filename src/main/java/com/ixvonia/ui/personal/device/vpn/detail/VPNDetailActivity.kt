/*
 * Shows a sales package's details: its title, period, price, terms and the countries it covers,
 * grouped by continent, with a button that routes to the payment screen. The package comes either
 * as a SalesBean in the intent or, when only a goods code is passed, from VPNDetailViewModel,
 * whose salesDataLiveData is observed in doBusiness and triggers initPage. refreshData chooses
 * between these paths. The state manager calls it again on service, program or HTTP error states.
 * queryCountryByIso2List looks up the country codes, sorts and buckets the results by continent,
 * and writes them into the expandable text area as styled spans.
 */
package com.ixvonia.ui.personal.device.vpn.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.ActivityVpnDetailBinding
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.pay.PayViewModel
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_VPN_DETAIL)
class VPNDetailActivity : CommonActivity() {

    /**
     * This view model does the sales lookup, while bindViewModel hands a separate PayViewModel to
     * the base class.
     */
    private val viewModel by viewModels<VPNDetailViewModel>()
    var salesBean: SalesBean? = null
    var imei: String? = null

    /**
     * Used only when no SalesBean arrived in the intent; it is the key for querySalesData.
     */
    private var goodsCode: String?=null
    /**
     * Lazy, so the layout is inflated on first access, which bindingLayout triggers.
     */
    internal val binding: ActivityVpnDetailBinding by lazy { ActivityVpnDetailBinding.inflate(layoutInflater) }
    private var stateManager: ViewStateManager? = null

    override fun bindingLayout(): View = binding.root

    /**
     * Any of the three extras may be missing; initArgs returns true anyway, and refreshData sorts
     * out the missing cases.
     */
    override fun initArgs(intent: Intent): Boolean {
        intent.run {
            salesBean = getParcelableExtra("sales")
            imei = getStringExtra("pay_imei")
            goodsCode = getStringExtra("goods_code")
        }
        return true
    }

    override fun bindViewModel(): BaseViewModel = ViewModelProviders.of(this).get(PayViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getApp().getString(R.string.ui_common_vpn_detail))
        val bgColorPrimary = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(bgColorPrimary)
        setTopColor(bgColorPrimary)
        // Forwards the current sales bean and IMEI under the same extra keys this screen reads,
        // with type BUYPKG and skin support turned off.
        binding.bottomViewToBuy.setOnClickListener {
            // 购买VPN
            ARouter.getInstance().build(MyApplication.instance.routeManager.payActivity)
                .withParcelable("sales", salesBean)
                .withString("type", "BUYPKG")
                .withString("pay_imei", imei)
                .withBoolean("is_support_skin", false)
                .navigation()
        }

        // Sets the icon from the area's starting state so it is right before any click.
        if (binding.tvExpandArea.isExpanded) {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
        } else {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
        }
        binding.btnExpand.setOnClickListener {
            if (binding.tvExpandArea.isExpanded) {
                binding.tvExpandArea.collapse()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
            } else {
                binding.tvExpandArea.expand()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
            }
        }
    }

    /**
     * refreshData runs before stateManager is built, so the first reset() is skipped through the
     * null check; only retries from the listener reset the state.
     */
    override fun initData() {
        refreshData()
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.vpnDetailContainer)
            .listener { state: String, _: View? ->
                when (state) {
                    //service异常
                    "service_error" -> {
                        refreshData()
                    }
                    //处理程序异常
                    "other_error" -> {
                        refreshData()
                    }
                    "http_error" -> {
                        refreshData()
                    }

                }
            }.bulid()
        viewModel.start()
    }

    override fun doBusiness() {
        // Each emission replaces salesBean and redraws the page; a null value is stored but
        // nothing is redrawn.
        viewModel.salesDataLiveData.observe(this, Observer {
            salesBean = it
            salesBean?.let { bean ->
                initPage()
            }
        })
    }

    /**
     * There are three cases. With a goods code and no bean, the bean is fetched. With a bean, it
     * is handed to the view model and drawn at once. With neither, the buy button is hidden and
     * nothing loads.
     */
    private fun refreshData() {
        stateManager?.reset()
        if(goodsCode!=null && salesBean==null) {
            viewModel.querySalesData(goodsCode!!)
        } else if(salesBean!=null) {
            viewModel.salesBean = salesBean!!
            initPage()
        } else {
            binding.bottomViewToBuy.visibility = View.GONE
        }
    }

    private fun initPage() {
        // The buy button is shown only once a bean exists to pay for.
        binding.bottomViewToBuy.visibility = View.VISIBLE
        binding.tvVPNTitle.text = salesBean?.goodsName
        val period = salesBean?.period
        // With a null or empty period, the text keeps its layout default.
        if (period.isNullOrEmpty().not()) {
            binding.tvPacketFlow.text = GoodsUtil.getUnitFormatPeriod(period, salesBean?.periodUnit)
        }
        // goodsPrice is treated as hundredths. For example, 1990 becomes 19.9, and a null price
        // becomes 0.0.
        val price = (salesBean?.goodsPrice ?: 0.0) / 100.0
        binding.tvVpnPrice.text = PriceUtil.formatCurrencyTypePrice(price, salesBean?.currencyType)
        salesBean?.attrMap?.pkDesc?.let {
            binding.tvVNPContent.text = GoodsUtil.formatPkDesc(it)
        }
        // The terms block is hidden when pkDesc is null or empty.
        binding.layoutTerms.visibility = if (salesBean?.attrMap?.pkDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        ULog.d("iso2List: ${salesBean?.iso2List}")
        if (salesBean?.iso2List.isNullOrEmpty()) {
            binding.tvExpandArea.visibility = View.GONE
        } else {
            binding.tvExpandArea.visibility = View.VISIBLE
            // The launched coroutine switches straight to Main, so the repository query and the
            // span building run on the main dispatcher.
            GlobalScope.launch {
                salesBean?.iso2List?.let {
                    withContext(Dispatchers.Main) {
                        val span1 = SpanUtils.with(binding.tvExpandArea)
                        // create() commits the built spans to tvExpandArea.
                        queryCountryByIso2List(span1, it).create()
                    }
                }
            }
        }
    }

    suspend fun queryCountryByIso2List(span: SpanUtils, iso2List: List<String>): SpanUtils {
        val countryRepository = CountryRepository()
        // A list of exactly "ALL" gives one localized label. If "ALL" appears alongside other
        // codes, it is filtered out and only the real codes are looked up.
        if(iso2List.size == 1 && iso2List.get(0) == "ALL"){
            span.append(Utils.getApp().getString(R.string.ui_common_continent_all))
            return span
        }
        val list = countryRepository.queryCountryByIso2List(RequestUtil.getLangType(),iso2List.filter { it != "ALL"})
        ULog.d("queryCountryByIso2List: ${RequestUtil.getLangType()} ===== ${list}")
        // The list is sorted before grouping. mutableMapOf keeps insertion order, so continents
        // appear in the order they first occur in the sorted list, and each continent's countries
        // keep their sorted order.
        Collections.sort(list, CountryByContinentComparator())
        val map = mutableMapOf<String,MutableList<CountryBean>>()
        for (bean in list) {
            var continent = bean.continent
            // A null continent is bucketed under the localized "other" label.
            // getContinentResString matches no case for that label and also maps it to "other".
            if(continent == null){
                continent = Utils.getApp().getString(R.string.ui_common_continent_other)
            }

            var countryList = map.get(continent)
            if(countryList == null){
                countryList = ArrayList()
                map.put(continent,countryList)
            }

            countryList.add(bean)
        }
        ULog.d("map = ${"$"}${map}")
        val dawn = Utils.getApp().getString(R.string.ui_common_dawn_remark)
        val semicolon = Utils.getApp().getString(R.string.ui_common_colon_remark)

        // Each continent becomes one line: a bold heading, the colon resource, then the country
        // names separated by the other resource. For example, Asia with A and B gives "<asia> :
        // A<sep>B" followed by a newline.
        for(tuple in map){
            span.append(getContinentResString(tuple.key)).setBold()
            span.append(" $semicolon ")
            tuple.value.forEachIndexed { index, countryBean ->
                span.append(countryBean.countryName)
                // The separator goes only between names, never after the last one.
                if(index < tuple.value.size-1){
                    span.append(dawn)
                }

            }
            span.appendLine()
        }

        return span
    }

    /**
     * Maps the raw continent keys to localized labels; any unlisted key falls back to the "other"
     * label.
     */
    private fun getContinentResString(continent:String):String{
        return when(continent){
            "Asia" -> Utils.getApp().getString(R.string.ui_common_continent_asia)
            "European" -> Utils.getApp().getString(R.string.ui_common_continent_europe)
            "Africa" -> Utils.getApp().getString(R.string.ui_common_continent_africa)
            "NorthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_north_america)
            "SouthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_south_america)
            "Oceania" -> Utils.getApp().getString(R.string.ui_common_continent_oceania)
            "Antarctica" -> Utils.getApp().getString(R.string.ui_common_continent_australia)
            "ALL" -> Utils.getApp().getString(R.string.ui_common_continent_all)
            else -> Utils.getApp().getString(R.string.ui_common_continent_other)
        }
    }
}
