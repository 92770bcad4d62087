/*
 * Shows BannerBean entries as fixed-size image cards for the home activity dialog, loading each
 * image with Glide and handling taps. A tap starts a GlobalScope coroutine. When the entry has an
 * act code, it reads the current user from UserRepository and appends the app version, user id, an
 * optional access token and the act code to the link. It then records an ActivityPageView event
 * and sends the link to the login route, BannerUtil.clickLansaTraApp or BannerUtil.click, based on
 * the URL scheme and guest state.
 */
package com.ixvonia.ui.main.view.banner

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.main.store.HomeActDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeActBannerAdapter(
    var img: List<BannerBean>,
    var dialog: HomeActDialog
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img_banner)

        init {
           //宽度取屏宽的 2/3，高度按 dW:dH 比例计算
            val width = ScreenUtils.getScreenWidth() * 2 / 3
            // Integer math: a screen width of 1080 gives a width of 720 and a height of
            // 720*900/780 = 830, truncated.
            val height = width * dH / dW
            // Sized once when the holder is made, so every recycled card keeps the same size.
            itemView.layoutParams.width = width
            itemView.layoutParams.height = height
        }

        companion object {
            private const val dW = 780
            private const val dH = 900
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflating with the parent but without attaching gives itemView layout params, which the
        // holder's init writes into.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_dialog_home_image, parent, false)

        return BannerHolder(inflate)
    }

    override fun getItemCount(): Int {
        return img.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BannerHolder.
        val viewHolder = holder as BannerHolder
        //加载网络图片
        Glide.with(viewHolder.imageView).load(img[position].res_uri)
            .placeholder(R.drawable.comm_banner_default_bg)
            .into(viewHolder.imageView)
        //点击事件
        viewHolder.imageView.setOnClickListener {
            var url = img[position].link_to
            val actCode = img[position].act_code
            // The user lookup and routing run in this coroutine, while trackViewOnClick below runs
            // at once without waiting for them.
            GlobalScope.launch {
                var activityUrl = url
                // A null or empty act code leaves the link unchanged, so the event records the raw
                // link.
                if (!actCode.isNullOrEmpty()){
                    val repository = UserRepository()
                    val userBean = repository.user()
                    //有活动码时，在链接后拼接版本号、用户信息和活动码
                    val separator = if (url!!.contains("?")) "&" else "?"
                    // The access token goes only to the app's own pages (MP_BASE_URL's host)
                    val ownPage = Uri.parse(url).host?.equals(Uri.parse(ServiceEnvironment.MP_BASE_URL ?: "").host, true) == true
                    // This copy goes only to statistics and never carries the token. A missing
                    // user renders the user id as the text null.
                    activityUrl =
                        "$url${separator}appVersion=${AppUtils.getAppVersionName()}&loginCustomerId=${userBean?.userId}&act_code=$actCode"
                    url =
                        "$url${separator}appVersion=${AppUtils.getAppVersionName()}&loginCustomerId=${userBean?.userId}${if (ownPage) "&access_token=${userBean?.accessToken}" else ""}&act_code=$actCode"
                }

                val statisticsJson = JSONObject()
                statisticsJson.put("activity_code", actCode)
                statisticsJson.put("activity_url", activityUrl)
                statisticsJson.put("referrer_type", "弹窗")
                StatisticsManagerImpl().track("ActivityPageView", statisticsJson)

                // The scheme match ignores case. A link with no scheme yields null here, which
                // compares false, so it goes to BannerUtil.click. Both handlers get a 1-based
                // position.
                if (Uri.parse(url).scheme.equals("LansaTraIot", ignoreCase = true)) {
                    // Guests are sent to the login route instead of the link.
                    if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.loginActivity).navigation()
                    } else {
                        BannerUtil.clickLansaTraApp(url, true, img[position], position + 1, "banner")
                    }
                } else {
                    BannerUtil.click(url, true, img[position], position + 1, "banner")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
