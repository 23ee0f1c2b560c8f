package com.hi.ui.utils

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Holds data passed between pages by key, kept only through weak references.
 */
object IntentDataHolderUtil{

    private val map = HashMap<String,WeakReference<Any>>()

    fun <T : Any> setData(key:String, t:T){
        val ref = WeakReference<Any>(t)
        map[key] = ref
    }
    fun  <T : Any> getData(key: String) :T?{
        return try {
            val ref = map[key]
            ref?.get() as T?
        }catch (e: Exception){
            null
        }
    }
}
