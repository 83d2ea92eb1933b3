package com.bramenia.tvcat.net.api;

public interface Apis {
    String BASE_URL = "https://api.tvapp.example/";
    String V1_API_APP = "/v1/api";
    /**
     * Built from compile-time constants, so ServerService can use it as an annotation value.
     */
    String GET_APP_JAR_RESOURCE = V1_API_APP + "/ujar/getAPPJarResource";

}
