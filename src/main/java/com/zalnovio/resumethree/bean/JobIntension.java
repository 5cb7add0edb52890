/*
 * Holds a job wish: position, salary range and address, all strings.
 */
package com.zalnovio.resumethree.bean;

public class JobIntension {
    public String token;
    public String job_id;
    public String position;
    public String start_salary;
    public String end_salary;
    public String address;
}
