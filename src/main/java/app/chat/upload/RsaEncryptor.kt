/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes and returns the ciphertext
 * as Base64 without line breaks.
 */
package app.chat.upload

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor {
    /**
     * PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11. With a 2048-bit key
     * that is 245 bytes of UTF-8, and doFinal throws on longer input.
     */
    fun encryptWithPublicKey(str: String, publicKey: String?): String {
        val publicKeyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
        val keyFactory = KeyFactory.getInstance("RSA")
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val key = keyFactory.generatePublic(keySpec) as RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(str.toByteArray()), Base64.NO_WRAP)
    }
}
