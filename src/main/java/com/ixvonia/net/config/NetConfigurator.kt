/*
 * Concrete configurator with a tag chosen by the caller, adding nothing to the base.
 */
package com.ixvonia.net.config

class NetConfigurator(tag:String):BaseNetConfigurator(tag)
