/*
 * Handles the result of an image load for the poem screen's prompt container background. On
 * failure it shows a long toast and paints the container with a color taken from the preferences.
 * On success it passes the drawable to a dispatcher that runs with error handling in the
 * fragment's view lifecycle scope. Both callbacks read the fragment's binding, so they must arrive
 * while the fragment still has a view.
 */
package app.poem;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import app.magnets.AppPrefs;
import app.ui.binding.PoemScreenBinding;
import app.billing.LambdaDispatcher;
import errors.ErrorUtils;
import checks.NullChecks;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.viewbinding.ViewBinding;

public final class BackgroundImageTarget extends CustomTarget {
    public final PoemFragment fragment;

    public BackgroundImageTarget(PoemFragment poemFragment) {
        this.fragment = poemFragment;
    }

    /**
     * Nothing is done when the load is cleared, so the background last set stays in place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        PoemFragment poemFragment = this.fragment;
        Toast.makeText(poemFragment.requireContext(), "Unable to load your background image. Please restart the app or choose a different image.", 1).show();
        ViewBinding viewBinding = poemFragment.binding;
        NullChecks.checkNotNull(viewBinding);
        PoemScreenBinding poemScreenBinding = (PoemScreenBinding) viewBinding;
        AppPrefs a1 = AppPrefs.INSTANCE;
        // The color lookup is nested: currentCanvasColor if it is saved, else defaultCanvasColor,
        // else the built-in AppPrefs.defaultCanvasColor.
        poemScreenBinding.promptContainer.setBackgroundColor(AppPrefs.getPrefs().getInt("currentCanvasColor", AppPrefs.getPrefs().getInt("defaultCanvasColor", AppPrefs.defaultCanvasColor)));
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        PoemFragment poemFragment = this.fragment;
        ViewBinding viewBinding = poemFragment.binding;
        NullChecks.checkNotNull(viewBinding);
        // The drawable is not set here; LambdaDispatcher variant 26 receives it together with the
        // fragment.
        ErrorUtils.runWithErrorHandling(((PoemScreenBinding) viewBinding).promptContainer, poemFragment.getViewLifecycleScope(), new LambdaDispatcher(poemFragment, 26, drawable));
    }
}
