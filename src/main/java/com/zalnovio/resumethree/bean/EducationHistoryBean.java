/*
 * Holds one education entry; being Serializable lets it travel in a Bundle, and with no
 * serialVersionUID any field change alters the computed one.
 */
package com.zalnovio.resumethree.bean;

import java.io.Serializable;

public class EducationHistoryBean implements Serializable {
    public String user_id;
    public String createtime;
    public String edu_id;
    public String school_name;
    public String edu_level;
    public String end_time;
    public String major;
    public String gpa;
    public String start_time;
    public String course;
    public String paper_title;
    public String paper_content;
}
