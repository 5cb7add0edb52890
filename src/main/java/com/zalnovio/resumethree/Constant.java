/*
 * Shared server addresses, each of which a system property can override. The WeChat, QQ and image
 * bases default to paths under BASE_URL. CURRENT_MB is a mutable static int, 0 until set.
 */
package com.zalnovio.resumethree;

public class Constant {
    public static int CURRENT_MB;
    public static String BASE_URL = System.getProperty("resume.base_url", "http://127.0.0.1:8089/");
    /**
     * The default uses BASE_URL as already resolved, since static fields initialize in the order
     * they are written.
     */
    public static String WX_API_URL = System.getProperty("resume.wx_url", BASE_URL + "wx/");
    public static String QQ_API_URL = System.getProperty("resume.qq_url", BASE_URL + "qq/");
    public static String IMG_URL = System.getProperty("resume.img_url", BASE_URL);
}
