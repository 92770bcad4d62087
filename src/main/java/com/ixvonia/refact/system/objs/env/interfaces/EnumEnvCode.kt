package com.ixvonia.refact.system.objs.env.interfaces

/** Whether the device's environment allows the engine to start (IEnvObj.allowInitEnv). */
enum class EnumEnvCode {
    ENV_OK,
    DEVICE_IS_ROOT
}
