package com.ixvonia.ui.common.background

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 后台处理
 */
open class BackgroundManager {

    /**
     * Goes home directly if queryCountry returns entries; a null or empty result first loads the
     * enterprise config list and goes home in its callback.
     */
    private fun queryCountryAndGotoHome(enterpriseConfigRepository: EnterpriseConfigRepository, homePageItem: Int?, isFinishAllStack: Boolean?){
        GlobalScope.launch {
            val country = enterpriseConfigRepository.queryCountry()
            ULog.d("register select country queryCountry , size = ${country?.size}")
            country?.apply {
                if (isNotEmpty()){
                    clearStackAndGotoHome(homePageItem,isFinishAllStack)
                    return@launch
                }
            }
            enterpriseConfigRepository.queryEnterpriseConfigList({
                clearStackAndGotoHome(homePageItem,isFinishAllStack)
            })
        }
    }

    var timerGoods: Timer? = null

    /**
     * 停止定时器
     */
    protected fun stopGoodsTimerDelay(mills: Long) {
        GlobalScope.launch {
            delay(mills)
            // Cleared on the main thread; a cancelled Timer cannot schedule again, so the field is
            // nulled.
            withContext(Dispatchers.Main) {
                timerGoods?.cancel()
                timerGoods = null
                ULog.i("stopGoodsTimer")
            }
        }
    }

}
