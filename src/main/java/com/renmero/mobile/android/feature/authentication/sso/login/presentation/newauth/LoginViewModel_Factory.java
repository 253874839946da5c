/*
 * Dagger Factory type for LoginViewModel; it has no fields and no constructor arguments, so it
 * carries no state from one get() call to the next.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    @Override
    public final LoginViewModel get() {
        throw null;
    }
}
