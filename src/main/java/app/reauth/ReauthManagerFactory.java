/*
 * Builds a ReauthManager from the injected Context.
 */
package app.reauth;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReauthManagerFactory implements Factory<ReauthManager> {
    public final Provider<Context> contextProvider;

    public ReauthManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ReauthManager get() {
        // Each get() makes a new manager, whose flag and listener are not shared with managers
        // returned by earlier calls.
        return new ReauthManager(contextProvider.get());
    }
}
