package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import javax.inject.Singleton

@Singleton
public class SubmitProductReviewUseCase(
    private val repository: ProductReviewRepository,
)
