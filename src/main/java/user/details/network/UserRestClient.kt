package user.details.network

import app.sso.credentials.dto.SsoChangeCredentialsDto
import io.reactivex.Single
import retrofit2.http.GET
import user.network.dto.UserResultDto

interface UserRestClient {

    @GET("v1/user/current/credentials/oauth")
    fun fetchOauthCredentials(): Single<SsoChangeCredentialsDto>

    /**
     * retailerCustomerId and norvoLixAvailable may be absent in the reply. The mapper defaults
     * availability to false.
     */
    @GET("v1/user/current")
    fun fetchCurrentUser(): Single<UserResultDto>
}
