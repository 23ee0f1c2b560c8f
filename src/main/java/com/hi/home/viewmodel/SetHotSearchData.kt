/*
 * Stores the response's results in koubeiData, the same field setKoubeiData writes, so whichever
 * runs last wins.
 */
package com.hi.home.viewmodel

import com.hi.common.base.model.LikeVideoModel
import com.hi.common.http.model.BasicModel

private suspend fun HomeViewModel.setHotSearchData(result: BasicModel<MutableList<LikeVideoModel>>){
    koubeiData.value = result.results
}
