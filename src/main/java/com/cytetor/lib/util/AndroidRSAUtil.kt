package com.cytetor.lib.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object AndroidRSAUtil {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * @param key Base64 X.509 text
     */
    fun getPublicKey(key: String): RSAPublicKey =
        KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))) as RSAPublicKey

    /**
     * PKCS#1 padding takes 11 bytes of each block, so longer text is encrypted block by block and
     * the blocks are joined before Base64.
     */
    fun publicEncrypt(data: String, publicKey: RSAPublicKey): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val bytes = data.toByteArray(Charsets.UTF_8)
        val block = publicKey.modulus.bitLength() / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            out.write(cipher.doFinal(bytes, offset, minOf(block, bytes.size - offset)))
            offset += block
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
