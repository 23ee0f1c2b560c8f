/*
 * Immutable record of an activation code with its symbol, grade, employee and support staff, all
 * nullable.
 */
package com.hi.mine.model

import com.hi.common.base.model.EmployeeModel

data class ActiveCodeModel(
    val symbol: String?,
    val activationCode: String?,
    val grade: Int?,
    val employee: EmployeeModel?,
    val supportStaff: String?
)
