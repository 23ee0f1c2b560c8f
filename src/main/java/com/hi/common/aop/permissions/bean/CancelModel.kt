package com.hi.common.aop.permissions.bean

/**
 * Handed to a @PermissionCanceled method: the request the user declined.
 */
class CancelModel(val requestCode: Int)
