/*
 * Holds one nullable token string, defaulting to empty when omitted.
 */
package com.cl.library.network.VO

data class TokenInfo(
    val token: String? = ""
)
