/*
 * Dagger factory whose get resolves a context holder once and returns an OfferNavigator lambda.
 * Each getNavigator call on that lambda then creates a new OfferDetailsNavigator sharing that
 * holder.
 */
package app.browse.promotion;

import app.di.context.ContextHolder2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferNavigatorFactory implements Factory {
    public final Provider<ContextHolder2> contextHolder;

    public OfferNavigatorFactory(Provider<ContextHolder2> provider) {
        this.contextHolder = provider;
    }

    @Override
    public final Object get() {
        ContextHolder2 contextHolder2 = this.contextHolder.get();
        return (OfferNavigator) () -> new OfferDetailsNavigator(contextHolder2);
    }
}
