/*
 * Wraps the given view as a SnackbarBuilder's parentView; it needs no injected dependencies, so
 * its constructor takes nothing.
 */
package com.renmero.mobile.android

import android.view.View
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder

class SnackbarBuilderFactory(
) : SnackbarBuilder.Factory {
  override fun create(view: View): SnackbarBuilder = SnackbarBuilder(
        parentView = view,
    )
}
