/*
 * Holds one school-activity entry with title, content and time range; Serializable for passing
 * between screens.
 */
package com.zalnovio.resumethree.bean;

import java.io.Serializable;

public class SchoolHistoryBean implements Serializable {
    public String user_id;
    public String content;
    public String title;
    public String createtime;
    public String end_time;
    public String start_time;
    public String school_id;
    public String school_type;
}
