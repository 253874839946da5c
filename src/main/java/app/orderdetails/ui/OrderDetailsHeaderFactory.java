/*
 * A Dagger factory that builds a new OrderDetailsItemsMapper from Resources and an
 * OrderDetailsMapper on every get. This is the type OrderDetailsMdcodFactory selects when
 * NEW_DELIVERY_CARD is off.
 */
package app.orderdetails.ui;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsHeaderFactory implements Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<OrderDetailsMapper> headerMapperProvider;

    public OrderDetailsHeaderFactory(Provider<Resources> provider, Provider<OrderDetailsMapper> provider2) {
        this.resourcesProvider = provider;
        this.headerMapperProvider = provider2;
    }

    @Override
    public Object get() {
        Resources resources = this.resourcesProvider.get();
        OrderDetailsMapper orderHeaderMapper = this.headerMapperProvider.get();
        // Both providers have already been read. A null mapper is reported as
        // orderDetailsHeaderMapper, the items mapper's parameter name, not this factory's field
        // name.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(orderHeaderMapper, "orderDetailsHeaderMapper");
        return new OrderDetailsItemsMapper(resources, orderHeaderMapper);
    }
}
