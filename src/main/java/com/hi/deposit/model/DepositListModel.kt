package com.hi.deposit.model

import com.hi.template.DepositModel

/**
 * 描述：公用数据列表
 */
class DepositListModel(val currentList: ArrayList<DepositModel>, val fixedList: ArrayList<DepositModel>, val bannerList: ArrayList<DepositModel>)
