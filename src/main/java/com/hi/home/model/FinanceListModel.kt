/*
 * Wraps a list of DepositModel items in a plain class, so instances compare by identity, not
 * contents.
 */
package com.hi.home.model

import com.hi.template.DepositModel

import java.util.ArrayList

class FinanceListModel(val financialList : ArrayList<DepositModel>)
