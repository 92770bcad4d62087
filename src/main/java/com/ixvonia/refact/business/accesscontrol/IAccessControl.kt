/*
 * Declares the checks for auto access, VSIM login and recovery after an abnormal start.
 */
package com.ixvonia.refact.business.accesscontrol

import com.ixvonia.refact.business.base.IComponent

/**
 * 接入控制，用来控制接入，参与进接入流程，保存接入时的信息，以便进行Recovery
 */
interface IAccessControl : IComponent {
    fun checkIsAutoAccess()
    fun checkVsimLogin(): Boolean
    fun checkIsAutoAccessByPhoneInit(): Boolean
    fun checkIsNeedRecovery(): Boolean
}
