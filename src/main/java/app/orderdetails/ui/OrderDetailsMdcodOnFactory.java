/*
 * A Dagger factory that builds a new OrderDetailsModelsFunction on every get from Resources, an
 * OrderDetailsMapper and the controller's OrderDetailsCallbacks. OrderDetailsMdcodFactory uses
 * this type when NEW_DELIVERY_CARD is enabled.
 */
package app.orderdetails.ui;

import android.content.res.Resources;

import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsEpoxyController.OrderDetailsCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsMdcodOnFactory implements Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<OrderDetailsMapper> headerMapperProvider;
    public final Provider<OrderDetailsCallbacks> callbacksProvider;

    public OrderDetailsMdcodOnFactory(Provider<Resources> provider, Provider<OrderDetailsMapper> provider2, Provider<OrderDetailsCallbacks> provider3) {
        this.resourcesProvider = provider;
        this.headerMapperProvider = provider2;
        this.callbacksProvider = provider3;
    }

    @Override
    public Object get() {
        // All three providers are read before any null check. A null value then fails under the
        // function's parameter name, for example orderDetailsHeaderMapper for the mapper.
        Resources resources = this.resourcesProvider.get();
        OrderDetailsMapper orderHeaderMapper = this.headerMapperProvider.get();
        OrderDetailsCallbacks orderDetailsCallbacks = this.callbacksProvider.get();
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(orderHeaderMapper, "orderDetailsHeaderMapper");
        Intrinsics.checkNotNullParameter(orderDetailsCallbacks, "callbacks");
        // Takes the same resources and mapper that OrderDetailsHeaderFactory passes to
        // OrderDetailsItemsMapper, plus the callbacks.
        return new OrderDetailsModelsFunction(resources, orderHeaderMapper, orderDetailsCallbacks);
    }
}
