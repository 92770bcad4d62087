/*
 * Shows the eSIM usage tutorial as a web page. The title is set to the tutorial string, and
 * doBusiness loads the HTML page for RequestUtil's current language type from under the MP base
 * URL.
 */
package com.ixvonia.ui.personal.order

import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGuideActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_USER_GUIDE)
class ESIMUserGuideActivity : BaseGuideActivity(){

    override fun initTitle() {
        setHeadline(R.string.comm_tutorial_for_use)
    }
    override fun showPageByLanguage(language: String) {
        // The result of getLanguageType becomes the suffix of the page file name.
        showPageByUrl("${ServiceEnvironment.MP_BASE_URL}appweb/lansatra/app/card/esim/guide/tutorial_for_use_${getLanguageType(language)}.html")
    }

    override fun doBusiness() {
        showPageByLanguage(RequestUtil.getLangType())
    }

}
