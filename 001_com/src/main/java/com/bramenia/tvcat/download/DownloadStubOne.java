/*
 * Declares an empty final class with no fields or methods.
 */
package com.bramenia.tvcat.download;

public final class DownloadStubOne {
}
