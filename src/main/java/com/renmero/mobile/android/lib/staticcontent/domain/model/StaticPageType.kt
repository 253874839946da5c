/*
 * How a static page's content comes: as HTML or as components.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.model

enum class StaticPageType {
    Html,
    Componentized
}
