/*
 * Maps an add button's picked state to Material button colours and a border stroke, all read from
 * colour and dimension resources. buttonColors picks the background and content colours from
 * isAdded, while the disabled pair is fixed; borderStroke also looks at hover, which only changes
 * the border once the button is picked.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.R

/**
 * Material applies the disabled pair whenever the button is not enabled, whatever isAdded is.
 */
@Composable
fun buttonColors(isAdded: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = if (!isAdded) {
            colorResource(R.color.add_button_element_default)
        } else {
            colorResource(R.color.add_button_element_picked)
        },
        contentColor = if (!isAdded) {
            colorResource(R.color.add_button_logo_element_default)
        } else {
            colorResource(R.color.add_button_logo_element_picked)
        },
        disabledBackgroundColor = colorResource(R.color.add_button_element_disabled),
        disabledContentColor = colorResource(R.color.add_button_logo_element_disabled)
    )

@Suppress("MagicNumber")
@Composable
fun borderStroke(isAdded: Boolean, isHovered: Boolean): BorderStroke =
    BorderStroke(
        width = dimensionResource(R.dimen.add_button_border_width),
        color = when {
            !isAdded -> colorResource(R.color.add_button_border_default)
            // Hover is ignored while not added: isAdded false with isHovered true still takes the
            // default border from the first branch.
            isAdded && !isHovered -> colorResource(R.color.add_button_border_picked)
            else -> colorResource(R.color.add_button_border_hovered)
        }
    )
