package com.game.sdk;

/**
 * SDK settings. BASE_URL is the one address of the API server (tests point it at the stub server).
 */
public class SdkConstant {
    public static String BASE_URL = "http://127.0.0.1:8765/";
    /** This app's own id on the platform. */
    public static String HS_APPID = "1";
}
