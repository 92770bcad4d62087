/*
 * Environment checks run before initialisation: an overall status code plus region and model
 * validation.
 */
package com.ixvonia.refact.system.objs.env.interfaces

interface IEnvObj {
    fun allowInitEnv():EnumEnvCode
    fun getSupportedRegions() :String
    fun getSupportedModelVersions() :String
    fun isValidModelVersion():Boolean
    fun isValidRegion():Boolean
}
