/*
 * Declares one public constant, _all, fixed at zero; the class has no other members or methods.
 */
package com.syvetro.manyouearth;

public class BR {
    public static final int _all = 0;
}
