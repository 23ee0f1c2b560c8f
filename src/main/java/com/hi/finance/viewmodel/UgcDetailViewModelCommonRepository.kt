/*
 * Supplies a new CommonRepository each time this function object is invoked.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.common.CommonRepository

object UgcDetailViewModelCommonRepository:()->CommonRepository{
    override fun invoke(): CommonRepository = CommonRepository()
}
