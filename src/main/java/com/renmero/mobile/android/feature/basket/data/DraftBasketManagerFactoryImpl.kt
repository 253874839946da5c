/*
 * Builds a BasketManagerImpl bound to one draft basket id. Each call to createBasketManager
 * assembles a fresh BasketRepository whose basket and cart data sources are both keyed by that id.
 * The repository reuses the shared REST clients, mappers and feature-flag use case held by
 * DraftBasketRepositoryFactory. The factory then hands the repository, together with its own
 * injected collaborators, to the manager. Nothing is cached between calls, so two calls with the
 * same id yield two independent managers over separate repositories.
 */
package com.renmero.mobile.android.feature.basket.data

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.basket.analytics.BasketAnalyticsHandler
import com.renmero.mobile.android.feature.basket.data.datasource.network.DraftBasketDataSource
import com.renmero.mobile.android.feature.basket.data.datasource.network.DraftCartDataSource
import com.renmero.mobile.android.feature.basket.data.repository.BasketRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.lib.basket.domain.model.RestrictionGroupRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.data.OrderEditRestClient
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import com.renmero.mobile.core.basket.data.DraftBasketManagerFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The internal constructor keeps code outside this module from building the factory directly.
 * basketRestrictionGroupRepository and cartRestrictionGroupRepository share one type, so swapping
 * them at a positional call site still compiles but routes each repository to the other manager
 * field.
 */
class DraftBasketManagerFactoryImpl internal constructor(
    private val draftBasketRepositoryFactory: DraftBasketRepositoryFactory,
    private val orderEditRestClient: OrderEditRestClient,
    private val schedulers: AppSchedulers,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val productRepository: ProductRepository,
    private val basketRestrictionGroupRepository: RestrictionGroupRepository,
    private val cartRestrictionGroupRepository: RestrictionGroupRepository,
    private val basketAnalyticsHandler: BasketAnalyticsHandler,
    private val config: Config,
    private val checkoutRepository: ICheckoutRepository,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val getActiveSubscription: GetActiveSubscriptionUseCase,
) : DraftBasketManagerFactory {
    private var scope: CoroutineScope? = null

    override fun createBasketManager(basketId: String): BasketManagerImpl {
        // Both data sources receive the same basketId string, which keeps basket and cart requests
        // on the same draft. The id is passed through as given, with no parsing or validation
        // here.
        val basketRepository =
            BasketRepository(
                basketDataSource = DraftBasketDataSource(client = draftBasketRepositoryFactory.draftBasketRestClient, draftBasketId = basketId),
                basketConverter = draftBasketRepositoryFactory.basketConverter,
                cartDataSource = DraftCartDataSource(client = draftBasketRepositoryFactory.draftCartRestClient, draftBasketId = basketId),
                cartMapper = draftBasketRepositoryFactory.cartMapper,
                isFeatureEnabled = draftBasketRepositoryFactory.isFeatureEnabled,
            )

        // The manager's isFeatureEnabled comes from this factory's constructor, while the
        // repository's comes from draftBasketRepositoryFactory, so the two can be different
        // instances.
        return BasketManagerImpl(
            basketRepository = basketRepository,
            orderEditRestClient = orderEditRestClient,
            schedulers = schedulers,
            appCoroutinesDispatchers = appCoroutinesDispatchers,
            basketRestrictionGroupRepository = basketRestrictionGroupRepository,
            cartRestrictionGroupRepository = cartRestrictionGroupRepository,
            checkoutRepository = checkoutRepository,
            config = config,
            isFeatureEnabled = isFeatureEnabled,
            getActiveSubscription = getActiveSubscription,
        )
    }
}
