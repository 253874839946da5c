/*
 * Holds a pass repository in one read-only property and adds no behaviour.
 */
package p.a.a.a.a.f.e.b.injection

import app.browse.passes.PassRepository

class SubscriptionsRepositoryWrapper(val subscriptionsRepository: PassRepository)
