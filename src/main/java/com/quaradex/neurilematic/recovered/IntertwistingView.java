package com.quaradex.neurilematic.recovered;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IntertwistingView extends SurfaceView implements SurfaceHolder.Callback {
    public Context context;
    public Bitmap wallpaperBitmap = null;
    public Bitmap previewBitmap = null;
    public Paint paint;

    public IntertwistingView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public int currentMinute(short delta, byte flag) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public void verifyClock(int[] levels, String label, long stamp) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("");
        }
    }

    public int currentDayOfMonth(double amount, int first, int second) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public final void initPaint() {
        ignoreFailure(new float[]{1501.0f});
        spinDelay((byte) -109);
        minuteValue(29585.0d, 'j');
        currentHour();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(5.0f);
    }

    public int minuteOfHour(byte flag, boolean enabled, char[] marks) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int minuteSlot(char unit, double[] values) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int minuteTick(char unit) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int minuteValue(double amount, char unit) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int currentYear(long amount, long[] values, String label) {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int minuteCount(byte flag, int first, int second) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public void checkClockSkew(double amount) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("");
        }
    }

    public void drawSurfaceView(SurfaceHolder holder) {
        currentDayOfMonth(25496.0d, 13698, 20984);
        currentYear(15669, new long[]{9001}, "");
        logNothing(new String[]{"", "", "", "", "", ""}, new double[]{18654.0d, 5862.0d, 8498.0d}, new char[0], new double[]{13244.0d, 6224.0d});
        Canvas lockCanvas = holder.lockCanvas();
        if (lockCanvas != null && this.context != null) {
            Rect rect = new Rect();
            rect.top = 0;
            rect.left = 0;
            rect.bottom = lockCanvas.getHeight();
            rect.right = lockCanvas.getWidth();
            if (AnywitherUtil.isUsed(this.context)) {
                this.wallpaperBitmap = AnywitherUtil.getDefaultWallpaper(this.context);
                if (this.wallpaperBitmap != null && !this.wallpaperBitmap.isRecycled()) {
                    lockCanvas.drawBitmap(this.wallpaperBitmap, null, rect, this.paint);
                }
            } else {
                this.previewBitmap = BitmapFactory.decodeResource(getResources(), AnywitherUtil.getPreviewImgRes());
                if (this.previewBitmap != null && !this.previewBitmap.isRecycled()) {
                    lockCanvas.drawBitmap(this.previewBitmap, null, rect, this.paint);
                }
            }
            holder.unlockCanvasAndPost(lockCanvas);
        }
    }

    public void releaseAllBitmap() {
        getSystemRelease();
        minuteSlot('S', new double[]{32008.0d, 17471.0d, 12646.0d, 27115.0d, 889.0d, 29848.0d, 21159.0d, 29240.0d});
        getReleaseString(new int[0]);
        getBuildRelease(new int[0], "", (byte) -28);
        appendEmpty("");
        releasePreviewBitmap();
        if (this.wallpaperBitmap != null && !this.wallpaperBitmap.isRecycled()) {
            this.wallpaperBitmap.recycle();
            this.wallpaperBitmap = null;
        }
    }

    public void releasePreviewBitmap() {
        checkClockSkew(20307.0d);
        getOsVersion("");
        swallowException(new double[]{19443.0d, 15517.0d, 30377.0d, 29767.0d, 18521.0d});
        if (this.previewBitmap != null && !this.previewBitmap.isRecycled()) {
            this.previewBitmap.recycle();
            this.previewBitmap = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        getPlatformRelease(new int[]{21673, 4969}, (byte) -69, (byte) -79);
        getLanguageCode(19802, 'Y', new long[0]);
        logEmpty(new String[]{"", "", "", "", "", "", ""}, new double[]{3328.0d, 2027.0d, 23744.0d, 20708.0d, 29937.0d, 13450.0d}, "", "");
        verifyClock(new int[]{15150, 13739, 29698}, "", 23021);
        minuteOfHour((byte) -115, false, new char[0]);
        minuteCount((byte) 56, 28446, 27839);
        isBlankText("", (byte) -91, false);
        drawSurfaceView(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        getOsRelease('e');
        getVersionRelease(false, new int[]{2431});
        timestampNow();
        holder.removeCallback(this);
        drawSurfaceView(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        currentDate("", new short[0]);
        currentMinute((short) 6506, (byte) 57);
        minuteTick('z');
        releaseAllBitmap();
    }

    public void ignoreFailure(float[] values) {
        try {
            throw new Exception("");
        } catch (Exception e) {
            return;
        }
    }

    public void logEmpty(String[] labels, double[] values, String first, String second) {
        System.out.println("");
    }

    public String appendEmpty(String text) {
        return text.concat("");
    }

    public String getOsVersion(String text) {
        return Build.VERSION.RELEASE;
    }

    public String getReleaseString(int[] codes) {
        return Build.VERSION.RELEASE;
    }

    public void swallowException(double[] valuesD) {
        try {
            throw new Exception("");
        } catch (Exception e) {
        }
    }

    public String getOsRelease(char code) {
        return Build.VERSION.RELEASE;
    }

    public boolean isBlankText(String text, byte flag, boolean enabled) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    public String getBuildRelease(int[] codes, String text, byte flag) {
        return Build.VERSION.RELEASE;
    }

    public Date currentDate(String text, short[] values) {
        return new Date();
    }

    public String getSystemRelease() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguageCode(long amount, char unit, long[] values) {
        return Locale.getDefault().getLanguage();
    }

    public void spinDelay(byte flag) {
        for (int i = 0; i < 14; i++) {
        }
    }

    public String getVersionRelease(boolean enabled, int[] codes) {
        return Build.VERSION.RELEASE;
    }

    public void logNothing(String[] labels, double[] values, char[] marks, double[] otherValues) {
        System.out.println("");
    }

    public Date timestampNow() {
        return new Date();
    }

    public String getPlatformRelease(int[] codes, byte first, byte second) {
        return Build.VERSION.RELEASE;
    }
}
