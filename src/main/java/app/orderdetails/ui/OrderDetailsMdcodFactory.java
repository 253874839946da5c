/*
 * Chooses the order details builder function by the NEW_DELIVERY_CARD feature flag. With the flag
 * on it returns an OrderDetailsModelsFunction; with it off it returns an OrderDetailsItemsMapper.
 * Both candidates are wrapped in DoubleCheck lazies, so only the chosen provider's get is called.
 * The other candidate is never built.
 */
package app.orderdetails.ui;

import app.feature.manager.FeatureChecker;
import app.feature.manager.FeatureFlag;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsMdcodFactory implements Factory {
    public final Provider<FeatureChecker> featuresProvider;
    public final Provider<OrderDetailsItemsMapper> orderDetailsMdcodOffProvider;
    public final Provider<OrderDetailsModelsFunction> orderDetailsMdcodOnProvider;

    public OrderDetailsMdcodFactory(Provider<FeatureChecker> provider, Provider<OrderDetailsItemsMapper> provider2, Provider<OrderDetailsModelsFunction> provider3) {
        this.featuresProvider = provider;
        this.orderDetailsMdcodOffProvider = provider2;
        this.orderDetailsMdcodOnProvider = provider3;
    }

    @Override
    public Object get() {
        FeatureChecker featureChecker = this.featuresProvider.get();
        // Fresh lazies are made on every get, so memoising holds only within one call, and the
        // flag is read anew each time.
        Lazy lazy = DoubleCheck.lazy(this.orderDetailsMdcodOffProvider);
        Lazy lazy2 = DoubleCheck.lazy(this.orderDetailsMdcodOnProvider);
        Intrinsics.checkNotNullParameter(featureChecker, "features");
        Intrinsics.checkNotNullParameter(lazy, "orderDetailsMdcodOffF");
        Intrinsics.checkNotNullParameter(lazy2, "orderDetailsMdcodOnF");
        // Example: with NEW_DELIVERY_CARD enabled, lazy2 is resolved and only
        // orderDetailsMdcodOnProvider.get runs.
        Object function3 = (featureChecker.isFeatureEnabled(FeatureFlag.NEW_DELIVERY_CARD) ? lazy2 : lazy).get();
        Intrinsics.checkNotNullExpressionValue(function3, "if (features.isEnabled(F…MdcodOffF\n        }.get()");
        // Throws ClassCastException if the chosen object is not a Function3.
        return (Function3) function3;
    }
}
