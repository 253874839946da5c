/*
 * Declares an activity that adds nothing to WebBrowserActivity and inherits all its behavior.
 */
package com.renmero.mobile.android.feature.credentials.sso.ui

import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity

internal class EmailAndPasswordActivity : WebBrowserActivity()
