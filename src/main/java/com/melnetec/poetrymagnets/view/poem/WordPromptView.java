/*
 * A horizontal prompt built from word_prompt_item: a ZalsaRioView magnet and prompt text between a
 * left and a right button. The constructor binds the four child views into a ZalsaRioItemBinding,
 * then wires layout, touch, click, drag and gesture handlers, each built with this view. The view
 * starts fully transparent. setWord keeps the word field and the magnet's label in step, and the
 * onWordClicked and onDismissed callbacks can be swapped through their setters.
 */
package com.melnetec.poetrymagnets.view.poem;

import app.data.ValueSupplier;

import gestures.ViewTouchListener;

import layout.ViewLayoutListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnetec.poetrymagnets.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.z1_2;

import app.poem.DragStateManager;
import app.poem.PoemCallbacks;
import app.poem.WordDragListener;
import app.poem.WordPromptClickAction;
import app.poem.WordPromptGestureListener;

import app.ui.binding.ZalsaRioItemBinding;

import functions.CoroutineAction;
import functions.Callback;

/**
 * A prompt showing a word magnet between two buttons, which can be clicked, dragged or dismissed.
 */
public final class WordPromptView extends LinearLayout {

    public static final int UNSET_VALUE = 0;

    /**
     * Null until setDragStateManager is called.
     */
    public DragStateManager dragStateManager;
    public String word = "";
    /**
     * The defaults from PoemCallbacks(13) and ValueSupplier(14) stay in place until the setters
     * replace them.
     */
    public Callback onWordClicked = new PoemCallbacks(13);
    public CoroutineAction onDismissed = new ValueSupplier(14);
    public final int defaultPadding = c_2.o(20);
    /**
     * Same value as defaultPadding; it is applied to all four sides and subtracted once in
     * getVisibleHeight.
     */
    public final int padding = defaultPadding;
    public final ZalsaRioItemBinding binding;
    public final GestureDetector gestureDetector;

    public WordPromptView(Context context) {
        this(context, null, 0);
    }

    public WordPromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordPromptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.word_prompt_item, this);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup returns null the exception names the first view missing from the layout.
        int missingId = R.id.leftButton;
        ImageView leftButton = (ImageView) z1_2.n(view, R.id.leftButton);
        if (leftButton != null) {
            missingId = R.id.rightButton;
            ImageView rightButton = (ImageView) z1_2.n(view, R.id.rightButton);
            if (rightButton != null) {
                missingId = R.id.promptText;
                TextView promptText = (TextView) z1_2.n(view, R.id.promptText);
                if (promptText != null) {
                    missingId = R.id.magnetView;
                    ZalsaRioView magnetView = (ZalsaRioView) z1_2.n(view, R.id.magnetView);
                    if (magnetView != null) {
                        this.binding = new ZalsaRioItemBinding(view, leftButton, rightButton, promptText, magnetView);
                        setOrientation(HORIZONTAL);
                        setPadding(padding, padding, padding, padding);
                        setAlpha(0.0F);
                        addOnLayoutChangeListener(new ViewLayoutListener(2, this));
                        // The magnet handles both touch and click. The magnet gets
                        // WordPromptClickAction with 0, the right button with 1 and the left
                        // button with 2.
                        magnetView.setOnTouchListener(new ViewTouchListener(2, this));
                        magnetView.setOnClickListener(new WordPromptClickAction(this, 0));
                        rightButton.setOnClickListener(new WordPromptClickAction(this, 1));
                        leftButton.setOnClickListener(new WordPromptClickAction(this, 2));
                        setOnDragListener(new WordDragListener(1));
                        // The return skips the exception below, and the final fields binding and
                        // gestureDetector are assigned only on this path.
                        this.gestureDetector = new GestureDetector(context, new WordPromptGestureListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ZalsaRioItemBinding getB() {
        return this.binding;
    }

    public final int getDefaultPadding() {
        return this.defaultPadding;
    }

    public final DragStateManager getDragStateManager() {
        return this.dragStateManager;
    }

    public final CoroutineAction getOnDismissed() {
        return this.onDismissed;
    }

    public final Callback getOnWordClicked() {
        return this.onWordClicked;
    }

    /** Height of the part of the view that is visible, or 0 while it is detached or moved away. */
    public final int getVisibleHeight() {
        // Example: an attached view with translationY 0, height 120 and padding 40 gives 80, while
        // a detached view or any vertical offset gives 0. Only one padding is subtracted, although
        // all four sides are padded.
        return getParent() != null && getTranslationY() == 0.0F ? getHeight() - this.padding : 0;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setDragStateManager(DragStateManager dragStateManager) {
        this.dragStateManager = dragStateManager;
    }

    public final void setOnDismissed(CoroutineAction onDismissed) {
        this.onDismissed = onDismissed;
    }

    public final void setOnWordClicked(Callback onWordClicked) {
        this.onWordClicked = onWordClicked;
    }

    /** Also shows the word on the magnet inside this view. */
    public final void setWord(String value) {
        this.word = value;
        // The binding is always set once the constructor has returned, so this never meets a null
        // binding.
        this.binding.magnetView.setWord(value);
    }
}
