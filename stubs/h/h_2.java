package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * androidx.appcompat.app.AlertController.AlertParams as the decompiled code fills it (its private copy
 * in AlertDialog.Builder cannot be reached): the R8 letters (a=mContext, d=mTitle, f=mMessage,
 * k/l=neutral button, m=mCancelable, o/q=items and their listener, u=single choice, v=checked item)
 * and the readable spellings (alert.DialogParams, alert.AlertParams, alerts.DialogParams) in one
 * holder; dialogs.DialogBuilder hands them on to the real builder.
 */
public class h_2 {
    public final Context a;
    public final Context context;
    public CharSequence d;
    public CharSequence title;
    public CharSequence f;
    public CharSequence message;
    public CharSequence k;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener l;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean m = true;
    public boolean cancelable = true;
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public boolean u;
    public int v = -1;
    public View view;

    public h_2(Context context) {
        this.a = context;
        this.context = context;
    }
}
