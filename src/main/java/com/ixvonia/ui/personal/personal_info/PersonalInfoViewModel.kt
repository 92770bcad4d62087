/*
 * Backs a personal-information screen by sending profile edits and looking up the user's login
 * type and registration-country name. Each operation runs in a coroutine and reports through its
 * own LiveData with postValue, so results reach observers on the main thread whatever dispatcher
 * produced them.
 */
package com.ixvonia.ui.personal.personal_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.UserRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonalInfoViewModel : BaseViewModel() {
    private var userRepository = UserRepository()
    //update
    var updateResultBoolean = MutableLiveData<Boolean>()
    //country name
    var updateCountryName = MutableLiveData<String>()
    var loginType = MutableLiveData<Int>()

    override fun start() {
    }

    /**
     * update user information
     */
    fun updateInfo(firstname:String,lastname:String,phone:String?,email:String?,nickname:String){
        // With no stored user nothing is posted, so observers of updateResultBoolean get no result
        // at all.
        viewModelScope.launch {
            val user = userRepository.user()
            var accessToken = ""
            if(null != user){
                // A missing token is sent as an empty string instead of aborting.
                accessToken = user!!.accessToken?:""
                userRepository.updateUserInfo(user.userId,accessToken,firstname,lastname,nickname,phone,email,
                    success = {
                        updateResultBoolean.postValue(true)
                        //Refresh personal information
                        userRepository.queryUserInfo(null,null)
                    },error = {
                        updateResultBoolean.postValue(false)
                    })
            }
        }
    }

    fun getLoginType(){
        GlobalScope.launch {
            val user = LoginRepository().login()
            // Posts null when no login record is found.
            loginType.postValue(user?.loginType)
        }
    }

    fun queryCountryName(){
        viewModelScope.launch(Dispatchers.IO) {
            // Returns without posting if there is no user or no registration country, leaving
            // updateCountryName unchanged.
            val userInfo = (userRepository.user()) ?: return@launch
            val isoCode = userInfo.registerCountry ?: return@launch
            val countryBean = CountryRepository().countryByIso(isoCode)
            // Falls back to the platform's name for the ISO code, e.g. "FR" gives "France" under
            // an English locale.
            val countryName = countryBean?.countryName ?: Locale("", isoCode).displayCountry
            updateCountryName.postValue(countryName)
            ULog.d("queryCountryName countryName = $countryName")
        }
    }
}
