@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import java.security.MessageDigest

/**
 * Returns 32 lowercase hex characters of the UTF-8 bytes. For example, "abc" gives
 * 900150983cd24fb0d6963f7d28e17f72.
 */
fun String.md5(): String {
    val digested = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
    return digested.joinToString("") { "%02x".format(it) }
}
