/*
 * Empty interface that Epoxy's EpoxyBuildScope annotation marks as a scope for building models.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface MediaNavigationCardModelBuilder {}
