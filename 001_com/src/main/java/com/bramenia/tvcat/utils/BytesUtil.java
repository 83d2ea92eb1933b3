/*
 * Formats a byte count as a readable size string using 1024-based units.
 */
package com.bramenia.tvcat.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BytesUtil {
        private static final int GB = 1024*1024*1024;//定义GB的计算常量
        private static final int MB = 1024*1024;//定义MB的计算常量
        private static final int KB = 1024;//定义KB的计算常量
    /**
     * 转换文件大小
     */
    public static String bytes2kb(long bytes) {
        // The largest unit the value reaches is chosen: 1536 bytes gives 1536/1024 = 1.5, shown as
        // "1.5KB". Below 1024 the raw count is returned with "B" and no decimal.
        NumberFormat format = new DecimalFormat("###.0");
        if (bytes / GB >= 1) {
            return format.format(bytes / (float) GB) + "GB";
        } else if (bytes / MB >= 1) {
            return format.format(bytes / (float) MB) + "MB";
        } else if (bytes / KB >= 1) {
            return format.format(bytes / (float) KB) + "KB";
        } else {
            return bytes + "B";
        }
    }

}
