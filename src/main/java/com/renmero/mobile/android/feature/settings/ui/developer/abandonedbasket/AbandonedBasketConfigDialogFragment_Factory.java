/*
 * Declares an empty final class that carries Dagger's generated, qualifier and scope metadata
 * annotations and has no members.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AbandonedBasketConfigDialogFragment_Factory {}
