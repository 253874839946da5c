/*
 * Draws a card listing lifestyle icons first and certification labels after them, one row per
 * item, each with a small image beside its text. Lifestyle icons come from drawables looked up at
 * runtime by a name built from each icon key. Certification icons are loaded from an image URL.
 * The whole card is merged into one accessibility node, and each label gets a test tag that
 * carries its position.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.common.domain.model.IconAttribute
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import java.util.Locale

/**
 * Both lists may be empty. With both empty, the card still shows, padded, with no rows.
 */
@Composable
internal fun LifestyleIcons(
    modifier: Modifier = Modifier,
    iconAttributes: List<IconAttribute>,
    certificationLabels: List<CertificationLabel>,
) {
    // mergeDescendants makes accessibility services treat the card as a single item that reads all
    // labels together. The images add nothing to it because their content descriptions are null.
    CardView(
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacing6)
                .testTag("product_details_lifestyle_icons")
                .fillMaxWidth(),
        ) {
            // Each index restarts at 0 for the certification list below, so the two lists use
            // different tag prefixes to keep their tags apart.
            iconAttributes.forEachIndexed { index, lifestyleIcon ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val context = LocalContext.current
                    // The drawable is looked up by a name derived from the icon key; 0 means no such drawable.
                    val resourceName =
                        "ic_lifestyle_${lifestyleIcon.icon}".lowercase(Locale.ROOT).replace("+", "plus").replace("-", "_")
                    // getIdentifier searches this app's own package, so the drawable must ship
                    // inside it.
                    val lifestyleIconId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                    // When no drawable matches, the icon is skipped but the label below still
                    // shows, so the row is never dropped.
                    if (lifestyleIconId != 0) {
                        // Color.Unspecified leaves the drawable in its own colours instead of
                        // tinting it with the content colour.
                        Icon(
                            painter = painterResource(lifestyleIconId),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.global_spacing_6)),
                            tint = Color.Unspecified,
                        )
                    }
                    Text(
                        text = lifestyleIcon.label,
                        modifier = Modifier
                            .testTag("product_details_lifestyle_icon_label_$index"),
                        style = SaltTypography.subtitle,
                    )
                }
            }
            // These rows always come after every lifestyle row, and they are laid out and spaced
            // the same way.
            certificationLabels.forEachIndexed { index, certificationLabel ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unlike the lifestyle icons, this image is always placed, whatever the URL
                    // holds. It keeps the same size as the drawable icons so both kinds of row
                    // line up.
                    Image(
                        modifier = Modifier.size(dimensionResource(R.dimen.global_spacing_6)),
                        model = certificationLabel.iconImageUrl,
                        contentDescription = null,
                    )
                    Text(
                        text = certificationLabel.label,
                        modifier = Modifier
                            .testTag("product_details_certification_icon_label_$index"),
                        style = SaltTypography.subtitle,
                    )
                }
            }
        }
    }
}
