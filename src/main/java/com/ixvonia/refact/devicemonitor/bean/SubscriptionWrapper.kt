/*
 * Pairs a nullable value of any type with subscription and slot ids.
 */
package com.ixvonia.refact.devicemonitor.bean

class SubscriptionWrapper<T>(
  @JvmField var subId: Int = 0,
  @JvmField var slotId: Int = 0,
  @JvmField var obj: T? = null
)
