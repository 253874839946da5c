/*
 * Shows a primary-variant badge with the given text, or nothing when no badge is passed, and
 * exposes the badge description as its accessibility content description next to a tag for UI
 * tests.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.salt.legacy.badge.Badge
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.product.domain.model.GuaranteedLifeBadge

@Composable
fun ProductGuaranteedLifeBadge(badge: GuaranteedLifeBadge?) {
    // A null badge returns early, so the composable emits no UI and takes no space.
    if (badge == null) {
        return
    }
    Badge(
        text = badge.text,
        badgeVariant = BadgeVariant.Primary.instance,
        modifier = Modifier.testTag("product_guaranteed_life_badge").semantics { contentDescription = badge.description },
        textStyle = SaltTypography.subtitle,
    )
}
