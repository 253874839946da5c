package com.renmero.mobile.android.feature.carriers.domain.model
