/*
 * Supplies server addresses as single-value Observables. getAss and getAssFromService wrap
 * RouteTableManager requests in one shared permit, so only one of these subscriptions runs at a
 * time. getRoute picks an address from configuration and the local list without taking the permit.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.routetable.AssIpMode
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.business.routetable.RouteTableManager
import com.ixvonia.refact.business.routetable.ServerRouter
import com.ixvonia.refact.channel.transceiver.protobuf.toHex
import com.ixvonia.refact.utils.JLog

import java.util.Random
import java.util.Stack
import java.util.concurrent.Semaphore

import rx.Observable

object Route {


    /**
     * The single permit is shared by getAss and getAssFromService. It is taken when a subscriber
     * attaches and returned when that subscription ends.
     */
    private val semaphore = Semaphore(1)

    fun getAss(): Observable<String> {
        // A random hex id tags the log lines and the route-table request, so overlapping calls can
        // be told apart.
        val transid = Random().nextInt().toHex()
        JLog.logd(Route, "get ass " + transid + " " + semaphore.queueLength + " " + semaphore)
        return RouteTableManager.getRouteTableFromRCIfNeed(transId = transid)
                .doOnSubscribe {
                    JLog.logd(Route, "doOnSubscribe start " + transid)
                    // Blocks the subscribing thread, and cannot be interrupted, until the other
                    // route request's subscription ends.
                    semaphore.acquireUninterruptibly()
                    JLog.logd(Route,"doOnSubscribe end " + transid)
                }
                .doOnUnsubscribe {
                    JLog.logd(Route, "getAss doOnUnsubscribe " + transid)
                    // rx.Observable subscribers unsubscribe after completion or error, so the
                    // permit is returned on every terminal path.
                    semaphore.release()
                }
    }

    fun getRoute(): Observable<String> {
        var mode = ServerRouter.current_mode
        val localRcIPList = RouteTableManager.getLocalRcIPList(mode)?: arrayListOf()
        // The last address pushed is the one returned. Example: in BUSINESS mode with backups [a,
        // b], route d and local list [x, y], the stack is [a, b, d, x, y] and pop gives y. With an
        // empty local list it gives d.
        val stack = Stack<String>()

        if(mode == AssIpMode.BUSINESS){
            // The config value is read as a raw list, and each element is cast to String.
            ServiceManager.system.systemConfig.getConfig("GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP",MutableList::class.java).forEach {
                stack.add(it as String)
            }
        }
        stack.add(Dest.Route.ipAndPort)
        stack.addAll(localRcIPList)
        val pop = stack.pop()
        return Observable.just(pop)
    }

    fun getAssFromService(): Observable<String> {
        val transid = Random().nextInt().toHex()
        JLog.logd(Route, "get getAssFromService " + transid)
        return RouteTableManager.routeRefresh()
                .doOnSubscribe {
                    JLog.logd(Route, "doOnSubscribe start " + transid)
                    semaphore.acquireUninterruptibly()
                    JLog.logd(Route,"doOnSubscribe end " + transid)
                }
                .doOnUnsubscribe {
                    JLog.logd(Route, "getAssFromService doOnUnsubscribe " + transid)
                    semaphore.release()
                }
    }

}
