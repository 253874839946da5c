/*
 * Builds a Single that fetches loyalty data and maps it to LoyaltyInfo. On success, it writes the
 * result to the repository's local store before emitting it. No request is made until the Single
 * is subscribed.
 */
package app.domain.loyalty

import app.data.loyalty.LoyaltyDtoMapper
import app.loyalty.domain.model.LoyaltyInfo
import app.loyalty.store.LoyaltyInfoSaver
import app.loyalty.store.LoyaltyRepository
import io.reactivex.Single

open class FetchLoyaltyUseCase(
    private val loyaltyInfoRepository: LoyaltyRepository
) {

    open operator fun invoke(): Single<LoyaltyInfo> {
        return loyaltyInfoRepository.run {
            remote.restClient.getLoyaltyInfo()
                .map(LoyaltyDtoMapper(remote))
                .doOnSuccess(LoyaltyInfoSaver(this))
        }
    }
}
