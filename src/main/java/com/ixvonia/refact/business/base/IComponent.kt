package com.ixvonia.refact.business.base

/**
 * 为业务管理类设置的同一标准接口，IComponent提供三个方法，
 * 分别用于进行初始化、注册监听、以及注销时的资源回收
 */
interface IComponent {
    /**
     * 初始化当前组件
     **/
    fun initComponent()

    /**
     * 用于注册监听与状态分发
     **/
    fun regListener()

    /**
     * 在组件的生命周期结束之前，需要调用该方法，主要用于进行组件的反初始化，资源回收
     **/
    fun destroyComponent()
}
