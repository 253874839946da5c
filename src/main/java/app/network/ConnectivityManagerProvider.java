/*
 * Wraps the platform ConnectivityManager in a new ConnectivityChecker on every get(); the manager
 * is fetched from its provider at that moment.
 */
package app.network;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityManagerProvider(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public Object get() {
        return new ConnectivityChecker(connectivityManagerProvider.get());
    }
}
