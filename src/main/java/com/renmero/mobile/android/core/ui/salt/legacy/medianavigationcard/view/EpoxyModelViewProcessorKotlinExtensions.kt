package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view
