package com.ixvonia.ui.main.mall

import com.ixvonia.ui.common.data.user.UserBean
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvonia.log.ULog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.ui.common.background.EventKeyCode
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.databinding.MainFragmentMallPackagesBinding
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.mall.action.HomeActDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The mall tab when the user has a device: a toolbar (selected device, message center, online
 * service) over two tabs from MallFragmentAdapter, "choose package" (ChoosePackageFragment) and
 * "all packages" (the MallFragment that NewMallFragment hands in).
 */
class MallPackagesFragment : BaseFragment() {
    /**
     * Set by NewMallFragment before the fragment is attached; shown as the second tab.
     */
    var mallFragment: MallFragment? = null
    private val viewModel: NewMallViewModel by viewModels()
    private val binding: MainFragmentMallPackagesBinding by lazy {
        MainFragmentMallPackagesBinding.inflate(layoutInflater)
    }
    private var mallFragmentAdapter: MallFragmentAdapter? = null

    /**
     * The activity dialog is shown at most once per fragment instance.
     */
    private var isShowHomeActDialog = false

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): NewMallViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            binding.spaceStatus.layoutParams.height = resources.getDimensionPixelSize(identifier)
        }
        val adapter = MallFragmentAdapter(this, mallFragment ?: MallFragment())
        mallFragmentAdapter = adapter
        binding.vpMall.adapter = adapter
        TabLayoutMediator(binding.tbMall, binding.vpMall) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
        //人工客服
        ClickUtils.applySingleDebouncing(binding.ivOnlineService) {
            toOnlineService()
        }
        //消息中心
        ClickUtils.applySingleDebouncing(binding.flMessage) {
            if (MyApplication.instance.backgroundManager.guestToLogin()) {
                return@applySingleDebouncing
            }
            ARouter.getInstance().build(MyApplication.instance.routeManager.messageCenterActivity)
                .navigation()
        }
    }

    override fun initData() {
        // Posted by the search pages before they open the home page on the mall goods tab.
        LiveEventBus.get(EventKeyCode.RETURN_TO_ALL_PACKAGES_FRAGMENT, Boolean::class.java).observe(this) {
            if (it == true) {
                binding.vpMall.setCurrentItem(1, false)
            }
        }
        viewModel.mDeviceListLiveData.observe(this) { list ->
            list?.firstOrNull { it.mallSelect == true }?.let {
                binding.tvDeviceName.text = it.nickname ?: it.displayType
            }
        }
        UserRepository().userLiveData().switchMap { user: UserBean? ->
            MessageRepository().queryUnReadMessageCount(user)
        }.observe(this) {
            if (it != null && it > 0) {
                binding.tvRedPoint.visibility = View.VISIBLE
                binding.tvRedPoint.text = if (it >= 100) "99+" else it.toString()
            } else {
                binding.tvRedPoint.visibility = View.GONE
            }
        }
    }

    override fun doBusiness() {
    }

    /**
     * Shows the "all packages" tab, then the goods page of tag inside it once it is laid out.
     */
    fun switchVpMall(@AppConstants.GoodsTag tag: String) {
        binding.vpMall.setCurrentItem(1, false)
        binding.vpMall.post {
            if (mallFragment?.isVisible == true) {
                mallFragment?.switchVpMall(tag)
            }
        }
    }

    /**
     * Asks for the home activity banners and shows them in HomeActDialog, once per instance.
     */
    fun queryHomeActDialog() {
        ULog.d("MallPackagesFragment queryHomeActDialog: $isShowHomeActDialog")
        if (isShowHomeActDialog) return
        lifecycleScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            val lastUser = UiDataBase.getInstance().lastUserDao().query()
            val guest = MyApplication.getInstance().getBackgroundManager().getGuestOrgInfo()
            BannerRepository().queryHomeActDialog(user, lastUser, guest, success = { banners ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (banners.isNotEmpty() && !isShowHomeActDialog && isAdded) {
                        isShowHomeActDialog = true
                        HomeActDialog(requireContext(), banners, lifecycle).show()
                    }
                }
            }, error = {
                ULog.d("MallPackagesFragment queryHomeActDialog error: ${it?.msg}")
            })
        }
    }
}
