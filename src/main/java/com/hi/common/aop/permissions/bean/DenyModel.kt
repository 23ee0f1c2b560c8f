package com.hi.common.aop.permissions.bean

/**
 * Handed to a @PermissionDenied method: the permissions denied for good ("don't ask again").
 */
class DenyModel(val requestCode: Int, val denyList: List<String>)
