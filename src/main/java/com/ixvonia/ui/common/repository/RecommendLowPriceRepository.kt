/*
 * Keeps recommended low-price entries in the local database, one set per language, and refreshes
 * them from the network. Screens read the stored rows through a LiveData or a one-time suspend
 * query, both filtered by the current language. A refresh starts at the public
 * queryRecommendLowPrice, which loads the user and guest org in a coroutine and passes them to the
 * private overload. That overload sends the request, turns the response into beans, stores them
 * and calls success, or on a non-list response deletes the stored rows and calls error. Each
 * request handle is added to netClients.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.RecommendLowPrice
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendLowPriceRepository : BaseRepository() {
    /**
     * Stays null until createRecommendLowPriceLiveData runs, and then holds whichever LiveData
     * that call built last.
     */
    var recommendLowPriceLiveData: LiveData<List<RecommendLowPriceBean>>? = null

    /**
     * Every call runs a new query for the language at that moment and replaces the field, so
     * observers of an older LiveData stay tied to the older language.
     */
    fun createRecommendLowPriceLiveData(): LiveData<List<RecommendLowPriceBean>>? {
        recommendLowPriceLiveData =
            UiDataBase.getInstance().recommendLowPriceDao()
                .queryLiveData(lang = RequestUtil.getLangType())
        return recommendLowPriceLiveData
    }
    /**
     * A one-time read on Dispatchers.Default; it does not observe later changes.
     */
    suspend fun getRecommendLowPrice(): List<RecommendLowPriceBean> =
         withContext(Dispatchers.Default) {
         return@withContext UiDataBase.getInstance().recommendLowPriceDao()
                .query(lang = RequestUtil.getLangType())
    }

    /**
     * mvnoCode and registerCountry come from the user first and then from guestOrg, while orgId
     * and mvnoId come only from guestOrg. When both sources are null, registerCountry becomes an
     * empty string.
     */
    private fun queryRecommendLowPrice(
        user: UserBean? = null,
        guestOrg: EnterpriseConfigBean? = null,
        success: ((List<RecommendLowPriceBean?>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryRecommendLowPrice(
                responseWithParams = true,
                orgId = guestOrg?.orgId,
                mvnoId = guestOrg?.mvnoId,
                mvnoCode = user?.mvnoCode ?: guestOrg?.mvnoCode,
                registerCountry = (user?.registerCountry ?: guestOrg?.iso2).orEmpty(),
                loginCustomerId = user?.userId,
                groupDicType = "REGION",
                channel = if (DeviceUtil.isLansatra())"APP" else "DSDS",
                terminalType = if (DeviceUtil.isLansatra())null else  "DSDS",
                success = { it ->
                    GlobalScope.launch {
                        // The work after the response runs in a GlobalScope coroutine, so the DAO
                        // calls and both callbacks run on that coroutine's dispatcher, not the
                        // caller's thread.
                        val entity = it as ParamsEntity<*>
                        // the request's language travels back in the response params
                        val langType = entity.params["langType"] as String
                        if (entity.data is List<*>) {
                            val recommendLowPriceList = mutableListOf<RecommendLowPriceBean>()
                            // Items that are not RecommendLowPrice are skipped, and a null
                            // groupDicKey is stored as an empty string.
                            entity.data.forEach { data ->
                                if (data is RecommendLowPrice) {
                                    recommendLowPriceList.add(
                                        RecommendLowPriceBean(
                                            lang=langType,
                                            groupDicKey = data.groupDicKey ?: "",
                                            groupKeyName = data.groupKeyName,
                                            lowPrice = data.lowPrice,
                                            currencyType = data.currencyType,
                                            groupType = data.groupType,
                                        )
                                    )
                                }
                            }
                            // Rows are stored under langType from the response rather than the
                            // current language, so data is filed under the language it was fetched
                            // for even if the setting changes during the request.
                            UiDataBase.getInstance().recommendLowPriceDao().update(
                                data = recommendLowPriceList,
                                lang = langType
                            )
                            // Success receives the list that was just built, which is empty when
                            // the response list had no matching items.
                            success?.invoke(recommendLowPriceList)
                        } else {
                            // When data is not a list, the stored rows for that language are
                            // removed and error is called with null. Callers must therefore handle
                            // a null throwable.
                            UiDataBase.getInstance().recommendLowPriceDao().query(langType)
                                ?.let {
                                    UiDataBase.getInstance().recommendLowPriceDao()
                                        .delete(it)
                                }
                            error?.invoke(null)
                        }
                    }
                },
                error = { errorInfo ->
                    error?.invoke(errorInfo)
                }
            )
        )
    }

    /**
     * Returns at once. The user and guest org lookups run inside GlobalScope, and either may be
     * null when passed on.
     */
    fun queryRecommendLowPrice(
        success: ((List<RecommendLowPriceBean?>?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guestOrgInfo = MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            queryRecommendLowPrice(
                user = user,
                guestOrg = guestOrgInfo,
                success = success,
                error = error
            )
        }
    }

}
