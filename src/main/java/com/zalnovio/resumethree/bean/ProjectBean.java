/*
 * Holds one project entry; Serializable so it can be passed as an extra.
 */
package com.zalnovio.resumethree.bean;

import java.io.Serializable;

public class ProjectBean implements Serializable {
    public String end_time;
    public String start_time;
    public String project_name;
    public String user_id;
    public String project_id;
    public String createtime;
    public String content;
}
