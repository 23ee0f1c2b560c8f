/*
 * Login record: login_at and cause, both kept as plain strings.
 */
package com.hi.common.http.model

class Model (
    val login_at:     String,
    val cause:        String,
)
