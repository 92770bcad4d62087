/*
 * Shows the user's devices in a vertical list and sends a tapped device either to a detail screen
 * or to a tracker screen, depending on its scene list. Rows come from the view model's live data.
 * While the fragment is resumed, rows are rebuilt on each update flow emission and merged with
 * connection state taken from local socket messages. That state is kept in connectedDevice and
 * mirrored into AppConstants.UserOfferListDeviceType.connectedDevice. A Wi-Fi listener and
 * onResume both reset or re-request this state, and a product block below the list is filled from
 * configProductLiveData.
 */
package com.ixvonia.ui.personal.device.page.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.databinding.UiPersonalFragmentDeviceListBinding
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiListener
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.adapter.BaseAdapter
import com.ixvonia.ui.personal.device.page.adapter.DeviceListAdapter
import com.ixvonia.ui.personal.device.page.bean.DeviceInfo
import com.ixvonia.ui.personal.device.page.bean.Quadruple
import com.ixvonia.ui.personal.device.page.vm.NewDeviceListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewDeviceListFragment :
    BaseBindVMFragment<NewDeviceListViewModel>() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, and
     * both observers in initData call updateData on it.
     */
    lateinit var adapter: DeviceListAdapter
    private var showAddDevice = false
    private var wifiListener: WifiListener? = null
    /**
     * Stays "NONE" when no argument is given; it filters the live data query in initData and is
     * forwarded to the scan screen in onResume.
     */
    private var sceneType = "NONE"

    /**
     * first is the IMEI of the device reported over the local socket (empty means none), second is
     * a connected flag, third is the signal level and fourth is the count of entries in deviceMac.
     * G2DeviceInfoRsp sets first and third, and G2ConnectedDeviceInfoRsp sets second and fourth.
     * The other two fields are copied each time, so the value is always replaced as a whole.
     */
    var connectedDevice: Quadruple<String, Boolean, Int, Int> = Quadruple("", false, 0, 0)

    /**
     * An empty IMEI makes the update flow skip its merge step; the shared constant is cleared too,
     * so readers of it see the same empty state.
     */
    private fun resetConnectedDevice() {
        connectedDevice = Quadruple("", false, 0, 0)
        AppConstants.UserOfferListDeviceType.connectedDevice = connectedDevice
    }

    companion object {
        /**
         * The keys "showAddItem" and "bind_scene_type" must match the ones read back in initArgs.
         */
        fun newInstance(showAddDevice: Boolean = false, sceneType: String = "NONE"): NewDeviceListFragment {
            val fragment = NewDeviceListFragment()
            val bundle = Bundle()
            bundle.putBoolean("showAddItem", showAddDevice)
            bundle.putString("bind_scene_type", sceneType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<NewDeviceListViewModel> {
        return NewDeviceListViewModel::class.java
    }

    override fun createViewModel(): NewDeviceListViewModel {
        return NewDeviceListViewModel()
    }


    /**
     * Inflated on first access, so bindingLayout and every later view lookup share one view tree.
     */
    private val binding: UiPersonalFragmentDeviceListBinding by lazy {
        UiPersonalFragmentDeviceListBinding.inflate(layoutInflater)
    }
    override fun bindingLayout() = binding.root


    override fun initArgs(arguments: Bundle?) {
        super.initArgs(arguments)
        // getBoolean already returns false for a missing key, so the elvis only covers a null
        // bundle.
        showAddDevice = arguments?.getBoolean("showAddItem") ?: false
        // getString returns null for a missing key, which keeps the current "NONE" default.
        sceneType = arguments?.getString("bind_scene_type") ?: sceneType
    }

    override fun initView(savedInstanceState: Bundle?, v: View?) {
        setViewHeightUsedStatusBarHeight(binding.spaceStatus)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvDeviceList.layoutManager = layoutManager
        binding.rvDeviceList.apply {
            animation = null
        }
        adapter = DeviceListAdapter(
            mContext
        )
        binding.rvDeviceList.adapter = adapter

        // A device whose sceneList contains none of ITEM, PET or HUMAN opens the device detail
        // screen, and any other device opens the tracker screen with a scene code.
        adapter.listener = object : BaseAdapter.OnItemClickListener<DeviceInfo> {
            override fun onItemClick(view: View, data: DeviceInfo) {
                val sceneList = data.sceneList
                // A null sceneList counts as containing none of the three, so such a device takes
                // the detail path.
                if (!(sceneList != null && sceneList.contains("ITEM")) &&
                    !(sceneList != null && sceneList.contains("PET")) &&
                    !(sceneList != null && sceneList.contains("HUMAN"))
                ) {
                    val imei = data.imei
                    if (imei != null) {
                        ULog.d("NewDeviceListFragment imei:${imei}")
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The lookup runs on the IO dispatcher, and the flow continues only if
                            // the returned device has the same imei as the tapped row; otherwise
                            // it just logs.
                            val currentDevice = viewModel.getCurrentDevice(imei)

                            if (currentDevice != null && currentDevice.imei == imei) {
                                // The device is marked selected, stored as BleHelper.CURRENT_IMEI
                                // and saved through updateDevice before navigation is queued on
                                // Main, so the detail screen receives the updated object.
                                currentDevice.deviceSelect = true
                                lifecycleScope.launch(Dispatchers.IO) {
                                    currentDevice.imei?.let {
                                        BleHelper.CURRENT_IMEI = it
                                    }
                                    viewModel.updateDevice(currentDevice)
                                    lifecycleScope.launch(Dispatchers.Main) {

                                        ARouter.getInstance()
                                            .build(MyApplication.instance.myRouteManager.deviceDetailActivity)
                                            .withString("device_imei", imei)
                                            .withParcelable("device_item", currentDevice)
                                            .navigation()

                                    }
                                }
                            } else {
                                ULog.d("NewDeviceListFragment imei not equals to device")
                            }
                        }
                    }
                } else {
                    // This local value shadows the field of the same name. PET is checked before
                    // HUMAN, so a list holding both gives 3, and a list holding only ITEM gives 2.
                    val sceneType = when {
                        data.sceneList?.contains("PET") == true -> 3//宠物
                        data.sceneList?.contains("HUMAN") == true -> 4//人
                        else -> 2//默认为物品
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        lifecycleScope.launch(Dispatchers.Main) {

                            // The navigation runs on the Main dispatcher; the IO coroutine around
                            // it does nothing else.
                            ARouter.getInstance()
                                .build(MyApplication.instance.routeManager.perTracker)
                                .withInt("SceneType", sceneType)
                                .withString("deviceImei", data.imei)
                                .navigation()
                        }
                    }
                }

            }
        }
    }


    override fun initData() {
        // If this returns null, no observer is attached and the adapter is fed only by the update
        // flow below.
        val liveData = viewModel.getDeviceLiveData(sceneType = sceneType)
        // Each emission pushes the current list, then asks for config products, which feeds
        // configProductLiveData observed in doBusiness, and refreshes device info.
        liveData?.observe(this) {
            ULog.d("NewDeviceListFragment live data ${viewModel.deviceInfoList}")
            adapter.updateData(viewModel.deviceInfoList)
            viewModel.getConfigProduct()
            viewModel.refreshDeviceInfo()
        }

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and restarts on the
            // next resume; collectLatest abandons an unfinished pass when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateFLow.collectLatest {
                    (requireActivity() as CommonActivity).updateSkinFlag("update device list data")
                    ULog.d("NewDeviceListFragment connectedDevice = $connectedDevice")
                    // Connection state is copied onto the first row whose imei matches; if no row
                    // matches, nothing changes.
                    if (connectedDevice.first.isNotEmpty()) {
                        viewModel.deviceInfoList.find { it.imei == connectedDevice.first }
                            ?.apply {
                                isConnected = connectedDevice.second
                                signalLevel = connectedDevice.third
                                connectedNumber = connectedDevice.fourth
                            }
                    }

                    viewModel.deviceInfoList.forEach {
                        // Recomputed for every row on each emission; a null imei becomes the
                        // string "null" here.
                        it.numberOfDataPackages = viewModel.getNumberOfDataPackages(it.imei.toString())
                    }
                    ULog.d("NewDeviceListFragment deviceInfoList = ${viewModel.deviceInfoList}")

                    adapter.updateData(viewModel.deviceInfoList)
                }
            }
        }

        // Track the device connected over the local socket
        startCollectMsgFromOldLocalSocket {
            // Message types other than these three are ignored.
            when (it) {
                is G2DeviceInfoRsp -> {
                    ULog.d("NewDeviceListFragment G2DeviceInfoRsp data = $it")
                    // This also asks for connected-device info; G2ConnectedDeviceInfoRsp messages
                    // fill the flag and count.
                    OldLocalSocketSender.getConnectedDeviceInfo()
                    // The IMEI and signal are replaced and the flag and count are kept, e.g. ("A",
                    // true, 2, 3) with IMEI B and signal 4 becomes ("B", true, 4, 3).
                    connectedDevice = Quadruple(
                        it.deviceIMEI.toString(),
                        connectedDevice.second,
                        it.signalLevel,
                        connectedDevice.fourth
                    )
                    AppConstants.UserOfferListDeviceType.connectedDevice = connectedDevice
                    SocketClientWrap.setDeviceId(it.deviceIMEI, "SOCKET_CHANNEL_LOCAL")
                }

                is G2ConnectedDeviceInfoRsp -> {
                    ULog.d("NewDeviceListFragment G2ConnectedDeviceInfoRsp data = $it")
                    // The count is the size of deviceMac, or 0 when it is null; with two MACs,
                    // ("B", false, 4, 0) becomes ("B", true, 4, 2).
                    connectedDevice = Quadruple(
                        connectedDevice.first,
                        true,
                        connectedDevice.third,
                        it.deviceMac?.size ?: 0
                    )
                    AppConstants.UserOfferListDeviceType.connectedDevice = connectedDevice
                }

                is RuntimeException ->{
                    ULog.d("NewDeviceListFragment RuntimeException")
                    // An error on the socket stream clears the state, so the next list update
                    // shows no connected device.
                    resetConnectedDevice()
                }
            }
        }
    }

    override fun doBusiness() {
        // With no activity attached, the listener stays null and the safe calls skip both begin
        // and unregister.
        wifiListener = activity?.let {
            WifiListener(it)
        }
        wifiListener?.begin(object : WifiListener.WifiStateListener {
            override fun onStateChange(isConnect: Boolean?) {
                ULog.d("NewDeviceListFragment WifiListener onStateChange state =${isConnect}")
                // Both branches clear the state. On connect, device info is also requested again,
                // so the G2DeviceInfoRsp handler can rebuild it. A null state is treated as
                // disconnected.
                if (isConnect == true) {
                    resetConnectedDevice()
                    OldLocalSocketSender.getDeviceInfoChannelString()
                } else {
                    resetConnectedDevice()
                }
            }

        })

        viewModel.configProductLiveData.observe(this) { data ->
            if (data != null) {
                binding.llProductSuperiority.isVisible = true
                binding.tvTitle.text = data.title.text
                // An empty list hides both items. One product fills only the first slot, and two
                // or more fill the first two, ignoring the rest.
                if (data.product.isNotEmpty()) {
                    binding.ivContent1.isVisible = true
                    binding.tvContent1.isVisible = true
                    // The same drawable is shown while loading and when a load fails.
                    val placeholderDrawable =
                        ContextCompat.getDrawable(mContext, R.drawable.main_icon_region_default)
                    if (data.product.size >= 2) {
                        binding.ivContent2.isVisible = true
                        binding.tvContent2.isVisible = true
                        Glide.with(mContext)
                            .load(data.product[0].url)
                            .placeholder(placeholderDrawable)
                            .error(placeholderDrawable)
                            .into(binding.ivContent1)
                        Glide.with(mContext)
                            .load(data.product[1].url)
                            .placeholder(placeholderDrawable)
                            .error(placeholderDrawable)
                            .into(binding.ivContent2)
                        binding.tvContent1.text = data.product[0].name.text
                        binding.tvContent2.text = data.product[1].name.text
                    } else {
                        Glide.with(mContext)
                            .load(data.product[0].url)
                            .placeholder(placeholderDrawable)
                            .error(placeholderDrawable)
                            .into(binding.ivContent1)
                        binding.tvContent1.text = data.product[0].name.text
                    }
                } else {
                    binding.ivContent1.isVisible = false
                    binding.tvContent1.isVisible = false
                    binding.ivContent2.isVisible = false
                    binding.tvContent2.isVisible = false
                }
            } else {
                binding.llProductSuperiority.isVisible = false
            }
        }

    }

    override fun onResume() {
        super.onResume()
        ULog.d("NewDeviceListFragment onResume refreshData")
        // On every resume the list is refreshed, the local socket is reconnected and device info
        // is requested, so connectedDevice is rebuilt after returning to the screen.
        viewModel.refreshData()
        SocketClientWrap.reConnectLocalSocket()
        OldLocalSocketSender.getDeviceInfoChannelString()
        // The click handler is set again on each resume and is debounced; it passes
        // bind_device_type 5 together with the current sceneType.
        ClickUtils.applySingleDebouncing(binding.addDeviceImageView) {
            ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withInt("bind_device_type", 5)
                .withString("bind_scene_type", sceneType)
                .navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The local channel is closed only when the fragment is destroyed, not when its view is
        // destroyed.
        SocketClientWrap.disconnectSocket("SOCKET_CHANNEL_LOCAL")
        wifiListener?.unregisterListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ULog.d("NewDeviceListFragment onResume refreshData hidden=$hidden")
        // Showing a fragment via show/hide does not call onResume, so the list is refreshed here
        // when it becomes visible again.
        if (!hidden) {
            viewModel.refreshData()
        }
    }
}
