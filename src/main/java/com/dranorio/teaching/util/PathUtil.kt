/*
 * Joins URL path segments and resolves relative file paths against a server base. checkFileURL
 * uses contactURL for the joining.
 */
package com.dranorio.teaching.util

object PathUtil {

    fun contactURL(vararg texts: String): String {
        val result: StringBuilder = StringBuilder()
        for (path in texts) {
            if (result.isEmpty()) {
                result.append(path)
            } else {
                // Keeps one slash at each join: "a/" plus "/b" gives "a/b", and "a" plus "b" gives
                // "a/b". While result is still empty, for example after an empty first segment,
                // the next segment is added unchanged.
                val originSplit = result.endsWith("/")
                if (path.startsWith("/")) {
                    if (originSplit) {
                        result.append(path.substring(1, path.length))
                    } else {
                        result.append(path)
                    }
                } else {
                    if (originSplit == false) {
                        result.append("/")
                    }
                    result.append(path)
                }
            }
        }
        return result.toString()
    }

    fun checkFileURL(text: String?): String? {
        if (text.isNullOrEmpty()) {
            return null
        } else if (text.contains("://")) {
            return text
        } else {
            // Relative paths take their base from the gardener.server system property, or from the
            // built-in default.
            return contactURL(System.getProperty("gardener.server", "http://cdn.example/"), text)
        }
    }

}
