/*
 * Holds no state, and run has an empty body, so calling it has no effect.
 */
package com.hi.home.viewmodel

/**
 * 广告更新请求失败
 */
internal class IsAdSuccessFailure() {

    fun run(){

    }
}
