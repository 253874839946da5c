package com.renmero.mobile.android.lib.home.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.home.domain.model.ComponentisedArea
import io.reactivex.internal.operators.single.SingleMap

interface HomeRepository {
    suspend fun fetchHomeData()
    fun getFeaturedProducts(): SingleMap<*, *>
    /**
     * Errors come back in the Result's Throwable side instead of being thrown to the caller.
     */
    suspend fun fetchComponentisedArea(): Result<ComponentisedArea, Throwable>
}
