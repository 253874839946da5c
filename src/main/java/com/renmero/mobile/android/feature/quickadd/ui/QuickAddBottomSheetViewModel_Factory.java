/*
 * Registers QuickAddBottomSheetViewModel with Dagger's Factory interface, through which a
 * component requests the view model by calling get(). The class holds no fields, and its scope and
 * qualifier metadata annotations carry no values.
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
public final class QuickAddBottomSheetViewModel_Factory implements Factory<QuickAddBottomSheetViewModel> {
    @Override
    public final QuickAddBottomSheetViewModel get() {
        throw null;
    }
}
