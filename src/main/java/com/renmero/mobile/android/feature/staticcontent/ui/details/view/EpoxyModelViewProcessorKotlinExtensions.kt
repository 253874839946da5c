package com.renmero.mobile.android.feature.staticcontent.ui.details.view
