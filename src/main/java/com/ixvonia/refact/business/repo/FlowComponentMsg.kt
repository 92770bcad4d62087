/*
 * Records, for one component class and request type, a boolean isSupport.
 */
package com.ixvonia.refact.business.repo

import com.ixvonia.refact.business.base.IComponent

data class FlowComponentMsg<T :IComponent> (val clazz: Class<T>, val reqType :String, val isSupport :Boolean)
