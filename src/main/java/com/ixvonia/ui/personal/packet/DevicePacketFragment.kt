/*
 * Shows one device's packet list in a tab, with a footer linking to online service and to the
 * expired-packets screen. newInstance stores the device and tab position as arguments; initArgs
 * reads them back, and initData attaches the adapter, gives the device to the view model and
 * starts a refresh. doBusiness observes skin changes, packet data, refresh state and an event-bus
 * refresh signal. Refresh state is forwarded to the activity-scoped PacketViewModel only while
 * this tab is the selected one.
 */
package com.ixvonia.ui.personal.packet

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalPackageListBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.personal.adapter.LansatraPacketAdapter

/**
 * 我的流量包
 */
class DevicePacketFragment : BaseFragment() {

    private val viewModel: DevicePacketViewModel by viewModels()
    private val activityViewModel: PacketViewModel by activityViewModels()
    /**
     * Created on first access, which reads the IMEI only once, so mDeviceInfo must already be set
     * by then. If it is still null at that point, "default" is used instead.
     */
    private val mAdapter: LansatraPacketAdapter by lazy {
        LansatraPacketAdapter(mContext, ArrayList(), viewModel, mDeviceInfo?.imei ?: "default")
    }
    /**
     * The value -1 means no tab position is known, and it turns off the selected-tab check in the
     * refresh-state observer.
     */
    var mCurrentPos: Int = -1

    companion object {
        const val DEVICE_INFO_KEY = "DEVICE_INFO"
        const val DEVICE_TAB_POS = "DEVICE_TAB_COUNT"
        fun newInstance(deviceBean: DeviceBean, pos: Int): DevicePacketFragment {
            val args = Bundle()
            val fragment = DevicePacketFragment()
            args.putParcelable(DEVICE_INFO_KEY, deviceBean)
            args.putInt(DEVICE_TAB_POS, pos)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: UiPersonalPackageListBinding by lazy {
        UiPersonalPackageListBinding.inflate(layoutInflater)
    }

    var mDeviceInfo: DeviceBean? = null

    override fun bindViewModel(): DevicePacketViewModel? {
        return viewModel
    }

    override fun bindingLayout(): RelativeLayout? {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        binding.rvPacket.layoutManager = LinearLayoutManager(mContext)
        val mStr = getString(R.string.ui_personal_instructions_four)
        val mcolorStr = getString(R.string.uservice_error_dialog_online)
        // Produces the instruction text followed by a clickable link that opens online service.
        SpanUtils.with(binding.packetFooter.tvConnectService).append(mStr)
            .append(mcolorStr)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOnlineService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link colour is read from SkinManager at draw time and the underline is
                    // removed, so a skin change applies on the next redraw.
                    ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .create()

        // Forwards the same device under the same key to the expired-packets screen.
        binding.packetFooter.tvExpricyPack.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.expiryPacketActivity)
                .withParcelable(DEVICE_INFO_KEY, mDeviceInfo)
                .navigation()
        }
    }

    override fun initArgs(args: Bundle?) {
        mDeviceInfo = args?.getParcelable(DEVICE_INFO_KEY)
        // Bundle.getInt gives 0 for a missing key, so -1 results only when there are no arguments
        // at all.
        mCurrentPos = args?.getInt(DEVICE_TAB_POS) ?: -1
        ULog.i("${DEVICE_INFO_KEY} = ${mDeviceInfo}")
    }

    override fun initData() {

        // This is the first use of mAdapter, which creates it after initArgs has filled
        // mDeviceInfo.
        binding.rvPacket.adapter = mAdapter
        viewModel.setDeviceInfo(mDeviceInfo)
        viewModel.refresh()
    }

    override fun doBusiness() {

        // Any skin update rebinds every row so they pick up the new colours.
        SkinManager.getInstance().updateObs.observe(this) {
            mAdapter.notifyDataSetChanged()
        }

        viewModel.myPacketDataLiveData.observe(this) {
            val userGoodsList = it.userGoodsList
            ULog.i("deviceImei myPacketData , userGoodsList.size = " + userGoodsList?.size + " , usingGoods = ${it.usingGoods}")
            // The online flag is set before the new list so that rows bind with the current value.
            mAdapter.setDeviceOnline(mDeviceInfo?.online)
            mAdapter.setNewData(userGoodsList)
            mAdapter.notifyDataSetChanged()
        }
        viewModel.refreshState.observe(this) { state ->
            // 未选中的标签页不处理
            val currentActivity = activity
            // The state is skipped only when the position is known, the host is a PacketActivity
            // and that activity reports the tab as not selected. In every other case it passes
            // through.
            if (mCurrentPos >= 0 && currentActivity is PacketActivity && currentActivity.isFragmentSelectedByPos(mCurrentPos) == false)
                return@observe

            ULog.i("observe goods status:$state")
            // Every status other than LOADING, FAILED included, is reported to the activity as
            // success, so the activity only tracks loading versus done.
            activityViewModel.refreshState.postValue(if (state.status != Status.LOADING) NetworkState.success() else NetworkState.loading())
            when (state.status) {
                Status.FAILED -> {
                    // On failure the adapter gets the failed state to show as its error.
                    mAdapter.setErrorData(state)
                }
                else -> {
                }
            }
        }

        // The bus key "refresh_user_goods" carries a Boolean: true triggers a refresh and false is
        // ignored.
        LiveEventBus.get("refresh_user_goods", Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.refresh()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Setting a LOADING state again makes its observers fire once more. A loading state that
        // was skipped while the tab was unselected then reaches the activity when this tab
        // resumes.
        viewModel.refreshState.value?.let {
            if (it.status == Status.LOADING) {
                viewModel.refreshState.value = it
            }
        }
    }
}
