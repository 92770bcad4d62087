/*
 * Contract for one push client: name must match a PushPlatform value for its tokens to be
 * accepted, initPush starts registration, and clearNotification does nothing unless overridden.
 */
package com.lansatra.push

import android.app.Application

interface IPushProxy {
    var name: String
    fun initPush(app: Application)
    fun clearNotification() {}
}
