/*
 * Lets the user pick several entries from a fixed list of APN type strings and returns them as one
 * comma-joined string. initData marks the entries found in the incoming "curType" extra and hands
 * the list to ApnTypeAdapter, whose row clicks flip each TypeInfo's flag. The toolbar confirm
 * action reads those flags back and finishes with RESULT_OK and a "type" extra.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_type

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcApnTypeBinding

class ApnTypeActivity : CommonActivity() {
    private val binding by lazy { PersonalAcApnTypeBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        ApnTypeAdapter()
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_apn_type)
        // Joins the selected types in list order, not click order: with default and mms selected
        // the builder holds "default,mms," and the result is "default,mms". With nothing selected
        // the result is an empty string.
        addToolBarTextRightGreen(R.string.ui_common_confirm) {
            val sb = StringBuilder()
            adapter.data?.forEach {
                if (it.isSelect) sb.append(it.type + ",")
            }
            val intent = Intent()
            intent.putExtra("type", sb.removeSuffix(",").toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.rlType.animation = null
        val linearLayout = LinearLayoutManager(this)
        binding.rlType.layoutManager = linearLayout
    }

    override fun initData() {
        // A missing extra leaves oldType null, so no entry starts selected. Matching is exact for
        // each split piece, so spaces around commas prevent a match.
        val oldType = intent.getStringExtra("curType")?.split(",")
        val typeData = arrayListOf<TypeInfo>()
        typeData.add(TypeInfo("default"))
        typeData.add(TypeInfo("supl"))
        typeData.add(TypeInfo("ia"))
        typeData.add(TypeInfo("xcap"))
        typeData.add(TypeInfo("wap"))
        typeData.add(TypeInfo("dun"))
        typeData.add(TypeInfo("mms"))
        typeData.add(TypeInfo("hipri"))
        typeData.add(TypeInfo("ims"))
        typeData.add(TypeInfo("dm"))
        typeData.add(TypeInfo("fota"))
        typeData.add(TypeInfo("cbs"))
        typeData.forEach {
            if (oldType?.contains(it.type) == true) {
                it.isSelect = true
            }
        }
        adapter.data = typeData
        binding.rlType.adapter = adapter
    }

    override fun doBusiness() {

    }
}
