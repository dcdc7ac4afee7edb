/*
 * Activity that shows its layout and then runs static helpers for private SharedPreferences, view
 * visibility, the app's version name, the status-bar height and console output. savePref and
 * getPrefString both open a preference file by name in MODE_PRIVATE, so a value written under a
 * key and file can be read back with the same pair. onCreate calls the helpers in order inside one
 * try block, and any exception skips the rest.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.quaradex.neurilematic.R;

public class NmzbmdtdActivity extends Activity {

    public static void printStatus(String[] messages) { System.out.println("Fscuvradtjzquauouhxlu"); }

    public static String getPrefString(final Context context, final String key, String prefFile) {
        SharedPreferences sharedPref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
        // Returns an empty string when the key is absent from the file.
        return sharedPref.getString(key, ""); }

    /**
     * GONE takes the view out of layout as well as hiding it; an id with no view is ignored.
     */
    public static void hideView(Activity activity, int viewId) { View view = activity.findViewById(viewId); if(view != null) view.setVisibility(View.GONE); }

    public static String getVersionName(Context context) {
        String versionName = "";
        // If the package lookup fails, the error is printed and the empty string set above is
        // returned.
        try { PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0); versionName = pInfo.versionName; } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); }
        return versionName; }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Uzihfze", "Zcxczlqjjx", "Cyruxspmtpmkzb");
        // getIdentifier gives 0 for an unknown resource, which makes the method return 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0; }

    public static void savePref(final Context context, final String key, final String value, String prefFile) {
        SharedPreferences sharedPref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getString in this process already sees the value.
        editor.apply(); }

    public static void printNotice(String[] notices) { System.out.println("Yvcvoicpt"); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_nmzbmdtdactivity);
        try {
            getVersionName(this);
            savePref(this, "Bgjkaxaghldytp", "Zokajz", "Glsiblsurvflv");
            String[] statuses = {"Mjgzdkyj", "Wuxzm", "Zdkhns"};
            printStatus(statuses);
            getStatusBarHeight(this);
            hideView(this, 2);
            getPrefString(this, "Nyhujraukcxprhv", "Zecwvrwjr");
            String[] notices = {"Hycwriwakwejeox", "Ebzscegsqytzbm", "Vqmmp"};
            printNotice(notices);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
