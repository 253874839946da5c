/*
 * Assembles a SessionStoreImpl from a feature checker and two PreferenceStore instances, one for
 * user and one for device preferences. All three are fetched when get() runs, and a new session
 * store results from each call.
 */
package app.preference.store;

import dagger.internal.Factory;

import app.feature.manager.FeatureChecker;

public final class PrefsStoreFactory implements Factory {


    public final javax.inject.Provider<FeatureChecker> featuresProvider;
    public final javax.inject.Provider<PreferenceStore> userPrefsProvider;
    public final javax.inject.Provider<PreferenceStore> devicePrefsProvider;

    public PrefsStoreFactory(javax.inject.Provider<FeatureChecker> featuresProvider,
            javax.inject.Provider<PreferenceStore> userPrefsProvider,
            javax.inject.Provider<PreferenceStore> devicePrefsProvider) {
        this.featuresProvider = featuresProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.devicePrefsProvider = devicePrefsProvider;
    }

    /**
     * Both preference providers have the same type, so only their order separates them: the value
     * from userPrefsProvider goes second and the one from devicePrefsProvider third. Swapping them
     * would compile and silently cross the two stores.
     */
    @Override public Object get() {
        FeatureChecker features = featuresProvider.get();
        PreferenceStore userPreferences = userPrefsProvider.get();
        PreferenceStore devicePreferences = devicePrefsProvider.get();
        return new SessionStoreImpl(features,
                userPreferences,
                devicePreferences);
    }


}
