/*
 * A use case contract that callers invoke like a function; it suspends and returns areas in a
 * Result typed with Throwable.
 */
package com.renmero.mobile.android.lib.home.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.home.domain.model.ComponentisedArea

interface GetComponentisedAreaUseCase {
    suspend operator fun invoke(): Result<List<ComponentisedArea>, Throwable>
}
