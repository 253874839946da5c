package com.renmero.mobile.android.feature.search.results.ui

import android.os.Bundle

/**
 * Gets the filter categories sheet's result bundle (the chosen category under "FilterCategoryDialogResult").
 */
typealias FilterCategoriesResultCallback = (Bundle) -> Unit
