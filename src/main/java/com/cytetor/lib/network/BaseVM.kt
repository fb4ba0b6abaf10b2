/*
 * Base ViewModel that hands out the shared API service and unwraps BaseResponse results: code 0
 * returns the payload, and any other code ends in a FailException.
 */
package com.cytetor.lib.network

import androidx.lifecycle.ViewModel
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.network.api.ApiService
import com.cytetor.lib.util.ToastUtil

open class BaseVM : ViewModel() {

    fun request(): ApiService = RetrofitManager.service

    /**
     * Code 2 first clears the stored token to an empty string and toasts a reopen message, then
     * still throws; for example, code 5 with show true toasts msg and throws FailException(5,
     * msg).
     */
    fun <T> postCaige(response: BaseResponse<T>, show: Boolean = false): T {
        if (response.code == 0) {
            return response.data
        }else if(response.code ==2){
            "".putMMKV(MMKVConstant.token)

            ToastUtil.showToast("token异常，请重新打开APP")
        }
        if (show)
            ToastUtil.showToast(response.msg)
        throw FailException(response.code, response.msg)
    }

    /**
     * Same flow as postCaige; isRequestLoading only decides whether msg is toasted before the
     * throw.
     */
    fun <T> post(response: BaseResponse<T>, isRequestLoading: Boolean = false): T {
        if (response.code == 0) {
            return response.data
        }else if(response.code ==2){
            "".putMMKV(MMKVConstant.token)

            ToastUtil.showToast("token异常，请重新打开APP")
        }
        if (isRequestLoading)
            ToastUtil.showToast(response.msg)
        throw FailException(response.code, response.msg)
    }
}
