package com.renmero.mobile.android.feature.email.ui
