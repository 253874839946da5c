/*
 * Declares an empty Dagger-generated class for LogoutDto that carries qualifier and scope metadata
 * annotations and has no members.
 */
package com.renmero.mobile.android.feature.login.data.datasource.network.dto;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LogoutDto_Factory {
}
