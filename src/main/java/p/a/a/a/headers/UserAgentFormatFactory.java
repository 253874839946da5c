/*
 * Bundles the injected Context, AppVersionProvider and VersionHolder into a HeaderDependencies,
 * which UserAgentHeaderFactory reads to build the User-Agent header.
 */
package p.a.a.a.headers;

import android.content.Context;
import app.delivery.util.AppVersionProvider;
import app.delivery.util.VersionHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgentFormatFactory implements Factory<HeaderDependencies> {
    public final Provider<Context> contextProvider;
    public final Provider<AppVersionProvider> userProvider;
    public final Provider<VersionHolder> versionProvider;

    public UserAgentFormatFactory(Provider<Context> contextProvider, Provider<AppVersionProvider> userProvider, Provider<VersionHolder> versionProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public HeaderDependencies get() {
        // Each get() builds a new bundle, querying all three providers and passing their values in
        // the order Context, AppVersionProvider, VersionHolder.
        return new HeaderDependencies(contextProvider.get(), userProvider.get(), versionProvider.get());
    }
}
