/*
 * Shows the details of one message. A token read from the launching intent is given to the view
 * model, and the view model's live message is observed. On each emission the icon, title and time
 * are set at once. An IO coroutine then loads the current user, adds login parameters to the
 * message's link URLs and switches to Main to set the body text with one clickable link per URL
 * line. Unread messages are flagged read and passed back to the view model. Link taps open either
 * an external-app handler or the router's in-app web page.
 */
package com.ixvonia.ui.growing.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.view.ULinkTextView
import com.ixvonia.ui.growing.R
import com.ixvonia.ui.growing.databinding.UiGrowingActivityMessageDetailsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageDetailsActivity : CommonActivity() {

    private val viewModel: MessageDetailsViewModel by viewModels()
    /**
     * Set in initArgs and null when the intent has no MESSAGE_TOKEN extra; initData then loads
     * nothing.
     */
    private var messageToken: String? = null

    private val binding by lazy {
        UiGrowingActivityMessageDetailsBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): MessageDetailsViewModel {
        return viewModel
    }

    /**
     * Returns false, after logging, when the token extra is missing.
     */
    override fun initArgs(intent: Intent): Boolean {
        messageToken = intent.getStringExtra("MESSAGE_TOKEN")
        if (messageToken == null) {
            ULog.e("MessageDetailsActivity init error , messageToken is null")
        }
        return messageToken != null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_growing_my_message)
        binding.tvContent.setOnLinkTextClickListener(object : ULinkTextView.OnLinkTextClickListener {
            override fun onLinkTextClick(widget: View?, url: String?, start: Int, end: Int) {
                // Query parameters may carry the access token, so they are left out of the log
                val logUrl = Uri.parse(url).buildUpon().clearQuery().build()
                // The scheme check ignores case. LansaTraIot links go to BannerUtil. Every other
                // link opens the banner page through the router, with the full URL, query
                // included, as url_path.
                if (Uri.parse(url).scheme.equals("LansaTraIot", true)) {
                    ULog.d("click open lansatra page:$logUrl")
                    BannerUtil.clickLansaTraApp(url, true, source = "notification_content")
                } else {
                    ULog.d("click open page:$logUrl")
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.bannerActivity)
                        .withString(
                            "url_path",
                            url
                        )
                        .navigation()
                }
            }
        })
    }

    override fun initData() {
        if (messageToken != null) {
            viewModel.loadMessage(messageToken!!)
        }
    }

    override fun doBusiness() {
        // message is nullable; when it is null nothing is observed and the screen stays unfilled.
        viewModel.message?.observe(this) {
            ULog.d("doBusiness",it.toString())

            // Each emission starts its own IO coroutine in the activity's lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO) {
                val user = UserRepository().user()
                val userInfo = UserRepository().userInfo()
                val phone = userInfo?.phone
                // Only real_name_auth links use this; it is empty unless the user has a bound
                // phone.
                val phoneParam =  if (user?.isBindPhone == true) "&phone=" + phone else ""

                val url1 = StringBuilder()
                if (!TextUtils.isEmpty(it.url)) {
                    val realUrl: String = getParseUrl(it.url ?: "", user, phoneParam)
                    // The original lines become the visible link text, so added tokens appear only
                    // in href. Lines are paired by index, and getOrElse gives empty text if the
                    // parsed text has more lines.
                    val shownUrls = (it.url ?: "").trim().split("\n")

                    for ((index, urlStr) in realUrl.trim().split("\n").withIndex()) {
                        val shownUrl = shownUrls.getOrElse(index) { "" }
                        url1.append("<a href=\"$urlStr\">$shownUrl</a>")
                        url1.append("<br />")
                    }
                }
                // Views are only touched on the main thread, so the text is built and set after
                // switching back.
                withContext(Dispatchers.Main){
                    binding.tvContent.colorOfLinkText = (
                        this@MessageDetailsActivity.resources.getColor(
                            com.ixvonia.ui.common.R.color.color_blue
                        )
                    )

                    // The content is HTML-decoded first. It is parsed as HTML only when checkHtml
                    // accepts it; otherwise the trimmed text is shown as is.
                    val message: String = EncodeUtils.htmlDecode2String(it.content)
                    val messageString = message.trim()
                    val msg = SpannableStringBuilder()
                    if(EncodeUtils.checkHtml(message)){
                        val styleSpannable = HtmlCompat.fromHtml(messageString, HtmlCompat.FROM_HTML_MODE_LEGACY , null,null)
                        msg.append(styleSpannable)
                    }else{
                        msg.append(messageString)
                    }

                    // Links go under the body after a newline, and only when at least one URL line
                    // was built.
                    if (url1.isNotEmpty()) {
                        msg.append("\n")
                        val styleString = HtmlCompat.fromHtml(url1.toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                        msg.append(styleString)
                    }

                    binding.tvContent.setText(msg)
                }
            }

            // Types 0, 1 and 2 get their own icons; any other value falls back to the generic one.
            binding.ivMessageType.setImageResource(
                when(it.messageType) {
                    0 -> R.drawable.ui_growing_business_message
                    1 -> R.drawable.ui_growing_system_message
                    2 -> R.drawable.ui_growing_action_message
                    else -> R.drawable.ui_growing_other_message
                }
            )
            binding.tvTitle.text = it.title
            binding.tvTime.text = TimeUtils.millis2String(it.createTime, TimeUtils.getCommonFormatOne())
            // The observed object is changed in place before updateMessage, so a later emission of
            // the same message skips the update.
            if (!it.isRead) {
                it.isRead = true
                viewModel.updateMessage(it)
            }
        }
    }

    /**
     * Adds login parameters to the whole URL text, checking real_name_auth before act_code.
     * real_name_auth appends id, token, user code, language, mvno code and phone, always joined
     * with &. act_code appends only id and token, joined with & if the text has a ?, else with ?.
     * For example, h/x?act_code=7 with user 42 and token t gives
     * h/x?act_code=7&loginCustomerId=42&access_token=t. Any other text is returned unchanged, and
     * null user fields appear as null.
     */
    private fun getParseUrl(str: String?, user: UserBean?, phoneParam: String): String {
        val urlPath = str ?: ""
        var realUrl = urlPath
        realUrl = when {
            realUrl.contains("real_name_auth") -> {
                "$realUrl&loginCustomerId=${user?.userId}&access_token=${user?.accessToken}&userName=${user?.userCode}&lanType=${RequestUtil.getLangType()}&mvnoCode=${user?.mvnoCode}${phoneParam}"
            }

            realUrl.contains("act_code") -> {
                val jointChar = if (realUrl.contains("?")) "&" else "?"
                "$realUrl${jointChar}loginCustomerId=${user?.userId}&access_token=${user?.accessToken}"
            }

            else -> realUrl
        }
        return realUrl
    }

    companion object {

        const val MESSAGE_TYPE_ACT = "5"
        const val MESSAGE_TYPE_H5 = "8"

    }

}
