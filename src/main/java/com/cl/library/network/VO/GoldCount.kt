/*
 * Data holder with one nullable Int, gold, defaulting to zero.
 */
package com.cl.library.network.VO

data class GoldCount(
    val gold: Int? = 0
)
