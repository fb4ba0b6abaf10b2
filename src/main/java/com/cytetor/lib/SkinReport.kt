package com.cytetor.lib

/**
 * Gold added by one reward video.
 */
data class SkinReport(
    val gold: Int
)
