/*
 * Declares a repository contract that joins a typed broadcast channel, where listeners pick
 * messages by class through RxJava Observables, with a class-keyed registry of components built
 * from factories.
 */
package com.ixvonia.refact.business.repo

import com.ixvonia.refact.business.base.IComponent

import rx.Observable

interface IRepo {
    fun broadcast(data : Any)
    fun <T : Any>listenBroadcast(type : Class<T>) : Observable<T>
    fun <T : IComponent>registerComponent(clazz : Class<T>, instance : () -> T)
    fun <T : IComponent>getComponent(clazz : Class<T>) : T?
    fun <T : IComponent>initComponent(clazz : Class<T>)
    fun <T : IComponent>destroyComponent(clazz : Class<T>)
    fun <T : IComponent> updateEvent(what: Int, clazz: Class<T>? = null)
}
