package com.renmero.mobile.android.core.common.domain.model
