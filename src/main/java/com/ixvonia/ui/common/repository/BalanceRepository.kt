/*
 * Keeps the locally stored balance in step with the server and sends points-conversion requests.
 * Reads come from the balance DAO, either as LiveData or as a one-off suspend query. queryBalance
 * fetches from the BSS client and writes the result to the database before calling success, so
 * LiveData observers and the callback see the same value. The overloads that take no ids first
 * load the user on GlobalScope and report error(null) when there is none. Each network call is
 * added to netClients, and callbacks may run off the main thread.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.ClientManager
import com.ixvonia.sdk.client.bss.entity.response.BalanceInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.balance.BalanceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BalanceRepository : BaseRepository() {
    /**
     * Null until createBalance is called; it then holds the LiveData most recently handed out.
     */
    var balance: LiveData<BalanceBean>? = null

    /**
     * Each call replaces balance with a fresh LiveData; earlier observers keep the instance they
     * already have.
     */
    fun createBalance(): LiveData<BalanceBean> {
        balance = UiDataBase.getInstance().balanceDao().queryLiveData()
        return balance!!
    }

    /**
     * One-shot read that may return null when no balance is stored, for example after a
     * non-BalanceInfo reply deleted it.
     */
    suspend fun getBalance(): BalanceBean? {
        return UiDataBase.getInstance().balanceDao().query()
    }

    fun queryBalance(
        loginCustomerId: String,
        customerId: String,
        accessToken: String,
        success: ((BalanceBean) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {

        // The first client parameter keeps its default value
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryBalanceInfo(
                loginCustomerId = loginCustomerId,
                customerId = customerId,
                accessToken = accessToken,
                success = {
                    GlobalScope.launch {
                        // A success payload that is not a BalanceInfo clears the stored balance
                        // and reports error(null), the same signal used when there is no user.
                        if (it is BalanceInfo) {
                            // Every fetched balance is built with the same first argument, 1.
                            val balanceBean = BalanceBean(
                                1,
                                it.balanceName,
                                it.balanceType,
                                it.accountId,
                                it.balance,
                                it.secondBalance,
                                it.thirdBalance,
                                it.currencyType,
                                it.status,
                                it.createTime,
                                it.effectTime,
                                it.expireTime,
                                it.preGrantAmout
                            )
                            // This runs inside a GlobalScope coroutine on a background dispatcher,
                            // so success is invoked off the main thread.
                            UiDataBase.getInstance().balanceDao().update(balanceBean)
                            success?.invoke(balanceBean)
                        } else {
                            UiDataBase.getInstance().balanceDao().delete()
                            error?.invoke(null)
                        }

                    }
                }
                , error = {
                    error?.invoke(it)
                })
        )
    }

    /**
     * Uses the stored user's id as both the login and the target customer; a null access token is
     * sent as an empty string.
     */
    fun queryBalance(
        success: ((BalanceBean) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user != null) {
                queryBalance(
                    user.userId,
                    user.userId, user.accessToken ?: "", success, error
                )
            } else {
                // When no user is stored, it fails without making any network call.
                error?.invoke(null)
            }
        }
    }

    /**
     * success receives the amount that was requested, not a value taken from the server's reply.
     */
    fun balanceConvertAddIntegral(
        balance: Long,
        convertAllFlag: Boolean = false,
        success: ((Long) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user != null) {
                // Conversion request channels are always sent as 0.
                netClients.add(
                    ClientManager.bssClient.balanceConvertAddIntegral(
                        loginCustomerId = user.userId,
                        accessToken = user.accessToken ?: "",
                        balance = balance,
                        channel = 0,
                        convertAllFlag = convertAllFlag,
                        success = {
                            success?.invoke(balance)
                        },
                        error = {
                            error?.invoke(it)
                        }
                    )
                )
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * balance may be null here; success receives the server's Long result, and any other reply
     * type is reported as error(null).
     */
    fun balanceConvertPreAddIntegral(
        balance: Long?,
        convertAllFlag: Boolean = false,
        success: ((Long) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user != null) {
                netClients.add(
                    ClientManager.bssClient.balanceConvertPreAddIntegral(
                        loginCustomerId = user.userId,
                        accessToken = user.accessToken ?: "",
                        balance = balance,
                        channel = 0,
                        convertAllFlag = convertAllFlag,
                        success = {
                            if (it is Long)
                                success?.invoke(it)
                            else
                                error?.invoke(null)
                        },
                        error = {
                            error?.invoke(it)
                        }
                    )
                )
            } else {
                // As in the other overloads, a missing user is reported only through a null error
                // argument.
                error?.invoke(null)
            }
        }
    }
}
