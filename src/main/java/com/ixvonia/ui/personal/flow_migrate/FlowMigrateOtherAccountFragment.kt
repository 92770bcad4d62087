/*
 * Lets the user move the item identified by relationId, shown as goodsName, to another account
 * entered as a mail address or as a phone number with a country code. newInstance packs five
 * strings into the arguments and initArgs copies them into fields. initView wires the inputs,
 * initData asks whether migration is supported and prefills the calling code, and doBusiness
 * observes the view model's results. The confirm button works in two phases keyed by checkAccount:
 * the first looks up the target account's customer id and devices, and the second confirms and
 * calls flowMigrate. Clearing the input goes back to the first phase, and a successful migration
 * finishes the host activity with RESULT_OK.
 */
package com.ixvonia.ui.personal.flow_migrate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.client.bss.entity.response.DevicesOnMainAccountEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateSupportEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalFragmentFlowMigrateOtherAccountBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ImeiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs initArgs to run before initView and initData, because relationId, imei and goodsName are
 * read only from the fields it fills.
 */
class FlowMigrateOtherAccountFragment : BaseFragment() {

    companion object {
        /**
         * Request code for the country-code picker; onActivityResult handles results only when
         * they carry this code.
         */
        const val SELECT_COUNTRY_CODE = 1000

        /**
         * Any of the values may be null. The keys used here must match the ones initArgs reads
         * back.
         */
        fun newInstance(
            imei: String?,
            relationId: String?,
            goodsType: String?,
            goodsName: String?,
            terminalType: String?
        ): FlowMigrateOtherAccountFragment {

            val args = Bundle()
            val fragment = FlowMigrateOtherAccountFragment()

            args.putString("personal_goods_imei", imei)
            args.putString("personal_relation_id", relationId)
            args.putString("goods_type", goodsType)
            args.putString("goods_name", goodsName)
            args.putString("terminalType", terminalType)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the observers in doBusiness and the device dialog share one
     * instance and see the same LiveData.
     */
    private val flowMigrateViewModel: FlowMigrateViewModel by viewModels()

    /**
     * The cast to FrameLayout holds only while the inflated layout's root is a FrameLayout.
     */
    override fun bindingLayout(): FrameLayout {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return flowMigrateViewModel
    }

    /**
     * Copy of the target account's devices, rebuilt from each successful account query and handed
     * to the device-selection dialog.
     */
    private val deviceList = mutableListOf<FlowMigrateDevice>()
    /**
     * True while the field expects a mail address. The switch handler reads it before flipping it,
     * so a click in mail mode moves to phone mode.
     */
    private var inputMailAccount = true

    private var imei: String? = null
    private var relationId: String? = null
    private var goodsType: String? = null
    private var goodsName: String? = null
    private var terminalType: String? = null

    /**
     * Lazy, so the first call to bindingLayout inflates the view and every later access reuses
     * that same binding.
     */
    internal val binding: UiPersonalFragmentFlowMigrateOtherAccountBinding by lazy {
        UiPersonalFragmentFlowMigrateOtherAccountBinding.inflate(layoutInflater)
    }

    /**
     * Reads from the fragment's own arguments, not from the bundle parameter, which is only passed
     * on to super.
     */
    override fun initArgs(bundle: Bundle?) {
        imei = arguments?.getString("personal_goods_imei")
        relationId = arguments?.getString("personal_relation_id")
        goodsType = arguments?.getString("goods_type")
        goodsName = arguments?.getString("goods_name")
        terminalType = arguments?.getString("terminalType")
        super.initArgs(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.tvFlowName.text = goodsName ?: ""

        binding.etAccount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm button and the clear icon both follow whether the field has text, so
                // an empty field can never start a lookup.
                binding.tvConfirm.isEnabled = s?.toString().orEmpty().isNotEmpty()
                binding.ivClear.visibility = if (s?.toString().orEmpty().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.llSelectDevice.setOnClickListener {
            FlowMigrateSelectDeviceDialog(
                requireContext(),
                imei,
                if (binding.tvSelectDevice.text.isNullOrEmpty()) {
                    null
                } else {
                    selectedDevice
                },
                deviceList,
                flowMigrateViewModel,
                true
            ) {
                // The pick is only stored here. targetImei and the labels change only when
                // isRedeemFlag emits true.
                selectedDevice = it
            }.show()
        }

        // Resets to the first phase: checkAccount false makes the next confirm query the account
        // again, and the device, IMEI and button text return to their start state.
        binding.ivClear.setOnClickListener {
            checkAccount = false
            binding.etAccount.text.clear()
            binding.etAccount.isEnabled = true
            binding.tvSwitchInputAccountType.visibility = View.VISIBLE
            binding.llSelectDevice.visibility = View.GONE
            binding.tvSelectDevice.text = ""
            binding.llImei.visibility = View.GONE
            binding.tvImei.text = ""
            selectedDevice = null
            targetImei = null
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.text = getString(R.string.ui_common_cys_bt_next)
        }

        // Switching modes clears the field, which also disables confirm through the text watcher,
        // so text typed for one mode is never sent as the other.
        binding.tvSwitchInputAccountType.setOnClickListener {
            binding.etAccount.text.clear()
            if (inputMailAccount) {
                binding.tvSwitchInputAccountType.text =
                    getString(R.string.ui_common_flow_migrate_mail_account)
                binding.etAccount.hint =
                    getString(R.string.ui_common_flow_migrate_please_input_phone)
                binding.llSelectCountryCode.visibility = View.VISIBLE
            } else {
                binding.tvSwitchInputAccountType.text =
                    getString(R.string.ui_common_flow_migrate_phone_account)
                binding.etAccount.hint = getString(R.string.ui_common_flow_migrate_please_input_mail)
                binding.llSelectCountryCode.visibility = View.GONE
            }
            inputMailAccount = !inputMailAccount
        }

        // Debounced so a double tap does not open two pickers. The result returns through
        // onActivityResult with SELECT_COUNTRY_CODE.
        ClickUtils.applySingleDebouncing(binding.llSelectCountryCode) {
            val postcard = ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.countryCodeActivity)
            // Fills in the postcard's destination class and extras, so an explicit Intent can be
            // built and started for a result from this fragment.
            LogisticsCenter.completion(postcard)
            val mIntent = Intent(activity, postcard.destination)
            mIntent.putExtras(postcard.extras)
            mIntent.putExtra("selectCountryBusinessType", 0)
            this.startActivityForResult(mIntent, SELECT_COUNTRY_CODE)
        }

        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            showMigrateDialog()
        }
    }

    private fun showMigrateDialog() {
        // Phone targets join the calling code and the digits with no separator: a code of 44 and
        // input 7700 give 447700. A null code adds nothing.
        val target = if (inputMailAccount) {
            binding.etAccount.text.toString()
        } else {
            "${selectCountryCode.orEmpty()}${binding.etAccount.text}"
        }

        // Before the account is verified, the button only starts a lookup; the result comes back
        // through queryDevicesOnMainAccountResult.
        if (!checkAccount) {
            flowMigrateViewModel.queryDevicesOnAccount(relationId, target)
        } else {
            val title = getString(R.string.ui_common_flow_migrate_dialog_title)
            val content = String.format(
                getString(R.string.ui_common_flow_migrate_dialog_content),
                goodsName,
                target
            )
            // The formatted resource text is parsed as HTML, so markup in the string resource is
            // rendered in the dialog.
            val textContent = Html.fromHtml(content)

            TipDialog.builder(requireContext()).title(title)
                .content(textContent)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    ThemeBtnBean(R.string.ui_common_ok)
                )
                .click { dialog, which ->
                    if (which == R.string.ui_common_ok) {
                        // targetCustomerId is safe to read here because checkAccount becomes true
                        // only after the account query has assigned it. targetImei may still be
                        // null when no device was chosen.
                        showLoading()
                        flowMigrateViewModel.flowMigrate(
                            relationId,
                            targetCustomerId,
                            targetImei
                        )
                    }
                    // Any button dismisses the dialog; only the OK id starts the migration.
                    dialog.dismiss()
                }
                .build().show()
        }
    }

    /**
     * The loading indicator shown here is dismissed by the checkAccountSupportMigrateResult
     * observer.
     */
    override fun initData() {
        showLoading()

        flowMigrateViewModel.checkAccountSupportMigrate(relationId)

        // Prefill the calling code from the account's registered country
        lifecycleScope.launch(Dispatchers.IO) {
            val countryISO = flowMigrateViewModel.getRegisterCountry()
            val regionCode = countryISO?.let {
                CountryRepository().countryByIso(it)
            }?.telprex

            // Field writes and view updates happen on the main thread. If no country or calling
            // code is found, the existing label and selectCountryCode stay unchanged.
            withContext(Dispatchers.Main) {
                regionCode?.let {
                    selectCountryCode = it
                    binding.tvCountryCode.text = "+ $it"
                }
            }
        }
    }

    /**
     * Device chosen in the dialog or preselected when the account has exactly one transferable
     * device.
     */
    private var selectedDevice: FlowMigrateDevice? = null
    /**
     * True once the target account has been verified, which is the second phase of the confirm
     * button.
     */
    private var checkAccount = false
    /**
     * Assigned only when an account query returns a customer id.
     */
    private lateinit var targetCustomerId: String
    /**
     * IMEI sent to flowMigrate. It is set only when the preselected or chosen device has an IMEI
     * and is cleared by ivClear.
     */
    private var targetImei: String? = null
    /**
     * Calling code without the plus sign the label adds. It is set by the prefill in initData or
     * by the picker result.
     */
    var selectCountryCode: String? = null

    override fun doBusiness() {
        // Support is shown only for result code 00000000 with transferFlag "0". Any other reply
        // leaves the layouts as inflated.
        flowMigrateViewModel.checkAccountSupportMigrateResult.observe(this) {
            dismissLoading()
            when (it) {
                is ResponseThrowable -> {
                    val clientException = it.cause
                    when (clientException) {
                        is ServiceException -> {
                            clientException.resultDesc?.let { errorMsg ->
                                errorMsg.showToast()
                            }
                        }
                    }
                }
                is BaseResponse<*> -> {
                    // A payload of another type becomes null here, so the transferFlag check below
                    // fails and nothing is shown.
                    if (it.resultCode == "00000000") {
                        val data = when (it.data) {
                            is FlowMigrateSupportEntity? -> it.data as FlowMigrateSupportEntity?
                            else -> null
                        }
                        if (data?.transferFlag == "0") {
                            binding.llSupport.visibility = View.VISIBLE
                            binding.llNoSupport.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Drives the step from the first phase to the second. Replies with another result code
        // change nothing.
        flowMigrateViewModel.queryDevicesOnMainAccountResult.observe(this) {
            when (it) {
                is ResponseThrowable -> {
                    val clientException = it.cause
                    when (clientException) {
                        is ServiceException -> {
                            showToast(clientException.resultDesc)
                        }
                    }
                }
                is BaseResponse<*> -> {
                    if (it.resultCode == "00000000") {
                        val data = when (it.data) {
                            is DevicesOnMainAccountEntity? -> it.data as DevicesOnMainAccountEntity?
                            else -> null
                        }
                        // Without a customer id the account counts as invalid: the observer stops
                        // with checkAccount still false and the input still editable.
                        data?.customerId?.let { customerId ->
                            targetCustomerId = customerId
                        } ?: run {
                            R.string.ui_common_flow_migrate_invalid_account.showToast()
                            return@observe
                        }

                        // Locks the entered account and relabels the button, since the next
                        // confirm press will migrate rather than query.
                        binding.etAccount.isEnabled = false
                        binding.tvConfirm.text =
                            getString(R.string.ui_common_flow_migrate_action)
                        binding.tvSwitchInputAccountType.visibility = View.GONE
                        checkAccount = true

                        val imeiList = data?.imeiList
                        if (imeiList.isNullOrEmpty()) {
                            binding.llSelectDevice.visibility = View.GONE
                            // With no devices there is nothing to pick. checkAccount is already
                            // true, so this call goes straight to the confirmation dialog.
                            showMigrateDialog()
                            return@observe
                        } else {
                            binding.llSelectDevice.visibility = View.VISIBLE

                            // Preselects only a single device with transferFlag "0"; with more
                            // devices the user must pick one in the dialog.
                            if (imeiList.size == 1 && imeiList[0].transferFlag == "0") {
                                binding.tvSelectDevice.text =
                                    imeiList[0].nickName
                                        ?: imeiList[0].displayType ?: ""

                                // The label is set even without an IMEI, but selectedDevice,
                                // targetImei and the masked IMEI row need a non-empty one.
                                imeiList[0].imei?.let {
                                    if (it.isNotEmpty()) {
                                        binding.llImei.visibility = View.VISIBLE
                                        binding.tvImei.text = ImeiUtil.hideImei(it)

                                        selectedDevice = FlowMigrateDevice(
                                            imei = imeiList[0].imei,
                                            nickName = imeiList[0].nickName,
                                            type = imeiList[0].type,
                                            displayType = imeiList[0].displayType,
                                            createTime = imeiList[0].createTime,
                                            terminalType = imeiList[0].terminalType,
                                            transferFlag = imeiList[0].transferFlag
                                        )
                                        targetImei = it
                                    }
                                }
                            }

                            // Cleared first so repeated lookups replace the list rather than
                            // append duplicates.
                            deviceList.clear()
                            imeiList.forEach {
                                deviceList.add(
                                    FlowMigrateDevice(
                                        imei = it.imei,
                                        nickName = it.nickName,
                                        type = it.type,
                                        displayType = it.displayType,
                                        createTime = it.createTime,
                                        terminalType = it.terminalType,
                                        transferFlag = it.transferFlag
                                    )
                                )
                            }
                        }
                    }
                }
                // A null result is reported as a failed account check.
                null -> {
                    R.string.ui_common_flow_migrate_check_account_fail.showToast()
                }
            }
        }

        // Ends the loading shown after OK in the confirmation dialog.
        flowMigrateViewModel.flowMigrateResult.observe(this) {
            dismissLoading()
            when (it) {
                is ResponseThrowable -> {
                    val clientException = it.cause

                    when (clientException) {
                        is ServiceException -> {
                            clientException.resultDesc?.let { errorMsg ->
                                errorMsg.showToast()
                            }
                        }
                    }
                }
                is BaseResponse<*> -> {
                    if (it.resultCode == "00000000") {
                        // Passes a block to showToast that sets RESULT_OK on the host activity and
                        // finishes it; the block does nothing if the fragment is detached.
                        R.string.ui_common_flow_migrate_success.showToast {
                            activity?.run {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
            }
        }

        // Takes the target IMEI, the device label and masked IMEI from selectedDevice. Nothing
        // changes when the flag is false.
        flowMigrateViewModel.isRedeemFlag.observe(this) {
            if (it) {
                targetImei = selectedDevice?.imei
                binding.tvSelectDevice.text =
                    selectedDevice?.nickName ?: selectedDevice?.displayType ?: ""

                // A missing or empty IMEI leaves the IMEI row as it was.
                selectedDevice?.imei?.let { imei ->
                    if (imei.isNotEmpty()) {
                        binding.llImei.visibility = View.VISIBLE
                        binding.tvImei.text = ImeiUtil.hideImei(imei)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are only passed to super.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_COUNTRY_CODE) {
            // A missing extra sets the code to null, and the phone target is then sent without a
            // code.
            selectCountryCode = data?.getStringExtra("countryCode")

            ULog.d("select country code:$selectCountryCode")

            // The label changes only for a non-empty code, so a null or empty result leaves the
            // previous label on screen.
            if (!selectCountryCode.isNullOrEmpty()) {
                binding.tvCountryCode.text = "+ $selectCountryCode"
            }
        }
    }
}
