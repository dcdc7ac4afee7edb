/*
 * Wraps one view in a FrameLayout that takes over its slot in the parent, then keeps exactly one
 * child of that container visible: either the wrapped view or the view of one load state. State
 * views are built lazily from the CallBack objects handed over by LoadSir, one per CallBack class.
 * They are stacked in the same container and stay hidden until shown. Taps on states that ask for
 * it go to the reload listener.
 */
package loadstate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.branedex.obnonia.widget.call.CallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swaps one registered view for the view of a load state and back. The view is moved into a
 * FrameLayout that takes its place, index and layout params in its parent.
 */
public class LoadService {

    /**
     * Fills a state's view, e.g. with the screen's message.
     */
    public interface ViewAction {
        void apply(Context context, View view);
    }

    private final Context context;
    private final View successView;
    private final FrameLayout container;
    private final LoadSir.OnReloadListener onReloadListener;
    /**
     * Keyed by each callback's class, so when two callbacks of the same class are added, only the
     * last one is kept.
     */
    private final Map<Class<? extends CallBack>, CallBack> callBacks = new HashMap<>();
    /**
     * Holds the state views already built; each is made once and reused, so changes a ViewAction
     * makes to it stay in place.
     */
    private final Map<Class<? extends CallBack>, View> stateViews = new HashMap<>();

    LoadService(View target, List<CallBack> callBackList, LoadSir.OnReloadListener onReloadListener) {
        this.context = target.getContext();
        this.successView = target;
        this.onReloadListener = onReloadListener;
        for (CallBack callBack : callBackList) {
            callBacks.put(callBack.getClass(), callBack);
        }
        container = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            // E.g. with the view as child 2 of its parent: it is removed at index 2, and the
            // container is added at index 2 with the view's own layout params, so the parent lays
            // out the container exactly where the view was.
            parent.removeViewAt(index);
            // The container takes the view's id too, so siblings laid out against it stay put.
            container.setId(target.getId());
            parent.addView(container, index, params);
        } else if (params != null) {
            // With no parent, the container only copies the params, and the caller has to add
            // getLoadLayout() to a layout itself.
            container.setLayoutParams(params);
        }
        // The wrapped view is the first child; state views are added after it.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The container that now stands where the registered view stood.
     */
    public FrameLayout getLoadLayout() {
        return container;
    }

    public LoadService setCallBack(Class<? extends CallBack> state, ViewAction action) {
        // Builds the state's view if it does not exist yet, so it can be filled before the state
        // is ever shown.
        action.apply(context, stateView(state));
        return this;
    }

    public void showCallback(Class<? extends CallBack> state) {
        // Throws IllegalArgumentException for a class that was not added to the builder, before
        // any visibility changes.
        View shown = stateView(state);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Every other child goes GONE, including the wrapped view.
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showSuccess() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // State views that were never built are not children of the container, so there is
            // nothing to hide for them.
            child.setVisibility(child == successView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The view of a state, made on first use and kept in the container.
     */
    private View stateView(Class<? extends CallBack> state) {
        View view = stateViews.get(state);
        if (view != null) {
            return view;
        }
        CallBack callBack = callBacks.get(state);
        if (callBack == null) {
            throw new IllegalArgumentException(state + " was not added to the LoadSir builder");
        }
        // The container is passed to createView, and the new view is added to it a few lines
        // below.
        view = callBack.createView(context, container);
        if (callBack.reloadOnTap()) {
            view.setOnClickListener(v -> {
                // With a null listener the tap does nothing instead of failing.
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        // Hidden until showCallback picks it, so building it through setCallBack does not change
        // what is on screen.
        view.setVisibility(View.GONE);
        container.addView(view);
        stateViews.put(state, view);
        return view;
    }
}
