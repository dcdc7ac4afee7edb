package com.branedex.obnonia.content;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import com.quaradex.neurilematic.AntechoirEngine;
import com.branedex.obnonia.comlib.activity.LossWeightUipActivity;
import com.branedex.obnonia.comlib.activity.LossWeightVipTryActivity;
import com.branedex.obnonia.comlib.activity.UninstallRetainActivity;
import com.branedex.obnonia.content.ui.splash.SplashActivity;
import com.branedex.obnonia.event.SingleLiveData;
import com.obnonia.branedex.R;
import com.tencent.mmkv.MMKV;

import g4.KeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import z3.SdkInitializer;

public class LossWeightApplication extends Application {

    public static LossWeightApplication instance;
    public SingleLiveData<String> messageLiveData;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class from a secondary dex is loaded, so
        // MMKV and the engine come after it.
        MultiDex.install(this);

        MMKV.initialize(this);
        AntechoirEngine.attachBaseContext(base);
    }

    public SingleLiveData<String> getMessageLiveData() {
        // Created on first call and reused after that.
        if (messageLiveData == null) {
            messageLiveData = new SingleLiveData<>();
        }
        return messageLiveData;
    }

    @RequiresApi(api = 26)
    public void addDynamicShortcuts() {
        if (KeyValueStore.getBoolean("shortcut_add", false)) {
            return;
        }
        // The flag is set before the shortcuts are built, so this runs at most once while the
        // stored flag persists, even if setDynamicShortcuts throws.
        KeyValueStore.putBoolean("shortcut_add", true);

        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        Intent uipIntent = new Intent(this, LossWeightUipActivity.class);
        uipIntent.setAction(Intent.ACTION_VIEW);
        Intent retainIntent = new Intent(this, UninstallRetainActivity.class);
        retainIntent.setAction("com.vwxlm.meiruo.camera.BACK");
        // With setIntents the last intent is shown and the earlier ones form its back stack:
        // UninstallRetainActivity on top, LossWeightUipActivity beneath.
        Intent[] intents = new Intent[2];
        intents[0] = uipIntent;
        intents[1] = retainIntent;

        List<ShortcutInfo> list = Arrays.asList(
                new ShortcutInfo.Builder(this, "id1")
                        .setShortLabel("会员试用")
                        .setLongLabel("会员试用")
                        .setIcon(Icon.createWithResource(this, R.drawable.ic_member_tip))
                        .setIntent(new Intent(this, LossWeightVipTryActivity.class).setAction(Intent.ACTION_VIEW))
                        .build(),
                new ShortcutInfo.Builder(this, "id2")
                        .setShortLabel("开始拍照")
                        .setLongLabel("开始拍照")
                        .setIcon(Icon.createWithResource(this, R.drawable.ic_fast_loss_weight))
                        .setIntent(new Intent(this, SplashActivity.class).setAction(Intent.ACTION_VIEW))
                        .build(),
                new ShortcutInfo.Builder(this, "id4")
                        .setShortLabel("立即卸载")
                        .setLongLabel("立即卸载")
                        .setIcon(Icon.createWithResource(this, R.drawable.xz_tip_xiezai))
                        .setIntents(intents)
                        .build());

        // Replaces any existing dynamic shortcuts with these three.
        shortcutManager.setDynamicShortcuts(list);
    }

    @RequiresApi(api = 26)
    public void deleteDynamicShortcuts() {
        if (KeyValueStore.getBoolean("shortcut_delete", false)) {
            return;
        }
        // Runs once under its own flag, independent of "shortcut_add".
        KeyValueStore.putBoolean("shortcut_delete", true);

        // 禁用并移除所有动态快捷方式
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

        List<String> ids = new ArrayList<>();
        for (ShortcutInfo shortcutInfo : shortcutManager.getDynamicShortcuts()) {
            ids.add(shortcutInfo.getId());
        }

        // Disabling also affects pinned copies, which show the given message when tapped; removal
        // then clears the dynamic list.
        shortcutManager.disableShortcuts(ids, "已禁用");
        shortcutManager.removeDynamicShortcuts(ids);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set only here, so before onCreate getInstance() returns null and
        // getContext() throws.
        instance = this;
        // Runs after instance is set, so initialization code can use getInstance() and
        // getContext().
        SdkInitializer.init(this);
    }

    public static LossWeightApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

}
