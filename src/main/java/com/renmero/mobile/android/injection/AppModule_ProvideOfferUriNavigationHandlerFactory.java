/*
 * Dagger factory serving one FromUriNavigationHandler binding through the Factory contract; it
 * holds no fields, so get receives no dependencies to build its result from.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideOfferUriNavigationHandlerFactory implements Factory<FromUriNavigationHandler> {
    @Override
    public final FromUriNavigationHandler get() {
        throw null;
    }
}
