/*
 * Turns each emitted tick index into the remaining count; with count 60, tick 3 gives 57.
 */
package com.zy.gardener.model.login

import io.reactivex.functions.Function

class LoginTimerMapper(private val count: Int) : Function<Number, Long> {
    override fun apply(t: Number): Long {
        return count - t.toLong()
    }
}
