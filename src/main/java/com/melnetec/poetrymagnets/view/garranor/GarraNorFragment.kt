package com.melnetec.poetrymagnets.view.garranor

import actions.ActionsHelper
import adapter.PoemsAdapter
import analytics.Analytics as AnalyticsProvider
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.melnetec.library.rateapp.RateAppDialogFragment
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import app.magnets.AppPrefs
import common.MenuBadge
import app.ui.binding.WordListBinding as FragmentPoemListBinding
import insets.InsetsListeners
import `j$`.time.LocalDate
import `j$`.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.melnetec.poetrymagnets.data.entity.Canvas2 as PoemCanvas
import poemcommon.BasePoemViewModel
import garranor.GarraNorViewModel
import purchases.Purchases
import rateapp.RateAppListener
import rating.RatingPrompt
import androidx.navigation.fragment.findNavController
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class GarraNorFragment : BasePoemFragment<FragmentPoemListBinding>(), MenuProvider {

    lateinit var poemsAdapter: PoemsAdapter
    @JvmField var actionsHelper: ActionsHelper? = null
    var ratingBanner: MenuBadge? = null

    val viewModel: GarraNorViewModel by viewModels()

    override fun poemStore(): BasePoemViewModel {
        return viewModel
    }

    /**
     * The canvas name is changed in place, so the whole list is rebound on the main thread to show
     * it.
     */
    override suspend fun renamePoem(canvas: PoemCanvas, newName: String?) {
        super.renamePoem(canvas, newName)
        withContext(Dispatchers.Main) {
            poemsAdapter.notifyDataSetChanged()
        }
    }

    // Shows the rate-app dialog when its conditions are met, then runs the action
    fun showRatingPromptThen(onComplete: () -> Unit) {
        val config = mainActivity().ratingPrompt
        var ratingDialogShown = false
        if (config != null) {
            val activity = mainActivity()
            // Prompting stays on until this flag is stored as false.
            if (AppPrefs.getPrefs().getBoolean("shouldPromptUserForRating", true)) {
                val datePrompted = I1_2.m(AppPrefs.getPrefs(), "datePromptedForRating")
                // Null means never prompted, which always passes the interval check below.
                val daysSincePrompt = if (datePrompted == null) {
                    null
                } else {
                    ChronoUnit.DAYS.between(datePrompted, LocalDate.now())
                }
                val launchCount = AppPrefs.getPrefs().getLong("appLaunchCount", 0L)
                // A missing first-open date counts as today. That gives 0 days, so any positive
                // minDaysSinceFirstOpen blocks the prompt.
                val firstOpenDate = I1_2.m(AppPrefs.getPrefs(), "appFirstOpenDate") ?: LocalDate.now()
                // All three limits must hold. Example: first opened 10 days ago, 5 launches, last
                // prompt 3 days ago, against minimums of 7 days, 5 launches and 30 days between
                // prompts, gives no prompt.
                if (ChronoUnit.DAYS.between(firstOpenDate, LocalDate.now()) >= config.minDaysSinceFirstOpen &&
                    launchCount >= config.minLaunchCount &&
                    (daysSincePrompt == null || daysSincePrompt >= config.minDaysBetweenPrompts)
                ) {
                    val dialog = RateAppDialogFragment(config, RateAppListener())
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                    ratingDialogShown = true
                }
            }
        }
        // onComplete runs on every path. runAfterInterstitial is told whether the rating dialog
        // appeared.
        runAfterInterstitial(ratingDialogShown) { onComplete() }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_poem_list, menu)
        menu.findItem(R.id.menu_item_remove_ads).isVisible = !showBackgroundImage()
        menu.findItem(R.id.menu_item_import).isVisible = !Purchases.instance().isPremium()
        ratingBanner?.let { ratingBanner ->
            val menuItem: MenuItem = menu.findItem(R.id.menu_item_rate)
            if (ratingBanner.showBadge) {
                val color = ratingBanner.badgeColor
                // Background circle
                if (ratingBanner.badgeViewId == null || ratingBanner.removeBadge()) {
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.OVAL
                    shape.setColor(color)
                    val imageView = ImageView(ratingBanner.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        ratingBanner.badgeSize,
                        ratingBanner.badgeSize
                    )
                    layoutParams.gravity = Gravity.END
                    layoutParams.marginEnd = c_2.o(9)
                    // The negative top margin shifts the circle upward.
                    layoutParams.topMargin = c_2.o(-44)
                    imageView.layoutParams = layoutParams
                    imageView.setImageDrawable(shape)
                    // The generated id is kept on the badge so this circle can be found and
                    // removed later.
                    val viewId = View.generateViewId()
                    ratingBanner.badgeViewId = viewId
                    imageView.id = viewId
                    ViewCompat.setElevation(imageView, c_2.o(10).toFloat())
                    ratingBanner.container.addView(imageView)
                }
                ratingBanner.menuView.setPadding(
                    ratingBanner.menuView.paddingLeft,
                    ratingBanner.menuView.paddingTop,
                    c_2.o(3),
                    ratingBanner.menuView.paddingBottom
                )
                // Text
                val colorCode = c_2.K(color)
                // Newer API levels get the large circle glyph, older ones the smaller bullet.
                val dot = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    "⬤"
                } else {
                    "●"
                }
                // The menu is inflated fresh on each call, so the coloured dot is prefixed once
                // and does not accumulate.
                menuItem.title = HtmlCompat.fromHtml(
                    "<b><font color=\"$colorCode\">$dot&nbsp;</font></b> ${menuItem.title}", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                ratingBanner.actionBar?.let {
                    // Removing before adding keeps a single registration however often the menu is
                    // created.
                    it.removeOnMenuVisibilityListener(ratingBanner)
                    it.addOnMenuVisibilityListener(ratingBanner)
                }
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) { }
    override fun onPrepareOptionsMenu(menu: Menu) { }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_remove_ads -> mainActivity().showRemoveAdsDialog()
            R.id.menu_item_import -> findNavController().navigate(R.id.action_import_list)
            R.id.menu_item_rate -> RateAppDialogFragment(mainActivity().ratingPrompt ?: RatingPrompt(), RateAppListener())
                .show(mainActivity().supportFragmentManager, null)
            else -> return false
        }
        return true
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the horizontal system insets go to the list here. Its top and bottom padding are
        // left alone.
        val systemInsets = insets.getInsets(
            MainActivity.INSET_TYPES
        )
        recyclerView.setPadding(
            systemInsets.left,
            recyclerView.paddingTop,
            systemInsets.right,
            recyclerView.paddingBottom
        )

        // fab/navbar
        val lifecycleOwner = currentLifecycleOwner()
        val views = listOf<View>(
            mainActivity().extendedFab,
            mainActivity().binding.D_3 as BottomNavigationView
        )
        val onAllInsetsApplied = {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                mainActivity().extendedFab.height
            )
        }
        // The bottom padding uses the fab height, so it waits until both the fab and the bottom
        // navigation have applied insets. Later callbacks find the set empty and reapply it.
        val pendingViews = views.toMutableSet()
        for (target in views) {
            InsetsListeners.addOnInsetsApplied(target, lifecycleOwner) {
                pendingViews.remove(target)
                if (pendingViews.isEmpty()) {
                    onAllInsetsApplied()
                }
            }
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_garranor, container, false)
            ?: throw NullPointerException("rootView")
        // The layout root must be a RecyclerView, or this cast throws.
        val listView = rootView as RecyclerView
        binding = FragmentPoemListBinding(listView)
        return listView
    }

    override fun onDestroyView() {
        // The badge and its menu listener are detached before the view is destroyed.
        ratingBanner?.let { ratingBanner ->
            ratingBanner.removeBadge()
            ratingBanner.actionBar?.removeOnMenuVisibilityListener(ratingBanner)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val listView = binding!!.root
        // Runs on every resume. The postponed enter transition starts just before the list's next
        // draw.
        OneShotPreDrawListener.add(listView) { startPostponedEnterTransition() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val analytics = AnalyticsProvider.get()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "GarraNorFragment")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        addMenuProvider(this)
        poemsAdapter = PoemsAdapter(requireContext(), this)
        recyclerView.adapter = poemsAdapter
        viewModel.poems.observe(viewLifecycleOwner) { poems ->
            poemsAdapter.submitList(poems)
        }
        // bottom app bar / fab
        mainActivity().extendedFab.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.new_poem)
            setOnClickListener {
                // A new poem starts with an empty name, which the dialog accepts for new poems.
                showRenameDialog("", true) { name -> viewModel.createPoem(name) }
            }
        }
        // A premium change rebuilds the options menu so the import item's visibility follows it.
        Purchases.instance().isPremiumLiveData().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        ratingBanner = MenuBadge(
            mainActivity(),
            mainActivity().supportActionBar,
            mainActivity().binding.A as AppBarLayout,
            mainActivity().binding.G as MaterialToolbar)
    }

    /**
     * Throws unless called while the view binding is set.
     */
    val recyclerView: RecyclerView get() {
        return binding!!.root
    }
}
