/*
 * Carries only Dagger's scope and qualifier annotations for CarrierBookSlotViewModel. It has no
 * members, and the view model is created through CarrierBookSlotViewModel.Factory instead.
 */
package com.renmero.mobile.android.feature.carriers.ui;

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
    "KotlinInternalInJava"
})
public final class CarrierBookSlotViewModel_Factory {
}
