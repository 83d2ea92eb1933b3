package delegate2;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.angcyo.tablayout.delegate2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
