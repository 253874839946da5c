package com.renmero.mobile.android.lib.shopinshop.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Builds one rich text model, applies the initializer, and only then adds it to this collector.
 */
internal inline fun ModelCollector.contentfulRichTextEpoxyView(modelInitializer: ContentfulRichTextEpoxyViewModel_.() -> Unit) {
    add(ContentfulRichTextEpoxyViewModel_().apply { modelInitializer() })
}
