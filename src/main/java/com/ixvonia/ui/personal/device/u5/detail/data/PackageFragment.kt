/*
 * Fills a data-package card from goods data held by the parent fragment's DeviceDetailViewModel.
 * bindViewModel fetches that shared view model, and initView makes the quick-switch row open
 * SecondCutDialog. doBusiness observes goodsLiveData and, for each non-null bean, sets the
 * remaining amount and unit, the package name, the expiry text, the limit tag and the spacer.
 * viewModel is lateinit and set only in bindViewModel, so that method has to run before
 * doBusiness.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgGoodsPackageBinding
import com.ixvonia.ui.personal.device.goods.DateUtil
import com.ixvonia.ui.personal.device.u5.SecondCutDialog
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class PackageFragment : BaseFragment(){
    private lateinit var viewModel: DeviceDetailViewModel
    private val binding:PersonalFgGoodsPackageBinding by lazy {
        PersonalFgGoodsPackageBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // Scoped to the parent fragment, so this fragment reads the same instance and data that
        // the parent holds.
        viewModel = ViewModelProvider(requireParentFragment())
            .get(DeviceDetailViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.llCutInSeconds.setOnClickListener {
            SecondCutDialog.showDialog(mContext)
        }
    }

    override fun initData() {

    }

    override fun doBusiness() {
         viewModel.goodsLiveData.observe(this){
             // BASE and DDTC goods return early, leaving every view as earlier emissions or the
             // layout left it.
             it?.let { bean ->
                 if(bean.goodsType == "BASE" || bean.goodsType == "DDTC"){
                     return@observe
                 }

                 val attr = bean.attrMap
                 //当前登录的国家是否有运营商名称。如果有运营商则显示断网切换快钱包
                 binding.llCutInSeconds.visibility = if (attr?.networkOperator?.isNotEmpty() == true) View.VISIBLE else View.GONE

                 val accumulatedFlowList = bean.accumulatedFlowList
                 // Each entry overwrites the tag visibility, so only the last entry's limitFlag
                 // counts; a null or empty list leaves the tag unchanged.
                 accumulatedFlowList?.forEach { t ->
                     if(t.limitFlag == true){
                         binding.tvLimit.visibility = View.VISIBLE
                     }else{
                         binding.tvLimit.visibility = View.GONE
                     }
                 }

                 val goodsName = bean.goodsName
                 // Package size comes from the first entry's totalFlow. It falls back to flowSize
                 // divided by 1048576, so 2097152 gives 2.0, and to 0.0 when both are missing.
                 val goodsFlow = accumulatedFlowList?.firstOrNull()?.totalFlow ?: (attr?.flowSize?.div(1048576) ?: 0.0)
                 val surplusFlow = bean.surplusFlowbyte
                 val expiryTime = bean.expiryTime
                 val timeDifference = expiryTime?.let { DateUtil.timeDifference(it) }
                 //剩余流量
                 val remaining: Double
                 if(bean.goodsType=="DISC"){
                     binding.tvRemainingTag.text = requireContext().getString(R.string.ui_common_remaining_high_data)
                     val accumulatedFlow = accumulatedFlowList?.firstOrNull()?.accumulatedFlow ?: 0.0
                     // Clamped at zero: a size of 10 with 3 used leaves 7, while a size of 3 with
                     // 10 used leaves 0.
                     remaining = if(goodsFlow > accumulatedFlow) goodsFlow-accumulatedFlow else 0.0
                 }else{
                     binding.tvRemainingTag.text = requireContext().getString(R.string.ui_common_remaining_data)
                     remaining = surplusFlow ?: 0.0
                 }
                 val currentFlow = NumberFormatUtil.getFlowSize(remaining)
                 val currentUnit = NumberFormatUtil.getFlowUnit(remaining)

                 binding.tvRemaining.text = NumberFormatUtil.killZero(currentFlow)
                 binding.tvUnit.text = currentUnit
                 binding.tvName.text = goodsName
                 if(timeDifference != null){
                     binding.tvDate.text = timeDifference
                     binding.tvDate.visibility = View.VISIBLE
                 }else{
                     binding.tvDate.visibility = View.GONE
                 }
                 // The spacer appears only when both the date and the limit tag are visible, so it
                 // has to be decided after both are set above.
                 if(binding.tvDate.visibility == View.VISIBLE && binding.tvLimit.visibility == View.VISIBLE){
                     binding.vSpace.visibility = View.VISIBLE
                 }else{
                     binding.vSpace.visibility = View.GONE
                 }
             }
         }
    }
}
