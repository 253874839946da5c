package com.renmero.mobile.android.feature.slotpicking.domain.model
