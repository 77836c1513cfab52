/*
 * Plain holder for a title and its content text, with no validation on either field.
 */
package com.xiaomi.ad.mob.model;

public class ContentInfo {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
