package app.loadsir;

/**
 * 构建信息
 */
public final class BuildInfo {
    /**
     * 是否为Debug
     */
    public static final boolean DEBUG = false;
    /**
     * 库名称
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.kingja.loadsir";
    /**
     * ApplicationId
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.kingja.loadsir";
    /**
     * 编译类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 风格
     */
    public static final String FLAVOR = "";
    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 2020030801;
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.3.8";
}
