/*
 * Keeps a registry of component factories, creates and destroys their instances in response to
 * integer event codes, and relays broadcast objects to subscribers. Construction runs
 * regAllComponent, then sends REPO_EVENT_REPO_INIT and REPO_EVENT_REPO_REG_LISTENER to every
 * entry. Later, registerComponent, initComponent and destroyComponent each target one class. A
 * read-write lock guards the entry list, and each entry's instance is created while holding that
 * entry's monitor.
 */
package com.ixvonia.refact.business.repo

import android.content.Context
import android.os.SystemClock
import com.ixvonia.refact.business.base.IComponent
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.utils.JLog
import rx.Observable
import rx.subjects.PublishSubject
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class ComponentRepoAbstract(val context: Context, val system: ISystem) : IRepo {
    private val componentListLock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    /**
     * Events reach entries in registration order, and at most one entry exists per class.
     */
    private val registeredComponents: LinkedList<RegisteredComponent<IComponent>> = LinkedList()
    private val publishSubject = PublishSubject.create<Any>()

    /**
     * Equality and hash use only clazz, so the moments and instance never affect comparisons.
     */
    private data class RegisteredComponent<T : IComponent>(val initMoment: Int, val destroyMoment: Int, val clazz: Class<T>, val implFun: () -> IComponent, var instance: T? = null) {
        override fun equals(other: Any?): Boolean {
            return other != null && other is RegisteredComponent<*> && other.clazz == this.clazz
        }

        override fun hashCode(): Int {
            return clazz.hashCode()
        }

    }

    abstract fun regAllComponent()

    /**
     * initMoment and destroyMoment are event codes that later make the handler create or destroy
     * the instance. A false condition skips registration, and a duplicate class keeps the first
     * entry.
     */
    protected fun <T : IComponent> regComponent(clazz: Class<T>, impl: () -> T, initMoment: Int, destroyMoment: Int, condition: Boolean = true) {
        if (!condition) {
            logt("[regComponent] ${clazz.simpleName} no need register.")
            return
        }
        val lock = componentListLock.readLock()
        var holdCount = componentListLock.writeHoldCount
        // A thread that already holds the write lock can re-enter it, so it releases nothing. Two
        // read holds and zero write holds give holdCount 2, because a read lock cannot be upgraded
        // to a write lock without deadlocking.
        holdCount = if (holdCount == 0) componentListLock.readHoldCount else 0
        // Held read locks are released before taking the write lock and restored afterwards
        for (i in 0 until holdCount) {
            lock.unlock()
        }
        val writeLock = componentListLock.writeLock()
        writeLock.lock()
        try {
            registeredComponents.forEach {
                if (clazz == it.clazz) {
                    JLog.logd(this, "[regComponent] ${clazz.simpleName} had registered!")
                    // This returns from regComponent itself, and the finally block still restores
                    // the locks.
                    return
                }
            }
            logt("[regComponent] ${clazz.simpleName} registered.")
            // The unchecked cast lets entries of every component type share one list.
            registeredComponents.addLast(RegisteredComponent<IComponent>(initMoment, destroyMoment, clazz as Class<IComponent>, impl))
        } finally {
            // Taking read locks while holding the write lock is a permitted downgrade, so the
            // restore cannot block.
            for (i in 0 until holdCount) {
                lock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * Returns null both for an unregistered class and for a registered one with no instance yet,
     * but only the first case is logged.
     */
    override fun <T : IComponent> getComponent(clazz: Class<T>): T? {
        val lock = componentListLock.readLock()
        lock.lock()
        try {
            registeredComponents.forEach {
                if (clazz == it.clazz) {
                    if (it.instance != null) {
                        return it.instance as? T ?: throw TypeCastException("null cannot be cast to non-null type T")
                    }
                    return null
                }
            }
        } finally {
            lock.unlock()
        }
        JLog.logd(this, "[${clazz.simpleName}] is not register")
        return null
    }

    fun initComponentRepo() {
        regAllComponent()
        // Every REPO_EVENT_REPO_INIT component exists before REPO_EVENT_REPO_REG_LISTENER lets any of
        // them register listeners.
        updateEvent<IComponent>(REPO_EVENT_REPO_INIT, null)
        updateEvent<IComponent>(REPO_EVENT_REPO_REG_LISTENER, null)
    }

    /**
     * A null clazz fans the event out to every entry, and an unregistered clazz is silently
     * ignored.
     */
    override fun <T : IComponent> updateEvent(what: Int, clazz: Class<T>?) {
        logt("[updateEvent] update $what for ${clazz?.simpleName ?: "ALL components"}.")
        if (clazz != null) {
            val lock = componentListLock.readLock()
            lock.lock()
            try {
                registeredComponents.find { clazz == it.clazz }?.let { handlerEventForSelectedComponent(it, what) }
            } finally {
                lock.unlock()
            }
        } else {
            handlerEventFormSubComponent(what)
        }
    }

    override fun <T : IComponent> initComponent(clazz: Class<T>) {
        updateEvent(REPO_EVENT_SELECTED_INIT, clazz)
    }

    /**
     * If the class is already registered, the old entry is kept, but REPO_EVENT_SELECTED_INIT is
     * still sent to it.
     */
    override fun <T : IComponent> registerComponent(clazz: Class<T>, instance: () -> T) {
        regComponent(clazz, instance, REPO_EVENT_SELECTED_INIT, REPO_EVENT_SELECTED_DESTROY)
        initComponent(clazz)
    }

    override fun <T : IComponent> destroyComponent(clazz: Class<T>) {
        updateEvent(REPO_EVENT_SELECTED_DESTROY, clazz)
    }

    /**
     * The read lock is held across every handler call, so a component that registers another from
     * its initComponent reaches regComponent holding read locks, which it releases first.
     */
    private val handlerEventFormSubComponent: (Int) -> Unit = { what ->
        val lock = componentListLock.readLock()
        lock.lock()
        try {
            registeredComponents.forEach {
                handlerEventForSelectedComponent(it, what)
            }
        } finally {
            lock.unlock()
        }
    }

    // REPO_EVENT_SELECTED_INIT and REPO_EVENT_SELECTED_DESTROY are the explicit init and destroy
    // requests; components created at REPO_EVENT_REPO_INIT register their listeners only when
    // REPO_EVENT_REPO_REG_LISTENER arrives
    private val handlerEventForSelectedComponent: (RegisteredComponent<IComponent>, Int) -> Unit = { it, what ->
        when (what) {
            // The first matching branch wins, so an initMoment of REPO_EVENT_SELECTED_DESTROY makes
            // destroy requests create the component.
            it.initMoment,
            REPO_EVENT_SELECTED_INIT -> {
                // The null check sits inside the entry's monitor, so concurrent init events create
                // at most one instance.
                synchronized(it) {
                    if (it.instance == null) {
                        val t = SystemClock.elapsedRealtime()
                        logt("[handlerEventFormSubComponent] ${it.clazz.simpleName} init start.")
                        val component = it.implFun()
                        component.initComponent()
                        // Only REPO_EVENT_REPO_INIT defers listener registration to the later
                        // REPO_EVENT_REPO_REG_LISTENER event.
                        if (what != REPO_EVENT_REPO_INIT) {
                            component.regListener()
                        }
                        // The instance is stored only after initComponent returns, so if implFun
                        // or initComponent throws, the instance stays null and the next init event
                        // tries again.
                        it.instance = component
                        logt("[handlerEventFormSubComponent] ${it.clazz.simpleName} init cost ${SystemClock.elapsedRealtime() - t}ms.")
                    }
                }
            }
            it.destroyMoment,
            REPO_EVENT_SELECTED_DESTROY -> {
                // Destroying an entry that has no instance does nothing, and a later init event
                // builds a fresh instance.
                if (it.instance != null) {
                    logt("[handlerEventFormSubComponent] ${it.clazz.simpleName} destroy.")
                    val instance = it.instance
                    instance?.destroyComponent()
                    it.instance = null
                }
            }
            REPO_EVENT_REPO_REG_LISTENER -> {
                // Other moments already registered listeners at creation. Each
                // REPO_EVENT_REPO_REG_LISTENER event repeats regListener.
                if (it.instance != null && it.initMoment == REPO_EVENT_REPO_INIT) {
                    logt("[handlerEventFormSubComponent] ${it.clazz.simpleName} reg listener.")
                    it.instance?.regListener()
                }
            }
        }
    }

    /**
     * Properties and init blocks run in declaration order, so this block must stay below both
     * handler lambdas, or initComponentRepo would call them before they are assigned.
     */
    init {
        initComponentRepo()
    }

    /**
     * The subject has no replay, so only current subscribers receive the item.
     */
    override fun broadcast(data: Any) {
        publishSubject.onNext(data)
    }

    /**
     * ofType passes only items that are instances of type, including subclasses, and casts them.
     */
    override fun <T : Any> listenBroadcast(type: Class<T>): Observable<T> {
        return publishSubject.ofType(type)
    }

    private fun logt(msg: Any) {
        JLog.logd(this, msg.toString())
    }
}
