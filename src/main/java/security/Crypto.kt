package security

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of the game page's messages (GameRepositoryImpl): AES-GCM, the 12-byte nonce in front of the
 * cipher text, Base64 without line breaks. The tree does not hold the key the page shares with the app, so
 * KEY is the AES key that the system property `app.game.key` gives (Base64, 16 or 32 bytes), else a
 * random key for this run of the app.
 */
object Crypto {
    @JvmField
    val KEY: ByteArray = System.getProperty("app.game.key")?.let { Base64.decode(it, Base64.NO_WRAP) }
        ?: ByteArray(32).also { SecureRandom().nextBytes(it) }

    fun encrypt(key: ByteArray, text: String): String {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        return Base64.encodeToString(nonce + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(key: ByteArray, data: String): ByteArray {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes, 0, 12))
        return cipher.doFinal(bytes, 12, bytes.size - 12)
    }
}
