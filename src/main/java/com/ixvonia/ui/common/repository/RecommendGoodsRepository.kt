/*
 * Supplies recommended goods in two ways: a paged LiveData listing built from a data source
 * factory, and a Room-cached list filtered by the current language type. The public
 * queryRecommendGoods reads the stored user and the guest org info in a GlobalScope coroutine and
 * works out a country code. It then calls the private overload, which sends the bss request and
 * adds it to the list returned by getNetClients. On success, the response is mapped to beans,
 * optionally written to Room for its language, and passed to the success callback from a
 * background coroutine.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.toLiveData

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.RecommendGoods
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.source.recommand.RecommendDataSourceFactory
import com.ixvonia.ui.common.util.DeviceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendGoodsRepository  : BaseRepository(){
    /**
     * Holds the LiveData from the last createRecommendGoodsLiveData call and stays null until that
     * method runs.
     */
    var recommendGoodsLiveData : LiveData<List<RecommendGoodsBean>>? = null
    /**
     * Each call builds a new factory that loads pages of 100 items without placeholders. refresh
     * invalidates the current source so that the factory produces a fresh one, and retry is left
     * null.
     */
    fun pagingListing(groupDicKey : String,
               refreshFun : SourceTransform<List<RecommendGoodsBean>>
    ): PagingListing<RecommendGoodsBean> {
        val sourceFactory = RecommendDataSourceFactory(groupDicKey,refreshFun)

        val livePagedList = sourceFactory.toLiveData(
            // we use Config Kotlin ext. function here, could also use PagedList.Config.Builder
            Config(pageSize = 100, enablePlaceholders = false, initialLoadSizeHint = 100))

        // switchMap follows whichever source the factory currently publishes, so after an
        // invalidate the state comes from the new source.
        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }

        return PagingListing(
            pagedList = livePagedList,
            networkState = sourceFactory
                .sourceLiveData.switchMap {
                it.networkState
            },
            retry = null,
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            refreshState = refreshState
        )
    }

    /**
     * Room live query for the current language type, which emits again when the Dao's update or
     * delete change the table.
     */
    fun createRecommendGoodsLiveData(): LiveData<List<RecommendGoodsBean>>{
        val ld =  UiDataBase.instance.recommendGoodsDao().queryLiveData(RequestUtil.getLangType())
        recommendGoodsLiveData = ld
        return ld
    }

    /**
     * One-shot read on Dispatchers.Default, which may return null.
     */
    suspend fun getRecommendGoods(): List<RecommendGoodsBean>?{
        return withContext(Dispatchers.Default) {
            UiDataBase.instance.recommendGoodsDao().query(RequestUtil.getLangType())
        }
    }

    private fun queryRecommendGoods(user : UserBean?, orgInfo : EnterpriseConfigBean? = null,groupDicKey: String?,
                                     countryISO2 :String?,
                                     success: ((List<RecommendGoodsBean>) -> Unit)?,
                                     error: ((ResponseThrowable?) -> Unit)?
                                     ,writeToRoom : Boolean
    ) {
        // Priority works as follows: an explicit countryISO2 wins, then the user's
        // registerCountry, but only when groupDicKey is null. For example, with groupDicKey "X",
        // countryISO2 empty and the user registered as "FR", isoStr is null.
        val isoStr = if(!countryISO2.isNullOrEmpty()){
            countryISO2
        }else if (groupDicKey == null &&
            user != null) {
            user.registerCountry
        }else{
            null
        }
        // Lansatra builds send owner type APP with no action; all other builds send DSDS for both.
        val ownerType = if (DeviceUtil.isLansatra()) "APP" else "DSDS"
        val action = if (DeviceUtil.isLansatra()) null else "DSDS"

        val params = HashMap<String, Any>()
        // Every request sends queryVipDayFlag as true.
        params["queryVipDayFlag"] = true

        val cls = getNetClients()
        cls.add(
            LansatraSDKManager.clientManager.bssClient
                .queryRecommendOfferList(true,
                    orgInfo?.orgId,
                    orgInfo?.mvnoId,
                    user?.mvnoCode?:orgInfo?.mvnoCode,
                    ownerType,action,user?.userId,true,
                    groupDicKey,iso2 = isoStr,
                        paramsMap = params ,
                    success = { p->
                       GlobalScope.launch {
                           // Assumes the payload is a ParamsEntity whose params carry langType as
                           // a String; otherwise the cast throws inside the coroutine.
                           val bp = p as ParamsEntity<*>
                           val langType = bp.params["langType"] as String
                           val bean  = bp.data
                           if (bean is List<*>){
                               val gms = ArrayList<RecommendGoodsBean>()
                               // Elements that are not RecommendGoods are skipped, and a null
                               // goodsId throws.
                               bean.forEach { el ->
                                   if (el is RecommendGoods){
                                       gms.add(
                                           RecommendGoodsBean(
                                               langType, el.goodsId!!, el.goodsCode, el.goodsName, el.goodsPrice,
                                               el.mccList, el.iso2List, el.mccFlag, el.createTime, el.flowByte,
                                               el.period, el.periodUnit, el.goodsType, el.currencyType,
                                               el.categoryCode, el.terminalType, el.attrMap, el.promotionFlag,
                                               el.promotionActivityCode, el.discountPrice, el.payAgreeFlag,
                                               el.deductionInfo, el.cornerMark, el.actTags, el.vipAct,
                                               el.billingInfos, el.iconInfos
                                           )
                                       )
                                   }
                               }
                               // The mapped list is stored under the language type taken from the
                               // request params, not re-read from RequestUtil.
                               if(writeToRoom){
                                   UiDataBase.instance.recommendGoodsDao().update(gms,langType)
                               }
                               success?.invoke(gms)
                           }else{
                               // When data is not a list, the cached rows for that language are
                               // deleted (only if writeToRoom is set), and error receives null
                               // rather than a ResponseThrowable.
                               if(writeToRoom){
                                   UiDataBase.instance.recommendGoodsDao().query(langType)?.let {
                                       UiDataBase.instance.recommendGoodsDao().delete(it)
                                   }
                               }
                               error?.invoke(null)
                           }
                       }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    fun queryRecommendGoods(groupDicKey: String?,
                            iso2 :String?,
                            success: ((List<RecommendGoodsBean>) -> Unit)?,
                            error: ((ResponseThrowable?) -> Unit)?
                            ,writeToRoom : Boolean
    ) {
        // Dao and org lookups run in a GlobalScope coroutine, so the caller returns at once.
        GlobalScope.launch {
            val user = UiDataBase.instance.userDao().query()
            val org = MyApplication.instance.backgroundManager.getGuestOrgInfo()
            // The guest ISO is read from KV storage only when there is no user or no
            // registerCountry. For example, with iso2 null, no user and "DE" stored in KV,
            // countryISO2 becomes "DE". A non-empty iso2 always overrides it.
            val guestIso : String? = if(user == null || user.registerCountry == null){
                KVUtils.getInstance().getString("GUEST_STATE_ISO2")
            } else null
            queryRecommendGoods(user,org,
                groupDicKey = groupDicKey,
                countryISO2 = if (iso2.isNullOrEmpty()) guestIso else iso2,
                success = success,
                error = error,
                writeToRoom = writeToRoom
                )
        }
    }
}
