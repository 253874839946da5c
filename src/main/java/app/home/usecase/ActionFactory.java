/*
 * Creates a new BannerUseCase on each get() call, giving it the HomeRemoteAdapter resolved from
 * actionProvider at that moment.
 */
package app.home.usecase;

import app.home.data.HomeRemoteAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionFactory implements Factory {
    public final Provider<HomeRemoteAdapter> actionProvider;

    public ActionFactory(Provider<HomeRemoteAdapter> actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        return new BannerUseCase(actionProvider.get());
    }
}
