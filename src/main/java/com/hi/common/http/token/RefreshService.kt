package com.hi.common.http.token

import com.hi.common.http.model.BasicModel
import com.hi.common.http.model.RefreshTokenModel
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Exchanges the refresh token for a new access token.
 */
interface RefreshService {
    @PUT("auth/token")
    suspend fun refreshTokenBySuspend(@Query("refresh_token") refreshToken: String): BasicModel<RefreshTokenModel>
}
