package app.home.usecase;

import app.home.data.HomeRemoteAdapter;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call builds a new BannerUseCase over the home remote adapter.
 */
public final class ActionFactory implements c {
    public final a<HomeRemoteAdapter> actionProvider;

    public ActionFactory(a<HomeRemoteAdapter> actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        return new BannerUseCase(actionProvider.get());
    }
}
