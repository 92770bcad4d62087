/*
 * Shows a web scene guide page for a scene type read from the intent. The page URL is built from
 * the service base URL, the converted language and the scene tag. doBusiness loads it using the
 * app's request language.
 */
package com.ixvonia.ui.personal.device.page.activity

import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseGuideActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_SCENE_DESCRIPTION)
class SceneDescriptionActivity : BaseGuideActivity() {

    var sceneType: String = "FLOW"
    override fun initData() {
        super.initData()
        // A missing SceneType extra keeps the default tag FLOW.
        sceneType = intent.getStringExtra("SceneType")?:"FLOW"
    }

    override fun initTitle() {
        hideTop()
    }

    override fun enableTarget35EdgeToEdge(){
        setTopPaddingStatusBar(binding.root)
        setBottomPaddingNavigationBar(commActivityBaseBinding.root)
    }

    override fun showPageByLanguage(language: String) {
        // The language code is converted with getLanguageType, and sceneType is passed as the tag
        // query parameter.
        showPageByUrl(ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/flutter_web/scene_guide/web/index.html#/scene_description?language=${getLanguageType(language)}&tag=${sceneType}")
    }

    /**
     * Returning false means this page never takes the English-page option.
     */
    override fun isShowEnPage(): Boolean {
        return false
    }

    override fun doBusiness() {
        showPageByLanguage(RequestUtil.getLangType())
    }
}
