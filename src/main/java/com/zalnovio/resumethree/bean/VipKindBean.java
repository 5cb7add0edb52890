/*
 * Holds one price option's id, name, value and description.
 */
package com.zalnovio.resumethree.bean;

public class VipKindBean {
    public String createtime;
    public String price_id;
    public String description;
    public String price_val;
    public String price_name;
}
