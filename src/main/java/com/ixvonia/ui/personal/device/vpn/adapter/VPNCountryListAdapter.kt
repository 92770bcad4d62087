/*
 * Shows a list of VPN countries, each row with an image loaded by Glide and a title. setData swaps
 * in a new list and redraws all rows, and a null list shows none. Tapping a row passes that row's
 * title and zone back to the hosting VPNCountryListActivity through its setResult.
 */
package com.ixvonia.ui.personal.device.vpn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvonia.sdk.data.req.VPNCountryInfoBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.VpnItemCountryBinding
import com.ixvonia.ui.personal.device.vpn.country_list.VPNCountryListActivity

class VPNCountryListAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var context: Context = context
    private var dataList: List<VPNCountryInfoBean>? = listOf()

    class MyViewHolder(val binding: VpnItemCountryBinding): RecyclerView.ViewHolder(binding.root)

    fun setData(dataList: List<VPNCountryInfoBean>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VpnItemCountryBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.vpn_item_country, parent, false)
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bean = dataList?.get(position)
        val myHolder = holder as MyViewHolder

        // The same icon_country drawable appears while loading, when loading fails and when imgUrl
        // is null.
        Glide.with(context)
            .load(bean?.imgUrl)
            .error(R.drawable.icon_country)
            .placeholder(R.drawable.icon_country)
            .fallback(R.drawable.icon_country)
            .centerInside()
            .into(myHolder.binding.ivCountry)
        myHolder.binding.countryName.text = bean?.title

        // The cast requires the row to sit in a VPNCountryListActivity; a missing title and a
        // missing zone each fall back to "US" on their own.
        myHolder.itemView.setOnClickListener {
            (myHolder.itemView.context as VPNCountryListActivity).setResult(
                bean?.title ?: "US", bean?.zone ?: "US")
        }
    }
}
