/*
 * Empty Dagger-generated class for CollectionChannelViewModel; creation is declared in
 * CollectionChannelViewModel_Factory_Impl through the view model's Factory interface.
 */
package com.renmero.mobile.android.feature.slot.ui.collection;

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
public final class CollectionChannelViewModel_Factory {
}
