package app.preference.store;

import android.content.Context;

import q0.b.c;

public final class DevicePrefsFactory implements c {


    public final u0.a.a<Context> contextProvider;

    public DevicePrefsFactory(u0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public Object get() {
        Context context = contextProvider.get();
        // The device-wide store is named ".deviceprefs", a different name from the ".userprefs"
        // store.
        return new PreferenceStore(context, ".deviceprefs");
    }
}
