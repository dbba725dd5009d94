package com.brirarel.lib.util

import org.greenrobot.eventbus.EventBus

fun postEvent(event: Any) = EventBus.getDefault().post(event)

@JvmName("postSelf")
fun Any.postEvent() = EventBus.getDefault().post(this)

/** Registering an already registered subscriber is skipped (EventBus would throw). */
fun registerEvent(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
}

fun unregisterEvent(subscriber: Any) = EventBus.getDefault().unregister(subscriber)
