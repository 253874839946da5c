/*
 * Members injector for FeatureFlagsFragment. The injectMembers body is empty, so the fragment
 * instance passed in is left unchanged.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagsFragment_MembersInjector implements MembersInjector<FeatureFlagsFragment> {
    @Override
    public void injectMembers(FeatureFlagsFragment instance) {
    }
}
