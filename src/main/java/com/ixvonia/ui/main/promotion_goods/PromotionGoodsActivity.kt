/*
 * Lists promotional goods for the coupon passed in the intent, in a two-column grid that can be
 * filtered by country. initArgs requires the coupon. initData requests goods by its promotion code
 * and builds a state manager that retries on errors. doBusiness observes the view model's goods
 * list and query state, and also an event-bus key that closes the screen. Picking a country opens
 * another screen for a result; the chosen country comes back through onActivityResult and is
 * passed to filterSelectCountry. The close icon clears that filter again.
 */
package com.ixvonia.ui.main.promotion_goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.MainActivityPromotionGoodsBinding
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.global.GlobalItemDecoration
import com.ixvonia.ui.main.promotion_goods.country.PromotionCountryBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * @Description [促销商品界面]
 */
@Route(path = RouteManager.Main.ACTIVITY_PROMOTION_GOODS)
open class PromotionGoodsActivity : TranStatusActivity() {
    /**
     * Inflated on first access; bindingLayout hands its root to the base activity as the content
     * view.
     */
    private val binding by lazy { MainActivityPromotionGoodsBinding.inflate(layoutInflater) }
    private val viewModel: PromotionGoodsViewModel by viewModels()
    private var couponData: CouponData? = null//促销优惠券数据
    /**
     * Created in bindViewModel, so until that runs the null-safe calls below skip the adapter.
     */
    var promotionGoodsAdapter: PromotionGoodsAdapter? = null
    private var stateManager: ViewStateManager? = null

    override fun initArgs(intent: Intent): Boolean {
        couponData = intent.getParcelableExtra("couponData")
        // Reports false when the intent carries no "couponData" parcel.
        return (couponData!=null)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        promotionGoodsAdapter = PromotionGoodsAdapter()
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        var imgBackIcon: SkinItem? = null
        // Looks for the skin item bound to the back button; if several match, the last one wins.
        for (item in mSkinInflaterFactory.mSkinItems) {
            if (item.getView() == binding.imgBack) {
                imgBackIcon = item
            }
        }
        // In skin mode 1 the back icon's first skin attribute is pointed at the black left arrow,
        // and the item is re-applied so the change shows.
        if (null != imgBackIcon && SkinUtil.getSkinMode() == 1) {
            imgBackIcon.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
            imgBackIcon.apply()
        }
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Items of type 0 span both columns and all others take one. For example, types
                // [0, 1, 1] give one full-width row followed by a row of two.
                return if(promotionGoodsAdapter?.getItemData(position)?.type == 0) 2 else 1
            }
        }
        binding.rvGlobal.layoutManager = layoutManager
        binding.rvGlobal.addItemDecoration(GlobalItemDecoration())
        promotionGoodsAdapter?.let {
            binding.rvGlobal.adapter = it
        }

        // 初始化点击事件
        ClickUtils.applySingleDebouncing(binding.layoutSearch) {
            // Sends the view model's country lists as JSON under keys equal to INTENT_COUNTRY_LIST
            // and INTENT_ACROSS_COUNTRY_LIST. The pick returns through onActivityResult under
            // SELECT_COUNTRY_CODE.
            ARouter.getInstance().build(MyApplication.instance.routeManager.countryListActivity)
                .withString("country_list", GsonUtils.toJson(viewModel.iso2List))
                .withString("across_country_list", GsonUtils.toJson(viewModel.acrossIso2List))
                .navigation(this, SELECT_COUNTRY_CODE)
        }

        ClickUtils.applySingleDebouncing(binding.imgClose) {
            binding.tvSearch.text = getString(R.string.ui_main_search_destination)
            // Calls the view model's refreshData to drop the country filter; the activity's own
            // refreshData is not used here.
            viewModel.refreshData()
            binding.imgClose.visibility = View.GONE
        }

        ClickUtils.applySingleDebouncing(binding.imgBack) {
            finish()
        }
    }

    override fun initData() {
        // A coupon without a promotion code requests with an empty string.
        val promotionCode = couponData?.promotionCode ?: ""
        viewModel.getPromotionList(promotionCode)

        stateManager = ViewStateManager.builder(this).apply {
            contentView(binding.rvGlobal)
            overallView(binding.flParent)
            // Only the three error statuses trigger a retry, and any other status is ignored.
            listener { status, _ ->
                when (status) {
                    "service_error", "http_error", "other_error" -> {
                        refreshData()
                    }
                }
            }
        }.bulid()

    }

    /**
     * 刷新数据
     */
    private fun refreshData(){
        val promotionCode = couponData?.promotionCode ?: ""
        viewModel.getPromotionList(promotionCode)

        // Resets the state view so the retried request shows its own loading and result states.
        stateManager?.reset()
    }

    override fun doBusiness() {
        viewModel.salesDataList.observe(this) {
            if (null != promotionGoodsAdapter) {
                // Each emission replaces the adapter's whole list, re-attaches the coupon and
                // redraws every item.
                promotionGoodsAdapter?.data = it as ArrayList<SalesBean>
            }
            promotionGoodsAdapter?.updateCouponData(couponData)
            promotionGoodsAdapter?.notifyDataSetChanged()
        }

        viewModel.querySalesState.observe(this){
            // stateManager stays null until initData has built it.
            setStateManager(it, stateManager)
        }

        // Any code that posts true on this key closes the screen, and a false value is ignored.
        LiveEventBus.get("finish_promotion_goods_activity", Boolean::class.java)
            .observe(this) { isFinish ->
                if (isFinish) {
                    finish()
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed selection leaves the current filter and label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_COUNTRY_CODE -> {
                    val selectCountryCode =
                        data?.getStringExtra(INTENT_COUNTRY_BEAN)
                    ULog.i("LoginWithPhoneFragment onActivityResult selectCountryCode is $selectCountryCode")
                    if (!selectCountryCode.isNullOrEmpty()) {
                        val bean =
                            GsonUtils.fromJson(selectCountryCode, PromotionCountryBean::class.java)
                        binding.tvSearch.text = bean.countryName
                        val searchCountry = binding.tvSearch.text
                        // The close icon is hidden when the across-region entry is chosen and
                        // shown for any other country.
                        if (searchCountry != getString(R.string.ui_main_across_region)) {
                            binding.imgClose.visibility = View.VISIBLE
                        } else {
                            binding.imgClose.visibility = View.GONE
                        }
                        viewModel.filterSelectCountry(bean)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Request code that pairs the country-list navigation with its result in onActivityResult.
         */
        const val SELECT_COUNTRY_CODE = 1000

        /**
         * Result-extra key read in onActivityResult for the chosen country's JSON.
         */
        const val INTENT_COUNTRY_BEAN = "country_bean"
        const val INTENT_COUNTRY_LIST = "country_list"
        const val INTENT_ACROSS_COUNTRY_LIST = "across_country_list"
    }

}
