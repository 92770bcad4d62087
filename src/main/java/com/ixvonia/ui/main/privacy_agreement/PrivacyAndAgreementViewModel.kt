/*
 * Holds no state, and start does nothing for this page.
 */
package com.ixvonia.ui.main.privacy_agreement

import com.ixvonia.ui.common.base.BaseViewModel

class PrivacyAndAgreementViewModel :BaseViewModel(){
    override fun start(){}

}
