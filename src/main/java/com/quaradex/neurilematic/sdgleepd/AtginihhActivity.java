package com.quaradex.neurilematic.sdgleepd;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

public class AtginihhActivity extends Activity {

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void setWindowBackground(Activity activity, int color) {
        activity.getWindow().getDecorView().setBackgroundColor(color);
    }

    public static void setDecorBackground(Activity activity, int color) {
        activity.getWindow().getDecorView().setBackgroundColor(color);
    }

    public static void applyTypeface(Activity activity, int viewId) {
        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "");
        TextView textView = activity.findViewById(viewId);
        textView.setTypeface(typeFace);
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdgleepd_atginihhactivity);
        try {
            setWindowBackground(this, 2);
            applyTypeface(this, 60);
            spinLoop();
            setDecorBackground(this, 10);
            getActionBarHeight(this);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果发生异常，可以显示一个错误消息或者进行其他错误处理
            // 这里简单打印异常堆栈信息
        }
    }

}
