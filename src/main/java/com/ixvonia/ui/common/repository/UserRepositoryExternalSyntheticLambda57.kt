/*
 * Holds UserRepository call arguments as a one-argument function object, so they can be passed on
 * later with a String result.
 */
package com.ixvonia.ui.common.repository

/**
 * Forwards the received String, together with the captured values, to the UserRepository callback.
 */
class UserRepositoryExternalSyntheticLambda57(val adapterType: Int, val repository: UserRepository, val bindingId: String?, val adapterItem: String?, val child: String?, val dataList: String?, val emailCodeOverTime: String?, val productType: Boolean?, val source: String?, val index: String?, val success: Function1<*, *>?, val error: Function1<*, *>?) : Function1<Any?, Any?> {
    /**
     * The incoming value is cast to String, so a null or non-String argument throws here before
     * UserRepository.lambda57 runs.
     */
    override fun invoke(p1: Any?): Any? = UserRepository.lambda57(this.adapterType, this.repository, this.bindingId, this.adapterItem, this.child, this.dataList, this.emailCodeOverTime, this.productType, this.source, this.index, this.success, this.error, (p1 as String))
}
