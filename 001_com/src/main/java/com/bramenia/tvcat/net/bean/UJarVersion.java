package com.bramenia.tvcat.net.bean;

/**
 * One entry of the list returned by getAPPJarResource. The numeric fields are boxed, so any of
 * them may be null. Check for null before unboxing, or the unboxing throws a NullPointerException.
 */
public class UJarVersion {
    private Long id;
    private Long jarVersion;
    private String jarPackage;
    private String jarName;
    private String url;
    private String appPackage;
    private String appName;
    private Long appVersion;
    private String title;
    private Integer isPublish;
    private String typeClass;

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public Long getAppVersion() {
        return appVersion;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public String getJarName() {
        return jarName;
    }

    public String getJarPackage() {
        return jarPackage;
    }

    public Long getJarVersion() {
        return jarVersion;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeClass() {
        return typeClass;
    }

    public String getUrl() {
        return url;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppVersion(Long appVersion) {
        this.appVersion = appVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public void setJarName(String jarName) {
        this.jarName = jarName;
    }

    public void setJarPackage(String jarPackage) {
        this.jarPackage = jarPackage;
    }

    public void setJarVersion(Long jarVersion) {
        this.jarVersion = jarVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeClass(String typeClass) {
        this.typeClass = typeClass;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
