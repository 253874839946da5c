/*
 * Exposes the repository's userDetailsEvents stream unchanged through the
 * IsUserDetailsAvailableUseCase contract. It adds no filtering or state.
 */
package com.renmero.mobile.android.feature.user.domain.usecase

import com.renmero.mobile.android.core.common.domain.usecase.IsUserDetailsAvailableUseCase
import com.renmero.mobile.android.feature.user.data.UserRepository
import javax.inject.Inject

internal class IsUserDetailsAvailableUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : IsUserDetailsAvailableUseCase {

    override fun invoke() = userRepository.userDetailsEvents
}
