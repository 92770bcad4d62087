/*
 * Requests dictionary data of one type through the SDK's bss client and passes callers only its
 * DictionaryEntity items. The request handle is added to netClients inherited from BaseRepository.
 * Successful results are filtered and delivered off the calling thread, while failures reach the
 * error callback unchanged.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DictionaryRepository : BaseRepository(){
    fun queryNetDictionary(type: String, accessToken: String,
                           success: ((List<DictionaryEntity>) -> Unit)?,
                           error: ((ResponseThrowable) -> Unit)?){
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryDictionaryData(true,type,accessToken,{
            // Success is delivered from a GlobalScope coroutine on Dispatchers.IO, so it is bound
            // to no lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                val entity = it as ParamsEntity<*>
                val data = entity.data
                // A missing or non-String langType entry throws here, so success is never called.
                val langType = entity.params["langType"] as String
                // keep only the DictionaryEntity items of the response data
                val rslt = withContext(Dispatchers.Default){
                    val rslt = ArrayList<DictionaryEntity>()
                    // Data that is not a list, null included, gives an empty list, and success
                    // still fires.
                    if(data is List<*>){
                        for(item in data){
                            if(null != item && item is DictionaryEntity){
                                rslt.add(item)
                            }
                        }
                    }
                    rslt
                }
                success?.invoke(rslt)
            }
        },{
            error?.invoke(it)
        }))
    }
}
