/*
 * Fetches one page of sales offers from the SDK's BSS client and turns each returned goods record
 * into a SalesBean for the caller. The public queryOfferList first reads the stored user, the last
 * user and the guest organisation info in a GlobalScope coroutine. It then hands them to the
 * private queryOfferLists, which takes organisation and MVNO identifiers from the first non-null
 * source and adds the request to netClients. On success the response is converted in another
 * coroutine, and the caller's success callback, or error with null, runs on Dispatchers.Main. SDK
 * errors go directly to the caller's error callback.
 */
package com.ixvonia.ui.personal.device.vpn

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.data.user.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VPNRepository : BaseRepository() {

    /**
     * Identity fields are taken from user first, then lastUserBean, then guest; loginCustomerId
     * comes only from user. For example, with no user and a lastUserBean that has an orgId, that
     * orgId is sent even if guest also has one.
     */
    private fun queryOfferLists(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        iso2: String? = null,
        goodsCode: String? = null,
        goodsType: String,
        categoryCode: String?,
        currentPage: Int?,
        perPageCount: Int?,
        ignoreChannelType : Boolean? = null,
        success: ((MutableList<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The request returned by the BSS client is kept in the netClients list inherited from
        // BaseRepository.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryOfferList(
                responseWithParams = true,
                channelType = "APP",
                orgId = user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                mvnoId = user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                loginCustomerId = user?.userId,
                mvnoCode = user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                terminalType = null,
                mcc = iso2,
                mccFlag = "WHITE",
                goodsType = goodsType,
                goodsCode = goodsCode,
                categoryCode = categoryCode,
                currentPage = currentPage,
                perPageCount = perPageCount,
                ignoreChannelType = ignoreChannelType,
                success = {
                    GlobalScope.launch {
                        // The cast lets the request parameters echoed because of
                        // responseWithParams = true be read. A value of any other type throws
                        // inside this coroutine, and then neither callback runs.
                        it as ParamsEntity<*>
                        // langType must be echoed as a non-null String; a missing value makes this
                        // cast throw.
                        val langType = it.params["langType"] as String
                        // The country tag comes from the echoed mcc, then the user's
                        // registerCountry, then the guest iso2, and finally an empty string.
                        // lastUserBean is not consulted here, so with no mcc and no user the guest
                        // iso2 is used.
                        val mcc = it.params["mcc"] as String? ?: user?.registerCountry ?: guest?.iso2 ?: ""
                        val data = it.data
                        // Response data that is not a SalesList is reported through error with a
                        // null throwable, not through success.
                        if (data is SalesList) {
                            val salesBeans = mutableListOf<SalesBean>()
                            // A null dataList produces an empty list, which is still passed to
                            // success. Every bean shares the same lang and iso from the request
                            // parameters, and each goodsVo must have a non-null goodsId or the !!
                            // throws.
                            data.dataList?.forEach { goodsVo ->
                                salesBeans.add(
                                    SalesBean(
                                        goodsId = goodsVo.goodsId!!,
                                        lang = langType,
                                        iso = mcc,
                                        goodsCode = goodsVo.goodsCode,
                                        goodsName = goodsVo.goodsName,
                                        goodsPrice = goodsVo.goodsPrice,
                                        mccList = goodsVo.mccList,
                                        iso2List = goodsVo.iso2List,
                                        mccFlag = goodsVo.mccFlag,
                                        createTime = goodsVo.createTime,
                                        flowByte = goodsVo.flowByte,
                                        period = goodsVo.period,
                                        cancelFlag = goodsVo.cancelFlag,
                                        periodUnit = goodsVo.periodUnit,
                                        goodsType = goodsVo.goodsType,
                                        currencyType = goodsVo.currencyType,
                                        categoryCode = goodsVo.categoryCode,
                                        attrMap = goodsVo.attrMap,
                                        promotionFlag = goodsVo.promotionFlag,
                                        promotionActivityCode = goodsVo.promotionActivityCode,
                                        discountPrice = goodsVo.discountPrice,
                                        consecutive = goodsVo.consecutive,
                                        terminalType = goodsVo.terminalType,
                                        payAgreeFlag = goodsVo.payAgreeFlag,
                                        deductionInfo = goodsVo.deductionInfo,
                                        cornerMark = goodsVo.cornerMark,
                                        actTags = goodsVo.actTags,
                                        vipAct = goodsVo.vipAct,
                                        billingInfos = goodsVo.billingInfos,
                                        iconInfos = goodsVo.iconInfos,
                                        extendValVos = goodsVo.extendValVos
                                    )
                                )
                            }
                            // Switching to Main means the caller's callback runs on the main
                            // thread, and each response delivers a freshly built list.
                            withContext(Dispatchers.Main) { success?.invoke(salesBeans) }
                        } else {
                            withContext(Dispatchers.Main) { error?.invoke(null) }
                        }
                    }
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * 分页查询套餐
     */
    fun queryOfferList(
        iso2: String?,
        categoryCode: String?,
        goodsCode: String? = null,
        goodsType: String,
        currentPage: Int?,
        perPageCount: Int?,
        ignoreChannelType : Boolean? = null,
        success: ((MutableList<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The database and guest lookups run inside GlobalScope, so this method returns at once.
        // Its callbacks are not bound to any caller's lifecycle.
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guest = MyApplication.getInstance().getBackgroundManager().getGuestOrgInfo()
            val lastUserBean = UiDataBase.getInstance().lastUserDao().query()
            // All three sources may be null, because queryOfferLists takes nullable values and
            // falls back among them.
            queryOfferLists(
                user,
                guest,lastUserBean,
                iso2,
                goodsCode,
                goodsType,
                categoryCode,
                currentPage,
                perPageCount,
                ignoreChannelType,
                success = success,
                error = error
            )
        }
    }
}
