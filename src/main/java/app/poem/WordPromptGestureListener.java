/*
 * Turns touches on the word prompt into actions: a scroll starts a drag of the magnet's label
 * text, and a single tap is passed on as a click on the prompt's root view. onDown returns true so
 * that GestureDetector keeps delivering the later events of the same gesture.
 */
package app.poem;

import android.content.ClipData;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melnetec.poetrymagnets.view.poem.WordPromptView;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;
import checks.NullChecks;

public final class WordPromptGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WordPromptView promptView;

    public WordPromptGestureListener(WordPromptView wordPromptView) {
        this.promptView = wordPromptView;
    }

    public final boolean onDown(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter("e", motionEvent);
        return true;
    }

    /**
     * Every onScroll call logs the word-used event and starts a drag from the root view.
     */
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f2, float f3) {
        NullChecks.checkNotNullParameter("e2", e2);
        WordPromptView promptView2 = this.promptView;
        View view = promptView2.getB().root;
        FirebaseAnalytics analytics = Analytics.getInstance();
        Bundle bundle = new Bundle();
        String word = promptView2.word;
        NullChecks.checkNotNullParameter("value", word);
        bundle.putString("word", word);
        analytics.logEvent("word_of_day_app_prompt_word_used", bundle);
        TextView wordTextView = promptView2.getB().magnetView.getB().labelText;
        // The drag payload is the label's displayed text, not the word field, and it is used as
        // both the clip label and the clip text.
        String word2 = wordTextView.getText().toString();
        NullChecks.checkNotNullParameter("word", word2);
        ClipData newPlainText = ClipData.newPlainText(word2, word2);
        NullChecks.checkNotNullExpressionValue("newPlainText(...)", newPlainText);
        DragStateManager dragStateManager = promptView2.dragStateManager;
        // With a drag state manager set, the drag goes through z1_2.G with that manager; otherwise
        // I1_2.x is called with the root view alone.
        if (dragStateManager != null) {
            z1_2.G(dragStateManager, newPlainText, view, null, 1, 4);
        } else {
            I1_2.x(view, newPlainText, null, 6);
        }
        return true;
    }

    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter("e", motionEvent);
        // Taps are forwarded to the root's click handling instead of being handled here.
        this.promptView.getB().root.performClick();
        return true;
    }
}
