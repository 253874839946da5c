/*
 * Supplies a URL string for injection, read from the default environment of the EnvironmentParser
 * that configProvider returns.
 */
package app.network.providers;

import app.server.environment.EnvironmentParser;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigServerUrlProvider implements Factory<String> {
    public final Provider<EnvironmentParser> configProvider;

    public ConfigServerUrlProvider(Provider<EnvironmentParser> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public String get() {
        EnvironmentParser environmentParser = configProvider.get();
        Intrinsics.checkParameterIsNotNull(environmentParser, "configServerEnvironmentProvider");
        // requireNonNull throws a NullPointerException with the given message if the default
        // environment has no URL, so injection never hands out a null string.
        return ((String) Objects.requireNonNull(environmentParser.defaultEnvironment.getUrl(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
