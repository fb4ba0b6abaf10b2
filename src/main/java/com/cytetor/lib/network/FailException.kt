package com.cytetor.lib.network

/**
 * A response whose code is not 0.
 */
class FailException(val code: Int, val msg: String) : Exception(msg)
