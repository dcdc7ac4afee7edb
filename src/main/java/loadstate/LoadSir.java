/*
 * Collects CallBack instances and an optional default state in a builder, then hands each
 * registered view to a new LoadService that switches between that view and these states. One
 * LoadSir can register many views; each gets its own container and its own state views, built from
 * the same CallBack objects.
 */
package loadstate;

import android.view.View;

import com.branedex.obnonia.widget.call.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the load states a screen can show; register puts a view under their control.
 */
public class LoadSir {

    /**
     * Called when the user taps a state that asks to load again.
     */
    public interface OnReloadListener {
        void onReload(View view);
    }

    private final List<CallBack> callBacks;
    private final Class<? extends CallBack> defaultCallBack;

    private LoadSir(LoadSirBuilder builder) {
        // A copy, so callbacks added to the builder after build do not reach this LoadSir.
        callBacks = new ArrayList<>(builder.callBacks);
        defaultCallBack = builder.defaultCallBack;
    }

    /**
     * Puts target in a container that shows either target or one state, starting with the default
     * state when one is set.
     */
    public LoadService register(View target, OnReloadListener onReloadListener) {
        LoadService loadService = new LoadService(target, callBacks, onReloadListener);
        // Without a default, the registered view itself stays visible.
        if (defaultCallBack != null) {
            loadService.showCallback(defaultCallBack);
        }
        return loadService;
    }

    public static class LoadSirBuilder {
        private final List<CallBack> callBacks = new ArrayList<>();
        private Class<? extends CallBack> defaultCallBack;

        public LoadSirBuilder addCallback(CallBack callBack) {
            callBacks.add(callBack);
            return this;
        }

        public LoadSirBuilder setDefaultCallback(Class<? extends CallBack> defaultCallBack) {
            // This must name a class that was also passed to addCallback, or register throws
            // IllegalArgumentException when it tries to show it.
            this.defaultCallBack = defaultCallBack;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
