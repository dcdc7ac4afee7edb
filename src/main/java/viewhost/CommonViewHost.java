/*
 * Declares the setup hooks a screen implements and the load-state callbacks it shows. Only
 * initCommonView, initView and initData must be written; initParam and initListener default to
 * doing nothing.
 */
package viewhost;

import com.branedex.obnonia.widget.call.CallBack;
import com.branedex.obnonia.widget.call.EmptyCallBack;
import com.branedex.obnonia.widget.call.ErrorCallBack;
import com.branedex.obnonia.widget.call.InitCallBack;
import com.branedex.obnonia.widget.call.LoadingCallBack;

import java.util.List;

/**
 * The hooks a screen runs once its view is set, in the order initCommonView, initParam, initView,
 * initData, initListener, and the load-state callbacks it shows.
 */
public interface CommonViewHost {
    void initCommonView();

    default void initParam() {
    }

    void initView();

    void initData();

    default void initListener() {
    }

    /**
     * Each getter builds a fresh callback on every call, so overriding one swaps the view for that
     * state alone.
     */
    default CallBack getInitCallBack() {
        return new InitCallBack();
    }

    default CallBack getEmptyCallBack() {
        return new EmptyCallBack();
    }

    default CallBack getErrorCallBack() {
        return new ErrorCallBack();
    }

    default CallBack getLoadingCallBack() {
        return new LoadingCallBack();
    }

    /**
     * Extra states a screen adds; none by default.
     */
    default List<CallBack> getCallBacks() {
        // This returns null rather than an empty list, so any reader must check for null.
        return null;
    }
}
