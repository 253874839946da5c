/*
 * Groups the repository, custom tab launcher and resources that RegisterRedirectConsumer and
 * SsoLoginLauncher's registration path read.
 */
package app.auth.login

import android.content.res.Resources
import p.a.a.a.a.s.login.SsoLoginRepository
import app.ui.CustomTabLauncher

class RegisterDependencies(
    val loginRepository: SsoLoginRepository,
    val uriLauncher: CustomTabLauncher,
    val resources: Resources
)
