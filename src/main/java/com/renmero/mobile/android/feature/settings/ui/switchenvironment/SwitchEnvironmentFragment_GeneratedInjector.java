package com.renmero.mobile.android.feature.settings.ui.switchenvironment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector to communicate data between generated component instance and members injectors.
 *
 * For framework usage only!
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SwitchEnvironmentFragment.class)
@GeneratedEntryPoint
public interface SwitchEnvironmentFragment_GeneratedInjector {
    /**
     * Implemented by the component. The base fragment casts its component to this type before
     * injecting.
     */
    void inject(SwitchEnvironmentFragment switchEnvironmentFragment);
}
