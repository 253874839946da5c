/*
 * Converts the loyalty endpoint's response into a LoyaltyInfo, and serves as the RxJava map step
 * in FetchLoyaltyUseCase.
 */
package app.data.loyalty

import app.home.remote.dto.UserLoyaltyBalanceDto
import app.loyalty.domain.model.LoyaltyInfo
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import io.reactivex.functions.Function
import java.util.Locale

class LoyaltyDtoMapper(val source: RemoteDataSource) :
    Function<UserLoyaltyBalanceDto, LoyaltyInfo> {
    override fun apply(dto: UserLoyaltyBalanceDto): LoyaltyInfo {
        val balance = dto.balance
        val units = balance?.units
        val money = dto.balance?.money
        val display = dto.balance?.display

        // A null balance leaves all three locals null, so it also lands here. Because this is
        // thrown inside map, it reaches the Single's subscriber as onError.
        if (units == null || money == null || display == null) {
            throw RuntimeException(
                java.lang.String.format(
                    Locale.ROOT,
                    "Balance must be present and have both money and balance, but was %s",
                    balance?.toString()
                )
            )
        }

        // This point is reached only when units, money and display are all non-null.
        val balanceAmount = LoyaltyAmount(money, units, display)

        return LoyaltyInfo(
            balance = balanceAmount,
            isRegistered = dto.isRegistered,
            schemeUrl = dto.schemeUrl
        )
    }
}
