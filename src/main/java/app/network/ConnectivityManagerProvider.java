package app.network;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements q0.b.c {
    public final u0.a.a<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityManagerProvider(u0.a.a<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public Object get() {
        // Wraps the system connectivity manager in a new ConnectivityChecker on every call;
        // nothing is cached here.
        return new ConnectivityChecker(connectivityManagerProvider.get());
    }
}
