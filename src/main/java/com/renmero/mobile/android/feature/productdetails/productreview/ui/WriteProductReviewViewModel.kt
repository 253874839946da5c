package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

/**
 * The product reference comes in at creation through Factory; every other dependency is injected.
 */
class WriteProductReviewViewModel @AssistedInject constructor(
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

    val submitEvents: MutableLiveData<Event<String>> = MutableLiveData()
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)
    val scrollIndexState: MutableState<WriteProductReviewScrollIndexState> = mutableStateOf(
        initialValue = WriteProductReviewScrollIndexState(scrollIndex = ScrollIndex.NONE)
    )

    /**
     * Falls back to an empty string when the config has no review text, so the UI never gets null.
     */
    val configText = config.reviewConfigText() ?: ""
    val firstConfigValue = config.firstReviewConfigValue()
    val secondConfigValue = config.secondReviewConfigValue()
    val thirdConfigValue = config.thirdReviewConfigValue()

    val ratingStateHost = ProductRatingStateHost()

    /**
     * Holds one FieldState per form section, created up front, so the builder always finds an
     * entry for each key.
     */
    private val formFields: Map<ProductReviewForm, FieldState> = mapOf(
        ProductReviewForm.TITLE to FieldState(formField = FormField("TITLE")),
        ProductReviewForm.REVIEW to FieldState(formField = FormField("REVIEW")),
        ProductReviewForm.NICKNAME to FieldState(formField = FormField("NICKNAME"))
    )

    companion object {
        // Empty fields become null so they are left out of the request. Whitespace-only text is
        // not empty and is still sent. The rating is converted to Int.
        fun buildSubmitProductReview(model: WriteProductReviewViewModel) = SubmitProductReview(
            rating = model.ratingStateHost.rating.value.toInt(),
            title = model.formFields[ProductReviewForm.TITLE]
                ?.value
                ?.takeIf { it.isNotEmpty() },
            text = model.formFields[ProductReviewForm.REVIEW]
                ?.value
                ?.takeIf { it.isNotEmpty() },
            nickname = model.formFields[ProductReviewForm.NICKNAME]
                ?.value
                ?.takeIf { it.isNotEmpty() }
        )
    }
}
