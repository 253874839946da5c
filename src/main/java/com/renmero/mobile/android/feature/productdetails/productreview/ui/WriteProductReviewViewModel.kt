/*
 * Holds the state of the write-a-review form: three text fields, a star rating, a submitting flag,
 * a scroll target and a stream of submit outcomes. Text edits go to the matching FieldState, and
 * validation runs on focus change and for every field on submit. onSubmitClicked either sets a
 * scroll target for the first problem, which hasScrolledToError clears back to NONE, or launches
 * PostReviewLambda. That lambda reads the fields through buildSubmitProductReview and writes
 * isSubmitting and submitEvents back here.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.SubmitProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitProductReviewUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Created through Factory, so the product reference is passed in at creation while the other
 * dependencies are injected.
 */
internal class WriteProductReviewViewModel @AssistedInject constructor(
    config: Config,
    @Assisted
    val retailerProductId: RetailerProductReference,
    val submitProductReviewUseCase: SubmitProductReviewUseCase,
    private val productReviewMapper: WriteProductReviewMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(retailerProductReference: RetailerProductReference): WriteProductReviewViewModel
    }

    /**
     * Each submit outcome arrives as an Event wrapping a code string, such as SUCCESS or UNKNOWN,
     * set by PostReviewLambda.
     */
    val submitEvents: MutableLiveData<Event<String>> = MutableLiveData()
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)
    val scrollIndexState: MutableState<WriteProductReviewScrollIndexState> = mutableStateOf(
        value = WriteProductReviewScrollIndexState(scrollIndex = ScrollIndex.NONE)
    )

    /**
     * The terms and conditions link shown under the form.
     */
    val configText = config.termsAndConditionsUrl
    val titleMaxLength = TITLE_MAX_LENGTH
    val reviewMaxLength = REVIEW_MAX_LENGTH
    val nicknameMaxLength = NICKNAME_MAX_LENGTH

    val ratingStateHost = ProductRatingStateHost()

    val formFields: Map<ProductReviewForm, FieldState> = mapOf(
        ProductReviewForm.TITLE to FieldState(field = FormField("TITLE")),
        ProductReviewForm.REVIEW to FieldState(field = FormField("REVIEW")),
        ProductReviewForm.NICKNAME to FieldState(field = FormField("NICKNAME"))
    )

    fun updateText(field: ProductReviewForm, value: String) {
        formFields[field]?.updateValue(value)
    }

    fun onFocusChanged(field: ProductReviewForm) {
        formFields[field]?.validate()
    }

    /**
     * A missing rating or a field with an error stops the submit and asks the screen to scroll
     * to the first of them, in form order.
     */
    fun onSubmitClicked() {
        // Every field is validated, including ones never focused, so the hasError checks below
        // reflect the current values.
        formFields.values.forEach { it.validate() }
        // A rating of 0 counts as no rating chosen, and ratingVisible follows this check.
        val isRatingMissing = ratingStateHost.rating.value == 0f
        ratingStateHost.ratingVisible.value = isRatingMissing
        // The order of the checks sets the priority. For example, a missing rating together with a
        // title error scrolls to RATING.
        val scrollIndex = when {
            isRatingMissing -> ScrollIndex.RATING
            formFields[ProductReviewForm.TITLE]?.hasError() == true -> ScrollIndex.TITLE
            formFields[ProductReviewForm.REVIEW]?.hasError() == true -> ScrollIndex.REVIEW
            formFields[ProductReviewForm.NICKNAME]?.hasError() == true -> ScrollIndex.NICKNAME
            else -> ScrollIndex.NONE
        }
        if (scrollIndex != ScrollIndex.NONE) {
            scrollIndexState.value = WriteProductReviewScrollIndexState(scrollIndex = scrollIndex)
            return
        }
        // The submission runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { PostReviewLambda(this@WriteProductReviewViewModel).invoke() }
    }

    /**
     * Resets the target to NONE, the same value onSubmitClicked leaves when nothing is wrong.
     */
    fun hasScrolledToError() {
        scrollIndexState.value = WriteProductReviewScrollIndexState(scrollIndex = ScrollIndex.NONE)
    }

    companion object {
        private const val TITLE_MAX_LENGTH = 60
        private const val REVIEW_MAX_LENGTH = 1500
        private const val NICKNAME_MAX_LENGTH = 40

        /**
         * Empty strings become null, so blank optional fields are sent as absent. The float rating
         * is truncated by toInt, so 4.0 becomes 4.
         */
        fun buildSubmitProductReview(model: WriteProductReviewViewModel) = SubmitProductReview(
            rating = model.ratingStateHost.rating.value.toInt(),
            title = model.formFields[ProductReviewForm.TITLE]
                ?.getValue()
                ?.takeIf { it.isNotEmpty() },
            review = model.formFields[ProductReviewForm.REVIEW]
                ?.getValue()
                ?.takeIf { it.isNotEmpty() },
            nickname = model.formFields[ProductReviewForm.NICKNAME]
                ?.getValue()
                ?.takeIf { it.isNotEmpty() }
        )
    }
}
