/*
 * A Hilt entry point for ContentfulRichTextEpoxyView, installed in the ViewComponent. It declares
 * no members, so the view receives no dependencies through it.
 */
package com.renmero.mobile.android.lib.shopinshop.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = ContentfulRichTextEpoxyView.class
)
public interface ContentfulRichTextEpoxyView_GeneratedInjector {
}
