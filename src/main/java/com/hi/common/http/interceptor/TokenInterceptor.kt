/*
 * Stamps each request with the stored access token in an X-Auth-Token header and reacts to a 401
 * reply. Unless the path ends in trace or logout, or login is already on top, it clears the
 * session and opens the login route as a new task. The response is returned either way.
 */
package com.hi.common.http.interceptor

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.GlobalInstance
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val appLoginToken = GlobalInstance.instance.accessToken
        // With a null or empty token the request goes out untouched and no expiry check runs.
        return if (appLoginToken == null || TextUtils.isEmpty(appLoginToken)) {
            chain.proceed(chain.request())
        } else {
            val builder = chain.request().newBuilder()
            builder.addHeader("X-Auth-Token", GlobalInstance.instance.accessToken)
            val response =  chain.proceed(builder.build())
            val url = chain.request().url.encodedPath
            // 返回登录过期，跳转登录页面
            if(!url.endsWith("trace")&&!url.endsWith("logout")&&isTokenExpired(response) && !GlobalInstance.instance.loginActivityIsTop){
                GlobalInstance.instance.clear()
                ARouter.getInstance().build("/login/Login")
                    .withBoolean("isTokenExpired", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
            response
        }
    }

    private fun isTokenExpired(response: Response): Boolean {
        val code = response.code
        // Only status 401 counts as expired; other errors, such as 403, pass straight through.
        if (code == 401) {
            return true
        }
        return false
    }

    private fun getNewToken(): String {
        return ""
    }
}
