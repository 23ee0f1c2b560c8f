/*
 * Thrown by the response converter for a token-invalid status with null data.
 */
package com.hi.common.http.exception

class TokenInvalidException : RuntimeException()
