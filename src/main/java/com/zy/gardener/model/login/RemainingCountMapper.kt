package com.zy.gardener.model.login

import io.reactivex.functions.Function

/**
 * Maps an elapsed tick to the remaining count of the timer.
 */
class RemainingCountMapper(private val count: Int) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        // With count 60, tick 0 gives 60 and tick 59 gives 1.
        return count - t
    }
}
