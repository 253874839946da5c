package com.renmero.mobile.android.core.ui.salt.legacy.emptystate;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the empty or error state model, declaring no setters.
 */
@EpoxyBuildScope
public interface EmptyOrErrorStateViewModelBuilder {}
