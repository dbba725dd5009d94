/*
 * Declares an empty public class whose only constructor is the implicit default one.
 */
package com.syvetro.manyouearth;

public class DataBindingTriggerClass {
}
