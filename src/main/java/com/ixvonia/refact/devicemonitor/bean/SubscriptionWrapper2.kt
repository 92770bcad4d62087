/*
 * Like SubscriptionWrapper, but it carries two nullable values of independent types.
 */
package com.ixvonia.refact.devicemonitor.bean

class SubscriptionWrapper2<T, Y>(
  @JvmField var subId: Int = 0,
  @JvmField var slotId: Int = 0,
  @JvmField var obj: T? = null,
  @JvmField var obj2: Y? = null
)
