/*
 * Groups two empty Dagger modules tied to BillingAddressViewModel through OriginatingElement.
 * BindsModule is installed in ActivityRetainedComponent and KeyModule in ViewModelComponent, so
 * each component picks up its own module.
 */
package com.renmero.mobile.android.feature.address.billing.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = BillingAddressViewModel.class
)
public final class BillingAddressViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
    }
}
