package com.renmero.mobile.android.feature.orderdetails.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.orderdetails.data.ReceiptDownloadManager

@OpenForTesting
open class GetOrderReceiptUseCase(
    private val receiptDownloadManager: ReceiptDownloadManager
)
