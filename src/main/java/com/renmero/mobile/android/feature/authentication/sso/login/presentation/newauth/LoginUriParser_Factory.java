/*
 * Dagger factory that builds a new LoginUriParser with its no-argument constructor on every get()
 * call, so callers share no instance and no dependencies are needed.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUriParser_Factory implements Factory<LoginUriParser> {

    @Override
    public final LoginUriParser get() {
        return new LoginUriParser();
    }

    public static final class InstanceHolder {
    }
}
