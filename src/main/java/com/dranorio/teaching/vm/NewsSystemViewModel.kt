/*
 * Wraps four service calls, each passed as a block to the inherited request along with its own
 * LiveData, so every screen action posts its ResultState to a separate holder.
 */
package com.dranorio.teaching.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.NewsInfo

class NewsSystemViewModel : BaseViewModel(){
    //问题反馈消息
    var data = MutableLiveData<ResultState<ApiPage<NewsInfo>>>()
    fun request(page: Int){
        request( {
        // Only the page varies; both other arguments stay empty, and page is sent as a string.
        onlineService.getNewsPage("",page.toString(),"")
        },data
        )
    }

    //忽略处理
    var read = MutableLiveData<ResultState<String>>()
    fun readMessage(id:String?){
        // A null id returns early, so read is left unchanged.
        if(id == null)return
        request( {
            onlineService.readMessage(id)
        },read,true,"加载中...",id
        )
    }

    //忽略处理,一键已阅
    var reads = MutableLiveData<ResultState<String>>()
    fun readMessages(){
        request( {
            onlineService.readMessages()
        },reads,true
        )
    }

    //恢复处理
    var removed = MutableLiveData<ResultState<String>>()
    fun removeMessage(id:String?){
        if(id == null)return
        request( {
            onlineService.removeMessage(id)
        },removed,true,"加载中...",id
        )
    }
}
