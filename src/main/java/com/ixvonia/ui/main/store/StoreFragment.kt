package com.ixvonia.ui.main.store

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainFragmentStoreBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.main.home.bean.HomeBean
import com.ixvonia.ui.pet_track.utils.SPUtils

// 商城
open class StoreFragment : BaseFragment() {

    private var storeAdapter: StoreAdapter? = null

    var viewModel: StoreViewModel? = null

    private val binding: MainFragmentStoreBinding by lazy {
        MainFragmentStoreBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this).get(
            StoreViewModel::class.java
        )
        return viewModel!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android");
        val statusBarHeight = resources.getDimensionPixelSize(resourceId);//状态栏高度
        val statusParams: ViewGroup.LayoutParams = binding.spaceStatus.layoutParams
        statusParams.height = statusBarHeight
        binding.vpBanner.setPageTransformer(true, BannerTransformer())
        binding.vpBanner.offscreenPageLimit = 2
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        storeAdapter = StoreAdapter()
        binding.rvHome.adapter = storeAdapter
        binding.srHome.setEnableAutoLoadMore(false)
        binding.srHome.setOnRefreshListener {
            viewModel?.refresh()
        }
        binding.srHome.setOnLoadMoreListener {
            // There is no paging, so a load-more is closed at once.
            binding.srHome.finishLoadMore()
        }
        ClickUtils.applySingleDebouncing(binding.llSearch) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.mallSearch).navigation()
        }
        ClickUtils.applySingleDebouncing(binding.flMessage) {
            if (MyApplication.getInstance().backgroundManager.guestToLogin()) return@applySingleDebouncing
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.messageCenterActivity).navigation()
        }
        ClickUtils.applySingleDebouncing(binding.imgOnlineService) {
            toOnlineService()
        }
    }

    private var isShowHomeActDialog = false;
    override fun initData() {
        lifecycle.addObserver(binding.vpBanner)
        viewModel?.addSource()
        // The list is rebuilt on each initData: the guide row only on Lansatra devices while
        // "sp_home_guide" is true (true when unset), and the type 999 row always.
        storeAdapter?.data = ArrayList()
        if (DeviceUtil.isLansatra()) {
            if(SPUtils.getInstance().getBoolean("sp_home_guide", true)){
                storeAdapter?.data?.add(HomeBean(type = 2))
            }
        }
        storeAdapter?.data?.add(HomeBean(type = 999))
        storeAdapter?.notifyDataSetChanged()
        viewModel?.refresh()
    }

    fun queryHomeActDialog(){
        ULog.d("queryHomeActDialog:" + isShowHomeActDialog)
        if(!isShowHomeActDialog){
            viewModel?.queryHomeActDialog()
        }
    }

    override fun doBusiness() {
        // Null emissions leave the list unchanged.
        viewModel?.getHomeLiveData()?.observe(viewLifecycleOwner) {
            if (it != null) {
                updateHomes(it)
            }
        }
        viewModel?.banner?.observe(viewLifecycleOwner){
            // Auto-scroll is stopped whenever the banner is hidden, not just made invisible.
            if (it == null || it.isEmpty()) {
                binding.vpBanner.visibility = View.GONE
                binding.vpBanner.stop()
            } else {
                binding.vpBanner.visibility = View.VISIBLE
                // A single image always gets a new adapter; otherwise an existing adapter is
                // refilled and reused.
                if (binding.vpBanner.adapter == null || it.size == 1) {
                    binding.vpBanner.adapter = BannerAdapter(requireContext(), it)
                }else{
                    (binding.vpBanner.adapter as BannerAdapter).setImg(it)
                    (binding.vpBanner.adapter as BannerAdapter).notifyDataSetChanged()
                }
                binding.vpBanner.start()
            }
        }
        viewModel?.getHomeActDialog()?.observe(viewLifecycleOwner){
            // The flag limits the dialog to one showing per fragment instance and also stops
            // queryHomeActDialog from asking again.
            if(it != null && it.isNotEmpty() && !isShowHomeActDialog){
                isShowHomeActDialog = true
                HomeActDialog(requireContext(), it).show()
            }
        }
        viewModel?.refreshState?.observe(viewLifecycleOwner) {
            if (it == true) {
                // The refresh indicator closes 1000 ms later; false or null leaves it open.
                binding.srHome.finishRefresh(1000)
            }
        }
        viewModel?.homeMessageRedPoint?.observe(viewLifecycleOwner) {
            ULog.i("unread message amount = $it")
            // A null count is treated as 0, which hides the badge.
            if ((it ?: 0) > 0) {
                binding.redPoint.visibility = View.VISIBLE
                binding.redPoint.text = it.toString()
            } else {
                binding.redPoint.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps at most one row per type: an existing row of the same type is replaced, a new type is
     * inserted, and a removal of an absent type does nothing.
     */
    private fun updateHomes(item: HomeBean) {
        val adapter = storeAdapter ?: return
        val products: MutableList<HomeBean> = adapter.data ?: return
        var position: Int? = null
        val length = products.size
        for (i in 0 until length) {
            if (products[i].type == item.type) {
                position = i
                products[position] = item
                break
            }
        }
        //没找到
        if (position == null) {
            //不删除
            if (item.isRemove != true) {
                products.add(item)
                // Rows stay in ascending type order, so a new type 5 lands between the guide row
                // (type 2) and the type 999 row, and the insert is notified at its sorted index.
                products.sortWith(Comparator.comparing(HomeBean::type, Comparator.naturalOrder()))
                for (i in products.indices) {
                    if (products[i].type == item.type) {
                        binding.rvHome.itemAnimator = null
                        storeAdapter?.notifyItemInserted(i)
                    }
                }
            }
            return
        }
        binding.rvHome.itemAnimator = null
        //删除
        if (item.isRemove == true) {
            // position is the index from before any change, so removal and notify refer to the
            // same row.
            products.removeAt(position)
            storeAdapter?.notifyItemRemoved(position)
        } else {
            //改
            storeAdapter?.notifyItemChanged(position)
        }
    }


}
