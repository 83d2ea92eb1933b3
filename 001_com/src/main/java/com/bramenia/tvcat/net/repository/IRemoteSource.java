/*
 * Contract for fetching UJarVersion entries for an app package and version, delivering them
 * through a DataResult callback bound to a lifecycle.
 */
package com.bramenia.tvcat.net.repository;

import com.bramenia.tvcat.net.bean.DataResult;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public interface IRemoteSource {
  void getAPPJarResource(LifecycleProvider lifecycle, String appPackage, long appVersion, DataResult<Result<List<UJarVersion>>> result);
}
