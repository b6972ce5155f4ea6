/*
 * Shows each Word in the words list as a ZalsaRioView magnet inside a ZalsaRioViewHolder wired to
 * the fragment and the shared touch listener. Stable ids come from Word.id. Binding rewrites the
 * text and tilt only when the holder's word changes, so rebinding the same word keeps its tilt.
 * Colors are applied when a holder is created, and only if both are set.
 */
package app.poem;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;
import com.google.android.gms.internal.measurement.RandomUtils;

import com.melnetec.poetrymagnets.data.entity.Word;
import kotlin.random.Random;
import ranges.IntRange;

import java.util.ArrayList;
import java.util.Objects;

public final class ZalsaRioAdapter extends RecyclerView.Adapter {
    public Integer backgroundColor;
    public Integer textColor;
    public final RecyclerView recyclerView;
    public final PoemFragment fragment;
    public final ZalsaRioTouchListener touchListener;
    public ArrayList words;

    public ZalsaRioAdapter(RecyclerView recyclerView, PoemFragment fragment, ZalsaRioTouchListener zalsaRioTouchListener) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.touchListener = zalsaRioTouchListener;
        this.words = new ArrayList();
        // With stable ids, getItemId must stay unique and fixed for each word; here it is Word.id.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return words.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((Word) words.get(i)).id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ZalsaRioViewHolder zalsaRioViewHolder = (ZalsaRioViewHolder) viewHolder;
        // The holder's own adapter position is used rather than the position argument.
        int adapterPosition = zalsaRioViewHolder.getAdapterPosition();
        Word word = (Word) words.get(adapterPosition);
        // Skipped when the word is equal, so the tilt is not re-randomized on every rebind.
        if (!Objects.equals(zalsaRioViewHolder.boundWord, word)) {
            zalsaRioViewHolder.boundWord = word;
            String text = word != null ? word.word : null;
            if (text == null) {
                text = "";
            }
            ZalsaRioView view = zalsaRioViewHolder.magnetView;
            view.setWord(text);
            Word boundWord = zalsaRioViewHolder.boundWord;
            String text2 = boundWord != null ? boundWord.word : null;
            // Long words stay level, shorter ones get a slight random tilt
            view.setRotation((text2 != null ? text2.length() : 0) > 15 ? 0.0f : RandomUtils.random(Random.Default, new IntRange(-3, 3, 1)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        ZalsaRioViewHolder zalsaRioViewHolder = new ZalsaRioViewHolder(new ZalsaRioView(context, null, 6, 0), this.fragment, this.touchListener);
        Integer num = this.backgroundColor;
        Integer num2 = this.textColor;
        // Both colors must be non-null. Setting them later affects only holders created
        // afterwards, not existing ones.
        if (num != null && num2 != null) {
            int iIntValue = num.intValue();
            int iIntValue2 = num2.intValue();
            ZalsaRioView view = zalsaRioViewHolder.magnetView;
            view.setBackgroundColor(iIntValue);
            view.binding.labelText.setTextColor(iIntValue2);
        }
        return zalsaRioViewHolder;
    }
}
