package com.zy.gardener.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel

class ChangePhoneModel: BaseViewModel() {

    var type=MutableLiveData<Int>()

    val code = MutableLiveData<ResultState<String>>()
    val data = MutableLiveData<ResultState<String>>() //修改结果
    val verificationData = MutableLiveData<ResultState<String>>() //验证结果
    var oldPhone="" //原手机号

    var newPhone="" //新手机号

    /**
     * 修改验证手机号
     * @param userId Int  用户id
     * @param phone String 手机号
     * @param code String 校验码
     */
    fun checkTeacherMobile(userId:Int,phone:String,code:String){
        val json=JSONObject()
        json["userId"]=userId
        json["cellphone"]=phone
        json["code"]=code

        request({
            // Checks the current number together with its code; the outcome goes to
            // verificationData, separate from the update result in data.
            tokenService.checkUserMobile(json) //验证原手机号
        }, verificationData,true,"")
    }

    /**
     * 修改手机号
     * @param userId Int 用户id
     * @param phone String 手机号
     * @param code String 校验码
     */
    fun updateTeacherMobile(userId: Int,phone: String?,code: String?){
        val json=JSONObject()
        json["userId"]=userId
        json["cellphone"]=phone
        // type is always sent as 1 for this update.
        json["type"]=1
        json["code"]=code
        request({
            tokenService.updateUserMobile(json) //修改手机号
        }, data,true,"")
    }

    /**
     * 获取验证码
     */
    fun getMessage(phone: String?){
        request({
            // The code result is posted to the code LiveData, not to the data or verificationData
            // fields.
            tokenService.getCode(phone)
        }, this.code,true ,"加载中")

    }


}
