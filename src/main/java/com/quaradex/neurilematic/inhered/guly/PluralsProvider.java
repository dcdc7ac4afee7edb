package com.quaradex.neurilematic.inhered.guly;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

public class PluralsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        getYearValue(new float[]{4171.0F, 7639.0F, 31913.0F, 30048.0F, 24860.0F, 18602.0F},
                false);

        getMonthValue(18656.0F, 'd',
                new long[]{7451L, 25130L, 27481L});

        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        isBlankText("", new int[0], (byte) -124,
                new float[]{21700.0F, 4870.0F});

        logBlank(new String[]{""},
                new long[0],
                new double[]{8109.0, 1250.0, 11724.0, 11541.0, 10569.0, 9819.0, 12872.0, 21193.0, 10847.0});

        getMonthOfYear("");

        getDeviceName(new double[]{14054.0, 6588.0, 11203.0, 13253.0, 24415.0, 16986.0, 17253.0, 18129.0});

        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        appendSuffix("", 'e', new int[0], 18084L);

        isEmptyString("", "", 15484, false);

        logEmpty(new String[]{"", "", "", "", "",
                ""},
                new int[0]);

        getDeviceModel(17797.0F, new double[]{19857.0, 19106.0, 14608.0, 22165.0, 9889.0});

        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        appendTail("", true, new short[0]);

        isBlank("", 10326.0F, 10314L);

        getMinute();

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        getDayNumber(new float[]{17768.0F, 31991.0F, 20096.0F, 20693.0F, 462.0F, 25446.0F, 30679.0F, 25625.0F, 19892.0F},
                true);

        getMonthNumber(4317, 'y', (short) 4023);

        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        getYear(27619L, "", 31031L);

        getHourOfDay((byte) 32);

        ignoreException((byte) -15, "");

        ignoreFlagException(false, 'D');

        getMonthCode(new char[0], 27836.0F, (short) 26645);

        getDayOfMonth(false, '5', new double[]{18703.0, 9359.0, 7007.0, 17379.0, 12301.0, 6693.0, 14464.0});

        return 0;
    }

    public boolean isEmptyString(String text, String other, int value, boolean flag) {
        return text == null || text.trim().isEmpty();
    }

    public boolean isBlankText(String text, int[] ints, byte flag, float[] floats) {
        return text == null || text.trim().isEmpty();
    }

    public String appendSuffix(String text, char marker, int[] ints, long value) {
        return text.concat("");
    }

    public boolean isBlank(String text, float value, long number) {
        return text == null || text.trim().isEmpty();
    }

    public void ignoreFlagException(boolean flag, char marker) {
        try {
            throw new Exception("");
        } catch (Exception ignored) { }
    }

    public String appendTail(String text, boolean flag, short[] shorts) {
        return text.concat("");
    }

    public int getDayOfMonth(boolean flag, char marker, double[] doubles) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void logBlank(String[] lines, long[] longs, double[] doubles) {
        System.out.println("");
    }

    public int getYearValue(float[] floats, boolean flag) {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public void logEmpty(String[] lines, int[] ints) {
        System.out.println("");
    }

    public String getDeviceName(double[] doubles) {
        return Build.MODEL;
    }

    public int getMonthCode(char[] chars, float value, short number) {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMonthValue(float value, char marker, long[] longs) {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMonthNumber(int value, char marker, short number) {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMonthOfYear(String text) {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public void ignoreException(byte flag, String text) {
        try {
            throw new Exception("");
        } catch (Exception ignored) { }
    }

    public int getHourOfDay(byte flag) {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int getDayNumber(float[] floats, boolean flag) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getYear(long first, String text, long second) {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public String getDeviceModel(float value, double[] doubles) {
        return Build.MODEL;
    }
}
