/*
 * Empty class carrying Dagger scope, qualifier and generation metadata, named after
 * UpdateViewModel.
 */
package com.renmero.mobile.android.feature.appupdates.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UpdateViewModel_Factory {
}
