package com.ixvonia.ui.common.view.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.util.BannerUtil

/**
 * Pages of banner images for BannerViewPager. With more than one image and [loop] on, the
 * count is unbounded so the pager's auto-advance (currentItem + 1) wraps round; a page shows
 * image position % size. A tap opens the image's link_to through BannerUtil, in the app's web
 * page when [openSelf] is on, its title bar shown when [showTop] is on.
 */
class BannerAdapter @JvmOverloads constructor(
    private val context: Context,
    img: List<BannerBean>,
    private val loop: Boolean = true,
    private val openSelf: Boolean = true,
    private val showTop: Boolean = true
) : PagerAdapter() {

    private var img: List<BannerBean> = img

    fun setImg(img: List<BannerBean>) {
        this.img = img
    }

    override fun getCount(): Int {
        return if (loop && img.size > 1) Int.MAX_VALUE else img.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = position % img.size
        val bean = img[realPosition]
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Glide.with(imageView).load(bean.res_uri)
            .placeholder(R.drawable.comm_banner_default_bg)
            .into(imageView)
        imageView.setOnClickListener {
            BannerUtil.click(bean.link_to, openSelf, bean, realPosition + 1, "banner", showTop)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt on notifyDataSetChanged so a new image list shows at once. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
