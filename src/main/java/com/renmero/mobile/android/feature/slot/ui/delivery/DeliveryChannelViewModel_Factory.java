/*
 * Empty Dagger-generated class for DeliveryChannelViewModel; creation is declared in
 * DeliveryChannelViewModel_Factory_Impl through the view model's Factory interface.
 */
package com.renmero.mobile.android.feature.slot.ui.delivery;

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
public final class DeliveryChannelViewModel_Factory {
}
