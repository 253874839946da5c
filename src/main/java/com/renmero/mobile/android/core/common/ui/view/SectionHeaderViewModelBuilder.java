/*
 * Declares nothing beyond the EpoxyBuildScope annotation from Epoxy and has no methods.
 */
package com.renmero.mobile.android.core.common.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SectionHeaderViewModelBuilder {
}
