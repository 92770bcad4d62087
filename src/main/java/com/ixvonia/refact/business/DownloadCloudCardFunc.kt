/*
 * Turns a stream of download responses into one Single that succeeds with the assembled card data.
 * Each accepted GetBinFileResp is passed into an inner Observable until as many have arrived as
 * packettotal says. The packets are then sorted by packetindex and their data joined into one byte
 * array. Both inner subscriptions are stored in the Ref holders passed in, so the caller and the
 * Single's unsubscribe hook can cancel them.
 */
package com.ixvonia.refact.business

import com.ixvonia.framework.protocol.protobuf.GetBinFileResp
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import okio.Buffer
import rx.Observable
import rx.Single
import rx.Subscription
import rx.lang.kotlin.subscribeWith

// 下载云卡数据
internal class DownloadCloudCardFunc(private val subObservable : Ref.ObjectRef<Subscription?>, private val subRespOb: Ref.ObjectRef<rx.Subscription?>)
    : Function1<Observable<Any>, Single<Any>> {
    override fun invoke(responseOb: Observable<Any>): Single<Any> {

        return Single.create<Any> { subEnd ->
            subObservable.element = Observable.create<GetBinFileResp> { sub ->
                val packetReceived = Ref.IntRef().apply {
                    // Counts arrivals, not distinct indexes, so a repeated packet counts again
                    // toward the total.
                    element = 0
                }
                // The 10-second timeout restarts with each response, so it fires on any longer
                // gap, including the wait for the first packet.
                subRespOb.element = responseOb.timeout(10, TimeUnit.SECONDS)
                        .subscribeWith {
                            onNext {
                                when(it) {
                                    is GetBinFileResp -> {
                                        // Only errorCode 100 is accepted; null or any other code
                                        // fails the whole download as RPC:<code>.
                                        if( it.errorCode==null || it.errorCode != 100){
                                            sub.onError(Exception("RPC:${it.errorCode}"))
                                            return@onNext
                                        }
                                        JLog.logd(Requestor.TAG,"debug requestDownloadCard recv rsp :$it")
                                        val total = it.packettotal
                                        sub.onNext(it)
                                        packetReceived.element++
                                        JLog.logd(Requestor.TAG,"total:${total},received:${packetReceived.element}")
                                        // Example: with packettotal 3, the third accepted response
                                        // completes the stream.
                                        if(total == packetReceived.element) {
                                            // Stops listening to responseOb, which also ends its
                                            // timeout, before the inner stream completes.
                                            if(!subscriber.isUnsubscribed) {
                                                subscriber.unsubscribe()
                                            }
                                            sub.onCompleted()
                                        }
                                    }
                                    is Exception -> {
                                        sub.onError(it)
                                    }
                                    else -> {
                                        // Anything that is neither a response nor an Exception
                                        // fails as PARSE:<value>.
                                        sub.onError(Exception("PARSE:${it.toString()}"))
                                    }
                                }
                            }
                            onError {
                                if (it is TimeoutException) {
                                    sub.onError(Exception("TIMEOUT:download card cb timeout!!!"))
                                } else {
                                    sub.onError(it)
                                }
                            }
                        }
            }.toSortedList { o1, o2 ->
                when {
                    // Sorts ascending by packetindex; equal indexes compare as 0 and both packets
                    // are kept.
                    o1.packetindex > o2.packetindex -> 1
                    o1.packetindex < o2.packetindex -> -1
                    else -> 0
                }
            }.map { packets ->

                val buffer = Buffer()
                for (data in packets) {
                    // Example: packets with indexes 0, 1 and 2 are appended in that order, so the
                    // result is their data back to back.
                    buffer.write(data.data.toByteArray())
                }
                buffer.readByteArray()

            }
                    .subscribeWith {
                        onNext {
                            if(!subscriber.isUnsubscribed) {
                                subscriber.unsubscribe()
                            }
                            JLog.logd(Requestor,"debug downloadCard finished!")
                            JLog.logk(Requestor.TAG,"download Cloud Card succ!")
                            // The joined byte array is the Single's success value.
                            subEnd.onSuccess(it as Any)
                        }
                        onError {
                            subEnd.onError(it)
                        }
                        onCompleted {
                            // Completion of the sorted stream is reported to the Single as a
                            // canceled error.
                            subEnd.onError(Exception("requestDownloadCloudCard canceled!"))
                        }
                    }
        }.doOnUnsubscribe {
            // Unsubscribing from the Single cancels both stored subscriptions; either may still be
            // null, hence the safe calls.
            subRespOb.element?.unsubscribe()
            subObservable.element?.unsubscribe()
        }

    }

}
