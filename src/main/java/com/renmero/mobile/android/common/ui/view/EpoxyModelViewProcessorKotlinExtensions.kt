package com.renmero.mobile.android.common.ui.view
