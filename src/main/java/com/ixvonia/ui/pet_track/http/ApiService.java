/*
 * Declares the HTTP endpoints of the pet-tracking backend for Retrofit to turn into a client, one
 * method per call, each returning an RxJava Observable of the decoded response body. Every call
 * except oauth sends a caller-supplied string in a "token" header, so callers need that value
 * before using the rest of the interface. Most calls POST a request object, serialized by the
 * client's configured converter, to a path relative to the base URL. The one PUT call instead
 * takes a full address at call time and sends a raw RequestBody. Two getFence overloads post to
 * the same list path and differ only in the request type they serialize.
 */
package com.ixvonia.ui.pet_track.http;

import com.ixvonia.ui.pet_track.bean.BaseResult;
import com.ixvonia.ui.pet_track.bean.request.AddOrEditFenceRequest;
import com.ixvonia.ui.pet_track.bean.request.AddPetRequest;
import com.ixvonia.ui.pet_track.bean.request.BindRequest;
import com.ixvonia.ui.pet_track.bean.request.DelFenceRequest;
import com.ixvonia.ui.pet_track.bean.request.GetFenceRequest;
import com.ixvonia.ui.pet_track.bean.request.GetHistoryTrackRequest;
import com.ixvonia.ui.pet_track.bean.request.GetUploadAddressRequest;
import com.ixvonia.ui.pet_track.bean.request.OauthRequest;
import com.ixvonia.ui.pet_track.bean.request.QueryDevicePositionRequest;
import com.ixvonia.ui.pet_track.bean.request.SetDevicePropsRequest;
import com.ixvonia.ui.pet_track.bean.request.UpdateDeviceNameRequest;
import com.ixvonia.ui.pet_track.bean.request.UpdatePetRequest;
import com.ixvonia.ui.pet_track.bean.response.BindDevResponse;
import com.ixvonia.ui.pet_track.bean.response.DevDetailResponse;
import com.ixvonia.ui.pet_track.bean.response.GetUploadAddressResponse;
import com.ixvonia.ui.pet_track.bean.response.OauthResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryDeviceHistoryPositionResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryDevicePositionResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryDevicePropsResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryPetResponse;
import com.ixvonia.ui.pet_track.bean.response.TrackDeviceInfoList;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ApiService {
    // 第三方登录
    @POST("uclgwapp/oauth2/grant/mobile")
    Observable<OauthResponse> oauth(@Body OauthRequest request);

    // 查询宠物信息
    @POST("uclgwapp/pet/info/get")
    Observable<QueryPetResponse> queryPetInfo(@Header("token") String token, @Body BindRequest request);

    // 绑定设备
    @POST("uclgwapp/user/device/phone/mobile/bind")
    Observable<BindDevResponse> bind(@Header("token") String token, @Body BindRequest request);

    // 编辑宠物
    @POST("uclgwapp/pet/info/update")
    Observable<BaseResult> updatePet(@Header("token") String token, @Body UpdatePetRequest request);

    // 获取上传地址
    @POST("uclgwapp/file/info/upload?fileName=avatar.png")
    Observable<GetUploadAddressResponse> getUploadAddress(@Header("token") String token,
                                                          @Body GetUploadAddressRequest request);

    // 上传文件
    @PUT
    Observable<BaseResult> upload(@Header("token") String token, @Url String uploadUrl, @Body RequestBody file);


    // 删除宠物
    @POST("uclgwapp/pet/info/del")
    Observable<BaseResult> delPet(@Header("token") String token, @Body UpdatePetRequest request);

    // 添加宠物
    @POST("uclgwapp/pet/info/add")
    Observable<BaseResult> addPet(@Header("token") String token, @Body AddPetRequest request);

    // 查询围栏
    @POST("uclgwapp/pet/fence/list")
    Observable<QueryFenceResponse> getFence(@Header("token") String token, @Body GetFenceRequest request);

    // 删除围栏
    @POST("uclgwapp/pet/fence/del")
    Observable<BaseResult> delFence(@Header("token") String token, @Body DelFenceRequest request);

    // 查询围栏
    @POST("uclgwapp/pet/fence/list")
    Observable<QueryFenceResponse> getFence(@Header("token") String token, @Body BindRequest request);

    // 添加围栏
    @POST("uclgwapp/pet/fence/add")
    Observable<BaseResult> addFence(@Header("token") String token, @Body AddOrEditFenceRequest request);

    // 编辑围栏
    @POST("uclgwapp/pet/fence/update")
    Observable<BaseResult> updateFence(@Header("token") String token, @Body AddOrEditFenceRequest request);

    // 设备设置
    @POST("uclgwapp/device/v3/update")
    Observable<BaseResult> setDeviceProps(@Header("token") String token, @Body SetDevicePropsRequest request);

    // 获取设备设置
    @POST("uclgwapp/device/property/query")
    Observable<QueryDevicePropsResponse> queryDeviceProps(@Header("token") String token, @Body BindRequest request);

    // 获取设备详细信息
    @POST("uclgwapp/user/device/detail")
    Observable<DevDetailResponse> deviceDetail(@Header("token") String token, @Body BindRequest request);

    // 更新设备名称
    @POST("uclgwapp/user/device/update")
    Observable<BaseResult> updateDevName(@Header("token") String token, @Body UpdateDeviceNameRequest request);

    // 查询设备列表
    @POST("uclgwapp/pet/device/list")
    Observable<TrackDeviceInfoList> queryDeviceList(@Header("token") String token, @Body Map<String, Object> request);

    // 查询设备当前位置
    @POST("uclgwapp/pet/position")
    Observable<QueryDevicePositionResponse> queryDevicePosition(@Header("token") String token, @Body QueryDevicePositionRequest request);

    // 查询历史轨迹
    @POST("uclgwapp/user/device/device/position/get")
    Observable<QueryDeviceHistoryPositionResponse> queryHistoryTrack(@Header("token") String token, @Body GetHistoryTrackRequest request);
}
