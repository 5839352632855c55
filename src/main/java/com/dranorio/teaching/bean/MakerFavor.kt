package com.dranorio.teaching.bean

/**
 * 我收藏的系列课 和 我签约的系列课
 */
class MakerFavor {
    //我收藏的系列课
    var authSeries: List<Maker>?=null
    //我签约的系列课
    var signUpSeries: List<Maker>? = null
}
