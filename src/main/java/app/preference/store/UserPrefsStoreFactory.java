package app.preference.store;

import android.content.Context;

import q0.b.c;

public final class UserPrefsStoreFactory implements c {


    public final u0.a.a<Context> contextProvider;

    public UserPrefsStoreFactory(u0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public Object get() {
        Context context = contextProvider.get();
        // The per-user store is named ".userprefs", a different name from the ".deviceprefs"
        // store.
        return new PreferenceStore(context, ".userprefs");
    }
}
