/*
 * Turns text into UTF-8 Base64 on a single line, and back.
 */
package com.cytetor.lib.util

import android.util.Base64

/**
 * UTF-8 text to and from Base64.
 */
object Base64Coder {
    fun encodeString(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decodeString(text: String): String =
        String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}
