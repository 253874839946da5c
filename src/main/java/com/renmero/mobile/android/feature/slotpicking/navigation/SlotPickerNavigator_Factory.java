/*
 * Dagger Factory for SlotPickerNavigator. Its get() runs throw null, which raises a
 * NullPointerException, so anything that obtains a navigator through this factory fails when the
 * factory is called.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SlotPickerNavigator_Factory implements Factory<SlotPickerNavigator> {
    @Override
    public SlotPickerNavigator get() {
        throw null;
    }
}
