package com.bramenia.tvcat.net.data;

import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;

import java.util.List;

import o9.B_2;

public interface IServerHttpInterface {
    /**
     * Returns the jar resources listed for this app package and app version.
     */
    B_2<Result<List<UJarVersion>>> getAPPJarResource(String appPackage, long appVersion);

}
