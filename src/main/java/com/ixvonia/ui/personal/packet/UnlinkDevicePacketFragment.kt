/*
 * Shows the package list for one device inside a tabbed packet screen. The device and its tab size
 * arrive through the argument bundle built by newInstance and are read in initArgs. initData
 * attaches the adapter and starts a load, and doBusiness observes package data, refresh state,
 * skin changes and a "refresh_user_goods" event that reloads. Refresh state is mirrored into the
 * activity-scoped PacketViewModel so the host screen can show one loading indicator, but only
 * while this fragment's tab is selected.
 */
package com.ixvonia.ui.personal.packet

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalPackageListBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.adapter.LansatraPacketAdapter

class UnlinkDevicePacketFragment : BaseFragment() {

    private val viewModel: UnlinkDevicePacketViewModel by viewModels()
    private val activityViewModel: PacketViewModel by activityViewModels()
    private val binding: UiPersonalPackageListBinding by lazy {
        UiPersonalPackageListBinding.inflate(layoutInflater)
    }

    var mDeviceInfo: DeviceBean? = null
    var deviceTabSize: Int = 0

    private val mAdapter: LansatraPacketAdapter by lazy {
        // The imei is read on first access to mAdapter, so it reflects mDeviceInfo at that moment;
        // with no device it falls back to "default".
        LansatraPacketAdapter(mContext, mutableListOf(), viewModel, mDeviceInfo?.imei ?: "default")
    }

    companion object {
        /**
         * Bundle key shared by newInstance and initArgs, and also used as the extra name when
         * opening the expiry packet screen.
         */
        const val DEVICE_INFO_KEY = "DEVICE_INFO"
        const val DEVICE_TAB_SIZE = "DEVICE_TAB_SIZE"

        // 适用于有参数的Fragment
        fun newInstance(deviceBean: DeviceBean, size: Int): UnlinkDevicePacketFragment {
            val fragment = UnlinkDevicePacketFragment()
            val bundle = Bundle()
            bundle.putParcelable(DEVICE_INFO_KEY, deviceBean)
            bundle.putInt(DEVICE_TAB_SIZE, size)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindingLayout(): RelativeLayout = binding.root

    override fun bindViewModel(): UnlinkDevicePacketViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.rvPacket.layoutManager = LinearLayoutManager(mContext)

        val resultStr1 = getString(R.string.ui_personal_instructions_four)
        val resultStr2 = getString(R.string.uservice_error_dialog_online)

        // The click span makes the combined instruction text open online service, drawn in the
        // skin's accent color with no underline.
        SpanUtils.with(binding.packetFooter.tvConnectService).append(resultStr1).append(resultStr2)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).create()

        binding.packetFooter.tvExpricyPack.setOnClickListener {
            // The destination route comes from the application's route manager and receives the
            // current device, which may be null.
            ARouter.getInstance().build(MyApplication.instance.routeManager.expiryPacketActivity)
                .withParcelable(DEVICE_INFO_KEY, mDeviceInfo).navigation()
        }
    }

    override fun initArgs(args: Bundle?) {
        mDeviceInfo = args?.getParcelable(DEVICE_INFO_KEY)
        // With a null arguments bundle the !! throws NullPointerException here, whereas
        // mDeviceInfo above simply becomes null.
        deviceTabSize = args?.getInt(DEVICE_TAB_SIZE, 0)!!
        ULog.i("DEVICE_INFO = $mDeviceInfo, deviceTabSize = $deviceTabSize")
    }

    override fun initData() {
        binding.rvPacket.adapter = mAdapter
        viewModel.setDeviceInfo(mDeviceInfo)
        refresh()
    }

    override fun doBusiness() {
        SkinManager.getInstance().updateObs.observe(this) {
            mAdapter.notifyDataSetChanged()
        }

        viewModel.myPacketDataLiveData.observe(this) {
            val userGoodsList = it.userGoodsList
            ULog.i("deviceImei myPacketData , userGoodsList.size = ${userGoodsList?.size} , usingGoods = ${it.usingGoods}")

            // Online status and tab size are handed to the adapter before the new list so the rows
            // are bound with them.
            mAdapter.setDeviceOnline(mDeviceInfo?.online)
            mAdapter.setTabSize(deviceTabSize)
            mAdapter.setNewData(userGoodsList)
            mAdapter.notifyDataSetChanged()
        }
        viewModel.refreshState.observe(this) {
            val tabContext: FragmentActivity? = activity
            // For example deviceTabSize 3 checks position 2; with deviceTabSize 0 the index is -1,
            // the check below is skipped and every state is forwarded.
            val observeIndex = deviceTabSize - 1
            // Ignore state changes while this fragment's tab is not the selected one
            if(observeIndex >=0 && tabContext is PacketActivity && tabContext.isFragmentSelectedByPos(observeIndex) == false) {
                return@observe
            }

            ULog.i("observe goods status:$it")
            // Both SUCCESS and FAILED are reported to the activity as success, so its loading
            // indicator stops either way; postValue delivers asynchronously.
            if (it.status != Status.LOADING) {
                activityViewModel.refreshState.postValue(NetworkState.success())
            } else {
                activityViewModel.refreshState.postValue(NetworkState.loading())
            }
            when (it.status) {
                Status.SUCCESS -> {

                }
                Status.FAILED -> {
                    // Only a failure changes the adapter, letting it show the error state.
                    mAdapter.setErrorData(it)
                }
                Status.LOADING -> {

                }
                else -> {}
            }
        }

        LiveEventBus.get("refresh_user_goods", Boolean::class.java).observe(this) {
            // A false value on the event is ignored; true reloads the package list.
            if (it) {
                refresh()
            }
        }
    }

    fun refresh() {
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // If a load is still running on resume, the same state is set again so observers re-run,
        // for example re-checking tab selection and re-posting loading to the activity.
        val curNetWorkState = viewModel.refreshState.value
        if (curNetWorkState?.status == Status.LOADING) {
            viewModel.refreshState.value = curNetWorkState
        }
    }
}
