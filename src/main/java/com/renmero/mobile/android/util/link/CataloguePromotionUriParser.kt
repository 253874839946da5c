/*
 * Keeps an Android Context in a private property and declares no methods.
 */
package com.renmero.mobile.android.util.link

import android.content.Context

class CataloguePromotionUriParser(
    private val context: Context,
)
