package com.melnetec.poetrymagnets.view.poem;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import actions.PendingAction;
import app.magnets.AppPrefs;
import app.poem.AddPoemViewCoroutine;
import app.poem.BottomSheetDragListener;
import app.poem.DragShadowController;
import app.poem.DraggableZalsaRioView;
import app.poem.EdgeAutoScroller;
import app.poem.LoadPelbeRenCoroutine;
import app.poem.LoadPoemCoroutineKt;
import app.poem.PoemCanvasIdJob;
import app.poem.PoemDropListener;
import app.poem.PoemFragmentArgs;
import app.poem.PoemFragmentClickListener;
import app.poem.PoemFragmentContinuation;
import app.poem.PoemFragmentCoroutine;
import app.poem.PoemFragmentHandler;
import app.poem.PoemFragmentProvider;
import app.poem.PoemFragmentTask;
import app.poem.PoemResumeContinuation;
import app.poem.PoemSheetCallback;
import app.poem.PoemStateContinuation;
import app.poem.PoemViewModel;
import app.poem.PoemViewModelFactoryProvider;
import app.poem.PoemWordPlacer;
import app.poem.ScrollSyncListener;
import app.poem.SubmitWordsCoroutine;
import app.poem.SwitchingDragListener;
import app.poem.WordListNotice;
import app.poem.WordMagnetsViewModel;
import app.poem.ZalsaRioAdapter;
import app.poem.ZalsaRioTouchListener;
import app.ui.FragmentArgumentsProvider;
import app.ui.binding.PoemScreenBinding;
import app.ui.misc.ViewSizeListener;
import app.words.PoemMagnetCoroutine;
import functions.CoroutineAction;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The poem editor. The poem is a wide canvas (promptContainer, scrolled sideways in magnetsScroll)
 * on which every layer of the poem is a DraggableZalsaRioView at the layer's x, y and rotation;
 * below it the drawer (a bottom sheet, magnetsContainer) lists the word magnets of the selected
 * word lists. A tapped drawer word is added to the canvas, a word swiped up is dragged onto it,
 * a magnet dropped on the drawer is taken off the canvas. Every change is stored in the poem's
 * layers (canvas_layer), so the poem comes back as it was left. The open poem is AppPrefs'
 * currentCanvasId; without one (or with an id no longer stored) a new poem is made, named by the
 * navigation argument poemName.
 */
public final class PoemFragment extends BasePoemFragment<PoemScreenBinding> {

    /** Set while the add-word dialog waits to be shown again (premium upgrade, reward ad). */
    public static boolean pendingAddWordDialog;

    public DragShadowController dragStateManager;
    public BottomSheetBehavior sheetBehavior;
    public EdgeAutoScroller scrollingDragHelper;
    public ZalsaRioAdapter zalsaRioAdapter;
    public images.PoemBackgroundImageUtil pelbeRenImageUtil;
    public ActivityResultLauncher<Intent> activityLauncher;
    /** The drawer list's position, kept while a search or filter replaces the list. */
    public Parcelable savedListState;
    public boolean isFilterPending;
    public boolean isSearchDismissing;
    public boolean hasSavedState;
    /** Runs once the drawer is fully open (PoemSheetCallback). */
    public PendingAction pendingSheetAction;
    public CoroutineAction pendingAction;

    private final ViewModelLazy<PoemViewModel> canvasViewModel;
    private final ViewModelLazy<WordMagnetsViewModel> searchViewModel;
    private final NavArgsLazy<PoemFragmentArgs> poemStateViewModel;

    public PoemFragment() {
        // The view models belong to this fragment (viewModels()): the owner is the fragment itself.
        kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PoemFragmentProvider(this, 0));
        this.canvasViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PoemViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                new PoemViewModelFactoryProvider(this, owner, 0),
                () -> getDefaultViewModelCreationExtras());
        kotlin.Lazy searchOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PoemFragmentProvider(this, 1));
        this.searchViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WordMagnetsViewModel.class),
                () -> ((ViewModelStoreOwner) searchOwner.getValue()).getViewModelStore(),
                new PoemViewModelFactoryProvider(this, searchOwner, 1),
                () -> getDefaultViewModelCreationExtras());
        this.poemStateViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoemFragmentArgs.class), new FragmentArgumentsProvider(this, 1));
    }

    public final PoemViewModel getCanvasViewModel() {
        return this.canvasViewModel.getValue();
    }

    public final WordMagnetsViewModel getSearchViewModel() {
        return this.searchViewModel.getValue();
    }

    public final NavArgsLazy<PoemFragmentArgs> getPoemStateViewModel() {
        return this.poemStateViewModel;
    }

    @Override
    public app.poem.canvas.CanvasViewModel poemStore() {
        return getCanvasViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pelbeRenImageUtil = new images.PoemBackgroundImageUtil(this);
        // The background image cropper (PelbeRenImagePreviewActivity) answers with the new file
        // names, or that the image was removed.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBackgroundImageResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PoemScreenBinding.inflate(inflater, container);
        return this.binding.coordinator;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PoemScreenBinding b = this.binding;
        WordMagnetsViewModel words = getSearchViewModel();
        this.dragStateManager = new DragShadowController(requireContext());
        this.scrollingDragHelper = new EdgeAutoScroller(getViewLifecycleScope(), b.magnetsScroll);

        // The drawer of word magnets
        this.sheetBehavior = BottomSheetBehavior.from(b.magnetsContainer);
        this.sheetBehavior.addBottomSheetCallback(new PoemSheetCallback(0, this));
        this.zalsaRioAdapter = new ZalsaRioAdapter(b.recycler, this, new ZalsaRioTouchListener(getViewLifecycleScope(), this.dragStateManager));
        b.recycler.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.HORIZONTAL));
        b.recycler.setAdapter(this.zalsaRioAdapter);
        b.chevronButton.setOnClickListener(new PoemFragmentClickListener(this, 6));
        b.saveButton.setOnClickListener(new PoemFragmentClickListener(this, 0));
        b.clearButton.setOnClickListener(new PoemFragmentClickListener(this, 3));
        b.backButton.setOnClickListener(new PoemFragmentClickListener(this, 4));
        b.undoButton.setOnClickListener(new PoemFragmentClickListener(this, 5));
        b.deleteButton.setOnClickListener(v -> new PoemFragmentHandler(this, 1).invoke(v));
        b.submitButton.setOnClickListener(v -> new PoemFragmentHandler(this, 0).invoke(v));
        b.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewSizeListener(b.recycler, new PoemFragmentHandler(this, 5), 0));
        b.toolsScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewSizeListener(b.toolsScroll, new PoemFragmentHandler(this, 9), 1));

        // Drag and drop: the canvas, the drawer, and the two targets above the canvas
        b.magnetsScroll.setOnDragListener(new PoemDropListener(this));
        b.magnetsContainer.setOnDragListener(new BottomSheetDragListener(this));
        b.shuffleButton.setOnDragListener(new SwitchingDragListener(this, 0));
        b.saveButton.setOnDragListener(new SwitchingDragListener(this, 1));
        b.magnetsScroll.setOnScrollChangeListener(new ScrollSyncListener(this));
        b.promptView.setDragStateManager(this.dragStateManager);
        app.poem.PoemEditorTools.setUp(this);

        words.filteredMagnets.observe(getViewLifecycleOwner(), list -> new PoemFragmentHandler(this, 3).invoke(list));
        words.sortOrderLive.observe(getViewLifecycleOwner(), order -> new PoemFragmentHandler(this, 7).invoke(order));
        words.onlyShowPoemZalsaRioListLive.observe(getViewLifecycleOwner(), only -> {
            // Dropping a word on the drawer sends it to the poem's own list while that list is shown.
            boolean shown = Boolean.TRUE.equals(only);
            words.dropToListEnabled = shown && words.poemWordListId != null;
            this.binding.saveButton.setReadyForAction(shown);
        });
        setSearchOpen(words.isSearchOpen, false);

        // Results the style sheet leaves in this screen's saved state
        SavedStateHandle results = getNavGraphStore();
        if (results != null) {
            results.getLiveData("wasStyleResetToDefault", Boolean.FALSE).observe(getViewLifecycleOwner(), v -> new PoemFragmentHandler(this, 11).invoke(v));
            results.getLiveData("useCurrentStyleAsDefault", Boolean.FALSE).observe(getViewLifecycleOwner(), v -> new PoemFragmentHandler(this, 12).invoke(v));
            results.getLiveData("shouldModifyBackgroundImage", Boolean.FALSE).observe(getViewLifecycleOwner(), v -> new PoemFragmentHandler(this, 13).invoke(v));
        }

        SharedPreferences prefs = AppPrefs.getPrefs();
        loadCanvas(prefs.contains("currentCanvasId") ? Long.valueOf(prefs.getLong("currentCanvasId", -1L)) : null);
    }

    @Override
    protected WindowInsetsCompat applyWindowInsets(WindowInsetsCompat insets) {
        PoemScreenBinding b = this.binding;
        if (b != null) {
            // The drawer's list ends above the navigation bar.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            b.footer.setPadding(0, 0, 0, bars.bottom);
        }
        return insets;
    }

    // ---- Opening a poem

    /** Shows the poem of the id, or a new poem when there is none: the layers come from storage. */
    public final void loadCanvas(Long canvasId) {
        launchInViewScope((scope, continuation) -> LoadPoemCoroutineKt.loadPoem(this, canvasId, continuation));
    }

    /** Takes every magnet off the canvas and forgets the poem (before another is loaded). */
    public static void resetPoem(PoemFragment fragment) {
        PoemScreenBinding b = fragment.binding;
        if (b != null) {
            for (int i = b.promptContainer.getChildCount() - 1; i >= 0; i--) {
                if (b.promptContainer.getChildAt(i) instanceof DraggableZalsaRioView) {
                    b.promptContainer.removeViewAt(i);
                }
            }
        }
        fragment.getCanvasViewModel().state = new CanvasWithLayers();
    }

    /** Adds the magnet of one layer to the canvas (on the main thread). */
    public final DraggableZalsaRioView addPoemView(CanvasLayer layer) {
        return (DraggableZalsaRioView) new AddPoemViewCoroutine(layer, this, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Gives a poem made before styles existed the default style once (stored with the poem).
     * Resumed by PoemFragmentCoroutine: its flags carry the step, lastResult the stored value.
     */
    public static Object loadCanvasDefaults(PoemFragment fragment, Canvas2 canvas, Continuation<? super Unit> continuation) {
        PoemFragmentCoroutine frame;
        if (continuation instanceof PoemFragmentCoroutine && (((PoemFragmentCoroutine) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (PoemFragmentCoroutine) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new PoemFragmentCoroutine(fragment, asContinuationImpl(continuation));
        }
        switch (frame.flags) {
            case 0:
                if (canvas.hasStyleBeenInitialized) {
                    return Unit.INSTANCE;
                }
                applyBackgroundDefaults(fragment, canvas);
                canvas.hasStyleBeenInitialized = true;
                frame.poemFragment = fragment;
                frame.poem = canvas;
                frame.flags = 1;
                Object saved = fragment.getCanvasViewModel().repository.saveCanvas(canvas, frame);
                if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return saved;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.lastResult);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object loadCanvasDefaults(Canvas2 canvas, Continuation<? super Unit> continuation) {
        return loadCanvasDefaults(this, canvas, continuation);
    }

    /** A new poem takes the default style and the default background image. */
    public static void applyBackgroundDefaults(PoemFragment fragment, Canvas2 canvas) {
        SharedPreferences prefs = AppPrefs.getPrefs();
        applyDefaultCanvasPrefs(canvas, prefs.getString("defaultCanvasOriginalBgImageFileName", null), prefs.getString("defaultCanvasCroppedBgImageFileName", null));
    }

    /** Copies the default style into the canvas, with the given background image files. */
    public static void applyDefaultCanvasPrefs(Canvas2 canvas, String originalBgImageFileName, String croppedBgImageFileName) {
        SharedPreferences prefs = AppPrefs.getPrefs();
        canvas.canvasColor = prefs.getInt("defaultCanvasColor", AppPrefs.defaultCanvasColor);
        canvas.controlsBgColor = prefs.getInt("defaultCanvasControlsColor", AppPrefs.defaultCanvasControlsColor);
        canvas.magnetBackgroundColor = prefs.getInt("defaultMagnetBackgroundColor", -1);
        canvas.automaticallySetMagnetTextColor = prefs.getBoolean("defaultAutomaticallySetMagnetTextColor", true);
        canvas.magnetTextColor = prefs.getInt("defaultMagnetTextColor", -16777216);
        canvas.originalBgImageFileName = originalBgImageFileName;
        canvas.croppedBgImageFileName = croppedBgImageFileName;
        canvas.croppedBgImageMatrix = croppedBgImageFileName == null ? null : prefs.getString("defaultCanvasCroppedBgImageMatrix", null);
    }

    /** Makes the open poem's style the current style (the current* preferences the screen reads). */
    public final void saveCanvasState() {
        Canvas2 canvas = getCanvasViewModel().state.canvas;
        SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
        putOrRemove(edit, "currentCanvasColor", canvas.canvasColor);
        putOrRemove(edit, "currentCanvasControlsColor", canvas.controlsBgColor);
        putOrRemove(edit, "currentMagnetBackgroundColor", canvas.magnetBackgroundColor);
        putOrRemove(edit, "currentMagnetTextColor", canvas.magnetTextColor);
        if (canvas.automaticallySetMagnetTextColor == null) {
            edit.remove("currentAutomaticallySetMagnetTextColor");
        } else {
            edit.putBoolean("currentAutomaticallySetMagnetTextColor", canvas.automaticallySetMagnetTextColor);
        }
        edit.putString("currentCanvasOriginalBgImageFileName", canvas.originalBgImageFileName);
        edit.putString("currentCanvasCroppedBgImageFileName", canvas.croppedBgImageFileName);
        edit.putString("currentCanvasCroppedBgImageMatrix", canvas.croppedBgImageMatrix);
        edit.apply();
    }

    private static void putOrRemove(SharedPreferences.Editor edit, String key, Integer value) {
        if (value == null) {
            edit.remove(key);
        } else {
            edit.putInt(key, value);
        }
    }

    /** Colours the canvas, the drawer and every magnet in the current style. */
    public final void applyThemeColors() {
        PoemScreenBinding b = this.binding;
        if (b == null) {
            return;
        }
        SharedPreferences prefs = AppPrefs.getPrefs();
        int magnetBackground = AppPrefs.getMagnetBackgroundColor();
        int magnetText = AppPrefs.getMagnetTextColor();
        if (prefs.getString("currentCanvasCroppedBgImageFileName", null) == null) {
            b.promptContainer.setBackgroundColor(prefs.getInt("currentCanvasColor", prefs.getInt("defaultCanvasColor", AppPrefs.defaultCanvasColor)));
        } else {
            updateCanvasBackground();
        }
        b.magnetsContainer.setBackgroundColor(AppPrefs.getCanvasControlsColor());
        this.zalsaRioAdapter.backgroundColor = magnetBackground;
        this.zalsaRioAdapter.textColor = magnetText;
        for (ViewGroup group : new ViewGroup[]{b.promptContainer, b.recycler}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ZalsaRioView) {
                    ZalsaRioView magnet = (ZalsaRioView) group.getChildAt(i);
                    magnet.setBackgroundColor(magnetBackground);
                    magnet.binding.labelText.setTextColor(magnetText);
                }
            }
        }
        // Holders kept for reuse would come back in the old colours.
        b.recycler.getRecycledViewPool().clear();
    }

    /** Shows the poem's background image again (it is drawn for the canvas's size). */
    public final void updateCanvasBackground() {
        launchInViewScope((scope, continuation) -> app.poem.RestoreCanvasBackgroundCoroutineKt.restoreCanvasBackground(this, continuation));
    }

    /** Colours the status and navigation bars; a null colour takes the poem's controls colour. */
    public final void updateSystemBars(Integer statusBarColor, Integer navigationBarColor) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int controls = AppPrefs.getCanvasControlsColor();
        activity.getWindow().setStatusBarColor(statusBarColor != null ? statusBarColor : controls);
        activity.getWindow().setNavigationBarColor(navigationBarColor != null ? navigationBarColor : controls);
    }

    /** Resets the poem's style to the default style with these default background files. */
    public final void loadPelbeRen(File originalBgImageFile, File croppedBgImageFile) {
        String original = originalBgImageFile == null ? null : originalBgImageFile.getName();
        String cropped = croppedBgImageFile == null ? null : croppedBgImageFile.getName();
        launchInViewScope(new LoadPelbeRenCoroutine(this, original, cropped, null));
    }

    /** The cropper's answer: the poem's new background image files, or none. */
    private void onBackgroundImageResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || this.binding == null) {
            return;
        }
        Canvas2 canvas = getCanvasViewModel().state.canvas;
        if (data.getBooleanExtra("hasRemovedBackgroundImage", false)) {
            canvas.originalBgImageFileName = null;
            canvas.croppedBgImageFileName = null;
            canvas.croppedBgImageMatrix = null;
        } else {
            canvas.originalBgImageFileName = data.getStringExtra("originalBackgroundImageFileName");
            canvas.croppedBgImageFileName = data.getStringExtra("croppedBackgroundImageFileName");
            canvas.croppedBgImageMatrix = data.getStringExtra("croppedBackgroundImageMatrix");
        }
        saveCanvasState();
        applyThemeColors();
        launchInViewScope(new poemactions.PoemAction(this, canvas, null, 5));
    }

    // ---- Renaming

    /** Renames the poem and shows the new name as the title. Resumed by PoemStateContinuation. */
    @Override
    public Object renamePoem(Canvas2 canvas, String newName, Continuation<? super Unit> continuation) {
        PoemStateContinuation frame;
        if (continuation instanceof PoemStateContinuation && (((PoemStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PoemStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PoemStateContinuation(this, asContinuationImpl(continuation));
        }
        switch (frame.label) {
            case 0:
                frame.L$0 = this;
                frame.label = 1;
                Object renamed = super.renamePoem(canvas, newName, frame);
                if (renamed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return renamed;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PoemFragment fragment = frame.L$0;
        if (fragment.getActivity() != null) {
            fragment.setToolbarTitles(fragment.getCanvasViewModel().state.canvas.title, null);
        }
        return Unit.INSTANCE;
    }

    /** Renames the open poem. Resumed by PoemResumeContinuation. */
    public static Object updateCanvasTitle(PoemFragment fragment, String title, Continuation<? super Unit> continuation) {
        PoemResumeContinuation frame;
        if (continuation instanceof PoemResumeContinuation && (((PoemResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PoemResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PoemResumeContinuation(fragment, asContinuationImpl(continuation));
        }
        switch (frame.label) {
            case 0:
                Canvas2 canvas = fragment.getCanvasViewModel().state.canvas;
                frame.L$0 = fragment;
                frame.L$1 = canvas;
                frame.L$2 = title;
                frame.label = 1;
                Object renamed = fragment.renamePoem(canvas, title, frame);
                if (renamed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return renamed;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // ---- Magnets on the canvas

    /**
     * Adds a magnet with the word to the poem at x, y (canvas coordinates) and stores it as a new
     * layer on top of the others; x and y both 0 place it in the free rows of the visible part of
     * the canvas. Gives the new magnet. Resumed by PoemFragmentContinuation.
     */
    public final Object addWordToPoem(String word, float x, float y, float rotation, Continuation<? super DraggableZalsaRioView> continuation) {
        PoemFragmentContinuation frame;
        if (continuation instanceof PoemFragmentContinuation && (((PoemFragmentContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PoemFragmentContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PoemFragmentContinuation(this, asContinuationImpl(continuation));
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                CanvasWithLayers poem = getCanvasViewModel().state;
                int z = 0;
                for (CanvasLayer layer : poem.layers) {
                    z = Math.max(z, layer.z + 1);
                }
                if (x == 0.0f && y == 0.0f) {
                    float[] spot = freeSpot(poem.layers.size());
                    x = spot[0];
                    y = spot[1];
                }
                CanvasLayer layer = new CanvasLayer(0L, poem.canvas.id, x, y, z, rotation, word == null ? "" : word, false);
                frame.poemFragment = this;
                frame.firstLayer = layer;
                frame.label = 1;
                result = getCanvasViewModel().insertLayer(layer, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the new row id
            case 1: {
                ResultKt.throwOnFailure(result);
                PoemFragment fragment = frame.poemFragment;
                CanvasLayer layer = frame.firstLayer;
                layer.id = ((Number) result).longValue();
                CanvasWithLayers poem = fragment.getCanvasViewModel().state;
                List<CanvasLayer> layers = new ArrayList<>(poem.layers);
                layers.add(layer);
                poem.layers = layers;
                frame.secondLayer = layer;
                frame.label = 2;
                result = BuildersKt.withContext(Dispatchers.getMain(), new AddPoemViewCoroutine(layer, fragment, null), frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** A word added with a tap: it goes to the visible part of the canvas. */
    public final void addWordToPoem(String word, float rotation) {
        launchInViewScope((scope, continuation) -> new PoemWordPlacer(this, word, 0.0f, 0.0f, rotation).place(continuation));
    }

    /** Rows of 48dp under the top bar, three magnets a row, from the left of what is shown. */
    private float[] freeSpot(int count) {
        PoemScreenBinding b = this.binding;
        float density = getResources().getDisplayMetrics().density;
        int scrollX = b == null ? 0 : b.magnetsScroll.getScrollX();
        int slot = count % 24;
        return new float[]{scrollX + (16 + (slot % 3) * 110) * density, (64 + (slot / 3) * 48) * density};
    }

    /** A word dragged from the drawer or the word prompt was dropped on the canvas. */
    public final void onWordDropped(View source, DragEvent dragEvent, float yOffset) {
        PoemScreenBinding b = this.binding;
        String word = null;
        ClipData clipData = dragEvent.getClipData();
        ClipDescription description = clipData != null ? clipData.getDescription() : null;
        if (description != null && description.getLabel() != null) {
            word = description.getLabel().toString();
        } else if (this.dragStateManager != null) {
            word = this.dragStateManager.dragTag;
        }
        if (word == null || b == null) {
            return;
        }
        // The magnet lands where the shadow was: centred on the finger.
        float width = source != null ? source.getWidth() : 0;
        float height = source != null ? source.getHeight() : 0;
        float x = Math.max(0.0f, dragEvent.getX() + b.magnetsScroll.getScrollX() - width / 2);
        // Never both exactly 0: that pair stands for no position (free rows).
        float y = Math.max(Float.MIN_VALUE, dragEvent.getY() + yOffset - height / 2);
        float rotation = source != null ? source.getRotation() : 0.0f;
        String dropped = word;
        launchInViewScope((scope, continuation) -> new PoemWordPlacer(this, dropped, x, y, rotation).place(continuation));
        if (source == b.promptView) {
            new PoemFragmentTask(this, 0).invoke();
        }
    }

    /** Takes the magnet off the canvas and its layer out of the poem. */
    public static void deleteZalsaRio(PoemFragment fragment, DraggableZalsaRioView magnet) {
        if (magnet == null) {
            return;
        }
        if (magnet.getParent() instanceof ViewGroup) {
            ((ViewGroup) magnet.getParent()).removeView(magnet);
        }
        fragment.launchInViewScope(new PoemMagnetCoroutine(magnet, fragment, null, 2));
    }

    /** After a reset (every layer marked deleted): shows the emptied poem with an undo. */
    public final void deleteZalsaRio(CanvasWithLayers canvasWithLayers, List<CanvasLayer> layers) {
        launchInViewScope(new WordListNotice(this, canvasWithLayers, layers, null));
    }

    /** After the reset was undone (the layers stored again): shows the poem again. */
    public final void setLineSpacing(Canvas2 canvas) {
        launchInViewScope(new PoemCanvasIdJob(this, canvas, null));
    }

    /** Every drag ends here, dropped or not: the magnet shows again, the targets settle. */
    public static void finishDrag(PoemFragment fragment) {
        DragShadowController drag = fragment.dragStateManager;
        if (drag == null) {
            return;
        }
        DraggableZalsaRioView magnet = drag.dragListener;
        if (magnet != null && magnet.getParent() != null) {
            // Dropped outside every target: it stays where it was let go.
            magnet.setVisibility(View.VISIBLE);
            fragment.launchInViewScope(new poemactions.PoemAction(fragment, magnet, null, 6));
        }
        if (fragment.scrollingDragHelper != null) {
            fragment.scrollingDragHelper.scrollJob.cancel(null);
        }
        PoemScreenBinding b = fragment.binding;
        if (b != null) {
            b.shuffleButton.setReadyForAction(false);
            b.saveButton.setReadyForAction(fragment.getSearchViewModel().onlyShowPoemZalsaRioList);
        }
        drag.reset();
    }

    /** A word dropped on the drawer (or on the list button) goes into the poem's own word list. */
    public static void handleWordDroppedOnList(PoemFragment fragment, String word) {
        Long listId = fragment.getSearchViewModel().poemWordListId;
        if (word == null || listId == null) {
            return;
        }
        fragment.launchInViewScope((scope, continuation) -> app.poem.PoemWordListsKt.insertWordsIntoLists(fragment.requireActivity().getApplication(), java.util.Collections.singletonList(word), java.util.Collections.singleton(listId), (Continuation) continuation));
    }

    // ---- The drawer

    /** Opens the drawer, then runs the action once it is fully open. */
    public final void expandSheetThen(PendingAction action) {
        this.pendingSheetAction = action == null ? null : () -> {
            this.pendingSheetAction = null;
            action.run();
        };
        if (this.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (this.pendingSheetAction != null) {
                this.pendingSheetAction.run();
            }
            return;
        }
        if (this.binding.chevronButton.rotationDegrees % 360.0f == 0.0f) {
            this.binding.chevronButton.rotateChevron();
        }
        this.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** Keeps a snackbar above the visible part of the drawer. */
    public final void applyBottomSheetOffset(BaseTransientBottomBar<?> snackbar, Float slideOffset) {
        PoemScreenBinding b = this.binding;
        if (b == null || snackbar == null) {
            return;
        }
        int visible = Math.max(0, b.coordinator.getHeight() - b.magnetsContainer.getTop());
        snackbar.getView().setTranslationY(-visible);
    }

    public final void hideKeyboard() {
        PoemScreenBinding b = this.binding;
        if (b == null) {
            return;
        }
        b.titleInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(b.coordinator.getWindowToken(), 0);
        }
    }

    public final void scrollMagnetsToTop() {
        this.binding.recycler.scrollToPosition(0);
    }

    public static void setEmptyMessageHeight(PoemFragment fragment, int height) {
        PoemScreenBinding b = fragment.binding;
        if (b != null && height > 0) {
            // The message takes the list's place without the drawer changing size.
            b.titleText.setMinHeight(height);
        }
    }

    public final void setProgressVisible(boolean visible) {
        this.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setFilterButtonVisible(boolean visible) {
        this.binding.loadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setScrollingEnabled(boolean enabled) {
        this.binding.magnetsScroll.setScrollLocked(!enabled);
    }

    /** With the search closed, the list comes back where it was. */
    public final boolean shouldShowAddHint() {
        return !getSearchViewModel().isSearchOpen;
    }

    /** Opens or closes the search field of the drawer. */
    public final void setSearchOpen(boolean open, boolean fromUser) {
        WordMagnetsViewModel words = getSearchViewModel();
        PoemScreenBinding b = this.binding;
        words.isSearchOpen = open;
        words.savedState.set("isSearchOpen", open);
        b.titleLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            RecyclerView.LayoutManager layoutManager = b.recycler.getLayoutManager();
            if (layoutManager != null && fromUser) {
                this.savedListState = layoutManager.onSaveInstanceState();
            }
            if (fromUser) {
                expandSheetThen(() -> b.titleInput.requestFocus());
            }
        } else {
            if (words.searchQuery.length() > 0) {
                words.searchQuery = "";
                words.searchQueryLive.setValue("");
            }
            b.titleInput.setText("");
            hideKeyboard();
        }
    }

    // ---- Members of the editor's other tools (add custom words, hints)

    public final void updateHintVisibility() {
        app.poem.PoemEditorTools.updateWordPromptVisibility(this);
    }

    public final void showAddWordsDialog() {
        app.poem.AddWordsDialogs.showAddWordsDialog(this);
    }

    public final void submitAddWord(com.afollestad.materialdialogs.MaterialDialog dialog) {
        app.poem.AddWordsDialogs.submitAddWord(this, dialog);
    }

    public final void onWordRewardEarned(com.afollestad.materialdialogs.MaterialDialog dialog) {
        app.poem.AddWordsDialogs.onWordRewardEarned(this, dialog);
    }

    public final void onFreeWordLimitReached() {
        app.poem.AddWordsDialogs.onFreeWordLimitReached(this);
    }

    public final void addWordsWithBehavior(String behavior, List<String> words) {
        app.poem.AddWordsDialogs.addWordsWithBehavior(this, behavior, words);
    }

    public final void launchTask(SubmitWordsCoroutine task) {
        launchInViewScope((scope, continuation) -> task.invoke(continuation));
    }

    /** A continuation from a caller that is no ContinuationImpl, wrapped so a frame can keep it. */
    private static ContinuationImpl asContinuationImpl(Continuation continuation) {
        if (continuation instanceof ContinuationImpl) {
            return (ContinuationImpl) continuation;
        }
        return new ContinuationImpl(continuation) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
