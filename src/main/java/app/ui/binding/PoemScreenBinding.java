/*
 * Binds the thirty views of layout fragment_poem so that screen code reaches them through fields.
 * inflate builds the layout detached and passes it to bind. bind casts the root to
 * CoordinatorLayout and looks up the other twenty-nine views by id. The constructor stores each
 * argument in its field, and getRoot returns coordinator. Many field names differ from their view
 * ids, so the id each field comes from is noted below.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.view.poem.AnimatedChevronButton;
import com.melnetec.poetrymagnets.view.poem.AnimatedPoemButton;
import com.melnetec.poetrymagnets.view.poem.LockableHorizontalScrollView;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnetec.poetrymagnets.R;

import androidx.viewbinding.ViewBinding;

public final class PoemScreenBinding implements ViewBinding {
    /**
     * Filled by bind from view id add_words_button.
     */
    public final AppCompatImageButton backButton;
    public final LinearLayout bottomBar;
    public final AnimatedChevronButton chevronButton;
    /**
     * From view id drawer_footer.
     */
    public final LinearLayout footer;
    /**
     * Filled from view id sort_button.
     */
    public final AppCompatImageButton clearButton;
    /**
     * Filled from view id drawer_words.
     */
    public final RecyclerView recycler;
    /**
     * Filled from view id filter_lists_button.
     */
    public final AppCompatImageButton deleteButton;
    /**
     * From view id drawer_header.
     */
    public final RelativeLayout headerContainer;
    /**
     * Filled from view id canvas.
     */
    public final RelativeLayout promptContainer;
    /**
     * One of two ProgressBars; this one comes from drawer_loading.
     */
    public final ProgressBar loadingBar;
    /**
     * Filled from view id word_magnets_view.
     */
    public final LinearLayout magnetsContainer;
    /**
     * The other ProgressBar, from drawer_progress.
     */
    public final ProgressBar progressBar;
    /**
     * Filled from view id canvas_scroll.
     */
    public final LockableHorizontalScrollView magnetsScroll;
    /**
     * Filled from view id search_button.
     */
    public final AppCompatImageButton undoButton;
    /**
     * Filled from view id poem_list_button.
     */
    public final AnimatedPoemButton saveButton;
    /**
     * From view id word_prompt_shadow.
     */
    public final View shadow;
    /**
     * Filled from view id delete_magnet_target.
     */
    public final AnimatedPoemButton shuffleButton;
    /**
     * Filled from view id style_button.
     */
    public final AnimatedPoemButton submitButton;
    public final LinearLayout toolsContainer;
    /**
     * From view id drawer_tools_scroll.
     */
    public final HorizontalScrollView toolsScroll;
    /**
     * From view id word_prompt.
     */
    public final WordPromptView promptView;
    /**
     * Filled from view id search_input.
     */
    public final TextInputEditText titleInput;
    /**
     * Filled from view id search_layout.
     */
    public final TextInputLayout titleLayout;
    /**
     * Filled from view id drawer_empty_message.
     */
    public final TextView titleText;
    public final LinearLayout topBar;
    /**
     * From view id canvas_overlay.
     */
    public final View overlay;
    /**
     * The inflated root itself, cast in bind; no id lookup.
     */
    public final CoordinatorLayout coordinator;
    /**
     * From view id drawer_divider.
     */
    public final View divider;
    /**
     * Filled from view id canvas_band_scroll.
     */
    public final HorizontalScrollView wordScroll;
    /**
     * Filled from view id canvas_area.
     */
    public final LinearLayout wordsContainer;

    /**
     * Arguments are positional and ordered unlike the fields. bind's argument list must keep
     * exactly this order: shifting one entry moves views into the wrong fields, or throws
     * ClassCastException where the types differ.
     */
    public PoemScreenBinding(
            AppCompatImageButton backButton,
            LinearLayout topBar,
            LinearLayout bottomBar,
            AnimatedChevronButton chevronButton,
            LinearLayout magnetsContainer,
            LockableHorizontalScrollView magnetsScroll,
            RelativeLayout promptContainer,
            LinearLayout wordsContainer,
            AnimatedPoemButton shuffleButton,
            LinearLayout footer,
            TextView titleText,
            HorizontalScrollView wordScroll,
            RelativeLayout headerContainer,
            AppCompatImageButton undoButton,
            ProgressBar loadingBar,
            AnimatedPoemButton saveButton,
            LinearLayout toolsContainer,
            AppCompatImageButton deleteButton,
            HorizontalScrollView toolsScroll,
            CoordinatorLayout coordinator,
            AnimatedPoemButton submitButton,
            TextInputEditText titleInput,
            TextInputLayout titleLayout,
            AppCompatImageButton clearButton,
            ProgressBar progressBar,
            View divider,
            View overlay,
            RecyclerView recycler,
            WordPromptView promptView,
            View shadow) {
        this.backButton = backButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.chevronButton = chevronButton;
        this.magnetsContainer = magnetsContainer;
        this.magnetsScroll = magnetsScroll;
        this.promptContainer = promptContainer;
        this.wordsContainer = wordsContainer;
        this.shuffleButton = shuffleButton;
        this.footer = footer;
        this.titleText = titleText;
        this.wordScroll = wordScroll;
        this.headerContainer = headerContainer;
        this.undoButton = undoButton;
        this.loadingBar = loadingBar;
        this.saveButton = saveButton;
        this.toolsContainer = toolsContainer;
        this.deleteButton = deleteButton;
        this.toolsScroll = toolsScroll;
        this.coordinator = coordinator;
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.divider = divider;
        this.overlay = overlay;
        this.recycler = recycler;
        this.promptView = promptView;
        this.shadow = shadow;
    }

    @Override
    public View getRoot() {
        return this.coordinator;
    }

    /** Inflates R.layout.fragment_poem (not attached to the parent) and binds its views. */
    public static PoemScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attaching is left to the caller. A non-null parent still supplies the layout parameters
        // for the inflated root.
        return bind(inflater.inflate(R.layout.fragment_poem, parent, false));
    }

    /**
     * root must be the layout's CoordinatorLayout. Nothing checks the lookups, so any id that is
     * not found leaves its field null.
     */
    public static PoemScreenBinding bind(View root) {
        return new PoemScreenBinding(
                root.findViewById(R.id.add_words_button),
                root.findViewById(R.id.canvas_top_bar),
                root.findViewById(R.id.canvas_bottom_bar),
                root.findViewById(R.id.drawer_chevron),
                root.findViewById(R.id.word_magnets_view),
                root.findViewById(R.id.canvas_scroll),
                root.findViewById(R.id.canvas),
                root.findViewById(R.id.canvas_area),
                root.findViewById(R.id.delete_magnet_target),
                root.findViewById(R.id.drawer_footer),
                root.findViewById(R.id.drawer_empty_message),
                root.findViewById(R.id.canvas_band_scroll),
                root.findViewById(R.id.drawer_header),
                root.findViewById(R.id.search_button),
                root.findViewById(R.id.drawer_loading),
                root.findViewById(R.id.poem_list_button),
                root.findViewById(R.id.drawer_tools),
                root.findViewById(R.id.filter_lists_button),
                root.findViewById(R.id.drawer_tools_scroll),
                (CoordinatorLayout) root,
                root.findViewById(R.id.style_button),
                root.findViewById(R.id.search_input),
                root.findViewById(R.id.search_layout),
                root.findViewById(R.id.sort_button),
                root.findViewById(R.id.drawer_progress),
                root.findViewById(R.id.drawer_divider),
                root.findViewById(R.id.canvas_overlay),
                root.findViewById(R.id.drawer_words),
                root.findViewById(R.id.word_prompt),
                root.findViewById(R.id.word_prompt_shadow));
    }
}
