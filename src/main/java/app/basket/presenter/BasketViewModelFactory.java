/*
 * A Dagger factory that produces a BasketPresenter2 from eight injected providers: the basket,
 * order and voucher APIs, the loyalty and product repositories, the session store, a DTO mapper
 * and a scheduler provider. The constructor only stores the providers, and nothing is resolved
 * until get is called. Each call resolves every provider again and returns a new BasketPresenter2,
 * so any sharing of instances depends on how the providers themselves are scoped.
 */
package app.basket.presenter;

import app.basket.api.BasketApi;
import app.basket.mapper.BasketDtoMapper;
import app.checkout.loyalty.redeem.LoyaltyRepository;
import app.di.providers.VoucherRemote;
import app.di.rx.SchedulerProvider;
import app.download.receipt.OrderRestApi;
import app.feature.offer.adapter.ProductRepository;
import app.preference.store.SessionStore;

public final class BasketViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<BasketApi> basketApi;
    public final javax.inject.Provider<OrderRestApi> orderApi;
    public final javax.inject.Provider<VoucherRemote> voucherApi;
    public final javax.inject.Provider<LoyaltyRepository> loyaltyRepository;
    public final javax.inject.Provider<SessionStore> sessionInteractor;
    public final javax.inject.Provider<BasketDtoMapper> basketDtoMapper;
    public final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<ProductRepository> productRepository;

    public BasketViewModelFactory(
            javax.inject.Provider<BasketApi> basketApi,
            javax.inject.Provider<OrderRestApi> orderApi,
            javax.inject.Provider<VoucherRemote> voucherApi,
            javax.inject.Provider<LoyaltyRepository> loyaltyRepository,
            javax.inject.Provider<SessionStore> sessionInteractor,
            javax.inject.Provider<BasketDtoMapper> basketDtoMapper,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<ProductRepository> productRepository
    ) {
        this.basketApi = basketApi;
        this.orderApi = orderApi;
        this.voucherApi = voucherApi;
        this.loyaltyRepository = loyaltyRepository;
        this.sessionInteractor = sessionInteractor;
        this.basketDtoMapper = basketDtoMapper;
        this.schedulerProvider = schedulerProvider;
        this.productRepository = productRepository;
    }

    @Override
    public Object get() {
        // The arguments go in field order and must match the parameter order of the
        // BasketPresenter2 constructor; each provider's get runs once per call here.
        return new BasketPresenter2(
                basketApi.get(),
                orderApi.get(),
                voucherApi.get(),
                loyaltyRepository.get(),
                sessionInteractor.get(),
                basketDtoMapper.get(),
                schedulerProvider.get(),
                productRepository.get()
        );
    }
}
