package com.hi.common.base.model

/**
 * Membership level, from the user's grade (see GlobalInstance.userLevel).
 */
enum class UserLevel {
    NORMAL_USER, GOLD_USER, BLACK_GOLD_USER
}
