/*
 * Holds a user's personal details, contact ids, native and current location, and avatars, all as
 * strings.
 */
package com.zalnovio.resumethree.bean;

public class UserInfoBean {
    public String truename;
    public String avatar;
    public String sex;
    public String phone;
    public String age;
    public String weight;
    public String height;
    public String is_marry;
    public String qq;
    public String weixin;
    public String email;
    public String nativeprovince;
    public String nativecounty;
    public String province;
    public String city;
    /**
     * Home place uses the native* fields while province, city and county hold the current place.
     */
    public String nickname;
    public String county;
    public String down_time;
    public String nation;
    public String countryposition;
    public String endtime;
    public String nativecity;
    public String token;
    public String resume_avatar;
}
