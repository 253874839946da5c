/*
 * Sizes an alert banner can take: Small or Large.
 */
package com.renmero.mobile.android.core.ui.salt.alert.legacy

enum class SaltAlertBannerSize {
    Small,
    Large,
}
