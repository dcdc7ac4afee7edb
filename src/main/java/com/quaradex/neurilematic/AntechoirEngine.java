package com.quaradex.neurilematic;

import android.content.Context;

// Entry point the application calls while it attaches its base context. The package's components
// (activities, services, providers, the receiver and the wallpaper) are started by Android from the
// manifest, so the engine has nothing to start here.
public class AntechoirEngine {

    public static void attachBaseContext(Context base) {
    }
}
