/*
 * Describes one component image: its URL and alt text, with optional size and ratio.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

data class ComponentImage(val url: String, val altText: String, val assetSize: HeroMediaSize? = null, val ratio: ComponentImageRatio? = null)
