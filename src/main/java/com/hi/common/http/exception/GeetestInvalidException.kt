/*
 * Marker runtime exception with no message or extra fields.
 */
package com.hi.common.http.exception

class GeetestInvalidException : RuntimeException()
