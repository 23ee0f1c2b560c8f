/*
 * A BaseViewModel subclass that holds a FinancingRepository, which is created lazily on first
 * access.
 */
package com.hi.financing.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.financing.repository.FinancingRepository

class AlmightyViewModel : BaseViewModel() {

    // 延迟加载repository数据类
    private val repository by lazy { FinancingRepository() }

}
