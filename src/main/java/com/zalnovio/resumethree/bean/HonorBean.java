/*
 * Holds a user's honor record plus a list of Honor items.
 */
package com.zalnovio.resumethree.bean;

import java.io.Serializable;
import java.util.List;

public class HonorBean implements Serializable {
    public String user_id;
    public String honor_id;
    public String createtime;
    public String honor_str;

    /**
     * Static and Serializable, so a HonorBean with its list can be serialized.
     */
    public static class Honor implements Serializable {
        public String name;
        public String type;
    }

    public List<Honor> list;
}
