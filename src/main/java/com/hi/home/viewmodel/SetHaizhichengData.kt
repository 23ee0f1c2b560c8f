/*
 * Stores a response's HaizhichengModel in haizhichengData, or null when the response carries none.
 */
package com.hi.home.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.home.model.HaizhichengModel

internal suspend fun HomeViewModel.setHaizhichengData(result: BasicModel<HaizhichengModel>){
    haizhichengData.value = result.results
}
