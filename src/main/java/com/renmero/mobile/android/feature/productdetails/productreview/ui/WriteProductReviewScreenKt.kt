/*
 * Builds the write-a-review form in Compose, with a rating picker, up to three text fields, a
 * terms line with an optional link and a submit button, all in one vertically scrolling column.
 * WriteProductReviewScreen reads view model state and passes it to ComposeReviewForm, and edits,
 * focus changes and submit go back to the view model through callbacks. Each section reports its
 * vertical offset into remembered state as it is laid out. When the view model sets a ScrollIndex,
 * the form animates the shared ScrollState to that section and then calls onScrolledToError so the
 * index can be reset.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.rating.RatingInput
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.TextInput
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.TextInputMultiline
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import kotlin.math.roundToInt

/**
 * Stateless form body: values, errors, max lengths, the submitting flag and the scroll target all
 * come from the caller, and every user action is sent back through a callback.
 */
@Composable
fun ComposeReviewForm(
    reviewFields: Map<ProductReviewForm, FieldState>,
    ratingState: ProductRatingStateHost,
    onFieldFocusChange: (field: ProductReviewForm) -> Unit,
    onValueChange: (field: ProductReviewForm, value: String) -> Unit,
    onSubmitButtonClick: () -> Unit,
    termsAndConditions: String,
    modifierValues: ProductReviewMaxCharLength,
    isSubmitting: Boolean,
    verticalScrollState: ScrollState,
    scrollIndex: ScrollIndex,
    onScrolledToError: () -> Unit
) {

    // Offsets in pixels, recorded by onGloballyPositioned callbacks below. Each stays 0 until its
    // section has been laid out, so a scroll asked for before that goes to the top.
    var ratingSectionPosition by remember { mutableStateOf(0f) }
    var reviewFieldsPosition by remember { mutableStateOf(0f) }
    var titleFieldPosition by remember { mutableStateOf(0f) }
    var reviewFieldPosition by remember { mutableStateOf(0f) }
    var nicknameFieldPosition by remember { mutableStateOf(0f) }

    // The effect is in composition only while an index is set. When the index returns to NONE it
    // leaves, and any running scroll coroutine is cancelled. Because it is keyed on scrollIndex,
    // switching straight from one field to another restarts it with the new target.
    if (scrollIndex != ScrollIndex.NONE) {
        LaunchedEffect(scrollIndex) {
            // fields are positioned inside the review fields column, so its own offset is added
            val errorFieldPosition = when (scrollIndex) {
                // The rating Row's offset is measured inside RatingSection's column, which is the
                // first child here and sits at y 0, so that offset needs no extra term. For
                // example, a title field at 16 inside a fields column at 420 gives a target of
                // 436.
                ScrollIndex.RATING -> ratingSectionPosition
                ScrollIndex.TITLE -> titleFieldPosition + reviewFieldsPosition
                ScrollIndex.REVIEW -> reviewFieldPosition + reviewFieldsPosition
                ScrollIndex.NICKNAME -> nicknameFieldPosition + reviewFieldsPosition
                else -> 0f
            }
            // ScrollState works in whole pixels, so 436.6 becomes 437. animateScrollTo suspends
            // until the animation ends, so the callback below runs only after a finished scroll
            // and not if the effect is cancelled.
            verticalScrollState.animateScrollTo(errorFieldPosition.roundToInt())
            // A LaunchedEffect with an unchanged key does not relaunch. Scrolling to the same
            // field a second time therefore needs the index to change in between, for example back
            // to NONE.
            onScrolledToError()
        }
    }

    // Scrolls with the caller's state so the LaunchedEffect above drives the same scroll position
    // that the user moves.
    Column(
        modifier = Modifier
            .verticalScroll(verticalScrollState)
    ) {
        RatingSection(
            ratingState,
            onPositioned = { ratingSectionPosition = it },
        )

        // Field offsets are reported relative to the ReviewFields column, and that column's own
        // offset is reported separately through onReviewsPosition.
        ReviewFields(
            reviewFields = reviewFields,
            onFieldFocusChange = onFieldFocusChange,
            onReviewValueChange = onValueChange,
            maxCharLengths = modifierValues,
            onReviewsPosition = { reviewFieldsPosition = it },
            onTitlePosition = { titleFieldPosition = it },
            onReviewPosition = { reviewFieldPosition = it },
            onNicknamePosition = { nicknameFieldPosition = it },
        )
        SaltDivider(
            modifier = Modifier.padding(horizontal = Spacing.spacing6)
        )
        TermsAndConditions(
            termsAndConditionUrl = termsAndConditions
        )
        // isLoading follows isSubmitting, and every tap is forwarded to onSubmitButtonClick.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing6),
            text = stringResource(id = R.string.think_product_submit_button),
            type = SaltButtonType.Primary,
            isLoading = isSubmitting,
            onClick = { onSubmitButtonClick() }
        )
    }
}

/**
 * Shows a heading, the rating input, an error line that depends on isRatingVisible() and a note
 * that all fields are required.
 */
@Composable
fun RatingSection(
    ratingState: ProductRatingStateHost,
    onPositioned: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // remember without a key keeps the first host passed in for as long as this composable
        // stays in composition, so a different host passed later is not used here.
        val ratingStateHost = remember { ratingState }
        Text(
            text = stringResource(id = R.string.think_product_section_title, stringResource(id = R.string.think_product_rating)),
            style = SaltTypography.bodyLarge,
            modifier = modifier.padding(
                start = Spacing.spacing6,
                top = Spacing.spacing6,
                end = Spacing.spacing6,
                bottom = Spacing.spacing5,
            ),
        )
        // Reports the Row's y inside this column. ComposeReviewForm uses it as the rating scroll
        // target.
        Row(
            modifier = modifier
                .padding(Spacing.spacing6)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> onPositioned(coordinates.positionInParent().y) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reads the rating from the host's state and writes each picked value back as a Float,
            // which recomposes with the new rating. The same isRatingVisible() result also sets
            // useStaticColor.
            RatingInput(
                rating = ratingStateHost.rating.value,
                ratingValueChange = { ratingStateHost.rating.value = it.toFloat() },
                modifier = modifier,
                useStaticColor = ratingStateHost.isRatingVisible(),
            )
        }
        if (ratingStateHost.isRatingVisible() == true) {
            Text(
                text = stringResource(R.string.think_product_rating_please_select),
                color = colorResource(id = R.color.error_50),
                modifier = modifier.padding(
                    start = Spacing.spacing6,
                    top = Spacing.spacing5,
                    bottom = Spacing.spacing5,
                    end = Spacing.spacing6,
                ),
                fontStyle = FontStyle.Italic,
                style = SaltTypography.subtitle,
            )
        }
        // Shown in every state, after the optional error line.
        Text(
            text = stringResource(R.string.think_product_all_field_required),
            style = SaltTypography.subtitle,
            modifier = modifier.padding(
                start = Spacing.spacing6,
                top = Spacing.spacing5,
                end = Spacing.spacing6,
                bottom = Spacing.spacing5,
            ),
        )
    }
}

/**
 * Joins three string resources with spaces and underlines the middle one. Only when the URL is not
 * blank is that middle part tagged "URL", which makes it open the URL on tap.
 */
@Composable
internal fun TermsAndConditions(
    termsAndConditionUrl: String,
    modifier: Modifier = Modifier,
) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.think_product_terms_conditions_part_1))
        append(" ")
        // The push and the pop below must test the same condition. A pop with nothing pushed fails
        // inside the builder.
        if (termsAndConditionUrl.isNotBlank()) {
            pushStringAnnotation(
                tag = "URL",
                annotation = termsAndConditionUrl,
            )
        }

        // The middle part is underlined even when there is no URL, and in that case it has no
        // annotation and a tap on it does nothing.
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.think_product_terms_conditions_part_2))
        }
        if (termsAndConditionUrl.isNotBlank()) {
            pop()
        }
        append(" ")
        append(stringResource(R.string.think_product_terms_conditions_part_3))
    }
    val uriHandler = LocalUriHandler.current
    // onClick gets the character offset of the tap and looks up a "URL" annotation covering it. A
    // tap on the first or last part, or any tap when the URL is blank, finds none, and the null or
    // empty check skips openUri.
    ClickableText(
        text = annotatedString,
        modifier = modifier
            .padding(Spacing.spacing6)
            .fillMaxWidth(),
        style = SaltTypography.subtitle,
        onClick = { offset ->
            val offSetString = annotatedString.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()?.item

            if (!offSetString.isNullOrEmpty()) {
                uriHandler.openUri(offSetString)
            }
        }
    )
}

/**
 * Expression-bodied composable that returns the Column. A field is drawn only when its key is in
 * the map, so an empty map draws no text fields and reports only the column's own offset.
 */
@Composable
internal fun ReviewFields(
    modifier: Modifier = Modifier,
    reviewFields: Map<ProductReviewForm, FieldState>,
    onFieldFocusChange: (newField: ProductReviewForm) -> Unit,
    onReviewValueChange: (field: ProductReviewForm, value: String) -> Unit,
    maxCharLengths: ProductReviewMaxCharLength,
    onReviewsPosition: (Float) -> Unit,
    onTitlePosition: (Float) -> Unit,
    onReviewPosition: (Float) -> Unit,
    onNicknamePosition: (Float) -> Unit,
) = Column(
    modifier = modifier
        .padding(Spacing.spacing6)
        .onGloballyPositioned { coordinates -> onReviewsPosition(coordinates.positionInParent().y) },
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
) {
    // Reading valueState and errorState during composition makes this field recompose when the
    // view model changes either. Only this field sets ImeAction.Next.
    reviewFields[ProductReviewForm.TITLE]?.let {
        val placeholder = stringResource(R.string.think_product_product_title)
        TextInput(
            label = placeholder,
            value = it.valueState.value,
            modifier = modifier
                .onFocusChanged {
                    // onFocusChanged runs on any focus state change, on gain as well as loss, so
                    // the callback receives only which field it was and not the direction.
                    onFieldFocusChange(ProductReviewForm.TITLE)
                }
                .semantics { contentDescription = placeholder }
                .onGloballyPositioned { coordinates -> onTitlePosition(coordinates.positionInParent().y) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLength = maxCharLengths.title,
            errorMessage = it.errorState.value,
            isRequired = true,
            onValueChange = { onReviewValueChange(ProductReviewForm.TITLE, it) },
        )
    }
    // Multiline input with a fixed 140 dp height and no IME action. Its length limit comes from
    // maxCharLengths.review.
    reviewFields[ProductReviewForm.REVIEW]?.let {
        val placeholder = stringResource(R.string.think_product_review)
        TextInputMultiline(
            height = 140.dp,
            label = placeholder,
            value = it.valueState.value,
            modifier = modifier
                .onFocusChanged {
                    onFieldFocusChange(ProductReviewForm.REVIEW)
                }
                .semantics { contentDescription = placeholder }
                .onGloballyPositioned { coordinates -> onReviewPosition(coordinates.positionInParent().y) },
            maxLength = maxCharLengths.review,
            errorMessage = it.errorState.value,
            isRequired = true,
            onValueChange = { onReviewValueChange(ProductReviewForm.REVIEW, it) },
        )
    }
    // Same wiring as the title field, with the nickname limit and no IME action.
    reviewFields[ProductReviewForm.NICKNAME]?.let {
        val placeholder = stringResource(R.string.think_product_nickname)
        TextInput(
            label = placeholder,
            value = it.valueState.value,
            modifier = modifier
                .onFocusChanged {
                    onFieldFocusChange(ProductReviewForm.NICKNAME)
                }
                .semantics { contentDescription = placeholder }
                .onGloballyPositioned { coordinates -> onNicknamePosition(coordinates.positionInParent().y) },
            maxLength = maxCharLengths.nickname,
            errorMessage = it.errorState.value,
            isRequired = true,
            onValueChange = { onReviewValueChange(ProductReviewForm.NICKNAME, it) },
        )
    }
}

/**
 * Hosts the form in a card under a bottom sheet title whose back icon calls onBackButtonClick, and
 * passes the view model's state and handlers straight into ComposeReviewForm.
 */
@Composable
internal fun WriteProductReviewScreen(
    onBackButtonClick: () -> Unit,
    viewModel: WriteProductReviewViewModel
) {
    // The scroll state is created here and passed down, so the LaunchedEffect and the scrolling
    // Column share one instance that survives recomposition.
    val verticalScrollState = rememberScrollState()

    // Reading the state's value during composition makes this screen recompose whenever the view
    // model publishes a new scroll target.
    val scrollIndex = viewModel.scrollIndexState.value.scrollIndex

    Column(
        modifier = Modifier.background(colorResource(id = R.color.background_primary)),
        verticalArrangement = Arrangement.Top
    ) {
        val writeReviewBottomSheetTitle = stringResource(id = R.string.think_product_write_review)
        bottomSheetTitle(
            text = writeReviewBottomSheetTitle,
            modifier = Modifier.semantics {
                contentDescription = writeReviewBottomSheetTitle
            },
            icon = BottomSheetTitleIcon(
                res = R.drawable.salt_icon_arrow_left,
                tint = null,
            ),
            onClose = onBackButtonClick,
        )

        CardView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing6,
                    top = Spacing.spacing1,
                    end = Spacing.spacing6,
                    bottom = Spacing.spacing7,
                ),
        ) {
            ComposeReviewForm(
                reviewFields = viewModel.formFields,
                ratingState = viewModel.ratingStateHost,
                onFieldFocusChange = viewModel::onFocusChanged,
                onValueChange = viewModel::updateText,
                onSubmitButtonClick = viewModel::onSubmitClicked,
                termsAndConditions = viewModel.configText,
                modifierValues = ProductReviewMaxCharLength(
                    viewModel.titleMaxLength,
                    viewModel.reviewMaxLength,
                    viewModel.nicknameMaxLength,
                ),
                isSubmitting = viewModel.isSubmitting.value,
                verticalScrollState = verticalScrollState,
                scrollIndex = scrollIndex,
                onScrolledToError = viewModel::hasScrolledToError,
            )
        }
    }
}

/**
 * Preview with an empty field map, so no text inputs are drawn. A blank terms URL means no link,
 * and ScrollIndex.NONE means no scroll effect.
 */
@Preview
@Composable
private fun WriteReviewPreview() {
    SaltTheme {
        ComposeReviewForm(
            emptyMap(),
            ProductRatingStateHost(),
            {},
            { _, _ -> },
            {},
            "",
            ProductReviewMaxCharLength(60, 1500, 40),
            false,
            rememberScrollState(),
            ScrollIndex.NONE,
            {},
        )
    }
}
