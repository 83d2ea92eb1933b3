package com.bramenia.tvcat.net.data;

import com.bramenia.tvcat.net.api.Apis;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface ServerService {

    /**
     * The path has to stay a compile-time constant to be allowed in this annotation.
     */
    @GET(Apis.GET_APP_JAR_RESOURCE)
    Observable<Result<List<UJarVersion>>> getAPPJarResource(@Query("appPackage") String appPackage
            , @Query("appVersion") long appVersion);

}
