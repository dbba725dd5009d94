package com.brirarel.lib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The manager's fragment of [clazz] if it holds one, else a new one (not added). */
fun FragmentManager.getFragment(clazz: Class<out Fragment>): Fragment =
    fragments.firstOrNull { clazz.isInstance(it) } ?: clazz.getDeclaredConstructor().newInstance()
