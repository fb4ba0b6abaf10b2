/*
 * Pairs a non-null token with a received Int; both arguments required.
 */
package com.cl.library.network.VO

data class SkinAwardFirst(
    val token: String,
    val received : Int
)
