/*
 * Runs device-login, user, question, answer and gold requests and publishes each result through
 * LiveData for observers. Every method builds a parameter map, passes it through
 * RequestParse.commonParse, and sends it inside launch, where postCaige unwraps the reply.
 * deviceLogin saves the returned token under MMKVConstant.caigeToken, and every other method reads
 * that stored value, so login has to finish first for them to send a current token. On the
 * caigeTokenOverTime path, userInfo re-runs deviceLogin, while answerQuestion and awardFirst post
 * a marker value instead.
 */
package com.melvivia.huanfu.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.VO.AnswerQuestion
import com.cl.library.network.VO.GoldCount
import com.cl.library.network.VO.QuestionInfo
import com.cl.library.network.VO.TokenInfo
import com.cl.library.network.VO.UserInfo
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.network.BaseVM
import com.cytetor.lib.network.launch
import com.cytetor.lib.network.intcepter.RequestParse

class CaigeVM : BaseVM() {

    /**
     * Holds the token from the latest deviceLogin, or null when the reply or its token was
     * missing.
     */
    val token = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>()
    val questionInfo = MutableLiveData<QuestionInfo>()
    val answerInfo = MutableLiveData<AnswerQuestion>()
    val firstWard = MutableLiveData<Int>()
    val goldInfo = MutableLiveData<GoldCount>()

    fun deviceLogin() {
        val map = hashMapOf<String, Any>()
        map["device"] = MMKVUtil.decodeString(MMKVConstant.deviceId)
        val params = RequestParse.commonParse(map)
        launch(block = {
            val postCaige: TokenInfo? = postCaige(request().deviceLogin(params), true)
            postCaige?.let {
                // Only a non-null token overwrites the stored one, but the login flag below is set
                // to true even when no token came back.
                it.token?.let {
                    it.putMMKV(MMKVConstant.caigeToken)
                }
            }
            true.putMMKV(MMKVConstant.caigeLogin)
            token.value = postCaige?.token
        })
    }

    fun userInfo() {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.caigeToken)
        val params = RequestParse.commonParse(map)
        launch(block = {
            val postCaige = postCaige(request().getUserInfo(params), true)
            userInfo.postValue(postCaige)
        },
            caigeTokenOverTime = {
                // On failure, log in again to obtain a fresh token
                deviceLogin()
            })
    }

    fun getQuestion() {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.caigeToken)
        val params = RequestParse.commonParse(map)
        launch(block = {
            val postCaige = postCaige(request().getQuestion(params), true)
            questionInfo.postValue(postCaige)
        })
    }

    /**
     * Sends the answer with the stored token, and a null songname goes out as an empty string.
     * When the token has expired, answerInfo receives null, so observers must handle null as well
     * as a real result.
     */
    fun answerQuestion(songname: String? = "") {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.caigeToken)
        map["songname"] = songname ?: ""
        val params = RequestParse.commonParse(map)
        launch(block = {
            val points = postCaige(request().answerQuestion(params), true)
            answerInfo.postValue(points)
        }, caigeTokenOverTime = {
            answerInfo.postValue(null)
        })
    }

    /**
     * Posts 0 to firstWard once the request returns and -1 when the token has expired, so
     * observers can tell the two outcomes apart.
     */
    fun awardFirst(songname: String? = "") {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.caigeToken)
        val params = RequestParse.commonParse(map)
        launch(block = {
            postCaige(request().awardFirst(params), true)
            firstWard.postValue(0)
        }, caigeTokenOverTime = {
            firstWard.postValue(-1)
        })
    }

    fun addGold(doubleaward: Int = 0) {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.caigeToken)
        map["doubleaward"] = doubleaward
        val params = RequestParse.commonParse(map)
        launch(block = {
            val points = postCaige(request().addGold(params), true)
            goldInfo.postValue(points)
        })
    }
}
