/*
 * Two data-free states; as plain classes, instances compare by identity, so check with is.
 */
package com.renmero.mobile.android.core.ui.utils

sealed class Visibility {
    class Visible : Visibility()
    class Gone : Visibility()
}
