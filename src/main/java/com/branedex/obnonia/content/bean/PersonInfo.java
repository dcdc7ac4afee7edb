/*
 * Read-only profile bean returned by the login, user-info, SMS-verify and bind-phone calls; it
 * carries the session token with the flags.
 */
package com.branedex.obnonia.content.bean;

/**
 * The user's profile as the server sends it. isVip is 2 for a member, isBandPhone is 2 once a phone
 * is bound, and vipEndTime is in milliseconds (0 for a lifelong membership).
 */
public class PersonInfo {
    private String id;
    private String token;
    private int isVip;
    private long vipEndTime;
    private int isBandPhone;
    private String mobile;
    private int memberStay;
    /**
     * An int as received; nothing here interprets it.
     */
    private int probationStay;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public int getIsBandPhone() {
        return isBandPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMemberStay() {
        return memberStay;
    }

    public int getProbationStay() {
        return probationStay;
    }
}
