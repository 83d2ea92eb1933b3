/*
 * Holds a private array of two shape drawable resource IDs.
 */
package com.bramenia.tvcat.utils;

import com.bramenia.tvcat.AppResources;

public class ColorSelectUtil {
    private  int[] colors = {AppResources.drawable.shape_color_1,
            AppResources.drawable.shape_color_2,
    };
}
