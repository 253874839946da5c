package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members, so it has nothing to set on the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesFragment_MembersInjector implements MembersInjector<MarketingPreferencesFragment> {
}
