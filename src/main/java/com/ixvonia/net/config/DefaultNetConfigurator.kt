/*
 * Single shared configurator tagged "DefaultNetConfigurator", exposed as instance through a
 * private holder object.
 */
package com.ixvonia.net.config

class DefaultNetConfigurator : BaseNetConfigurator("DefaultNetConfigurator") {
    companion object {
        val instance= SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = DefaultNetConfigurator()
    }
}
