package com.hi.deposit.model

import com.hi.template.DepositModel

/**
 * 描述：活期产品外层
 */
class DemandListModel (val results: ArrayList<DepositModel>)
