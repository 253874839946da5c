/*
 * Dagger Factory whose get() constructs a fresh SlotPickerLauncher with no arguments on each call,
 * so the method itself never reuses an instance. The nested InstanceHolder declares no members.
 */
package com.renmero.mobile.android.feature.slotpicking.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SlotPickerLauncher_Factory implements Factory<SlotPickerLauncher> {
    @Override
    public SlotPickerLauncher get() {
        return new SlotPickerLauncher();
    }

    public static final class InstanceHolder {
    }
}
