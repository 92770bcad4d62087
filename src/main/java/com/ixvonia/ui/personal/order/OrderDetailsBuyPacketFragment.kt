/*
 * Shows the details of a package-purchase order held in an activity-scoped view model, and lets
 * the user resend the order email. doBusiness observes the order LiveData and passes each non-null
 * order of the expected type to processDetails. processDetails resets row visibility, fills the
 * discount list through showActiveInfo, then adjusts rows by order status and payment method. For
 * finished orders with an email, a two-step dialog flow (edit, then confirm) ends in a view-model
 * resend call. The send result is observed back here, and on success every dialog still open is
 * closed.
 */
package com.ixvonia.ui.personal.order

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOrderDetailsBuyPkgBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.dialog.tip.TipDialogBuilder
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.view.XEditText
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.OrderDetailsDiscountAdapter
import com.ixvonia.ui.personal.data.DiscountInfoBean
import com.ixvonia.ui.personal.utils.OrderUtils

/**
 * Shows the details of a package purchase order.
 */
class OrderDetailsBuyPacketFragment : BaseFragment() {

    /**
     * Inflated once on first access; bindingLayout returns its root, so all later view lookups go
     * through this same binding.
     */
    private val binding by lazy { UiPersonalFragmentOrderDetailsBuyPkgBinding.inflate(layoutInflater) }
    /**
     * Set in bindViewModel; null until then, so every use is null-safe.
     */
    private var viewModel: OrderDetailsViewModel? = null
    /**
     * Created in initView and refilled by showActiveInfo with a new list on each order update.
     */
    private var mAdapter: OrderDetailsDiscountAdapter? = null
    /**
     * Stacks the open tip dialogs, with the most recent last; the dismiss callback in showDialog
     * pops from the end, and the capacity matches the two-step email flow.
     */
    private val dialogList by lazy { ArrayList<TipDialog>(2) }

    companion object {
        /**
         * Takes no arguments: the order comes from the activity-scoped view model, not from
         * fragment arguments.
         */
        fun newInstance() = OrderDetailsBuyPacketFragment()
    }

    //绑定 layout 布局

    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

    //绑定 viewModel，并且获取 viewModel 实例
    override fun bindViewModel(): BaseViewModel? {
        // Scoped to the hosting activity, so this fragment gets the same OrderDetailsViewModel
        // instance as any other caller that asks with that activity. It returns null, so the base
        // class receives no view model from this fragment.
        viewModel = ViewModelProviders.of(requireActivity(), PersonalViewModelFactory).get(OrderDetailsViewModel::class.java)
        return null
    }

    //初始化 view
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The discount list is a plain vertical list backed by mAdapter.
        binding.rvDiscount.layoutManager = LinearLayoutManager(mContext)
        mAdapter = OrderDetailsDiscountAdapter()
        binding.rvDiscount.adapter = mAdapter
    }

    //业务操作
    override fun doBusiness() {
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed;
        // each new emission fully re-renders the screen.
        viewModel?.orderLiveData?.observe(this, Observer {
            ULog.i("OrderDetailsBuyPacketFragment  orderLiveData = $it")

            if (it != null) {
                // Only orders whose type is exactly "BUYPKG" are rendered; any other type is
                // logged, and the previous content stays on screen.
                if (it.orderType != "BUYPKG") {
                    ULog.e("OrderDetailsBuyPacketFragment order type is error, orderType = ${it.orderType}")
                    return@Observer
                }
                processDetails(it)
            } else {
                ULog.e("OrderDetailsBuyPacketFragment orderData is null")
            }
        })

        viewModel?.sendResult?.observe(this, Observer {
            // Only this exact result code counts as success. Any other result, or a null result,
            // shows the returned description as a toast and leaves the dialogs open so the user
            // can retry.
            if (it?.resultCode == "00000000") {
                dismissAllDialog()
                showToast(R.string.ui_personal_send_email_succeed)
            } else {
                showToast(it?.resultDesc)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any email dialog still open so none outlives the fragment.
        dismissAllDialog()
    }

    /**
     * Dismisses every dialog that is still showing, then empties the list so later flows start
     * from an empty stack.
     */
    private fun dismissAllDialog() {
        dialogList.forEach {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialogList.clear()
    }

    /**
     * Renders one order. Visibility is reset to defaults first, because the views keep their state
     * from any earlier emission. Amounts arrive in minor units and are divided by 100, so an
     * originalAmount of 1999 becomes 19.99 before currency formatting. The status branch then
     * overrides the defaults, and the RECHARGECODE check runs last so it wins over any status.
     */
    private fun processDetails(order: OrderData) {
        binding.tvGiveAmountTitle.text = getString(R.string.ui_personal_subtotal)
        //订单号
        binding.tvOrderNumber.text = order.orderSN
        //订单创建时间
        binding.tvCreationTime.text = order.createTime?.let {
            TimeUtils.millis2String(it,
                TimeUtils.getCommonFormatOne())
        }
        //小计（原价）
        binding.tvGiveAmount.text = order.originalAmount?.toDouble()?.div(100)
            ?.let { PriceUtil.formatCurrencyTypePrice(it, order.currencyType) }
        //实际支付
        binding.tvActualAmountPaidTitle.text = getString(R.string.ui_personal_total)
        //实际支付
        binding.tvActualAmountPaid.text = order.amount?.toDouble()?.div(100)
            ?.let { PriceUtil.formatCurrencyTypePrice(it, order.currencyType) }
        //退订成功时间
        binding.llUnsubscribeTime.visibility = View.GONE
        //下单时优惠劵
        binding.llDiscount.visibility = View.GONE
        //手动取消时间
        binding.llCancelTime.visibility = View.GONE
        // Default layout before the status branch: payment rows and totals shown, email panel
        // hidden. "ERROR" and any unlisted status keep exactly these defaults.
        binding.llPaymentTime.visibility = View.VISIBLE
        binding.llPaymentType.visibility = View.VISIBLE
        binding.clEmail.root.visibility = View.GONE
        binding.layoutActualReceived.visibility = View.VISIBLE
        binding.layoutTotal.visibility = View.VISIBLE

        // Runs after llDiscount is set to GONE, so the discount row reappears only when there are
        // discount entries; the CLOSE branch below forces it visible regardless.
        showActiveInfo(order)

        //各种状态的不同展示
        when (order.orderStatus) {
            //待支付
            "UNPAID" -> {
                //支付时间
                binding.llPaymentTime.visibility = View.GONE
                //支付方式
                binding.llPaymentType.visibility = View.GONE
                //业务流水号
                binding.llTradeNumber.visibility = View.GONE

                // An unpaid order relabels the total as the amount still to be paid.
                binding.tvActualAmountPaidTitle.text = getString(R.string.ui_personal_amount_to_be_paid)
            }
            //支付成功
            "PENDING" -> {
                //支付时间
                binding.tvPaymentTime.text = order.payTime?.let {
                    TimeUtils.millis2String(
                        it,
                        TimeUtils.getCommonFormatOne()
                    )
                }
                //支付方式
                binding.tvPaymentType.text = order.payMethod?.let {
                    // Set only when payMethod is non-null; the whole order is passed to
                    // OrderUtils, and a null payMethod clears the text.
                    OrderUtils.getPamentTypeString(order)
                }
                //业务流水号
                if (order.thirdSn == null) {
                    // The trade-number row appears only when thirdSn is non-null; the same check
                    // is repeated in FINISHED and CANCEL.
                    binding.llTradeNumber.visibility = View.GONE
                } else {
                    binding.llTradeNumber.visibility = View.VISIBLE
                    binding.tvTradeNumber.text = order.thirdSn
                }
            }
            //取消
            "CLOSE" -> {
                //支付时间
                binding.llPaymentTime.visibility = View.GONE
                //支付方式
                binding.llPaymentType.visibility = View.GONE
                //业务流水号
                binding.llTradeNumber.visibility = View.GONE
                //下单时优惠劵
                binding.llDiscount.visibility = View.VISIBLE
                //手动取消时间
                binding.llCancelTime.visibility = View.VISIBLE
                // A null cancelTime leaves the text empty while the row stays visible.
                binding.tvCancelTime.text = order.cancelTime?.let {
                    TimeUtils.millis2String(
                        it,
                        TimeUtils.getCommonFormatOne()
                    )
                }
            }
            //已完成
            "FINISHED" -> {
                //支付时间
                binding.tvPaymentTime.text = order.payTime?.let {
                    TimeUtils.millis2String(
                        it,
                        TimeUtils.getCommonFormatOne()
                    )
                }
                //支付方式
                binding.tvPaymentType.text = order.payMethod?.let {
                    OrderUtils.getPamentTypeString(order)
                }

                //业务流水号
                if (order.thirdSn == null) {
                    binding.llTradeNumber.visibility = View.GONE
                } else {
                    binding.llTradeNumber.visibility = View.VISIBLE
                    binding.tvTradeNumber.text = order.thirdSn
                }
                //电子邮件
                order.toEmail?.let { email ->
                    binding.clEmail.root.visibility = View.VISIBLE
                    // The email panel is wired only for finished orders that carry an email; the
                    // click handlers are reattached on each emission.
                    binding.clEmail.tvEmail.text = email
                    // Debounced so rapid taps do not open several confirm dialogs. The tap starts
                    // the two-step email flow and is reported to the analytics helper.
                    ClickUtils.applySingleDebouncing(binding.clEmail.tvSendEmail) { view ->
                        showConfirmEmailDialog(email)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    ClickUtils.applySingleDebouncing(binding.clEmail.tvUserGuide) { view ->
                        ARouter.getInstance()
                            .build(MyApplication.instance.routeManager.getCommonWebActivity())
                            .withInt("url_type", 15)
                            .navigation()
                        // Opens the common web activity through ARouter with the given url_type
                        // and records the click.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
            //已撤销
            "CANCEL" -> {
                //退订成功时间
                binding.llUnsubscribeTime.visibility = View.VISIBLE
                //支付时间
                binding.tvPaymentTime.text = order.payTime?.let {
                    // A cancelled order shows both the original payment time and the refund time;
                    // null timestamps leave those texts empty.
                    TimeUtils.millis2String(
                        it,
                        TimeUtils.getCommonFormatOne()
                    )
                }
                //支付方式
                binding.tvPaymentType.text = order.payMethod?.let {
                    OrderUtils.getPamentTypeString(order)
                }
                //退订成功时间
                binding.tvUnsubscribeTime.text = order.refundTime?.let {
                    TimeUtils.millis2String(
                        it,
                        TimeUtils.getCommonFormatOne()
                    )
                }
                //业务流水号
                if (order.thirdSn == null) {
                    binding.llTradeNumber.visibility = View.GONE
                } else {
                    binding.llTradeNumber.visibility = View.VISIBLE
                    binding.tvTradeNumber.text = order.thirdSn
                }
            }
            //异常
            "ERROR" -> {
            }
        }
        //支付方式是充值卡
        if (order.payMethod == "RECHARGECODE") {
            //实际付款
            binding.layoutActualReceived.visibility = View.GONE
            //实际支付
            binding.layoutTotal.visibility = View.GONE
            //支付时间
            binding.llPaymentTime.visibility = View.GONE
            //业务流水号
            binding.llTradeNumber.visibility = View.GONE
        }

        // 设备名称
        if (order.groupVO == null) {
            // With no groupVO, or a resolved name that is empty, the device row is hidden. The
            // name comes from nickName, then displayType, then "". An empty but non-null nickName
            // does not fall through to displayType, so the row is hidden.
            binding.llDeviceName.root.visibility = View.GONE
        } else {
            val deviceName = order.groupVO?.nickName ?: order.groupVO?.displayType ?: ""
            if (deviceName.isEmpty()) {
                binding.llDeviceName.root.visibility = View.GONE
            } else {
                binding.llDeviceName.root.visibility = View.VISIBLE
                binding.llDeviceName.tvName.text = deviceName
            }
        }
        //sim名
        order.iccid?.let {
            // The SIM row is shown only when iccid is non-null, with the ICCID formatted by
            // NumberFormatUtil.addSpaceToText(4, …).
            binding.llSimCardName.root.visibility = View.VISIBLE
            binding.llSimCardName.tvSimCardName.text =
                NumberFormatUtil.addSpaceToText(4, it)
        }

    }

    /**
     * 显示对话框
     */
    private fun showDialog(
        activity: Activity,
        msg: String,
        @StringRes confirmResId: Int,
        handleCustomView: TipDialogBuilder.() -> TipDialogBuilder,
        handleTitle: TipDialogBuilder.() -> TipDialogBuilder,
        handleContent: TipDialogBuilder.() -> TipDialogBuilder,
        handleConfirmClickEvent: (String) -> Unit
    ) {
        // The builder lambdas run in the order title, custom view, content. The confirm button
        // carries confirmResId and is matched against the clicked type, so confirm runs the
        // callback with msg and leaves the dialog open; the other button dismisses it.
        val dialog = TipDialog.builder(activity)
            .handleTitle()
            .handleCustomView()
            .handleContent()
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(confirmResId, R.color.colorAccent))
            .click { dialog, type ->
                if (type.toInt() == confirmResId) {
                    handleConfirmClickEvent(msg)
                } else {
                    dialog.dismiss()
                }
            }
            .dismiss {
                // Every dismissal, whatever its cause, pops the newest entry, so this relies on
                // dialogs being closed in reverse order of opening.
                if (dialogList.isNotEmpty()) {
                    dialogList.removeLastOrNull()
                }
            }
            .build()
        dialog.show()
        // Added after show(), so the list only ever holds dialogs that were actually displayed.
        dialogList.add(dialog)
    }

    /**
     * Applies the given appends to a SpanUtils builder bound to view; create() writes the styled
     * text to it.
     */
    private fun handleSpanView(view: TextView, handleContent: SpanUtils.() -> SpanUtils) {
        SpanUtils.with(view)
            .handleContent()
            .create()
    }

    /**
     * First step: an editable dialog pre-filled with the order email, with the cursor at its end.
     * Confirm reads the possibly edited, trimmed text and opens the second dialog on top of this
     * one, which stays open.
     */
    private fun showConfirmEmailDialog(email: String) {
        activity?.let { activity ->
            val customView = View.inflate(activity, R.layout.personal_item_email, null)
            val tvEmailHint = customView.findViewById<TextView>(R.id.tv_email_hint)
            val etEmail = customView.findViewById<XEditText>(R.id.et_email)
            etEmail.setText(email)
            etEmail.setSelection(email.length)
            // The hint is built from three string resources, with only the middle part in the
            // accent color.
            handleSpanView(tvEmailHint) {
                append(getString(R.string.ui_esim_email_correct_remark))
                    .setSpans(ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal)))
                append(getString(R.string.ui_esim_email_correct_1))
                    .setSpans(ForegroundColorSpan(SkinManager.instance.getColor(R.color.colorAccent)))
                append(getString(R.string.ui_esim_email_correct_2))
                    .setSpans(ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal)))
            }

            showDialog(
                activity,
                email,
                R.string.uservice_error_dialog_ok,
                {
                    // Only this first dialog has a custom view; its content lambda returns the
                    // builder unchanged.
                    this.customView(customView)
                },
                {
                    val title = resources.getString(R.string.ui_common_cys_email)
                    this.title(title)
                    titleGravity(Gravity.START)
                },
                {
                    this
                },
                {
                    // The current field value is read at click time, not the email passed into
                    // this method.
                    val inputEmail = etEmail.trimmedString
                    showConfirmEmailDialogAgain(inputEmail)
                }
            )
        }
    }

    private fun showConfirmEmailDialogAgain(email: String) {
        // An invalid address only shows a toast, so the first dialog stays open for correction.
        if (!RegexUtils.isEmail(email.trim())) {
            showToast(R.string.ui_main_please_input_correct_email)
            return
        }
        // Second step: a read-only confirmation that shows the address in accent color, with Send
        // calling resendEmail. Both dialogs are closed together when the send succeeds.
        activity?.let { activity ->
            showDialog(
                activity,
                email,
                R.string.comm_send,
                {
                    this
                },
                {
                    val title =
                        resources.getString(R.string.ui_personal_dialog_email_confirm_prompt_again)
                    val spTitle = SpannableString(title)
                    // AbsoluteSizeSpan with dip = true sets the whole title to 14 dp, and below
                    // the email to 16 dp.
                    spTitle.setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanTitle(spTitle)
                },
                {
                    val spContent = SpannableString(email)
                    spContent.setSpan(
                        ForegroundColorSpan(SkinManager.instance.getColor(R.color.colorAccent)),
                        0,
                        email.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spContent.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        email.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanContent(spContent)
                },
                {
                    // The outcome comes back through sendResult, which doBusiness observes.
                    viewModel?.resendEmail(email)
                }
            )
        }
    }

    /**
     * Builds the discount rows in a fixed order: the promotion coupon (only when it has a
     * non-empty name and an amount above 0), then every marketing entry as given, then the upgrade
     * deduction when above 0. For example, a 5.0 coupon, one marketing entry and a zero
     * upgradeAmount give two rows. Null amounts count as 0.0.
     */
    private fun showActiveInfo(order: OrderData) {
        //优惠券
        val coupon: Double = order.promotionDiscount?: 0.0
        //优惠券名字
        val couponName = order.promotionName

        val list = ArrayList<DiscountInfoBean>()
        val discountAmount: Double = order.upgradeInfo?.let {
            it.upgradeAmount
        }?: 0.0

        if (couponName != null && couponName.isNotEmpty() && coupon > 0.0) {
            list.add(DiscountInfoBean(couponName, order.currencyType, coupon))
        }

        order.orderMktList?.forEach {
            list.add(DiscountInfoBean(it.actName, order.currencyType, it.discount))
        }

        if (discountAmount > 0.0) {
            val discountName = getString(R.string.ui_main_pay_original_package_deduction_amount)
            list.add(DiscountInfoBean(discountName, order.currencyType, discountAmount))
        }
        ULog.d("Discount list = ${GsonUtils.toJson(list)}")

        // A non-empty list shows both the row and the recycler and replaces the adapter data; an
        // empty list hides both.
        if (list.isNotEmpty()) {
            binding.llDiscount.visibility = View.VISIBLE
            binding.rvDiscount.visibility = View.VISIBLE
            mAdapter?.setNewData(list)
            mAdapter?.notifyDataSetChanged()
        } else {
            binding.llDiscount.visibility = View.GONE
            binding.rvDiscount.visibility = View.GONE
            ULog.i("discountAmount unless 0.0")
        }
    }

    /**
     * Left empty: the data arrives through the observers set up in doBusiness.
     */
    override fun initData() {}

}
