// Stand-in for androidx.appcompat.app.AlertDialog: only the members this app calls.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** A platform AlertDialog, so the platform (and Robolectric's shadow of it) does the work. */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) { super(context); }

    /** Collects the dialog's parts, then builds the dialog with them. */
    public static class Builder {
        private final Context context;
        private CharSequence title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private int iconId;
        private View view;
        private boolean cancelable = true;

        public Builder(Context context) { this.context = context; }
        public Builder setTitle(CharSequence title) { this.title = title; return this; }
        public Builder setMessage(CharSequence message) { this.message = message; return this; }
        public Builder setIcon(int iconId) { this.iconId = iconId; return this; }
        public Builder setView(View view) { this.view = view; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            // The library's AlertDialog derives from AppCompatDialog and builds its content
            // through its own controller; this stub instead creates a platform AlertDialog, so the
            // platform and Robolectric's ShadowAlertDialog handle it.
            AlertDialog dialog = new AlertDialog(context);
            if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (iconId != 0) dialog.setIcon(iconId);
            if (view != null) dialog.setView(view);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
