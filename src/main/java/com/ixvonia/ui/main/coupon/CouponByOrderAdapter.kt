/*
 * Shows the coupons for an order as one RecyclerView list in which section-title rows and coupon
 * rows are both VO entries, and each entry's ifAvailableState is used directly as its view type.
 * setData stores the preselected coupon id, the currency and the list, then redraws every row;
 * onCreateViewHolder and onBindViewHolder branch on the state to a coupon holder or a title
 * holder. Tapping an available coupon sets an Intent carrying the coupon's code, id, instance type
 * and a signed discount text as the hosting activity's OK result, then finishes that activity.
 * Expanded descriptions are tracked by row position in a set owned by the adapter.
 */
package com.ixvonia.ui.main.coupon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.utils.Language2BUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainItemCouponAvailableBinding
import com.ixvonia.ui.common.databinding.MainItemCouponTitleBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.PriceUtil
import java.util.HashSet

class CouponByOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the only values ifAvailableState is handled for: 0 and 1 use the coupon layout,
     * and 2 and 3 use the title layout, so every item must carry one of them.
     */
    companion object {
        const val TYPE_AVAILABLE = 0
        const val TYPE_UNAVAILABLE = 1
        const val TYPE_TITLE_AVAILABLE = 2
        const val TYPE_TITLE_UNAVAILABLE = 3
    }

    /**
     * Adapter positions whose remark is expanded; it is keyed by position, not by coupon id, and
     * setData leaves it as it is.
     */
    private val expands: HashSet<Int> = HashSet()
    /**
     * Id of the coupon already chosen, compared with each item's id to show the selected tick.
     */
    private var promotionId: String? = null
    /**
     * Passed to PriceUtil for formatting and shown as the amount unit, except that "VND" is
     * displayed as "₫".
     */
    private var currencyType: String? = null

    private var mList : List<CouponByOrder.Companion.VO> = emptyList()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(promotionId: String?, currencyType: String?,
                couponList: List<CouponByOrder.Companion.VO>) {
        // Replaces the whole list, title rows included, and rebinds every row through
        // notifyDataSetChanged.
        ULog.d( "CouponByOrderAdapter currencyType = $currencyType couponList = $couponList")
        this.promotionId = promotionId
        this.currencyType = currencyType
        this.mList = couponList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ULog.i("-->onCreateViewHolder()viewType: $viewType")
        // Declared lateinit because it is assigned only inside the when branches below.
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_AVAILABLE, TYPE_UNAVAILABLE -> {
                viewHolder = MyViewHolder(
                    MainItemCouponAvailableBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.main_item_coupon_available,
                            parent,
                            false
                        )
                    )
                )
            }

            TYPE_TITLE_UNAVAILABLE, TYPE_TITLE_AVAILABLE -> {
                viewHolder = TitleViewHolder(
                    MainItemCouponTitleBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.main_item_coupon_title,
                            parent,
                            false
                        )
                    )
                )
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ULog.i("-->onBindViewHolder()position: $position")
        // Both branches index the same list, because title rows are list items too; the holder
        // cast matches the layout chosen in onCreateViewHolder for the same state.
        when (getItemViewType(position)) {
            TYPE_AVAILABLE, TYPE_UNAVAILABLE -> {
                val item = mList[position]
                (holder as CouponByOrderAdapter.MyViewHolder).setViewHolderData(item, position)
            }

            TYPE_TITLE_UNAVAILABLE, TYPE_TITLE_AVAILABLE -> {
                val item = mList[position]
                (holder as CouponByOrderAdapter.TitleViewHolder).setViewHolderData(item, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The state value is the view type, so a VO whose state is 2, for example, is drawn as the
     * available-section title.
     */
    override fun getItemViewType(position: Int): Int {
        val couponVo = mList[position]
        return couponVo.ifAvailableState
    }

    inner class MyViewHolder(itemView: MainItemCouponAvailableBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val imgExpand: AppCompatImageView
        private val tvExpandable: AppCompatTextView
        private val imgCouponBg: LinearLayoutCompat
        private val tvCouponNumber: AppCompatTextView
        private val tvCouponUnit: AppCompatTextView
        private val tvPromotionName: AppCompatTextView
        private val tvPromotionUseGoods: AppCompatTextView
        private val tvPromotionDate: AppCompatTextView
        private val layoutCouponItemView: LinearLayoutCompat
        /**
         * Unit strings are resolved once for each holder, not on every bind.
         */
        private val percentUnit: String = itemView.root.context.resources.getString(R.string.ui_main_coupon_percent)
        private val offUnit: String = itemView.root.context.resources.getString(R.string.ui_main_coupon_off)

        init {
            imgExpand = itemView.imgExpand
            tvExpandable = itemView.tvExpandable
            imgCouponBg = itemView.llCouponType
            // The llCouponType layout is kept here only so its background can be changed to the
            // coupon colour.
            tvCouponNumber = itemView.tvCouponNumber
            tvCouponUnit = itemView.tvCouponUnit
            tvPromotionName = itemView.tvPromotionName
            tvPromotionUseGoods = itemView.tvPromotionUseGoods
            tvPromotionDate = itemView.tvPromotionDate
            layoutCouponItemView = itemView.layoutCoupon
        }


        @SuppressLint("SetTextI18n")
        fun setViewHolderData(item: CouponByOrder.Companion.VO, position: Int) {
            // promotionMode chooses the colour and the text: P01 and P03 show a percentage
            // followed by the off unit and require a non-null quota because of !!, while P02 and
            // P04 show an amount that is null when quota is null, with the currency as the unit.
            ULog.i("-->setData()_item: $item")
            //  优惠券背景显示，根据优惠券类型显示（蓝色、绿色、橙色、黄色、灰色）
            when (item.promotionMode) {
                //P01：百分比
                "P01" -> {
                    imgCouponBg.background = SkinManager.getInstance().getDrawable(R.drawable.main_coupon_bg_blue)
                    tvCouponNumber.text = PriceUtil.formatPrice(item.quota!!, currencyType, true) + percentUnit//数值
                    tvCouponUnit.text =                             offUnit//单位
                }
                //P02：固定金额
                "P02" -> {
                    imgCouponBg.background = SkinManager.getInstance().getDrawable(R.drawable.main_coupon_bg_orange)
                    tvCouponNumber.text = item.quota?.let { PriceUtil.formatPrice(it, currencyType, true) }//数值
                    tvCouponUnit.text = if (currencyType == "VND") "₫" else currencyType//单位
                }
                //P03：折扣券
                "P03" -> {
                    imgCouponBg.background = SkinManager.getInstance().getDrawable(R.drawable.main_coupon_bg_green)
                    tvCouponNumber.text = PriceUtil.formatPrice(item.quota!!, currencyType, true) + percentUnit//数值
                    tvCouponUnit.text =                              offUnit//单位
                }

                "P04" -> {
                    imgCouponBg.background = SkinManager.getInstance().getDrawable(R.drawable.main_coupon_bg_yellow)
                    tvCouponNumber.text = item.quota?.let { PriceUtil.formatPrice(it, currencyType, true) }//数值
                    tvCouponUnit.text = if (currencyType == "VND") "₫" else currencyType//单位
                }
            }


            //判断是否可用
            if (item.ifAvailableState == TYPE_UNAVAILABLE) {
                //不可用状态灰色背景
                imgCouponBg.background = SkinManager.getInstance().getDrawable(R.drawable.main_coupon_bg_gray)
                //不可用状态，不能点击
                itemView.setOnClickListener(null)
            } else {
                // Unavailable rows are first repainted grey over the mode colour and have their
                // click listener cleared, because a recycled holder may still carry a listener
                // from an available row; available rows get a listener that returns this coupon to
                // the caller.
                itemView.setOnClickListener {
                    //将所选优惠券信息返回给上一页
                    val intent = Intent()
                    // Builds the discount text for the caller, for example "-" + formatted quota +
                    // "%" for P01 and P03, or "-" + a currency-formatted amount for P02 and P04;
                    // any other mode leaves it null.
                    var quota: String? = null
                    when (item.promotionMode) {
                        "P01", "P03" -> {
                            quota = "-" + PriceUtil.formatPrice(item.quota!!, currencyType, true) + "%"
                        }

                        "P02", "P04" -> {
                            quota = "-" + item.quota?.let { quotaValue ->
                                PriceUtil.formatCurrencyTypePrice(quotaValue, currencyType, true)
                            }
                        }
                    }

                    //优惠券批号
                    intent.putExtra("promotionCode", item.promotionCode)
                    // The id sent back here is the same field that is compared with promotionId to
                    // draw the selected tick.
                    intent.putExtra("promotionId", item.id)
                    intent.putExtra("promotionInstType", item.promotionInstType)
                    // The host context must be a CommonActivity, because it is cast to set the OK
                    // result and then finish, which hands these extras back to the caller.
                    intent.putExtra("quota", quota)
                    //优惠券额度
                    ULog.d( "CouponByOrderAdapter quota = $quota")

                    (itemView.context as CommonActivity).setResult(Activity.RESULT_OK, intent)
                    (itemView.context as CommonActivity).finish()

                }
            }

            //设置优惠券名称和内容
            tvPromotionName.text = Language2BUtils.convertLanguage(RequestUtil.langType, item.promotionName)
            // Both texts are converted for the current RequestUtil.langType on every bind.
            tvPromotionUseGoods.text = Language2BUtils.convertLanguage(RequestUtil.langType, item.promotionTitle)

            //设置优惠券日期
            val date = TimeUtils.millis2String(item.effectiveDate ?: 0L,
                TimeUtils.getCommonFormatOne()) + " - " + TimeUtils.millis2String(item.expiryDate ?: 0L,
                TimeUtils.getCommonFormatOne())
            // Effective and expiry dates are formatted with the same pattern and joined with " -
            // "; a null date is formatted as 0 milliseconds.
            tvPromotionDate.text = date
            // Both branches set the tick visibility, so a recycled row never keeps a tick from a
            // different coupon.
            if(item.id == promotionId){
                layoutCouponItemView.findViewById<AppCompatImageView>(R.id.imgSelected).visibility = View.VISIBLE
            }else{
                layoutCouponItemView.findViewById<AppCompatImageView>(R.id.imgSelected).visibility = View.GONE
            }

            //设置优惠券-展开描述是否显示
            if (expands.contains(position)) {
                // The remark is converted and shown only while expanded, and the arrow is rotated
                // 180 degrees to point up.
                tvExpandable.visibility = View.VISIBLE
                tvExpandable.text = Language2BUtils.convertLanguage(RequestUtil.langType, item.promotionRemark)
                //箭头向上
                imgExpand.rotation = 180f
            } else {
                tvExpandable.visibility = View.GONE
                //箭头向下
                imgExpand.rotation = 0f
            }

            //展开描述按钮点击
            imgExpand.setOnClickListener {
                // The toggle reads the remark's current visibility, records the captured position
                // in expands, and then notifyItemChanged rebinds only this row so that the branch
                // above redraws it.
                if (tvExpandable.visibility == View.GONE) {
                    expands.add(position)
                } else {
                    expands.remove(position)
                }
                this@CouponByOrderAdapter.notifyItemChanged(position)
            }
        }

    }

    inner class TitleViewHolder(itemView: MainItemCouponTitleBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val titleTextView: AppCompatTextView

        init {
            titleTextView = itemView.couponListTitle
        }

        fun setViewHolderData(item: CouponByOrder.Companion.VO, position: Int) {
            // The counts are recomputed from the full list each time a title is bound, and title
            // rows themselves are not counted; for states [2, 0, 0, 3, 1], the titles receive "2"
            // and "1" as format arguments.
            val countAvailable = mList.count { it.ifAvailableState == TYPE_AVAILABLE }
            val countUnavailable = mList.count { it.ifAvailableState == TYPE_UNAVAILABLE }
            when (item.ifAvailableState) {
                TYPE_TITLE_AVAILABLE -> {
                    titleTextView.text = itemView.context.resources.getString(R.string.ui_main_coupon_valid,
                        countAvailable.toString())
                }

                TYPE_TITLE_UNAVAILABLE -> {
                    titleTextView.text = itemView.context.resources.getString(R.string.ui_main_coupon_invalid,
                        countUnavailable.toString())
                }
            }

        }
    }
}
