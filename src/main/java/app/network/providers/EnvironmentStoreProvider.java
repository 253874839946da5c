/*
 * Builds a ServerSettings object from a session store and an environment parser, and gives it one
 * list of selectable server environments. Each call to get makes new BranchServerEnvironment,
 * CustomServerEnvironment, list and ServerSettings objects, and all of them share the same
 * SessionStore instance.
 */
package app.network.providers;

import app.preference.store.SessionStore;
import app.server.environment.BranchServerEnvironment;
import app.server.environment.CustomServerEnvironment;
import app.server.environment.EnvironmentParser;
import app.server.environment.ServerEnvironment;
import app.server.environment.ServerSettings;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentStoreProvider implements Factory {
    public final Provider<SessionStore> preferenceStoreProvider;
    public final Provider<EnvironmentParser> serverEnvironmentProvider;

    public EnvironmentStoreProvider(Provider<SessionStore> preferenceStoreProvider, Provider<EnvironmentParser> serverEnvironmentProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.serverEnvironmentProvider = serverEnvironmentProvider;
    }

    @Override
    public Object get() {
        SessionStore sessionStore = this.preferenceStoreProvider.get();
        EnvironmentParser environmentParser = this.serverEnvironmentProvider.get();
        // Both dependencies are checked before use, so a null from either provider throws here,
        // naming the parameter, before any environment object is built.
        Intrinsics.checkNotNullParameter(sessionStore, "preferenceStore");
        Intrinsics.checkNotNullParameter(environmentParser, "configServerEnvironmentProvider");
        BranchServerEnvironment branchServerEnvironment = new BranchServerEnvironment(sessionStore);
        CustomServerEnvironment customServerEnvironment = new CustomServerEnvironment(sessionStore);
        // The list holds the parsed environments first, then the branch entry, then the custom
        // entry. With three parsed environments the list holds five items, and the custom one sits
        // at index 4.
        ArrayList<ServerEnvironment> arrayList = new ArrayList<>();
        arrayList.addAll(environmentParser.getEnvironments());
        arrayList.add(branchServerEnvironment);
        arrayList.add(customServerEnvironment);
        ServerSettings serverSettings = new ServerSettings(sessionStore, arrayList);
        return serverSettings;
    }
}
