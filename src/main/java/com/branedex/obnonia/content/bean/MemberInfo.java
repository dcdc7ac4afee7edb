/*
 * Read-only bean for one entry of the api/member/list answer; the getters return parsed values
 * unchanged. Prices are doubles, so format them before showing them.
 */
package com.branedex.obnonia.content.bean;

/**
 * One membership plan. relatePayType tells the period (1 year, 2 season, 3 half year, 4 lifelong);
 * wxpayFlag 1 marks a renewing plan.
 */
public class MemberInfo {
    private String id;
    private String name;
    private String tagName;
    private double amount;
    /**
     * Stored next to amount; nothing here compares the two prices.
     */
    private double oldAmount;
    private int relatePayType;
    private int wxpayFlag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagName() {
        return tagName;
    }

    public double getAmount() {
        return amount;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public int getRelatePayType() {
        return relatePayType;
    }

    public int getWxpayFlag() {
        return wxpayFlag;
    }
}
