/*
 * Holds a third-party login's token, platform type and identity fields, and makes them Parcelable
 * so they can be passed between Android components. writeToParcel and CREATOR.createFromParcel
 * must use the same order for all seven fields, because a parcel is read back by position.
 */
package com.ixvonia.ui.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 社交账号登陆存储data,
 *
 */
data class SocialUserData(

  // 第三方校验token
  var token: String?,
  // 第三方登陆平台类型
  var socialType: String,
  // 第三方提供的唯一标识
  var thirdPartyKey: String? = null,
  // openId主要是针对支付宝和微信进行填写
  var openId: String? = null,
  var nickName: String? = null,
  var iso2: String?=null,
  var email: String?=null,
) : Parcelable {

  /**
   * This write order is the read order in createFromParcel, so adding or reordering a field means
   * changing both.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(token)
    parcel.writeString(socialType)
    parcel.writeString(thirdPartyKey)
    parcel.writeString(openId)
    parcel.writeString(nickName)
    parcel.writeString(iso2)
    parcel.writeString(email)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SocialUserData> {
    override fun createFromParcel(parcel: Parcel): SocialUserData {
      // socialType is non-null, so a parcel with null in its second slot throws on the !! here.
      return SocialUserData(
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<SocialUserData?> {
      return arrayOfNulls(size)
    }
  }
}
