/*
 * Routes one Android broadcast to one of six handlers, chosen by an integer kind fixed at
 * construction, and casts the payload to the type that handler expects. Kinds 0 and 3 pass work on
 * to a Handler as a runnable or a message. Kind 1 turns the active network into a numeric
 * connection code and reports it to a NetworkCallback. Kind 2 mutes or restores an audio player.
 * Every other kind handles measurement batch and trigger notifications by queuing tasks on the
 * runtime's executor.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.fragment.app.g;

import audio.AudioController;
import core.NetworkCallback;
import core.NetworkTypeListener;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementRuntime;
import measurement.TaskExecutor;
import network.ConnectivityHandler;
import app.notification.TaskRunnable;
import tasks.Task;

import com.google.android.gms.internal.measurement.O3_2;

/**
 * The kind must agree with the payload's runtime type, since each branch casts without checking
 * and a mismatch throws ClassCastException when a broadcast arrives.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * Values 0 to 4 have their own cases; any other value, including a negative one, falls to the
     * measurement branch.
     */
    public final int kind;
    public final Object payload;

    public AppBroadcastReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Behaves exactly like the two-argument constructor; the boolean is neither stored nor read.
     */
    public AppBroadcastReceiver(Object payload, int kind, boolean ignored) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                HandlerHolder holder = (HandlerHolder) payload;
                // Posting keeps onReceive short: the TaskRunnable with code 6 runs later on the
                // holder's Handler looper, not inside this call.
                holder.handler.post(new TaskRunnable(holder, 6));
                return;
            }
            case 1: {
                NetworkCallback callback = (NetworkCallback) payload;
                ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Map the active network to a connection type code; 0 when it cannot be read.
                int phoneType = 0;
                if (cm != null) {
                    NetworkInfo networkInfo = null;
                    // The denied flag keeps a SecurityException, which leaves the code at 0, apart
                    // from a null or disconnected network, which gives 1.
                    boolean denied = false;
                    try {
                        networkInfo = cm.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        denied = true;
                    }
                    if (!denied) {
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            phoneType = 1;
                        } else {
                            // Non-mobile types map directly: 1 to 2, 6 to 5, 9 to 7, and any other
                            // type to 8.
                            int type = networkInfo.getType();
                            if (type == 0 || type == 4 || type == 5) {
                                // Types 0, 4 and 5 are split by subtype; for example, subtype 13
                                // gives 5, subtypes 1 and 2 give 3, and an unlisted subtype such
                                // as 16 gives 6.
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        phoneType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        phoneType = 4;
                                        break;
                                    case 13:
                                        phoneType = 5;
                                        break;
                                    case 18:
                                        phoneType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gets code 9 only from API 29; on older levels
                                        // it falls back to 0, the same code as an unreadable
                                        // network.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            phoneType = 9;
                                            break;
                                        }
                                        phoneType = 0;
                                        break;
                                    default:
                                        phoneType = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                phoneType = 2;
                            } else if (type == 6) {
                                phoneType = 5;
                            } else if (type == 9) {
                                phoneType = 7;
                            } else {
                                phoneType = 8;
                            }
                        }
                    }
                }
                // Only code 5 on API 29 or later is refined through TelephonyManager, so a type 6
                // network or mobile subtype 13 reaches this block.
                if (phoneType == 5 && Build.VERSION.SDK_INT >= 29) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // getClass() throws NullPointerException if the service is missing; the
                        // RuntimeException catch then falls through to the plain dispatch below.
                        tm.getClass();
                        NetworkTypeListener listener = new NetworkTypeListener(callback);
                        if (Build.VERSION.SDK_INT >= 31) {
                            tm.listen(listener, 1048576);
                        } else {
                            tm.listen(listener, 1);
                        }
                        // Passing 0 removes the registration made just above, and the return skips
                        // the direct dispatch, so on this path the callback is only handed to the
                        // listener.
                        tm.listen(listener, 0);
                        return;
                    } catch (RuntimeException ignored) {
                    }
                }
                // Reached when no refinement applies or it threw, and passes the code computed
                // above unchanged.
                NetworkCallback.dispatch(callback, phoneType);
                return;
            }
            case 2: {
                AudioController controller = (AudioController) payload;
                // A true music extra silences both channels; a missing or false extra restores
                // full volume of 1.0.
                if (intent.getBooleanExtra("music", false)) {
                    controller.player.setVolume(0.0f, 0.0f);
                    return;
                }
                controller.player.setVolume(1.0f, 1.0f);
                return;
            }
            case 3: {
                // A null intent is ignored silently here, whereas the measurement branch logs it.
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                ConnectivityHandler connectivityHandler = (ConnectivityHandler) payload;
                // Only the airplane-mode and connectivity-change actions are acted on; any other
                // action returns without sending a message.
                if (!"android.intent.action.AIRPLANE_MODE".equals(action)) {
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        NetworkInfo networkInfo =
                                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                                        .getActiveNetworkInfo();
                        Handler handler = connectivityHandler.handler;
                        // Message 9 carries the NetworkInfo as obj, which is null when no network
                        // is active.
                        handler.sendMessage(handler.obtainMessage(9, networkInfo));
                        return;
                    }
                    return;
                }
                // Without a state extra nothing is sent; otherwise message 10 carries 1 for true
                // or 0 for false in arg1.
                if (intent.hasExtra("state")) {
                    int state = intent.getBooleanExtra("state", false) ? 1 : 0;
                    Handler handler = connectivityHandler.handler;
                    handler.sendMessage(handler.obtainMessage(10, state, 0));
                }
                return;
            }
            // This kind ignores both context and intent and only calls the payload.
            case 4: {
                ((g) payload).l();
                return;
            }
            default: {
                // Each logger and executor is passed through checkInitialized before it is used.
                MeasurementRuntime app = (MeasurementRuntime) payload;
                if (intent == null) {
                    Logger logger = app.errorLogger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.errorLog.log("App receiver called with null intent");
                    return;
                }

                String action = intent.getAction();
                if (action == null) {
                    Logger logger = app.errorLogger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.errorLog.log("App receiver called with null action");
                    return;
                }

                int switchKey = -1;
                // Hash codes are compared first and then confirmed with equals, so a different
                // action with a colliding hash leaves switchKey at -1 and is logged as unknown.
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            switchKey = 0;
                        }
                        break;
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            switchKey = 1;
                        }
                        break;
                    default:
                        break;
                }

                // Batches (key 1) are handled inside this block; key 0 skips it and reaches the
                // triggers handling below.
                if (switchKey != 0) {
                    if (switchKey != 1) {
                        Logger logger2 = app.errorLogger;
                        MeasurementRuntime.checkInitialized(logger2);
                        logger2.errorLog.log("App receiver called with unknown action");
                        return;
                    }
                    Logger logger2 = app.errorLogger;
                    MeasurementRuntime.checkInitialized(logger2);
                    logger2.infoLog.log("[sgtm] App Receiver notified batches are available");
                    TaskExecutor executor = app.executor;
                    MeasurementRuntime.checkInitialized(executor);
                    // The batches task is built with this receiver rather than the runtime and
                    // uses task code 19.
                    executor.execute(new Task(this, 19));
                    return;
                }

                O3_2.a();
                // The triggers task is queued only when the triggers flag is enabled; otherwise
                // the action is dropped with no log.
                if (app.config.isEnabled(null, Flags.triggers)) {
                    Logger logger2 = app.errorLogger;
                    MeasurementRuntime.checkInitialized(logger2);
                    logger2.infoLog.log("App receiver notified triggers are available");
                    TaskExecutor executor = app.executor;
                    MeasurementRuntime.checkInitialized(executor);
                    executor.execute(new Task(app, 20));
                }
            }
        }
    }
}
