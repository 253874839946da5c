/*
 * Dagger-annotated class for the detail view model's factory with no members, marked unscoped and
 * unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerInformationDetailsViewModel_Factory {
}
