/*
 * Reply that only reports whether the call succeeded.
 */
package com.hi.common.http.model

data class SimpleResponseModel(var success:Boolean)
