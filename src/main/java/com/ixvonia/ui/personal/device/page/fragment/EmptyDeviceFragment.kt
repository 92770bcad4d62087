/*
 * Shows the screen for a user with no device: a banner pager, a scan-to-bind entry and a
 * product-advantage section, each filled from DeviceEmptyViewModel LiveData. initView sets up the
 * pager and the scan click, initData ties the pager to the fragment lifecycle, and doBusiness
 * subscribes to the banner and product-config data. onResume then asks the view model to reload
 * both, so every resume redraws the screen through those observers. The device group list is only
 * queried for non-guest users, and not on the first resume.
 */
package com.ixvonia.ui.personal.device.page.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalFragmentDeviceEmptyBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.personal.device.page.vm.DeviceEmptyViewModel

class EmptyDeviceFragment : BaseBindVMFragment<DeviceEmptyViewModel>() {

    private val binding by lazy { UiPersonalFragmentDeviceEmptyBinding.inflate(layoutInflater) }
    private var mIsFirstResume = true

    override fun getViewModelClass() = DeviceEmptyViewModel::class.java
    override fun createViewModel(): DeviceEmptyViewModel {
        return DeviceEmptyViewModel()
    }
    override fun bindingLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setViewHeightUsedStatusBarHeight(binding.spaceStatus)
        binding.vpBanner.setPageTransformer(true, BannerTransformer())
        binding.vpBanner.offscreenPageLimit = 2
        // Taps are debounced, so a quick double tap does not open the scan screen twice.
        ClickUtils.applySingleDebouncing(binding.layoutBindByScan) {
            //判断是否游客模式
            if (guestToLogin()) {
                // When guestToLogin() returns true, the tap stops here and the scan screen is not
                // opened.
                return@applySingleDebouncing
            }
            ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withInt("bind_device_type",5)
                .navigation()
        }
    }

    override fun initData() {
        // The banner pager is registered as a lifecycle observer, so it gets this fragment's
        // lifecycle events.
        lifecycle.addObserver(binding.vpBanner)
    }

    override fun doBusiness() {
        viewModel.getBanner().observe(this@EmptyDeviceFragment) {
            if (it.isNotEmpty()) {
                binding.vpBanner.visibility = View.VISIBLE
                // The existing adapter is reused only if one is already set and the new list does
                // not hold exactly one image. For example, an adapter is present and 3 images
                // arrive: setImg is called and then notifyDataSetChanged. If 1 image arrives, a
                // new BannerAdapter replaces the old one.
                if (binding.vpBanner.adapter != null && it.size != 1) {
                    (binding.vpBanner.adapter as BannerAdapter).setImg(it)
                    (binding.vpBanner.adapter as BannerAdapter).notifyDataSetChanged()
                } else {
                    binding.vpBanner.adapter = BannerAdapter(requireContext(), it)
                }
                // Autoplay starts after either path, so the pager is running again after each new
                // list.
                binding.vpBanner.start()
            } else {
                // An empty list hides the banner and stops it.
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            }
        }

        //编辑底部优势区
        viewModel.configProductLiveData.observe(this@EmptyDeviceFragment) {
            // A null config hides the whole section with INVISIBLE, so it still keeps its layout
            // space.
            if (it != null){
                binding.llProductSuperiority.visibility = View.VISIBLE
                binding.tvTitle.text = it.title.text
                if (it.product.isNotEmpty()){
                    binding.ivContent1.visibility = View.VISIBLE
                    binding.tvContent1.visibility = View.VISIBLE
                    // The same drawable is used while the image loads and when the load fails.
                    val placeHolder = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.main_icon_region_default
                    )
                    // No more than the first two products are shown. With 5 products, only entries
                    // 0 and 1 are bound.
                    if (it.product.size >= 2){
                        Glide.with(mContext)
                            .load(it.product[0].url)
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .into(binding.ivContent1)
                        Glide.with(mContext)
                            .load(it.product[1].url)
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .into(binding.ivContent2)
                        binding.tvContent1.text = it.product[0].name.text
                        binding.tvContent2.text = it.product[1].name.text
                        binding.ivContent2.visibility = View.VISIBLE
                        binding.tvContent2.visibility = View.VISIBLE
                    }else{
                        // With exactly one product, only the first slot is bound. The second
                        // slot's views are left as they are.
                        Glide.with(mContext)
                            .load(it.product[0].url)
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .into(binding.ivContent1)
                        binding.tvContent1.text = it.product[0].name.text
                    }
                }else{
                    // For an empty product list, all four views are set to INVISIBLE, so the
                    // section keeps its size while showing only the title.
                    binding.ivContent1.visibility = View.INVISIBLE
                    binding.tvContent1.visibility = View.INVISIBLE
                    binding.ivContent2.visibility = View.INVISIBLE
                    binding.tvContent2.visibility = View.INVISIBLE
                }
            }else{
                binding.llProductSuperiority.visibility = View.INVISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is checked before it is cleared, so the first resume skips the query and every
        // later resume runs it for a non-guest user.
        if (!MyApplication.instance.backgroundManager.isGuestLogin() && !mIsFirstResume) {
            viewModel.queryDeviceGroupList()
        }
        mIsFirstResume = false
        // The banner and the config reload on every resume, including the first. Their results
        // reach the screen through the observers set in doBusiness.
        viewModel.refreshBanner()
        //刷新底部优势区配置
        viewModel.getConfigProduct()
    }
}
