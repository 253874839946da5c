/*
 * Builds a new ProductDetailsSource on each get() call, pulling one ProductRepository and one
 * BasketPresenter2 from its providers at that moment and passing them to the constructor in that
 * order.
 */
package app.productdetails.basket;

import app.basket.presenter.BasketPresenter2;
import app.feature.offer.adapter.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<ProductDetailsSource> {
    public final Provider<ProductRepository> modelProvider;

    public final Provider<BasketPresenter2> presenterProvider;

    public DetailsPresenterFactory(Provider<ProductRepository> modelProvider, Provider<BasketPresenter2> presenterProvider) {
        this.modelProvider = modelProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProductDetailsSource get() {
        return new ProductDetailsSource(modelProvider.get(), presenterProvider.get());
    }
}
