// Stand-in for Cling's ModelUtil (UPnP time strings H:MM:SS <-> seconds).
package org.fourthline.cling.model;

import java.util.Locale;

public class ModelUtil {
    public static String toTimeString(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static long fromTimeString(String s) {
        String[] p = s.split(":");
        if (p.length != 3) throw new IllegalArgumentException("Can't parse time string: " + s);
        return Long.parseLong(p[0].trim()) * 3600 + Long.parseLong(p[1]) * 60 + (long) Double.parseDouble(p[2]);
    }
}
