package com.tallazo.hiddensetting.yp;

/**
 * Ad settings shared by the screens. banner_code to open_code and adtype hold the FastSave keys
 * that the unit ids and the ad type are stored under; the other fields hold what was last loaded.
 */
public class eu_consent_Helper {
    public static boolean is_show_open_ad = false;

    public static String banner_code = "BANNER_CODE";
    public static String interstitial_code = "INTERSTITIAL_CODE";
    public static String native_code = "NATIVE_CODE";
    public static String reward_code = "REWARD_CODE";
    public static String open_code = "OPEN_CODE";
    public static String adtype = "AD_TYPE";

    public static String admob_banner_ad_unit = "";
    public static String admob_interstial_ad_id = "";
    public static String ad_mob_native_ad_id = "";
    public static String ad_mob_reward_ad_id = "";
    public static String ad_mob_open_ad_id = "";
    public static String ad_type = "";
    public static String pub_id_code = "";
}
