/*
 * Carries only Dagger's qualifier and scope metadata for the change-frequency view model and
 * declares no members.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChangeFrequencyViewModel_Factory {
}
