package com.brirarel.lib.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] by the nearest generic superclass of [owner] (VM is
 * argument 0, the binding argument 1).
 */
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> {
    var type = owner.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    @Suppress("UNCHECKED_CAST")
    return type.actualTypeArguments[index] as Class<T>
}

/** Inflates a binding class through its static `inflate(LayoutInflater, ViewGroup, boolean)`. */
internal fun <DB> inflateBinding(clazz: Class<DB>, inflater: LayoutInflater, parent: ViewGroup?): DB {
    val inflate = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, parent, false) as DB
}
