/*
 * Holds one hobby record with its user, id, time and text.
 */
package com.zalnovio.resumethree.bean;

public class HobbyBean {
    public String hobby_id;
    public String user_id;
    public String content;
    public String createtime;
    public String hobby_str;
}
