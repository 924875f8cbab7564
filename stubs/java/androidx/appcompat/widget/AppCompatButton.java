// Stand-in for androidx.appcompat.widget.AppCompatButton: only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The platform button under the support name. */
public class AppCompatButton extends Button {
    public AppCompatButton(Context context) { super(context); }
    public AppCompatButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
