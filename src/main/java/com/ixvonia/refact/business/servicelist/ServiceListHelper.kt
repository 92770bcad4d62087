package com.ixvonia.refact.business.servicelist

import com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp
import com.ixvonia.framework.protocol.protobuf.ServiceCodeValueList
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.utils.JLog
import rx.Observable
import rx.subjects.PublishSubject

object ServiceListHelper {

    // 目标设备ID
    const val CODE_DEST_IMEI = "DEST_IMEI"

    // 流量统计上报
    const val CODE_FLOW_UPLOAD = "ISFLOWUPLOAD"

    // 短信采集白名单
    const val CODE_WHITE_LIST = "WHITE_LIST"

    /**
     * PublishSubject replays nothing, so subscribers get only values emitted after they subscribe.
     */
    private val serviceValueObservable = PublishSubject.create<ServiceCodeValueList>()
    private var isRequesting = false

    fun getAllServiceCodeValueObser(): PublishSubject<ServiceCodeValueList> {
        return serviceValueObservable
    }

    /**
     * Entries of a successful response are emitted one by one, so this stream passes only the
     * entries whose code equals the given code.
     */
    fun getServiceCodeValueObser(code:String):Observable<ServiceCodeValueList> {
        return serviceValueObservable.filter {
            return@filter it.code == code
        }
    }

    fun startServiceListLister() {
        JLog.logd(this@ServiceListHelper, "startServiceListLister")
    }

    internal fun setRequesting(value:Boolean) {
        JLog.logd(this@ServiceListHelper, "set isRequesting="+isRequesting)
        isRequesting = value
    }

    private fun requestServiceList() {
        JLog.logi(this@ServiceListHelper, "requestServiceList isRequesting = $isRequesting")
        // Only one request runs at a time. A call made while one is running is dropped, not
        // queued.
        if(isRequesting){
            return
        }
        setRequesting(true)
        // retry(2) resubscribes after an error up to two more times, so there are three attempts
        // before the error handler runs.
        Requestor.requestServiceList()
                .retry(2)
                .subscribe({
                    if(it is QueryUserServiceListResp) {
                        when(it.errorCode){
                            100 -> {
                                JLog.logi(this@ServiceListHelper, "requestServiceListResp : "+ it.serCodeValueList.joinToString { "code:${it.code}" })

                                it.serCodeValueList.forEach { serviceCodeValueList->
                                    serviceValueObservable.onNext(serviceCodeValueList)
                                }

                            }
                            else -> {
                                JLog.logi(this@ServiceListHelper, "requestServiceList error: "+it.errorCode)
                            }
                        }
                    } else {
                        JLog.logi(this@ServiceListHelper, "requestServiceList fail: Resp type error!")
                    }
                    // The flag is cleared on every outcome, including non-100 codes and wrong
                    // response types. Otherwise every later request would be skipped.
                    setRequesting(false)
                }, {
                    JLog.logi(this@ServiceListHelper, "requestServiceList fail: $it")
                    setRequesting(false)
                })
    }
}
