/*
 * Holds a username and its date_joined, both non-null strings.
 */
package com.hi.home.model

data class SignUser(
    val username: String,
    val date_joined: String
)
