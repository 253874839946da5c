/*
 * An empty builder interface for the rich-text Epoxy model, carrying Epoxy's EpoxyBuildScope
 * annotation.
 */
package com.renmero.mobile.android.lib.shopinshop.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentfulRichTextEpoxyViewModelBuilder {
}
