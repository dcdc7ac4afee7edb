package com.quaradex.neurilematic.recovered;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.Calendar;

import playback.PlaybackSettings;

public class PedodontologyService extends WallpaperService {
    public int engineCount = 0;
    public SurfaceHolder surfaceHolder;

    public class LiveWallpaperEngine extends Engine {
        public IntertwistingView wallpaperView = new IntertwistingView(PedodontologyService.this.getBaseContext());

        public LiveWallpaperEngine() {
            super();
            setOffsetNotificationsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            PedodontologyService.this.surfaceHolder = holder;
            if (this.wallpaperView != null && holder != null) {
                this.wallpaperView.drawSurfaceView(holder);
                if (PlaybackSettings.isJobMoveEnabled()) {
                    AnywitherUtil.moveJobToQT(PedodontologyService.this);
                }
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            PedodontologyService.this.surfaceHolder = holder;
            if (this.wallpaperView != null) {
                this.wallpaperView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            PedodontologyService.this.surfaceHolder = holder;
            if (this.wallpaperView != null) {
                this.wallpaperView.surfaceDestroyed(holder);
            }
        }
    }

    public int getScreenWidth(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point.x;
    }

    public long getAvailableMemory(Context context, double unused, String tag, short[] values) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public int getDayOfMonth(float amount, double[] values) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public Engine onCreateEngine() {
        getAvailableMemory(this, 26450.0d, "", new short[]{27276, 6177, 10382});
        getScreenWidth(this);
        getDayOfMonth(26480.0f, new double[]{31275.0d, 22229.0d, 494.0d, 30293.0d, 28241.0d, 24777.0d, 13303.0d, 13032.0d});
        this.engineCount++;
        return new LiveWallpaperEngine();
    }
}
