/*
 * Shows and edits settings for the device whose address arrives as the "mac" intent extra. The
 * activity shows that address, asks DevSettingViewModel for the device detail and name, and fills
 * the version and name views from its LiveData. Clicks upload logs, rename the device through an
 * edit dialog, or remove it after a confirmation dialog.
 */
package com.ixvonia.ui.pet_track.ui.main.activity.dev_setting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.GyLayoutDevSettingBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog

class DevSettingActivity : CommonActivity(), View.OnClickListener {

    private val binding: GyLayoutDevSettingBinding by lazy {
        GyLayoutDevSettingBinding.inflate(layoutInflater)
    }

    private val mViewModel: DevSettingViewModel by viewModels()

    override fun bindViewModel(): BaseViewModel = mViewModel

    override fun bindingLayout(): View = binding.root

    /**
     * Stays null when the intent has no "mac" extra, and is passed as is to the detail, name,
     * rename and remove calls.
     */
    var mac: String? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mac = intent.getStringExtra("mac")
        setHeadline(R.string.gy_set)
        // Routes taps on the log row, name row and delete button to onClick through ClickUtils
        // debouncing.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.lyLog, binding.lyName, binding.tvEnsure), this
        )
        binding.tvMac.text = mac
    }

    override fun initData() {
        mViewModel.mDevDetailLiveData.observe(this) {
            val msg: String? = it.mcuVersion
            // A null version leaves the view's previous text in place, and the name observer below
            // does the same.
            if (msg != null) {
                binding.tvVersion.text = msg
            }
        }
        mViewModel.mDevNameLiveData.observe(this) {
            if (it != null) {
                binding.tvName.text = it
            }
        }
    }

    override fun doBusiness() {
        // 获取设备的详情
        mViewModel.getDeviceDetail(mac)
        //获取设备名称
        mViewModel.queryDevName(mac)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ly_log -> {
                mViewModel.uploadLog()
            }

            R.id.ly_name -> {
                // The dialog opens with the name currently shown, and the confirmed input goes to
                // modifyDevName.
                AppDialog.editCenter(
                    this,
                    getString(R.string.gy_dev_name),
                    "${binding.tvName.text}",
                    false,
                    20,
                    getString(R.string.gy_cancel),
                    getString(R.string.gy_confirm)
                ) {
                    mViewModel.modifyDevName(mac, it)
                }.show()
            }

            R.id.tv_ensure -> {
                // The device is removed only when the user confirms this dialog.
                AppDialog.delConfirmCenter(
                    this,
                    getString(R.string.gy_dev_delete),
                    getString(R.string.gy_dev_delete_tips)
                ) {
                    mViewModel.removeTerminal(mac)
                }.show()
            }

            else -> {

            }
        }
    }
}
