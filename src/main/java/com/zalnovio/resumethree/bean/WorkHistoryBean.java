/*
 * Holds one work entry; the adapters read work_type as "1" to "4" and split content on semicolons.
 */
package com.zalnovio.resumethree.bean;

import java.io.Serializable;

public class WorkHistoryBean implements Serializable {
    public String company_name;
    public String content;
    public String work_type;
    public String work_id;
    public String end_time;
    public String start_time;
    public String work_position;
    public String createtime;
    public String user_id;
}
