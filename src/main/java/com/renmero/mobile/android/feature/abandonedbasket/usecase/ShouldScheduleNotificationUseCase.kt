package com.renmero.mobile.android.feature.abandonedbasket.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import com.renmero.mobile.android.service.userconsent.api.UserConsentState
import com.renmero.mobile.core.basket.data.BasketManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OpenForTesting
class ShouldScheduleNotificationUseCase @Inject constructor(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val userConsent: UserConsent,
    private val basketManager: BasketManager,
    private val preferences: PreferenceStore,
    private val config: Config
) {

    /**
     * Dagger injects the concrete implementation, but it is kept under the IsFeatureEnabledUseCase
     * interface, so the rest of this class only sees that interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Whether a notification firing in [delayMillis] is worth scheduling: the user has been through
     * the consent process, the basket is their own (not an order being edited, not checked out)
     * and holds at least the order limit's items, and the notification comes within the basket's
     * life (in days). The limits set in the developer options win over the configuration's.
     */
    operator fun invoke(delayMillis: Long): Boolean {
        if (userConsent.consentState.value != UserConsentState.ConsentProcessCompleted) return false
        val basket = basketManager.getCachedBasket() ?: return false
        if (basket.isOrderEdit || basket.isCheckedOut) return false
        val orderLimit = preferences.abandonedBasketOrderLimit?.toIntOrNull() ?: config.abandonedBasketOrderLimit
        val basketLife = preferences.abandonedBasketBasketLife?.toIntOrNull() ?: config.abandonedBasketLife
        return basket.items.sumOf { it.quantity } >= maxOf(orderLimit, 1) &&
            delayMillis <= TimeUnit.DAYS.toMillis(basketLife.toLong())
    }
}
