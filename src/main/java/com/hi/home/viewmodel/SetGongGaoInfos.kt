/*
 * Stores a response's results in gongGaoInfos, or null when the response carries none.
 */
package com.hi.home.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.home.model.GongGaoModel

private suspend fun HomeViewModel.setGongGaoInfos(result: BasicModel<MutableList<GongGaoModel>>){
    gongGaoInfos.value = result.results
}
