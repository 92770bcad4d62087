/*
 * Loads country lists as database cursors for a country picker and posts them to LiveData for the
 * view. When a local query returns no rows, it refetches or falls back to en-US rows.
 * getCountryCursor picks its source by businessType: 0 uses CountryRepository, and 1 to 3 use
 * EnterpriseConfigRepository. A null key fills cursorCountry with the full list, and a non-null
 * key fills cursorSearch with search results. The other two methods read the stored user, send its
 * id and token with a request, and post success to updateUserStatus or currencyRate; failures go
 * to commonProcessError.
 */
package com.ixvonia.ui.login.country_code

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.bss.entity.response.CurrencyRate
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryCodeViewModel : BaseViewModel() {
    val keyLiveData = MutableLiveData<String>()
    /**
     * Cursors posted here are not closed by this class; it closes only the empty cursors it
     * rejects before posting a replacement.
     */
    val cursorCountry: MutableLiveData<Cursor> = MutableLiveData()
    val cursorSearch: MutableLiveData<Cursor> = MutableLiveData()
    val updateUserStatus: MutableLiveData<Boolean> = MutableLiveData()
    val userRepository = UserRepository()
    val currencyRate: MutableLiveData<CurrencyRate> = MutableLiveData()

    /**
     * Any businessType outside 0 to 3, including null, posts nothing. All queries run on the IO
     * dispatcher, so results are delivered with postValue rather than setValue.
     */
    fun getCountryCursor(businessType: Int?, key: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (businessType == 0) {
                if (key == null) {
                    var countryCursor = CountryRepository().queryCountryHasTelprexToCursor()
                    // A null cursor from the query posts nothing and triggers no network fetch.
                    countryCursor?.let { mCountryCursor ->
                        if (mCountryCursor.count > 0) {
                            cursorCountry.postValue(mCountryCursor)
                        } else {
                            // The empty cursor is closed before the network fetch; on success the
                            // same local query is run again in a new IO coroutine.
                            mCountryCursor.close()
                            CountryRepository().getCountryFromNetwork(
                                success = {
                                    viewModelScope.launch(Dispatchers.IO) {
                                        val cursorEmptyUpdate2 =
                                            CountryRepository().queryCountryHasTelprexToCursor()
                                        cursorEmptyUpdate2?.let {
                                            if (it.count > 0) {
                                                cursorCountry.postValue(it)
                                            } else {
                                                it.close()
                                                // Fall back to en-US data when the local language has none
                                                cursorCountry.postValue(CountryRepository().queryCountryHasTelprexToCursor("en-US"))
                                            }
                                        }
                                    }
                                },
                                error = {
                                    viewModelScope.launch(Dispatchers.IO) {
                                        // On network failure the local-language retry is skipped
                                        // and en-US rows are posted directly, even if that cursor
                                        // is null or empty.
                                        cursorCountry.postValue(CountryRepository().queryCountryHasTelprexToCursor("en-US"))
                                    }
                                }
                            )
                        }
                    }
                } else {
                    var countryCursor = CountryRepository().queryCountryHasTelprexByKeyToCursor(key)
                    countryCursor?.let { mCountryCursor ->
                        if (mCountryCursor.count > 0) {
                            cursorSearch.postValue(mCountryCursor)
                        } else {
                            // Search falls back to en-US rows for the same key, and that result is
                            // posted whether it is null or empty.
                            mCountryCursor.close()
                            cursorSearch.postValue(CountryRepository().queryCountryHasTelprexByKeyToCursor(key, "en-US"))
                        }
                    }
                }
            } else if (businessType == 1 || businessType == 2 || businessType == 3) {
                if (key != null) {
                    // Enterprise search posts its cursor as is, even null or empty, with no
                    // fallback.
                    var cursor = EnterpriseConfigRepository().queryCountryByKeyToCursor(key)
                    cursorSearch.postValue(cursor)
                } else {
                    var cursor = EnterpriseConfigRepository().queryCountryToCursor()
                    if (cursor != null && cursor.count > 0) {
                        cursorCountry.postValue(cursor)
                    } else {
                        // Only a success callback is passed here; after it runs, the list query is
                        // repeated and posted whatever its row count.
                        cursor?.close()
                        EnterpriseConfigRepository().queryEnterpriseConfigList({
                            viewModelScope.launch(Dispatchers.IO) {
                                cursorCountry.postValue(EnterpriseConfigRepository().queryCountryToCursor())
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * With no stored user, no request is made and updateUserStatus is never set; a null token is
     * sent as an empty string.
     */
    fun updateUserRegisterCountry(iso2: String) {
        viewModelScope.launch {
            // The user is read through a new UserRepository, while the update goes through the
            // userRepository field.
            val userBean = UserRepository().user()
            userBean?.let {
                userRepository.updateUserRegisterCountry(
                    accessToken =  it.accessToken?: "",
                    loginCustomerId = it.userId,
                    registerCountry = iso2,
                    success = {
                        updateUserStatus.postValue(true)
                    },
                    error = {
                        commonProcessError(it)
                    }
                )
            }
        }
    }

    //换汇比例
    fun queryCurrencyRateInfo(sourceCurrency: String?, targetCurrency: String?) {
        // Null currency codes and a null mvnoCode are sent as empty strings, so the request is
        // made whenever a stored user exists.
        viewModelScope.launch {
            val userBean = UserRepository().user()
            userBean?.let {
                userRepository.queryCurrencyRateInfo(
                    loginCustomerId = it.userId,
                    accessToken = it.accessToken ?: "",
                    mvnoCode = it.mvnoCode ?: "",
                    sourceCurrency = sourceCurrency ?: "",
                    targetCurrency = targetCurrency ?: "",
                    success  = { currencyRateInfo  ->
                        currencyRate.postValue(currencyRateInfo)
                    },
                    error = { throwable ->
                        commonProcessError(throwable)
                    }
                )
            }
        }
    }

    /**
     * Overrides BaseViewModel's start with no work; loading happens only when the methods above
     * are called.
     */
    override fun start() {

    }
}
