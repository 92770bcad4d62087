/*
 * Clears the signed-in user's local data: cached goods, device, SIM, balance and other tables, two
 * tip flags and the saved password. It then saves the user's organisation and region details as
 * the last user before the repository logout. Finally it clears the skin mode, cancels
 * notifications and disconnects the named socket channel.
 */
package com.ixvonia.ui.common.background

import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.manager.notification.NotificationManager
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.SkinUtil

suspend fun logout(backgroundManager: BackgroundManager, storeRegisterCountry: Boolean) {
    UiDataBase.getInstance().usingGoodsDao().deleteAll()
    UiDataBase.getInstance().goodsDao().deleteAll()
    val loginBean = UiDataBase.getInstance().loginDao().query()
    // Only the password is cleared, so the rest of the stored login record is kept.
    loginBean?.pwd = null
    if (loginBean != null) {
        UiDataBase.getInstance().loginDao().update(loginBean)
    }
    UiDataBase.getInstance().searchHistoryDao().deleteAll()
    UiDataBase.getInstance().balanceDao().delete()
    UiDataBase.getInstance().bannerDao().delete()
    UiDataBase.getInstance().recommendGoodsDao().deleteAll()
    UiDataBase.getInstance().salesDao().deleteAll()
    UiDataBase.getInstance().exclusiveGoodsDao().deleteAll()
    UiDataBase.getInstance().mifiInfoDao().delete()
    UiDataBase.getInstance().deviceDao().deleteAllTable()
    UiDataBase.getInstance().simCardDao().deleteAllTable()
    UiDataBase.getInstance().recommendLowPriceDao().deleteAll()
    UiDataBase.getInstance().vipDao().delete()
    UiDataBase.getInstance().globalDao().delete()
    KVUtils.getInstance().remove("SHOW_DEVICE_MANAGE_TIPS")
    KVUtils.getInstance().remove("HIDE_DEVICE_POWER_SAVE_TIPS")
    if (storeRegisterCountry) {
        // storeRegisterCountry is called on the application's BackgroundManager, not on the one
        // passed in, with the current user's register country.
        MyApplication.getInstance().backgroundManager.storeRegisterCountry(backgroundManager.userRepository.user()?.registerCountry,2)
    }
    // The user is read before userRepository.logout, so its fields are still available for
    // LastUserBean.
    val userBean = backgroundManager.userRepository.user()
    userBean?.let {
        val lastUserBean = LastUserBean(
            registerCountry = it.registerCountry,
            orgCode = it.orgCode,
            orgName = it.orgName,
            orgId = it.orgId,
            mvnoCode = it.mvnoCode,
            mvnoName = it.mvnoName,
            mvnoId = it.mvnoId
        )
        UiDataBase.getInstance().lastUserDao().update(lastUserBean)
    }
    backgroundManager.userRepository.logout()
    SkinUtil.clearSkinMode()
    NotificationManager.cancelNotification()
    SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
}
