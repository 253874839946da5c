/*
 * Renders a vertical stack of up to four optional badge rows for a product description: a
 * per-weight price, another promotional price, a guaranteed product life and a legal badge with an
 * icon. BadgesSection chooses rows only by whether each argument is null, so all-null input gives
 * an empty Column. Prices are turned into text by the caller's formatWholePrice before reaching
 * the private rows, which only handle strings. Each row pairs a badge or image with an overline
 * caption, centred vertically and spaced by Spacing.spacing3, and the first three rows also set a
 * testTag built from their text.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.badge.Badge
import com.renmero.mobile.android.core.ui.salt.badge.BadgeVariant
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.GuaranteedLifeStringFormatter
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import org.joda.money.Money

@Composable
internal fun BadgesSection(
    price: Money?,
    otherPrice: Money?,
    life: GuaranteedProductLife?,
    badge: LegalBadge?,
    formatWholePrice: (Money) -> String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The order of these checks sets the vertical order of the rows: price, other price, life,
        // then legal badge.
        if (price != null) {
            // The price is formatted here, so WeightBadge gets ready-made text and never sees the
            // Money value.
            WeightBadge(priceText = formatWholePrice(price))
        }

        if (otherPrice != null) {
            PromotionBadge(promotionPrice = formatWholePrice(otherPrice))
        }

        if (life != null) {
            GuaranteedLifeBadge(life = life)
        }

        if (badge != null) {
            LegalBadgeRow(badge = badge)
        }
    }
}

@Composable
private fun WeightBadge(priceText: String, modifier: Modifier = Modifier) {
    // Read once so the test tag and the caption show the same string.
    val weightTitle = stringResource(R.string.product_details_per_weight_description)

    Row(
        modifier = modifier.semantics {
            // The tag joins the price text and the title with one space, e.g. "2.50" and title "T"
            // give "2.50 T".
            testTag = "$priceText $weightTitle"
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        // The price text fills the argument of a format resource, so the badge wording comes from
        // resources.
        Badge(
            text = stringResource(R.string.product_details_per_weight, priceText),
            badgeVariant = BadgeVariant.PromotionLight.instance,
        )
        Text(
            text = weightTitle,
            style = SaltTypography.overline,
        )
    }
}

@Composable
private fun PromotionBadge(promotionPrice: String, modifier: Modifier = Modifier) {
    // This description is used only as the row's test tag, not as visible text.
    val promotionDescription =
        stringResource(R.string.product_details_promotional_price_content_description, promotionPrice)
    Row(
        modifier = modifier.semantics {
            testTag = promotionDescription
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        Badge(
            text = stringResource(R.string.product_details_other_promotional_price, promotionPrice),
            badgeVariant = BadgeVariant.PromotionLight.instance,
        )
        // The caption is a fixed resource and does not change with the price.
        Text(
            text = stringResource(R.string.product_details_recommend_price_description),
            style = SaltTypography.overline,
        )
    }
}

@Composable
private fun GuaranteedLifeBadge(life: GuaranteedProductLife, modifier: Modifier = Modifier) {
    // The formatter takes an Android Context, so it is read from the composition here.
    val context = LocalContext.current
    // Computed once and reused for both the test tag and the caption.
    val lifeQuantityString = GuaranteedLifeStringFormatter.formatLifeQuantity(context, life)
    Row(
        modifier = modifier.semantics {
            testTag = lifeQuantityString
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        // Uses PrimaryLight, whereas both price badges use PromotionLight.
        Badge(
            text = GuaranteedLifeStringFormatter.formatLifeText(context, life),
            badgeVariant = BadgeVariant.PrimaryLight.instance,
        )
        Text(
            text = lifeQuantityString,
            style = SaltTypography.overline,
        )
    }
}

@Composable
private fun LegalBadgeRow(badge: LegalBadge) {
    Row(
        modifier = Modifier.semantics {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        // Height is fixed by the dimen_24 resource and width follows the content; with a null
        // contentDescription the label text beside it carries the meaning.
        Image(
            modifier = Modifier
                .height(dimensionResource(R.dimen.dimen_24))
                .wrapContentWidth(),
            model = badge.iconImageUrl,
            contentDescription = null,
        )
        Text(
            text = badge.label,
            style = SaltTypography.overline,
        )
    }
}
