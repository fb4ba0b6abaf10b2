/*
 * Data holder with one nullable Int, right, defaulting to zero.
 */
package com.cl.library.network.VO

data class AnswerQuestion(
    val right: Int? = 0
)
