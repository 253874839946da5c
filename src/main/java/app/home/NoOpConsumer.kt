/*
 * Discards every loyalty info it receives and changes no state.
 */
package app.home

import app.loyalty.domain.model.LoyaltyInfo
import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<LoyaltyInfo> {

    override fun accept(it: LoyaltyInfo) {
        //no-op
    }

}
