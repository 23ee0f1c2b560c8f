package com.hi.common.base.extension

import com.hi.common.http.callback.EmptyCallback
import com.hi.common.http.callback.ErrorCallback
import com.hi.common.http.callback.LoadingCallback
import com.hi.ui.loadsir.core.LoadService

/**
 * 展示loading
 */
fun LoadService<Any>.showLoading() = showCallback(LoadingCallback::class.java)

/**
 * 展示error
 */
fun LoadService<Any>.showError() = showCallback(ErrorCallback::class.java)

/**
 * 展示empty
 */
fun LoadService<Any>.showEmpty() = showCallback(EmptyCallback::class.java)
