package com.bramenia.tvcat.net.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * <p>描述：（OkHttp,retrofit初始化，拦截器添加）</p>
 */
public abstract class BaseHttpClient<T> {
    /**
     * 连接时间
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 15;

    /**
     * 写超时
     */
    private static final int DEFAULT_WRITE_TIMEOUT_MILLIS = 30;

    /**
     * 读取时间
     */
    private static final int DEFAULT_READ_TIMEOUT_MILLIS = 30;

    protected OkHttpClient.Builder okHttpBuilderRos;
    protected T mService;
    protected Retrofit mRetrofitRos;

    public BaseHttpClient() {

        // The timeout constants are applied as seconds: 15 s to connect, 30 s each for reads and
        // writes.
        okHttpBuilderRos = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_MILLIS, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor())
                //发生网络异常(SocketTimeoutException)的时候，OkHttp会进行自动重连
                .retryOnConnectionFailure(true);

        // addInterceptorList() is called up to three times here, so each call must return the same
        // interceptors. Only the list from the final call is added.
        if(addInterceptorList() != null && addInterceptorList().size()!=0) {
            addInterceptorList().forEach(i -> okHttpBuilderRos.addInterceptor(i));
        }

        OkHttpClient client = okHttpBuilderRos.build();

        //网络适配器
        mRetrofitRos = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The constructor calls abstract methods, so subclass overrides run before the subclass's
        // own fields are set. The overrides must not rely on those fields.
        mService = mRetrofitRos.create(getRetrofitService());
    }

    public abstract List<Interceptor> addInterceptorList();
    public abstract String baseUrl();

    public abstract Class<T> getRetrofitService();


}
