/*
 * Feeds a RecyclerView of mall rows from the data list, where each GoodsBean's viewModelType picks
 * one of four row kinds: a banner carousel, a row of three network-type tabs, a goods card or an
 * empty placeholder. Binding a goods card works out the price text from base, discount, coupon and
 * auto-renew prices, rebuilds its tag chips, loads a package icon through Glide and registers an
 * exposure event. Tapping a card records an itemClick event and routes to the goods detail screen.
 * The tab row reads and writes the adapter's curNetType, reports a tap through OnItemClickListener
 * and then redraws every row. The last bound banner holder is kept so the host can stop and
 * restart the carousel.
 */
package com.ixvonia.ui.main.mall.goods

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.MainItemMallBannerBinding
import com.ixvonia.ui.common.databinding.MainItemMallGoodsBinding
import com.ixvonia.ui.common.databinding.MainItemMallNetBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.view.banner.BannerTransformer
import org.json.JSONArray

/**
 * Holds the host Context, which loadImage also uses as Glide's request scope for every icon.
 */
class GoodsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Values match GoodsBean.viewModelType, which getItemViewType returns directly, so any other
     * value falls to the else branch of onCreateViewHolder.
     */
    companion object{
        const val TYPE_BANNER = 0
        const val TYPE_NET = 1
        const val TYPE_SALES = 2
        const val TYPE_NO_DATA = 3

    }


    /**
     * When set, it is added as chosen_country to both the click event and the exposure event of
     * each goods card, and null leaves that property out.
     */
    var mChooseCountryIso2: String? = null

    var  viewOffset = 0
    var  viewOffsetHeadView = 0

    /**
     * Backing rows. getItemCount is their number, and each entry carries its row type, its payload
     * in data, a tagValueKey and an imei, which the click route and the events read.
     */
    val data = ArrayList<GoodsBean>()
    /**
     * Label and key for each network tab, matched by index to the All, 4G and 5G buttons; the tab
     * row binds only when this holds exactly three entries.
     */
    var tagValueList: List<OfferTag.TagValueKeyList> = mutableListOf()

    /**
     * Cleared when the tab row hides itself because the zone has no 5G and the item's network type
     * is All.
     */
    var showNetType = true
    /**
     * Last banner holder bound; shopBannerHandler and startBannerHandler act on it and do nothing
     * while it is null.
     */
    private var bannerHolder: BannerViewHolder? = null
    fun getBannerHolder():BannerViewHolder?{
        return bannerHolder
    }

    fun setBannerHolder(bannerHolder: BannerViewHolder?){
        this.bannerHolder = bannerHolder
    }



    /**
     * Key of the selected network tab, compared with each tagValueKey to style the tabs; it starts
     * as All, and a tap on a tab with an empty key also falls back to All.
     */
    private var curNetType: String = "All"
    fun getCurNetType(): String {
        return curNetType
    }

    fun setCurNetType(curNetType: String) {
        this.curNetType = curNetType
    }

    /**
     * True only for network-tab rows, read from the same viewModelType as getItemViewType.
     */
    fun isPinnedPosition(position: Int): Boolean {
        return getItemViewType(position) == TYPE_NET
    }


    /**
     * Inflates the layout for the row type and wraps it in the matching holder; an unknown type
     * yields null, which the trailing non-null assertion turns into a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_BANNER -> {
                BannerViewHolder(MainItemMallBannerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.main_item_mall_banner, parent, false)))
            }
            TYPE_NET -> {
                NetViewHolder(MainItemMallNetBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.main_item_mall_net, parent, false)))
            }
            TYPE_SALES ->{
                GoodsViewHolder(MainItemMallGoodsBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.main_item_mall_goods, parent, false)))
            }

            TYPE_NO_DATA ->{
                NoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_no_data, parent, false))
            }
            else -> {
                null
            }
        }!!
    }

    /**
     * Receives the newly chosen network key when a tab is tapped, before the list redraws.
     */
    interface OnItemClickListener {
        fun onItemClick(curNetType: String)
    }
    private var listener: OnItemClickListener? = null
    /**
     * The payload is read first and then cast to the type each row kind expects, so a
     * viewModelType that does not match its payload throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position].data
        when(getItemViewType(position)){
            TYPE_BANNER -> {
                holder as BannerViewHolder
                // Kept so the carousel can be stopped and restarted from outside the bind pass.
                setBannerViewHolder(holder)
                holder.ivBanner.setPageTransformer(true, BannerTransformer())
                holder.ivBanner.setOffscreenPageLimit(2)
                item as List<BannerBean>
                if (item.isNotEmpty()) {
                    holder.ivBanner.visibility = View.VISIBLE
                    // An existing adapter is refilled in place; a missing adapter or a one-image
                    // list gets a new BannerAdapter instead.
                    if (holder.ivBanner.adapter != null && item.size!= 1) {
                        (holder.ivBanner.adapter    as BannerAdapter).setImg(item)
                        (holder.ivBanner.adapter as BannerAdapter).notifyDataSetChanged()
                    } else {
                        holder.ivBanner.adapter = BannerAdapter(context, item)
                    }
                    holder.ivBanner.multipleCount(3)
                    holder.ivBanner.start()
                } else {
                    // An empty list hides the carousel and stops it.
                    holder.ivBanner.visibility = View.GONE
                    holder.ivBanner.stop();
                }
            }
            TYPE_NET ->{

                holder as NetViewHolder
                item as GoodsNetBean
                val llNet = holder.mallNet
                val tvAll = holder.btnAll
                val tv4G = holder.btn4G
                val tv5G = holder.btn5G

                // Both checks return before the row's visibility is set, so a recycled tab row
                // keeps its earlier state when the tag list is not three long.
                if (tagValueList.isEmpty()) return
                if (tagValueList.size != 3) return
                val tabs = mutableListOf<TextView>()
                // The row shows when the zone has 5G or the item's network type is something other
                // than All; for example, hasZone5G false with curNetType All hides it.
                if(item.hasZone5G || item.curNetType != "All"){
                }else{
                    showNetType = false
                    llNet.visibility = View.GONE
                    return
                }

                llNet.visibility = View.VISIBLE
                tabs.add(tvAll)
                tabs.add(tv4G)
                tabs.add(tv5G)
                // Each button takes the name at its index, and it takes the selected colour and
                // background only when the adapter's curNetType equals that tag's key.
                tabs.forEachIndexed { i, tv ->
                    tv.text = tagValueList[i].tagValueName

                    tv.setTextColor(if (curNetType == tagValueList[i].tagValueKey) SkinManager.getInstance().getColor(R.color.colorAccent) else SkinManager.getInstance().getColor(R.color.color_text_title_normal))

                    tv.background = if (curNetType == tagValueList[i].tagValueKey) SkinManager.getInstance().getDrawable(R.drawable.comm_tag_goods_net_selected) else SkinManager.getInstance().getDrawable(
                        R.drawable.comm_tag_goods_net_unselected
                    )

                    // A null or empty key maps to All; notifyDataSetChanged then rebinds every row
                    // so all three tabs pick up the new selection.
                    tv.setOnClickListener {
                        curNetType = if (tagValueList[i].tagValueKey.isNullOrEmpty()) "All" else tagValueList[i].tagValueKey!!
                        listener?.onItemClick(curNetType)
                        notifyDataSetChanged()
                    }
                }

            }
            TYPE_SALES ->{
                holder as GoodsViewHolder
                // A null payload hides the recycled card and skips the rest of the bind.
                if(item == null) {
                    holder.itemView.visibility = View.GONE
                    return
                }else{
                    holder.itemView.visibility = View.VISIBLE
                }
                item as MallGoodsBean
                val llp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                llp.topMargin = 10
                llp.leftMargin = 5
                llp.rightMargin = 5
                // Holders are recycled, so chips from an earlier bind are cleared before this
                // row's chips are added.
                holder. tagView.removeAllViews()
                holder. tvGoodsName.paint.style = Paint.Style.FILL_AND_STROKE
                holder. tvGoodsName.paint.strokeWidth = 1.2f //描边宽度


                holder.tvGoodsName.text = item.goodsName
                setGoodsIcon(item.toSalesBean(), holder.ivGoodsIcon)

                // goodsPrice and discountPrice are divided by 100 before formatting, while
                // couponPrice is formatted as is, so the coupon is compared against the divided
                // value.
                val goodsPriceLong = item.goodsPrice?:0.0
                val currencyType = item.currencyType

                // 商品初始价格
                val defPriceStr = PriceUtil.formatCurrencyTypePrice(goodsPriceLong / 100.0, currencyType)
                // 优惠后折扣价
                var discountPrice = PriceUtil.formatCurrencyTypePrice(item.couponPrice, currencyType)
                // 商品显示价
                val displayPriceStr = PriceUtil.formatCurrencyTypePrice((item.discountPrice?:goodsPriceLong) / 100.0, currencyType)
                // The coupon label shows only when the coupon is below the shown price. For
                // example, discountPrice 1999 gives 19.99: a couponPrice of 15.0 shows the label
                // with 15.0, while 25.0 hides it and the text falls back to 19.99.
                if ((item.discountPrice?:goodsPriceLong) / 100.0 > item.couponPrice) {
                    holder.tvLabel.visibility = View.VISIBLE
                    holder.space2.visibility = View.VISIBLE
                } else {
                    holder.tvLabel.visibility = View.GONE
                    holder.space2.visibility = View.GONE
                    discountPrice = displayPriceStr
                }
                val isVip = item.vipAct == "1"
                val isSignAuto = item.payAgreeFlag == "1" && item.deductionInfo?.autoRenewActCode != null
                val autoRenewFirstPrice = if (isSignAuto) item.deductionInfo?.autoRenewFirstPrice ?: 0.0 else 0.0
                // For a non-VIP signed auto-renew offer, the first-period price wins, capped by a
                // positive discount price, and the coupon label is hidden; for example,
                // discountPrice 1500 and autoRenewFirstPrice 990 show 9.90.
                val tempPriceStr = if(!isVip && isSignAuto && autoRenewFirstPrice > 0){
                    holder.tvLabel.visibility = View.GONE
                    holder.space2.visibility = View.GONE
                    val finalPrice = if((item.discountPrice?:0.0) > 0){
                        (item.discountPrice?:0.0).coerceAtMost(autoRenewFirstPrice)
                    }else{
                        autoRenewFirstPrice
                    }
                    PriceUtil.formatCurrencyTypePrice(finalPrice / 100.0, currencyType)
                }else{
                    discountPrice
                }

                // Equal strings mean no auto-renew price applied or it formatted the same. In that
                // case an LXCX offer with payAgreeFlag 1 shows the undiscounted base price without
                // the label.
                if (tempPriceStr != discountPrice) {
                    holder.tvPrice.text = tempPriceStr
                } else {
                    if (item.categoryCode == "LXCX" && item.payAgreeFlag == "1") {
                        holder.tvPrice.text = defPriceStr
                        holder.tvLabel.visibility = View.GONE
                        holder.space2.visibility = View.GONE
                    } else {
                        holder.tvPrice.text = tempPriceStr
                    }
                }

                // item.vipAct == "1" 表示vip商品
                holder.ivVip.visibility = if(isVip) View.VISIBLE else View.GONE
                holder.ivVipBg.visibility = if(isVip) View.VISIBLE else View.GONE
                holder.space1.visibility = if(isVip) View.VISIBLE else View.GONE
                // VIP cards use the VIP price colour and all others reset to the normal colour,
                // since the recycled holder may have shown a VIP card before.
                if(isVip){
                    holder.tvPrice.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_vip_price_dynamic))
                }else{
                    holder.tvPrice.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_price_dynamic))
                }

                // Rows filed under the VIPZONE key get a black membership chip with a diamond
                // icon, placed before any other chip.
                if(data[position].tagValueKey=="VIPZONE") {
                    val drawable = ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.icon_diamond
                    )
                    if (drawable != null) {
                        val length = drawable.minimumWidth
                        val height = drawable.minimumHeight
                        drawable.setBounds(0, 0, length, height)

                        val tv = TextView(holder.itemView.context)
                        tv.text = holder.itemView.context.getString(R.string.ui_common_membership)
                        tv.textSize = 10f
                        tv.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_vip))
                        tv.background =
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.comm_bg_tag_black)
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        tv.compoundDrawablePadding = 5
                        tv.setPaddingRelative(15, 5, 15, 5)
                        holder.tagView.addView(tv, llp)
                    }
                }

                // Turns true once an act tag is added, which suppresses the detail remark chips
                // below.
                var hasActTag = false
                item.actTags.apply {
                    // Only entries with non-empty values are kept, and each kept value becomes an
                    // orange chip in the map's iteration order.
                    this?.entries?.filter {
                        it.value.isNotEmpty()
                    }?.associate {
                        Pair(it.key,it.value)
                    }?.values?.forEach {
                        addYellowTag(holder, it, llp)
                        hasActTag = true
                    }

                }

                // 没有活动标签时才显示详情备注标签
                if (!hasActTag) {
                    // Each value of every detailRemark attribute becomes an orange chip.
                    item.extendValVos?.forEach { bean ->
                        if (bean.attrCode == "detailRemark") {
                            bean.attrValueList?.forEach { value ->
                                addYellowTag(holder, value, llp)
                            }
                        }
                    }
                }

                // PKAG goods show their validity period; other goods show a flow amount only when
                // GoodsUtil.isShowFlowSize allows it, and otherwise no gray chip is added.
                var addingCheck :CharSequence? =  if (item.goodsType == "PKAG") {
                    GoodsUtil.getValidityString(item.toSalesBean()) // 获取商品的有效期
                } else {
                    if(GoodsUtil.isShowFlowSize(item.extendValVos)){
                        GoodsUtil.getFlowPeriodUnit(item.toSalesBean()) // 总流量额度
                    }else{
                        null
                    }
                }
                if (!addingCheck.isNullOrEmpty()) {
                    val tv = TextView(holder.itemView.context)
                    tv.text = addingCheck
                    tv.textSize = 10f
                    tv.setSingleLine()
                    tv.ellipsize = TextUtils.TruncateAt.END
                    tv.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_tag_normal))
                    tv.background = SkinManager.getInstance().getDrawable(R.drawable.comm_bg_tag_gray)
                    tv.setPaddingRelative(15, 5, 15, 5)
                    holder.tagView.addView(tv, llp)
                }
                // Hides the chip area when nothing was added, so a card without tags takes no
                // space there.
                if (holder.tagView.childCount != 0) {
                    holder.tagView.visibility = View.VISIBLE
                } else {
                    holder.tagView.visibility = View.GONE
                }

                // The listener captures this bind's position and payload. A tap records the click
                // event, then opens the goods detail route with the sales bean, the row's imei and
                // a mall referrer.
                holder.itemView.setOnClickListener {

                    val goodBean = data[position]
                    commodityClickStatistics(goodBean, position)
                    ARouter.getInstance().build(MyApplication.getInstance().routeManager.goodsDetailActivity).withParcelable("sales", (item as MallGoodsBean).toSalesBean()).withString(
                        "pay_imei", getItemImei(position)).withString("view_referrer", "mall").navigation()

                }


                // Registers the card for exposure tracking, keyed by goodsId joined with the
                // position.
                val exposureView = holder.itemView
                item as MallGoodsBean
                val salesBean = item.toSalesBean()
                exposureView(salesBean, exposureView, position)

            }
            TYPE_NO_DATA ->{

            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The row type comes straight from the list entry, so it must be one of the four constants.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].viewModelType

    }

    /**
     * Skips null or empty names; otherwise it appends a single-line, end-ellipsized white chip on
     * an orange background with the shared margins.
     */
    private fun addYellowTag(holder: GoodsViewHolder, name: String?, llp: ViewGroup.MarginLayoutParams) {
        if (!name.isNullOrEmpty()) {
            val tv = TextView(holder.itemView.context)
            tv.text = name
            tv.textSize = 10f
            tv.setSingleLine()
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_white_1))
            tv.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.comm_bg_tag_orange)
            tv.setPaddingRelative(15, 5, 15, 5)
            holder.tagView.addView(tv, llp)
        }
    }

    fun getItemTagValueKey(position: Int): String? {
        return data[position].tagValueKey
    }

    /**
     * The value all maps to null so the detail screen gets no imei, and a null imei also returns
     * null.
     */
    fun getItemImei(position: Int): String? {
        return if(data[position].imei.equals("all")) null else data[position].imei
    }

    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    }
    /**
     * Holds the tab row container and its three buttons, which bind by index to tagValueList.
     */
    inner class NetViewHolder(itemView: MainItemMallNetBinding) : RecyclerView.ViewHolder(itemView.root) {
        var mallNet: View = itemView.llMallNet
        var btnAll = itemView.tvMallNetAll
        var btn4G = itemView.tvMallNet4g
        var btn5G = itemView.tvMallNet5g
    }

    inner class GoodsViewHolder(itemView: MainItemMallGoodsBinding) : RecyclerView.ViewHolder(itemView.root) {
        var ivGoodsIcon = itemView.ivGoodsIcon
        var tvGoodsName = itemView.tvGoodsName
        var tagView = itemView.tagView
        var ivVipBg = itemView.ivVipBg
        var ivVip = itemView.ivVip
        var tvLabel = itemView.tvLabel
        var tvPrice = itemView.tvPrice
        var space1 = itemView.space1
        var space2 = itemView.space2

    }
    /**
     * Holds the carousel view that bind, start and stop all drive.
     */
    inner class BannerViewHolder(itemView: MainItemMallBannerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var ivBanner = itemView.ivBanner
    }

    /**
     * Casts the payload to MallGoodsBean, so calling this for a non-goods row throws; a null iso2
     * list becomes an empty JSON array.
     */
    private fun commodityClickStatistics(goodsBean: GoodsBean?, position: Int) {
        var builder = StatisticsManagerImpl().Builder("itemClick")
        val price = getPrice((goodsBean?.data as MallGoodsBean).toSalesBean())
        val iso2List = JSONArray()
        for (iso2 in (goodsBean.data as MallGoodsBean).iso2List ?: arrayListOf()) {
            iso2List.put(iso2)
        }

        // The fixed properties go first, then every sensorsMap entry, then the chosen country if
        // one is set; track() sends the itemClick event.
        builder.addProp("iso2_list", iso2List)
            .addProp("goods_id", (goodsBean.data as MallGoodsBean).goodsId)
            .addProp("goods_name", (goodsBean.data as MallGoodsBean).goodsName)
            .addProp("order_amount", price)
            .addProp("currency_type", (goodsBean.data as MallGoodsBean).currencyType)
            .addProp("field_name", getItemTagValueKey(position))
            .addProp("area_flag", (goodsBean.data as MallGoodsBean).attrMap?.areaFlag)
            .addProp("section_id", (goodsBean.data as MallGoodsBean).section_id)
            .apply {
                (goodsBean.data as MallGoodsBean).sensorsMap?.forEach {
                    this.addProp(it.key, it.value)
                }
            }.apply {
                mChooseCountryIso2?.let {
                    this.addProp("chosen_country", it)
                }
            }
            .addProp("log_id", (goodsBean.data as MallGoodsBean).streamNo)
            .addProp("item_type", "goods")
            .addProp("item_id", (goodsBean.data as MallGoodsBean).goodsId)
            .track()

        ULog.d("StatisticsManagerImpl---" + this.javaClass.simpleName, "Builder :itemClick")
    }

    /**
     * Builds a DataBuyClick event whose goods_type is the first label for DISC goods and the
     * second for any other type, with a buy quantity of 1 and an empty area flag when none is set.
     */
    private fun buyClickStatistics(goodsBean: GoodsBean) {
        val goodData = (goodsBean.data as MallGoodsBean).toSalesBean()
        val price = getPrice(goodData)
        val item_type = if ("DISC" == goodData.goodsType) "优惠销售品" else "流量包"

        val builder = StatisticsManagerImpl().Builder("DataBuyClick")
            .addProp("goods_id", goodData.goodsId)
            .addProp("goods_name", goodData.goodsName)
            .addProp("area_flag", goodData.attrMap?.areaFlag ?: "")
            .addProp("buy_quantity", 1)
            .addProp("order_amount", price)
            .addProp("currency_type", goodData.currencyType)
            .addProp("data_num", goodData.flowByte)
            .addProp("goods_type", item_type)
            .addProp("section_id", goodData.section_id)
            .apply {
                goodData.sensorsMap?.forEach {
                    this.addProp(it.key,it.value)
                }
            }
            .addProp("log_id",goodData.streamNo)
            .addProp("item_type", "goods")
            .addProp("item_id", goodData.goodsId)
            .track()

    }

    /**
     * Follows the card's price choice but ignores the coupon: discount price, else base price,
     * replaced for non-VIP signed auto-renew offers by the first-period price capped by a positive
     * discount price, then divided by 100. For example, base 2000 with no discount and first price
     * 990 gives 9.9, and both prices null give 0.0.
     */
    private fun getPrice(salesBean: SalesBean): Double {
        val goodsPriceLong = salesBean.goodsPrice
        var discountPrice = salesBean.discountPrice
        discountPrice = discountPrice ?: goodsPriceLong
        val isVip = salesBean.vipAct == "1"
        val isSignAuto = salesBean.payAgreeFlag == "1" && salesBean.deductionInfo?.autoRenewActCode != null
        val autoRenewFirstPrice = if (isSignAuto) salesBean.deductionInfo?.autoRenewFirstPrice ?: 0.0 else 0.0

        var price = discountPrice
        if(!isVip && isSignAuto && autoRenewFirstPrice > 0){
            price = if((salesBean.discountPrice?:0.0) > 0){
                autoRenewFirstPrice.coerceAtMost(salesBean.discountPrice ?: 0.0)

            }else{
                autoRenewFirstPrice
            }
        }
        return (price?: 0.0) / 100.0
    }

    /**
     * Exposure is tracked only when sensorsMap is present, and the key goodsId_position gives the
     * same goods at different positions different keys.
     */
    private fun exposureView(salesBean: SalesBean, exposureView: View, dataPosition: Int) {
        val builder = StatisticsManagerImpl.ExposureBuilder(shouldExposure = salesBean.sensorsMap != null)
            .addProp("section_id", salesBean.section_id)
            .apply {
                salesBean.sensorsMap?.forEach {
                    this.addProp(it.key, it.value)
                }

            }
            .apply {
                mChooseCountryIso2?.let {
                    this.addProp("chosen_country", it)
                }
            }
            .addProp("log_id", salesBean.streamNo)
            .addProp("item_type", "goods")
            .addProp("item_id", salesBean.goodsId)
            .addExposureView(exposureView,"itemShow",salesBean.goodsId + "_" + dataPosition)
    }

    /**
     * 设置图标
     */
    private fun setGoodsIcon(salesBean: SalesBean, iv_goods_icon: ImageView) {
        // More than one region, or a single ALL entry, gets the multi-region icon before the goods
        // type is looked at.
        if((salesBean.iso2List?.size ?:0)>1 || (salesBean.iso2List?.size == 1 && salesBean.iso2List?.get(0) == "ALL")){
            loadImage("multi_region_package", R.drawable.main_icon_goods_bestride_region, iv_goods_icon)
        }else{
            var cxType = salesBean.goodsType
            if (cxType == "DISC") {
                //优惠销售品
                val cxPackagePriority = GoodsUtil.getCxPackagePriority(salesBean)

                // Among DISC goods, the package priority picks day, month or year artwork;
                // BY_DAYS, BY_MONTHS and BY_LX share the month icon, and any other priority gets
                // the common icon.
                if(cxPackagePriority ==  GoodsUtil.CX_TYPE.BT){
                    loadImage("day_pass_package", R.drawable.main_icon_goods_day, iv_goods_icon)
                }else if(cxPackagePriority ==  GoodsUtil.CX_TYPE.BY_DAYS ||cxPackagePriority ==  GoodsUtil.CX_TYPE.BY_MONTHS || cxPackagePriority == GoodsUtil.CX_TYPE.BY_LX){
                    loadImage("monthly_pass_package", R.drawable.main_icon_goods_month, iv_goods_icon)
                }else if (cxPackagePriority == GoodsUtil.CX_TYPE.BN){
                    loadImage("yearly_pass_package", R.drawable.main_icon_goods_year, iv_goods_icon)
                }else{
                    loadImage("normal_package", R.drawable.main_icon_goods_common, iv_goods_icon)
                }
            } else if (cxType == "PKAG") {
                //流量包
                loadImage("normal_package", R.drawable.main_icon_goods_common, iv_goods_icon)
            } else {
                // Goods of every type other than DISC fall back to the common icon.
                loadImage("normal_package", R.drawable.main_icon_goods_common, iv_goods_icon)
            }
        }
    }

    /**
     * Builds the remote package image path from MP_BASE_URL and the name; the skin drawable for
     * errorRes shows while loading and stays when loading fails.
     */
    private fun loadImage(name: String, errorRes: Int, iv: ImageView) {
        val skinDrawable = SkinManager.getInstance().getDrawable(errorRes)
        // 皮肤模式 2 使用 svip 图片
        val mode = if(SkinUtil.getSkinMode() == 2) "${name}_svip.png" else "${name}.png"
        val picPath =
            "${ServiceEnvironment.MP_BASE_URL}appweb/lansatra_iot/ImageLibrary/common/imagesForPackages/$mode"
        Glide.with(context)
            .load(picPath) // 图片地址
            .placeholder(skinDrawable)//占位图
            .error(skinDrawable)
            .into(iv)
    }


    /**
     * Same effect as the public setter; it runs on every banner bind, so the newest holder
     * replaces the older one.
     */
    private fun setBannerViewHolder(holder: BannerViewHolder) {
        this.bannerHolder = holder
    }
    /**
     * Stops the carousel of the last bound banner, if there is one.
     */
    fun shopBannerHandler() {
        bannerHolder?.ivBanner?.stop()
    }

    /**
     * Restarts that carousel; both calls do nothing before a banner has been bound.
     */
    fun startBannerHandler() {
        bannerHolder?.ivBanner?.start()
    }


    /**
     * Replaces any earlier listener, since only one tab listener is kept.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


}
