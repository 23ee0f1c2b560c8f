/*
 * Carries a logged-in user's token, identity, role flags and level as one parcelable value.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All twelve fields are non-null, so whatever builds this must supply every value.
 */
@Parcelize
data class LoginUserInfo(
    val token_type: String,
    val access: String,
    val user_id: String,
    val id: String,
    val username: String,
    val user_role: String,
    val is_staff: Boolean,
    val is_superuser: Boolean,
    val is_active: Boolean,
    val recommend_code:String,
    val is_episodevisitonly:Boolean,
    val diving_level:Int
) : Parcelable
