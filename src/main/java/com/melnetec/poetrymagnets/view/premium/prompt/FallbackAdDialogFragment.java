/*
 * Builds the house-ad dialog shown in place of an ad. onCreateView logs a screen view and builds
 * an ActionConstants button row with a triangle background. Into that row it inserts a product
 * card with five feature lines and an image. Its primary action leads to onUpgrade, which
 * dismisses the dialog and asks MainActivity to show its background image. onStart then adjusts
 * the dialog window, which exists only after the dialog is created.
 */
package com.melnetec.poetrymagnets.view.premium.prompt;

import kotlin.text.StringsKt;

import N0.G_2;

import W.J_2;
import W.V_2;

import analytics.Analytics;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnetec.common.dialogs.SafeDismissCallbackDialogFragment;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.drawable.corner.TriangleDrawable;

import kotlin.collections.CollectionsKt;

import app.ui.items.ListItemClickHandler;

import java.util.WeakHashMap;

import listeners.AttachListener;
import listeners.ClickListener;

import productinfo.UnitProductInfo;

import app.binding.ButtonRowBinding;

import prompts.ActionConstants;

import app.data.ValueSupplier;

import t6.j_2;

import windows.DialogButtonHelper;

public final class FallbackAdDialogFragment extends SafeDismissCallbackDialogFragment {
    public FallbackAdDialogFragment() {
        // This constructor supplies a ValueSupplier where the other constructor takes a caller's
        // dismiss callback.
        super(new ValueSupplier(2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate, so it is already in place when DialogFragment
        // later builds the dialog.
        applyDialogStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f("inflater", inflater);
        // Logs a screen_view event with screen_class FallbackAdFragment each time the view is
        // created, which includes every recreation.
        FirebaseAnalytics analytics = Analytics.getAnalytics();
        Bundle params = new Bundle();
        params.putString("screen_class", "FallbackAdFragment");
        analytics.logEvent("screen_view", params);
        Context context = requireContext();
        j_2.e("requireContext(...)", context);
        ActionConstants buttonRow = new ActionConstants(context, null, 6, 0);
        ButtonRowBinding binding = buttonRow.binding;
        // Background, primary and light colors for the TriangleDrawable behind the whole button
        // row.
        int backgroundColor = Color.parseColor("#EBF5FF");
        int primaryColor = Color.parseColor("#4FA7FF");
        int lightColor = Color.parseColor("#B0D8FF");
        buttonRow.setBackground(new TriangleDrawable(backgroundColor, primaryColor, lightColor));
        buttonRow.getBinding().button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1D90FF")));
        Context productContext = requireContext();
        j_2.e("requireContext(...)", productContext);
        UnitProductInfo productInfo = new UnitProductInfo(productContext, null, 6, 0);
        // -2 is WRAP_CONTENT in both directions, so the card sizes to its text.
        productInfo.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        productInfo.getBinding().titleText.setText(productInfo.getContext().getString(2131951769));
        productInfo.getBinding().subtitleText.setText(productInfo.getContext().getString(2131951768));
        String firstFeature = productInfo.getContext().getString(2131951762);
        String secondFeature = productInfo.getContext().getString(2131951763);
        Context featureContext = productInfo.getContext();
        int helpTextRes;
        // Any non-English locale picks the alternative feature text
        localeCheck: {
            // The English text is the default. It is used when the API level is below 24 or any
            // link in the context, resources, configuration and locales chain is null. Every
            // locale in the list is checked, not just the first. For example, [en-US, fr-FR] finds
            // fr and picks the alternative, while [en-GB] keeps the default.
            if (Build.VERSION.SDK_INT >= 24) {
                Context currentContext = getContext();
                if (currentContext != null) {
                    Resources resources = currentContext.getResources();
                    if (resources != null) {
                        Configuration configuration = resources.getConfiguration();
                        if (configuration != null) {
                            LocaleList locales = configuration.getLocales();
                            if (locales != null) {
                                int size = locales.size();
                                for (int index = 0; index < size; index++) {
                                    if (!StringsKt.equals(locales.get(index).getLanguage(), "en", true)) {
                                        helpTextRes = 2131951765;
                                        break localeCheck;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            helpTextRes = 2131951764;
        }
        // The five features in order are two fixed lines, the locale-dependent line chosen above,
        // and two more fixed lines.
        productInfo.setFeatures(CollectionsKt.listOf(new String[]{firstFeature, secondFeature, featureContext.getString(helpTextRes),
                productInfo.getContext().getString(2131951766), productInfo.getContext().getString(2131951767)}));
        // 8 is GONE, so the price and footer take no space in this card.
        productInfo.getBinding().priceView.setVisibility(8);
        productInfo.getBinding().footerView.setVisibility(8);
        // The card goes in at index 1, after the row's first child.
        binding.layout.addView(productInfo, 1);
        Context imageContext = requireContext();
        ImageView view = new ImageView(imageContext);
        int width = c_2.o(85);
        int height = c_2.o(85);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // An 8-unit bottom margin separates the image from the card below it.
        layoutParams.setMargins(0, 0, 0, c_2.o(8));
        view.setLayoutParams(layoutParams);
        view.setImageResource(2131230949);
        // The image is also inserted at index 1, which pushes the product card down one place, so
        // the image sits directly above it.
        binding.layout.addView(view, 1);
        String title = getString(2131951760);
        j_2.e("getString(...)", title);
        // Gives the primary button a title, a subtitle and a function reference that calls
        // onUpgrade.
        buttonRow.setPrimaryAction(title, getString(2131951761),
                new G_2(0, this, FallbackAdDialogFragment.class, "onUpgrade", "onUpgrade()V", 0, 5));
        ClickListener clickListener = new ClickListener(this, 0);
        // The image button's clicks go through a ListItemClickHandler that wraps a ClickListener
        // bound to this fragment.
        binding.imageButton.setOnClickListener(new ListItemClickHandler(7, clickListener));
        // If the row is already attached, J_2.c runs on it at once; otherwise an AttachListener is
        // registered so the row is handled once it is attached.
        if (buttonRow.isAttachedToWindow()) {
            WeakHashMap tags = V_2.a;
            J_2.c(buttonRow);
        } else {
            buttonRow.addOnAttachStateChangeListener(new AttachListener(buttonRow, 0));
        }
        return buttonRow;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can return null, for example when the fragment is not showing as a dialog, so
        // the window setup is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DialogButtonHelper.configureWindow(window, 0, true, 0, true);
                I1_2.u(window, false);
            }
        }
    }

    /** A full-screen dialog without a title. */
    private void applyDialogStyle() {
        setStyle(STYLE_NO_TITLE, com.melnetec.poetrymagnets.R.style.FallbackAdDialog);
    }

    /** The "Learn more" button: closes the house ad and opens the premium upgrade screen. */
    private void onUpgrade() {
        // The event is logged before dismissing, so the upgrade is recorded even if the host is
        // not MainActivity.
        Analytics.getInstance().logEvent("premium_upgrade_from_fallback_ad", null);
        dismiss();
        // instanceof is false for a null activity, so any other host, or no host, skips the call.
        if (getActivity() instanceof com.melnetec.poetrymagnets.activity.MainActivity) {
            ((com.melnetec.poetrymagnets.activity.MainActivity) getActivity()).showBackgroundImage();
        }
    }

    public FallbackAdDialogFragment(functions.CoroutineAction dismissCallback) {
        // Passes the caller's callback straight to SafeDismissCallbackDialogFragment.
        super(dismissCallback);
    }
}
