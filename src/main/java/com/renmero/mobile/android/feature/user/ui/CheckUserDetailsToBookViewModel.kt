/*
 * Hilt-provided view model holding the slot booking flow use case. Hilt injects it as the concrete
 * GetSlotBookingFlowUseCaseImpl, and the view model stores it under the GetSlotBookingFlowUseCase
 * interface type.
 */
package com.renmero.mobile.android.feature.user.ui

import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.feature.slot.domain.GetSlotBookingFlowUseCaseImpl
import com.renmero.mobile.android.lib.slot.domain.GetSlotBookingFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CheckUserDetailsToBookViewModel @Inject constructor(
    getSlotBookingFlow: GetSlotBookingFlowUseCaseImpl,
) : ViewModel() {
    private val getSlotBookingFlow: GetSlotBookingFlowUseCase = getSlotBookingFlow
}
