/*
 * Lists VPN sales packages, each row showing the goods name, a service period line and a price.
 * setData replaces the list and the device imei together and redraws every row. Tapping a row
 * opens the VPN detail screen through ARouter, passing the imei under "pay_imei" and that row's
 * SalesBean under "sales".
 */
package com.ixvonia.ui.personal.device.vpn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.VpnItemOrderBinding
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.PriceUtil

class VPNListAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var context: Context = context
    private var dataList: List<SalesBean> = listOf()
    private var imei: String? = null

    class MyViewHolder(val binding: VpnItemOrderBinding): RecyclerView.ViewHolder(binding.root)

    fun setData(dataList: List<SalesBean>, imei: String?=null) {
        this.dataList = dataList
        this.imei = imei
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VpnItemOrderBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.vpn_item_order, parent, false)
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bean = dataList[position]
        val myHolder = holder as MyViewHolder

        myHolder.binding.tvVpnTitle.text = bean.goodsName
        // GoodsUtil formats the period from period and periodUnit, and that text fills the string
        // resource using the locale LanguageUtil picks.
        myHolder.binding.tvVpnTime.text = String.format(LanguageUtil.getSystemLocalToSupport(), getApp().getString(R.string.ui_common_vpn_ackagelist_service_expiried), GoodsUtil.getUnitFormatPeriod(bean.period, bean.periodUnit))
        // goodsPrice is divided by 100 before formatting, so 1999 becomes 19.99; a null price
        // becomes 0.0.
        myHolder.binding.tvVpnPrice.text = PriceUtil.formatCurrencyTypePrice((bean.goodsPrice ?: 0.0) / 100, bean.currencyType)

        // The lambda reads the imei field only when clicked, so a later setData changes the imei
        // sent even from rows already bound.
        holder.itemView.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.VPNDetailActivity)
                .withString("pay_imei", imei)
                .withParcelable("sales", bean)
                .navigation()
        }
    }
}
