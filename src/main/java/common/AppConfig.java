package common;

import java.util.Map;

/** The app's run-time settings and state, shared by every screen. */
public class AppConfig {

    /** The settings last loaded by ConfigManager. */
    public static Map<String, Integer> config;

    /** 1: SplashActivity loads the settings after consent. */
    public static int configMode = 1;

    /** Nonzero once the settings are loaded. */
    public static int loadState;

    /** The current connection as LibNetWorkStateReceiver last saw it. */
    public static String networkType;

    public static int memberMode;

    public static int giftMode;

    public static int memberTipStyle;

    /** 1: MainActivity's timer offers membership to a non-member. */
    public static int vipPopupSwitch = 1;
}
