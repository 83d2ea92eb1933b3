/*
 * Maps content-source categories to an int type code and a display label, with static lookups in
 * both directions that scan values() in declaration order and fall back to TINGSHU when nothing
 * matches.
 */
package com.bramenia.tvcat.ui.enums;

public enum SourceEnums {
    ALL(-1, "全部"),
    TINGSHU(0, "听书"),
    VIDEO(1, "视频"),
    COMIC(2, "漫画"),
    SHORTPLAY(3, "短剧");

    private int type;
    private String des;

    SourceEnums(int type, String des) {
        this.type = type;
        this.des = des;
    }

    public static String getDesByType(int type) {
        for (SourceEnums sourceEnum : SourceEnums.values()) {
            if (sourceEnum.type == type) {
                return sourceEnum.des;
            }
        }
        // An unmatched code, such as 7, yields TINGSHU's label rather than null.
        return TINGSHU.des;
    }

    public static int getTypeByDes(String des) {
        for (SourceEnums sourceEnum : SourceEnums.values()) {
            // A null argument does not throw here, since equals is called on the stored label; it
            // ends in TINGSHU's type 0.
            if (sourceEnum.des.equals(des)) {
                return sourceEnum.type;
            }
        }
        return TINGSHU.type;
    }

    public String des() {
        return des;
    }

    public int type() {
        return type;
    }
}
