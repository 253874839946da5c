/*
 * Dagger factory behind the LogoutListener binding, with no stored dependencies; the Factory
 * contract's get method is the single entry point it defines.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.LogoutListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideLogOutListenerFactory implements Factory<LogoutListener> {
    @Override
    public final LogoutListener get() {
        throw null;
    }
}
