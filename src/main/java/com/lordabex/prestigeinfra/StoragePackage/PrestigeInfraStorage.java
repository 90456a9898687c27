package com.lordabex.prestigeinfra.StoragePackage;

import org.json.JSONObject;

/**
 * Values shared between the screens for the life of the process: the web API address, the ids of
 * the page on show, the project page's title, share URL and selected title, the social links read
 * by the splash screen and the video item on show. Strings start as "", never null, since Volley
 * refuses null form values.
 */
public class PrestigeInfraStorage {

    // The web API. The system property "prestigeinfra.baseUrl" points it elsewhere; by default it
    // is the server on this machine.
    private static String baseUrl = System.getProperty("prestigeinfra.baseUrl",
            "http://localhost:8089/api");

    private static String pageid = "", subpageid = "", subsubpageid = "";
    private static String titleSubPage = "", shareUrl = "";
    private static int positionSelect = 0;
    private static String fbId = "", fbPage = "", whatsApp = "", twit = "", youtubeChannel = "";
    private static JSONObject objectVideo;

    public static String getBaseUrl() { return baseUrl; }
    public static void setBaseUrl(String baseUrl) { PrestigeInfraStorage.baseUrl = baseUrl; }

    public static String getPageid() { return pageid; }
    public static void setPageid(String pageid) { PrestigeInfraStorage.pageid = pageid; }

    public static String getSubpageid() { return subpageid; }
    public static void setSubpageid(String subpageid) { PrestigeInfraStorage.subpageid = subpageid; }

    public static String getSubsubpageid() { return subsubpageid; }
    public static void setSubsubpageid(String subsubpageid) { PrestigeInfraStorage.subsubpageid = subsubpageid; }

    public static String getTitleSubPage() { return titleSubPage; }
    public static void setTitleSubPage(String titleSubPage) { PrestigeInfraStorage.titleSubPage = titleSubPage; }

    public static String getShareUrl() { return shareUrl; }
    public static void setShareUrl(String shareUrl) { PrestigeInfraStorage.shareUrl = shareUrl; }

    public static int getPositionSelect() { return positionSelect; }
    public static void setPositionSelect(int positionSelect) { PrestigeInfraStorage.positionSelect = positionSelect; }

    public static String getFbId() { return fbId; }
    public static void setFbId(String fbId) { PrestigeInfraStorage.fbId = fbId; }

    public static String getFbPage() { return fbPage; }
    public static void setFbPage(String fbPage) { PrestigeInfraStorage.fbPage = fbPage; }

    public static String getWhatsApp() { return whatsApp; }
    public static void setWhatsApp(String whatsApp) { PrestigeInfraStorage.whatsApp = whatsApp; }

    public static String getTwit() { return twit; }
    public static void setTwit(String twit) { PrestigeInfraStorage.twit = twit; }

    public static String getYoutubeChannel() { return youtubeChannel; }
    public static void setYoutubeChannel(String youtubeChannel) { PrestigeInfraStorage.youtubeChannel = youtubeChannel; }

    public static JSONObject getObjectVideo() { return objectVideo; }
    public static void setObjectVideo(JSONObject objectVideo) { PrestigeInfraStorage.objectVideo = objectVideo; }
}
