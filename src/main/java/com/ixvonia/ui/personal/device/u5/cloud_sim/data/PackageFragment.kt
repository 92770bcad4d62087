/*
 * Renders the remaining data package of the current goods from an activity-scoped
 * CloudSimViewModel shared with the sibling fragments. Each goods emission sets the limit tag, the
 * remaining data with its unit, the name and the expiry text. It then derives the spacer and
 * cut-in-seconds visibility from those earlier results, so the order of steps matters. BASE and
 * DDTC goods are skipped and leave the views as they were.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgCloudSimPackageBinding
import com.ixvonia.ui.personal.device.goods.DateUtil
import com.ixvonia.ui.personal.device.u5.SecondCutDialog
import com.ixvonia.ui.personal.device.u5.cloud_sim.CloudSimViewModel

class PackageFragment : BaseFragment() {
    /**
     * Assigned only in bindViewModel, so bindViewModel must run before doBusiness; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CloudSimViewModel
    private val binding: PersonalFgCloudSimPackageBinding by lazy {
        PersonalFgCloudSimPackageBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel = ViewModelProvider(requireActivity()).get(CloudSimViewModel::class.java)
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.llCutInSeconds.setOnClickListener {
            SecondCutDialog.showDialog(mContext)
        }
    }

    override fun doBusiness() {
        viewModel.goodsLiveData.observe(this) {
            it?.let {
                if (it.goodsType == "BASE" || it.goodsType == "DDTC") return@observe
                // Each entry overwrites the tag visibility, so only the last entry's limitFlag
                // counts. A null flag hides the tag, and a null or empty list leaves it unchanged.
                it.accumulatedFlowList?.forEach{
                     if (it.limitFlag == true){
                        binding.tvLimit.visibility = View.VISIBLE
                    } else {
                        binding.tvLimit.visibility = View.GONE
                    }
                }
                val goodsName = it.goodsName
                // Prefers the first entry's totalFlow. Otherwise it uses flowSize divided by
                // 1024*1024, so 2097152 gives 2.0. If neither exists it uses 0.0.
                val totalFlow = it.accumulatedFlowList?.firstOrNull()?.totalFlow ?: (it.attrMap?.flowSize?.div(
                    1024 * 1024) ?: 0.0)
                var remainingFlow: Double = 0.0
                if (it.goodsType == "DISC") {
                    binding.tvRemainingTag.text =  requireContext().getString(R.string.ui_common_remaining_high_data)
                    val accumulatedFlow = it.accumulatedFlowList?.firstOrNull()?.accumulatedFlow ?: 0.0
                    // Clamped at zero: a total of 10.0 with 3.5 used gives 6.5, while 12.5 used
                    // gives 0.0.
                    remainingFlow = if (totalFlow > accumulatedFlow)
                        totalFlow - accumulatedFlow
                    else 0.0
                } else {
                    binding.tvRemainingTag.text =  requireContext().getString(R.string.ui_common_remaining_data)

                    // Other types use surplusFlowbyte directly and keep 0.0 when it is null.
                    val remainingFlowbyte = it.surplusFlowbyte
                    if (remainingFlowbyte != null) {
                        remainingFlow = remainingFlowbyte
                    }
                }
                val remainingTime = it.expiryTime?.let { expiryTime -> DateUtil.timeDifference(expiryTime) }
                val formatNumber = NumberFormatUtil.killZero(NumberFormatUtil.getFlowSize(remainingFlow))
                val unit = NumberFormatUtil.getFlowUnit(remainingFlow)
                binding.tvRemaining.text = formatNumber
                binding.tvUnit.text = unit
                binding.tvGoodsName.text = goodsName

                if (remainingTime != null){
                    binding.tvDate.text = remainingTime
                    binding.tvDate.visibility = View.VISIBLE
                } else {
                    binding.tvDate.visibility = View.GONE
                }
                // Must follow both visibility updates above, since the spacer appears only when
                // the date and the limit tag are both visible.
                if (binding.tvDate.visibility == View.VISIBLE && binding.tvLimit.visibility == View.VISIBLE){
                    binding.vSpace.visibility = View.VISIBLE
                } else {
                    binding.vSpace.visibility = View.GONE
                }
               if (!it.attrMap?.networkOperator.isNullOrEmpty()){
                   binding.llCutInSeconds.visibility = View.VISIBLE
               } else {
                   binding.llCutInSeconds.visibility = View.GONE
               }

                // When the button is hidden, the name padding is left as it was. Example: a button
                // of 100, a name of 300 and a row of 450 give 200+300=500>450, so the name gets
                // 100 of end padding.
                if (binding.llCutInSeconds.visibility == View.VISIBLE){
                    if (SizeUtils.getMeasuredWidth(binding.llCutInSeconds) * 2 + SizeUtils.getMeasuredWidth(binding.tvGoodsName)
                        > SizeUtils.getMeasuredWidth(binding.layout2)){
                       binding.tvGoodsName.setPaddingRelative(0,0, SizeUtils.getMeasuredWidth(binding.llCutInSeconds),0)
                    }else {
                        binding.tvGoodsName.setPaddingRelative(0,0, 0,0)
                    }
                }
            }
        }
        }
    }
