package g4;

import java.util.HashMap;
import java.util.Map;

import common.AppConfig;

/** Loads the app's settings kept in the store into AppConfig. */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Each setting keeps its current value unless the store holds one under its name. */
    public Map<String, Integer> loadConfig() {
        Map<String, Integer> config = new HashMap<>();
        AppConfig.memberMode = KeyValueStore.getInt("memberMode", AppConfig.memberMode);
        AppConfig.giftMode = KeyValueStore.getInt("giftMode", AppConfig.giftMode);
        AppConfig.memberTipStyle = KeyValueStore.getInt("memberTipStyle", AppConfig.memberTipStyle);
        AppConfig.vipPopupSwitch = KeyValueStore.getInt("vipPopupSwitch", AppConfig.vipPopupSwitch);
        config.put("memberMode", AppConfig.memberMode);
        config.put("giftMode", AppConfig.giftMode);
        config.put("memberTipStyle", AppConfig.memberTipStyle);
        config.put("vipPopupSwitch", AppConfig.vipPopupSwitch);
        AppConfig.loadState = 1;
        return config;
    }
}
