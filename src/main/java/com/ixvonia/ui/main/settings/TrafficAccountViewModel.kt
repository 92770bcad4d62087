/*
 * Backs a settings screen in two ways: on creation it queries the goods currently in use and posts
 * them to usingGoodsLiveData. Separately, saveAndUpdate sends a flag to the server through
 * BasePayRepository and then keeps a local copy under "traffic_account". The loading indicator is
 * shown before that request and dismissed only on the success path.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.BasePayRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class TrafficAccountViewModel : BaseViewModel() {

    private val usingGoodsRepository by lazy { UsingGoodsRepository() }
    private val basePayRepository by lazy {
        BasePayRepository()
    }

    private var successFlag = MutableLiveData<Boolean>()


    fun saveState(flag: Boolean) {
        KVUtils.getInstance().put("traffic_account", flag)
    }

    /**
     * The local write and the success callback run only inside the repository's success lambda, so
     * a failed update leaves the stored value as it was. The caller's error lambda is passed to
     * the repository unchanged.
     */
    fun saveAndUpdate(flag: Boolean, success: ((Boolean) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        showLoading()
        basePayRepository.updateBasePayFlag(flag,
                {
                    ULog.i("updateBasePayFlag success.")
                    saveState(flag)
                    dismissLoading()
                    successFlag.postValue(true)
                    success?.invoke(true)
                }, error
        )
    }

    fun error(responseThrowable: ResponseThrowable?) {
        ULog.i("updateBasePayFlag fail.")
        dismissLoading()
        commonProcessError(responseThrowable)
    }

    val usingGoodsLiveData by lazy {
        MutableLiveData<UsingGoodsBean>()
    }

    fun usingGoodsLiveData() = usingGoodsLiveData

    /**
     * The query runs on the IO dispatcher, so the result is delivered with postValue, which may be
     * called off the main thread.
     */
    override fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(success = {
                usingGoodsLiveData.postValue(it)
            }, error = ::commonProcessError, iso2 = iso2)
        }
    }

    /**
     * The query starts as soon as the view model is built, and LiveData keeps the last value for
     * observers that attach later.
     */
    init {
        start()
    }

    /**
     * Read by start while the base class is still initialising; subclasses override it to change
     * the value sent with the goods query, and the base passes null.
     */
    open val iso2: String?
        get() = null
}
