/*
 * Exposes QuickAddAnalyticsReporter to Dagger through the Factory interface, so a component asks
 * this class for the reporter via get(). It keeps no fields, and its scope and qualifier metadata
 * carry no values.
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
public final class QuickAddAnalyticsReporter_Factory implements Factory<QuickAddAnalyticsReporter> {
    @Override
    public final QuickAddAnalyticsReporter get() {
        throw null;
    }
}
