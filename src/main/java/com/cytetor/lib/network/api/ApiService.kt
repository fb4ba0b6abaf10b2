/*
 * Declares the Retrofit endpoints the app calls, grouped by path prefix into the general api/v1
 * routes, the skin/api/v1 routes and one adc settings route. Most endpoints POST a caller-built
 * RequestBody, such as the one RequestParse.commonParse returns, and suspend until a BaseResponse
 * with a typed payload arrives. Two GET routes take plain query strings instead, and downloadFile
 * alone returns an RxJava Observable rather than suspending. Relative paths resolve against the
 * base URL of whichever Retrofit instance creates this interface.
 */
package com.cytetor.lib.network.api

import com.cl.library.network.VO.AnswerQuestion
import com.cl.library.network.VO.GoldCount
import com.cl.library.network.VO.QuestionInfo
import com.cl.library.network.VO.SettingInfo
import com.cl.library.network.VO.SkinAwardFirst
import com.cl.library.network.VO.SkinUserInfo
import com.cl.library.network.VO.TokenInfo
import com.cl.library.network.VO.UserInfo
import com.cytetor.lib.HuoYueInfo
import com.cytetor.lib.PiFutype
import com.cytetor.lib.PifuListInfo
import com.cytetor.lib.SkinReport
import com.cytetor.lib.network.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation, so each method's annotations alone decide the method, path,
 * headers and how the reply is parsed.
 */
interface ApiService {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/get_user_info")
    suspend fun getUserInfo(
        @Body requestBody: RequestBody
    ): BaseResponse<UserInfo>


    /**
     * 设备登录
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/device_login")
    suspend fun deviceLogin(
        @Body requestBody: RequestBody
    ): BaseResponse<TokenInfo>


    /**
     * 添加n个金币
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/add_gold")
    suspend fun addGold(
        @Body requestBody: RequestBody
    ): BaseResponse<GoldCount>


    /**
     * 每日首次奖励
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/award_first")
    suspend fun awardFirst(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>


    /**
     * 获取题目
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/get_question")
    suspend fun getQuestion(
        @Body requestBody: RequestBody
    ):  BaseResponse<QuestionInfo>


    /**
     * 上传答题结果
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v1/answer_question")
    suspend fun answerQuestion(
        @Body requestBody: RequestBody
    ): BaseResponse<AnswerQuestion>

    /**
     * 修改答题间隔时长
     */
    @GET("api/v1/set_answer_interval")
    suspend fun setAnswerInterval(
        @Query("interval") interval: String
    ):BaseResponse<Any>

    @GET
    fun downloadFile( //下载文件
        @Url fileUrl: String?
    ): Observable<ResponseBody?>?



    @GET("adc/api/get-settings")
    suspend fun setting(
        @Query("channel") channel: String ,
        @Query("versionName") version: String ,
        @Query("app") app: String
    ):BaseResponse<List<SettingInfo>>


    /// 皮肤
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/award_first")
    suspend fun skin_award_first(
        @Body requestBody: RequestBody
    ): BaseResponse<SkinAwardFirst>

    /// 皮肤
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/get_user_info")
    suspend fun skin_get_user_info(
        @Body requestBody: RequestBody
    ): BaseResponse<SkinUserInfo>

    /// 皮肤
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/get_games")
    suspend fun skin_get_games(
        @Body requestBody: RequestBody
    ): BaseResponse<List<PiFutype>>

    /// 皮肤
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/get_skins")
    suspend fun skin_get_skins(
        @Body requestBody: RequestBody
    ): BaseResponse<List<PifuListInfo>>

    /// 皮肤
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/receive_liveness")
    suspend fun skin_receive_liveness(
        @Body requestBody: RequestBody
    ): BaseResponse<HuoYueInfo>


    /**
     * Like awardFirst and setAnswerInterval, this types its payload as Any, so no model class is
     * bound to the reply's data.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/liveness_report")
    suspend fun skin_liveness_report(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    //skin_report
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("skin/api/v1/skin_report")
    suspend fun skin_skin_report(
        @Body requestBody: RequestBody
    ): BaseResponse<SkinReport>


}
