/*
 * Read-only bean: one title and its text from the api/member/rules list.
 */
package com.branedex.obnonia.content.bean;

/**
 * One paragraph of a plan's subscription rules.
 */
public class RulesBean {
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
