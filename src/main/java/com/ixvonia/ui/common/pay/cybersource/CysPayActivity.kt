/*
 * Collects billing details for a Cybersource card payment and starts either a new purchase or a
 * re-payment of an existing order. Intent extras fill the activity fields, and setCommonViewModel
 * copies some of them into the view model. The country radio group sets `country`, and the address
 * form is shown only for US and Canada. Saved billing data arrives through `updateLocalParams` and
 * prefills the form. Next validates the input and calls `cysPay` or `repay`; the `result` LiveData
 * then opens the pending page or an error dialog, and a LiveEventBus event closes the screen.
 */
package com.ixvonia.ui.common.pay.cybersource

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.CommActivityPayBinding
import com.ixvonia.ui.common.databinding.UiCommonCysPayActivityBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.PayViewModel
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.RegexUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Opened through ARouter by this path, so all inputs arrive as intent extras read in initArgs.
 */
@Route(path = RouteManager.Common.ACTIVITY_CYBERSOURCE)
class CysPayActivity: CommonActivity() {

    /**
     * A separate pay-screen binding; its real-price and to-account text fields are copied into the
     * pending-page extras when an order ID comes back.
     */
    private val commActivityPayBinding by lazy {
        CommActivityPayBinding.inflate(layoutInflater)
    }
    private val binding by lazy { UiCommonCysPayActivityBinding.inflate(layoutInflater) }
    /**
     * The same instance is returned by bindViewModel, which is why setCommonViewModel can cast its
     * argument to CysPayViewModel.
     */
    val viewModel by viewModels<CysPayViewModel>()
    /**
     * Read only on the re-pay path, for its currency type and as the order passed to repay.
     */
    var cysOrderInfo: CysOrderInfo? = null
    /**
     * Expected to hold "BUYPKG" or "TOPUP"; it is force-unwrapped in checkPayData whenever a new
     * order is paid.
     */
    var cysOrdertype: String? = null
    /**
     * Null until a radio button is checked; after that, showExtraInfo sets it to one of the view
     * model's US, CA or OTHER values.
     */
    var country: String? = null
    /**
     * Filled from saved params or from the province dialog, and only for US or CA.
     */
    private var provinceCode: String? = null
    var salesBean: SalesBean? = null
    var cysGoods: String? = null
    /**
     * Stays at -1 when the "buyCount" extra is missing; cysPay is called only when it is greater
     * than 0.
     */
    var cysCount: Int?=-1
    var payType: String? = null
    var isRePay = false

    var cysPromotioncode: String? = null
    var goodsType: String? = null
    var mainGoodsCode:String?=null // 主商品code
    var imei:String?=null // 用户选中的副卡imei
    /**
     * Any missing extra leaves its field null, or -1 for the buy count; it returns true in every
     * case.
     */
    override fun initArgs(intent: Intent): Boolean {
        salesBean = intent.getParcelableExtra("sales")
        cysOrderInfo = intent.getParcelableExtra("cys_order_info")
        cysOrdertype = intent.getStringExtra("type")
        goodsType=intent.getStringExtra("goods_type")
        cysCount=intent.getIntExtra("buyCount",-1)
        payType = intent.getStringExtra("pay_type")
        imei = intent.getStringExtra("pay_imei")
        mainGoodsCode=intent.getStringExtra("goods_code")
        return true
    }

    /**
     * Depends on initArgs having run first; otherwise a null salesBean reaches the view model. The
     * cast throws for any other view model type.
     */
    override fun setCommonViewModel(viewModel: BaseViewModel?) {
        super.setCommonViewModel(viewModel)
        (viewModel as CysPayViewModel).also {
            it.salesBean = salesBean
            // Order type and goods type are assigned only when their extras exist, so the view
            // model keeps its own values otherwise.
            cysOrdertype?.let { type ->
                it.orderType = type
            }
            goodsType?.let { type ->
                it.goodsType=type
            }
        }
    }

    override fun initData() {
        viewModel.start()
        // A missing "sales" extra marks a re-payment of an existing order, so no product detail is
        // loaded.
        isRePay = salesBean == null
        if (!isRePay) { // 非重新支付的时候
            (getViewModel() as PayViewModel).getDetail()
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_common_cys_billing_information))
        // showExtraInfo runs first, so onCountryChange receives the newly chosen country and not
        // the previous one.
        binding.rgCountry.setOnCheckedChangeListener { group, checkedId ->
            showExtraInfo()
            country?.let { viewModel.onCountryChange(it) }
        }
        // Checked by default, so the entered billing data is saved unless the user unchecks it.
        binding.checkbox.isChecked= true
        // Debounced so that quick repeated taps do not send duplicate payment requests.
        ClickUtils.applySingleDebouncing(binding.btnNext) {
            checkPayData()
        }
        ClickUtils.applySingleDebouncing(binding.tvProvince) {
            showProvinceDialog()
        }
    }

    override fun bindingLayout(): View? {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun doBusiness() {
        viewModel.updateProvince.observe(this) {
            binding.tvProvince.text = it
        }

        // Prefills the form from saved billing params. An empty saved country, or one that is
        // neither US nor CA, leaves the form untouched.
        viewModel.updateLocalParams.observe(this) {
            if (it?.addressCountry.isNullOrEmpty()) {
                return@observe
            }
            // Example: a saved "CA" gives rb_canada. A value that matches none of the three falls
            // back to rb_other and returns like OTHER does.
            var checkedId: Int = R.id.rb_other
            val provinceListString = viewModel.getAllProvinceList(it?.addressCountry.orEmpty())
            when (it?.addressCountry) {
                viewModel.US -> {
                    checkedId = R.id.rb_america
                }
                viewModel.CA -> {
                    checkedId = R.id.rb_canada
                }
                viewModel.OTHER -> {
                    checkedId = R.id.rb_other
                }
            }
            if (checkedId == R.id.rb_other) {
                return@observe
            }
            // When this changes the selection, the radio group's listener fires and calls
            // showExtraInfo, which sets `country` before the province-code step below reads it.
            binding.rgCountry.check(checkedId)
            binding.editSurname.setText(it.surname)
            binding.editForename.setText(it.forename)
            binding.editAddress.setText(it.addressLine)
            binding.editCity.setText(it.addressCity)
            binding.editPostalCode.setText(it.addressPostalCode)
            binding.editPhoneNumber.setText(it.phoneNum)
            binding.editEmail.setText(it.email)
            // The saved province name is matched against the country's province list, and only a
            // matching name is shown. If several entries match, the last one wins.
            val typeToken = object : TypeToken<List<CysCountryBean>?>() {}.type
            cysList = Gson().fromJson(provinceListString, typeToken)
            cysList?.let { list ->
                for (item in list) {
                    if (TextUtils.equals(it?.provinceName, item.provinceName)) {
                        binding.tvProvince.text = item.provinceName
                    }
                }
            }
            // US and Canada take the saved state code in the same way; any other country leaves
            // provinceCode unchanged.
            if (country == viewModel.US) {
                provinceCode = it?.addressState
            } else if (country == viewModel.CA) {
                provinceCode = it?.addressState
            }
        }

        // Results are handled only for new orders; while re-paying, this observer ignores every
        // value.
        viewModel.result.observe(this) {
            if (!isRePay) {
                // Example: "TOPUP" maps to 1, and a null or unknown order type maps to -1.
                val payStatus = when (cysOrdertype) {
                    "BUYPKG" -> 0 // 购买套餐
                    "TOPUP" -> 1 // 套餐充值
                    else -> -1
                }
                // A null value means loading, the string "error" opens the failure dialog, and any
                // other string is taken as the order ID.
                when (it) {
                    null -> // 正在加载中
                    {

                    }
                    "error" -> {
                        showPayErrorDialog()
                    }
                    else -> {
                        (getViewModel() as PayViewModel).refreshData()
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.pendingActivity)
                            .withInt("type",payStatus)
                            .withString("orderId", it)
                            .withString("name", (getViewModel() as PayViewModel).payInfoData.value?.name)
                            .withString("price", commActivityPayBinding.tvRealPrice.text.toString())
                            .withString("account_amount", commActivityPayBinding.tvActualToAccount.text.toString())
                            .withString("goods_code", mainGoodsCode)
                            .withString("pay_imei", imei)
                            .withString("category_code",salesBean?.categoryCode)
                            .navigation()
                        // Finishing here removes this screen from the back stack once the pending
                        // page has opened.
                        finish()
                    }
                }
            }
        }

        // The event payload is not used; receiving the event only closes this screen.
        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java)
            .observe(this) { cbsBean ->
                finish()
            }
    }

    /**
     * Countries other than US and CA, including no selection at all (null), skip the address form
     * and pay with a null address.
     */
    private fun checkPayData() {
        if (viewModel.US != country && viewModel.CA != country) {
            if (isRePay) { // 重新支付
                viewModel.repay(cysOrderInfo?.currencyType, payType ?: "", cysOrderInfo)
            } else {
                if (cysCount!=null &&  cysCount!! > 0){
                    viewModel.cysPay(cysOrdertype!!,cysCount!!,"CYBERSOURCE",imei,null,country,null,null,null,null,null,null,null,null)
                }
            }
            return
        }
        // The fields are checked in the order below, and the first failure shows one toast and
        // stops.
        val forename = binding.editForename.text.toString()
        val surname = binding.editSurname.text.toString()
        val address = binding.editAddress.text.toString()
        val city = binding.editCity.text.toString()
        val province: String = binding.tvProvince.text.toString()
        val postalCode = binding.editPostalCode.text.toString()
        val phoneNumber = binding.editPhoneNumber.text.toString()
        val email = binding.editEmail.text.toString()
        if (TextUtils.isEmpty(forename)) {
            showEmptyTips(R.string.ui_common_cys_forename)
            return
        }
        if (TextUtils.isEmpty(surname)) {
            showEmptyTips(R.string.ui_common_cys_surname)
            return
        }
        if (TextUtils.isEmpty(address)) {
            showEmptyTips(R.string.ui_common_cys_address)
            return
        }
        if (TextUtils.isEmpty(city)) {
            showEmptyTips(R.string.ui_common_cys_city)
            return
        }
        if (TextUtils.isEmpty(province)) {
            showEmptyTips(R.string.ui_common_cys_province)
            return
        }
        if (TextUtils.isEmpty(postalCode)) {
            showEmptyTips(R.string.ui_common_cys_postal_code)
            return
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showEmptyTips(R.string.ui_common_cys_phone_number)
            return
        }
        // The range is inclusive: a 5-digit number is rejected, while 6 and 15 digits pass.
        if (phoneNumber.length !in 6..15) {
            showToast(getString(R.string.ui_common_cys_phone_number_tips))
            return
        }
        if (TextUtils.isEmpty(email)) {
            showEmptyTips(R.string.ui_common_cys_email)
            return
        }
        if (!RegexUtils.isCybersourceEmail(email)) {
            showToast(getString(R.string.ui_common_cys_input_correct_email))
            return
        }
        // For Canada, 6 or 7 letters, digits or spaces are accepted, so "K1A 0B1" passes. Every
        // other country only needs a length of 5 to 10.
        if (viewModel.CA == country) {
            if (!RegexUtils.isMatch("^[a-zA-Z0-9\\s]{6,7}\$", postalCode)) {
                showToast(getString(R.string.ui_common_cys_postal_code_tips))
                return
            }
        } else {
            if (postalCode.length !in 5..10) {
                showToast(getString(R.string.ui_common_cys_us_postal_code_tips))
                return
            }
        }
        // Unchecking the box clears any stored billing data; checking it overwrites that data with
        // the current input.
        if (!binding.checkbox.isChecked) {
            viewModel.clearPayParams()
        }
        showLoading(false)
        // At this point `country` is already US or CA, so the US fallback does not apply.
        if (binding.checkbox.isChecked) viewModel.savePayParams(
                country ?: viewModel.US,
                forename,
                surname,
                address,
                city,
                postalCode,
                phoneNumber,
                email,
                provinceCode,
                province
        )

        // Same branching as the no-address path, but the validated address fields are passed to
        // cysPay.
        if (isRePay){
            viewModel.repay(cysOrderInfo?.currencyType, payType ?: "", cysOrderInfo)
        }else{
            if (cysCount!=null &&  cysCount!! > 0){
                viewModel.cysPay(cysOrdertype!!,cysCount!!,"CYBERSOURCE",imei,city,country,address,postalCode,provinceCode,null,email,forename,surname,phoneNumber)
            }
        }

        ULog.d("checkPayData success")
    }

    /**
     * Shared by the prefill observer and the province dialog, and replaced by a newly parsed list
     * each time either runs.
     */
    private var cysList: List<CysCountryBean>? = ArrayList()
    /**
     * Shows the card layout only for US and Canada, stores the chosen country, and enables Next
     * once any option is picked.
     */
    private fun showExtraInfo() {
        when (binding.rgCountry.checkedRadioButtonId) {
            R.id.rb_america -> {
                binding.layoutCardInfo.visibility = View.VISIBLE
                country = viewModel.US
            }
            R.id.rb_canada -> {
                binding.layoutCardInfo.visibility = View.VISIBLE
                country = viewModel.CA
            }
            R.id.rb_other -> {
                binding.layoutCardInfo.visibility = View.GONE
                country = viewModel.OTHER
            }
        }
        binding.btnNext.background =
                resources.getDrawable(R.drawable.comm_shape_rectangle_buy_textview, null)
        binding.btnNext.isEnabled = true
    }

    private fun showEmptyTips(resId: Int) {
        // The field's name is placed into a shared "is empty" message format.
        showToast(getString(R.string.ui_common_cys_text_empty_format, getString(resId)))
    }

    /**
     * Does nothing until a country is chosen. The country is captured when the dialog opens, so a
     * later radio change does not affect how the selection is stored.
     */
    private fun showProvinceDialog() {
        val currentCountry = country
        if (currentCountry != null) {
            val provinceListString = viewModel.getAllProvinceList(currentCountry)
            val typeToken = object : TypeToken<List<CysCountryBean>?>() {}.type
            cysList = Gson().fromJson(provinceListString, typeToken)
            cysList?.let {
                DiyDateDialog.selectProvinceDialog(
                        this,
                        it,
                        object : DiyDateDialog.OnClickSelectedProvinceListener {
                            override fun onClickYes(name: String, code: String) {
                                // An empty name is ignored, so both the shown province and the
                                // stored code stay as they were.
                                if (!TextUtils.isEmpty(name)) {
                                    binding.tvProvince.text = name
                                    // Only US and Canada store the code; for any other country the
                                    // name is shown but provinceCode is left as it was.
                                    if (currentCountry == viewModel.US) {
                                        this@CysPayActivity.provinceCode = code
                                    } else if (currentCountry == viewModel.CA) {
                                        this@CysPayActivity.provinceCode = code
                                    }
                                }
                            }
                        })
            }
        }
    }

    /**
     * Reports that the order already exists. OK opens the order list, and either button dismisses
     * the dialog and closes this screen.
     */
    private fun showPayErrorDialog() {
        TipDialog.builder(this)
            .title(resources.getString(R.string.ui_common_order_already_create))
            .content(resources.getString(R.string.ui_common_order_already_create_content))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_ok)
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_ok) {
                    // 前往订单列表
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.orderManagerActivity).navigation()
                }
                dialog.dismiss()
                finish()
            }
            .build()
            .show()
    }
}
