package com.renmero.mobile.android.lib.slot.domain.model
