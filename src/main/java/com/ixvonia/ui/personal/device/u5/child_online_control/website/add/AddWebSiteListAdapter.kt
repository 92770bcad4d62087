/*
 * Shows a selectable list of apps, each row with an icon loaded through Glide and a label in the
 * device language, and reports the selection to AddWebsiteListViewModel. Selection is held twice:
 * checkStatus, keyed by row position, drives the checkboxes, and checkdDataMap, keyed by appId,
 * holds one NetworkControlApp per app. Every change, whether from setData, selectAll, unSelectAll
 * or a row tap, rebuilds the full entry list, sends it to viewModel.setCheckData and redraws every
 * row.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website.add

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.databinding.UiPersonalItemWebsiteListBinding
import com.ixvonia.ui.personal.device.u5.child_online_control.application.NetworkControlApp

class AddWebSiteListAdapter(internal var context: Context, val viewModel: AddWebsiteListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList: MutableList<NetworkControlAppBean> = mutableListOf()
    private val checkStatus: MutableMap<Int, Boolean> = HashMap()
    /**
     * Keyed by appId, so rows sharing an id collapse into one entry and the later row wins.
     */
    private val checkdDataMap: MutableMap<String, NetworkControlApp> = HashMap()
    fun setData(
        newData: List<com.ixvonia.ui.common.data.applist.NetworkControlAppBean>?
    ) {
        // With null input both collections stay empty and initCheck is skipped, so neither the
        // view model nor the adapter is notified.
        dataList.clear()
        checkdDataMap.clear()
        newData?.run {
            dataList.addAll(newData)
            initCheck(false)
        }
    }
    class MyViewHolder constructor(val binding: com.ixvonia.ui.common.databinding.UiPersonalItemWebsiteListBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(UiPersonalItemWebsiteListBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.ui_personal_item_website_list,
                parent,
                false
            )
        ))
    }
    fun selectAll() {
        initCheck(true)
    }
    fun unSelectAll() {
        initCheck(false)
    }
    /**
     * Sets every position to flag and rebuilds each app's entry, so after selectAll on three apps
     * the view model gets three entries with isUserSelect true.
     */
    private fun initCheck(flag: Boolean) {
        for (i in 0 until dataList.size) {
            checkStatus[i] = flag
            checkdDataMap[dataList[i].appId] = NetworkControlApp(dataList[i].appId, isUserSelect = checkStatus[i])
        }
        initCheckBoxStatus(checkdDataMap)
    }
    override fun getItemCount(): Int {
        return dataList.size
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val bean = dataList[position]
        holder as MyViewHolder
        // The bean's relative image path is appended to the service base URL.
        val imageUrl = ServiceEnvironment.MP_BASE_URL + bean.imageUrl
        Glide.with(context).load(imageUrl)
            .placeholder(com.ixvonia.ui.common.R.drawable.icon_default_app)
            .centerInside()
            .skipMemoryCache(true) //不使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.binding.ivApplication)
        // Clears text left over from a recycled view, so the fallback check below sees an empty
        // label when no language matches.
        holder.binding.tvApplication.setText("")
        // If several entries match the device language, the last one wins.
        bean.lang?.forEach {
            if (RequestUtil.langType.equals(it.langType, true)) {
                holder.binding.tvApplication.setText(it.name)
            }
        }
        if (holder.binding.tvApplication.getText() == null || holder.binding.tvApplication.getText().isEmpty()) {
            bean.lang?.forEach {
                if ("en-US".equals(it.langType, true)) {
                    holder.binding.tvApplication.setText(it.name)
                }
            }
        }
        val check = checkStatus[position]
        if (check != null) holder.binding.cbSelect.isChecked = check
        // The handler captures the position bound here, flips that row's flag, replaces the app's
        // entry and publishes the whole selection again.
        holder.itemView.setOnClickListener {
            checkStatus[position] = checkStatus[position]!!.not()
            checkdDataMap[bean.appId] = NetworkControlApp(bean.appId, isUserSelect = checkStatus[position])
            initCheckBoxStatus(checkdDataMap)
        }
    }
    /**
     * Sends every entry, selected or not, so the view model always holds the complete state;
     * notifyDataSetChanged then rebinds all rows rather than only the changed one.
     */
    private fun initCheckBoxStatus(checkdDataMap: Map<String, NetworkControlApp>) {
        val dataList = ArrayList<NetworkControlApp>()
        for ((_, value) in checkdDataMap) {
            dataList.add(value)
        }
        viewModel.setCheckData(dataList)
        notifyDataSetChanged()
    }
}
