package com.zy.gardener.bean

/**
 * typeNumber counts items of the category given by type; both default to 0.
 */
data class NewsNumber(var typeNumber:Int = 0,//事件个数
                      var type:Int = 0//0 通知、信息   1 事件   2 审核处理
                        ){

}
