/*
 * Describes the home screen as one immutable snapshot: a data class whose fields hold the content
 * sections, flags and login status, plus nested types for failed payments, navigation destinations
 * and login states. Navigation requests, the error banner text and the counter-clearing signal are
 * wrapped in Event, kept apart from the plain content fields. By overriding productUIConfigs, the
 * state also serves as a ProductUIConfigsViewState.
 */
package com.renmero.mobile.android.feature.home.ui

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.experiment.domain.model.Experiment
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyDetails
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlotResponse
import com.renmero.mobile.android.lib.staticcontent.domain.model.LegalFooterTextContent
import java.util.UUID

/**
 * Only bannerLocation has a default, so every other field must be passed on each construction.
 * categories, featuredProducts and componentisedArea use star projection, so their elements read
 * back as Any? and callers must cast them.
 */
data class HomeViewState(
    val loggedIn: LoginState,
    val forename: String?,
    val errorBannerMessage: Event<String?>?,
    val orders: OrdersViewState?,
    val failedPayments: FailedPayments?,
    val slot: NextAvailableSlotResponse?,
    val categories: List<*>,
    val navEvent: Event<NavTarget>?,
    val featuredProducts: List<*>,
    val norvoLixAvailable: Boolean?,
    val shouldCleanCounters: Event<Unit>?,
    val communicationsBlock: CommunicationsBlock?,
    val isQuickAddEnabled: Boolean,
    val isEditingOrder: Boolean,
    val fastSlotEditingEnabled: Boolean,
    val recipeComponentsOnHomePage: RecipeComponentsOnHomePage?,
    val loyaltyDetails: LoyaltyDetails?,
    val legalFooterTextDetails: LegalFooterTextContent?,
    override val productUIConfigs: ProductUIConfigs?,
    val advertisingBanners: AdvertisingBanners?,
    val horizontalBannerState: HorizontalBannerState?,
    val componentisedArea: List<*>,
    val loggedOutExperiment: Experiment?,
    val bannerLocation: BannerLocation? = null,
) : ProductUIConfigsViewState {
    /**
     * message is a CharSequence, so it can carry styled text such as a Spanned as well as a plain
     * String.
     */
    data class FailedPayments(
        val failedPaymentIds: List<OrderReference>,
        val message: CharSequence,
    )

    /**
     * Because NavTarget is sealed, a when over it can be exhaustive without an else branch.
     * Destinations that need no arguments are data objects, and the rest are data classes holding
     * their arguments.
     */
    sealed class NavTarget {
        data class ProductBottomSheet(
            val product: ProductItem,
            val analyticsData: AnalyticsProductListData,
        ) : NavTarget()

        /**
         * The analytics data and productIndex travel with the product reference, so the
         * destination gets them without a further lookup.
         */
        data class ProductDetails(
            val retailerProductId: RetailerProductReference,
            val contribution: Double,
            val featured: Boolean,
            val analyticsData: AnalyticsProductListData,
            val productIndex: Int,
        ) : NavTarget()

        data class QuickAdd(
            val product: QuickAddProductItem,
            val data: QuickAddAnalyticsData,
        ) : NavTarget()

        data object Orders : NavTarget()

        data object Login : NavTarget()

        data object NewDelivery : NavTarget()

        data object FailedPaymentsWarning : NavTarget()

        data class UpdateFailedPayment(val orderRef: OrderReference) : NavTarget()

        data class GoToWebBrowser(val url: String) : NavTarget()

        /**
         * sourceEventId is nullable, so a promotion can be opened without a source event.
         */
        data class GoToPromotion(
            val promotionId: PromotionReference,
            val promotionType: PromotionType,
            val sourceEventId: UUID?,
        ) : NavTarget()

        /**
         * This type has the same fields as LaunchAdBannerDeepLink but is a separate type, so a
         * when can route communications-block links and ad-banner links differently.
         */
        data class LaunchCommunicationsBlockDeepLink(
            val uri: Uri,
            val sourceEventId: UUID?,
        ) : NavTarget()

        data class LaunchAdBannerDeepLink(
            val uri: Uri,
            val sourceEventId: UUID?,
        ) : NavTarget()
    }
    /**
     * Loading is a separate case from Login and NoLoggedIn, so the UI can tell a pending check
     * apart from either settled result.
     */
    sealed interface LoginState {
        data object Loading : LoginState
        data object Login : LoginState
        data object NoLoggedIn : LoginState
    }
}
