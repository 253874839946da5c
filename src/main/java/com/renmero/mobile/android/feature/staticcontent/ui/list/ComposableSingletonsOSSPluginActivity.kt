package com.renmero.mobile.android.feature.staticcontent.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer

// Screen content listing the open source libraries, padded by the surrounding scaffold.
internal val librariesContent: @Composable (PaddingValues) -> Unit = { padding ->
    LibrariesContainer(Modifier.fillMaxSize().padding(padding))
}
