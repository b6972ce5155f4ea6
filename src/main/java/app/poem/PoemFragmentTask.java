/*
 * Runs one of two poem-screen actions picked by kind. Kind 0 dismisses the word prompt: it records
 * today's date, drops the notification arguments and hides the shadow and prompt views. Any other
 * kind captures the toolbar and the whole coordinator as bitmaps. It then removes the overlay
 * tagged "entireAppImageOverlay" from the main activity's coordinator and launches
 * PoemScreenshotLauncher with both bitmaps in the fragment's lifecycle scope.
 */
package app.poem;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleSupport;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.bumptech.glide.ExtensionsKt;

import app.magnets.AppPrefs;
import app.ui.ExtensionsJvmKt;
import app.ui.binding.PoemScreenBinding;
import app.views.Views;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import j$.time.LocalDate;

public final class PoemFragmentTask implements Function0 {
    public final int kind;
    public final PoemFragment fragment;

    public PoemFragmentTask(PoemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PoemFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Dismisses the word prompt
                AppPrefs.setWordPromptLastDateDismissed(LocalDate.now());
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // getArguments is null for a fragment created without arguments, hence the
                    // checks. Both keys are removed so later reads of the arguments no longer see
                    // the notification click or its word.
                    arguments.remove("wasWordPromptNotificationClicked");
                }
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    arguments2.remove("wordPromptNotificationWord");
                }
                PoemScreenBinding binding = (PoemScreenBinding) fragment.binding;
                Views.hideView(binding.shadow);
                PoemScreenBinding binding2 = (PoemScreenBinding) fragment.binding;
                Views.hideView(binding2.promptView);
                return Unit.INSTANCE;
            }
            default: {
                // The toolbar is captured on its own, before the coordinator capture.
                Bitmap bitmap = ExtensionsKt.captureBitmap(fragment.getToolbar());
                PoemScreenBinding binding3 = (PoemScreenBinding) fragment.binding;
                Drawable drawable = binding3.promptContainer.getBackground();
                PoemScreenBinding binding4 = (PoemScreenBinding) fragment.binding;
                // The background is removed only for the capture and restored right after it. The
                // restore must follow the capture, or the prompt container would either show in
                // the shot or stay without a background.
                binding4.promptContainer.setBackground(null);
                PoemScreenBinding binding5 = (PoemScreenBinding) fragment.binding;
                CoordinatorLayout coordinatorLayout = binding5.coordinator;
                // The whole screen is captured without the prompt container's background
                Bitmap entireAppScreenshot = ExtensionsKt.captureBitmap(coordinatorLayout);
                PoemScreenBinding binding6 = (PoemScreenBinding) fragment.binding;
                binding6.promptContainer.setBackground(drawable);
                CoordinatorLayout coordinator = (CoordinatorLayout) fragment.getMainActivity().getBinding().F;
                // Any earlier overlay with this tag is removed from the activity's coordinator
                // before the screenshot coroutine starts.
                ExtensionsJvmKt.removeView(coordinator, coordinator.findViewWithTag("entireAppImageOverlay"));
                BuildersKt.launch(LifecycleSupport.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PoemScreenshotLauncher(fragment, entireAppScreenshot, bitmap, null));
                return Unit.INSTANCE;
            }
        }
    }
}
