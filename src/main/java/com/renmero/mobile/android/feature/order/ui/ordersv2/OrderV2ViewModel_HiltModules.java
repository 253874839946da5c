/*
 * Holds two nested Dagger modules, BindsModule and KeyModule. Both declare no members and carry
 * @InstallIn with an empty component list, so they contribute no bindings here.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = Object.class
)
public final class OrderV2ViewModel_HiltModules {
    @InstallIn({})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({})
    @dagger.Module
    public static final class KeyModule {
    }
}
