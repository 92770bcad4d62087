/*
 * Cognito developer-authenticated identity provider that serves an identity id and token handed in
 * by the caller, under a fixed provider name.
 */
package com.ixvonia.sdk.mqtt.aws.provider

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions
import com.ixvonia.log.ULog

class AuthenticationProvider(
    identityId: String,
    token: String,
    accountId: String,
    identityPoolId: String,
    regin: String
): AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, Regions.fromName(regin)) {

    companion object {
        private const val developerProvider = "granwin"
    }

    private val mIdentityId = identityId
    private val mToken = token

    /**
     * Loads the identity id and token into the base provider before any credentials are requested.
     */
    init {
        this.update(mIdentityId, token)
    }

    override fun getProviderName(): String {
        return developerProvider
    }

    /**
     * Makes no network call: it re-applies the stored identity id with the token the base class
     * already holds, then returns that token.
     */
    override fun refresh(): String {
        ULog.i("AuthenticationProvider refresh = $identityId mIdentityId=$mIdentityId")
        this.update(mIdentityId, token)
        return this.token
    }

    override fun getIdentityId(): String {
        ULog.i("AuthenticationProvider identityId = $identityId mIdentityId=$mIdentityId")
        return mIdentityId
    }
}
