package com.hi.common.base.extension

/**
 * 提供 Try the block未免有写两遍的冗余
 */
inline fun <T, R> T.doWithTry(block: (T) -> R) {
    // Every Throwable, Errors included, is printed and swallowed, and the block's result is
    // dropped.
    try {
        block(this)
    } catch (t: Throwable) {
        t.printStackTrace()
    }

}
