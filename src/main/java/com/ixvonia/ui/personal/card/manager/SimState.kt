/*
 * Immutable view state for a SIM operation, built only through the companion factories because the
 * constructor is private. Each factory fixes the Status and fills just the fields that status
 * uses, leaving the rest null.
 */
package com.ixvonia.ui.personal.card.manager

import com.ixvonia.ui.common.base.view_status.IViewState

data class SimState private constructor(
    val iccid: String?,
    val status: Status,
    val errorCode: Int? = null,
    val subCode: String? = null,
    val activateType:Int? = null,
    val errorMsg: String? = null
) : IViewState {
    companion object {
        /**
         * The iccid is an empty string, not null, and all optional fields stay null.
         */
        fun standby(): SimState {
            return SimState(
                status = Status.STANDBY,
                iccid = ""
            )
        }

        /**
         * activateType comes first and has a default, so a call passing only the iccid must name
         * it.
         */
        fun success(activateType: Int? = null,iccid: String?): SimState {
            return SimState(
                status = Status.SUCCESS,
                iccid = iccid,
                activateType = activateType
            )
        }

        fun loading(iccid: String?): SimState {
            return SimState(
                status = Status.LOADING,
                iccid = iccid
            )
        }

        /**
         * Every argument is optional, so error() alone gives a FAILED state with no details.
         */
        fun error(
            iccid: String? = null,
            errorCode: Int? = null,
            subCode: String? = null,
            activateType: Int? = null,
            errorMsg: String? = null
        ): SimState {
            return SimState(
                status = Status.FAILED,
                iccid = iccid,
                errorCode = errorCode,
                subCode = subCode,
                activateType = activateType,
                errorMsg = errorMsg
            )
        }
    }
}
