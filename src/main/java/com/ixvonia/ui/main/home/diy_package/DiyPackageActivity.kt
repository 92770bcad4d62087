/*
 * Lets the user build a custom data package by choosing a goods item, a flow size, a validity
 * period and a set of countries, shows a pre-calculated price, and passes an assembled SalesBean
 * to the payment screen. The activity observes the view model's LiveData. The goods list selects
 * its first item and requests that item's rate info. The rate info fills in flow sizes and
 * periods, and the selected countries produce mccList. Each change of flow size, period, rate info
 * or countries rebuilds goodsList and asks the view model to pre-calculate the order, but only
 * while mccList is non-empty; the result sets price and isPreCalSucc, which gate the purchase
 * button.
 */
package com.ixvonia.ui.main.home.diy_package

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.DiyPackageVo
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.extension.amount
import com.ixvonia.sdk.extension.amountDisplay
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.MainActivityDiyPackageBinding
import com.ixvonia.ui.common.pay.GoodsImageAdapter
import com.ixvonia.ui.common.pay.cybersource.DiyDateDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.home.MainViewModelFactory
import com.ixvonia.ui.main.home.diy_package.adapter.DiyPackageDataAdapter
import com.ixvonia.ui.main.home.diy_package.adapter.DiyPackageFlowSizeAdapter
import com.ixvonia.ui.main.home.diy_package.adapter.DiySelectedCountryAdapter
import com.ixvonia.ui.main.home.diy_package.bean.CountryChildData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ixvonia.ui.common.R as CommonR
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_DIY_PACKAGE)
class DiyPackageActivity : CommonActivity() {
    /**
     * Last pre-calculated amount, reset to 0.0 when there is no result; it becomes the price of
     * the SalesBean sent to payment.
     */
    var price: Double? = 0.0
    /**
     * Set to true only when updatePayMoney gets a result whose first order item has a
     * flowSizePrice, and set to false on a null result; the purchase button checks it.
     */
    var isPreCalSucc = false
    /**
     * Shown as a toast when purchase is pressed without a successful pre-calculation; when empty
     * it is filled with the select-country tip, and that text is then kept.
     */
    var errorMsg: String? = null
    /**
     * Rebuilt by updateRateInfo for each goods item and sorted ascending; its first entry becomes
     * the default period.
     */
    private var periodList: ArrayList<Int>? = ArrayList() // 有效期列表

    private val binding: MainActivityDiyPackageBinding by lazy {
        MainActivityDiyPackageBinding.inflate(layoutInflater)
    }

    /**
     * Keyed by goodsId and written in updateRateInfo, so a goods item tapped again reuses its rate
     * info instead of calling getRateInfoByGoodsId.
     */
    private val diyPackageVoHashMap: HashMap<String?, DiyPackageVo> = HashMap() // 存储每一个产品的计算比例
    /**
     * Chosen validity count; sent to payment as buyCount and used as the period of the
     * OrderItemVo.
     */
    private var period = 0
    /**
     * Defaults to the first entry of flowSizeList in updateRateInfo and changes on flow size
     * clicks.
     */
    private var selectFlowSize: Long = 0
    /**
     * Goods item currently tapped, while countryListGoodVo stays the first loaded item; that first
     * item is what the country picker receives and whose currency shows when there is no price.
     */
    private var selectGoodVo: SalesBean? = null
    private var countryListGoodVo: SalesBean? = null
    /**
     * Holds iso2List entries of the selected goods that match the chosen countries; while it is
     * empty, no pre-calculation request is made.
     */
    private var mccList: ArrayList<String>? = ArrayList()       // 国家的mcc列表
    private var flowSizeAdapter: DiyPackageFlowSizeAdapter? = null
    private var dataAdapter: DiyPackageDataAdapter? = null
    private var selectedCountryAdapter: DiySelectedCountryAdapter? = null

    private val viewModel by viewModels<DiyPackageViewModel> { MainViewModelFactory }
    private var goodsImageAdapter: GoodsImageAdapter? = null


    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(CommonR.string.ui_main_diy_data_package)
    }

    override fun initData() {
        binding.rvGoodsType.layoutManager =
            GridLayoutManager(this@DiyPackageActivity, 3) // 一行有3列
        binding.rvGoodsType.setHasFixedSize(true) //使RecyclerView保持固定的大小
        binding.rvGoodsType.isNestedScrollingEnabled =
            false // RecyclerView禁止嵌套滑动
        dataAdapter = DiyPackageDataAdapter(this)
        // Each of the three grids adds this many pixels to the right and bottom of every cell,
        // e.g. 8dp becomes 24 px at density 3.
        val spanSize = SizeUtils.dp2px(8f)
        binding.rvGoodsType.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = spanSize
                    outRect.bottom = spanSize
                }
            }
        )
        dataAdapter?.setOnItemClickListener(object : DiyPackageDataAdapter.OnItemClickListener {
            override fun onItemClick(goodVo: SalesBean?) {
                selectGoodVo = goodVo
                selectGoodVo?.goodsId?.let {
                    viewModel.queryGoodsImageFromBss(it)
                }
                selectGoodVo?.attrMap?.pkDesc?.let {
                    binding.tvPkgDesc.text = GoodsUtil.formatPkDesc(it)
                }
                binding.layoutDesc.visibility = if (selectGoodVo?.attrMap?.pkDesc.isNullOrEmpty()) GONE else VISIBLE
                // On a cache miss the rate info is requested, and the reply arrives through
                // diyPackageVo in doBusiness; goodVo must be non-null here because of the non-null
                // assertion.
                if (diyPackageVoHashMap[goodVo?.goodsId] == null) {
                    viewModel.getRateInfoByGoodsId(goodVo!!.goodsId)   // 利用选中订单ID获取计算比例
                } else {
                    // On a cache hit the stored rate info is applied at once, which also resets
                    // the default flow size and period.
                    diyPackageVoHashMap[goodVo?.goodsId]?.let {
                        goodVo?.let { selectedGood -> updateRateInfo(it, selectedGood) }
                    }
                }
            }

        })
        binding.rvGoodsType.adapter = dataAdapter

        val layoutManager2 = GridLayoutManager(this@DiyPackageActivity, 3) // 一行有3列
        binding.rvFlowSize.layoutManager = layoutManager2
        flowSizeAdapter = DiyPackageFlowSizeAdapter(this)
        binding.rvFlowSize.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = spanSize
                    outRect.bottom = spanSize
                }
            }
        )
        binding.rvFlowSize.adapter = flowSizeAdapter

        flowSizeAdapter?.setOnItemClickListener(object :
            DiyPackageFlowSizeAdapter.OnItemClickListener {
            override fun onItemClick(flowSize: Long) {
                selectFlowSize = flowSize
                // The whole list is redrawn after the selection changes; the price is recalculated
                // only when countries are chosen.
                flowSizeAdapter?.notifyDataSetChanged()
                if (!mccList.isNullOrEmpty()) {
                    goodsList?.let {
                        viewModel.preCalcOrder(it)
                    }
                }
            }
        })

        selectedCountryAdapter = DiySelectedCountryAdapter(this)
        // Vertical scrolling is turned off, so the country grid does not scroll on its own.
        val countryGridLayoutManager = object : GridLayoutManager(this@DiyPackageActivity, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvCountry.layoutManager = countryGridLayoutManager
        binding.rvCountry.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = spanSize
                    outRect.bottom = spanSize
                }
            }
        )
        binding.rvCountry.adapter = selectedCountryAdapter
        selectedCountryAdapter?.setOnItemClickListener(object : DiySelectedCountryAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Removal goes through the view model; the updated list comes back through
                // selectedCountryListLiveData and runs initSelectedCountryData again.
                viewModel.removeCountryItem(position)
            }
        })
        // 选择国家时，把当前商品传到国家列表页
        ClickUtils.applySingleDebouncing(binding.tvSelectCountry) {
            // The picker's result returns to onActivityResult under REQUEST_CODE.
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.selectCountryDiyActivity)
                .withParcelable("sales", countryListGoodVo)
                .navigation(this, REQUEST_CODE)
        }
        ClickUtils.applySingleDebouncing(binding.tvPeriod) {
            showPeriodDialog()
        }
        ClickUtils.applySingleDebouncing(binding.btnPurchase) {
            if(isPreCalSucc) {//预算制定商品成功
                // Copies the selected goods but replaces the price with the pre-calculated price,
                // the country codes with mccList and the flow size with selectFlowSize; goodsId,
                // lang and iso must be set because of the non-null assertions, and the period
                // fields are null because the period travels as buyCount.
                val sales = SalesBean(selectGoodVo?.goodsId!!,selectGoodVo?.lang!!,selectGoodVo?.iso!!,selectGoodVo?.goodsCode,selectGoodVo?.goodsName,price, selectGoodVo?.mccList, mccList,selectGoodVo?.mccFlag, selectGoodVo?.createTime, selectFlowSize.toDouble(),
                    goodsType = selectGoodVo?.goodsType, currencyType = selectGoodVo?.currencyType, categoryCode = selectGoodVo?.categoryCode, attrMap = selectGoodVo?.attrMap,
                    promotionFlag = selectGoodVo?.promotionFlag, promotionActivityCode = selectGoodVo?.promotionActivityCode, discountPrice = selectGoodVo?.discountPrice,terminalType = selectGoodVo?.terminalType,
                    period = null, cancelFlag = null, periodUnit = null, consecutive = null, payAgreeFlag = null, deductionInfo = null, cornerMark = null, actTags = null, vipAct = null, billingInfos = null, iconInfos = null, extendValVos = null)
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.payActivity)
                    .withParcelable("sales", sales)
                    .withString("type", "BUY_DIY_PKG")
                    .withInt("buyCount", period)
                    .withString("pay_imei", intent.getStringExtra("pay_imei"))
                    .navigation()
                Log.d("哈哈哈哈ClickUtils","selectGoodVo:${GsonUtils.toJson(selectGoodVo)}")
            }else{
                // TextUtils.isEmpty treats null and an empty string the same way.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = getString(CommonR.string.ui_main_select_country_tips)
                }
                errorMsg.showLongToast()
            }
        }
        ClickUtils.applySingleDebouncing(binding.imgEditCountry) {
            // Passes the view model's current country groups as JSON so the picker starts from the
            // present selection, using the same request code as the first pick.
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.selectCountryDiyActivity)
                .withString("EXTRA_SELECT_COUNTRY_DATA", GsonUtils.toJson(viewModel.countryGroupListData))
                .navigation(this, REQUEST_CODE)
        }
        goodsImageAdapter = GoodsImageAdapter()
        binding.rvImage.layoutManager = LinearLayoutManager(mActivity)
        binding.rvImage.adapter = goodsImageAdapter
        // Called after every adapter and listener is created, so the adapters already exist when
        // data arrives.
        viewModel.start()
    }

    override fun doBusiness() {
        // A new goods list also clears the countries and the price: the null country list empties
        // mccList and shows the picker text, and the null money result sets price to zero.
        viewModel.diyPackLiveData.observe(this) {
            initGoodsList(it!!)
            initSelectedCountryData(null)
            updatePayMoney(null)
        }

        viewModel.payInfoData.observe(this) {
            updatePayMoney(it)
        }

        viewModel.diyPackageVo.observe(this) {
            // Rate info is applied only while a goods item is selected, and it is applied to that
            // current item.
            selectGoodVo?.let { goodsVo ->
                updateRateInfo(it!!, goodsVo)
            }
        }

        viewModel.selectedCountryListLiveData.observe(this) {
            initSelectedCountryData(it)
        }
        viewModel.iconInfoLiveData.observe(this) {
            // Goods images always show the description area; with no images, visibility follows
            // whether pkDesc is empty.
            if (!it.isNullOrEmpty()) {
                goodsImageAdapter?.setData(it)
                binding.layoutDesc.visibility = VISIBLE
            } else {
                binding.layoutDesc.visibility = if (selectGoodVo?.attrMap?.pkDesc.isNullOrEmpty()) GONE else VISIBLE
            }
        }
    }

    /**
     * 初始化商品列表
     */
    private fun initGoodsList(goodVos: ArrayList<SalesBean>) {
        // The first item becomes both the selected goods and the goods sent to the country picker,
        // and its rate info and images are requested at once.
        dataAdapter?.updateData(goodVos)
        if (!goodVos.isNullOrEmpty()) {
            selectGoodVo = goodVos[0]
            countryListGoodVo = goodVos[0]
            viewModel.getRateInfoByGoodsId(selectGoodVo!!.goodsId)   // 利用选中订单ID获取计算比例
            binding.layoutDesc.visibility = if (selectGoodVo?.attrMap?.pkDesc.isNullOrEmpty()) GONE else VISIBLE
            selectGoodVo?.attrMap?.pkDesc?.let {
                binding.tvPkgDesc.text = GoodsUtil.formatPkDesc(it)
            }

            selectGoodVo?.goodsId?.let {
                viewModel.queryGoodsImageFromBss(it)
            }
        }
    }

    /**
     * 更新流量区间和有效期的数据
     */
    fun updateRateInfo(data: DiyPackageVo, mGoodVo: SalesBean) {
        // flowSizeList must be non-null because of the non-null assertion; the goods item's period
        // unit and type go to the adapter with it.
        flowSizeAdapter?.updateData(
            data.flowSizeList!!,
            mGoodVo.periodUnit,
            mGoodVo.goodsType
        ) // 更新流量区间数据
        diyPackageVoHashMap[mGoodVo.goodsId] = data
        // 默认选中第一条流量
        if (!data.flowSizeList.isNullOrEmpty()) {
            selectFlowSize = (data.flowSizeList!![0]
                )
        }
        // 更新有效期
        if (!periodList.isNullOrEmpty()) periodList?.clear()
        var strSelect = CommonR.string.ui_main_select_validity
        val goodPeriod: String? = GoodsUtil.getGoodVoPeriodUnit(mGoodVo)
        // DISC goods list every whole number from the smallest begTimeList value plus one up to
        // the largest endTimeList value, e.g. begTimeList [0, 3] and endTimeList [5, 7] give 1 to
        // 7; endTimeList must have values whenever begTimeList does.
        if (mGoodVo.goodsType == "DISC") {
            if (!data.begTimeList.isNullOrEmpty()) {
                var startDay = data.begTimeList?.minOrNull()!!
                val endDay = data.endTimeList?.maxOrNull()!!
                startDay += 1
                while (startDay <= endDay) {
                    periodList?.add(startDay)
                    startDay++
                }
            }
            // The dialog title follows the period unit, month or day in any letter case, and falls
            // back to the generic validity text.
            strSelect = if (goodPeriod.equals("month", ignoreCase = true)) {
                CommonR.string.ui_main_select_months
            } else if (goodPeriod.equals("day", ignoreCase = true)) {
                CommonR.string.ui_main_select_days
            } else{
                CommonR.string.ui_main_select_validity
            }
        } else if (mGoodVo.goodsType == "PKAG") {
            // PKAG goods use the endTimeList values as they are; for other goods types the list
            // stays empty, so period and tvPeriod are not updated.
            periodList?.addAll(data.endTimeList!!)
        }
        // Sorting ascending makes the shortest period the default, e.g. [30, 7, 15] gives 7.
        periodList?.sort()
        binding.tvSelectPeriod.text = getString(strSelect)
        if (periodList != null && periodList!!.isNotEmpty()) {
            period = periodList!![0]
            binding.tvPeriod.text =
                "${periodList!![0]}${GoodsUtil.getPkgPeriodString(mGoodVo.periodUnit)}"
        }
       // Prices the order again with the new defaults when countries are already chosen.
       if (!mccList.isNullOrEmpty()) {
           goodsList?.let {
               viewModel.preCalcOrder(it)
           }
       }
    }

    private fun initSelectedCountryData(childDataList: List<CountryChildData>?) {
        val countries = childDataList
        // A non-empty list shows the country grid and the edit icon, then rebuilds mccList and
        // prices the order again.
        if (!countries.isNullOrEmpty()) {
            selectedCountryAdapter!!.updateData(countries)
            binding.rvCountry.visibility = VISIBLE
            binding.imgEditCountry.visibility = VISIBLE
            binding.tvSelectCountry.visibility = GONE
            mccList = getMccList(countries)
            if (!mccList.isNullOrEmpty()) {
                goodsList?.let {
                    viewModel.preCalcOrder(it)
                }
            }
        } else {
            // An empty or null list clears the codes and the price and shows the pick-country text
            // again.
            if (!mccList.isNullOrEmpty()) mccList?.clear()
            updatePayMoney(null)
            binding.rvCountry.visibility = GONE
            binding.imgEditCountry.visibility = GONE
            binding.tvSelectCountry.visibility = VISIBLE
        }
    }

    /**
     * The goods' mccList and iso2List are read as parallel by index: for each index whose mccList
     * value equals a chosen country's country field, the iso2List value at that index is added,
     * e.g. mccList [A, B], iso2List [x, y] and chosen country B give [y]. The field is cleared and
     * refilled, and the same instance is returned.
     */
    private fun getMccList(childDataList: List<CountryChildData>): ArrayList<String>? {
        if (!mccList.isNullOrEmpty()) {
            mccList?.clear()
        }
        if (!selectGoodVo?.mccList.isNullOrEmpty()) {
            for (i in selectGoodVo?.mccList!!.indices) {
                for (country in childDataList) {
                    if (country.country == selectGoodVo?.mccList?.get(i)) {
                        selectGoodVo?.iso2List?.get(i)?.let { mccList?.add(it) }
                    }
                }
            }
        }
        return mccList
    }

    private fun updatePayMoney(moneyData: CalcOrder?) {
       // The UI is updated on the main dispatcher.
       GlobalScope.launch(Dispatchers.Main) {
           if (moneyData == null) {
               // A null result zeroes the price, clears isPreCalSucc and shows the first goods
               // item's currency, without applying the main colour.
               price = 0.0
               isPreCalSucc = false
               binding.tvTotalMoney.text =
                   countryListGoodVo?.currencyType + " " + price.amountDisplay()
               return@launch
           } else {
               // Only the first order item is read; a non-null but empty orderItemVoList would
               // make get(0) throw.
               val calcOrderItemVo = moneyData.orderItemVoList?.get(0)
               var priceDue = 0f
               // Only an explicit false uses the historyPrice total of the first area price; true
               // or null takes the nextPaymentDate total.
               if (moneyData.continuousFlag == false) {// 非连续包月
                   if (!calcOrderItemVo?.areaPriceList.isNullOrEmpty()) {
                       val areaPriceList = calcOrderItemVo?.areaPriceList
                       if (!areaPriceList.isNullOrEmpty()) {
                           val areaPriceVo = areaPriceList[0]
                           // 取historyPrice中的原价
                           priceDue = (areaPriceVo.historyPrice?.totalPrice!!.toFloat())
                       }
                   }
               } else { // 连续包月
                   if (moneyData.nextPaymentDate != null) {
                       priceDue = (moneyData.nextPaymentDate?.totalPrice!!.toFloat())
                   } else {
                       // Without nextPaymentDate a failure toast is shown and priceDue stays 0.
                       getString(CommonR.string.http_defeated).showLongToast()
                   }
               }

               // price is always updated from priceDue, but the text and isPreCalSucc change only
               // when flowSizePrice is present and otherwise keep their earlier values.
               price = priceDue.toDouble().amount()
               if (calcOrderItemVo?.flowSizePrice != null) {
                   binding.tvTotalMoney.text =
                       moneyData.currencyCode + " " + priceDue.toDouble().amountDisplay()
                   isPreCalSucc = true
               }
           }
           // Reached only for a non-null result, because the null case returns early.
           binding.tvTotalMoney.setExactTextColor(CommonR.color.main_color)
       }
    }

    /** 获取下单的商品参数 */
    val goodsList: List<OrderItemVo>?
        get() {
            // Built fresh on each read and never null; it is empty when no goods item is selected,
            // otherwise it holds one item with the current period, mccList and selectFlowSize.
            val goodsList: MutableList<OrderItemVo> = ArrayList()
            selectGoodVo?.goodsId?.let { goodsId ->
                goodsList.add(
                    OrderItemVo(
                        goodsId,
                        period, 0, 0, mccList, selectFlowSize
                    )
                )
            }
            return goodsList
        }

    /** 选择有效期 */
    private fun showPeriodDialog() {
        // Nothing opens when periodList is null; the dialog is titled with the current
        // tvSelectPeriod text and lists periodList.
        periodList?.let {
            DiyDateDialog.createSelectPeriodDialog(
                this,
                binding.tvSelectPeriod.text.toString(),
                it,
                object : DiyDateDialog.OnClickSelectedTimeListener {
                    override fun onClickYes(selectedTime: Int) {
                        // A selection of 0 is ignored, so the period and the price stay as they
                        // were.
                        if (selectedTime == 0) {
                            return
                        }
                        period = selectedTime
                        binding.tvPeriod.text =
                            "$selectedTime${GoodsUtil.getPkgPeriodString(selectGoodVo?.periodUnit)}"
                        if (!mccList.isNullOrEmpty()) {
                            goodsList?.let { orderItemVoList ->
                                viewModel.preCalcOrder(orderItemVoList)
                            }
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the country picker are handled, and the returned JSON is parsed by
        // the view model, which delivers the parsed list back through its LiveData.
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            val stringData = data?.getStringExtra("EXTRA_SELECT_COUNTRY_DATA")
            viewModel.parseSelectedCountryData(stringData)
        }
    }

    companion object {
        /**
         * Shared by both launches of the country picker.
         */
        const val REQUEST_CODE = 1000
    }

}

/** Sets the text colour from a colour resource. */
private fun android.widget.TextView.setExactTextColor(colorRes: Int) =
    setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes))
