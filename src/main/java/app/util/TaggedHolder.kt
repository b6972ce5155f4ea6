/*
 * Gives one class many unrelated roles, chosen by an int type and an untyped target object.
 * Constructors pick the target: a content provider client, a clip-data builder, a mutex, a cache,
 * a nested holder, or whatever the caller passes. Each method casts target to the one kind of
 * object it needs, so a method works only on a holder built with a matching target and otherwise
 * throws ClassCastException. Most methods read target and leave it unchanged; getCounter is the
 * only one that writes it, lazily.
 */
package app.util

import adconfig.AdFlags
import adcore.AdRuntime
import adrequest.RequestConfig
import adscache.AdsCacheClient
import adscache.AdsCacheService
import adutil.AdExecutors
import adutil.AdLog
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import app.play.common.StatusException
import appset.AppSetIdClient
import appset.Delegate
import binder.BinderProxy
import binder.ParcelHelper
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.internal.ads.D7
import com.google.android.gms.internal.ads.Wb
import com.google.android.gms.internal.ads.c8
import com.google.android.gms.internal.ads.yw
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import compat.ContentBuilder
import compat.ContentInfoWrapper
import contentinfo.ContentInfoApi
import counter.Counter
import counter.CounterFactory
import counter.NoOpCounter
import counter.SimpleCounter
import datastore.PreferenceStores
import engine.JobListener
import engine.LoadJob
import fab.FabSize
import font.TypefaceCallback
import fonts.ProviderQuery
import gmsapi.RemoteCall
import gmsclient.BaseClient
import gmsclient.RequestParcel
import helpers.Utils
import inject.Factory
import inject.InstanceFactory
import jobs.JobParts
import json.JsonEncoder
import json.JsonEncoderContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.bumptech.glide.load.engine.executor.GlideExecutor as LoadExecutor
import menu.MenuCallback
import menu.MenuModel
import modelloader.AssetFetcherFactory
import modelloader.AssetLoader
import modelloader.ContentUriLoader
import modelloader.Loader
import modelloader.LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import modelloader.SizedCache
import modelloader.UriFetcherFactory
import navigation.NavRouter
import navui.ItemSelectedHandler
import platform.ContentInfoImpl
import pools.PoolFactory
import provision.Provider
import query.QueryCallback
import recycler.BoundsCallback
import recycler.ChildHolder
import recycler.ChildLayout
import recycler.ChildLayoutParams
import repository.SettingsRepository
import room.RoomQuery
import settings.DefaultPreferences
import settings.PreferencesFileProducer
import signals.AdTask
import signals.SignalGenerator
import sqlite.SqlProgram
import sqlite.SqlQuery
import storage.CorruptionHandler
import store.PreferenceStore
import tasks.TaskContinuation
import tasks.TaskResult
import tasks.TaskSource
import urlloading.UrlLoader
import visibility.VisibilityCallback
import widgets.TypefaceHolder
import widgets.ViewTask
import workprefs.PreferenceEntry
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements many callback and factory interfaces at once, so one instance can be handed to any of
 * them, but only the methods that fit its target will work.
 */
class TaggedHolder(
    // selects which role this holder plays
    @JvmField public val type: Int,
    @JvmField public var target: Any?
) : PoolFactory, yw, FabSize, TypefaceCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, MenuCallback,
    BoundsCallback, SqlQuery, RemoteCall, ProviderQuery, CounterFactory, Factory, ContentBuilder, TaskContinuation {
    
    /**
     * The flag is ignored and target starts as null, which close and query treat as having no
     * provider.
     */
    public constructor(
        type: Int,
        flag: Boolean
    ): this(type, null as Any?)
    
    /**
     * The type picks the default target: 11 gets a nested TaggedHolder(9), which itself falls to
     * the else branch and holds a SizedCache(0, 500L); 27 gets a Mutex for runWithLock; any other
     * type gets its own SizedCache.
     */
    public constructor(
        type: Int
    ): this(type, when (type) {
        11 -> TaggedHolder(9)
        27 -> Mutex()
        else -> SizedCache(0, 500L)
    })
    
    /**
     * The acquired client can be null when no provider matches the uri; query and close both
     * accept that.
     */
    public constructor(
        context: Context,
        uri: Uri
    ): this(21, context.contentResolver.acquireUnstableContentProviderClient(uri))
    
    /**
     * The type-24 builder made here is what build2, setLinkUri, setExtras and setFlags cast target
     * to.
     */
    public constructor(
        data: ClipData,
        index: Int
    ): this(24, ContentInfoApi.createBuilder(data, index))
    
    /**
     * Releases the client acquired by the uri constructor; with a null target nothing happens.
     */
    public override fun close() {
        (target as ContentProviderClient?)
            ?.release()
    }
    
    public override fun query(
        uri: Uri,
        projection: Array<String>?,
        selectionArgs: Array<String>?
    ): Cursor? {
        // With no client, null is returned without querying.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection has a single placeholder, so selectionArgs is expected to supply one
            // value for it.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A failed remote call is logged and yields null, the same result the caller gets when
            // there is no client.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }
    
    /**
     * Hands out job ids from a counter stored under "next_job_scheduler_id". Example with max 10:
     * stored 5 returns 5 and stores 6; stored 12 stores 13, fails the range check, resets the
     * stored value to 1 and returns 0; nothing stored returns 0 and stores 1.
     */
    public fun nextJobSchedulerId(max: Int): Int {
        // Locks on the class object, not the instance, so every holder sharing the database takes
        // ids in turn.
        synchronized(TaggedHolder::class.java) {
            val db = target as WorkDatabase
            // c() runs before the read, r() only after the write succeeds, and o() runs in the
            // finally block even when the read or write throws.
            db.c()
            val jobSchedulerId = try {
                val nextId = db.u().getLongValue("next_job_scheduler_id")
                val current = if (nextId != null) nextId.toInt() else 0
                // Wraps to 0 at Int.MAX_VALUE so current + 1 never overflows.
                val next = if (current == Int.MAX_VALUE) 0 else (current + 1)
                db.u().insertPreference(PreferenceEntry(
                    "next_job_scheduler_id",
                    next
                ))
                db.r()
                current
            } finally {
                db.o()
            }
            // The reset write happens after o(), outside the try block that the read and first
            // write ran in.
            return if (jobSchedulerId in 0..max) {
                jobSchedulerId
            } else {
                (target as WorkDatabase).u().insertPreference(PreferenceEntry(
                    "next_job_scheduler_id",
                    1
                ))
                0
            }
        }
    }
    
    public fun requestFocusIfPossible() {
        // A null target makes this a no-op.
        val view = target as View? ?: return
        // Views in edit mode or acting as text editors take focus themselves; otherwise the view
        // that already holds focus in the window is used.
        val focused: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }
        // Falls back to the window's content view when nothing is focused.
        val v = focused ?: view.rootView.findViewById<View>(android.R.id.content)
        // ViewTask is posted only when the chosen view exists and its window has focus.
        if (v == null || !v.hasWindowFocus()) return
        v.post(ViewTask(v, 1))
    }
    
    public fun hideKeyboard() {
        val v = target as View? ?: return
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the target's window token, so the view must be attached for the call to find a
        // window.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
    
    public override fun applyTypeface(typeface: Typeface) {
        val holder = target as TypefaceHolder
        // The holder is refreshed only when setTypeface reports true.
        if (holder.setTypeface(typeface)) {
            holder.refresh(false)
        }
    }
    
    /**
     * Type 8 gives an AssetLoader over an AssetManager target, type 10 a ContentUriLoader backed
     * by this holder, and any other type needs a TaggedHolder target for UrlLoader.
     */
    public override fun createLoader(registry: LoaderRegistry): Loader = when (type) {
        8 -> AssetLoader(target as AssetManager, 0, this)
        10 -> ContentUriLoader(this)
        else -> UrlLoader(target as TaggedHolder)
    }
    
    /**
     * Builds a fresh encoder context on each call from the target encoder's settings, so calls do
     * not share writer state.
     */
    public fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            val encoder = target as JsonEncoder
            val encoderContext = JsonEncoderContext(writer, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues)
            encoderContext.encode(value)
            encoderContext.close()
            // The JSON writer is flushed after close so all buffered text reaches the StringWriter
            // before it is read.
            encoderContext.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }
    
    /**
     * Uses only its arguments, never target.
     */
    public override fun createAssetFetcher(
        manager: AssetManager,
        path: String
    ): e_2 = j_2(manager, path, 1)
    
    public override fun getCollapsedPaddingValue(): Int = (target as ExtendedFloatingActionButton).collapsedPadding
    /**
     * Example: left 100, decor inset 8 and left margin 4 give 88, the edge outside both.
     */
    public override fun getLeftOffset(view: View): Int {
        val lp = view.layoutParams as ChildLayoutParams
        return view.left - (view.layoutParams as ChildLayoutParams).decorInsets.left - lp.leftMargin
    }
    
    /**
     * Example: right 300, decor inset 8 and right margin 4 give 312.
     */
    public override fun getRightOffset(view: View): Int {
        val lp = view.layoutParams as ChildLayoutParams
        return view.right + (view.layoutParams as ChildLayoutParams).decorInsets.right + lp.rightMargin
    }
    
    public override fun getChildAt(i: Int): View? = (target as ChildLayout).getChildAt(i)
    
    public fun hideView(view: View) {
        // Only attached views are set to GONE, but the callback is told 0 either way.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as VisibilityCallback).onVisibilityChanged(0)
    }
    
    public override fun getAvailableHeight(): Int = (target as ChildLayout).run { layoutWidth - getRightPadding() }
    
    public override fun getChildCount(): Int = (target as ChildLayout).getLeftPadding()
    
    /**
     * Stops animations on the child at index before removing it, so none keeps running on a
     * detached view.
     */
    public fun removeItemAt(index: Int) {
        (target as RecyclerView).run {
            val child: View? = getChildAt(index)
            if (child != null) {
                val vh: ChildHolder? = RecyclerView.M(child)
                // endAnimation is called only when L is set and M returns a holder for the child.
                if (L != null && vh != null) {
                    L!!.endAnimation(vh)
                }
                // clearAnimation runs for any existing child, with or without a holder.
                child.clearAnimation()
            }
            removeViewAt(index)
        }
    }
    
    public override fun getCollapsedPadding2(): Int = (target as ExtendedFloatingActionButton).collapsedPadding
    public override fun getCollapsedSize2(): Int = (target as ExtendedFloatingActionButton).collapsedSize
    public override fun getWidth(): Int = (target as ExtendedFloatingActionButton).collapsedSize
    public override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        // Returns square params, both sides equal to the collapsed size.
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }
    
    public override fun getFontFamily(): String = (target as RoomQuery).sql
    /**
     * Binds each stored argument by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null.
     */
    public override fun writeValues(program: SqlProgram) {
        val query = target as RoomQuery
        var fieldNumber = 1
        val length = query.bindingTypes.size
        // The loop starts at 1, and any type code outside 1 to 5 leaves that index unbound.
        while (fieldNumber < length) {
            when (query.bindingTypes[fieldNumber]) {
                1 -> program.bindLong(fieldNumber, query.longBindings[fieldNumber])
                2 -> program.bindDouble(fieldNumber, query.doubleBindings[fieldNumber])
                // String and blob binds take the value first and the index second, unlike long and
                // double, and !! throws if a string or blob slot holds null.
                3 -> program.bindString(query.stringBindings[fieldNumber]!!, fieldNumber)
                4 -> program.bindBlob(query.blobBindings[fieldNumber]!!, fieldNumber)
                5 -> program.bindNull(fieldNumber)
            }
            fieldNumber++
        }
    }
    
    /**
     * Successful and canceled results pass through unchanged; only failures carrying a
     * StatusException are remapped.
     */
    public override fun mapAppSetIdResult(result: TaskResult): Any? {
        val task = target as AppSetIdClient
        var appSetIdInfo: Any? = result
        if (!result.isSuccessful() && !result.canceled) {
            val exception = result.getException()
            if (exception is StatusException) {
                val statusCode = exception.status.statusCode
                // These four codes fall back to the delegate's own fetch; 43000 and 15 become
                // failed results with fixed messages; any other code keeps the original result.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    appSetIdInfo = (task.fallback as Delegate).fetchAppSetId()
                } else if (statusCode == 43000) {
                    appSetIdInfo = Utils.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                } else if (statusCode == 15) {
                    appSetIdInfo = Utils.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                }
            }
        }
        return appSetIdInfo
    }
    
    /**
     * Every part must have the cast type or building the LoadJob throws ClassCastException.
     */
    public override fun buildConfig(): Any = with<JobParts, Any>(target as JobParts) {
        LoadJob(
            firstExecutor as LoadExecutor,
            secondExecutor as LoadExecutor,
            thirdExecutor as LoadExecutor,
            fourthExecutor as LoadExecutor,
            jobListener as JobListener,
            resourceListener as JobListener,
            pool as Delegate
        )
    }
    
    /**
     * Type 23 builds a preference store from the factory's application context; any other type
     * wraps the provider's store in a SettingsRepository.
     */
    public override fun get(): Any? = when (type) {
        23 -> {
            val appContext: Context = (target as InstanceFactory).instance as Context
            PreferenceStores.create(CorruptionHandler(DefaultPreferences.INSTANCE), PreferencesFileProducer(appContext, 0))
        }
        else -> SettingsRepository((target as Provider).get() as PreferenceStore)
    }
    
    public override fun createUriFetcher(uri: Uri): e_2 = a_2((target as ContentResolver), uri, 1)
    public override fun build2(): ContentInfoWrapper = ContentInfoWrapper(ContentInfoImpl((target as ContentInfo.Builder).build()))
    /**
     * Index 5 gets the shared NoOpCounter; any other index gets one SimpleCounter, created on
     * first call and stored in target so later calls reuse it.
     */
    public override fun getCounter(i: Int): Counter = if (i == 5) NoOpCounter.INSTANCE else ((target as SimpleCounter?) ?: SimpleCounter().also { target = it })
    /**
     * Works only on a type-27 holder; the block runs while holding that mutex, and callers suspend
     * until it is free.
     */
    public suspend fun runWithLock(block: suspend () -> Any?): Any? = (target as Mutex).withLock { block() }
    public override fun setLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }
    
    public override fun setExtras(bundle: Bundle) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }
    
    public override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }
    
    /**
     * Returns true only when a listener exists and selectDestination returns false; in every other
     * case it returns false.
     */
    public override fun onNavigationItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        val listener = (target as BottomNavigationView).D
        if (listener != null) {
            if (!Utils.selectDestination(
                    item,
                    (listener as ItemSelectedHandler).controller as NavRouter
                )
            ) return true
        }
        return false
    }
    
    /**
     * Menu mode changes need no handling here.
     */
    public override fun onMenuModeChanged(menu: MenuModel) {}
    /**
     * Sends the request to the ads cache service as a binder call, then completes the task source
     * with null.
     */
    public override fun accept(
        client: Any?,
        source: Any?
    ) {
        val baseClient: BaseClient = client as AdsCacheClient
        val completion = source as TaskSource
        val service: BinderProxy = baseClient.getService() as AdsCacheService
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelHelper.marker
        val request: RequestParcel? = (target as RequestParcel?)
        // A leading 0 or 1 marks whether a request parcel follows, so the reader knows whether to
        // parse one.
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // No reply parcel is passed, so nothing is read back.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws; in that case setResult is never
            // reached and the exception propagates.
            parcel.recycle()
        }
        completion.setResult(null)
    }
    
    /**
     * Reports and pings the failure with the current attempt count, then may retry.
     */
    public override fun v(error: Throwable) {
        AdRuntime.instance.errorReporter.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        val self = (target as SignalGenerator)
        val counter: AtomicInteger = self.attemptCount
        Utils.logPing(self.pingReporter, "sgf", Pair(("sgf_reason"), error.message), Pair(("se"), ("query_g")), Pair(("ad_format"), ("BANNER")), Pair(("rtype"), ((6).toString())), Pair(("scar"), ("true")), Pair(("sgi_rn"), ((counter.get()).toString())))
        AdLog.warn(("Failed to initialize webview for loading SDKCore. "), error)
        // The retry needs the D7.n9 flag true and the web view not yet ready; only then is the
        // counter incremented and checked. With a limit of 3, retries happen at counts 0, 1 and 2.
        if ((AdFlags.instance.flags.a(D7.n9) as Boolean) && (!self.webViewReady.get()) && ((counter.getAndIncrement()) < (AdFlags.instance.flags.a(D7.o9) as Int))) {
            self.initializeWebView()
        }
    }
    
    /**
     * When the D7.n9 flag is on, pings success and sets webViewReady, which stops v from retrying.
     */
    public override fun o(result: Any?) {
        AdLog.debug(("Initialized webview successfully for SDKCore."))
        if (AdFlags.instance.flags.a(D7.n9) as Boolean) {
            val self = (target as SignalGenerator)
            Utils.logPing(self.pingReporter, "sgs", Pair(("se"), ("query_g")), Pair(("ad_format"), ("BANNER")), Pair(("rtype"), ((6).toString())), Pair(("scar"), ("true")), Pair(("sgi_rn"), ((self.attemptCount.get()).toString())))
            self.webViewReady.set(true)
        }
    }
    
    public companion object {
        
        /**
         * D7.a(context) runs first; when c8.j.s() and the D7.La flag are both true, the work goes
         * to the background executor and the method returns at once; otherwise Wb runs it on the
         * calling thread.
         */
        @JvmStatic
        public fun initializeAds(
            context: Context,
            request: RequestConfig,
            callback: QueryCallback
        ) {
            D7.a(context)
            if (c8.j.s() as Boolean) {
                if (AdFlags.instance.flags.a(D7.La) as Boolean) {
                    AdExecutors.background.execute(AdTask(context, request, callback, 3))
                    return
                }
            }
            Wb(context, 0, request.params).j(callback)
        }
        
        /**
         * Wraps the collection item info in a type-26 holder; its last argument is always false.
         */
        @JvmStatic
        public fun obtainCollectionItem(isHeading: Boolean, startRowIndex: Int, endRowIndex: Int, startColumnIndex: Int, endColumnIndex: Int) = TaggedHolder(26,
            AccessibilityNodeInfo.CollectionItemInfo.obtain(startRowIndex, endRowIndex, startColumnIndex, endColumnIndex, isHeading, false) as Any)
    }
    
}
