/*
 * Sets the logout deep-link activity's preferenceStore field. injectMembers asks the provider for
 * an instance at call time and passes it to the static injectPreferenceStore, which writes the
 * field directly. Because the method is static, code that already holds a store can inject it
 * without a provider.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogoutDeeplinkHandlerActivity_MembersInjector implements MembersInjector<LogoutDeeplinkHandlerActivity> {
    /**
     * Queried on each injectMembers call rather than at construction, so the field gets whatever
     * the provider returns at that moment.
     */
    private final Provider<PreferenceStore> preferenceStoreProvider;

    public LogoutDeeplinkHandlerActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public void injectMembers(LogoutDeeplinkHandlerActivity instance) {
        injectPreferenceStore(instance, preferenceStoreProvider.get());
    }

    public static void injectPreferenceStore(LogoutDeeplinkHandlerActivity instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
