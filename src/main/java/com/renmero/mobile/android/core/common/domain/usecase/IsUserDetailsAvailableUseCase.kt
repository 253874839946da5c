/*
 * Functional contract returning a SharedFlow of user-details availability flags.
 */
package com.renmero.mobile.android.core.common.domain.usecase

import kotlinx.coroutines.flow.SharedFlow

fun interface IsUserDetailsAvailableUseCase {
    operator fun invoke(): SharedFlow<Boolean>
}
