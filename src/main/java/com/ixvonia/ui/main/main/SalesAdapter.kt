/*
 * Shows a home-screen product list in a RecyclerView. Each row type is worked out from position:
 * an optional banner row at 0, an optional title row, then either one product row per SalesBean or
 * a single no-data row. Binding goes from onBindViewHolder through convert. Product rows get the
 * name, price text, tags and image, and fire exposure and click statistics. The banner row is kept
 * in mBannerViewHolder so loopBanner can later start or stop it. The header count is read from
 * showTitle and mBannerData on every call, so setBannerData changes every later row index.
 */
package com.ixvonia.ui.main.main

import android.graphics.Outline
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.view.TagView
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import com.ixvonia.ui.common.view.banner.BannerViewPager
import org.json.JSONArray
import kotlin.math.min

class SalesAdapter(
    val mData: MutableList<SalesBean> = mutableListOf(),
    val showTitle: Boolean = false,
    private val onItemClickListener: ((SalesBean) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values are returned by getItemViewType and read back in onCreateViewHolder and
     * convert; any other value inflates a product row.
     */
    companion object {
        //头部标题样式（热销推荐）
        const val HOT_RECOMMEND_HEADER_VIEW_TYPE = 0

        //列表样式
        const val HOT_RECOMMEND_CONTENT_VIEW_TYPE = 1

        //没有数据的列表样式
        const val HOT_RECOMMEND_NO_DATA_VIEW_TYPE = 2

        //banner样式
        const val BANNER_HEADER_VIEW_TYPE = 3
    }

    /**
     * A null list and an empty list are handled the same everywhere: in both cases there is no
     * banner row.
     */
    private var mBannerData: List<BannerBean>? = null
    /**
     * Holds the most recently bound banner holder so loopBanner can reach the pager outside of
     * binding.
     */
    private var mBannerViewHolder: BannerViewHolder? = null
    /**
     * Takes effect only while mData is empty; it then adds one no-data row after the headers.
     */
    var mShowEmptyData = false
    /**
     * Counts the rows before the first product. For example, showTitle true with banners gives 2,
     * the banner at 0 and the title at 1. With no title and no banners the count is 0.
     */
    fun getHeaderSize(): Int {
        val headerSize = if (showTitle) {
            if (mBannerData.isNullOrEmpty()) {
                1
            } else {
                2
            }
        } else {
            if (mBannerData.isNullOrEmpty()) {
                0
            } else {
                1
            }
        }
        return headerSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HOT_RECOMMEND_HEADER_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_fragment_main_item_sales_header, parent, false)
                BaseViewHolder(view)
            }
            BANNER_HEADER_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_fragment_main_item_banner_header, parent, false)
                BannerViewHolder(view)
            }
            HOT_RECOMMEND_NO_DATA_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_no_data, parent, false)
                BaseViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_fragment_main_item_sales, parent, false)
                RecommendViewHolder(view)
            }
        }
    }

    /**
     * The banner check comes first, so position 0 is the banner whenever one exists. Any other
     * position below the header count is the title. With the empty flag set and no data, every
     * later position is the no-data row; getItemCount limits that to one row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!mBannerData.isNullOrEmpty() && position == 0) {
            BANNER_HEADER_VIEW_TYPE
        } else if (position < getHeaderSize()) {
            HOT_RECOMMEND_HEADER_VIEW_TYPE
        } else if (mData.size == 0 && mShowEmptyData) {
            HOT_RECOMMEND_NO_DATA_VIEW_TYPE
        } else {
            HOT_RECOMMEND_CONTENT_VIEW_TYPE
        }
    }

    /**
     * For example, a title, no banners, an empty list and mShowEmptyData set gives 1 + 1 = 2 rows.
     * With 5 products it gives 5 + 1 = 6.
     */
    override fun getItemCount(): Int {
        return if (mData.size == 0 && mShowEmptyData) {
            getHeaderSize() + 1
        } else {
            mData.size + getHeaderSize()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        convert(holder, position)
    }

    /**
     * Title and no-data rows need no binding; only product and banner rows are filled here.
     */
    private fun convert(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HOT_RECOMMEND_CONTENT_VIEW_TYPE) {
            holder as RecommendViewHolder
            // Removes the header offset. With a banner and a title, adapter position 2 maps to
            // mData[0].
            val mPosition = position - getHeaderSize()
            val data = mData[mPosition]
            holder.tvName.text = data.goodsName
            setPrice(holder, data)
            updateLabel(data, holder.tagView)
            loadImage(data.extendValVos, holder.ivHotRecommend)
            if (onItemClickListener != null) {
                // Clicks are debounced. The click statistic is sent before the caller's listener
                // runs, so the statistic is recorded even if the listener navigates away.
                ClickUtils.applySingleDebouncing(holder.itemView) {
                    commodityClickStatistics(data)
                    onItemClickListener.invoke(data)
                }
            }
            // The exposure key joins the goods id with its data index, not its adapter position.
            exposureView(data, holder.itemView, mPosition)
        } else if (holder.itemViewType == BANNER_HEADER_VIEW_TYPE) {
            mBannerViewHolder = holder as BannerViewHolder
            initBanner(holder.banner, mBannerData)
        }
    }

    /**
     * 曝光事件
     */
    private fun exposureView(data: SalesBean, view: View, position: Int) {
        // Exposure is enabled only when the item carries a sensorsMap. The map's pairs are added
        // before the fixed section, log and item properties.
        val exposureBuilder =
            StatisticsManagerImpl.ExposureBuilder(shouldExposure = (data.sensorsMap != null))
        data.sensorsMap?.forEach {
            exposureBuilder.addProp(it.key, it.value)
        }
        exposureBuilder
            .addProp("section_id", data.section_id)
            .addProp("log_id", data.streamNo)
            .addProp("item_type", "goods")
            .addProp("item_id", data.goodsId)
            .addExposureView(view, "itemShow", "${data.goodsId}_${position}")
    }


    /**
     * 热销推荐点击埋点
     */
    private fun commodityClickStatistics(salesBean: SalesBean) {
        // Unlike the row's displayed text, the order amount is a number in whole units.
        val goodsPrice = getPrice(salesBean)
        val jsonArray = JSONArray()
        // Copies the nullable iso2List into a JSONArray; a null list gives an empty array.
        salesBean.iso2List?.forEach { jsonArray.put(it) }
        val builder = StatisticsManagerImpl().Builder("itemClick")
            .addProp("iso2_list", jsonArray)
            .addProp("goods_id", salesBean.goodsId)
            .addProp("goods_name", salesBean.goodsName)
            .addProp("order_amount", goodsPrice)
            .addProp("currency_type", salesBean.currencyType)
            .addProp("area_flag", salesBean.attrMap?.areaFlag)
            .addProp("section_id", salesBean.section_id)
        // Here the sensorsMap pairs come after section_id and before log_id, item_type and
        // item_id.
        salesBean.sensorsMap?.forEach {
            builder.addProp(it.key, it.value)
        }
        builder
            .addProp("log_id", salesBean.streamNo)
            .addProp("item_type", "goods")
            .addProp("item_id", salesBean.goodsId)
            .track()
        ULog.d(
            "StatisticsManagerImpl---" + javaClass.simpleName,
            "Builder :" + "itemClick"
        )
    }

    /**
     * Prices are stored in hundredths and divided by 100 at the end. The auto-renew first price
     * wins only for non-VIP items with an active agreement and a positive first price. Example:
     * goods 1000, discount 800, renew 500 gives min(500, 800) = 500, so 5.0. A VIP item gives 800,
     * so 8.0.
     */
    private fun getPrice(data: SalesBean): Double {
        val price = data.discountPrice ?: data.goodsPrice
        val isVip = data.vipAct == "1"
        val isOpenAutoRenew =
            data.payAgreeFlag == "1" && data.deductionInfo?.autoRenewActCode != null
        val actPrice = if (isOpenAutoRenew) {
            data.deductionInfo?.autoRenewFirstPrice ?: 0.0
        } else {
            0.0
        }
        //活动价
        val finalPrice =
            if (isVip || !isOpenAutoRenew || actPrice <= 0) {
                price
            } else {
                // With no positive discount the renew price is used as is, even if it is higher
                // than goodsPrice.
                if ((data.discountPrice ?: 0.0) > 0) {
                    min(actPrice, data.discountPrice ?: 0.0)
                } else {
                    actPrice
                }
            }
        // Returns 0.0 when both discountPrice and goodsPrice are null.
        return (finalPrice ?: 0.0) / 100
    }

    /**
     * 设置显示价格
     */
    private fun setPrice(holder: RecommendViewHolder, bean: SalesBean) {
        val originalPrice =
            PriceUtil.formatCurrencyTypePrice(
                (bean.goodsPrice ?: 0.0) / 100,
                bean.currencyType
            )
        val currentPrice =
            bean.discountPrice?.let { PriceUtil.formatCurrencyTypePrice(it / 100, bean.currencyType) }
                ?: originalPrice

        val isVip = bean.vipAct == "1"
        val isOpenAutoRenew =
            bean.payAgreeFlag == "1" && bean.deductionInfo?.autoRenewActCode != null

        var autoRenewPrice =
            if (isOpenAutoRenew) {
                bean.deductionInfo?.autoRenewFirstPrice ?: 0.0
            } else {
                0.0
            }
        //活动价
        val finalPrice =
            if (isVip || !isOpenAutoRenew || autoRenewPrice <= 0) {
                currentPrice
            } else {
                if ((bean.discountPrice ?: 0.0) > 0) {
                    // autoRenewPrice is reassigned here, so the later visibility check sees the
                    // clamped value.
                    autoRenewPrice = min(autoRenewPrice, bean.discountPrice ?: 0.0)
                    PriceUtil.formatCurrencyTypePrice(autoRenewPrice / 100, bean.currencyType)
                } else {
                    PriceUtil.formatCurrencyTypePrice(autoRenewPrice / 100, bean.currencyType)
                }
            }

        // OR-ing the flag keeps the paint's existing flags while adding the strike-through.
        holder.tvOriginalPrice.paint.flags = holder.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // 添加删除线， 隐藏原价
        if (isVip) {
            holder.tvOriginalPrice.visibility = View.GONE
        } else {
            if (isOpenAutoRenew) {
                if (autoRenewPrice > 0) {
                    holder.tvOriginalPrice.visibility = View.VISIBLE
                    holder.tvOriginalPrice.text =
                        originalPrice
                } else {
                    holder.tvOriginalPrice.visibility = View.GONE
                }
            } else {
                if (bean.discountPrice == null || originalPrice == currentPrice) {
                    holder.tvOriginalPrice.visibility = View.GONE
                } else {
                    holder.tvOriginalPrice.visibility = View.VISIBLE
                    holder.tvOriginalPrice.text =
                        originalPrice
                }
            }
        }

        //拼接起香文案
        if (finalPrice != originalPrice) {
            SpanUtils.with(holder.tvPrice)
                .append(finalPrice).append(StringUtils.getString(R.string.ui_common_price_rise))
                .setFontSize(10, true)
                .create()
        } else {
            holder.tvPrice.text = finalPrice
        }

        //隐藏删除线
        holder.tvOriginalPrice.visibility = View.GONE

        holder.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
        holder.ivVipBg.visibility = if (isVip) View.VISIBLE else View.GONE
        holder.vSpace.visibility = if (isVip) View.VISIBLE else View.GONE
        // The price colour is set in both branches, so a recycled row never keeps the colour from
        // its previous item.
        if (isVip) {
            val color_text_vip_price_dynamic =
                SkinManager.getInstance().getColor(R.color.color_text_vip_price_dynamic)
            holder.tvPrice.setTextColor(color_text_vip_price_dynamic)
        } else {
            val color_text_price_dynamic =
                SkinManager.getInstance().getColor(R.color.color_text_price_dynamic)
            holder.tvPrice.setTextColor(color_text_price_dynamic)
        }
    }

    /**
     * 动态添加标签
     */
    private fun updateLabel(data: SalesBean, tagView: TagView) {
        // One params object is shared by every tag added in this call. Its margins are raw pixels,
        // not dp.
        val mLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.topMargin = 10
        mLayoutParams.leftMargin = 0
        mLayoutParams.rightMargin = 10

        tagView.removeAllViews()
        var isShowYellowTag = false
        //动态标签显示
        if (data.actTags != null) {
            // Only map values are shown, and entries with empty values are dropped. Map order
            // decides tag order.
            data.actTags?.filter { it.value.isNotEmpty() }?.filter { it.value.isNotEmpty() }?.values?.forEach {
                addYellowTag(tagView, it, mLayoutParams)
                isShowYellowTag = true
            }
        }

        // The remark values are taken from every extendValVos entry whose attrCode is
        // detailRemark.
        if (!isShowYellowTag) {
            //自定义标签显示
            data.extendValVos?.forEach {
                if (it.attrCode == "detailRemark") {
                    it.attrValueList?.forEach { tag ->
                        addYellowTag(tagView, tag, mLayoutParams)
                    }
                }
            }
        }

        //流量有效期标签
        val text = if (data.goodsType == "PKAG"
            || data.categoryCode == "ESIM_PACKAGE"
        ) {
            GoodsUtil.getValidityString(data)
        } else {
            if (GoodsUtil.isShowFlowSize(data.extendValVos)) {
                GoodsUtil.getFlowPeriodUnit(data)
            } else {
                null
            }
        }
        if (!text.isNullOrEmpty()) {
            val textView = TextView(tagView.context)
            textView.text = text
            textView.textSize = 10F
            textView.isSingleLine = true
            textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
            textView.setTextColor(
                SkinManager.getInstance().getColor(R.color.color_text_tag_normal)
            )
            textView.background =
                SkinManager.getInstance().getDrawable(R.drawable.comm_bg_tag_gray)
            textView.setPaddingRelative(15, 5, 15, 5)
            tagView.addView(textView, mLayoutParams)
        }

        // INVISIBLE rather than GONE keeps the tag area's layout space when no tag was added.
        if (tagView.childCount > 0) {
            tagView.visibility = View.VISIBLE
        } else {
            tagView.visibility = View.INVISIBLE
        }
    }

    /**
     * 添加橙色标签
     */
    private fun addYellowTag(tagView: TagView, name: String?, mLayoutParams: ViewGroup.MarginLayoutParams) {
        if (name.isNullOrEmpty()) {
            return
        }
        val textView = TextView(tagView.context)
        textView.text = name
        textView.textSize = 10F
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
        textView.setTextColor(
            SkinManager.getInstance().getColor(R.color.color_text_white_1)
        )
        textView.background =
            ContextCompat.getDrawable(
                tagView.context,
                R.drawable.comm_bg_tag_orange
            )
        textView.setPaddingRelative(15, 5, 15, 5)
        tagView.addView(textView, mLayoutParams)
    }

    /**
     * 加载热销推荐图片
     */
    private fun loadImage(imageList: List<ExtendValVos>?, imageView: ImageView) {
        var imageUrl: String? = null
        if (imageList != null) {
            // 取第一个带图片的 listImage 属性
            for (extendValVos in imageList) {
                if (extendValVos.attrCode == "listImage" && !extendValVos.attrValueList.isNullOrEmpty()) {
                    imageUrl = extendValVos.attrValueList?.get(0)
                    break
                }
            }
        }
        // The outline is a rounded rectangle with an 8-pixel radius, sized from the view at
        // outline time. clipToOutline makes the image follow those rounded corners.
        val roundRectOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 8f)
            }
        }
        imageView.outlineProvider = roundRectOutlineProvider
        imageView.clipToOutline = true
        Glide.with(imageView).load(imageUrl)
            .placeholder(R.drawable.comm_banner_default_bg)
            .error(R.drawable.comm_banner_default_bg).into(imageView)
    }

    /**
     * 首页添加相关数据
     */
    inner class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once here, when the holder is created, so binding does not repeat
         * findViewById.
         */
        var ivHotRecommend: ImageView = itemView.findViewById(R.id.iv_hot_recommend)
        var tvName: TextView = itemView.findViewById(R.id.tv_hot_recommend_name)
        var tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_original_price)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var ivVipBg: ImageView = itemView.findViewById(R.id.iv_vip_bg)
        var ivVip: ImageView = itemView.findViewById(R.id.iv_vip)
        var tagView: TagView = itemView.findViewById(R.id.tv_label)
        var vSpace: View = itemView.findViewById(R.id.v_space)
    }

    /**
     * Replaces the list contents in place and refreshes every row. mShowEmptyData is not reset, so
     * passing an empty list after showEmptyData still shows the no-data row.
     */
    fun updateData(list: List<SalesBean>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged();
    }

    /**
     * Clears the data and leaves the headers plus one no-data row.
     */
    fun showEmptyData() {
        mShowEmptyData = true
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is notified. Old empty and new non-empty inserts the banner row. Old
     * non-empty and new empty removes it. Both non-empty marks it changed. Both empty does nothing
     * but log. Title and product positions shift by one through getHeaderSize in the insert and
     * remove cases.
     */
    fun setBannerData(list: List<BannerBean>) {

        val needInsertBannerViewholder = mBannerData.isNullOrEmpty()
        val needRemoveBannerViewholder = list.isEmpty()
        mBannerData = list

        if (needInsertBannerViewholder && !needRemoveBannerViewholder) {
            notifyItemInserted(0);
        } else if (needRemoveBannerViewholder && !needInsertBannerViewholder) {
            notifyItemRemoved(0);
        } else if (!needInsertBannerViewholder) {
            notifyItemChanged(0);
        } else {
            ULog.d("之前banner数据和现在banner数据均为空，不处理")
        }
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner: BannerViewPager = itemView.findViewById(R.id.vp_referral_banner)
    }

    /**
     * Does nothing until a banner row has been bound. Looping starts only with more than one
     * banner; any other case stops the pager.
     */
    fun loopBanner(isLoop: Boolean) {
        if (isLoop && (mBannerData?.size ?: 0) > 1) {
            mBannerViewHolder?.banner?.start()
        } else {
            mBannerViewHolder?.banner?.stop()
        }
    }

    /**
     * The transformer and an offscreen limit of 2 are set on every bind. An existing adapter is
     * reused and refreshed unless the list has exactly one banner. With no existing adapter, or
     * with one banner, a new BannerAdapter is created. Auto-scroll starts only for two or more
     * banners, and an empty list hides and stops the pager.
     */
    private fun initBanner(banner: BannerViewPager, bannerList: List<BannerBean>?) {
        banner.setPageTransformer(true, BannerTransformer())
        banner.offscreenPageLimit = 2
        if (!bannerList.isNullOrEmpty()) {
            banner.visibility = View.VISIBLE
            if (banner.adapter != null && bannerList.size != 1) {
                val adapter = banner.adapter as BannerAdapter
                adapter.setImg(bannerList)
                (banner.adapter as BannerAdapter).notifyDataSetChanged()
            } else {
                banner.adapter = BannerAdapter(banner.context, bannerList, false, false)
            }
            if (bannerList.size > 1) {
                banner.start()
            }
        } else {
            banner.visibility = View.GONE
            banner.stop()
        }
    }
}
