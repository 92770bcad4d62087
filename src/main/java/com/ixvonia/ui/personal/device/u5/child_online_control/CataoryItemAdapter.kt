/*
 * Lists network-control categories, one row each, showing the localized category name and a
 * coloured count of that category's apps, worded as permitted or forbidden depending on the mode.
 * setData replaces the mode and both lists, then redraws every row. For each bound row, the count
 * is worked out on the IO dispatcher by looking up each app's type in the local database. The
 * result is applied on the main thread only if the row still shows the same item. Clicking a row
 * opens the app-list screen, and context must be a CommonActivity for the coroutine launch.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.client.wif.entity.GetKidNetworkingListsRsp
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean
import com.ixvonia.ui.common.databinding.UiPersonalCataoryItemBinding
import com.ixvonia.ui.personal.device.u5.util.UiUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CataoryItemAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Apps that are counted per category, replaced as a whole by setData.
     */
    private var mAppList: MutableList<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App> = mutableListOf()
    private var dataList: MutableList<NetworkControlTypeBean> = mutableListOf()
    /**
     * A value of "2" selects the permit text, any other value selects the forbid text, and "0"
     * makes row clicks do nothing.
     */
    var mMode = "1"

    class MyViewHolder(val binding: UiPersonalCataoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A null newData leaves the category list empty. Both lists are copied into the adapter's own
     * lists, so later changes to the caller's lists do not affect the rows.
     */
    fun setData(
        newData: List<NetworkControlTypeBean>?,
        mode: String,
        appList: List<GetKidNetworkingListsRsp.KidNetworkingListsInfo.App>
    ) {
        mMode = mode
        dataList.clear()
        newData?.let { data ->
            dataList.addAll(data)
        }

        mAppList.clear()
        mAppList.addAll(appList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.ui_personal_cataory_item, parent, false)
        return MyViewHolder(UiPersonalCataoryItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHeadHolder = holder as MyViewHolder
        val item = dataList[position]
        var name: String? = null
        // If several entries share the current language, the last one wins.
        item.lang?.forEach {
            if (RequestUtil.langType.equals(it.langType, true)) {
                name = it.name
            }
        }
        // Fall back to the English name
        if (name.isNullOrEmpty()) {
            item.lang?.forEach {
                if ("en-US".equals(it.langType, true)) {
                    name = it.name
                }
            }
        }
        // If neither the current language nor en-US matches, name stays null and the row shows no
        // name.
        mHeadHolder.binding.cataoryName.text = name


        // The tag records which item this holder currently shows, so the async count can tell
        // whether the holder was recycled.
        mHeadHolder.itemView.tag = item
        // Takes a snapshot so that setData clearing mAppList while the background filter runs does
        // not change what is counted.
        val apps = mAppList.toList()
        (context as CommonActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Apps of this category
            val list = apps.filter {
                // Performs one database lookup per app on every bind. An app with no database
                // record gives a null type, so it counts only when item.type is also null.
                item.type == UiDataBase.getInstance().networkControlAppDao()
                    .queryLiveDataByAppId(it.name)?.type
            }
            withContext(Dispatchers.Main) {
                // Drops the result if the holder has since been rebound to another item, which
                // stops a stale count from overwriting the new row.
                if (mHeadHolder.itemView.tag !== item) return@withContext
                val selectNum = list.size
                var tips = if (mMode == "2") {
                    context.getString(
                        R.string.ui_personal_permit,
                        selectNum
                    )
                } else {
                    context.getString(
                        R.string.ui_personal_forbid,
                        selectNum
                    )
                }
                val spannable = SpannableString(tips)
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
                // Colours the first occurrence of the count's digits in the text. For example, a
                // selectNum of 12 spans the two characters starting where "12" first appears.
                spannable.setSpan(
                    foregroundColorSpan,
                    tips.indexOf(selectNum.toString()),
                    tips.indexOf(selectNum.toString()) + selectNum.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mHeadHolder.binding.tvForbidCataory.text = spannable
            }
        }


        mHeadHolder.itemView.setOnClickListener {
            // Returns without navigating when the connect-mode check reports false.
            if (!UiUtil.checkAndPromptOnConnectMode()){
                return@setOnClickListener
            }
            if (mMode == "0") return@setOnClickListener
            // Passes the mode and the category type to the app-list screen as string extras.
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.applicationListActivity)
                .withString(
                    "kid_networking_mode",
                    mMode
                )
                .withString(
                    "kid_networking_catory_type",
                    item.type
                )
                .navigation()
        }
    }
}
