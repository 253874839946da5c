/*
 * Empty class that carries only Dagger qualifier and scope metadata for SnackbarBuilder; it
 * declares no members and creates nothing.
 */
package com.renmero.mobile.android.core.common.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SnackbarBuilder_Factory {
}
