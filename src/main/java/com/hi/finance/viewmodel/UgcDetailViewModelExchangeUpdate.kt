/*
 * Publishes the response's exchange list, possibly null, to the exchanges holder.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.Exchange
import com.hi.common.http.model.BasicModel

fun UgcDetailViewModel.exchangeUpdate(result:BasicModel<List<Exchange>>){
    exchanges.value = result.results
}
