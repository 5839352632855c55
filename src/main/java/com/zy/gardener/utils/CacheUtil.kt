/*
 * Measures and empties the app's internal cache directory, context.cacheDir. getTotalCacheSize
 * walks the tree with getFolderSize, adding up file lengths, and passes the byte count to
 * getFormatSize for a readable string. clearAllCache removes the tree through deleteDir.
 */
package com.zy.gardener.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

class CacheUtil {

    companion object {
        fun getTotalCacheSize(context: Context): String {
            val cacheSize = getFolderSize(context.cacheDir)
            return getFormatSize(cacheSize.toDouble())
        }

        /**
         * 清除所有缓存
         *
         * @param context
         */
        fun clearAllCache(context: Context) {
            deleteDir(context.cacheDir)
        }

        /**
         * Deletes depth-first, children before their parent, because File.delete fails on a
         * non-empty directory. It returns false at the first failure and leaves any remaining
         * entries in place. The final delete also targets the cache directory itself.
         */
        private fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            return dir!!.delete()
        }

        /**
         * Any exception ends the walk of this folder and returns the total counted so far, so the
         * caller gets a partial size instead of an error.
         */
        private fun getFolderSize(file: File): Long {
            var size: Long = 0
            try {
                val fileList = file.listFiles()
                for (i in fileList.indices) {
                    if (fileList[i].isDirectory) {
                        size += getFolderSize(fileList[i])
                    } else {
                        size += fileList[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * Steps up in units of 1024 and rounds half-up to two decimals. Sizes below 1024 bytes
         * return "0.0MB". For example, 1536 bytes gives 1.5 KB, shown as "1.50KB", and 5242880
         * bytes gives "5.00MB".
         */
        fun getFormatSize(size: Double): String {
            val kiloByte = size / 1024
            if (kiloByte < 1) {
                return "0.0MB"
            }
            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                // Going through Double.toString makes BigDecimal round the short decimal form of
                // the value rather than its full binary expansion.
                val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
                return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    .toString() + "KB"
            }
            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                val result2 = BigDecimal(java.lang.Double.toString(megaByte))
                return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    .toString() + "MB"
            }
            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    .toString() + "GB"
            }
            // Reached only at 1024 GB or more.
            val result4 = BigDecimal(teraBytes)
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                .toString() + "TB"
        }
    }
}
