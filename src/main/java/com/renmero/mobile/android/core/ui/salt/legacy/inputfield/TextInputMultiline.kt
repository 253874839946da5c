/*
 * Shows a fixed-height, multi-line text field for free-text entry, with an optional error caption
 * beneath it. It follows the single-line input: the caller holds the text, edits pass to
 * onValueChange only within maxLength, and a non-null errorMessage drives both the error colours
 * and the caption. Unlike the single-line field, it is always editable and wraps onto several
 * lines. The caller must also supply modifier and maxLength, since neither has a default.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun TextInputMultiline(
    height: Dp,
    label: String,
    value: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int,
    errorMessage: String?,
    isRequired: Boolean,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Required fields get their label through the mandatory hint string resource, with label
        // as its format argument.
        val resolvedLabel =
            if (isRequired) {
                stringResource(R.string.input_mandatory_hint_text, label)
            } else {
                label
            }
        TextField(
            value = value,
            onValueChange = {
                // A maxLength of 0 means no length limit
                if (maxLength == 0 || it.length <= maxLength) {
                    onValueChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth().height(height),
            readOnly = false,
            label = { Text(text = resolvedLabel) },
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions,
            singleLine = false,
            colors =
                TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = colorResource(R.color.color_salt_inputfield),
                    focusedLabelColor = colorResource(R.color.color_salt_inputfield),
                    focusedIndicatorColor = colorResource(R.color.color_salt_inputfield),
                    errorCursorColor = colorResource(R.color.color_salt_inputfield_negative),
                    errorIndicatorColor = colorResource(R.color.color_salt_inputfield_negative),
                    errorLabelColor = colorResource(R.color.color_salt_inputfield_negative),
                ),
        )
        // An empty but non-null message still turns on the error colours and shows this caption
        // with no text in it.
        errorMessage?.let {
            Text(
                modifier =
                    Modifier
                        .padding(
                            start = dimensionResource(R.dimen.dimen_salt_default),
                            top = dimensionResource(R.dimen.dimen_salt_small_half),
                        )
                        .fillMaxWidth(),
                text = it,
                color = colorResource(id = R.color.color_salt_inputfield_negative),
                style = SaltTypography.subtitle,
            )
        }
    }
}
