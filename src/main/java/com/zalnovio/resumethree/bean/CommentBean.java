/*
 * Holds one comment's text with its user, id and time.
 */
package com.zalnovio.resumethree.bean;

public class CommentBean {
    public String user_id;
    public String content;
    public String comment_id;
    public String createtime;
}
