/*
 * An empty marker class that carries no data, only its type.
 */
package com.syvetro.manyouearth.home

class MapTypeChangedEvent
