/*
 * A subclass that keeps the base startup and polling flow but fetches goods by the first stored
 * device instead of the user. getGoods repeats the base flow without recording statistics.
 * queryGoods sends that device's IMEI, and queryUsingGoods sends its iso2.
 */
package com.ixvonia.ui.common.background

import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyBackgroundManager : BackgroundManager() {

    override fun initBusiness(){
        super.initBusiness()
    }

    override fun checkInit(){
        super.checkInit()
    }

    private val goodsRepository = GoodsRepository()

    fun observeUsingGoodsLiveData() {

    }

    /**
     * 登录并获取套餐数据
     */
    override fun getGoods() {
        GlobalScope.launch {
            val user = userRepository.user()
            if (user != null) {
                queryUsingGoods(user,true)
                queryGoods(user)
                return@launch
            }
            val login = loginRepository.login()
            if (login != null && !login.pwd.isNullOrEmpty()) {
                login(login)
            } else {
                //停止定时器
                stopGoodsTimerDelay(0L)
            }
        }
    }


    /**
     * 获取套餐数据
     */
    override fun queryGoods(user: UserBean) {
        val registerCountryNot = user.registerCountry
        val userId = user.userId
        val accessToken = user.accessToken
        // With no stored device, the IMEI is passed as null.
        val deviceBean = deviceRepository.queryFirstDevice()
        goodsRepository.queryGoods(registerCountryNot, userId, accessToken ?: "", deviceBean?.imei, null, null)
    }


    /**
     * 获取正在使用的数据
     */
    override fun queryUsingGoods(user: UserBean, postFail: Boolean?) {
        val usingGoodsRepository = UsingGoodsRepository()
        val deviceBean = deviceRepository.queryFirstDevice()
        // No callbacks are passed, so this path posts neither the success nor the failure event.
        usingGoodsRepository.queryUsingGoodsInfo(deviceBean?.iso2, null, null)
    }

}
