/*
 * Picks a non-blank entry from a list of logo strings by its position.
 */
package com.hi.common.base.utils

object LogoUtils {
    // 通用工具：从 logo 列表中获取指定 index 的值，带校验
    @JvmStatic
    fun logo(logos: List<String>?, position: Int): String {
        // A list with fewer than two entries gives "" for every position, e.g. ["a"] with position
        // 0; positions other than 0 and 1, and blank entries, also give "".
        val splashLogo = if (logos.isNullOrEmpty() || logos.size <= 1) {
            ""
        }else when (position){
            0 -> {
                if (logos[0].isBlank()){
                    ""
                }else{
                    logos[0]
                }
            }
            1 -> {
                if (logos[1].isBlank()){
                    ""
                }else{
                    logos[1]
                }
            }
            else -> ""
        }
        return splashLogo
    }

}
