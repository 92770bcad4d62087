package com.ixvonia.net.retrofit.retrofit

import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The Retrofit API behind RetrofitClient: every call takes the full url, its params and headers.
 */
interface RetrofitService {
    @GET
    fun get(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @FormUrlEncoded
    @POST
    fun post(
        @Url url: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @POST
    fun postRaw(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @FormUrlEncoded
    @PUT
    fun put(
        @Url url: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @PUT
    fun putRaw(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @DELETE
    fun delete(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @POST
    fun upload(
        @Url url: String,
        @Body body: MultipartBody,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @Streaming
    @GET
    fun download(
        @Url url: String,
        @Header("Range") range: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<ResponseBody>
}
