package com.quaradex.neurilematic.inhered.guly;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InklessProvider1 extends ContentProvider {

    @Override
    public boolean onCreate() {
        getDay(new int[0]);

        logMarker(new String[]{"", "", "", ""});

        getYear(new short[0], (short) 11620,
                new double[]{16073.0, 10446.0, 23818.0});

        appendText("", new float[]{9940.0F, 16579.0F, 26202.0F},
                new long[0],
                'i');

        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        logEmpty(new String[]{"", "", ""},
                new long[0],
                false);

        waitBriefly((byte) 39, 29432L);

        getCurrentMinute();

        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        swallowException(new short[0]);

        getCurrentDate();

        appendValue("", 9590);

        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        getMonthIndex(new double[]{12915.0, 25014.0, 17070.0, 10911.0, 22366.0, 26231.0, 11194.0, 9755.0},
                new double[]{18316.0, 13308.0, 2207.0, 1621.0, 5529.0});

        getMonth();

        getMinuteOfHour(new float[]{17739.0F, 16589.0F, 20159.0F, 12420.0F, 29079.0F, 17800.0F});

        waitShort((byte) -44, (short) 1045);

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        getMinute();

        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        appendEmpty("");

        getDeviceModel(19092L, 11626, false);

        getDayOfMonth(new double[]{6036.0, 1700.0, 1801.0, 18855.0, 13849.0, 28300.0}, new short[]{28798, 25546, 19344},
                new float[]{2772.0F});

        getSystemLanguage("");

        return 0;
    }

    public int getDay(int[] ints) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void logMarker(String[] lines) {
        System.out.println("Aes");
    }

    public String getSystemLanguage(String text) {
        return Locale.getDefault().getLanguage();
    }

    public int getYear(short[] shorts, short value, double[] doubles) {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMonthIndex(double[] first, double[] second) {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMinuteOfHour(float[] floats) {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public int getDayOfMonth(double[] doubles, short[] shorts, float[] floats) {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void waitShort(byte flag, short value) {
        for (int i = 0; i < 15; i++) {
        }
    }

    public String appendText(String text, float[] floats, long[] longs, char marker) {
        return text.concat("");
    }

    public void swallowException(short[] shorts) {
        try {
            throw new Exception("");
        } catch (Exception ignored) { }
    }

    public void waitBriefly(byte flag, long value) {
        for (int i = 0; i < 15; i++) {
        }
    }

    public void logEmpty(String[] lines, long[] longs, boolean flag) {
        System.out.println("");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public String appendValue(String text, int value) {
        return text.concat("");
    }

    public String appendEmpty(String text) {
        return text.concat("");
    }

    public String getDeviceModel(long first, int second, boolean flag) {
        return Build.MODEL;
    }
}
