/*
 * Hilt entry point installed in FragmentComponent for OnboardingBottomSheetFragment; it declares
 * no methods, so the base fragment's onAttach only casts the generated component to it.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface OnboardingBottomSheetFragment_GeneratedInjector {
}
