/*
 * Shows a checkable list of apps, each with an icon and a name in the current language, and tracks
 * how each row's checkbox differs from the checked list passed to setData. setData seeds the
 * per-row state from that list. Row taps, selectAll and unSelectAll then change it. After each of
 * these, every app's NetworkControlApp entry goes to the view model's setCheckData and all rows
 * are redrawn.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.application

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.LangBean
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.databinding.UiPersonalItemApplicationBinding

class ApplicationItemAdapter(
    val context: Context,
    val viewModel: ApplicationViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows being shown; setData keeps the previous list when given null.
     */
    private var dataList: List<NetworkControlAppBean> = mutableListOf()
    /**
     * Per row index: 1 when the appId matched a name in the checked list, else 0; nothing is
     * stored when that list is empty.
     */
    private val funTypeStatus = mutableMapOf<Int, Int>()
    /**
     * Per row index: the current checkbox state, changed by taps and select-all.
     */
    private val userCheckStatus = mutableMapOf<Int, Boolean>()
    /**
     * Per row index: the state taken from the checked list, unchanged until the next setData.
     */
    private val funCheckStatus = mutableMapOf<Int, Boolean>()
    /**
     * Keyed by appId. funType is 0 when the user state equals the fetched state, 1 when the app is
     * checked but was fetched unchecked, and 2 when it is unchecked but was fetched checked.
     */
    private val checkdDataMap = mutableMapOf<String, NetworkControlApp>()

    class MyViewHolder(val binding: UiPersonalItemApplicationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * All maps are indexed by position, so they are cleared before seeding; otherwise entries from
     * a longer previous list would survive.
     */
    fun setData(dataList: List<NetworkControlAppBean>?, checkdList: List<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>) {
        if (dataList != null) {
            this.dataList = dataList
        }
        funTypeStatus.clear()
        userCheckStatus.clear()
        funCheckStatus.clear()
        checkdDataMap.clear()
        initCheckList(checkdList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_personal_item_application, parent, false)
        val viewBind = UiPersonalItemApplicationBinding.bind(view)
        return MyViewHolder(viewBind)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val binding = (holder as MyViewHolder).binding
        val url = ServiceEnvironment.MP_BASE_URL + item.imageUrl
        // The memory cache is skipped and only the transformed resource is kept on disk.
        Glide.with(context).load(url).placeholder(R.drawable.icon_default_app).skipMemoryCache(true).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE
        ).centerInside().into(binding.ivApplication)
        ULog.d("ApplicationItemAdapter", "position==$position---->item.lang==${item.lang}")
        var name: String? = null
        // Matches the language ignoring case; if several entries match, the last one wins because
        // the loop does not stop.
        item.lang?.forEach { langBean: LangBean ->
            if (RequestUtil.getLangType().equals(langBean.langType, true)) {
                name = langBean.name
            }
        }
        if(name.isNullOrEmpty()){
            // 当前语言没有名称时使用英文名称
            item.lang?.forEach { langBean: LangBean ->
                if ("en-US".equals(langBean.langType, true)) {
                    name = langBean.name
                }
            }
        }
        // Null when no entry matches the app language or en-US.
        binding.tvApplication.text = name
        userCheckStatus[position]?.let {
            binding.cbSelect.isChecked = it
        }

        binding.root.setOnClickListener {
            // Toggles the state, then recomputes funType against the fetched state. For example, a
            // row fetched checked becomes funType 2 after one tap and returns to 0 after a second
            // tap.
            userCheckStatus[position] = !userCheckStatus[position]!!
            if(userCheckStatus[position] == funCheckStatus[position]){
                checkdDataMap.put(item.appId, NetworkControlApp(item.appId,0, userCheckStatus[position]))
            }else{
                checkdDataMap.put(item.appId, NetworkControlApp(item.appId, if(funCheckStatus[position] == true) 2 else 1, userCheckStatus[position]))
            }
            initCheckBoxStatus(checkdDataMap)
        }

    }

    /**
     * Copies the values, in insertion order, into a new list for the view model, then rebinds
     * every row so the checkboxes show userCheckStatus.
     */
    private fun initCheckBoxStatus(checkdDataMap: MutableMap<String, NetworkControlApp>) {
        ULog.d("initCheckBoxStatus", "checkdDataMap=${GsonUtils.toJson(checkdDataMap)}")
        val list = mutableListOf<NetworkControlApp>()
        checkdDataMap.forEach {
            list.add(it.value)
        }
        viewModel.setCheckData(list)
        notifyDataSetChanged()
    }

    fun selectAll() {
        initCheck(true)
    }

    fun unSelectAll() {
        initCheck(false)
    }

    /**
     * Applies the same funType rule as a tap to every row, so an app already fetched with state
     * flag gets 0.
     */
    private fun initCheck(flag: Boolean) {
        for (i in dataList.indices) {
            userCheckStatus.put(i, flag)
            if(funCheckStatus[i] == flag){
                checkdDataMap.put(this.dataList[i].appId, NetworkControlApp(this.dataList[i].appId,0, flag))
            }else{
                checkdDataMap.put(this.dataList[i].appId, NetworkControlApp(this.dataList[i].appId, if(funCheckStatus[i] == true) 2 else 1, flag))
            }

        }
        initCheckBoxStatus(checkdDataMap)
    }

    private fun initCheckList(checkdList: List<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>) {
        for (i in dataList.indices) {
            ULog.d("initCheckBoxStatus", "initCheckList1--dataList[i]=${GsonUtils.toJson(dataList[i])}")
            userCheckStatus.put(i, false)
            if(checkdList.isNotEmpty()){
                // A match checks the row and stops the scan; each mismatch before it resets the
                // row to unchecked. Every app starts at funType 0 because nothing differs from the
                // fetched state yet.
                for (j in checkdList.indices) {
                    ULog.d("initCheckBoxStatus", "initCheckList1--checkdList=${GsonUtils.toJson(checkdList)}")
                    if (checkdList.get(j).name == dataList[i].appId) {
                        funTypeStatus.put(i, 1)
                        userCheckStatus.put(i, true)
                        funCheckStatus.put(i, true)
                        checkdDataMap.put(this.dataList[i].appId,NetworkControlApp(this.dataList[i].appId, 0, userCheckStatus[i]))
                        break
                    } else {
                        funTypeStatus.put(i, 0)
                        userCheckStatus.put(i, false)
                        funCheckStatus.put(i, false)
                        checkdDataMap.put(this.dataList[i].appId,NetworkControlApp(this.dataList[i].appId, 0, userCheckStatus[i]))
                    }
                }
            }else{
                funCheckStatus.put(i, false)
                checkdDataMap.put(this.dataList[i].appId,NetworkControlApp(this.dataList[i].appId, 0, userCheckStatus[i]))
            }
            
        }
        initCheckBoxStatus(checkdDataMap)
    }
}
