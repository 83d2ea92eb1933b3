package com.bramenia.tvcat.net.data;

import com.bramenia.tvcat.net.api.Apis;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;

import java.util.List;

import ld.f_2;
import ld.t_2;

import o9.B_2;

public interface ServerService {

    /**
     * The path has to stay a compile-time constant to be allowed in this annotation.
     */
    @f_2(Apis.GET_APP_JAR_RESOURCE)
    B_2<Result<List<UJarVersion>>> getAPPJarResource(@t_2("appPackage") String appPackage
            , @t_2("appVersion") long appVersion);

}
