/*
 * Decides, once, at construction, whether to show release notes for the fixed version "5.4.0", and
 * holds the views, colors and text used to show them. The decision compares the
 * "lastMajorReleaseShown" preference with that version. A missing value is treated as a fresh
 * install: the version is recorded and nothing is shown. A matching value also shows nothing. Any
 * other stored value sets showReleaseNotes to true. hideViewIfFound hides the view whose id is
 * kept in viewId.
 */
package app.magnets;

import android.text.Spanned;
import android.view.View;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import config.AppConfig;

import database.AppDatabaseProvider;

import res.ResourceUtils;

import checks.NullChecks;

import util.ErrorUtils;

public final class ReleaseNotesBanner {
    public final int accentColor;
    public final MaterialToolbar actionModeToolbar;
    public final androidx.appcompat.app.ActionBar actionBar;
    public final AppBarLayout appBarLayout;
    public final String appVersion;
    public final MainActivity context;
    public final int marginPx;
    public final AppPrefs prefs;
    public final Spanned subtitle;
    /**
     * The id of the view that hideViewIfFound looks up; while it is null, there is nothing to
     * hide.
     */
    public Integer viewId;

    public ReleaseNotesBanner(MainActivity mainActivity, androidx.appcompat.app.ActionBar actionBar, AppBarLayout appBarLayout, MaterialToolbar materialToolbar) {
        this.context = mainActivity;
        this.actionBar = actionBar;
        this.appBarLayout = appBarLayout;
        this.actionModeToolbar = materialToolbar;
        this.marginPx = com.bumptech.glide.c_2.o(13);
        this.appVersion = "5.4.0";
        this.prefs = AppPrefs.INSTANCE;
        this.subtitle = ResourceUtils.spannedString(mainActivity, 2131951991, com.bumptech.glide.c_2.K(ResourceUtils.colorOf(mainActivity, 2131100476)));
        this.accentColor = ResourceUtils.colorOf(mainActivity, 2131099677);
        AppConfig appConfig = AppConfig.instance;
        AppDatabaseProvider.initialize();
        String string = AppPrefs.getPrefs().getString("lastMajorReleaseShown", null);
        boolean z = string == null;
        // On a fresh install, record the current release without showing its notes
        if (z) {
            this.prefs.setLastMajorReleaseShown("5.4.0");
        }
        // Example: a stored "5.3.0" gives true, while a stored "5.4.0" or a missing value (null)
        // gives false.
        this.showReleaseNotes = (NullChecks.areEqual(string, "5.4.0") || z) ? false : true;
    }

    public boolean showReleaseNotes;

    /**
     * Returns false when viewId is null or the activity has no view with that id, and returns true
     * after hiding the view.
     */
    public final boolean hideViewIfFound() {
        View findViewById;
        Integer num = this.viewId;
        if (num == null || (findViewById = this.context.findViewById(num.intValue())) == null) {
            return false;
        }
        ErrorUtils.hide(findViewById);
        return true;
    }
}
