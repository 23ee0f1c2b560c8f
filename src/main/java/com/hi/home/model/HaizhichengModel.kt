/*
 * Holds one record: content and date strings, three Int counts and four Boolean status flags.
 */
package com.hi.home.model

data class HaizhichengModel(val grade_content: String, val share_date: String, val pearl_num: Int
                            , val person_time: Int, val num_time: Int, val is_over: Boolean, val is_stop: Boolean
                            , val is_seashell_recovery: Boolean, val is_pearl_recovery: Boolean)
