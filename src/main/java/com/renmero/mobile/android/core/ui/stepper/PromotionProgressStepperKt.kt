package com.renmero.mobile.android.core.ui.stepper
