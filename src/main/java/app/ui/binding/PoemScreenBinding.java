package app.ui.binding;

import android.view.View;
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

/**
 * Holds every view of the poem screen. Each field is final and set once, and no argument is
 * null-checked.
 */
public final class PoemScreenBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageButton backButton;
    public final LinearLayout bottomBar;
    public final AnimatedChevronButton chevronButton;
    public final LinearLayout footer;
    public final AppCompatImageButton clearButton;
    public final RecyclerView recycler;
    public final AppCompatImageButton deleteButton;
    public final RelativeLayout headerContainer;
    public final RelativeLayout promptContainer;
    public final ProgressBar loadingBar;
    public final LinearLayout magnetsContainer;
    public final ProgressBar progressBar;
    public final LockableHorizontalScrollView magnetsScroll;
    public final AppCompatImageButton undoButton;
    public final AnimatedPoemButton saveButton;
    public final View shadow;
    public final AnimatedPoemButton shuffleButton;
    public final AnimatedPoemButton submitButton;
    public final LinearLayout toolsContainer;
    public final HorizontalScrollView toolsScroll;
    public final WordPromptView promptView;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final TextView titleText;
    public final LinearLayout topBar;
    public final View overlay;
    public final CoordinatorLayout coordinator;
    public final View divider;
    public final HorizontalScrollView wordScroll;
    public final LinearLayout wordsContainer;

    /**
     * Takes thirty views by position, in an order unlike the field list. Several types repeat, so
     * a swapped pair compiles unnoticed: four AppCompatImageButtons, six LinearLayouts, three
     * AnimatedPoemButtons, three plain Views, and two each of ProgressBar, RelativeLayout and
     * HorizontalScrollView.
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
        // loadingBar is argument 15 and progressBar is argument 25. Both are ProgressBars, so only
        // position tells them apart.
        this.loadingBar = loadingBar;
        // saveButton, shuffleButton and submitButton are arguments 16, 9 and 21, all
        // AnimatedPoemButtons.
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
        // divider, overlay and shadow are arguments 26, 27 and 30, all plain Views.
        this.divider = divider;
        this.overlay = overlay;
        this.recycler = recycler;
        this.promptView = promptView;
        this.shadow = shadow;
    }
}
