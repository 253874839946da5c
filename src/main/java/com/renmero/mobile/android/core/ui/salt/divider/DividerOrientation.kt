/*
 * A divider's two orientations: horizontal or vertical.
 */
package com.renmero.mobile.android.core.ui.salt.divider

enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL,
}
