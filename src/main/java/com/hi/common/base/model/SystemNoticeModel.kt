/*
 * Wraps an optional notice holding titles, messages and a closeable flag.
 */
package com.hi.common.base.model

/**
 * Unlike the other models, this is not Parcelable, and android may be null.
 */
data class SystemNoticeModel(
    val android: SystemNoticeAndroidModel?,
) {
   /**
    * The texts may each be null, but closeable must always be given.
    */
   data class SystemNoticeAndroidModel(
       val title: String?,
       val title_en: String?,
       val message: String?,
       val message_en: String?,
       val closeable: Boolean,
    )
}
