/*
 * Maps a tick index to the seconds left: with count 60, ticks 0 to 59 give 60 down to 1.
 */
package com.zy.gardener.model.my

import io.reactivex.functions.Function

//修改手机号 验证码计时
class ChangePhoneTimerTick constructor(val count: Int) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        return count - t
    }

}
