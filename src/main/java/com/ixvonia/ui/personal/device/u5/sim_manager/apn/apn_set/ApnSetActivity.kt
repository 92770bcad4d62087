/*
 * Adds, edits or just shows one APN entry for the SIM given by the "imsi" extra; the "type",
 * "index" and "isEdit" extras choose the mode. initView puts one validator per field into CHECKER
 * and wires the save action, and initData then either clears the fields (add) or calls
 * viewModel.start() (edit). The apnInfoRspByHttp observer in doBusiness fills the fields with the
 * entry matching curIndex, and also closes the screen after an edit or delete, telling them apart
 * by flags set just before each request. Adding fetches the current list, rejects duplicates
 * through checkIsRepeat and then calls addApn with callbacks.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp.ApnData.ApnInfo
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcU5ApnSetBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.ApnViewModel
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_type.ApnTypeActivity

class ApnSetActivity : CommonActivity() {
    /**
     * -1 matches neither TYPE_ADD nor TYPE_EDIT, so without a valid "type" extra no headline is
     * set, saving does nothing and initData loads nothing.
     */
    private var curActionType = -1
    private var curIndex = -1
    private var curImsi: String? = ""
    private var isEdit = true
    /**
     * These flags tell the shared observer which request a successful response answers; both false
     * means it is the initial load.
     */
    private var isHandleApnModify = false
    private var isHandleApnDelete = false
    /**
     * Values loaded from the device in edit mode; deleting sends these rather than the current
     * field text.
     */
    private var name = ""
    private var apn = ""
    private var username: String? = null
    private var pwd: String? = null
    private var authType = 0
    private var type = ""
    private val viewModel : ApnViewModel by viewModels()
    private val binding by lazy {
        PersonalAcU5ApnSetBinding.inflate(layoutInflater)
    }

    companion object{
        const val TYPE_ADD = 0
        const val TYPE_EDIT = 1
    }

    override fun bindingLayout(): View = binding.root
    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        curActionType = intent.getIntExtra("type",-1)
        curIndex = intent.getIntExtra("index", -1)
        curImsi = intent.getStringExtra("imsi")
        isEdit = intent.getBooleanExtra("isEdit", true)
        // CHECKER is a mutableMapOf, which keeps insertion order, so verify tests APN, username,
        // password, auth type and APN type in that order and toasts only the first failure. For
        // example, an empty APN plus a 70-character username shows only the APN message.
        CHECKER[binding.etApn] = to@{
            if (it.isEmpty()){
                showToast(getString(R.string.ui_personal_apn_not_empty))
                return@to false
            }
            // The limit rejects 64 characters or more, so 63 passes and 64 fails; the username and
            // password checks below use the same bound.
            if (it.length >= 64){
                showToast(getString(R.string.ui_personal_apn_too_long))
                return@to false
            }
            true
        }
        CHECKER[binding.etUsername] = to@{
           if (it.length >= 64){
               showToast(getString(R.string.ui_personal_username_too_long))
               return@to false
           }
            true
        }
        CHECKER[binding.etPwd] = to@{
            if (it.length >= 64){
                showToast(getString(R.string.ui_personal_pwd_too_long))
                return@to false
            }
            true
        }
        // Auth type always passes because it can only be set from the picker dialog.
        CHECKER[binding.tvAuthType] = {
            true
        }
        CHECKER[binding.tvApnType] = to@{
            if (it.isEmpty()){
                showToast(getString(R.string.ui_personal_apn_type_least_one))
                return@to false
            }
            true
        }
        when(curActionType){
            TYPE_ADD -> {
                setHeadline(R.string.ui_personal_apn_add)
                binding.tvDeleteApn.visibility = View.GONE
            }
            TYPE_EDIT -> {
                setHeadline(R.string.ui_personal_apn_edit)
                binding.tvDeleteApn.visibility = View.VISIBLE
                binding.tvDeleteApn.setOnClickListener{
                    showDeleteDialog()
                }
            }
        }
        // When isEdit is false no save action is added and every input is disabled and greyed, so
        // the screen is read-only.
        if (isEdit){
            addToolBarTextRightGreen(R.string.ui_personal_save){
                val apn = binding.etApn.text.toString()
                val username = binding.etUsername.text.toString()
                val pwd = binding.etPwd.text.toString()
                // Turns the label back into the numeric code that setInitData displays; the
                // localized "none" label falls into else and becomes 0.
                val authType = when(binding.tvAuthType.text.toString()){
                    "PAP" -> 1
                    "CHAP" -> 2
                    "PAP/CHAP" -> 3
                    else -> 0
                }
                val type = binding.tvApnType.text.toString()
                when(curActionType){
                    TYPE_ADD -> {
                        // New entries use index 0, and the APN text fills the name position, as in
                        // the edit and delete requests.
                        val curApn = ApnInfo(0,curImsi?:"",apn,username,pwd,authType,type, 0)
                        if (verify()){
                            // check是否重复
                            showLoading()
                            // A fresh list is fetched so the duplicate check sees the device's
                            // current entries; "00000000" counts as success, and every path,
                            // including the failure callbacks, dismisses the loading view.
                            viewModel.getApnInfoAndCallback({
                                if (it?.resultCode == "00000000"){
                                    // A duplicate is any listed entry for which ApnInfo equality
                                    // with curApn holds, and curApn carries index 0.
                                    if (!checkIsRepeat(curApn, it?.data?.apnLists)){
                                        viewModel.addApn(curApn,{
                                            dismissLoading()
                                            if (it?.resultCode == "00000000"){
                                                showToast(getString(R.string.ui_personal_add_apn_success))
                                                finish()
                                            }else{
                                                showToast(ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode))
                                            }
                                        },{
                                            dismissLoading()
                                        })
                                    }else{
                                        dismissLoading()
                                        showToast(getString(R.string.ui_personal_apn_has_exist))
                                    }
                                }else{
                                    dismissLoading()
                                    showToast(ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode))
                                }
                            },{
                                dismissLoading()
                            })
                        }
                    }
                    TYPE_EDIT -> {
                        if (verify()){
                            // The flag is set before the request so the observer shows the modify
                            // message and finishes instead of reloading the fields.
                            isHandleApnModify = true
                            viewModel.editApn(ApnInfo(curIndex,curImsi?:"",apn,username,pwd,authType,type, 0))
                        }
                    }
                }
            }
        }else{
            binding.etApn.isEnabled = false
            binding.etUsername.isEnabled = false
            binding.etPwd.isEnabled = false
            binding.flAuthType.isEnabled = false
            binding.flType.isEnabled = false
            binding.etApn.setTextColor(resources.getColor(R.color.color_text_black_3))
            binding.etUsername.setTextColor(resources.getColor(R.color.color_text_black_3))
            binding.etPwd.setTextColor(resources.getColor(R.color.color_text_black_3))
            binding.tvAuthType.setTextColor(resources.getColor(R.color.color_text_black_3))
            binding.tvApnType.setTextColor(resources.getColor(R.color.color_text_black_3))
            binding.tvDeleteApn.visibility = View.GONE
        }
        binding.flAuthType.setOnClickListener {
            showAuthDialog()
        }
        binding.flType.setOnClickListener {
            // The current label goes out as "curType"; the choice comes back in onActivityResult
            // under request code 1.
            val intent = Intent(this, ApnTypeActivity::class.java)
            intent.putExtra("curType", binding.tvApnType.text)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * 判断是否重复，true表示重复
     */
    private fun checkIsRepeat(curApn: ApnInfo, apnLists: List<ApnInfo>?) : Boolean {
        // A null list counts as no duplicate.
        apnLists?.forEach {
           if (curApn == it){
               return true
           }
        }
        return false
    }

    override fun initData() {
        when(curActionType){
            TYPE_ADD -> {
                // Adding starts with blank fields, and username and password are set to empty
                // strings rather than null.
                name = ""
                apn = ""
                username = ""
                pwd = ""
                authType = 0
                type = ""
                setInitData()
            }
            TYPE_EDIT -> {
                viewModel.start()
            }
        }
    }

    private fun setInitData() {
        binding.etName.setText(name)
        binding.etApn.setText(apn)
        binding.etUsername.setText(username)
        binding.etPwd.setText(pwd)
        // Codes other than 1 to 3 show the localized "none" label.
        binding.tvAuthType.text = when(authType){
            1 -> "PAP"
            2 -> "CHAP"
            3 -> "PAP/CHAP"
            else -> getString(R.string.ui_personal_none)
        }
        binding.tvApnType.text = type
    }

    override fun doBusiness() {
        viewModel.apnInfoRspByHttp.observe(this){
            ULog.d("observe apn info:$it")
            if (it?.resultCode == "00000000"){
                // The modify flag is checked before the delete flag; each is cleared before
                // finishing.
                if (isHandleApnModify){
                    isHandleApnModify = false
                    showToast(getString(R.string.ui_personal_modify_apn_success))
                    finish()
                }else if (isHandleApnDelete){
                    isHandleApnDelete = false
                    showToast(getString(R.string.ui_personal_delete_apn_success))
                    finish()
                }else{
                    // Only the entry whose index equals curIndex fills the fields; if none
                    // matches, they keep their earlier values.
                    val apnData = it?.data?.apnLists
                    apnData?.forEach { apnInfo->
                        if (curIndex == apnInfo.index){
                            name = apnInfo.name
                            apn = apnInfo.name
                            username = apnInfo.apnUserName
                            pwd = apnInfo.apnPassword
                            authType = apnInfo.apnAuth
                            type = apnInfo.type
                            setInitData()
                        }
                    }

                }
            }else{
                // Any other result code shows the mapped error message and leaves the screen open.
                showToast(ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode))
            }
        }
    }

    /**
     * This initializer runs during construction, so the map exists before initView fills it.
     */
    private val CHECKER = mutableMapOf<TextView,(str:String)->Boolean>()

    /**
     * Stops at the first validator that returns false; with an empty map it returns true.
     */
    private fun verify(): Boolean {
        CHECKER.forEach { (edt, checker) ->
            if (!checker(edt.text.toString())){
                return false
            }
        }
        return true
    }

    private fun showDeleteDialog(){
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_delete_apn))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .click { dialog, which ->
                if (which == R.string.ui_common_confirm){
                    // The flag lets the observer show the delete message and finish; null username
                    // or password is sent as an empty string.
                    isHandleApnDelete = true
                    viewModel.deleteApn(ApnInfo(
                        index = curIndex,
                        numeric = curImsi?:"",
                        name = apn,
                        apnUserName = username?:"",
                        apnPassword = pwd?:"",
                        apnAuth = authType,
                        type = type
                    ))

                }
                // Both buttons close the dialog; only confirm sends the delete.
                dialog.dismiss()
            }
            .build()
            .show()
    }

    private fun showAuthDialog() {
        val contentView =
            View.inflate(this, R.layout.personal_dialog_apn_auth_type, null)
        // The only button is cancel; the option rows wired below set the label and close the
        // dialog themselves.
        val dialog =  TipDialog.builder(this)
            .customView(contentView)
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1)
            )
            .click { dialog, which ->
                dialog.dismiss()
            }
            .build()
        dialog.show()
        contentView.findViewById<TextView>(R.id.tv_none).setOnClickListener{
            // The localized "none" text maps back to code 0 when saving.
            binding.tvAuthType.text = getString(R.string.ui_personal_none)
            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_pap).setOnClickListener{
            binding.tvAuthType.text = "PAP"
            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_chap).setOnClickListener{
            binding.tvAuthType.text = "CHAP"
            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_pap_chap).setOnClickListener{
            binding.tvAuthType.text = "PAP/CHAP"
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and request code 1 must hold, and a result without a "type" extra leaves
        // the label unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            data?.getStringExtra("type")?.let {
                binding.tvApnType.text = it
            }
        }
    }
}
