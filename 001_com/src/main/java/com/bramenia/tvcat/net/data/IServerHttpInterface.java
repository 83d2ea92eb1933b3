package com.bramenia.tvcat.net.data;

import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface IServerHttpInterface {
    /**
     * Returns the jar resources listed for this app package and app version.
     */
    Observable<Result<List<UJarVersion>>> getAPPJarResource(String appPackage, long appVersion);

}
