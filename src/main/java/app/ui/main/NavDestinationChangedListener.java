/*
 * Navigation listener that resets the main activity's chrome for each new destination. It hides
 * the soft keyboard, clears the action-mode selection count, shows the action bar and sets FAB and
 * bottom navigation visibility from the activity's id sets. It also dismisses a tracked snackbar
 * that does not belong to the new destination and restyles the app bar for every destination
 * except the about screen. Finally it launches InitialStateHandler in the lifecycle scope.
 */
package app.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.bumptech.glide.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.ActionBar;
import kotlin.collections.ArraysKt;
import coroutines.CoroutineLauncher;
import app.data.DestinationInfo;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import app.navigation.DestinationListener;
import app.navigation.NavEntry;
import androidx.navigation.NavController;
import app.paging.PagingFlow;
import checks.NullChecks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import app.util.ContextUtils;
import app.util.WindowUtils;

public final class NavDestinationChangedListener implements DestinationListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavEntry navEntry, Bundle bundle) {
        int offset = MainActivity.fabTranslationOffset;
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter("this$0", mainActivity);
        NullChecks.checkParameter("<unused var>", navController);
        NullChecks.checkParameter("navDestination", navEntry);
        InputMethodManager manager = SharedHelpers.getInputMethodManager(mainActivity);
        if (manager != null) {
            View currentFocus = mainActivity.getCurrentFocus();
            // When no view has focus, the decor view supplies the window token, so the keyboard is
            // still hidden.
            if (currentFocus == null) {
                currentFocus = mainActivity.getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", currentFocus);
            }
            // A detached view has no window token, so the hide call is skipped for it.
            if (currentFocus.isAttachedToWindow()) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        if (MainActivity.adjustNothingOnNavigation) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING, so while the static flag is on the window neither
            // resizes nor pans for the keyboard.
            mainActivity.getWindow().setSoftInputMode(48);
        }
        ((MutableLiveData) mainActivity.getActionModeUtil().selectedCount).setValue(0);
        ActionBar supportActionBar = mainActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        View extendedFab = mainActivity.getExtendedFab();
        DestinationInfo destination = navEntry.info;
        // Visibility 0 is VISIBLE and 8 is GONE, so the FAB shows only when the destination id is
        // in fabHiddenDestinationIds. Its click listener is then cleared so an earlier screen's
        // action does not carry over.
        extendedFab.setVisibility(mainActivity.fabHiddenDestinationIds.contains(Integer.valueOf(destination.id)) ? 0 : 8);
        mainActivity.getExtendedFab().setOnClickListener(null);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity.getBinding().D_3;
        int destinationId = destination.id;
        // The bottom bar shows only on top-level destinations and is removed from the layout
        // elsewhere; updateFabPosition runs after both visibilities are set.
        bottomNavigationView.setVisibility(mainActivity.topLevelDestinationIds.contains(Integer.valueOf(destinationId)) ? 0 : 8);
        mainActivity.updateFabPosition();
        PagingFlow pagingFlow = mainActivity.viewHelper;
        int[] destinationIds = (int[]) pagingFlow.destinationIds;
        // A null id list means no snackbar is tracked. Otherwise the snackbar stays only if the
        // new id is listed; for example, ids {a, b} with destination c dismiss it.
        if (destinationIds != null && !ArraysKt.contains(destinationIds, destinationId)) {
            BaseTransientBottomBar bar = (Snackbar) pagingFlow.currentSnackbar;
            if (bar != null) {
                bar.dismiss();
            }
        }
        // Every destination except the about screen gets the primary-colour app bar, a white (-1)
        // title, overflow and navigation icons, and a white content background.
        if (destination.id != R.id.menu_help_about) {
            int primaryColor = ContextUtils.resolveColor(mainActivity, android.R.attr.colorPrimary);
            ((AppBarLayout) mainActivity.getBinding().A).setBackgroundColor(primaryColor);
            ((MaterialToolbar) mainActivity.getBinding().G).setBackgroundColor(primaryColor);
            ((MaterialToolbar) mainActivity.getBinding().G).setTitleTextColor(-1);
            Drawable overflowIcon = ((MaterialToolbar) mainActivity.getBinding().G).getOverflowIcon();
            if (overflowIcon != null) {
                overflowIcon.setTint(-1);
            }
            Drawable navigationIcon = ((MaterialToolbar) mainActivity.getBinding().G).getNavigationIcon();
            DrawerArrowDrawable arrowDrawable = null;
            // Only a drawer-arrow navigation icon is tinted; other drawable types keep their
            // colour.
            if (navigationIcon instanceof DrawerArrowDrawable) {
                arrowDrawable = (DrawerArrowDrawable) navigationIcon;
            }
            if (arrowDrawable != null) {
                arrowDrawable.setColor(-1);
            }
            ((CoordinatorLayout) mainActivity.getBinding().F).setBackgroundColor(-1);
            Window window = mainActivity.getWindow();
            if (window != null) {
                WindowUtils.styleSystemBars(window, 0, false, 0, true);
            }
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new InitialStateHandler(mainActivity, null), 3);
    }
}
