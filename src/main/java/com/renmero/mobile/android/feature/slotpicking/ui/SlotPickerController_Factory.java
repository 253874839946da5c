/*
 * Dagger Factory for SlotPickerController. Its get() executes throw null, so each call raises a
 * NullPointerException and no controller is ever produced.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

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
public final class SlotPickerController_Factory implements Factory<SlotPickerController> {
    @Override
    public SlotPickerController get() {
        throw null;
    }
}
