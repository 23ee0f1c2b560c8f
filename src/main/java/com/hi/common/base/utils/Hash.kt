/*
 * Builds request signatures and hex digests. sortMapByKey joins the non-empty parameters in
 * MapKeyComparator order, appends the access token as a "key" entry, and signs the string with
 * HMAC-SHA256, using that same token as the secret.
 */
package com.hi.common.base.utils

import com.hi.common.base.constant.GlobalInstance
import java.math.BigInteger
import java.security.MessageDigest
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

object Hash {

    fun sortMapByKey(map: Map<String, String>?): String {
        if (map == null || map.isEmpty()) {
            return ""
        }
        // The TreeMap keeps one entry for each set of keys the comparator judges equal, and the
        // last one put wins.
        val sortMap: TreeMap<String, String> = TreeMap(MapKeyComparator())
        sortMap.putAll(map)

        val sb: StringBuilder = StringBuilder()
        for ((key, value) in sortMap) {
            if (value.isEmpty()) {
                // 参数值为空，则不参与签名
                continue
            }
            // For {a="1", b=""} the string becomes "a=1&key=" followed by the token.
            sb.append(key).append("=").append(value).append("&")
        }
        sb.append("key").append("=").append(GlobalInstance.instance.accessToken)
        return sha256ByHMAC(sb.toString(), GlobalInstance.instance.accessToken)
    }

    fun getSHA256(input: String): String? {
        val messageDigest: MessageDigest
        var encodeStr: String?
        encodeStr = null
        try {
            messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.reset()
            messageDigest.update(input.toByteArray(charset("utf8")))
            // %064x pads to 64 hex digits so that leading zero bytes survive, and BigInteger(1,
            // ...) keeps the value positive; any failure leaves null.
            encodeStr = String.format("%064x", BigInteger(1, messageDigest.digest()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodeStr
    }

    fun sha256ByHMAC(message: String, secret: String): String {
        var hash = ""
        try {
            val sha256HMAC = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256")
            sha256HMAC.init(secretKey)
            val bytes = sha256HMAC.doFinal(message.toByteArray(Charsets.UTF_8))
            hash = byteArrayToHexString(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On any exception, the empty string set at the start is returned instead of a hash.
        return hash
    }

    private fun byteArrayToHexString(b: ByteArray): String {
        val sb =  StringBuilder()
        var hex: String
        for (n in b.indices) {
            // and 0xFF turns the signed byte into 0..255, so -1 gives "ff"; a single digit such as
            // "a" gets a leading zero.
            hex = Integer.toHexString(b[n] and 0XFF)
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString().lowercase()
    }
}
