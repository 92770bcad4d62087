/*
 * Holds the user's balance and runs balance-to-integral conversions, handing results to the screen
 * through LiveData. The constructor wires the repository's balance source into a mediator that
 * also caches the latest value in balance. A successful conversion queries the balance again and
 * updates both. Sales items come from a paging listing that is built on first read and then reused
 * by refresh.
 */
package com.ixvonia.ui.personal.balance

import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.balance.BalanceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.util.NetworkUtils

class BalanceViewModel : BaseViewModel() {
    private val balanceRepository: BalanceRepository = BalanceRepository()
    private var pagingList: PagingListing<SalesBean>? = null
    private var area: String? = ""
    private val balanceLiveData = MediatorLiveData<BalanceBean>()
    val convertIntegral = MutableLiveData<Long>()
    val balanceConvertAddIntegral = MutableLiveData<Long>()
    var balance: BalanceBean? = null

    init {
        // If the repository returns no source, balance stays null until a conversion updates it.
        balanceRepository.createBalance()?.let { source ->
            balanceLiveData.addSource(source) {
                this.balance = it
                balanceLiveData.value = it
            }
        }
    }

    fun balance(): LiveData<BalanceBean> = balanceLiveData

    override fun start() {
    }

    val connectProgress: LiveData<Int>? = null
    val connectState: LiveData<Int>? = null

    fun refresh() {
        // Does nothing until pagingListing has been read once, because the listing is created
        // there.
        pagingList?.refresh?.invoke()
    }

    val pagingListing: PagingListing<SalesBean>?
        get() {
            // Built once and cached, so later reads and refresh share the same listing.
            if (pagingList == null) {
                area?.let {
                    pagingList = SalesRepository().pagingListing(it, "CZME", 100, transform =  object :
                        SourceTransform<List<SalesBean>>{
                        override fun map(t: List<SalesBean>): List<SalesBean> {
                            return mapData(t)
                        }
                    })
                }
            }
            return pagingList
        }

    private fun mapData(list: List<SalesBean>): List<SalesBean> {
        return list
    }

    fun balanceConvertPreAddIntegral(balance: Long, convertAllFlag: Boolean = false) {
        // Posts a preview of the integral to convertIntegral. When offline or when the request
        // fails, it posts the entered balance instead, so 500 offline yields 500.
        if (NetworkUtils.isConnected()) {
            balanceRepository.balanceConvertPreAddIntegral(balance, convertAllFlag, { integral ->
                convertIntegral.postValue(integral)
            }, {
                convertIntegral.postValue(balance)
            })
        } else {
            convertIntegral.postValue(balance)
        }
    }

    //差余额转积分
    fun balanceConvertAddIntegral(balance: Long, convertAllFlag: Boolean = false) {
        // On success, it queries the balance again before posting consumePoints, so observers of
        // balanceConvertAddIntegral already have the new balance in place. If that query fails,
        // consumePoints is still posted, and a failed conversion posts -1.
        balanceRepository.balanceConvertAddIntegral(balance, convertAllFlag, { consumePoints ->
            ULog.d("BalanceViewModel balanceConvertAddIntegral success: $consumePoints")
            balanceRepository.queryBalance({ balanceBean ->
                ULog.d("BalanceViewModel queryBalance success: $balanceBean")
                // The field is set directly, ahead of the queued posts, so anything reading
                // balance when observers run sees the new value.
                this.balance = balanceBean
                balanceLiveData.postValue(balanceBean)
                // Notifies any subscriber of the refresh_user_balance event.
                LiveEventBus.get("refresh_user_balance", Boolean::class.java).post(true)
                balanceConvertAddIntegral.postValue(consumePoints)
            }, {
                balanceConvertAddIntegral.postValue(consumePoints)
            })
        }, { exception ->
            ULog.d("BalanceViewModel balanceConvertAddIntegral msg: ${exception?.msg}")
            balanceConvertAddIntegral.postValue(-1L)
        })
    }
}
