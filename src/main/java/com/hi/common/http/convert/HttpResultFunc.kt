/*
 * RxJava mapping step that unwraps a BasicModel to its data. A non-success code is only logged,
 * not thrown, so mapping continues; a null data field then fails with a NullPointerException from
 * the forced unwrap.
 */
package com.hi.common.http.convert

import android.util.Log
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.ResponseStatus
import io.reactivex.functions.Function

/**
 * description retrofit+rxjava
 */
class HttpResultFunc<T> : Function<BasicModel<T>, T> {

    private val TAG = HttpResultFunc::class.java.simpleName

    override fun apply(result: BasicModel<T>): T {
        if (result.code != ResponseStatus.SUCCESS.code) {
            Log.e(
                TAG,
                result.message
            )
        }

        // 这里就是一个HttpResultFunc类的业务逻辑判断了，判断返回的Code ，这样就取出T，给Observer了

        return result.data!!
    }

}
