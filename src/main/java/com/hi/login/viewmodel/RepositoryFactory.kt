/*
 * A function-typed singleton object that builds a new LoginRepository on every call.
 */
package com.hi.login.viewmodel

import com.hi.login.repository.LoginRepository

object RepositoryFactory : () -> LoginRepository {
    override fun invoke(): LoginRepository {
        return LoginRepository()
    }

}
