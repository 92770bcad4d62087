/*
 * Declares the device-side network calls of the SDK client, covering binding, properties,
 * location, fences, groups, sharing, sounds, playlists, trusted Wi-Fi, friends and tokens. Almost
 * every method takes the caller's identifiers plus a token and returns a NetClient. The outcome
 * arrives later through callbacks: success receives Any, so receivers must cast it, and error
 * receives a ResponseThrowable. Under Kotlin rules, implementations inherit the default values
 * declared here and cannot redeclare them in overrides. Only getTokenSynchronize, queryDeviceFAQ
 * and getDefaultParams break the NetClient-plus-callback shape.
 */
package com.ixvonia.sdk.client.device

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.client.device.entity.OauthRequest
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import okhttp3.RequestBody

/**
 * Callbacks come in two forms. Nullable callbacks default to null, so a caller may omit them.
 * Non-null callbacks have no default, as in queryRemainderTime and the fence methods, so the
 * caller must pass both success and error.
 */
interface DeviceClientInterface {

  /**
   * responseWithParams has a default yet sits before the required accessToken, so a caller who
   * skips it must pass accessToken and every later argument by name. asynchronous defaults to
   * true.
   */
  fun checkBuyEmergency(loginCustomerId:String, imei:String, responseWithParams:Boolean? = false, accessToken:String, asynchronous:Boolean=true, success:((response:Any)->Unit)? = null, error:((error:ResponseThrowable)->Unit)? = null):NetClient
  /**
   * Reports the token result through callbacks. getTokenSynchronize takes the same OauthRequest
   * but hands back the result directly.
   */
  fun getToken(request: OauthRequest, success: ((response: Any) -> Unit)? = null,
            error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Returns an OauthResponse instead of a NetClient, and the type is nullable, so every caller
   * must handle a null result since no error callback exists here.
   */
  fun getTokenSynchronize(request: OauthRequest): OauthResponse?
  fun bindDevice(accessToken:String,mac:String,responseWithParams:Boolean? = null, success: ((response: Any) -> Unit)? = null,
                 error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Overloads the two-String bindDevice above. A call with only accessToken and mac resolves to
   * the first overload, while this one needs customerId, operateType, imei, password and forceFlag
   * as well.
   */
  fun bindDevice(customerId:String, operateType:String, imei:String, password:String, forceFlag: Boolean,accessToken: String,responseWithParams:Boolean? = null, success: ((response: Any) -> Unit)? = null,
                 error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Takes accessToken before mac, the reverse of the imei-first order used by the props methods
   * below.
   */
  fun getdeviceDetail(accessToken: String, mac: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                      error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * props is nullable here, unlike the non-null data map of setDeviceProps, and type is an Int
   * code passed through unchanged by this signature.
   */
  fun updateDeviceProps(props:Map<String,Any>?,type:Int,imei:String,accessToken:String,responseWithParams:Boolean? = null, success: ((response: Any) -> Unit)? = null,
                        error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun setDeviceProps(imei:String,type:Int,data:Map<String,Any>,accessToken: String,success: ((response: Any) -> Unit)? = null,
                     error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Like setDeviceProps, this call has no responseWithParams flag, so named arguments copied from
   * updateDeviceProps will not compile here.
   */
  fun getDeviceProps(imei:String,accessToken: String,success: ((response: Any) -> Unit)? = null,
                     error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun updateScene(customerId: String, imei: String, sceneList: List<String>,accessToken: String, success: ((response: Any) -> Unit)? = null,
                  error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Coordinates are Double here, whereas the fence and trusted Wi-Fi methods take longitude and
   * latitude as String, so callers moving values between them must convert them.
   */
  fun updateTrackerLocation(accessToken: String, mac: String, latitude:Double, longitude:Double, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                            error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun queryDevicePosition(accessToken: String, mac: String, lang: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                          error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun queryFunctionList(customerId: String, imei: String, accessToken: String, groupFlag:String,responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                        error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun getDeviceLocation(imei: String, lang: String,accessToken: String, success: ((response: Any) -> Unit)? = null,
                        error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun queryDeviceBindingInfo(customerId: String,customerName: String, accessToken: String,responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                             error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * queryPosition, queryPet and queryProperty are adjacent String flags, so a positional call that
   * swaps them still compiles. Named arguments guard against that.
   */
  fun getHomeDeviceList(accessToken: String,loginCustomerId: String,scene: String, imeiList: List<String>, queryPosition: String, queryPet: String, queryProperty: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                        error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Differs from getHomeDeviceList in three ways: it has no loginCustomerId, it adds a queryFence
   * flag, and imeiList comes before scene. Because List and String differ, a positional swap of
   * those two is a compile error.
   */
  fun getDeviceList(accessToken: String, imeiList: List<String>, scene: String, queryPosition: String, queryPet: String, queryProperty: String,queryFence: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                    error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Reads fences with accessToken, while the add, update and delete fence calls below take a
   * parameter named token instead.
   */
  fun getFences(imei: String, accessToken: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null, error: ((error: ResponseThrowable) -> Unit)? = null):NetClient
  /**
   * Has exactly the same parameter list and defaults as checkBuyEmergency, so named-argument calls
   * carry over between the two.
   */
  fun queryEmergencyOnlineTime(loginCustomerId:String, imei:String, responseWithParams:Boolean? = false, accessToken:String, asynchronous:Boolean=true, success:((response:Any)->Unit)? = null, error:((error:ResponseThrowable)->Unit)? = null):NetClient
  fun queryTerminalPosition(customerId: String, imei: String, accessToken: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                            error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  /**
   * Unlike its neighbours it returns nothing, takes no token and has a defaulted gateway. Its
   * error callback receives Any rather than ResponseThrowable, so handlers written for the other
   * methods need a cast to fit.
   */
  fun queryDeviceFAQ(gateway:String = "192.168.43.1", success: ((faqInfo:Any) -> Unit)? = null, error: ((error:Any) -> Unit)? = null)
  /**
   * Defaults are mixed among required parameters, so arguments after responseWithParams are
   * usually passed by name. onlineFlag is a Boolean while queryOnlineFlag and the other query
   * flags are Strings. queryServiceExpiryFlag and queryUsingGoodFlag may be left null.
   */
  fun queryDeviceGroupList(responseWithParams: Boolean? = null, loginCustomerId: String, onlineFlag: Boolean,queryOnlineFlag:String ,accessToken: String, queryServiceExpiryFlag: String ?=null, queryUsingGoodFlag: String?=null ,queryShareGroup: String, success: ((response: Any) -> Unit)? = null,
                           error: ((error: ResponseThrowable) -> Unit)? = null): NetClient

  fun queryDeviceProps(accessToken: String, mac: String,responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                       error: ((error: ResponseThrowable) -> Unit)? = null): NetClient

  /**
   * scene is nullable with a null default and comes after responseWithParams, so callers normally
   * name it.
   */
  fun addGroup(customerId: String, imei: String, password: String, forceFlag: Boolean, accessToken: String, responseWithParams: Boolean? = null, scene:String?=null,
               success: ((response: Any) -> Unit)? = null,  error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun deleteGroup(customerId: String, imei: String, accessToken: String, responseWithParams: Boolean? = null,
                  success: ((response: Any) -> Unit)? = null,  error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun modifyGroupName(customerId: String, imei: String, nickName: String,accessToken: String, responseWithParams: Boolean? = null,
                      success: ((response: Any) -> Unit)? = null,  error: ((error: ResponseThrowable) -> Unit)? = null): NetClient

  /**
   * Both callbacks are non-null with no default, so this call cannot be made without handlers for
   * success and failure.
   */
  fun queryRemainderTime(loginCustomerId:String, imei:String,accessToken:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit): NetClient
  fun queryFunctionInfo(accessToken:String, loginCustomerId:String, imei:String, success: (response:Any)->Unit,error: (error:ResponseThrowable)->Unit): NetClient

  /**
   * Takes token rather than accessToken, and fileName is its only other input.
   */
  fun getTrackerUploadImageAddress(fileName:String, token:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit): NetClient
  /**
   * 宠物列表
   */
  fun queryPetInfo(accessToken:String, mac:String, scene:String, responseWithParams:Boolean? = null, success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null):NetClient
  /**
   *保存宠物信息
   */
  fun addTrackerInfo(name:String, breed:String, avatar:String,
                     sex:String, weight:String, age:String, mac:String, birthTimestamp:Long?  = null, breedType: String? = null,scene:String,
                     loginCustomerId:String, accessToken:String, token:String, success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null):NetClient

  /**
   * Longitude, latitude, radius and coordinateType all travel as Strings. updateTrackerFence
   * repeats this list with fenceId after imei, and deleteTrackerFence needs only fenceId and
   * token.
   */
  fun addTrackerFence(imei:String,  fenceName:String, longitude:String, latitude:String,
                      radius:String, address:String,coordinateType:String, token:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun deleteTrackerFence(fenceId:String, token:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun updateTrackerFence(imei:String, fenceId:String, fenceName:String, longitude:String, latitude:String,
                         radius:String, address:String,coordinateType:String, token:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient
  /**
   * 查询宠物电子围栏
   */
  fun queryPlanList(accessToken:String, loginCustomerId:String, mac:String,responseWithParams:Boolean? = null, success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null):NetClient
/**
 * 查询装置下所有电子围栏
 */
fun queryPlanDevice(accessToken:String, loginCustomerId:String, mac:String,responseWithParams:Boolean? = null, success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null):NetClient

  /**
   * 修改宠物信息
   */
  fun updateTrackerInfo(petId:String, petName:String, breed:String,age:String,
                        weight:String, sex:String, avatar:String, birthTimestamp:Long? = null, breedType:String? = null, loginCustomerId:String, accessToken:String, token:String,
                        success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null):NetClient


  fun QueryVerify(customerId: String, imei: String, mvnoCode: String, accessToken: String, responseWithParams: Boolean? = null, success: ((response: Any) -> Unit)? = null,
                  error: ((error: ResponseThrowable) -> Unit)? = null): NetClient

  fun queryESimInstallResult(accessToken:String,  loginCustomerId:String, imei:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun getTerminalQrCode(accessToken:String,loginCustomerId:String, imei:String, success:(respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * Takes both loginCustomerId and mainCustomerId plus a qrCode String, all of the same type, so
   * their order is not checked by the compiler.
   */
  fun addShareGroup(accessToken:String, loginCustomerId:String, imei:String, mainCustomerId:String, qrCode:String,
                    success: (respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * deleted is a String, not a Boolean, so the signature does not limit its values.
   */
  fun queryShareGroupList(accessToken:String,loginCustomerId:String, imei:String,deleted:String, success: (respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun deleteShareGroup(accessToken:String, loginCustomerId:String, imei:String, memberCustomerId:String,
                       success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun querySoundList(loginCustomerId:String, mac:String, accessToken:String,
                     success: (respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * soundSecond is a nullable Float, so a sound can be added without a length value.
   */
  fun addSound(loginCustomerId:String, mac:String, soundSecond:Float?, soundName:String, url:String,
                     accessToken:String, success: (respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * id is a nullable Long here and in modifySound and modifySoundName.
   */
  fun delSound(loginCustomerId:String, mac:String, id:Long?,
               accessToken:String, success: (respone:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * Kotlin's default deprecation level is a warning, so existing calls still compile. modifySound
   * takes the change as an extParams map instead of a single name.
   */
  @Deprecated(message = "use modifySound api")
  fun modifySoundName(loginCustomerId:String, mac:String, name:String, id:Long ?,
                      accessToken:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun modifySound(loginCustomerId:String, mac:String, id:Long?, extParams: Map<String,Any>,
                    accessToken:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * responseWithParams is the first parameter yet defaulted, so skipping it means naming
   * loginCustomerId and accessToken.
   */
  fun queryOnlineTerminal(responseWithParams: Boolean? = null, loginCustomerId: String, accessToken: String, success: ((response: Any) -> Unit)? = null,
                          error: ((error: ResponseThrowable) -> Unit)? = null): NetClient

  /**
   * Like queryPreJoinAct, it defaults responseWithParams to false rather than null and
   * asynchronous to true. actType in queryPreJoinAct is the only optional identifier of the pair.
   */
  fun joinInActivity(imei:String,responseWithParams:Boolean? = false, accessToken: String,actCode:String,loginCustomerId:String,eventCode:String,asynchronous: Boolean = true, success: ((response: Any) -> Unit)? = null,
                     error: ((error: ResponseThrowable) -> Unit)? = null): NetClient
  fun queryPreJoinAct(loginCustomerId: String,imei: String,eventCode: String,actType:String? = null, responseWithParams: Boolean? = false, accessToken: String, asynchronous: Boolean = true, success: ((response:Any)->Unit)? = null, error: ((error:ResponseThrowable)->Unit)? = null) : NetClient
  /**
   * The address, latitude and longitude of a trusted Wi-Fi entry are Strings. updateTrustWifi
   * inserts id after imei, and deleteTrustWifi needs only imei and id.
   */
  fun addTrustWifi(accessToken: String,loginCustomerId:String,imei: String,ssid:String,macAddress:String,
                   address:String,latitude:String,longitude:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun updateTrustWifi(accessToken: String,loginCustomerId:String,imei: String,id:String,ssid:String,macAddress:String,
                      address:String,latitude:String,longitude:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  fun getTrustAllWifi(accessToken: String,loginCustomerId:String,imei: String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient
  fun deleteTrustWifi(accessToken: String,loginCustomerId:String,imei:String,id:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * subCmd is an Int command code and content is a String, both passed alongside imei.
   */
  fun sendCmdToDevice(accessToken: String, loginCustomerId:String, subCmd:Int, content:String, imei:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient

  /**
   * startTime, endTime and pageSize are all Strings, so the type does not enforce any format or
   * range.
   */
  fun getTrackerHistoryPosition(mac: String, startTime: String, endTime: String,  pageSize: String,   token: String, success: (response:Any)->Unit,
                                error: (error:ResponseThrowable)->Unit):NetClient

  fun queryPlayList(accessToken: String, loginCustomerId:String, streamNo:String, langType:String, mac:String,
                    category:String, success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  fun queryMusicCollectionStatus(accessToken: String, loginCustomerId:String, streamNo:String, langType:String, mac:String,
                    musicId:Long, success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  fun queryMusicInPlaylist(accessToken: String, loginCustomerId:String, streamNo:String, langType:String, mac:String,
                    playlistId:Long, success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  /**
   * playlistId is nullable here, unlike in queryMusicInPlaylist, and status is an Int.
   */
  fun updateMyPlaylistMusic(accessToken: String, loginCustomerId:String, streamNo:String, langType:String, mac:String,musicId:Long, playlistId:Long?, status:Int,
                    success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient

  /**
   * The parameter here is spelled playListId, while queryMusicInPlaylist and updateMyPlaylistMusic
   * use playlistId. That spelling matters to callers who use named arguments.
   */
  fun queryMusicList(accessToken: String, loginCustomerId:String, playListId:Long, streamNo:String, langType:String,
                     mac:String, success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  fun queryMyPlaylist(accessToken: String, loginCustomerId:String, streamNo:String, langType:String,
                    mac:String, success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  /**
   * codeList selects the attributes asked for in one call.
   */
  fun getDeviceAttrList(loginCustomerId:String, mac:String, codeList:List<String>,accessToken: String,success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  fun getFriendList(loginCustomerId:String, mac:String, friendType:Int,
                          accessToken: String,success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient

  /**
   * langType comes after mac here but before it in the music calls. Since all of these are
   * Strings, a positional call copied from them compiles but swaps the values.
   */
  fun queryAgoraToken(accessToken: String, loginCustomerId:String, streamNo:String,mac:String, langType:String,
                    success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient

  fun petAddFriend(accessToken: String, loginCustomerId:String, mac:String, friendMac:String,
                      success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient
  /**
   * Takes a list of macs, whereas petAddFriend takes a single friendMac.
   */
  fun petFriendSearch(accessToken: String, loginCustomerId:String, mac:String, macList:List<String>,
                      success: (response:Any)->Unit, error: (error: ResponseThrowable)->Unit):NetClient

  /**
   * Declared with the concrete HashMap type, so implementations must return that class and callers
   * receive a mutable map.
   */
  fun getDefaultParams(): HashMap<String, Any>
  /**
   *上传头像
   */
  fun uploadHeaderImage(url:String, requestBody: RequestBody, token:String, success: (response:Any)->Unit, error: (error:ResponseThrowable)->Unit):NetClient
}
