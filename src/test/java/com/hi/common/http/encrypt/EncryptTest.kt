package com.hi.common.http.encrypt

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.Base64
import com.hi.common.R
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptTest {
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    /** The app's context, with this test's public key as the shipped rsa_public_key. */
    private val context: Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        private val base = RuntimeEnvironment.getApplication().resources
        private val res = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.rsa_public_key) Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
                else super.getString(id)
        }
        override fun getResources() = res
    }

    @Test
    fun rsaEncryptsForThePrivateKeyHolder() {
        val sent = RSAUtils.encrypt(context, "13812345678")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
        assertEquals("13812345678", String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT))))
    }

    @Test
    fun rsaReadsWhatThePrivateKeyEncrypted() {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keyPair.private) }
        val address = Base64.encodeToString(cipher.doFinal("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed".toByteArray()), Base64.NO_WRAP)
        assertEquals("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", RSAUtils.decryptByPublicKey(context, address))
    }

    @Test
    fun aesRoundTrip() {
        val sent = AESUtil.encrypt("access-token")
        assertNotEquals("access-token", sent)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(AESUtil.KEY.toByteArray(), "AES")) }
        assertEquals("access-token", String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT))))
    }
}
