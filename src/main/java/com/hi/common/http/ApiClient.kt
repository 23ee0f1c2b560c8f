/*
 * Holds one Retrofit built from OkHttpHelper's client, the base URL and a custom Gson converter,
 * and creates service interfaces from it. init must run before get, because retrofit is lateinit
 * and get would otherwise throw UninitializedPropertyAccessException. init also starts
 * RetrofitUrlManager's advanced mode on the same base URL.
 */
package com.hi.common.http

import com.hi.common.http.convert.CustomCoroutineGsonConvertFactory
import com.hi.common.http.helper.OkHttpHelper
import com.hi.common.http.support.baseUrl

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import retrofit2.Retrofit

/**
 * 简介  : Api客户端
 */
class ApiClient private constructor() {
    /**
     * 延迟初始化
     */
    private lateinit var retrofit: Retrofit

    companion object {
        /**
         * 静态内部类使用懒加载,也是线程安全的
         */
        @JvmStatic
        val instance by lazy { Holder.INSTANCE }
    }

    /**
     * 初始化
     */
    fun init() {
        val okHttpClient = OkHttpHelper.okHttpClient
        // Calling init again replaces retrofit, and services created earlier stay bound to the old
        // instance.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(CustomCoroutineGsonConvertFactory.create())
            .build()
        //启动动态切换请求域名
        RetrofitUrlManager.getInstance().startAdvancedModel(baseUrl)
    }

    /**
     * 获取对象实例
     */
    fun <T> get(tClass: Class<T>): T {
        return retrofit.create(tClass)
    }

    private object Holder {
        val INSTANCE = ApiClient()
    }
}
