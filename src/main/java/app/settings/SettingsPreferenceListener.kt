/*
 * Handles the settings screen's clickable preferences, the result of the background-image crop
 * screen, and a view callback that adjusts list padding and posts a follow-up layout refresh.
 * onPreferenceClick branches on the caseId fixed at construction, so each preference gets its own
 * instance. The fallback branch builds a crop intent and launches it through the fragment's
 * permissionLauncher. onActivityResult reads an ActivityResult's extras and then either clears or
 * replaces the default background image through the fragment's pelbeRenImageUtil. After that
 * change it refreshes the matching PelbeRenImagePreference row. Most branches also log an
 * Analytics event.
 */
package app.settings

import W.B0_2
import W.u_2
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.preference.Preference
import app.analytics.Analytics
import app.data.PelbeRenImageUtil
import app.pelberen.CropIntentFactory
import app.data.AppDatabaseProvider
import app.magnets.AppPrefs
import androidx.preference.Preference.OnPreferenceClickListener as PreferenceClickHandler
import app.premium.PremiumNavigation
import app.billing.Product as SubscriptionProduct
import com.google.android.material.snackbar.Snackbar as SnackbarRequest
import app.util.IntArrays
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.SettingsFragment
import com.melnetec.poetrymagnets.view.poem.PelbeRenImagePreference
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * caseId values 0 to 4 and 7 have their own branches; every other value, for example 5 or 6, falls
 * through to the background-image branch.
 */
internal class SettingsPreferenceListener(
    private val fragment: SettingsFragment,
    private val caseId: Int
) : PreferenceClickHandler, ActivityResultCallback<Any?>, u_2 {

    /**
     * The cast throws ClassCastException for anything but an ActivityResult; with null data the
     * removal test fails and every extra read as null, so nothing changes.
     */
    override fun onActivityResult(o: Any?) {
        val activityResult = o as ActivityResult

        val data = activityResult.data
        // The removal flag takes priority: when it is true the image is cleared even if file-name
        // extras were also sent.
        if (data?.getBooleanExtra("hasRemovedBackgroundImage", false) == true) {
            // Passes null for all three values, which is the same call the reset branch in
            // onPreferenceClick makes.
            this.fragment.pelbeRenImageUtil.update(
                null,
                null,
                null
            )

            // findPreference can return null when the key is not on the current screen, and the
            // row refresh is then skipped.
            val preference = this.fragment.findPreference("defaultCanvasCroppedBgImageFileName")
                as PelbeRenImagePreference?
            if (preference != null) {
                preference.setFileName(null)
                preference.refresh()
            }

            Analytics.getInstance().logEvent("bgi_default_modify_finished", null)
            Analytics.getInstance().logEvent("bgi_default_removed", null)
        } else {
            val data2 = activityResult.data
            val originalImageFileName = data2?.getStringExtra("originalBackgroundImageFileName")
            val croppedImageFileName = data2?.getStringExtra("croppedBackgroundImageFileName")
            val croppedImageMatrix = data2?.getStringExtra("croppedBackgroundImageMatrix")

            // All three extras are required; a result carrying names but no matrix, or a cancelled
            // result with no data, logs nothing and stores nothing.
            val allAvailable = originalImageFileName != null &&
                croppedImageFileName != null &&
                croppedImageMatrix != null

            if (allAvailable) {
                // This comparison runs before update so it sees the previously saved name: a new
                // file logs changed, while the same file cropped again logs recropped.
                if (AppPrefs.getCanvasOriginalBgImageFileName() != originalImageFileName) {
                    Analytics.getInstance().logEvent("bgi_default_changed", null)
                } else {
                    Analytics.getInstance().logEvent("bgi_default_recropped", null)
                }

                this.fragment.pelbeRenImageUtil.update(
                    originalImageFileName,
                    croppedImageFileName,
                    croppedImageMatrix
                )

                val preference = this.fragment.findPreference("defaultCanvasCroppedBgImageFileName")
                    as PelbeRenImagePreference?
                if (preference != null) {
                    preference.setFileName(croppedImageFileName)
                    preference.refresh()
                }

                Analytics.getInstance().logEvent("bgi_default_modify_finished", null)
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (this.caseId) {
            0 -> {
                Analytics.getInstance().logEvent("color_default_reset_to_originals", null)
                val imageUtil = this.fragment.pelbeRenImageUtil
                // Reads the defaultCanvasColor and defaultCanvasControlsColor getters and writes
                // the values back through their setters. It then stores fixed magnet values: -1
                // for the background, automatic text color on, and Color.BLACK for the text.
                val canvasColor = AppPrefs.defaultCanvasColor
                AppPrefs.setDefaultCanvasColor(canvasColor)
                AppPrefs.setDefaultCanvasControlsColor(AppPrefs.defaultCanvasControlsColor)
                // Each put runs its own edit().apply(), so these three writes are committed
                // separately.
                AppPrefs.getPrefs().edit().putInt("defaultMagnetBackgroundColor", -1).apply()
                AppPrefs.getPrefs().edit().putBoolean("defaultAutomaticallySetMagnetTextColor", true).apply()
                AppPrefs.getPrefs().edit().putInt("defaultMagnetTextColor", Color.BLACK).apply()

                imageUtil.update(
                    null,
                    null,
                    null
                )

                // Drops the current preference screen and builds it again with null arguments, so
                // the rows are recreated after the prefs above are written.
                this.fragment.setPreferenceScreen(null)
                this.fragment.onCreatePreferences(null, null)
            }
            1 -> {
                IntArrays.showColorPalette(this.fragment.getMainActivity())
            }
            2 -> {
                Analytics.getInstance().logEvent("premium_upgrade_from_settings", null)

                PremiumNavigation.notifyMainActivity(
                    this.fragment
                )
            }
            3 -> {
                Analytics.getInstance().logEvent("remove_ads_from_settings", null)

                // A type check is used instead of a cast, so the dialog is skipped when
                // getActivity returns null or another activity type.
                val activity = this.fragment.getActivity()
                val mainActivity = if (activity is MainActivity) activity else null

                mainActivity?.showRemoveAdsDialog()
            }
            4 -> {
                this.fragment.getMainActivity().requestConsentInfo()
            }
            7 -> {
                Analytics.getInstance().logEvent("premium_manage_your_subscription", null)

                // requireActivity throws IllegalStateException if the fragment is not attached.
                val activity2 = this.fragment.requireActivity()
                val product: SubscriptionProduct? = AppDatabaseProvider.instance().currentProduct()

                // For example, a productId of gold and a package of com.example give a URL ending
                // in ?sku=gold&package=com.example; with no product, the general subscriptions
                // page opens instead.
                val url = if (product != null) {
                    val packageName = activity2.getPackageName()
                    "https://play.google.com/store/account/subscriptions?sku=" +
                        product.productId +
                        "&package=" +
                        packageName
                } else {
                    "https://play.google.com/store/account/subscriptions"
                }

                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                activity2.startActivity(intent)
            }
            else -> {
                // Without a product the user goes to the premium flow instead of the crop screen.
                if (!AppDatabaseProvider.instance().hasProduct()) {
                    PremiumNavigation.notifyMainActivity(
                        this.fragment
                    )
                } else {
                    Analytics.getInstance().logEvent("bgi_default_modify_started", null)

                    // This hard cast throws if the host activity is not a MainActivity.
                    val fragment = this.fragment.requireActivity() as MainActivity
                    val prefs = AppPrefs.getPrefs()
                    // Seeds the crop screen with the saved original file name and cropped matrix;
                    // the matrix is null if that key was never stored.
                    val intent2 = CropIntentFactory.createCropIntent(
                        fragment,
                        AppPrefs.getCanvasOriginalBgImageFileName(),
                        prefs.getString("defaultCanvasCroppedBgImageMatrix", null),
                        null,
                        PelbeRenImageUtil(fragment)
                    )

                    this.fragment.permissionLauncher.launch(intent2)
                }
            }
        }
        // Returns true for every caseId, so every click counts as handled.
        return true
    }

    /**
     * Left and right padding come from fields a and c of
     * windowInsets.a.f(MainActivity.requestCode). The top padding is kept as it is, and the bottom
     * padding is set to fragment.padding.
     */
    override fun i(view: View, windowInsets: B0_2): B0_2 {
        val displayCutout = windowInsets.a.f(MainActivity.requestCode)
        val recyclerView = this.fragment.recyclerView
        if (recyclerView != null) {
            recyclerView.setPadding(
                displayCutout.a,
                recyclerView.getPaddingTop(),
                displayCutout.c,
                this.fragment.padding
            )
        }

        // The margin update with caseId 1 is posted to the view's queue, so it runs after this
        // callback returns rather than inside it.
        val viewGroup = this.fragment.getMainActivity().getBinding().D_3 as View
        viewGroup.post(
            SettingsRefreshRunnable(this.fragment, 1)
        )

        // Shows the activity's current snackbar again, if there is one.
        val snackbar = this.fragment.getMainActivity().viewHelper.currentSnackbar as SnackbarRequest?
        if (snackbar != null) {
            this.fragment.getMainActivity().showSnackbar(snackbar)
        }

        return B0_2.b
    }
}
