/*
 * Computes the MD5 digest of a string as lowercase hex.
 */
package com.cytetor.lib.util

import java.security.MessageDigest

object MD5Util {
    //计算MD5摘要
    fun getMD5(str: String): String {
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        // Each char is narrowed to its low byte, so only chars below 256 map one-to-one.
        val byteArray = ByteArray(str.length)
        for (i in byteArray.indices) {
            byteArray[i] = str[i].toByte()
        }
        val md5Bytes = digest!!.digest(byteArray)
        val buffer = StringBuffer()
        for (m in md5Bytes.indices) {
            val c = md5Bytes[m].toInt() and (0xff)
            // Pads so each byte gives two digits, e.g. 0x0a gives "0a", and a full digest is 32
            // chars.
            if (c < 16) {
                buffer.append("0")
            }
            buffer.append(c.toString(16))
        }
        return buffer.toString()
    }

}
