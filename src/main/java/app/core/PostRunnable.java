/*
 * Runs one of several unrelated jobs chosen by opCode on the two Object fields, and also serves as
 * an EventBus poster. Code 0 notifies a listener holder. Code 1 handles a sign-in response and
 * then disconnects the sign-in client. Code 2 passes a task's result to a completion listener
 * under its lock. Code 3 appends a JSON event to a buffer kept in shared preferences. Code 4 shows
 * the soft keyboard for a view. The EventBus constructor sets code 5: enqueue adds a pending post
 * and submits this runnable to the bus executor, and each run delivers one post.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.common.ConnectionResult;
import eventbus.PendingPost;
import eventbus.PendingPostQueue;
import eventbus.Poster;
import eventbus.Subscription;
import signin.SignInClient;
import signin.SignInOptions;
import signinresult.SignInResponse;
import tasks.TaskListenerCompletion;
import tasks.TaskResultListener;
import util.StringJoiner;

public class PostRunnable implements Runnable, Poster {
    public final int opCode;
    /**
     * By opCode, target and extra are a ListenerHolder and its notifier for 0, a SignInResponse
     * and a SignInCoordinator for 1, a Task and a TaskListenerCompletion for 2, a buffer manager
     * and JSON text for 3, a fragment and a View for 4, and a queue and an EventBus otherwise.
     */
    public final Object target;
    public final Object extra;

    /**
     * The first two arguments are stored swapped: o2 becomes target and target becomes extra. The
     * StringJoiner argument is not used.
     */
    public PostRunnable(Object target, Object o2, int RESULT_SUCCESS, StringJoiner stringJoiner) {
        this.opCode = RESULT_SUCCESS;
        this.target = o2;
        this.extra = target;
    }

    public PostRunnable(Object target, Object o2, int RESULT_SUCCESS) {
        opCode = RESULT_SUCCESS;
        this.target = target;
        this.extra = o2;
    }

    /**
     * In poster mode each instance owns its own queue. Each enqueue adds one post and submits one
     * run, and each run polls one post.
     */
    public PostRunnable(EventBus eventBus) {
        this.opCode = 5;
        this.extra = eventBus;
        this.target = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object obj) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, obj);
        ((PendingPostQueue) this.target).enqueue(pendingPost);
        ((EventBus) this.extra).j.execute(this);
    }

    @Override
    public void run() {
        switch (this.opCode) {
            case 0:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.extra;
                Object obj = listenerHolder.b;
                // When b is null the notifier gets onNotifyListenerFailed instead of the call. A
                // RuntimeException from notifyListener also reports failure and is then rethrown.
                if (obj == null) {
                    notifier.onNotifyListenerFailed();
                } else {
                    try {
                        notifier.notifyListener(obj);
                    } catch (RuntimeException e) {
                        notifier.onNotifyListenerFailed();
                        throw e;
                    }
                }
                return;
            case 1:
                SignInCoordinator coordinator = (SignInCoordinator) this.extra;
                SignInResponse response = (SignInResponse) this.target;
                Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> abstractClientBuilder = SignInCoordinator.clientBuilder;
                ConnectionResult connectionResult = response.connectionResult;
                // The accessor is handed on only when Y() holds for both the sign-in result and
                // the resolve-account result. Otherwise the first result for which Y() fails goes
                // to handleSignInFailed.
                if (connectionResult.Y()) {
                    com.google.android.gms.common.internal.i_2 accountResponse = response.resolveAccountResponse;
                    Objects.requireNonNull(accountResponse, "null reference");
                    ConnectionResult connectionResult2 = accountResponse.c;
                    if (connectionResult2.Y()) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        IAccountAccessor accessor = accountResponse.V();
                        Set<Scope> set = coordinator.scopes;
                        SignInController signInController = (SignInController) callbacks;
                        Objects.requireNonNull(signInController);
                        // A null accessor or a null scope set is treated as a failure with a new
                        // ConnectionResult(4) and is not stored.
                        if (accessor == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInController.handleSignInFailed(new ConnectionResult(4));
                        } else {
                            signInController.accessor = accessor;
                            signInController.scopes = set;
                            // The accessor and scopes are stored either way, but getRemoteService
                            // runs here only if authorized is already set. If SignInBrokerRunnable
                            // authorizes later, it makes the call itself when t() holds.
                            if (signInController.authorized) {
                                signInController.client.getRemoteService(accessor, set);
                            }
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(connectionResult2)), new Exception());
                        ((SignInController) coordinator.callbacks).handleSignInFailed(connectionResult2);
                    }
                } else {
                    ((SignInController) coordinator.callbacks).handleSignInFailed(connectionResult);
                }
                // The sign-in client is disconnected on every path that gets here, success or
                // failure.
                coordinator.signInClient.disconnect();
                return;
            case 2:
                // Reading the listener and delivering the task's i() value both happen under the
                // completion's lock, and a null listener skips delivery.
                synchronized (((TaskListenerCompletion) this.extra).lock) {
                    TaskResultListener listener = ((TaskListenerCompletion) this.extra).listener;
                    if (listener != null) {
                        listener.onResult(((Task) this.target).i());
                    }
                }
                return;
            case 3:
                try {
                    // Spin while the manager's busy flag is set
                    while (((com.payu.payuanalytics.analytics.manager.a_2) this.target).e) {
                    }
                    com.payu.payuanalytics.analytics.manager.a_2 analyticsManager = (com.payu.payuanalytics.analytics.manager.a_2) this.target;
                    Context bufferContext = analyticsManager.a;
                    String bufferName = analyticsManager.b;
                    SharedPreferences sharedPreferences = bufferContext != null ? bufferContext.getSharedPreferences(bufferName, 0) : null;
                    String string = sharedPreferences != null ? sharedPreferences.getString("analytics_buffer_key", "") : null;
                    // An empty stored buffer, which is also the default when the key is absent,
                    // starts a fresh array; otherwise the stored text is parsed. Malformed JSON,
                    // either stored or in extra, throws before anything is written and is caught
                    // below, so the buffer stays unchanged.
                    JSONArray jSONArray = !kotlin.text.StringsKt.equals(string, "", true) ? new JSONArray(string) : new JSONArray();
                    // extra must hold the text of one JSON object, which is appended as the last
                    // element.
                    jSONArray.put(new JSONObject((String) this.extra));
                    com.payu.payuanalytics.analytics.manager.a_2 analyticsManager2 = (com.payu.payuanalytics.analytics.manager.a_2) this.target;
                    Context context = analyticsManager2.a;
                    String string2 = analyticsManager2.b;
                    String jSONArray2 = jSONArray.toString();
                    SharedPreferences.Editor edit = null;
                    if (context != null) {
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences(string2, 0);
                        if (sharedPreferences2 != null) {
                            edit = sharedPreferences2.edit();
                        }
                    }
                    if (edit != null) {
                        edit.putString("analytics_buffer_key", jSONArray2);
                    }
                    // The whole array is rewritten on each run, so the stored buffer grows by one
                    // event per run; apply writes asynchronously.
                    if (edit != null) {
                        edit.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                Object systemService = null;
                // A detached fragment has no activity, and then nothing is shown.
                Activity activity = ((com.payu.ui.view.fragments.a_2) this.target).getActivity();
                if (activity != null) {
                    systemService = activity.getSystemService("input_method");
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput((View) this.extra, 1);
                }
                return;
            default:
                PendingPost pendingPost = ((PendingPostQueue) this.target).poll();
                if (pendingPost != null) {
                    ((EventBus) this.extra).invokeSubscriber(pendingPost);
                } else {
                    // An empty queue means this run has no matching enqueue, which is treated as
                    // an error and not ignored.
                    throw new IllegalStateException("No pending post available");
                }
        }
    }
}
