/*
 * Empty Dagger-generated class for MainBookSlotViewModel; creation is declared in
 * MainBookSlotViewModel_Factory_Impl, which implements the view model's Factory interface.
 */
package com.renmero.mobile.android.feature.slot.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainBookSlotViewModel_Factory {
}
