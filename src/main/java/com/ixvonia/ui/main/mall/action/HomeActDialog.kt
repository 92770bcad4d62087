/*
 * Shows a non-cancelable, screen-width dialog with a banner pager over the given BannerBean list
 * and a close image. The constructor sets the content and widens the window. It looks up the pager
 * and close views, then sets up the pager with two offscreen pages, a 60 page margin and a
 * BannerAdapter over img. The pager is registered on the host lifecycle. onStart registers it
 * again and onStop unregisters and stops it, so the pager follows the host only while the dialog
 * is showing.
 */
package com.ixvonia.ui.main.mall.action

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.databinding.MainDialogHomeActionBinding
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerViewPager

/**
 * 首页活动Dialog
 */
class HomeActDialog(mContext: Context, img: List<BannerBean>, lifecycle: Lifecycle) : Dialog(mContext, R.style.dialog_default), LifecycleObserver {
    val binding: com.ixvonia.ui.common.databinding.MainDialogHomeActionBinding by lazy {
        MainDialogHomeActionBinding.inflate(layoutInflater)
    }

    var vpBanner: BannerViewPager? = null
    var imgClose: ImageView? = null

    /**
     * Only read by the constructor for the adapter, so assigning a new list later does not change
     * the pager.
     */
    var img: List<BannerBean> = img

    private val hostLifecycle: Lifecycle = lifecycle

    init {
        //设置Dialog充满全屏
        val width = ScreenUtils.getScreenWidth()
        // Must run before initView, because findViewById searches this content; otherwise imgClose
        // stays null and no close listener is set.
        setContentView(binding.root)
        window?.attributes?.width = width
        // Back and outside taps do not close the dialog; the close image is the dismiss path set
        // here.
        setCancelable(false)
        initView(mContext)

        //提升轮播图生命周期与Activity同步
        lifecycle.addObserver(binding.vpBanner)
        //设置预加载数
        binding.vpBanner.setOffscreenPageLimit(2)
        binding.vpBanner.setPageMargin(60)
        binding.vpBanner.setAdapter(BannerAdapter(mContext, this.img))

        //关闭按钮
        imgClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-adds the observer that onStop removed; adding one already registered is ignored by
        // LifecycleRegistry.
        hostLifecycle.addObserver(binding.vpBanner)
    }

    override fun onStop() {
        super.onStop()
        hostLifecycle.removeObserver(binding.vpBanner)
        binding.vpBanner.stop()
    }

    fun initView(mContext: Context) {
        vpBanner = findViewById(R.id.vp_banner)
        imgClose = findViewById(R.id.img_close)
        //设置RecyclerView布局，可设置但不必要
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
    }
}
