/*
 * Immutable record pairing two LoginUserInfo objects with string fields, of which only id and
 * date_updated, like both users, are non-null.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyInfosModel(val id: String,
                         val user_id: String?,
                         val accept_user_id: String?,
                         val trade_type: String?,
                         val pp_order_num: String?,
                         val date_updated: String,
                         val agree_price: String?,
                         val save_seashell_num: String?,
                         val point_to_point_charge: String?,
                         val user: LoginUserInfo,
                         val accept_user: LoginUserInfo): Parcelable
