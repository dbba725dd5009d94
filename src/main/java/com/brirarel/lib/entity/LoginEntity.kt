package com.brirarel.lib.entity

/**
 * A token the server issued, with its user when it is a sign-in (null on logout and closure).
 */
data class LoginEntity(val token: String, val userInfo: UserInfoEntity?)
