/*
 * Open base class exposing the UrlHelper instance passed to its constructor.
 */
package app.di.repository

import app.ui.UrlHelper

open class UriHolder(val uriUtils: UrlHelper)
