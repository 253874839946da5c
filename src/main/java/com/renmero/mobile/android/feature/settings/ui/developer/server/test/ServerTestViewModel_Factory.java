/*
 * Class annotated with Dagger's scope, qualifier and generated-code metadata; it declares no
 * members of its own.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerTestViewModel_Factory {
}
