package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Qualifier metadata is empty, so no injected member carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class LogoutDeeplinkHandlerActivity_MembersInjector implements MembersInjector<LogoutDeeplinkHandlerActivity> {
}
