/*
 * Holds one article's text, images, author, click count and category id as plain strings.
 */
package com.zalnovio.resumethree.bean;

public class QuestionBean {
    public String content;
    public String description;
    public String keywords;
    public String title;
    public String img;
    public String author;
    public String clicknum;
    public String bigimg;
    public String pubtime;
    public String cat_id;
    public String article_id;
}
