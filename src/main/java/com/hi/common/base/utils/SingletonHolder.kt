/*
 * Builds one T lazily from the argument of the first getInstance call. A volatile read plus a
 * synchronized recheck runs creator at most once; later arguments are ignored, and creator is then
 * released.
 */
package com.hi.common.base.utils

//延迟对象包装器实现线程安全的Double-Check单例模式
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    //启用双重检查的同步方法的惰性初始化
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
