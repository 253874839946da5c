/*
 * Class carrying Dagger metadata annotations for the slot picker view model, but it declares no
 * members and so provides nothing itself.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

import dagger.internal.DaggerGenerated;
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
public final class SlotPickerViewModel_Factory {
}
