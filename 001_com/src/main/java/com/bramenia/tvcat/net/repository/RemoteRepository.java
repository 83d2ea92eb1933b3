/*
 * Eagerly created singleton that implements IRemoteSource by delegating to one ServerHttpMethods
 * instance and turning its observable into a DataResult callback. The request observable first
 * gets the RxAdapter scheduler transformer, then a binding to the caller's LifecycleProvider, and
 * is then subscribed with a BaseObserver. The success and failure branches both report through the
 * same DataResult, pairing a Result with a NetState whose boolean marks success.
 */
package com.bramenia.tvcat.net.repository;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.tvcat.net.bean.DataResult;
import com.bramenia.tvcat.net.bean.NetState;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;
import com.bramenia.tvcat.net.data.BaseObserver;
import com.bramenia.tvcat.net.data.ServerHttpMethods;
import com.bramenia.tvcat.net.http.RxAdapter;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class RemoteRepository implements IRemoteSource {

  private static final String TAG = "RemoteRepository";
  /**
   * Built during class initialization, so getInstance never returns null and needs no locking.
   */
  private static final RemoteRepository S_REQUEST_MANAGER = new RemoteRepository();
  private ServerHttpMethods serverHttpMethods;

  private RemoteRepository() {
    this.serverHttpMethods = new ServerHttpMethods();
  }

  public static String getTag() {
    return TAG;
  }

  public static RemoteRepository getInstance() {
    return S_REQUEST_MANAGER;
  }
  @Override
  public void getAPPJarResource(LifecycleProvider lifecycle, String appPackage,
      long appVersion, DataResult<Result<List<UJarVersion>>> result) {
    serverHttpMethods.getAPPJarResource(appPackage,appVersion).compose(
        RxAdapter.schedulersTransformer())
        .compose(RxAdapter.bindUntilEvent(lifecycle))
        .subscribe(
            new BaseObserver<Result<List<UJarVersion>>>() {
              @Override
              public void onSuccess(Result<List<UJarVersion>> data) {
                // On success the server message from the Result becomes the NetState text, flagged
                // true.
                result.setResult(data,
                    new NetState(data.getMsg(), true));
              }

              @Override
              public void onFailure(int code, String msg) {
                LogUtils.eTag(RemoteRepository.getTag(),
                    "getAPPJarResource---onFailure---code==" + code
                        + "   msg==" + msg);
                // On failure a newly constructed Result is delivered, with the numeric code as
                // text and false, so callers must check NetState before reading the data.
                result.setResult(new Result<List<UJarVersion>>(),
                    new NetState(String.valueOf(code), false));
              }
            });
  }
}
