/*
 * Maps video categories to an int type code, a display label and a separate typeId, with static
 * lookups that scan values() in declaration order and fall back to TV when nothing matches;
 * isWebUrl marks three type codes.
 */
package com.bramenia.tvcat.ui.enums;

public enum VideoEnums {
    /**
     * ALL and RECOMMEND both use type -1, so type-based lookups for -1 always hit ALL first, and
     * getTypeByDes returns the same -1 for either label.
     */
    ALL(-1, "全部", -1),
    RECOMMEND(-1, "推荐", -1),
    TV(0, "电视剧", 2),
    MOVIE(1, "电影", 1),
    VARIETY(2, "综艺", 3),
    CARTOON(3, "动漫", 4),
    SHORTPLAY(4, "短剧", 38),
    DOCUMENTARY(5, "纪录片", 30),
    SPORTS(8, "体育", -1),
    KOREAN(10, "韩剧", 15),
    AMERICAN(11, "美剧", 16),
    THAILAND(12, "泰剧", 17);

    private int type;
    private String des;
    private int typeId;

    VideoEnums(int type, String des, int typeId) {
        this.type = type;
        this.des = des;
        this.typeId = typeId;
    }

    public static String getDesByType(int type) {
        for (VideoEnums v : VideoEnums.values()) {
            if (v.type == type) {
                return v.des;
            }
        }
        return TV.des;
    }

    public static int getTypeByDes(String des) {
        for (VideoEnums v : VideoEnums.values()) {
            if (v.des.equals(des)) {
                return v.type;
            }
        }
        return TV.type;
    }

    public static int getTypeIdByType(int type) {
        for (VideoEnums v : VideoEnums.values()) {
            if (v.type == type) {
                return v.typeId;
            }
        }
        // Unmatched codes such as 6 give TV's typeId 2, while a matched code can still return -1,
        // as SPORTS does for 8.
        return TV.typeId;
    }

    public static boolean isWebUrl(int type) {
        return type == KOREAN.type() || type == AMERICAN.type() || type == THAILAND.type();
    }

    public String des() {
        return des;
    }

    public int type() {
        return type;
    }

    public int typeId() {
        return typeId;
    }

}
