/*
 * Requests the setting entries for a channel and app version and publishes the returned data, or
 * null, through a LiveData for observers.
 */
package com.melvivia.huanfu.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.VO.SettingInfo
import com.cytetor.lib.network.BaseVM
import com.cytetor.lib.network.RetrofitManager
import com.cytetor.lib.network.launch

class SettingVM : BaseVM() {

    val setting = MutableLiveData<List<SettingInfo>>()

    fun settingData(channel:String,appversion:String) {
        launch({
            //网络请求
            val result =
                RetrofitManager.serviceSetting.setting(channel,appversion,"skin")
            setting.postValue(result.data)
        }, {
            // Observers receive null from this block, so they must handle a missing list.
            setting.postValue(null)
        })
    }
}
