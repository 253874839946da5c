/*
 * Empty Dagger-annotated class with no members, carrying only qualifier and scope metadata
 * annotations.
 */
package com.renmero.mobile.android.core.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowsSnackbar_Factory {}
