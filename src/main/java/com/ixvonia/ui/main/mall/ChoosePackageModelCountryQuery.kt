/*
 * Looks up the countries for the given ISO2 codes, leaving out "ALL", and posts them to
 * countryISO2LiveData in the current language.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.sdk.utils.RequestUtil

suspend fun ChoosePackageModel.postCountryIso2List(list:List<String>){
    countryISO2LiveData.postValue(countryRepository.queryCountryByIso2List(RequestUtil.getLangType(),ArrayList(list).filterNot { it == "ALL" }))

}
