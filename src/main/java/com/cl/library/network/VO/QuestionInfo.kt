/*
 * Holds songUrl plus nullable strings a to d, all defaulting to empty.
 */
package com.cl.library.network.VO

data class QuestionInfo(
    val songUrl: String? = "",
    val a: String? = "",
    val b: String? = "",
    val c: String? = "",
    val d: String? = "",
)
