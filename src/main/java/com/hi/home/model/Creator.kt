/*
 * Holds a required creator string, plus optional detail and avatar strings.
 */
package com.hi.home.model

data class Creator(val creator_detail : String?, val creator_avatar : String?, val creator : String)
