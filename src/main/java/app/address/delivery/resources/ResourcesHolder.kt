/*
 * Wraps an Android Resources instance in a single holder object.
 */
package app.address.delivery.resources

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
