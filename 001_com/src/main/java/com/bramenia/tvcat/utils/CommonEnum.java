/*
 * Constants whose name() strings CommonConfig uses as SharedPreferences keys; renaming a constant
 * changes its stored key.
 */
package com.bramenia.tvcat.utils;

public enum CommonEnum {
    SOURCE_CURRENT_INDEX,VIDEO_CURRENT_INDEX,COMIC_CURRENT_INDEX,SHORTPLAY_CURRENT_INDEX, HISTORY_CHANNELS_TITLE, HISTORY_SHORTPLAY_TITLE, HISTORY_COMIC_TITLE, IS_FIRST_LAUNCHER,VIDEO_JAR_VERSION,COMIC_JAR_VERSION,SHORTPLAY_JAR_VERSION
}
