/*
 * Shows the open source licence screen inside a Compose Scaffold themed with SaltTheme. An AppBar
 * titled from settings_open_source_links sits on top, and OssLicensesMenuActivity fills the body.
 * The bar's back arrow sends a back press through onBackPressedDispatcher, so it acts like the
 * system back button.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.renmero.mobile.android.core.common.activity.BaseActivity
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.staticcontent.R

class OSSPluginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before setContent so BaseActivity finishes its own onCreate work before any
        // Compose content is set.
        super.onCreate(savedInstanceState)

        setContent {
            SaltTheme {
                // The back arrow is a plain Icon made clickable rather than a button. Its
                // contentDescription gives screen readers a label, and its padding comes from the
                // salt_spacing_md dimension.
                Scaffold(
                    topBar = {
                        AppBar(
                            header = stringResource(R.string.settings_open_source_links),
                            navigationIcon = {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = stringResource(R.string.accessibility_navigate_back),
                                    modifier = Modifier
                                        .padding(dimensionResource(R.dimen.salt_spacing_md))
                                        .clickable(onClick = { onBackPressedDispatcher.onBackPressed() })
                                )
                            }
                        )
                    }
                ) {
                    OssLicensesMenuActivity.setActivityTitle("")
                    OssLicensesMenuActivity()
                }
            }
        }
    }
}
