/*
 * Shows a mall screen where the user picks a data package in three linked lists: category, then
 * flow size, then duration. Picking a category fills the flow grid and clicks a preferred flow
 * entry for the user. That click fills the duration list and in turn clicks a duration entry,
 * which sets choosePackageBean and updates the price, description, countries and images. The view
 * model supplies the category flags, country names and goods images through live data. The pay
 * button sends guests to login, and everyone else to the pay screen with the selected package.
 */
package com.ixvonia.ui.main.mall

import android.content.res.Resources
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.MainFragmentMallChoosePackageBinding
import com.ixvonia.ui.common.pay.GoodsImageAdapter
import com.ixvonia.ui.common.queryCountryByIso2List
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.CacheMemoryUtils
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.HexStrUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.adapter.BaseAdapter
import java.lang.Math.rint

/**
 * Selection state lives in choosePackageBean and curDevice. The cascade depends on initData having
 * created the adapters and wired their listeners before selectRecommendedCategory runs.
 */
class ChoosePackageFragment : BaseFragment() {
    private val viewModel: ChoosePackageModel by viewModels()
    /**
     * Inflated lazily on first access, so bindingLayout and every later binding call share the
     * same view tree.
     */
    private val binding by lazy { MainFragmentMallChoosePackageBinding.inflate(layoutInflater) }

    private var categoryAdapter: CategoryAdapter? = null
    private var flowAdapter: FlowAdapter? = null
    private var durationAdapter: DurationAdapter? = null
    private var goodsImageAdapter: GoodsImageAdapter? = null

    /**
     * The duration entry clicked most recently. It is null until the first duration click, and in
     * that case the pay button only shows a toast. The pay button and the country observer both
     * read it.
     */
    private var choosePackageBean: ChoosePackageBean? = null
    /**
     * The device the current lists were loaded for. onResume and the device observer compare its
     * imei with viewModel.getDeviceBean() to decide whether to reload.
     */
    private var curDevice: DeviceBean? = null

    override fun bindingLayout() = binding.root

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val dp12 = resources.getDimensionPixelSize(R.dimen.dp_12)
        binding.recyclerViewCategory.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewCategory.addItemDecoration(HorizontalSpaceItemDecoration(dp12, false))
        // The flow grid has four spans per row.
        val flowLayoutManager = GridLayoutManager(mContext, 4)
        flowLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes all 4 spans and every other type takes 1. So each header row
            // stands alone, with up to four flow entries in each row below it.
            override fun getSpanSize(position: Int): Int {
                // 表头类型（0）占满一行
                val viewType = flowAdapter?.getItemViewType(position)
                return if (viewType == 0) 4 else 1
            }
        }
        binding.recyclerViewFlow.layoutManager = flowLayoutManager
        binding.recyclerViewFlow.addItemDecoration(GridSpacingItemDecoration(4, dp12))
        binding.recyclerViewDuration.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // With no item animator, rebinding duration items after a new list or selection redraws
        // them without change animations.
        binding.recyclerViewDuration.itemAnimator = null
        binding.recyclerViewDuration.addItemDecoration(HorizontalSpaceItemDecoration(dp12, false))

        goodsImageAdapter = GoodsImageAdapter()
        binding.rvImage.layoutManager = LinearLayoutManager(mContext)
        binding.rvImage.adapter = goodsImageAdapter

        // The country area starts expanded, and the button icon is set to match. The click toggle
        // keeps the icon in step with isExpanded.
        binding.tvExpandArea.expand()
        binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
        binding.btnExpand.setOnClickListener {
            if (binding.tvExpandArea.isExpanded) {
                binding.tvExpandArea.collapse()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
            } else {
                binding.tvExpandArea.expand()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
            }
        }

        // Pull to refresh reloads for curDevice. The spinner is stopped by finishRefresh in the
        // category observer.
        binding.srMall.setOnRefreshListener {
            viewModel.refresh(curDevice)
        }

        // Debounced so that quick repeated taps do not open the pay or login screen more than
        // once.
        ClickUtils.applySingleDebouncing(binding.tvPay) {
            // Guests are sent to login, with the chosen goods code put into the memory cache and a
            // flag passed along to the login route.
            if (guestToLogin()) {
                CacheMemoryUtils.getInstance().put("login_form_goods_bean ", choosePackageBean?.goodsCode)
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.loginActivity)
                    .withBoolean("login_from_goods_details ", true)
                    .navigation()
            } else {
                val choosePackageBean = choosePackageBean
                if (choosePackageBean != null) {

                    // TOPUP is used only for category CZME, and BUYPKG for everything else.
                    // goodsType becomes GOODS_LXCX only for a BUYPKG whose payAgreeFlag is "1".
                    var type = "BUYPKG"
                    var goodsType = ""
                    if (choosePackageBean.categoryCode == "CZME") {
                        type = "TOPUP"
                    }
                    if (type == "BUYPKG" && choosePackageBean.payAgreeFlag == "1") {
                        goodsType = "GOODS_LXCX"
                    }

                    // The price is discountPrice, or else goodsPrice, divided by 100. The coupon
                    // price is compared without scaling. For example, discountPrice 1000 gives
                    // 10.0; a couponPrice of 12.0 then gives promotionMethod 1, and 10.0 or less
                    // gives 2.
                    val couponPrice: Double = choosePackageBean.couponPrice
                    val price: Double = if (choosePackageBean.discountPrice != null) {
                        choosePackageBean.discountPrice!! / 100.0
                    } else if (choosePackageBean.goodsPrice != null) {
                        choosePackageBean.goodsPrice!! / 100.0
                    } else {
                        0.0
                    }
                    val promotionMethod = if (couponPrice > price) {
                        1
                    } else {
                        2
                    }

                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.payActivity)
                        .withParcelable("sales", choosePackageBean.toSalesBean()) // ChoosePackageBean转SalesBean
                        .withString("type", type)
                        .withString("goods_code", choosePackageBean.goodsCode)
                        .withString("pay_imei", curDevice?.imei ?: (viewModel.getDeviceBean()?.imei ?: ""))
                        .withString("goods_type", goodsType)
                        .withInt("promotionMethod", promotionMethod)
                        .withString("view_referrer", "ChoosePackageMall")
                        .navigation()
                } else {
                    // Reached when no duration entry has been clicked yet.
                    showLongToast(getString(R.string.ui_common_please_select))
                }
            }
        }
    }


    override fun initData() {
        categoryAdapter = CategoryAdapter(mContext)
        flowAdapter = FlowAdapter(mContext)
        durationAdapter = DurationAdapter(mContext)
        binding.recyclerViewCategory.adapter = categoryAdapter
        binding.recyclerViewFlow.adapter = flowAdapter
        binding.recyclerViewDuration.adapter = durationAdapter

        // A category click loads that category's flow list and then clicks a flow entry. It picks
        // the preferred entry if one exists, and otherwise the first non-header row. An empty
        // flowByteList changes nothing, so the flow and duration lists keep their old content.
        categoryAdapter?.listener = (object : BaseAdapter.OnItemClickListener<CategoryBean> {
            override fun onItemClick(view: View, data: CategoryBean) {
                // 设置流量包列表
                if (data.flowByteList.isNotEmpty()) {
                    flowAdapter?.updateData(data.flowByteList)

                    // 默认设备或第一个流量包点击
                    val defaultFlow = findPreferredFlowByte(data)
                    if (defaultFlow == null) {
                        // When row 0 is a header, the first real flow entry is at index 1.
                        if (data.flowByteList[0].first == FlowAdapter.ViewType.Header) {
                            flowAdapter?.listener?.onItemClick(data.flowByteList[1].second)
                        } else {
                            flowAdapter?.listener?.onItemClick(data.flowByteList[0].second)
                        }
                    } else {
                        flowAdapter?.listener?.onItemClick(defaultFlow)
                    }
                }
            }
        })

        // A flow click fills the duration list and clicks one entry. By default that is index 0.
        flowAdapter?.setOnItemClickListener(object : FlowAdapter.OnItemClickListener {
            override fun onItemClick(flowByteBean: FlowByteBean) {
                // 设置时长包列表
                flowByteBean.choosePackageList.takeIf { it.isNotEmpty() }?.let { list ->
                    var selectedIndex = 0
                    // Only when the flow's deviceType is in WebAppConfig.deviceTypeList does the
                    // code look for the first package with an iconImage image for the current
                    // langType. This is the same test that findPreferredFlowByte uses. If no
                    // package matches, index 0 stays.
                    val currentDeviceTypeMatch = WebAppConfig.deviceTypeList?.any { it == (flowByteBean.deviceType) } ?: false
                    if (currentDeviceTypeMatch) {
                        list.indexOfFirst { bean ->
                            bean.iconInfos?.any { info ->
                                info.langType == RequestUtil.langType
                                        && HexStrUtil.isImageUrl(info.attrValue)
                                        && info.attrCode == "iconImage"
                            } ?: false
                        }.let {
                            if (it != -1) {
                                selectedIndex = it
                            }
                        }
                    }
                    // 默认选中处理
                    list[selectedIndex].let {
                        // The device type is given to the adapter before the new list is bound.
                        durationAdapter?.setCurrentDeviceType(flowByteBean.deviceType)
                        durationAdapter?.updateData(list)
                        // 延迟滚动到选中项
                        binding.recyclerViewDuration.post {
                            if (isAdded) {
                                binding.recyclerViewDuration.smoothScrollToPosition(selectedIndex)
                            }
                        }
                        // The duration listener ignores its view argument, so a throwaway View is
                        // passed.
                        durationAdapter?.listener?.onItemClick(View(mContext), it)
                    }
                }

                // Goods type PKAG gets the duration heading, and every other type gets the cycle
                // heading.
                if (flowByteBean.goodsType == "PKAG") {
                    binding.tvDurationPeriod.text = getString(R.string.ui_main_mall_duration)
                } else {
                    binding.tvDurationPeriod.text = getString(R.string.ui_main_mall_cycle)
                }
            }
        })

        // A duration click makes this entry the selection and refreshes the price, notices,
        // countries and images.
        durationAdapter?.listener = (object : BaseAdapter.OnItemClickListener<ChoosePackageBean> {
            override fun onItemClick(view: View, data: ChoosePackageBean) {
                choosePackageBean = data

                // 设置底部总金额，商品详情，国家列表，icon信息列表
                val displayPrice: Double
                // Prices here are in cents. couponPrice is in major units, so it is scaled by 100
                // and rounded with rint to absorb floating error. For example, goodsPrice 1500,
                // discountPrice 1200 and couponPrice 9.99 give rint(998.99…) = 999, so the
                // discount becomes 999, which displays as 9.99.
                val goodsPrice: Double = data.goodsPrice ?: 0.0
                var discountPrice: Double = data.discountPrice ?: goodsPrice
                val couponFinalPrice: Double = if (data.couponPrice > 0) {
                    rint(data.couponPrice * 100)
                } else {
                    goodsPrice
                }
                // Keeps the lower of the discount and the coupon-derived price. With no coupon,
                // couponFinalPrice equals goodsPrice.
                discountPrice = if (discountPrice > couponFinalPrice) {
                    couponFinalPrice
                } else {
                    discountPrice
                }

                val deductionInfo = data.deductionInfo
                val actCode = deductionInfo?.autoRenewActCode
                // If an auto-renew act code exists, the price shown is the first renewal price,
                // else the renewal price, else the discount, divided by 100. Otherwise, an LXCX
                // package shows the full goodsPrice and any other package shows the discount.
                if (deductionInfo != null && !actCode.isNullOrEmpty()) {
                    displayPrice = deductionInfo.autoRenewFirstPrice ?: (deductionInfo.autoRenewPrice ?: discountPrice)
                    binding.tvTotalMoney.text = PriceUtil.formatCurrencyDisplayPrice(displayPrice.div(100), data.currencyType)
                } else {
                    displayPrice = if (viewModel.isLxcxPkg(data)) {
                        goodsPrice / 100
                    } else {
                        discountPrice / 100
                    }
                    binding.tvTotalMoney.text = PriceUtil.formatCurrencyDisplayPrice(displayPrice, data.currencyType)
                }

                // The results arrive later through countryISO2LiveData and iconInfoLiveData.
                data.iso2List?.let { viewModel.queryCountryByIso2List(it) }
                viewModel.queryGoodsImageFromBss(data.goodsId)
                val pkDesc = data.attrMap?.pkDesc
                if (!pkDesc.isNullOrEmpty()) {
                    binding.goodsDetailNoticeText.text = GoodsUtil.formatPkDesc(pkDesc)
                    binding.llGoodsDetailNotice.visibility = View.VISIBLE
                } else {
                    binding.goodsDetailNoticeText.text = ""
                    binding.llGoodsDetailNotice.visibility = View.GONE
                }

                // LXCX packages show the agreement line and a renewal description. Other packages
                // hide both views.
                if (viewModel.isLxcxPkg(data)) {
                    binding.layoutLxby.visibility = View.VISIBLE
                    binding.tvAutomaticDeduction.visibility = View.VISIBLE
                    setLxcxAgreeText()

                    val lxDesc: String
                    if (deductionInfo != null && !actCode.isNullOrEmpty()) {
                        val firstAutoRenewPrice = deductionInfo.autoRenewFirstPrice?.div(100)
                        val autoRenewPrice = deductionInfo.autoRenewPrice?.div(100)
                        // Shadows the outer goodsPrice. All three values here are in major units.
                        val goodsPrice = data.goodsPrice?.div(100)

                        if (autoRenewPrice != null && firstAutoRenewPrice != null && goodsPrice != null) {
                            // If renewal costs more than the first charge, desc_1 lists both
                            // prices. If the goods price is above an equal first and renewal
                            // price, desc_2 shows the saving. For example, goods 30 with first and
                            // renewal 20 gives a saving of 10. Any other case, or a missing price,
                            // gives desc_3.
                            lxDesc = when {
                                autoRenewPrice.compareTo(firstAutoRenewPrice) > 0 -> {
                                    getString(R.string.ui_common_lx_goods_desc_1, PriceUtil.formatCurrencyDisplayPrice(firstAutoRenewPrice, data.currencyType), PriceUtil.formatCurrencyDisplayPrice(autoRenewPrice, data.currencyType))
                                }

                                goodsPrice.compareTo(autoRenewPrice) > 0 && (autoRenewPrice.compareTo(firstAutoRenewPrice) == 0) -> {
                                    val reduceMoney = goodsPrice.minus(firstAutoRenewPrice)
                                    getString(R.string.ui_common_lx_goods_desc_2, PriceUtil.formatCurrencyDisplayPrice(reduceMoney, data.currencyType))
                                }

                                else -> {
                                    getString(R.string.ui_common_lx_goods_desc_3)
                                }
                            }
                        } else {
                            lxDesc = getString(R.string.ui_common_lx_goods_desc_3)
                        }
                    } else {
                        lxDesc = getString(R.string.ui_common_lx_goods_desc_3)
                    }
                    binding.tvLxPriceDesc.text = lxDesc
                } else {
                    binding.tvAutomaticDeduction.visibility = View.GONE
                    binding.layoutLxby.visibility = View.GONE
                }

                // A non-empty remark fills the operators section, and otherwise the section is
                // hidden.
                val remark = data.attrMap?.remark
                if (!remark.isNullOrEmpty()) {
                    binding.llOperators.visibility = View.VISIBLE
                    binding.tvOperatorsContent.visibility = View.VISIBLE
                    binding.tvOperatorsContent.text = remark
                } else {
                    binding.llOperators.visibility = View.GONE
                    binding.tvOperatorsContent.visibility = View.GONE
                }
            }
        })
    }

    override fun doBusiness() {
        // Sets the content or empty state from whatever triple is already held. With no value yet,
        // the empty state is shown.
        setDataState(
            viewModel.categoryLiveData.value?.let { it.first || it.second || it.third } ?: false
        )

        viewModel.getDevicesLiveData().observe(viewLifecycleOwner) {
            // Changes that arrive while not resumed are ignored, because onResume runs the same
            // imei check.
            if (isResumed.not()) return@observe
            val deviceBean = viewModel.getDeviceBean()
            ULog.d("ChoosePackageFragment device list changed curDevice = ${curDevice?.imei} deviceBean = $deviceBean")
            if (deviceBean?.imei != curDevice?.imei) {
                curDevice = deviceBean
                // Triggers srMall's refresh, whose listener in initView calls viewModel.refresh.
                binding.srMall.autoRefresh()
            }
        }

        // Each flag in the triple stands for local, area and roaming lists. Every list whose flag
        // is true is passed in that fixed order. For example, (true, false, true) passes the local
        // and roaming lists, and all false shows the empty state.
        viewModel.categoryLiveData.observe(this) {
            ULog.d("ChoosePackageFragment categoryLiveData = $it")
            binding.srMall.finishRefresh()
            if (it.first.not() && it.second.not() && it.third.not()) {
                setDataState(false)
            } else {
                setDataState(true)
            }
            when {
                it.first && it.second && it.third -> {
                    categoryAdapter?.updateData(
                        viewModel.categoryLocalList,
                        viewModel.categoryAreaList,
                        viewModel.categoryRoamingList
                    )
                }

                it.first && it.second -> {
                    categoryAdapter?.updateData(
                        viewModel.categoryLocalList,
                        viewModel.categoryAreaList
                    )
                }

                it.first && it.third -> {
                    categoryAdapter?.updateData(
                        viewModel.categoryLocalList,
                        viewModel.categoryRoamingList
                    )
                }

                it.second && it.third -> {
                    categoryAdapter?.updateData(
                        viewModel.categoryAreaList,
                        viewModel.categoryRoamingList
                    )
                }

                it.first -> {
                    categoryAdapter?.updateData(viewModel.categoryLocalList)
                }

                it.second -> {
                    categoryAdapter?.updateData(viewModel.categoryAreaList)
                }

                it.third -> {
                    categoryAdapter?.updateData(viewModel.categoryRoamingList)
                }

                else -> {
                    setDataState(false)
                }
            }
            // Reselects after every update, which reruns the category, flow and duration cascade.
            // An empty category list does nothing.
            selectRecommendedCategory()
        }

        viewModel.countryISO2LiveData.observe(this) {
            // The area is shown only when the selected package has a non-empty iso2List.
            choosePackageBean?.iso2List?.takeIf {
                it.isNotEmpty()
            }?.let { list ->
                binding.llApplicableArea.visibility = View.VISIBLE
                binding.tvExpandArea.visibility = View.VISIBLE
                // Available width is the screen width minus 48dp. For example, on a 1080px screen
                // at density 3 that is 1080 - 144 = 936px.
                val expandWidth = Resources.getSystem().displayMetrics.widthPixels - SizeUtils.dp2px(48f)
                val spanUtils = queryCountryByIso2List(SpanUtils.with(binding.tvExpandArea), list, it)
                spanUtils.create()
                // When the built text contains a line break, the expand button's visibility is
                // left as it was.
                val haveLineBreak = spanUtils.toString().contains("\n")
                if (!haveLineBreak) {
                    // 文本宽度超过可用宽度时显示展开按钮
                    val strWidth = binding.tvExpandArea.paint.measureText(binding.tvExpandArea.text.toString())
                    if (strWidth > expandWidth) {
                        binding.btnExpand.visibility = View.VISIBLE
                    } else {
                        binding.btnExpand.visibility = View.GONE
                    }
                }
            } ?: run {
                binding.llApplicableArea.visibility = View.GONE
                binding.tvExpandArea.visibility = View.GONE
            }
        }

        viewModel.iconInfoLiveData.observe(this) {
            goodsImageAdapter?.setData(it)
        }

        // A true event reloads for curDevice, and false is ignored.
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).observe(this) {
            ULog.d("ChoosePackageFragment LiveEventBus it = $it")
            if (it) {
                viewModel.refresh(curDevice)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val deviceBean = viewModel.getDeviceBean()
        ULog.d("ChoosePackageFragment onResume curDevice imei = ${curDevice?.imei} deviceBean = $deviceBean")
        // If the device changed, reload. If not, reselect so the flow and duration lists are
        // derived again from the current categories.
        if (deviceBean?.imei != curDevice?.imei) {
            curDevice = deviceBean
            viewModel.refresh(curDevice)
        } else {
            selectRecommendedCategory()
        }
    }

    /**
     * Marks the first category that has a preferred flow entry, or index 0 if none does. It
     * scrolls to that category and clicks it to start the cascade. For example, with categories [A
     * without a match, B with one], B is chosen.
     */
    private fun selectRecommendedCategory() {
        val categoryList = categoryAdapter?.dataList ?: listOf()
        if (categoryList.isNotEmpty()) {
            val index = categoryList.indexOfFirst {
                findPreferredFlowByte(it) != null
            }.takeIf { it != -1 } ?: 0
            // Clears every flag first, so that exactly one category ends up selected.
            for (i in categoryList) {
                i.selected = false
            }
            categoryList[index].selected = true
            categoryAdapter?.notifyDataSetChanged()
            binding.recyclerViewCategory.smoothScrollToPosition(index)
            categoryAdapter?.listener?.onItemClick(binding.recyclerViewCategory, categoryList[index])
        }
    }

    /**
     * Builds the agreement line: the first part in the title color, and the second part clickable.
     * The clickable part opens the privacy agreement page with pageType 3 and is drawn in the
     * accent color with no underline.
     */
    private fun setLxcxAgreeText() {
        val checkAgreementOfLxcxOne = getString(R.string.ui_common_agreement_of_lxcx_one)
        val checkAgreementOfLxcxTwo = getString(R.string.ui_common_agreement_of_lxcx_two)
        SpanUtils.with(binding.tvCheckAgreementOfLxcx)
            .append(checkAgreementOfLxcxOne)
            .setForegroundColor(SkinManager.instance.getColor(R.color.color_text_title_normal))
            .append(checkAgreementOfLxcxTwo)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 跳转到协议页面
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.privacyAgreementActivity)
                        .withInt("pageType", 3)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).create()
    }

    /**
     * Swaps between the content, price and pay views and the no-data view.
     */
    private fun setDataState(state: Boolean) {
        if (state) {
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.tvTotalMoney.visibility = View.VISIBLE
            binding.tvPay.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
            binding.tvTotalMoney.visibility = View.GONE
            binding.tvPay.visibility = View.GONE
        }
    }

    /**
     * Skips header rows and returns the first flow entry that meets two tests. Its deviceType must
     * be non-empty and listed in WebAppConfig.deviceTypeList. At least one of its packages must
     * have an iconImage image for the current langType. It returns null for an empty list, a null
     * config list or no match.
     */
    private fun findPreferredFlowByte(category: CategoryBean): FlowByteBean? {
        val list = category.flowByteList
        if (list.isEmpty()) {
            return null
        }

        val candidates = list.filter { (type, _) -> type != FlowAdapter.ViewType.Header }

        return candidates.firstOrNull { (_, bean) ->
            val deviceType = bean.deviceType
            !deviceType.isNullOrEmpty() &&
                    (WebAppConfig.deviceTypeList?.contains(deviceType) == true) &&
                    bean.choosePackageList.any { item ->
                        item.iconInfos?.any { info ->
                            info.langType == RequestUtil.langType &&
                                    HexStrUtil.isImageUrl(info.attrValue) &&
                                    info.attrCode == "iconImage"
                        } == true
                    }
        }?.second
    }
}
