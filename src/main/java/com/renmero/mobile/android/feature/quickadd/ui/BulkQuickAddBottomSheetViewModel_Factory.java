/*
 * Registers BulkQuickAddBottomSheetViewModel with Dagger's Factory interface so a component can
 * request the view model through get(). The class holds no fields, and its scope and qualifier
 * metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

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
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class BulkQuickAddBottomSheetViewModel_Factory implements Factory<BulkQuickAddBottomSheetViewModel> {
    @Override
    public final BulkQuickAddBottomSheetViewModel get() {
        throw null;
    }
}
