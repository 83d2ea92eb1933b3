package com.bramenia.tvcat.net.data;

import com.bramenia.tvcat.net.api.Apis;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;
import com.bramenia.tvcat.net.http.BaseHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ServerHttpMethods  extends BaseHttpClient<ServerService> implements IServerHttpInterface{

    @Override
    public Observable<Result<List<UJarVersion>>> getAPPJarResource(String appPackage, long appVersion) {
        // mService is created in the BaseHttpClient constructor, so it can be used right after
        // construction.
        return mService.getAPPJarResource(appPackage, appVersion);
    }

    private RequestBody createBody(String s) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
    }

    /**
     * 子类可自定义添加拦截器，okhttp的拦截器
     *
     * @return 拦截器集合
     */
    @Override
    public List<Interceptor> addInterceptorList() {
        // A new list is built on each call. The base constructor calls this up to three times, and
        // it adds only the list from the last call.
        List<Interceptor> list = new ArrayList<>();
        // Runs after RequestInterceptor, which the base constructor adds first. The logged request
        // headers therefore do not include TOKEN.
        list.add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any existing TOKEN value instead of adding a second one.
                Request request = chain.request()
                        .newBuilder()
                        .header("TOKEN", "YOUR_API_TOKEN")
                        .build();
                return chain.proceed(request);
            }
        });
        return list;
    }

    /**
     * baseUrl
     *
     * @return url
     */
    @Override
    public String baseUrl() {
        return Apis.BASE_URL;
    }

    /**
     * 子类需实现的retrofit接口service即可，如 RetrofitService.class
     *
     * @return Class<T>接口service的Class对象
     */
    @Override
    public Class<ServerService> getRetrofitService() {
        return ServerService.class;
    }
}
