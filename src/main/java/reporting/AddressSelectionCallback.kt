package reporting

import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import java.util.UUID

/**
 * The page-view reporter the payment-checks screen sets when the customer redeems a check. For the
 * page view id it is called with, it builds the page event naming the selected check and the sizes
 * of the first and last eligible checks, as the screen passes them.
 */
class AddressSelectionCallback(
    private val selectedCheck: PaymentCheck,
    private val firstCheckSize: String,
    private val lastCheckSize: String,
) : (Any) -> Unit {

    fun toEvent(pageViewId: UUID): PageEvent = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            "PAYMENT_CHECK_REDEEMED",
            "User redeemed a payment check",
        ),
        attributes = listOf(
            PageEvent.PageAttribute("paymentCheckId", selectedCheck.id),
            PageEvent.PageAttribute("paymentCheckSize", selectedCheck.amount.amount.toString()),
            PageEvent.PageAttribute("firstEligibleCheckSize", firstCheckSize),
            PageEvent.PageAttribute("lastEligibleCheckSize", lastCheckSize),
        ),
    )

    override fun invoke(pageViewId: Any) {
        toEvent(pageViewId as UUID)
    }
}
