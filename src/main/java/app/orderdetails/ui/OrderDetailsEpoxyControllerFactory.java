/*
 * A Dagger factory that assembles a new OrderDetailsEpoxyController on each get call. It reads a
 * Context, the header mapper, the product and loyalty formatters, the session store, the feature
 * checker, the row callbacks and a three-argument function from its providers. It checks each one
 * for null and passes them to the controller's constructor in that order. The function takes an
 * EpoxyController, a UUID and an OrderDetails and returns Unit, so any work it does goes through
 * its arguments. OrderDetailsMdcodFactory returns a Function3 chosen by feature flag.
 */
package app.orderdetails.ui;

import android.content.Context;

import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsEpoxyController;
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsEpoxyController.OrderDetailsCallbacks;

import app.feature.manager.FeatureChecker;
import app.loyalty.ui.LoyaltyFormatter;
import app.order.model.OrderDetails;
import app.preference.store.SessionStore;
import app.products.fop.ProductItemFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class OrderDetailsEpoxyControllerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<OrderDetailsMapper> headerMapperProvider;
    public final Provider<ProductItemFormatter> productMapperProvider;
    public final Provider<LoyaltyFormatter> loyaltyFormatterProvider;
    public final Provider<SessionStore> preferencesProvider;
    public final Provider<FeatureChecker> featuresProvider;
    public final Provider<OrderDetailsCallbacks> callbacksProvider;
    /**
     * The function handed to the controller as its last argument. Its type fixes the argument
     * order as controller, UUID, then order details.
     */
    public final Provider<Function3<com.airbnb.epoxy.EpoxyController, UUID, OrderDetails, Unit>> orderDetailsMdcodFProvider;

    /**
     * Parameters map to fields by position: provider is the Context, provider2 the header mapper,
     * and so on through provider8 for the Function3. Two providers of the same type would not be
     * caught if swapped.
     */
    public OrderDetailsEpoxyControllerFactory(Provider<Context> provider, Provider<OrderDetailsMapper> provider2, Provider<ProductItemFormatter> provider3, Provider<LoyaltyFormatter> provider4, Provider<SessionStore> provider5, Provider<FeatureChecker> provider6, Provider<OrderDetailsCallbacks> provider7, Provider<Function3<com.airbnb.epoxy.EpoxyController, UUID, OrderDetails, Unit>> provider8) {
        this.contextProvider = provider;
        this.headerMapperProvider = provider2;
        this.productMapperProvider = provider3;
        this.loyaltyFormatterProvider = provider4;
        this.preferencesProvider = provider5;
        this.featuresProvider = provider6;
        this.callbacksProvider = provider7;
        this.orderDetailsMdcodFProvider = provider8;
    }

    @Override
    public Object get() {
        // All eight providers are read again on every call. Whether the controller shares these
        // objects with other consumers depends on how each provider is bound, not on this factory.
        Context context = this.contextProvider.get();
        OrderDetailsMapper orderHeaderMapper = this.headerMapperProvider.get();
        ProductItemFormatter productItemFormatter = this.productMapperProvider.get();
        LoyaltyFormatter loyaltyFormatter = this.loyaltyFormatterProvider.get();
        SessionStore sessionStore = this.preferencesProvider.get();
        FeatureChecker featureChecker = this.featuresProvider.get();
        OrderDetailsCallbacks orderDetailsCallbacks = this.callbacksProvider.get();
        Function3<com.airbnb.epoxy.EpoxyController, UUID, OrderDetails, Unit> function3 = this.orderDetailsMdcodFProvider.get();
        // Every provider has already been read when these checks run. A null fails here and names
        // the controller's parameter, not this factory's field; for example, the OrderDetailsMapper
        // is reported as "headerMapper".
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderHeaderMapper, "headerMapper");
        Intrinsics.checkNotNullParameter(productItemFormatter, "productMapper");
        Intrinsics.checkNotNullParameter(loyaltyFormatter, "loyaltyFormatter");
        Intrinsics.checkNotNullParameter(sessionStore, "preferences");
        Intrinsics.checkNotNullParameter(featureChecker, "features");
        Intrinsics.checkNotNullParameter(orderDetailsCallbacks, "callbacks");
        Intrinsics.checkNotNullParameter(function3, "orderDetailsMdcodF");
        // Argument order must match the controller's constructor. Nothing here caches the result,
        // so every get yields a distinct controller.
        return new OrderDetailsEpoxyController(context, orderHeaderMapper, productItemFormatter, loyaltyFormatter, sessionStore, featureChecker, orderDetailsCallbacks, function3);
    }
}
