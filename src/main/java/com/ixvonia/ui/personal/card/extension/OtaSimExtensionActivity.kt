/*
 * Shows the extension screen for one OTA SIM: it reads the SIM and a referrer from the launching
 * intent, shows the formatted iccid and the expiry time, and lists the offers that the view model
 * loads. initView reads viewModel.iccid and otaSimInfo, so it depends on initArgs having stored
 * them first. When offers arrive, the view model has already picked the first offer as salesBean,
 * and the observer refills the adapter and redraws the price and description from it. Tapping a
 * row replaces salesBean. The pay button builds a PayDialog from whatever salesBean is current at
 * that moment.
 */
package com.ixvonia.ui.personal.card.extension

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimExtensionBinding
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.pay.dialog.PayAgainEntity
import com.ixvonia.ui.common.pay.dialog.PayDialog
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_EXTENSION)
class OtaSimExtensionActivity : CommonActivity() {
    private val viewModel: OtaSimExtensionViewModel by viewModels()
    private val binding by lazy { UiPersonalActivityOtaSimExtensionBinding.inflate(layoutInflater) }
    /**
     * Holds the most recently opened dialog; each pay tap creates a new one and overwrites this
     * reference.
     */
    var payDialog: PayDialog? = null
    private val mAdapter by lazy { OtaSimExtensionAdapter(mContext) }

    var referrer: String? = null

    override fun bindingLayout() = binding.root

    override fun bindViewModel() = viewModel

    override fun initArgs(intent: Intent): Boolean {
        // The extra stored under "sim_iccid" is read as the whole SIM object, not just an id. If
        // it is missing, otaSimInfo and iccid stay null, so the iccid and expiry texts are never
        // set.
        viewModel.otaSimInfo = intent.getParcelableExtra("sim_iccid")
        referrer = intent.getStringExtra("view_referrer")
        viewModel.otaSimInfo?.let {
            viewModel.iccid = it.iccid
        }
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val otaSimExtension = getString(R.string.ui_common_ota_sim_extension)
        setHeadline(otaSimExtension)

        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }

        ClickUtils.applySingleDebouncing(binding.btnExtensionToPay) {
            // The tap does nothing until salesBean is set, either by the first successful offer
            // query or by a row tap. The dialog gets the same category code that the view model
            // used to query the offers.
            viewModel.salesBean?.let {
                val payAgainData = PayAgainEntity(
                    categoryCode = "OTASIM_DELAY",
                    salesBean = viewModel.salesBean,
                    otaSimInfo = viewModel.otaSimInfo
                )
                payDialog = PayDialog(this@OtaSimExtensionActivity, payAgainData)
                payDialog?.referrer = referrer
                payDialog?.show()
            }
        }

        viewModel.iccid?.let {
            // This runs once during setup, so the text shows the iccid taken from the intent and
            // is not refreshed later.
            val iccidFormat = NumberFormatUtil.addSpaceToText(4, it)
            binding.ivExtensionIccid.text = iccidFormat
        }
        viewModel.otaSimInfo?.let {
            // The expiry is converted to a Long and passed to millis2String as milliseconds. If it
            // is absent, the effective-time text is left unset.
            val endAt = it.expireTime?.toLong()
            endAt?.let { t ->
                val expiredTime = TimeUtils.millis2String(t, TimeUtils.getCommonFormatTwo())
                val format =
                    getApp().getString(R.string.ui_common_vpn_ackagelist_service_expiried)
                binding.tvExtensionEffectiveTime.text = String.format(format, expiredTime)
            }
        }
    }

    override fun initData() {
        binding.rvPkgExtension.layoutManager = LinearLayoutManager(mContext)
        binding.rvPkgExtension.adapter = mAdapter

        viewModel.queryOfferList()
    }

    override fun doBusiness() {
        // The observer refills the adapter's list in place and then redraws everything. With an
        // empty list, salesBean keeps its earlier value, so the price and description do not
        // change.
        viewModel.salesBeanLiveData.observe(this) {
            ULog.i("salesBeanLiveData sim list size = ${it.size}")
            mAdapter.data.clear()
            mAdapter.data.addAll(it)
            mAdapter.notifyDataSetChanged()
            updatePrice()
            updateDescription()
        }
        mAdapter.setOnItemClickListener(object : OtaSimExtensionAdapter.OnItemClickListener {
            override fun onItemClick(item: OtaSimExtensionSalesBean?) {
                // This becomes the offer that the pay button sends; the adapter has already moved
                // the check mark to this row before calling back.
                viewModel.salesBean = item?.salesBean
                updatePrice()
                updateDescription()
            }
        })
    }

    fun updatePrice() {
        viewModel.salesBean?.let {
            // The stored price is divided by 100 before formatting, so 1999 shows as 19.99, and a
            // null price shows as 0.0.
            val realPrice = (it.goodsPrice ?: 0.0) / 100
            val realPriceFormat = PriceUtil.formatCurrencyTypePrice(realPrice, it.currencyType)
            binding.tvExtensionRealPrice.text = realPriceFormat
        }
    }

    fun updateDescription() {
        viewModel.salesBean?.let {
            // The text is written only when both attrMap and pkDesc exist; otherwise whatever
            // description was shown before stays on screen.
            it.attrMap?.let { attrMap ->
                attrMap.pkDesc?.let { pkDesc ->
                    binding.tvSimExtensionDescriptionContent.text = GoodsUtil.formatPkDesc(pkDesc)
                }
            }
        }
    }
}
