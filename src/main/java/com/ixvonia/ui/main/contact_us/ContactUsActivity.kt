/*
 * Shows a contact page whose phone, website, mailbox and social-media entries come from a server
 * dictionary. initData asks the view model for that dictionary, and the observer set up in
 * doBusiness reveals only the rows and icons whose keys arrive. The observer stores the social
 * values in four fields and the other values in each row's hint text. onClick later reads those
 * fields and hints to copy text, show a dialog or hand an ACTION_VIEW intent to the view model.
 * Because of this, taps do nothing useful until the observer has filled them.
 */
package com.ixvonia.ui.main.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityContactUsBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialogBuilder
import com.ixvonia.ui.common.dialog.tip.WithrawCancelThemeBtnBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClipboardUtils
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.toOnlineService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Registers the activity under the router path constant so it can be opened by path rather than by
 * class.
 */
@Route(path = RouteManager.Main.ACTIVITY_CONTACT_US)
class ContactUsActivity : CommonActivity(), View.OnClickListener {
    private val viewModel by viewModels<ContactUsViewModel>()
    /**
     * All four social values start empty, and onClick treats empty as "not configured". They
     * change only when a matching dictionary entry has a non-null value.
     */
    private var weiboNumber = ""
    private var facebookNumber = ""
    private var twitterNumber = ""
    private var wxNumber = ""
    /**
     * Inflated on first access; bindingLayout hands its root to the base class, so every later
     * binding use shares this one inflation.
     */
    private val binding: MainActivityContactUsBinding by lazy { MainActivityContactUsBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): ContactUsViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_contact_us)
        // The skin's default background colour is applied to both the status bar and the top bar
        // so they match.
        val red = SkinManager.getInstance().getColor(R.color.color_bg_default)
        setStatusBarColor(red)
        setTopColor(red)
        addToolBarImgRight(resId = R.drawable.comm_icon_customer_service) { toOnlineService() }
        setTvMaxWidth()
        // Each row's message holds a fixed label. Its hint is left for the dictionary value, which
        // onClick reads back as the tap target.
        binding.mainlandChinaPhone.message.setText(resources.getString(R.string.ui_main_contact_us_mainland))
        binding.contactUsGlobalPhone.message.setText(resources.getString(R.string.ui_main_contact_us_global))
        binding.contactUsCompanyWebsite.message.setText(resources.getString(R.string.ui_main_contact_us_website))
        binding.contactUsMailbox.message.setText(resources.getString(R.string.ui_main_contact_us_mailbox))
        // All nine views share this activity as listener, and onClick tells them apart by view id.
        binding.imgWechat.setOnClickListener(this)
        binding.imgWeibo.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.imgTwitter.setOnClickListener(this)
        binding.mainlandChinaPhone.root.setOnClickListener(this)
        binding.contactUsGlobalPhone.root.setOnClickListener(this)
        binding.contactUsCompanyWebsite.root.setOnClickListener(this)
        binding.contactUsMailbox.root.setOnClickListener(this)
        binding.copyImei.setOnClickListener(this)
    }

    override fun initData() {
        // Only starts the query. Results arrive through dictionaryLive, which doBusiness observes.
        viewModel.queryNetDictionaryData()
    }

    override fun doBusiness() {
        // The IMEI is read on the calling thread and written to the view on the Main dispatcher. A
        // null result leaves tvImeiNum unchanged, and copy_imei then skips copying if that text is
        // empty.
        val imei = ImeiUtil.getImei()
        GlobalScope.launch(Dispatchers.Main) {
            if (imei != null) {
                binding.tvImeiNum.text = imei
            }
        }
        // The observer is bound to this activity's lifecycle. Keys not listed below are ignored,
        // and views are only ever made visible, never hidden again. With duplicate keys the later
        // entry wins, so two "email" entries leave the second address in the hint.
        viewModel.dictionaryLive.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            it.forEach { dictionaryBean ->
                when (dictionaryBean.key) {
                    "weChatPublicNumber" -> {
                        (binding.imgWechat.parent as View).visibility = View.VISIBLE
                        // A null value still shows the WeChat icon but keeps the previous
                        // wxNumber, which may be empty.
                        dictionaryBean.value?.let { value -> wxNumber = value }
                    }
                    "officialWebsite" -> {
                        binding.contactUsCompanyWebsite.root.visibility = View.VISIBLE
                        // A null value shows the row with an empty hint, and a tap on it then does
                        // nothing because the text is empty.
                        binding.contactUsCompanyWebsite.hint.text = dictionaryBean.value
                    }
                    "chinaPhone" -> {
                        binding.mainlandChinaPhone.root.visibility = View.VISIBLE
                        binding.mainlandChinaPhone.hint.text = dictionaryBean.value
                    }
                    "twitter" -> {
                        (binding.imgTwitter.parent as View).visibility = View.VISIBLE
                        dictionaryBean.value?.let { value -> twitterNumber = value }
                    }
                    "email" -> {
                        binding.contactUsMailbox.root.visibility = View.VISIBLE
                        binding.contactUsMailbox.hint.text = dictionaryBean.value
                    }
                    "facebook" -> {
                        (binding.imgFacebook.parent as View).visibility = View.VISIBLE
                        dictionaryBean.value?.let { value -> facebookNumber = value }
                    }
                    "internationalPhone" -> {
                        binding.contactUsGlobalPhone.root.visibility = View.VISIBLE
                        binding.contactUsGlobalPhone.hint.text = dictionaryBean.value
                    }
                    "weiboPublicNumber" -> {
                        (binding.imgWeibo.parent as View).visibility = View.VISIBLE
                        dictionaryBean.value?.let { value -> weiboNumber = value }
                    }
                }
            }
        }
    }


    /**
     * The id is logged and dispatched first. Tracking at the end runs for every click, including a
     * null view or an id not matched here.
     */
    override fun onClick(view: View?) {
        ULog.i("-->view?.id: ${view?.id}")
        when (view?.id) {
            R.id.img_wechat -> {
                ClipboardUtils.copyText(wxNumber)
                // The copied WeChat value is shown in a dialog. Back can close it but an outside
                // touch cannot. Any button dismisses it, and only the "go to add" button also
                // calls gotoWeChat.
                TipDialogBuilder(this)
                    .title(getString(R.string.ui_main_copy_wx_succed))
                    .content(getString(R.string.ui_main_open_wechat_step))
                    .cancelable(true)
                    .canceledOnTouchOutside(false)
                    .selects(
                        WithrawCancelThemeBtnBean(R.string.ui_common_cancel),
                        BtnBean(R.string.ui_main_goto_add, R.color.colorAccent)
                    )
                    .click { dialog, which ->
                        if (which == R.string.ui_main_goto_add) {
                            viewModel.gotoWeChat()
                        }
                        dialog.dismiss()

                    }.build().show()
            }
            R.id.img_weibo -> {
                // The stored value is parsed unchanged as a URI, so it must already be a complete
                // link for ACTION_VIEW to resolve.
                if (weiboNumber.isNotEmpty()) {
                    //打开weibo
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse(weiboNumber))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.img_facebook -> {
                if (facebookNumber.isNotEmpty()) {
                    //打开facebook
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse(facebookNumber))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.img_twitter -> {
                if (twitterNumber.isNotEmpty()) {
                    //打开twitter
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse(twitterNumber))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.mainland_china_phone -> {
                //中国大陆区域
                val text = binding.mainlandChinaPhone.hint.text.toString()
                // The hint is prefixed with tel:, so "4001234567" becomes "tel:4001234567", and
                // the view model starts the resulting intent.
                if (text.isNotEmpty()) {
                    //打开电话
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$text"))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.contact_us_global_phone -> {
                //全球区域
                val text = binding.contactUsGlobalPhone.hint.text.toString()
                // The same tel: handling is used for the global number, read from its own row's
                // hint.
                if (text.isNotEmpty()) {
                    //打开电话
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$text"))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.contact_us_company_website -> {
                //公司网址
                val text = binding.contactUsCompanyWebsite.hint.text.toString()
                // The website text goes to ACTION_VIEW as is, with no scheme added.
                if (text.isNotEmpty()) {
                    //打开浏览器
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse(text))
                    viewModel.gotoActivity(view)
                }
            }
            R.id.contact_us_mailbox -> {
                //邮箱
                val text = binding.contactUsMailbox.hint.text.toString()
                // The address is passed raw; building the mail intent is left to openEmail.
                if (text.isNotEmpty()) {
                    //打开邮箱
                    viewModel.openEmail(text)
                }
            }
            R.id.copy_imei -> {
                //复制imei
                val text = binding.tvImeiNum.text.toString()
                // The IMEI is copied through the view model, and the toast confirms it only when
                // there was text to copy.
                if (text.isNotEmpty()) {
                    viewModel.clipboard(text)
                    showLongToast(getString(R.string.ui_main_copy_success))
                }
            }
        }
        // Reports the click to Sensors Data auto-tracking after the action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Called from initView before any dictionary data arrives, and applied to the same four rows
     * whose visibility the observer controls.
     */
    fun setTvMaxWidth() {
        setWidthByScreen(binding.mainlandChinaPhone.root)
        setWidthByScreen(binding.contactUsGlobalPhone.root)
        setWidthByScreen(binding.contactUsCompanyWebsite.root)
        setWidthByScreen(binding.contactUsMailbox.root)
    }

    fun setWidthByScreen(v: View) {
        //屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth()
    }

}
