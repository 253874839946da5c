/*
 * Copies a LoyaltyInfo's registration flag, balance and scheme URL into the local preference
 * store. As a doOnSuccess step, it runs before subscribers receive the value.
 */
package app.loyalty.store

import app.loyalty.domain.model.LoyaltyInfo
import io.reactivex.functions.Consumer

class LoyaltyInfoSaver(val repository: LoyaltyRepository) : Consumer<LoyaltyInfo> {
    override fun accept(loyalty: LoyaltyInfo) {
        val preferenceStore = repository.local.preferenceStore
        preferenceStore.setRegisteredForLoyalty(loyalty.isRegistered)
        preferenceStore.saveLoyaltyAmount(loyalty.balance)
        preferenceStore.setLoyaltySchemeUrl(loyalty.schemeUrl)
    }
}
