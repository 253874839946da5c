/*
 * Holds no methods; its only content is the EpoxyBuildScope annotation from Epoxy.
 */
package com.renmero.mobile.android.core.common.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AnimatedCollapsibleWithTitleConstraintLayoutModelBuilder {
}
