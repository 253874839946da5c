package com.renmero.mobile.android.lib.basket.domain.model
