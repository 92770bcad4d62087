/*
 * Shows the details of one purchased data package, identified by the relation id passed in the
 * launching intent. initArgs reads the intent extras and rejects the launch when there is no
 * relation id. initView wires the click handlers, initData starts the package and migration
 * queries, and doBusiness observes the view model's LiveData to fill the screen. Several observers
 * feed each other through shared fields: the package observer sets goodsType, categoryCode,
 * attrMap and orderId, and starts the pay-agreement query. The pay-agreement observer then may
 * query order cancelability, and the points pre-calculation sets the points and remainData values
 * that the exchange dialog and success text read.
 */
package com.ixvonia.ui.personal.packet

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateResultEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityPacketDetailsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.getContinentResString
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.PersonalViewModelFactory
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Overrides the base-class hooks below; fields filled in initArgs and by the observers in
 * doBusiness are read later by the click handlers.
 */
class PacketDetailsActivity : CommonActivity() {
    /**
     * Set by the pay-agreement observer: true when the response lists at least one agreement,
     * false when the list is null or empty.
     */
    private var isPayAgreementStatus = false
    /* 更多国家/地区文本展开区域的最大宽度 */
    private var areaMaxWidth: Int? = null

    /**
     * Filled from the personal_goods_in_using extra, and false when that extra is absent.
     */
    private var pkgInUsing: Boolean = false

    /*套餐字符串ID*/
    @JvmField var relationId: String? = null

    /*IMEI*/
    @JvmField var imei: String? = null

    /* 套餐Type： PKAG 流量套餐 DISC 期限套餐  */
    @JvmField var goodsType: String? = null

    /* 套餐分类CODE： GDIY 定制套餐  */
    @JvmField var categoryCode: String? = null

    /* 套餐属性 */
    @JvmField var attrMap: Attr? = null

    /*商品编号*/
    @JvmField var goodsCode: String? = null

    /*商品名字*/
    @JvmField var goodsName: String? = null

    /* 剩余数据 */
    @JvmField var remainData: String? = null

    /* 可兑换积分 */
    @JvmField var points: Int? = 0

    /* 自动续费协议ID */
    private var payAgreementsId: String? = null

    /**
     * The same code is passed to the flow-migrate navigation and checked in onActivityResult, so
     * the two must stay equal.
     */
    companion object {
        // 流量迁移
        const val REQUEST_CODE_FLOW_MIGRATE = 999
    }

    /**
     * 是否支持换肤
     */
    override var isSupportSkin = true

    /**
     * Hands the base class the same instance that the viewModels delegate below creates.
     */
    override fun bindViewModel(): PacketDetailsViewModel {
        return viewModel
    }

    /**
     * Activity-scoped view model built by PersonalViewModelFactory; the delegate keeps the same
     * instance across configuration changes.
     */
    private val viewModel: PacketDetailsViewModel by viewModels { PersonalViewModelFactory }

    /**
     * Inflated on first access; bindingLayout returns its root, so every view lookup below goes
     * through this one binding.
     */
    private val binding: UiPersonalActivityPacketDetailsBinding by lazy {
        UiPersonalActivityPacketDetailsBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View? {
        return binding.root
    }


    /**
     * Returns false when relationId is null or empty, which is the only rejection case; every
     * query in initData and the exchange call use that id.
     */
    override fun initArgs(intent: Intent): Boolean {
        intent.run {
            relationId = getStringExtra("personal_relation_id")
            imei = getStringExtra("personal_goods_imei")
            pkgInUsing = getBooleanExtra("personal_goods_in_using", false)
            goodsCode= getStringExtra("goods_code")
            goodsName= getStringExtra("goods_name")
            // terminalType and buyTerminalType are not read here; they are only forwarded to the
            // flow-migrate screen.
            terminalType= getStringExtra("terminalType")
            buyTerminalType= getStringExtra("buyTerminalType")
        }
        if (relationId.isNullOrEmpty()) {
            ULog.e("PacketDetailsActivity packetId is null or empty")
        }
        ULog.d("PacketDetailsActivity relationId = $relationId")
        val isNullOrEmpty = relationId.isNullOrEmpty()
        return !(isNullOrEmpty)
    }

    private var terminalType:String?=null
    private var buyTerminalType:String?=null
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_packet_details))

        // Sets the starting icon from the current expand state, so the icon and the area agree
        // before the first tap.
        if (binding.tvExpandArea.isExpanded) {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
        } else {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
        }
        // Each tap flips tvExpandArea between expanded and collapsed, and swaps the icon to match
        // the new state.
        binding.btnExpand.setOnClickListener {
            if (binding.tvExpandArea.isExpanded) {
                binding.tvExpandArea.collapse()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
            } else {
                binding.tvExpandArea.expand()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
            }
        }
        // The dialog's click callback receives the string resource id of the pressed button. Only
        // the close button triggers an unbind, and only when the pay-agreement observer has stored
        // a non-empty payAgreementsId. Every button dismisses the dialog.
        ClickUtils.applySingleDebouncing(binding.tvClosePayAgree) {
            TipDialog.builder(mActivity).title(mActivity.resources.getString(R.string.ui_common_close_lxcx)).content(mActivity.resources.getString(R.string.ui_common_lxcx_close_tips)).selects(
                BlackBtnBean(R.string.ui_common_dialog_btn_think_agian), BtnBean(R.string.ui_common_dialog_btn_colse, R.color.color_red)
            ).click { dialog, any ->
                val which = any as Int
                when (which) {
                    R.string.ui_common_dialog_btn_colse -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            payAgreementsId?.takeIf { it.isNotEmpty() }?.let { viewModel.unbindPayAgreement(it) }
                        }
                    }
                }
                dialog.dismiss()
            }.build().show()
        }

        /*积分兑换*/
        ClickUtils.applySingleDebouncing(binding.layoutExchangePoints) {
            // remainData and points are filled by the pointsPreCalInfo observer; until it fires,
            // the dialog formats the initial values (remainData null, points 0).
            lifecycleScope.launch(Dispatchers.Main) {

                val title: String = getString(R.string.ui_personal_exchange_tips)
                val content = View.inflate(this@PacketDetailsActivity, R.layout.personal_dialog_exchange_points_content, null)
                val tv_exchange_points_content = content.findViewById<TextView>(R.id.tv_exchange_points_content)
                val exchangeContent = String.format(
                    LanguageUtil.getSystemLocalToSupport(),
                    getString(R.string.ui_personal_exchange_points_content_flow),
                    remainData, points)
                tv_exchange_points_content?.text = exchangeContent

                @StringRes val btPositive: Int = R.string.ui_personal_exchange
                TipDialog.builder(mContext).title(title).customView(content).selects(
                    BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(btPositive)
                ).click { dialog, dialogBtnRes ->
                    when (dialogBtnRes as Int) {
                        btPositive -> {
                            // The outcome comes back through exchangeState, whose observer opens
                            // the success page when the state is 1.
                            viewModel.exchangeToPoints(relationId, goodsType)
                        }
                    }
                    dialog.dismiss()
                }.build().show()
            }
        }

        /* 兑换积分领取规则 */
        ClickUtils.applySingleDebouncing(binding.imgExchangeQuestion) {
            viewModel.toVIPBenefitPage()
        }

        ClickUtils.applySingleDebouncing(binding.btnPayAgain) {
            toBuyOnce()
        }

        ClickUtils.applySingleDebouncing(binding.ctlFlowMigrate) {
            // Started for a result with REQUEST_CODE_FLOW_MIGRATE; a RESULT_OK reply is handled in
            // onActivityResult.
            ARouter.getInstance().build(MyApplication.instance.getRouteManager().flowMigrateActivity)
                .withString("personal_goods_imei", imei)
                .withString("personal_relation_id", relationId)
                .withString("goods_type", goodsType)
                .withString("goods_name", goodsName)
                .withString("terminalType", terminalType)
                .withString("buyTerminalType", buyTerminalType)
                .navigation(this, REQUEST_CODE_FLOW_MIGRATE)
        }
    }

    /**
     * Reads goodsType, categoryCode and attrMap set by the package observer. Because && binds
     * tighter than ||, custom packages are DISC with GDIY, or PKAG with pkType DIY. Example: PKAG
     * with pkType DIY opens the DIY page. DISC with a null categoryCode opens the goods detail
     * page. Before any package data arrives, every field is null, so the goods detail page is
     * used.
     */
    fun toBuyOnce() {
        // 定制流量套餐或定制期限套餐，跳转到定制页面
        val isDiyDisc = goodsType == "DISC" && categoryCode == "GDIY"
        if (isDiyDisc || goodsType == "PKAG" && attrMap?.pkType == "DIY") {
            //DIY定制
            ARouter.getInstance().build(MyApplication.instance.getRouteManager().diyPackageActivity)
                    .with(Bundle().apply { putString("pay_imei", viewModel.goodsData?.value?.imei) })
                    .navigation()
        } else {
            ARouter.getInstance()
                .build(MyApplication.instance.getRouteManager().goodsDetailActivity)
                .with(Bundle().apply {
                    putString("goods_code", goodsCode)
                    // The pay IMEI is taken from the current package data rather than the imei
                    // extra, so it is null until goodsData has a value.
                    putString("pay_imei", viewModel.goodsData?.value?.imei)
                }).withString("view_referrer", "packet_detail").navigation()
        }
    }

    /**
     * areaMaxWidth is the system screen width minus 48dp. Example: a 1080 px screen at density 3
     * gives 1080 - 144 = 936 px. It is the single-line limit that decides whether the expand
     * button shows.
     */
    override fun initData() {
        val dm = Resources.getSystem().displayMetrics
        areaMaxWidth = dm.widthPixels - SizeUtils.dp2px(48f)
        viewModel.queryPacketData(relationId, imei)
        viewModel.queryMigrateResult(relationId)
    }

    /**
     * Set by the package observer and read by the pay-agreement observer to query whether the
     * order can be cancelled.
     */
    private var orderId: String? = null

    @SuppressLint("SetTextI18n")
    override fun doBusiness() {
        // Each emission runs in a new main-thread coroutine. User info is fetched before the null
        // check, so it is requested even when the emitted bean is null.
        viewModel.goodsData?.observe(this) { goodsBean ->
            lifecycleScope.launch(Dispatchers.Main) {

                val userBean = viewModel.queryUserInfo()

                if (goodsBean == null) {
                    ULog.d("goodsData is null")
                    return@launch
                }

                ULog.d("PacketDetailsActivity","goodsBean$goodsBean")
                // These copies are what toBuyOnce, the flow-migrate navigation and the points
                // calls read later.
                goodsType = goodsBean.goodsType
                categoryCode = goodsBean.categoryCode
                attrMap = goodsBean.attrMap
                orderId = goodsBean.orderId
                // The terms block is visible only when pkDesc is non-empty; its text is set only
                // when pkDesc is non-null.
                binding.layoutTerms.visibility = if (!goodsBean.attrMap?.pkDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
                goodsBean.attrMap?.pkDesc?.let {
                    binding.tvInstructionContent.text = GoodsUtil.formatPkDesc(it)
                }


                binding.tvPacketTitle.text = goodsBean.goodsName

                // flowByte starts as the bean's flowByte, or 0.0. A non-null accumulatedFlowList
                // replaces it with the first entry's totalFlow, or 0.0 when the list is empty. For
                // DISC, isYearPassPkg is true only when the period (or attrMap.period) converts to
                // 12.
                var flowByte = goodsBean.flowByte ?: 0.0
                var isYearPassPkg = false
                if (goodsBean.goodsType == "DISC") {
                    goodsBean.accumulatedFlowList?.let {
                        flowByte = if (it.isNotEmpty()) {
                            it[0].totalFlow ?: 0.0
                        } else {
                            0.0
                        }
                    }

                    isYearPassPkg = getGoodVoPeriodAmount(goodsBean)?.let {
                        if (it.isNotEmpty()) {
                            it.toInt() == 12
                        } else {
                            false
                        }
                    } ?: false

                } else {
                    goodsBean.accumulatedFlowList?.let {
                        flowByte = if (it.isNotEmpty()) {
                            it[0].totalFlow ?: 0.0
                        } else {
                            0.0
                        }
                    }
                    if (flowByte <= 0) {
                        // Fallback for non-DISC packages when no positive flow is known. Example:
                        // a flowSize of 2097152 / 1048576 gives 2.0. A null attrMap or flowSize
                        // gives 0.0.
                        flowByte = goodsBean.attrMap?.flowSize?.div(1048576) ?: 0.0
                    }
                }

                binding.tvBuyTime.text = TimeUtils.millis2String(goodsBean.createTime, TimeUtils.getCommonFormatOne())

                // Points-paid packages show amountIntegral truncated to an Int (150.9 shows 150).
                // Otherwise price / 100.0 is formatted with the user's currency type (1999 becomes
                // 19.99). A null price leaves the old text.
                if (goodsBean.payIntegral == true) {
                    val integral = goodsBean.amountIntegral ?: 0.0
                    val points = String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_common_pay_points), integral.toInt())
                    binding.tvActualAmountPaid.text = points
                } else {
                    goodsBean.price?.let {
                        binding.tvActualAmountPaid.text = PriceUtil.formatCurrencyTypePrice(it / 100.0, userBean?.currencyType)
                    }
                }

                binding.imgVip.visibility = if (goodsBean.vip == true) View.VISIBLE else View.GONE

                // The country area is hidden unless isShowMccList allows it. When it is allowed
                // but iso2List is null, rlExpand keeps its layout visibility.
                if (!GoodsUtil.isShowMccList(goodsBean.extendValVos)) {
                    binding.rlExpand.visibility = View.GONE
                } else {
                    goodsBean.iso2List?.let {
                        // async without a dispatcher inherits the launch's Dispatchers.Main
                        // context, and await follows immediately, so the text is built on the main
                        // thread before the width check.
                        val viewLine = async {
                            val spanBuilder = SpanUtils.with(binding.tvExpandArea)
                            val countryRepository = CountryRepository()
                            var isAll = false
                            // Only a list that is exactly ["ALL"] shows the all-continents label.
                            // Any other list drops "ALL" entries and looks up the rest, so ["ALL",
                            // "FR"] looks up FR only.
                            if (it.size == 1) {
                                if (it[0] == "ALL") {
                                    spanBuilder.append(Utils.getApp().getString(R.string.ui_common_continent_all))
                                    isAll = true
                                }
                            }
                            if (!isAll) {
                                val list = countryRepository.queryCountryByIso2List(RequestUtil.getLangType(), it.filter { it != "ALL" })
                                ULog.d("queryCountryByIso2List: " + RequestUtil.getLangType() + " ===== " + list)
                                // The list is sorted by continent before grouping. mutableMapOf
                                // keeps insertion order, so the continent groups appear in this
                                // sorted order.
                                Collections.sort(list, CountryByContinentComparator())
                                val map = list?.let {
                                    val map = mutableMapOf<String, MutableList<CountryBean>>()
                                    for (bean in it) {
                                        // 尚未设置国家大洲名称时归入其他
                                        val continentKey = bean.continent ?: Utils.getApp().getString(R.string.ui_common_continent_other)
                                        val countryList = map.getOrPut(continentKey) { mutableListOf() }
                                        countryList.add(bean) // 将本对象添加到大洲的列表中
                                    }
                                    map
                                }

                                ULog.d("map = $$map")

                                val splitRemark = Utils.getApp().getString(R.string.ui_common_dawn_remark)
                                val splitColon = Utils.getApp().getString(R.string.ui_common_colon_remark)

                                // Each continent goes on its own line as a bold name, the colon,
                                // then the country names joined by splitRemark, with no separator
                                // after the last name. Example: a continent with x and y gives
                                // "Name : x<sep>y".
                                map?.entries?.forEachIndexed { index, entry ->
                                    if (index != 0) {
                                        spanBuilder.appendLine()
                                    }
                                    spanBuilder.append(getContinentResString(entry.key)).setBold()
                                    spanBuilder.append(" $splitColon ")
                                    entry.value.forEachIndexed { index1, bean ->
                                        if (index1 < (entry.value.size - 1)) {
                                            spanBuilder.append(bean.countryName)
                                            spanBuilder.append(splitRemark)
                                        } else {
                                            spanBuilder.append(bean.countryName)
                                        }
                                    }
                                }
                            }
                            spanBuilder
                        }.await()

                        // create() builds the spanned text; the width check below then reads that
                        // text back from tvExpandArea.
                        viewLine.create()
                        // The expand button shows when the text has a line break (two or more
                        // continents). Otherwise it shows when the measured width exceeds
                        // areaMaxWidth. Example: 1000 px against 936 shows it. If areaMaxWidth is
                        // null, the limit is 0, so any text with width above 0 shows it.
                        if (viewLine.toString().contains("\n")) {
                            binding.btnExpand.visibility = View.VISIBLE
                        } else {
                            val checkWidth = binding.tvExpandArea.paint.measureText(binding.tvExpandArea.text.toString())
                            ULog.d("checkWidth:$checkWidth,areaMaxWidth:${areaMaxWidth.toString()}")
                            if (checkWidth > (areaMaxWidth ?: 0)) {
                                binding.btnExpand.visibility = View.VISIBLE
                            } else {
                                binding.btnExpand.visibility = View.GONE
                            }
                        }
                    }
                }

                binding.tvPacketStatus.text = getPacketStatus(goodsBean)

                //树冠进度条，准备数据
                val flow = viewModel.calculationFlow(goodsBean)

                //判断套餐使用周期是否存在
                if (goodsBean.effectiveTime != null) {
                    // These time rows and the progress bar are set again by showFlowView and
                    // isExpiryPackage below, so the later calls decide their final visibility.
                    binding.llEffectiveTime.visibility = View.VISIBLE
                    val effectiveTime = goodsBean.effectiveTime!!
                    binding.tvEffectiveTime.text = TimeUtils.millis2String(effectiveTime, TimeUtils.getCommonFormatOne())
                } else {
                    binding.llEffectiveTime.visibility = View.GONE
                }

                if (goodsBean.expiryTime != null) {
                    binding.llExpiryTime.visibility = View.VISIBLE
                    val expiryTime = goodsBean.expiryTime!!
                    binding.tvExpiryTime.text = TimeUtils.millis2String(expiryTime, TimeUtils.getCommonFormatOne())
                } else {
                    binding.llExpiryTime.visibility = View.GONE
                }

                // The progress bar is filled only when both values are non-null and flowFormat
                // gives a label; both values are truncated to Int for setText.
                val surplusFlow = flow.first;
                val totalFlow = flow.second;
                //判断剩余流量和总流量是否存在
                if (surplusFlow != null && totalFlow != null) {
                    binding.customPacketProcess.visibility = View.VISIBLE
                    NumberFormatUtil.flowFormat(surplusFlow)?.let {
                        binding.customPacketProcess.setText(surplusFlow.toInt(), totalFlow.toInt(), getString(R.string.ui_personal_trffic, it, "").trim())
                    }
                } else {
                    ULog.w("surplus Flow = $surplusFlow , total Flow = $totalFlow")
                }

                //套餐期限
                if (!goodsBean.period.isNullOrEmpty()) {
                    // When the period is null or empty, the term text is left as the layout sets
                    // it.
                    binding.tvPacketTermValidity.text = GoodsUtil.getUnitFormatPeriod(goodsBean.period, goodsBean.periodUnit)
                }

                //流量迁移
                ULog.d("PacketDetailsActivity---流量迁移","goodsType=${goodsType}----->pkType=${attrMap?.pkType}----->imei=${goodsBean?.imei}")
                // The migration entry is hidden for these six statuses and shown for any other
                // status, including null.
                binding.ctlFlowMigrate.visibility =  if (goodsBean.status == "USE_END" ||
                    goodsBean.status == "EXPIRE" ||
                    goodsBean.status == "TRANSFER" ||
                    goodsBean.status == "UNSUBSCRIBE" ||
                    goodsBean.status == "INVALID" ||
                    goodsBean.status == "EXCHANGE_POINTS"
                ) View.GONE else View.VISIBLE

                // Starts the chain: payAgreementLiveData, then queryOrderCancelable, then
                // cancelableLiveData. orderId is already set above when this runs.
                viewModel.queryPayAgreement(goodsBean.imei)

                // Must run after the time-row code above, since it overrides those rows and the
                // progress bar for the package type and activation state.
                showFlowView(goodsBean, isYearPassPkg, flowByte)

                // Runs after showFlowView so that non-active statuses always end with the progress
                // bar hidden, even when showFlowView made it visible.
                if (isExpiryPackage(goodsBean)) {
                    binding.customPacketProcess.visibility = View.GONE
                }

                // The result arrives in pointsPreCalInfo, which fills points and remainData.
                if (GoodsUtil.isShowFlowSize(goodsBean.extendValVos)) {
                    viewModel.flowToPointsPreCal(relationId, goodsType)
                }

            }
        }

        // A null value leaves the re-buy row unchanged; otherwise it is visible only when
        // isBuyFlag is true.
        viewModel.cancelableLiveData.observe(this) {
            if (it != null) {
                if (it.isBuyFlag == true) {
                    binding.llPayAgain.visibility = View.VISIBLE
                } else {
                    binding.llPayAgain.visibility = View.GONE
                }
            }
        }

        // When this package's relationId is among orderRelationIds, the close-agreement entry is
        // shown and the observer returns early. In that case no cancelable query runs. In every
        // other case, including a null value, the entry is hidden and the cancelable query runs
        // when orderId is known.
        viewModel.payAgreementLiveData.observe(this) {
            if (it != null) {
                isPayAgreementStatus = !it.payAgreements.isNullOrEmpty()
                if (!it.payAgreements.isNullOrEmpty()) {
                    // Only the first agreement's id is kept; the close dialog unbinds that one.
                    payAgreementsId = it.payAgreements?.get(0)?.id
                }
                if (it.orderRelationIds?.contains(relationId) == true) {
                    binding.tvClosePayAgree.visibility = View.VISIBLE
                    return@observe
                }
            }
            binding.tvClosePayAgree.visibility = View.GONE
            if (!orderId.isNullOrEmpty()) {
                viewModel.queryOrderCancelable(orderId!!)
            }
        }

        // points becomes integral truncated to an Int (35.7 gives 35), or null. A null points
        // value skips the section, so it keeps its previous visibility.
        viewModel.pointsPreCalInfo.observe(this) { preCalResponseEntity ->
            val surplusTotalFlow = preCalResponseEntity.surplusFlowSize
            points = preCalResponseEntity.integral?.toInt()

            points?.let { pointValue ->
                binding.layoutPointsInfo.visibility = View.VISIBLE
                // remainData is set to an empty string when the surplus size is null or not
                // positive.
                remainData = if (surplusTotalFlow != null && surplusTotalFlow > 0) {
                    NumberFormatUtil.flowFormatKMG(surplusTotalFlow)
                } else {
                    ""
                }

                binding.tvFlowToPointValue.text = String.format(LanguageUtil.getSystemLocalToSupport(),
                    getString(R.string.ui_personal_flow_to_points_value), remainData, points)
            }
        }

        // Only state 1 builds the success text, opens the success page and closes this screen;
        // other values and null are ignored.
        viewModel.exchangeState.observe(this) {
            it?.takeIf { it == 1 }?.let {
                val exchangePointsResult = String.format(
                    LanguageUtil.getSystemLocalToSupport(),
                    getString(R.string.ui_personal_exchanged_data_to_points),
                    remainData, points)
                ARouter.getInstance().build(MyApplication.instance.getRouteManager().exchangePointSuccessActivity)
                    .withString("pay_result", exchangePointsResult)
                    .withString("imei", imei)
                    .navigation()
                finish()
            }
        }

        // Errors and responses of any other type return without touching the layout. A
        // BaseResponse with a different result code, or with data of another type, leaves
        // resultData null, so the common detail is shown.
        viewModel.queryFlowMigrateResult.observe(this) { response ->
            lifecycleScope.launch(Dispatchers.Main) {
                var resultData: FlowMigrateResultEntity? = null

                if (response is ResponseThrowable) {
                    val code = response.cause
                    val errorTips = if (code is ServiceException) {
                        code.resultDesc
                    } else {
                        ""
                    }
                    return@launch
                } else if (response is BaseResponse<*>) {
                    if (response.resultCode == "00000000") {
                        //成功code,点亮对应状态
                        if (response.data is FlowMigrateResultEntity) {
                            resultData = response.data as FlowMigrateResultEntity
                        }
                    }
                } else {
                    return@launch
                }

                // Migration details need both sides; if either one is missing, the screen falls
                // back to the common detail block.
                if (resultData?.beforeInfo == null || resultData?.afterInfo == null) {
                    binding.llMigrateDetail.visibility = View.GONE
                    binding.llCommonDetail.visibility = View.VISIBLE
                } else {
                    resultData?.let { migrateResultData ->
                        val migrateBefore = migrateResultData.beforeInfo!!
                        val migrateAfter = migrateResultData.afterInfo!!
                        binding.llMigrateDetail.visibility = View.VISIBLE
                        binding.llCommonDetail.visibility = View.GONE
                        // The current user's code decides the direction. Matching the before
                        // username means flow was migrated to the after account; matching the
                        // after username means it came from the before account. If both usernames
                        // match, the first branch wins. Neither match shows the common block, and
                        // a null user info changes nothing after the visibility switch above.
                        viewModel.queryUserInfo()?.let { userInfo ->
                            when (userInfo.userCode) {
                                migrateBefore.username -> {
                                    //显示为流量迁移至...账户  After
                                    binding.tvMigrateStatus.text = getString(R.string.ui_common_flow_migrate_to)
                                    binding.tvMigrateAccount.text = migrateAfter.username
                                    // The device label prefers nickName over displayType; when
                                    // both are empty, the device row keeps its layout visibility.
                                    if (!migrateAfter.nickName.isNullOrEmpty()) {
                                        binding.llMigrateDevice.visibility = View.VISIBLE
                                        binding.tvMigrateDevice.text = migrateAfter.nickName
                                    } else if (!migrateAfter.displayType.isNullOrEmpty()) {
                                        binding.llMigrateDevice.visibility = View.VISIBLE
                                        binding.tvMigrateDevice.text = migrateAfter.displayType
                                    }
                                    if (migrateAfter.imei != null) {
                                        binding.llMigrateImei.visibility = View.VISIBLE
                                        // The IMEI is passed through ImeiUtil.hideImei before
                                        // display.
                                        binding.tvMigrateImei.text = ImeiUtil.hideImei(migrateAfter.imei!!)
                                    }
                                    binding.tvMigrateTime.text = migrateAfter.createTime?.let {
                                        TimeUtils.millis2String(it,
                                            TimeUtils.getCommonFormatOne())
                                    }
                                }
                                migrateAfter.username -> {
                                    //显示为流量迁移自...账户  Before
                                    binding.tvMigrateStatus.text = getString(R.string.ui_common_flow_migrate_from)
                                    binding.tvMigrateAccount.text = migrateBefore.username
                                    if (!migrateBefore.nickName.isNullOrEmpty()) {
                                        binding.llMigrateDevice.visibility = View.VISIBLE
                                        binding.tvMigrateDevice.text = migrateBefore.nickName
                                    } else if (!migrateBefore.displayType.isNullOrEmpty()) {
                                        binding.llMigrateDevice.visibility = View.VISIBLE
                                        binding.tvMigrateDevice.text = migrateBefore.displayType
                                    }
                                    if (migrateBefore.imei != null) {
                                        binding.llMigrateImei.visibility = View.VISIBLE
                                        binding.tvMigrateImei.text = ImeiUtil.hideImei(migrateBefore.imei!!)
                                    }
                                    binding.tvMigrateTime.text = migrateBefore.createTime?.let {
                                        TimeUtils.millis2String(it,
                                            TimeUtils.getCommonFormatOne())
                                    }
                                }
                                else -> {
                                    binding.llMigrateDetail.visibility = View.GONE
                                    binding.llCommonDetail.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /*是否是过期套餐*/
    private fun isExpiryPackage(bean: GoodsBean): Boolean {
        // Only VALID, IN_USING and NOT_ACTIVATED count as not expired; any other status, including
        // null, returns true.
        return !(bean.status == "VALID" || bean.status == "IN_USING" || bean.status == "NOT_ACTIVATED")
    }

    /**
     * unavailableType TRANSFER takes precedence over status. A VALID DISC package with a missing
     * or non-positive effective or expiry time reads as not activated (effectiveTime 0 gives not
     * activated). An unknown status gives an empty string.
     */
    private fun getPacketStatus(it: GoodsBean): CharSequence {
        if (it.unavailableType == "TRANSFER") {//过期转赠赠送的套餐状态为转赠
            return Utils.getApp().getString(R.string.ui_personal_transfer)
        }
        return when (it.status) {
            "VALID" -> {
                // 期限套餐判断状态条件有：有效开始时间、有效结束时间
                if (it.goodsType == "DISC" && ((it.effectiveTime ?: 0) <= 0 || (it.expiryTime
                        ?: 0) <= 0)
                ) {
                    getString(R.string.ui_personal_not_activated)
                } else {
                    getString(R.string.ui_personal_valid)
                }
            }
            "USE_END" -> getString(R.string.ui_personal_use_end)
            "INVALID" -> getString(R.string.ui_personal_invalid)
            "NOT_ACTIVATED" -> getString(R.string.ui_personal_not_activated)
            "IN_USING" -> getString(R.string.ui_personal_in_using)
            "UNSUBSCRIBE" -> getString(R.string.ui_personal_unsubscribed)
            "EXCHANGE_POINTS" -> getString(R.string.ui_personal_status_exchange_to_points)
            "EXPIRE" -> getString(R.string.ui_personal_expire)
            "TRANSFER" -> getString(R.string.ui_personal_transfer)
            else -> ""
        }
    }

    /*产品周期*/
    fun getGoodVoPeriodAmount(goodVo: GoodsBean): String? {
        // Falls back to attrMap.period when period is null or empty. The result may still be null
        // or empty, and the caller treats that as not a year pass.
        var amount: String? = goodVo.period
        if (TextUtils.isEmpty(amount)) {
            if (goodVo.attrMap != null) amount = goodVo.attrMap!!.period
        }
        return amount
    }

    /**
     * Four layouts. An inactive DISC package (either time null or ≤ 0) shows the period unit in
     * the plain flow row. An active DISC package shows it in the high-flow row with both time
     * rows. A non-DISC package with both times > 0 shows the formatted flowByte in the high-flow
     * row. Any other case shows it in the plain row. After that, isShowFlowSize can hide both flow
     * rows and the progress bar whatever case applied.
     */
    private fun showFlowView(bean: GoodsBean, isYearPassPkg: Boolean, flowByte: Double) {
        if (bean.goodsType == "DISC") {

            if ((bean.effectiveTime ?: 0) <= 0 || (bean.expiryTime ?: 0) <= 0) {
                binding.tvPacketFlow.text = GoodsUtil.getFlowPeriodUnit(bean)
                binding.llFlow.visibility = View.VISIBLE
                binding.llPacketTermValidity.visibility = View.VISIBLE
                binding.llHighFlow.visibility = View.GONE
                binding.llEffectiveTime.visibility = View.GONE
                binding.llExpiryTime.visibility = View.GONE
                // 期限套餐未激活不显示进度条
                binding.customPacketProcess.visibility = View.GONE
            } else {
                binding.tvPacketInUsingData.text = GoodsUtil.getFlowPeriodUnit(bean)
                binding.llFlow.visibility = View.GONE
                binding.llPacketTermValidity.visibility = View.GONE
                binding.llHighFlow.visibility = View.VISIBLE
                binding.llEffectiveTime.visibility = View.VISIBLE
                binding.llExpiryTime.visibility = View.VISIBLE
                binding.customPacketProcess.visibility = View.VISIBLE
            }
        } else {
            if ((bean.effectiveTime ?: 0) > 0 && (bean.expiryTime ?: 0) > 0) {
                binding.tvPacketInUsingData.text = NumberFormatUtil.flowFormat(flowByte).toString()
                binding.llFlow.visibility = View.GONE
                binding.llPacketTermValidity.visibility = View.GONE
                binding.llHighFlow.visibility = View.VISIBLE
                binding.llEffectiveTime.visibility = View.VISIBLE
                binding.llExpiryTime.visibility = View.VISIBLE
                binding.customPacketProcess.visibility = View.VISIBLE
            } else {
                binding.tvPacketFlow.text = NumberFormatUtil.flowFormat(flowByte).toString()
                binding.llFlow.visibility = View.VISIBLE
                binding.llPacketTermValidity.visibility = View.VISIBLE
                binding.llHighFlow.visibility = View.GONE
                binding.llEffectiveTime.visibility = View.GONE
                binding.llExpiryTime.visibility = View.GONE
                binding.customPacketProcess.visibility = View.GONE
            }
        }

        if (!GoodsUtil.isShowFlowSize(bean.extendValVos)) {
            binding.llFlow.visibility = View.GONE
            binding.llHighFlow.visibility = View.GONE
            binding.customPacketProcess.visibility = View.GONE
        }
    }

    /**
     * back() goes through onBackPressed, which finishes the activity after the default handling.
     */
    override fun back() {
        super.back()
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Only a RESULT_OK reply to the flow-migrate request opens the package list with refresh set
     * and this IMEI; this screen stays open.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FLOW_MIGRATE) {
                ARouter.getInstance().build(MyApplication.instance.getRouteManager().myPacketActivity)
                    .withBoolean("refresh", true).withString("imei", imei).navigation()
            }
        }

    }
}
