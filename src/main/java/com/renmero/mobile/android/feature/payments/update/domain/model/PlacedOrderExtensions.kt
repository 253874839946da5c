package com.renmero.mobile.android.feature.payments.update.domain.model
