package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A dialog showing one layout; taps on the chosen views go to one listener with the view's id. */
public class CommonDialog extends Dialog {

    public interface OnViewClickListener {
        void onViewClick(int viewId, CommonDialog dialog);
    }

    private final View contentView;

    private CommonDialog(CommonDialogBuilder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
        setContentView(contentView);
        // In this order: allowing outside taps would also make the dialog cancelable.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        for (int i = 0; i < builder.textViewIds.size(); i++) {
            ((TextView) getView(builder.textViewIds.get(i))).setText(builder.texts.get(i));
        }
        for (int viewId : builder.clickIds) {
            getView(viewId).setOnClickListener(v -> {
                if (builder.listener != null) {
                    builder.listener.onViewClick(viewId, this);
                }
            });
        }
    }

    public View getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public static class CommonDialogBuilder {
        private final Context context;
        private final int layoutId;
        private final List<Integer> clickIds = new ArrayList<>();
        private final List<Integer> textViewIds = new ArrayList<>();
        private final List<CharSequence> texts = new ArrayList<>();
        private OnViewClickListener listener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public CommonDialogBuilder(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        public CommonDialogBuilder addClickIds(int... viewIds) {
            for (int viewId : viewIds) {
                if (!clickIds.contains(viewId)) {
                    clickIds.add(viewId);
                }
            }
            return this;
        }

        public CommonDialogBuilder setOnViewClickListener(OnViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialogBuilder setText(CharSequence text, int viewId) {
            textViewIds.add(viewId);
            texts.add(text);
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public CommonDialog show() {
            CommonDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
