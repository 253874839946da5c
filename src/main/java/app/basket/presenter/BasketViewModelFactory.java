package app.basket.presenter;

import app.basket.api.BasketApi;
import app.basket.mapper.BasketDtoMapper;
import app.checkout.loyalty.redeem.LoyaltyRepository;
import app.di.providers.VoucherRemote;
import app.di.rx.SchedulerProvider;
import app.download.receipt.OrderRestApi;
import app.feature.offer.adapter.ProductRepository;
import app.preference.store.SessionStore;

/**
 * Each field's get is called only inside get(), never in the constructor. So every call builds a
 * new BasketPresenter2 from whatever the held objects return at that moment.
 */
public final class BasketViewModelFactory implements q0.b.c {
    public final u0.a.a<BasketApi> basketApi;
    public final u0.a.a<OrderRestApi> orderApi;
    public final u0.a.a<VoucherRemote> voucherApi;
    public final u0.a.a<LoyaltyRepository> loyaltyRepository;
    public final u0.a.a<SessionStore> sessionInteractor;
    public final u0.a.a<BasketDtoMapper> basketDtoMapper;
    public final u0.a.a<SchedulerProvider> schedulerProvider;
    public final u0.a.a<ProductRepository> productRepository;

    public BasketViewModelFactory(
            u0.a.a<BasketApi> basketApi,
            u0.a.a<OrderRestApi> orderApi,
            u0.a.a<VoucherRemote> voucherApi,
            u0.a.a<LoyaltyRepository> loyaltyRepository,
            u0.a.a<SessionStore> sessionInteractor,
            u0.a.a<BasketDtoMapper> basketDtoMapper,
            u0.a.a<SchedulerProvider> schedulerProvider,
            u0.a.a<ProductRepository> productRepository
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
        // Nothing is cached, and each call returns a separate instance. The arguments follow the
        // field order, with sessionInteractor supplying the SessionStore.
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
