/*
 * Open holder that makes an Android ContentResolver injectable as one object.
 */
package app.email.resolver.factory

import android.content.ContentResolver

open class ContentResolverProvider(val contentResolver: ContentResolver)
