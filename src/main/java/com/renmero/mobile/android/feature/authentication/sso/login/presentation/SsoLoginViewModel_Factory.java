/*
 * Dagger-annotated type for SsoLoginViewModel with scope and qualifier metadata and no members.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoLoginViewModel_Factory {
}
