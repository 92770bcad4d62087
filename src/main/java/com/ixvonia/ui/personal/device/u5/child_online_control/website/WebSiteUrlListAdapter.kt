/*
 * Shows website entries for a blacklist screen as rows with a delete button. Each row looks up a
 * localized display name in the local database on a background coroutine. Deleting a row sends a
 * request through the hosting blacklist activity.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.website

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp.KidNetworkingListsInfo.URL
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.databinding.UiPersonalItemWebsiteBlacklistBinding
import com.ixvonia.ui.personal.device.u5.child_online_control.website.blacklist.WebsiteBlacklistActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be a CommonActivity, because binding casts it to use its lifecycle scope.
 * Delete clicks only act when the context is a WebsiteBlacklistActivity.
 */
class WebSiteUrlListAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = mutableListOf<URL>()

    /**
     * Replaces every row with the items of newData and redraws the whole list.
     */
    fun setData (newData: List<URL>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ui_personal_item_website_blacklist, parent, false)

        return MyViewHolder(
            UiPersonalItemWebsiteBlacklistBinding.bind(view)
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderCast = holder as MyViewHolder
        val data = dataList[position]
        // The tag records which entry this recycled row now shows. Each database result writes
        // text only while the tag still matches, so a slow lookup for an earlier position cannot
        // overwrite a newer one.
        holderCast.binding.tvName.tag = data.name
        (context as CommonActivity).lifecycleScope.launch(Dispatchers.IO) {
            val userUrlBean = UiDataBase.getInstance().networkControlAppDao()
                .queryLiveDataByAppId(data.name)
            // With no stored record, the row shows the raw entry name.
            if(userUrlBean == null) {
                withContext(Dispatchers.Main) {
                    if (holder.binding.tvName.tag == data.name) {
                        holder.binding.tvName.text = data.name
                    }
                }
            } else {
                // Picks the name whose langType matches the current request language, ignoring
                // case, and the last match wins. For example, with langType zh-CN and entries for
                // en-US and zh-CN, the zh-CN name is chosen.
                var res: String? = null
                userUrlBean.lang?.forEach { langBean ->
                    if (langBean.langType.equals(RequestUtil.langType, true)) {
                        res = langBean.name
                    }
                }
                // Falls back to the en-US name. If neither exists, res stays null and that null is
                // set as the text.
                if (res.isNullOrEmpty()) {
                    userUrlBean.lang?.forEach { langBean ->
                        if (langBean.langType.equals("en-US", true)) {
                            res = langBean.name
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    if (holder.binding.tvName.tag == data.name) {
                        holder.binding.tvName.text = res
                    }
                }
            }
        }
        // Deletes only this row's name as the single URL entry, with listType SWITCH_ON and handle
        // del. It runs only after the connect-mode check returns true.
        holderCast.binding.tvDeleteApp.setOnClickListener {
            if (!UiUtil.checkAndPromptOnConnectMode()) {return@setOnClickListener}
            if (context is WebsiteBlacklistActivity) {
                (context as WebsiteBlacklistActivity).setKidNetworkingList(
                    listType = WebSiteConst.SWITCH_ON,
                    handle = WebSiteConst.HANDLE_DEL,
                    urlEntries = data.name,
                )
            }
        }
    }

    class MyViewHolder(val binding: UiPersonalItemWebsiteBlacklistBinding) :
        RecyclerView.ViewHolder(binding.root)

}
