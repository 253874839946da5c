/*
 * Holds one SingleLiveEvent of Any, its only state, for handing a result value to observers.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.util.archcomponents.SingleLiveEvent
import javax.inject.Inject

class PaymentProviderResultViewModel @Inject constructor() : ViewModel() {

    val resultEvent: SingleLiveEvent<Any> = SingleLiveEvent()
}
