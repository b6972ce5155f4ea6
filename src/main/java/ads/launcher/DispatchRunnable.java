/*
 * Packs thirty small, unrelated jobs into one Runnable. The kind field, set by the constructors,
 * selects the branch run() takes, and value and target carry the two operands that each branch
 * casts to its own types. The casts only hold when the constructor matches the kind. The branches
 * cover screen reporting to a consent service, task continuations and listener callbacks, a serial
 * queue drain for SequentialExecutor, work scheduling, ad loading, view layout changes and billing
 * callbacks. drainQueue and the kind 13 toString share SequentialExecutor's queue and state with
 * other threads, and changes to them happen under the queue's lock.
 */
package ads.launcher;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.constraints.trackers.d_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.gms.measurement.internal.b_2;

import adcore.AppContainer;
import adlog.AdLogger;
import adrequest.AdRequestFactory;
import adrequest.AdRequestParams;
import adview.AdLoader;
import adview.AdRequestHolder;
import adview.AdView;
import app.billing.ActionHandler;
import app.data.ContainerHolder;
import app.util.ResourceGuard;
import billing.BillingConnection;
import billing.BillingConstants;
import billing.BillingResult;
import callbacks.BillingResultCallback;
import checks.NullChecks;
import checks.ViewRef;
import common.ErrorReporter;
import concurrent.SequentialExecutor;
import connection.ApiResult;
import dispatch.DispatchTask;
import events.EventSink;
import executors.CallbackExecutor;
import futures.WorkerResult;
import j$.util.Objects;
import jobs.JobServiceHolder;
import metrics.LatencyRecorder;
import model.WorkSpec;
import overlay.OverlayHost;
import scheduling.Scheduler;
import tasks.CompletionListener;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import text.Strings;
import work.Logger;
import work.WorkResult;
import work.constraints.ConstraintController;
import wrappers.ViewFactory;
import wrappers.ViewSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * For kind 13, drainQueue stores the runnable it is executing here and clears it afterwards,
     * and toString reads it; other kinds set it at most once, in a constructor.
     */
    public Object value;
    public final Object target;

    /**
     * Kind 1: screenInfo may be null; run() then sends an empty screen instead of skipping the
     * send.
     */
    public DispatchRunnable(ConsentManager consentManager, ScreenInfo screenInfo) {
        this.kind = 1;
        this.value = screenInfo;
        Objects.requireNonNull(consentManager);
        this.target = consentManager;
    }

    /**
     * Kind 3: the ApiResult's code decides whether the retry is immediate or delayed.
     */
    public DispatchRunnable(ConsentBinding consentBinding, ApiResult apiResult) {
        this.kind = 3;
        this.value = apiResult;
        Objects.requireNonNull(consentBinding);
        this.target = consentBinding;
    }

    /**
     * Kind 2: the component is handed straight to the manager's onServiceConnected.
     */
    public DispatchRunnable(ConsentBinding consentBinding, ComponentName componentName) {
        this.kind = 2;
        this.value = componentName;
        Objects.requireNonNull(consentBinding);
        this.target = consentBinding;
    }

    /**
     * Kind 13 leaves value null, so toString reports the executor state until drainQueue picks a
     * runnable.
     */
    public DispatchRunnable(SequentialExecutor sequentialExecutor) {
        this.kind = 13;
        this.target = sequentialExecutor;
    }

    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.target = obj2;
    }

    /**
     * The argument order is reversed relative to the constructor above: obj becomes target and
     * obj2 becomes value.
     */
    public DispatchRunnable(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = (MeasurementService) ((EventLogger) this.value).service;
                SessionState session = measurementService.getSession();
                String str2 = session.currentScreen;
                String str = (String) this.target;
                // changed stays false when no screen was stored before, so the first screen is
                // kept but not persisted; null then "Home" only stores, while "Home" then "Cart"
                // also persists.
                boolean changed = str2 != null && !str2.equals(str);
                // The new name is stored before persistCurrentScreen is called, so that call runs
                // with the session already holding it.
                session.currentScreen = str;
                if (changed) {
                    measurementService.getSession().persistCurrentScreen();
                }
                break;
            case 1:
                ConsentManager consentManager = (ConsentManager) this.target;
                ConsentService consentService = consentManager.service;
                MeasurementService measurementService2 = (MeasurementService) consentManager.measurement;
                // Without a connected service the screen is dropped and only a warning is logged.
                if (consentService == null) {
                    DiagnosticsLogger diagnosticsLogger = measurementService2.diagnostics;
                    // prepare is run on the logger before its sink is used, on both the warning
                    // path and the RemoteException path.
                    MeasurementService.prepare(diagnosticsLogger);
                    diagnosticsLogger.sink.warn("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.value;
                        // A null screenInfo still makes a call, with id 0, null name and class,
                        // and the package name.
                        if (screenInfo == null) {
                            consentService.sendCurrentScreen(0L, null, null, measurementService2.context.getPackageName());
                        } else {
                            consentService.sendCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, measurementService2.context.getPackageName());
                        }
                        // markSent is reached only after a successful send; a RemoteException
                        // skips it.
                        consentManager.markSent();
                    } catch (RemoteException e) {
                        DiagnosticsLogger diagnosticsLogger2 = ((MeasurementService) consentManager.measurement).diagnostics;
                        MeasurementService.prepare(diagnosticsLogger2);
                        diagnosticsLogger2.sink.error("Failed to send current screen to the service", e);
                    }
                }
                break;
            case 2:
                ((ConsentBinding) this.target).manager.onServiceConnected((ComponentName) this.value);
                break;
            case 3:
                ConsentBinding consentBinding = (ConsentBinding) this.target;
                ConsentManager consentManager2 = consentBinding.manager;
                // The service is cleared first, so kind 1 runs made after this take the warning
                // path until a new connection arrives.
                consentManager2.service = null;
                ApiResult apiResult = (ApiResult) this.value;
                // Any code other than 7777 calls scheduleRetry at once; 7777 instead schedules a
                // DispatchTask wrapping this runnable after the RETRY_DELAY_MS flag value.
                if (apiResult.code != 7777) {
                    consentManager2.scheduleRetry();
                } else {
                    // The single-thread scheduler is created on first need and reused for later
                    // delayed retries.
                    if (consentManager2.scheduler == null) {
                        consentManager2.scheduler = Executors.newScheduledThreadPool(1);
                    }
                    consentManager2.scheduler.schedule(new DispatchTask(21, this), ((Long) FlagDefaults.RETRY_DELAY_MS.get(null)).longValue(), TimeUnit.MILLISECONDS);
                }
                break;
            case 4:
                b_2 measurementCore = (b_2) this.value;
                measurementCore.A();
                measurementCore.c().j();
                // The list is created on first use, so the first runnable added has a list to go
                // into.
                if (measurementCore.O == null) {
                    measurementCore.O = new ArrayList<>();
                }
                measurementCore.O.add((Runnable) this.target);
                measurementCore.q();
                break;
            case 5:
                JobServiceHolder jobServiceHolder = (JobServiceHolder) this.value;
                // Logs before handing the JobParameters back to finishJob on the holder's service.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((ScionJobService) jobServiceHolder.service).finishJob((JobParameters) this.target);
                break;
            case 6:
                Task task = (Task) this.value;
                // A canceled source task cancels the result instead of running the continuation.
                if (task.canceled) {
                    ((ContinuationTask) this.target).result.cancel();
                } else {
                    Object objApply;
                    try {
                        objApply = ((ContinuationTask) this.target).continuation.apply(task);
                    } catch (TaskExecutionException e2) {
                        // TaskExecutionException is unwrapped, so the result carries the original
                        // Exception; a cause that is null or not an Exception keeps the wrapper.
                        if (!(e2.getCause() instanceof Exception)) {
                            ((ContinuationTask) this.target).result.setException(e2);
                        } else {
                            ((ContinuationTask) this.target).result.setException((Exception) e2.getCause());
                        }
                        // The break skips setResult, so a failed continuation never also sets a
                        // result.
                        break;
                    } catch (Exception e3) {
                        ((ContinuationTask) this.target).result.setException(e3);
                        break;
                    }
                    ((ContinuationTask) this.target).result.setResult(objApply);
                }
                break;
            case 7:
                // There is no cancellation check here; the continuation receives the source task
                // in whatever state it finished.
                Task task2 = (Task) this.value;
                ContinuationTask continuationTask = (ContinuationTask) this.target;
                Task task3;
                try {
                    task3 = (Task) continuationTask.continuation.apply(task2);
                } catch (TaskExecutionException e4) {
                    if (!(e4.getCause() instanceof Exception)) {
                        continuationTask.result.setException(e4);
                    } else {
                        continuationTask.result.setException((Exception) e4.getCause());
                    }
                    break;
                } catch (Exception e5) {
                    continuationTask.result.setException(e5);
                    break;
                }
                // Chains the returned task by registering the continuation task as its success,
                // failure and completion listener, all on TaskExecutors.EXECUTOR.
                if (task3 != null) {
                    CallbackExecutor callbackExecutor = TaskExecutors.EXECUTOR;
                    task3.addOnSuccessListener(callbackExecutor, continuationTask);
                    task3.addOnFailureListener(callbackExecutor, continuationTask);
                    task3.addOnCompleteListener(callbackExecutor, continuationTask);
                } else {
                    // A continuation that returns null is turned into a NullPointerException
                    // failure rather than leaving the result unset.
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                }
                break;
            case 8:
                PendingTask pendingTask = (PendingTask) this.target;
                // The listener runs while holding guard, the same monitor notifyFailure and
                // notifySuccess use, so these callbacks do not overlap for one PendingTask.
                synchronized (pendingTask.guard) {
                    ((CompletionListener) pendingTask.listener).onComplete((Task) this.value);
                }
                break;
            case 9:
                notifyFailure();
                break;
            case 10:
                notifySuccess();
                break;
            case 11:
                Task task4 = (Task) this.value;
                PendingTask pendingTask2 = (PendingTask) this.target;
                Task taskThen;
                try {
                    // Here guard holds the ResultContinuation; getResult on a failed or canceled
                    // source task throws, and the catches below handle it.
                    taskThen = ((ResultContinuation) pendingTask2.guard).then(task4.getResult());
                } catch (TaskExecutionException e6) {
                    if (!(e6.getCause() instanceof Exception)) {
                        pendingTask2.onFailure(e6);
                    } else {
                        pendingTask2.onFailure((Exception) e6.getCause());
                    }
                    break;
                } catch (CancellationException unused) {
                    pendingTask2.cancel();
                    break;
                } catch (Exception e7) {
                    pendingTask2.onFailure(e7);
                    break;
                }
                // A null continuation task becomes a NullPointerException failure.
                if (taskThen == null) {
                    pendingTask2.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                }
                CallbackExecutor callbackExecutor2 = TaskExecutors.EXECUTOR;
                taskThen.addOnSuccessListener(callbackExecutor2, pendingTask2);
                taskThen.addOnFailureListener(callbackExecutor2, pendingTask2);
                taskThen.addOnCompleteListener(callbackExecutor2, pendingTask2);
                break;
            case 12:
                Task task5 = (Task) this.value;
                try {
                    // Completes task5 with the Callable's return value, or with the exception it
                    // throws.
                    task5.setResult(((Callable) this.target).call());
                } catch (Exception e8) {
                    task5.setException(e8);
                } catch (Throwable th) {
                    task5.setException(new RuntimeException(th));
                }
                break;
            case 13:
                try {
                    drainQueue();
                } catch (Error e9) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw e9;
                }
                break;
            case 14:
                WorkSpec workSpec = (WorkSpec) this.value;
                // Logs the work id, then hands the WorkSpec to the scheduler's processor.
                Logger.get().debug(Scheduler.TAG, Strings.format("Scheduling work ", workSpec.id));
                ((Scheduler) this.target).processor.enqueue(workSpec);
                break;
            case 15:
                AdRequestParams adRequestParams = (AdRequestParams) this.target;
                AdLoader adLoader = (AdLoader) this.value;
                // getClass() throws NullPointerException if adLoader is null, before any request
                // is built.
                adLoader.getClass();
                try {
                    // A RemoteException from the service is logged and not rethrown, so the load
                    // fails quietly.
                    adLoader.service.loadAd(AdRequestFactory.create(adLoader.context, adRequestParams));
                } catch (RemoteException e10) {
                    AdLogger.error("Failed to load ad.", e10);
                }
                break;
            case 16:
                AdView adView = (AdView) this.value;
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.target;
                try {
                    adView.loader.loadAd(adRequestHolder.request);
                } catch (IllegalStateException e11) {
                    // An IllegalStateException from loadAd is caught and passed, with the tag
                    // "BaseAdView.loadAd", to the object bc.a returns for the view's context.
                    bc.a(adView.getContext()).b("BaseAdView.loadAd", e11);
                }
                break;
            case 17:
                // Each controller first stores the same value read from target and then notifies
                // its own listener with it, so every controller in the list ends up with that
                // value.
                for (ConstraintController constraintController : (ArrayList<ConstraintController>) this.value) {
                    Object obj = constraintController.value = ((d_2) this.target).e;
                    constraintController.notifyListener(constraintController.listener, obj);
                }
                break;
            case 18:
                EventSink eventSink = (EventSink) this.target;
                eventSink.sink.post((Bundle) this.value);
                break;
            case 19:
                ResourceGuard resourceGuard = (ResourceGuard) this.value;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    // release is in finally, so the guard is released even when the wrapped
                    // runnable throws.
                    resourceGuard.release();
                }
                break;
            case 20:
                AppContainer.INSTANCE.clock.getClass();
                // Milliseconds since the start timestamp in target; a start of 10000 read at 10250
                // records 250 under "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.target;
                LatencyRecorder.record((ll) this.value, "cld_r", elapsed);
                break;
            case 21:
                ProductSelectionView productSelectionView = (ProductSelectionView) this.target;
                View view = productSelectionView.getViewBinding().bottomAppBar;
                NullChecks.requireNonNull("bottomAppBar", view);
                // Top padding becomes half the header height, for example a 96 px header gives 48;
                // the other three paddings are kept. A header that has not been laid out yet has
                // height 0, which gives padding 0.
                int padding = productSelectionView.getViewBinding().header.getHeight() / 2;
                view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
                break;
            case 22:
                ((ProductSelectionView) this.value).getViewBinding().scrollView.smoothScrollTo(0, ((View) ((ViewRef) this.target).view).getTop());
                return;
            case 23:
                ContainerHolder containerHolder = (ContainerHolder) this.value;
                containerHolder.getClass();
                // Builds a view from the spec in target and appends it to the holder's container.
                View childView = (View) ViewFactory.create((ViewSpec) this.target);
                ((ViewGroup) containerHolder.container).addView(childView);
                return;
            case 24:
                // Everything in this branch runs while holding the worker's F monitor; G picks
                // which of H's two calls is made.
                synchronized (((ConstraintTrackingWorker) this.target).F) {
                    if (((ConstraintTrackingWorker) this.target).G) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        WorkResult workResult = new WorkResult();
                        constraintTrackingWorker.H.k(workResult);
                    } else {
                        ((ConstraintTrackingWorker) this.target).H.m((WorkerResult) this.value);
                    }
                }
                break;
            case 25:
                ((OverlayHost) ((Bd) this.value).B).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.target);
                break;
            case 26:
                BillingConnection billingConnection = (BillingConnection) this.value;
                billingConnection.getClass();
                BillingResult billingResult = BillingConstants.DEFAULT_RESULT;
                // DEFAULT_RESULT is passed to logEvent, with codes 24 and 9, and then to the
                // callback together with Q.D.
                billingConnection.logEvent(24, 9, billingResult);
                y_2 details = B_2.A;
                Q q = Q.D;
                ((BillingResultCallback) this.target).onResult(billingResult, q);
                break;
            case 27:
                Future future = (Future) this.value;
                // Acts only if the future is still running; one that is done or already cancelled
                // is left alone and the optional runnable is not run.
                if (!future.isDone() && !future.isCancelled()) {
                    // cancel(true) allows the running task's thread to be interrupted, and the
                    // target runnable, when not null, runs after the log line.
                    future.cancel(true);
                    n0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) this.target;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            case 28:
                BillingConnection billingConnection2 = (BillingConnection) this.value;
                BillingResult billingResult2 = BillingConstants.DEFAULT_RESULT;
                // Same pattern as kind 26 but with code 7, and the handler receives an empty list.
                billingConnection2.logEvent(24, 7, billingResult2);
                ArrayList list = new ArrayList<>();
                ((ActionHandler) this.target).onBillingResult(billingResult2, list);
                break;
            default:
                // Any kind not listed above, including negative ones, lands here; it passes
                // target's BillingResult to the broadcast manager's listener with a null second
                // argument.
                BillingConnection billingConnection3 = (BillingConnection) this.value;
                BillingResult billingResult3 = (BillingResult) this.target;
                if (billingConnection3.broadcastManager.listener != null) {
                    billingConnection3.broadcastManager.listener.onResult(billingResult3, null);
                } else {
                    n0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
        }
    }

    /**
     * Runs under the PendingTask's guard; the exception is passed to ErrorReporter and then to the
     * listener, and with no listener set neither call happens.
     */
    private final void notifyFailure() {
        synchronized (((PendingTask) this.target).guard) {
            PendingTask pendingTask = (PendingTask) this.target;
            FailureListener failureListener = (FailureListener) pendingTask.listener;
            if (failureListener != null) {
                Exception exception = ((Task) this.value).getException();
                ErrorReporter.report(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Runs under the PendingTask's guard; with a listener set it receives the task's result,
     * otherwise nothing happens.
     */
    private final void notifySuccess() {
        synchronized (((PendingTask) this.target).guard) {
            SuccessListener successListener = (SuccessListener) ((PendingTask) this.target).listener;
            if (successListener != null) {
                successListener.onSuccess(((Task) this.value).getResult());
            }
        }
    }

    @Override
    public String toString() {
        String string;
        switch (this.kind) {
            case 13:
                Runnable runnable = (Runnable) this.value;
                if (runnable != null) {
                    string = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("SequentialExecutorWorker{state=");
                    int i = ((SequentialExecutor) this.target).state;
                    if (i == 1) {
                        string = "IDLE";
                    } else if (i == 2) {
                        string = "QUEUING";
                    } else if (i != 3) {
                        string = i != 4 ? "null" : "RUNNING";
                    } else {
                        string = "QUEUED";
                    }
                    sb.append(string);
                    sb.append("}");
                    string = sb.toString();
                }
                break;
            default:
                string = super.toString();
                break;
        }
        return string;
    }

    /**
     * Runs queued runnables one at a time on the calling thread until the queue is empty. The
     * first pass under the lock claims the executor: if state is already 4 another drain is active
     * and this call returns, otherwise it counts the run and sets state 4. Each poll happens under
     * the lock, but each runnable runs outside it, so other threads can enqueue in the meantime.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (!started) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        sequentialExecutor.runCount += 1L;
                        sequentialExecutor.state = 4;
                        started = true;
                    }
                    Runnable runnable = (Runnable) ((SequentialExecutor) this.target).queue.poll();
                    this.value = runnable;
                    // An empty poll sets state 1 while still holding the lock, so the empty check
                    // and the state change happen together for any other thread that takes the
                    // lock.
                    if (runnable == null) {
                        ((SequentialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each runnable, so an interrupt left by
                // one task does not reach the next; the flag is remembered and restored in the
                // finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.value).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.value), e);
                } finally {
                    // value is cleared after each runnable, so toString no longer reports the
                    // finished runnable as running.
                    this.value = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Kind 4: jobServiceHolder is only null-checked and not kept; the measurement core becomes
     * value and the runnable becomes target.
     */
    public DispatchRunnable(JobServiceHolder jobServiceHolder, b_2 measurementCore, Runnable runnable) {
        this.kind = 4;
        this.value = measurementCore;
        this.target = runnable;
        Objects.requireNonNull(jobServiceHolder);
    }
}
