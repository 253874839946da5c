/*
 * Picks one of two token authenticators based on the NEW_AUTH feature flag. Both authenticators
 * are obtained from their providers before the flag is checked, so both are constructed on every
 * get(), whichever one is returned.
 */
package app.network;

import app.auth.TokenAuthenticator;
import app.auth.TokenAuthenticator2;
import app.feature.manager.FeatureChecker;
import app.feature.manager.FeatureFlag;
import java.util.Objects;

public final class SwitchableProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<FeatureChecker> flagsProvider;
    public final javax.inject.Provider<TokenAuthenticator> legacyProvider;
    public final javax.inject.Provider<TokenAuthenticator2> newProvider;

    public SwitchableProvider(javax.inject.Provider<FeatureChecker> flagsProvider,
                              javax.inject.Provider<TokenAuthenticator> legacyProvider,
                              javax.inject.Provider<TokenAuthenticator2> newProvider) {
        this.flagsProvider = flagsProvider;
        this.legacyProvider = legacyProvider;
        this.newProvider = newProvider;
    }

    @Override
    public Object get() {
        Object tokenAuthenticator;
        FeatureChecker flags = flagsProvider.get();
        // Resolved eagerly along with the other authenticator, not only when it is the chosen
        // branch.
        TokenAuthenticator  legacyAuthenticator = legacyProvider.get();
        TokenAuthenticator2 newAuthenticator = newProvider.get();

        // When NEW_AUTH is enabled the legacy authenticator is returned; when it is disabled the
        // TokenAuthenticator2 instance is returned.
        if (flags.areFeaturesEnabled(FeatureFlag.NEW_AUTH)) {
            tokenAuthenticator = legacyAuthenticator;
        } else {
            tokenAuthenticator = newAuthenticator;
        }

        // Throws NullPointerException with this message if the chosen provider yielded null.
        return Objects.requireNonNull(tokenAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
