/*
 * Links an array of IComponent classes and their factory lambdas to an optional parent list,
 * forming a chain.
 */
package com.ixvonia.refact.system.imps.base

import com.ixvonia.refact.business.base.IComponent

internal data class ComponentList(
    val parent: ComponentList?=null,
    val list: Array<Pair<Class<out IComponent>, () -> IComponent>>
)
