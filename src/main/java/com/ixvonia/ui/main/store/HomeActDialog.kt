/*
 * Shows the given banners in a horizontal, animation-free RecyclerView inside a dialog stretched
 * to the screen width, closable only through the close image. The init block needs initView to run
 * first, because initView looks up both views that the adapter and the click listener are then
 * attached to.
 */
package com.ixvonia.ui.main.store

import android.app.Dialog
import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.main.view.banner.BannerItemDecoration
import com.ixvonia.ui.main.view.banner.HomeActBannerAdapter

class HomeActDialog(mContext: Context, img: List<BannerBean>) :
    Dialog(mContext, R.style.dialog_default) {
    var rvBanner: RecyclerView? = null
    var imgClose: ImageView? = null
    var img: List<BannerBean> = img

    init {
        setContentView(R.layout.main_dialog_home_banner)
        val width = ScreenUtils.getScreenWidth()
        window?.attributes?.width = width
        // Back presses and outside taps do not cancel the dialog, so the close image's listener is
        // the only dismiss path set here.
        setCancelable(false)
        initView(mContext)
        rvBanner?.adapter = HomeActBannerAdapter(this.img, this)
        imgClose?.setOnClickListener {
            dismiss()
        }
    }

    fun initView(mContext: Context) {
        rvBanner = findViewById(R.id.rv_banner)
        imgClose = findViewById(R.id.img_close)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rvBanner?.layoutManager = linearLayoutManager
        // A null itemAnimator turns off change animations for the banner items.
        rvBanner?.itemAnimator = null
        rvBanner?.addItemDecoration(BannerItemDecoration())
    }
}
