/*
 * Processes the result of an OTA SIM sales query in two stages. First, invalid sales are collected
 * into mInvalidOtaSimSales, and if any remain a profile query is issued. Then the offer list
 * decides the outcome: the first valid sale leads to activateSim, while an empty list or one with
 * no valid sale emits an error state, clears isActivating and may show a dialog.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.handleOtaSimOfferList(
    invalidOtaSimSales: List<QueryOtaSimSalesVO?>?,
    offerList: List<QueryOtaSimSalesVO?>?,
    bean: OtaSimBean?,
    iccid: String?,
    loadICCIDsSuccess: List<String>
) {
    // Cleared first so entries from an earlier call never carry over; only this call's input
    // refills it.
    mInvalidOtaSimSales.clear()
    if (invalidOtaSimSales != null) {
        for (expiredSim in invalidOtaSimSales) {
            ULog.i(TAG,"TwoInOneSimClient handleExpiredSim expired deleteProfile esimIccid="+expiredSim?.esimIccid)
            // Sales without an eSIM ICCID are skipped
            val esimIccid = expiredSim?.esimIccid ?: continue
            // Sales whose ICCID appears in loadICCIDsSuccess stay off the invalid list, e.g. ICCID
            // A with loadICCIDsSuccess [A, B] is skipped.
            if (loadICCIDsSuccess.contains(esimIccid)){
                ULog.i(TAG,"TwoInOneSimClient handleExpiredSim expired deleteProfile contains common esimIccid="+esimIccid)
                continue
            }
            if (expiredSim != null) mInvalidOtaSimSales.add(expiredSim)

        }
    }

    if (mInvalidOtaSimSales.isNotEmpty()){
        // getProfileType is assigned before getProfilesInfo runs; when no sale turns out valid,
        // the same call later overwrites it with PROFILE_TYPE_DELETE_ALL.
        getProfileType=PROFILE_TYPE_INVALID_DELETE
        mProfileManager.getProfilesInfo(
            null,
            null,
            "02")
    }

    ULog.i(TAG,"TwoInOneSimClient queryOtaSimOfferListAndActivate continue size="+offerList?.size)
    // Null and empty lists both land here, and the buy-package dialog appears only when bean is
    // non-null.
    if (offerList.isNullOrEmpty()){
        ULog.i(TAG,"TwoInOneSimClient error not valid package sim end")
        mSimStateiveData.emit(
            SimState.Companion.error(
                errorCode = SimErrorCode.ERROR_NOT_VALID_PACKAGE,
                activateType = mActivateType
            )
        )
        isActivating = false

        bean?.let { showBuyPackageDialog(it,false) }
    }else{
        var isValid = false
        var relationId:String?=null
        var simRoute:String?=null
        for (otaSimSalesItem in offerList) {
            // Only the first sale whose status equals STATUS_VALID is used; null items and other
            // statuses are skipped, and the loop breaks after one match.
            if (otaSimSalesItem?.status != STATUS_VALID) {
                continue
            }
            // A null esimIccid leaves mEsimIccid at its earlier value instead of clearing it.
            if (otaSimSalesItem.esimIccid != null){
                mEsimIccid = otaSimSalesItem.esimIccid
            }
            relationId = otaSimSalesItem.relationId
            simRoute = otaSimSalesItem.simRoute
            // A null iccid is passed on as an empty string.
            handlePackageToExpire(otaSimSalesItem,null,iccid ?: "")
            isValid = true
            break
        }
        ULog.i(TAG,"TwoInOneSimClient queryOtaSimOfferListAndActivate isValid="+isValid)
        if (isValid){
            ULog.i(TAG,"TwoInOneSimClient queryOtaSimOfferListAndActivate isValid iccid=$iccid relationId=$relationId simRoute=$simRoute")
            // Activation uses the client's mIccid field, while relationId and simRoute gathered
            // above are only written to the log.
            activateSim(mIccid,"",false)
        }else{
            // Reached when the list is non-empty but nothing has STATUS_VALID, e.g. all sales
            // expired.
            getProfileType=PROFILE_TYPE_DELETE_ALL
            mProfileManager.getProfilesInfo(
                null,
                null,
                "02")

            ULog.i(TAG,"TwoInOneSimClient queryOtaSimOfferListAndActivate not has valid showActivateDialog isShowActivateDialog=$isShowActivateDialog iccid=$iccid sim end")
            bean?.let { showActivateDialog(it,false) }
            mSimStateiveData.emit(
                SimState.Companion.error(
                    errorCode = SimErrorCode.ERROR_PACKAGE_NOT_ACTIVATED,
                    activateType = mActivateType
                )
            )
            // On both error paths isActivating is cleared only after the emit returns, so it stays
            // true while the emit is suspended.
            isActivating = false
        }
    }


}
