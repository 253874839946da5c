package com.renmero.mobile.android.feature.instalments.checkout.ui.mapper
