package app.preference.store;

import q0.b.c;

import app.feature.manager.FeatureChecker;

/**
 * Builds a new SessionStoreImpl per call from the feature checker and both preference stores.
 */
public final class PrefsStoreFactory implements c {


    public final u0.a.a<FeatureChecker> featuresProvider;
    public final u0.a.a<PreferenceStore> userPrefsProvider;
    public final u0.a.a<PreferenceStore> devicePrefsProvider;

    public PrefsStoreFactory(u0.a.a<FeatureChecker> featuresProvider,
            u0.a.a<PreferenceStore> userPrefsProvider,
            u0.a.a<PreferenceStore> devicePrefsProvider) {
        this.featuresProvider = featuresProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.devicePrefsProvider = devicePrefsProvider;
    }

    @Override public Object get() {
        FeatureChecker features = featuresProvider.get();
        PreferenceStore userPreferences = userPrefsProvider.get();
        PreferenceStore devicePreferences = devicePrefsProvider.get();
        // Both stores have the same type, so swapping them would still compile. User preferences
        // must come before device preferences.
        return new SessionStoreImpl(features,
                userPreferences,
                devicePreferences);
    }


}
