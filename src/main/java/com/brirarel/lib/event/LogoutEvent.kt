package com.brirarel.lib.event

/**
 * The user has to sign in again: BaseApplication opens the login screen.
 */
class LogoutEvent
