package com.renmero.mobile.android.feature.payments.analytics.event
