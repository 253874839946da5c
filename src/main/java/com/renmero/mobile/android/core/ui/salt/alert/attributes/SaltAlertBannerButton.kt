/*
 * Holds an alert banner button's label and click action; callers supply only the action.
 */
package com.renmero.mobile.android.core.ui.salt.alert.attributes

data class SaltAlertBannerButton private constructor(
    val text: String,
    val onClick: () -> Unit
) {
    constructor(onClick: () -> Unit) : this("Click Me!", onClick)
}
