package com.renmero.mobile.android.core.common.ui.view
