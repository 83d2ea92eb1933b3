/*
 * Holds a banner hint's title and an int color, which defaults to a color resource identifier.
 */
package com.bramenia.tvcat.ui.bean;

import com.bramenia.tvcat.R;

public class BannerHintBean {
  private String title;
  private int color;

  /**
   * Uses the gray_54 color resource id, not a resolved ARGB value.
   */
  public BannerHintBean(String title) {
    this.title = title;
    this.color = R.color.gray_54;
  }

  public BannerHintBean(String title, int color) {
    this.title = title;
    this.color = color;
  }

  public int getColor() {
    return this.color;
  }

  public String getTitle() {
    return this.title;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
