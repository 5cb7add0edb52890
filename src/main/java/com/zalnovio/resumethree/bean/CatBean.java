/*
 * Holds one category's id and name as strings.
 */
package com.zalnovio.resumethree.bean;

public class CatBean {
    public String cat_id;
    public String cat_name;
}
