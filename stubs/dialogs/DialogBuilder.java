package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import h.h_2;

/**
 * androidx.appcompat.app.AlertDialog.Builder as the decompiled code calls it (spellings w1.m_2,
 * dialog/dialogs/prompt/builder.DialogBuilder): the real builder, whose params (A = params) the callers
 * fill directly; create() (h()) hands them on to the real builder's setters.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final h_2 params;
    public final h_2 A;

    public DialogBuilder(Context context) {
        super(context);
        params = new h_2(context);
        A = params;
    }

    /** setPositiveButton(textId, listener). */
    public final DialogBuilder l(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton(textId, listener). */
    public final DialogBuilder k(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** create(). */
    public final AlertDialog h() {
        return create();
    }

    @Override
    public AlertDialog create() {
        h_2 p = params;
        CharSequence title = p.title != null ? p.title : p.d;
        if (title != null) setTitle(title);
        CharSequence message = p.message != null ? p.message : p.f;
        if (message != null) setMessage(message);
        CharSequence neutral = p.neutralButtonText != null ? p.neutralButtonText : p.k;
        if (neutral != null) {
            setNeutralButton(neutral, p.neutralButtonListener != null ? p.neutralButtonListener : p.l);
        }
        if (p.view != null) setView(p.view);
        if (p.o != null) {
            if (p.u) setSingleChoiceItems(p.o, p.v, p.q);
            else setItems(p.o, p.q);
        }
        setCancelable(p.m && p.cancelable);
        return super.create();
    }
}
