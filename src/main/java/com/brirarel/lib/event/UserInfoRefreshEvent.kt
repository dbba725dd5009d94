package com.brirarel.lib.event

/**
 * The stored user info changed; [flag] is carried for the subscribers.
 */
class UserInfoRefreshEvent(val flag: Boolean)
