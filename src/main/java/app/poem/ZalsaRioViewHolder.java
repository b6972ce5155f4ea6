/*
 * Holds one magnet view, attaching the shared touch listener and itself as the click listener. On
 * click it adds the bound word's text to the poem through the fragment, with a tilt, and logs the
 * event.
 */
package app.poem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;
import com.bumptech.glide.ExtensionsKt;
import com.google.android.gms.internal.measurement.RandomUtils;

import app.analytics.Analytics;
import com.melnetec.poetrymagnets.data.entity.Word;
import kotlin.random.Random;
import ranges.IntRange;

public final class ZalsaRioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Word boundWord;
    public final ZalsaRioView magnetView;
    public final PoemFragment fragment;

    public ZalsaRioViewHolder(ZalsaRioView w, PoemFragment fragment, ZalsaRioTouchListener zalsaRioTouchListener) {
        super(w);
        this.magnetView = w;
        this.fragment = fragment;
        w.setOnTouchListener(zalsaRioTouchListener);
        w.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Word word = this.boundWord;
        String text;
        // A missing word or word text adds an empty string.
        if (word == null || (text = word.word) == null) {
            text = "";
        }
        String text2 = word != null ? word.word : null;
        // Long words stay level, shorter ones get a slight random tilt
        float rotation;
        if ((text2 != null ? text2.length() : 0) > 15) {
            rotation = 0.0f;
        } else {
            // A new random tilt is drawn here, independent of the tilt the magnet shows in the
            // list.
            rotation = RandomUtils.random(Random.Default, new IntRange(-3, 3, 1));
        }
        ExtensionsKt.addWordToPoem(this.fragment, text, rotation);
        Analytics.getInstance().logEvent("poem_add_word_by_clicking", null);
    }
}
