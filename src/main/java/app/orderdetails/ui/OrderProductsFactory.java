/*
 * A Dagger factory that builds a new OrderDetailsActions on every get from the product list
 * fragment, the basket presenter, the OrderDetailsViewModel and the order reference. All four are
 * read from their providers, checked for null, and passed in that order.
 */
package app.orderdetails.ui;

import com.renmero.mobile.android.common.reference.OrderReference;

import app.basket.presenter.BasketPresenter2;
import app.impression.BaseProductListFragment;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductsFactory implements Factory {
    /**
     * The fragment's type argument is left open, so a product list fragment of any item type is
     * accepted.
     */
    public final Provider<BaseProductListFragment<?>> productFragmentProvider;
    public final Provider<BasketPresenter2> basketManagerProvider;
    /**
     * Supplies the same view model type that OrderDetailsViewModelFactory returns.
     */
    public final Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;
    public final Provider<OrderReference> orderReferenceProvider;

    public OrderProductsFactory(Provider<BaseProductListFragment<?>> provider, Provider<BasketPresenter2> provider2, Provider<OrderDetailsViewModel> provider3, Provider<OrderReference> provider4) {
        this.productFragmentProvider = provider;
        this.basketManagerProvider = provider2;
        this.orderDetailsViewModelProvider = provider3;
        this.orderReferenceProvider = provider4;
    }

    @Override
    public Object get() {
        // The raw local type drops the wildcard but does not change which fragment is passed on.
        BaseProductListFragment productFragment = this.productFragmentProvider.get();
        BasketPresenter2 basketManager = this.basketManagerProvider.get();
        OrderDetailsViewModel orderDetailsViewModel = this.orderDetailsViewModelProvider.get();
        OrderReference orderReference = this.orderReferenceProvider.get();
        Intrinsics.checkNotNullParameter(productFragment, "productFragment");
        Intrinsics.checkNotNullParameter(basketManager, "basketManager");
        Intrinsics.checkNotNullParameter(orderDetailsViewModel, "orderDetailsViewModel");
        Intrinsics.checkNotNullParameter(orderReference, "orderReference");
        // Argument order must match the OrderDetailsActions constructor: fragment, basket
        // presenter, view model, then order reference.
        return new OrderDetailsActions(productFragment, basketManager, orderDetailsViewModel, orderReference);
    }
}
