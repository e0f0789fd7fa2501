/*
 * One class plays many unrelated roles, chosen by the kind number and by which constructor built
 * it. first and second are untyped slots, and each method casts them to what its role expects, so
 * calling a method that does not fit how the instance was built throws ClassCastException. In the
 * locked-map role, first is a HashMap of WeakReferences and second a ReentrantLock. get, put,
 * remove, removeAllKeys and removeIfEquals take that lock, while putWithoutLock and getWeakValue
 * leave locking to acquireLock and unlockLock. Other roles hold caption timestamps, Retrofit
 * callbacks, a lazily loaded backend map, or providers.
 */
package app.injection;

import widget.RelativePadding;
import widget.ViewHelper;

import store.StoreSchema;

import app.wallpaper.handler.VideoDownloadTask;

import http.Errors;
import http.ExecutorCall;
import http.HttpResponse;
import http.RemoteCall;

import media.MediaSource;
import media.SourceFactory;

import api.StatusException;

import util.ArrayUtil;

import insets.InsetsListener;
import insets.WindowInsetsInfo;

import sheet.BehaviorHolder;

import stream.StreamSourceFactory;

import support.Require;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import material.BottomSheetBehavior;
import com.dranorex.dogs.wallpaper.activity.VideoActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import net.RawResponse;

import tasks.PendingTask;

public class ImageLoadCallback implements inject.InstanceSource, scope.IdentityCache, captions.CaptionTrack, InsetsListener, retrofit2.Callback, http.CallWrapper, SourceFactory, tasks.TaskContinuation, tasks.CompletionListener {
    /**
     * Picks the role in methods that switch on it (clear, get, onResponse, onFailure, toString);
     * every other method ignores it and depends only on what the slots hold.
     */
    public final int kind;
    /**
     * Slots are role-dependent; some constructors leave one null, and loadBackend and snapshot
     * fill second lazily.
     */
    public Object first;
    public Object second;

    /**
     * Stores the slots exactly as given; the caller must pair the kind with matching object types.
     */
    public ImageLoadCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the sheet view's padding from the base values kept in RelativePadding plus the current
     * insets, not from the view's current padding, so repeated calls don't stack insets.
     */
    @Override
    public WindowInsetsInfo applyWindowInsets(View view, WindowInsetsInfo windowInsets) {
        RelativePadding padding = (RelativePadding) this.second;
        int start = padding.start;
        BehaviorHolder behaviorHolder = (BehaviorHolder) this.first;
        // Two inset sets are read: the first supplies top, left and right for padding and margins,
        // the second only its bottom, which goes into B when the holder's flag is set.
        edges.Edges systemInsets = windowInsets.impl.getInsets(7);
        edges.Edges gestureInsets = windowInsets.impl.getInsets(32);
        int top = systemInsets.top;
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behaviorHolder.behavior;
        // The top inset is written to L_3 on every pass, whatever the other flags are.
        bottomSheetBehavior.L_3 = top;
        boolean isRtl = ViewHelper.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int left = systemInsets.left;
        boolean adjustBottom = bottomSheetBehavior.D;
        // With D set, the bottom inset is stored in K and added to the base bottom padding;
        // otherwise the view keeps its current bottom padding.
        if (adjustBottom) {
            paddingBottom = (bottomSheetBehavior.K = windowInsets.getSystemWindowInsetBottom()) + padding.bottom;
        }
        int end = padding.end;
        if (bottomSheetBehavior.E) {
            // In RTL the left edge is the logical end, so it uses padding.end; e.g. base start 16,
            // end 8 and left inset 24 give 32 in RTL and 40 in LTR.
            paddingLeft = (isRtl ? end : start) + left;
        }
        int right = systemInsets.right;
        if (bottomSheetBehavior.F) {
            // Mirror of the left case: in RTL the right padding starts from padding.start.
            paddingRight = (!isRtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setLayoutParams is only called when some margin value actually differs.
        boolean marginsChanged = false;
        if (bottomSheetBehavior.H && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.I && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.J && marginLayoutParams.topMargin != top) {
            marginLayoutParams.topMargin = top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean flag = behaviorHolder.flag;
        if (flag) {
            bottomSheetBehavior.B = gestureInsets.bottom;
        }
        // P() runs only when D or the holder flag caused K or B to be written on this pass.
        if (adjustBottom || flag) {
            bottomSheetBehavior.P();
        }
        return windowInsets;
    }

    /**
     * Uses a ceiling search over the sorted times in second; a result equal to the array length
     * means no timestamp qualifies and is reported as -1.
     */
    @Override
    public int findIndex(long time) {
        long[] times = (long[]) this.second;
        int index = ArrayUtil.binarySearchCeil(times, time, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public Type getType() {
        return (Type) this.first;
    }

    /**
     * With no executor in second the call is returned unwrapped; otherwise it is wrapped in an
     * ExecutorCall holding that executor.
     */
    @Override
    public Object wrapWithExecutor(RemoteCall call) {
        Executor executor = (Executor) this.second;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    /**
     * Kind 3 empties the map under the lock and keeps both slots; every other kind drops both slot
     * references, so both read null afterwards.
     */
    @Override
    public void clear() {
        switch (this.kind) {
            case 3:
                ReentrantLock reentrantLock = (ReentrantLock) this.second;
                reentrantLock.lock();
                try {
                    ((HashMap) this.first).clear();
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            default:
                this.first = null;
                this.second = null;
                return;
        }
    }

    /**
     * On each call asks the stream factory in second for a data source and wraps it, with the
     * context from first, in a ContextSource.
     */
    @Override
    public MediaSource createWrapper() {
        MediaSource source = ((StreamSourceFactory) this.second).createDataSource();
        Context context = (Context) this.first;
        return new media.ContextSource(context, source);
    }

    /**
     * Unlike put, this writes without taking the lock; to stay consistent with the locked methods,
     * a caller holds the lock through acquireLock first.
     */
    @Override
    public void putWithoutLock(Object key, Object value) {
        ((HashMap) this.first).put(key, new WeakReference(value));
    }

    /**
     * Compares by identity rather than equals, and never removes a null or collected entry. get
     * and remove lock again while the lock is held, which works because ReentrantLock counts
     * nested holds by the same thread.
     */
    @Override
    public boolean removeIfEquals(Object key, Object value) {
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        boolean removed = false;
        try {
            Object current = get(key);
            if (current == value && current != null) {
                remove(key);
                removed = true;
            }
            reentrantLock.unlock();
            return removed;
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
    }

    /**
     * Finds the caption whose start time is at or before time, using a floor search over second; a
     * result of -1 or the EMPTY marker yields an empty list.
     */
    @Override
    public List getCuesAt(long time) {
        int index = ArrayUtil.binarySearchFloor((long[]) this.second, time, false);
        if (index != -1) {
            captions.Caption caption = ((captions.Caption[]) this.first)[index];
            if (caption != captions.Caption.EMPTY) {
                return Collections.singletonList(caption);
            }
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Kind 1 builds a BackendCache from the holder's context and the provider's ServiceBundle;
     * every other kind builds an EventStore from fixed clocks, the default config and the provided
     * schema. Each call constructs a new instance.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                Context context = (Context) ((inject.InstanceHolder) this.first).instance;
                Object provider = this.second;
                return new BackendCache(context, (ServiceBundle) ((ValueProvider) provider).get());
            default:
                support.KindValue kindValue = new support.KindValue(3);
                timing.UptimeClock uptimeClock = new timing.UptimeClock(3);
                store.StoreConfig config = store.StoreConfig.DEFAULT;
                Object schema = ((ValueProvider) this.first).get();
                return new store.EventStore(kindValue, uptimeClock, config, (StoreSchema) schema, (supply.ValueSource) this.second);
        }
    }

    /**
     * client.getClass() throws NullPointerException early if the client is null. A failed task
     * passes through unchanged; a successful Bundle containing google.messenger starts a second
     * request with the Bundle from second, mapped on the direct executor, while any other result
     * is returned as is.
     */
    @Override
    public Object handleResult(PendingTask task) {
        rpc.RpcClient client = (rpc.RpcClient) this.first;
        client.getClass();
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle = (Bundle) task.getResult();
        return (bundle == null || !bundle.containsKey("google.messenger")) ? task : client.sendRequest((Bundle) this.second).continueWith(rpc.DirectExecutor.INSTANCE, rpc.ResultMapper.INSTANCE);
    }

    /**
     * Pairs with acquireLock; unlocking without holding the lock makes ReentrantLock throw
     * IllegalMonitorStateException.
     */
    @Override
    public void unlockLock() {
        ((ReentrantLock) this.second).unlock();
    }

    /**
     * Both bounds are checked through checkArgument before the array is read.
     */
    @Override
    public long getTimestamp(int i) {
        util.Checks.checkArgument(i >= 0);
        long[] times = (long[]) this.second;
        util.Checks.checkArgument(i < times.length);
        return times[i];
    }

    /**
     * Every kind other than 8 hands the response to the callback executor of the ExecutorCall in
     * second, so the ResponseCallback in first runs there, passed the value 1 where onFailure
     * passes 2.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.kind) {
            // On success a VideoDownloadTask saves the body into the activity's cache file; on
            // failure only the progress dialog is closed, and only while the activity is ready.
            case 8:
                boolean successful = response.isSuccessful();
                VideoActivity videoActivity = (VideoActivity) this.second;
                if (successful) {
                    // The download task runs on the activity's own executor and receives the
                    // response body.
                    new VideoDownloadTask(videoActivity).executeOnExecutor(videoActivity.executor, (okhttp3.ResponseBody) response.body());
                    return;
                } else {
                    if (videoActivity.isReady) {
                        videoActivity.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
            default:
                ((ExecutorCall) this.second).callbackExecutor.execute(new dispatch.CallbackRunnable(this, (http.ResponseCallback) this.first, response, 1));
                return;
        }
    }

    /**
     * Removes the TaskSource in first from the map that is the first slot of the other
     * ImageLoadCallback in second, so that map is shared between the two instances.
     */
    @Override
    public void unregisterListener(PendingTask task) {
        ((Map) ((ImageLoadCallback) this.second).first).remove((tasks.TaskSource) this.first);
    }

    /**
     * All listed keys are removed under one lock acquisition, so no other locked call can see the
     * batch half removed.
     */
    @Override
    public void removeAllKeys(ArrayList arrayList) {
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        try {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object key = arrayList.get(i);
                ((HashMap) this.first).remove(key);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Each call needs a matching unlockLock, since ReentrantLock counts holds per thread.
     */
    @Override
    public void acquireLock() {
        ((ReentrantLock) this.second).lock();
    }

    /**
     * Reads without the lock; returns null both for an absent key and for a value already
     * reclaimed by the garbage collector.
     */
    @Override
    public Object getWeakValue(Object key) {
        Reference reference = (Reference) ((HashMap) this.first).get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * For kind 8 the dialog is only dismissed while the activity is ready, but the error view is
     * shown and the other views hidden either way; other kinds forward the error to the callback
     * executor.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        switch (this.kind) {
            case 8:
                VideoActivity videoActivity = (VideoActivity) this.second;
                if (videoActivity.isReady) {
                    videoActivity.progressDialog.dismiss();
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                videoActivity.errorLayout.setVisibility(0);
                videoActivity.loadingLayout.setVisibility(8);
                videoActivity.downloadButton.setVisibility(8);
                videoActivity.shareButton.setVisibility(8);
                return;
            default:
                ((ExecutorCall) this.second).callbackExecutor.execute(new dispatch.CallbackRunnable(this, (http.ResponseCallback) this.first, error, 2));
                return;
        }
    }

    /**
     * Stores only a WeakReference, so the map never keeps a value alive, and a later get can
     * return null once the value is collected.
     */
    @Override
    public void put(Object key, Object value) {
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        try {
            ((HashMap) this.first).put(key, new WeakReference(value));
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Counts the timestamps in second, which is also the exclusive upper bound getTimestamp
     * accepts.
     */
    @Override
    public int size() {
        return ((long[]) this.second).length;
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void onSelectionChanged(int i) {
    }

    /**
     * Holds the lock only for the single removal.
     */
    @Override
    public void remove(Object key) {
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        try {
            ((HashMap) this.first).remove(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Adds one name=value entry for kind 26's toString to join; e.g. appendField(5, "count") adds
     * count=5.
     */
    public void appendField(Object value, String name) {
        ((ArrayList) this.first).add(name + "=" + value);
    }

    /**
     * Anything deliverFailure throws is passed to throwIfFatal and then only printed, so it does
     * not reach this method's caller.
     */
    public void notifyFailure(Throwable error) {
        try {
            ((http.ResponseCallback) this.first).deliverFailure((RemoteCall) this.second, error);
        } catch (Throwable nested) {
            Errors.throwIfFatal(nested);
            nested.printStackTrace();
        }
    }

    /**
     * Kind 26 prints the owner's simple class name with the collected entries joined by comma and
     * space, e.g. a Foo owner with count=5 and size=2 gives Foo{count=5, size=2}; kind 16 prints
     * the two Edges as bounds.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "Bounds{lower=" + ((edges.Edges) this.first) + " upper=" + ((edges.Edges) this.second) + "}";
            case 26:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * On the first call reads the metadata of the TransportBackendDiscovery service and stores a
     * map from backend name to factory class name in second, so later calls skip PackageManager.
     * The class for name is then built through its no-argument constructor; an unknown name or any
     * caught reflective failure returns null.
     */
    public CctBackendFactory loadBackend(String name) {
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map backends;
            // A failed lookup still caches an empty map, so the metadata is not read again and
            // every name returns null from then on.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with backend: count; each
                    // comma-separated name maps to the key minus its 8-character prefix, e.g.
                    // backend:pkg.Factory with "cct, legacy" maps both cct and legacy to
                    // pkg.Factory.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty parts, which the isEmpty check then
                        // drops.
                        for (String part : ((String) value).split(",", -1)) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                map.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            this.second = backends;
        }
        String className = (String) ((Map) this.second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a class that is not a CctBackendFactory,
            // and none of the catch blocks below handle that exception.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    /**
     * Synchronized, so only one copy is built: the HashMap in first is copied once into an
     * unmodifiable map, and that same copy is returned afterwards, so later changes to first do
     * not show in it.
     */
    public synchronized Map snapshot() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Looks the name up as a string resource in the package held in second; getIdentifier returns
     * 0 for an unknown name, which becomes null here instead of a lookup failure.
     */
    public String getStringResource(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * A parse error goes to notifyFailure and stops there, so deliverResult only ever gets a
     * parsed response; errors thrown by deliverResult are printed after throwIfFatal, not sent to
     * deliverFailure.
     */
    public void handleResponse(RawResponse rawResponse) {
        RemoteCall call = (RemoteCall) this.second;
        HttpResponse response;
        try {
            response = call.parseResponse(rawResponse);
        } catch (Throwable error) {
            Errors.throwIfFatal(error);
            notifyFailure(error);
            return;
        }
        try {
            ((http.ResponseCallback) this.first).deliverResult(call, response);
        } catch (Throwable error) {
            Errors.throwIfFatal(error);
            error.printStackTrace();
        }
    }

    /**
     * A nonzero code posts a failure runnable carrying that code, and zero posts the value; either
     * way the FontCallback runs on the handler's thread, not the caller's.
     */
    public void postResult(fonts.FontResult result) {
        int code = result.code;
        Handler handler = (Handler) this.second;
        callback.FontCallback fontCallback = (callback.FontCallback) this.first;
        if (code != 0) {
            handler.post(new fonts.FailureRunnable(code, 0, fontCallback));
        } else {
            handler.post(new posting.ResultRunnable(5, fontCallback, result.value));
        }
    }

    /**
     * Each map is copied while holding its own monitor, as synchronized maps require for
     * iteration, and the callbacks then run on the copies without those locks. With all true every
     * entry is failed, otherwise only entries whose value is true; PendingResults get the status,
     * and TaskSources get a StatusException built from it.
     */
    public void notifyListeners(boolean all, Status status) {
        HashMap map;
        HashMap map2;
        synchronized (((Map) this.second)) {
            map = new HashMap((Map) this.second);
        }
        synchronized (((Map) this.first)) {
            map2 = new HashMap((Map) this.first);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((api.PendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((tasks.TaskSource) entry2.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    /**
     * Leaves both slots null, for kinds whose slots are set later or not used.
     */
    public ImageLoadCallback(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Takes second before first, the reverse order of the three-argument constructor.
     */
    public ImageLoadCallback(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 21, with a constant name in second and the builder in first.
     */
    public ImageLoadCallback(telemetry.ClientBuilder clientBuilder, support.KindValue key) {
        this.kind = 21;
        this.second = "ClientTelemetry.API";
        this.first = clientBuilder;
    }

    /**
     * Accepts the binder only if its descriptor is the platform IMessenger, kept in first, or the
     * compat messenger, kept in second, so one slot is set and the other null; any other
     * descriptor, null included, is logged and throws RemoteException.
     */
    public ImageLoadCallback(IBinder iBinder) throws RemoteException {
        this.kind = 18;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.second = new rpc.MessengerCompat(iBinder);
            this.first = null;
        }
    }

    /**
     * Only the map lookup runs under the lock; the WeakReference is read after unlocking and gives
     * null if the value was collected.
     */
    @Override
    public Object get(Object key) {
        Reference reference;
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        try {
            reference = (Reference) ((HashMap) this.first).get(key);
            reentrantLock.unlock();
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
        if (reference == null) {
            return null;
        }
        return reference.get();
    }

    /**
     * Starts an empty entry list for appendField; the owner in second is used only for its class
     * name in toString.
     */
    public ImageLoadCallback(Object owner) {
        this.kind = 26;
        this.second = owner;
        this.first = new ArrayList();
    }

    /**
     * Keeps the dao in first and an empty list in second.
     */
    public ImageLoadCallback(org.greenrobot.greendao.a_2 dao) {
        this.kind = 6;
        this.first = dao;
        this.second = new ArrayList();
    }

    /**
     * Kind 14 gets only a map, leaving second null as snapshot expects; kind 23 gets the two
     * synchronized weak-key maps notifyListeners reads; kind 28 gets a SparseIntArray and the
     * shared helper; every other kind gets the HashMap and ReentrantLock the locked map methods
     * need.
     */
    public ImageLoadCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.first = new HashMap();
                break;
            case 23:
                this.second = Collections.synchronizedMap(new WeakHashMap());
                this.first = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 28:
                this.first = new SparseIntArray();
                this.second = availability.AvailabilityHelper.INSTANCE;
                break;
            default:
                this.first = new HashMap();
                this.second = new ReentrantLock();
                break;
        }
    }

    /**
     * Keeps the application context rather than the activity, with a new stream factory, for
     * createWrapper.
     */
    public ImageLoadCallback(VideoActivity videoActivity) {
        this.kind = 13;
        StreamSourceFactory sourceFactory = new StreamSourceFactory(1, false);
        this.first = videoActivity.getApplicationContext();
        this.second = sourceFactory;
    }

    /**
     * Kind 27 resolves the package name of a fixed resource id once, for getStringResource; other
     * kinds keep the context with second null, which loadBackend treats as not yet loaded.
     */
    public ImageLoadCallback(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                Require.notNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(2131951686);
                break;
            default:
                this.second = null;
                this.first = context;
                break;
        }
    }

    /**
     * Pairs the CryptoInfo with a new Pattern of 0 encrypted and 0 skipped blocks.
     */
    public ImageLoadCallback(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 17;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Copies colors and positions into parallel arrays; positions needs at least as many entries
     * as colors, or the loop throws.
     */
    public ImageLoadCallback(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Two stops, at positions 0 and 1.
     */
    public ImageLoadCallback(int startColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three stops, the center color at 0.5.
     */
    public ImageLoadCallback(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Attaches an InputWatcher, then installs a shared editable factory that is created once with
     * double-checked locking on LOCK.
     */
    public ImageLoadCallback(EditText editText) {
        this.kind = 29;
        this.first = editText;
        textinput.InputWatcher inputWatcher = new textinput.InputWatcher(editText);
        this.second = inputWatcher;
        editText.addTextChangedListener(inputWatcher);
        if (textinput.SpannableFactory.instance == null) {
            Object lock = textinput.SpannableFactory.LOCK;
            synchronized (lock) {
                if (textinput.SpannableFactory.instance == null) {
                    textinput.SpannableFactory factory = new textinput.SpannableFactory();
                    try {
                        // Loads the class without initializing it; if that fails, watcherClass
                        // keeps its prior value and the factory is still installed.
                        textinput.SpannableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, textinput.SpannableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    textinput.SpannableFactory.instance = factory;
                }
            }
        }
        // Every EditText wrapped this way gets the same factory instance.
        editText.setEditableFactory(textinput.SpannableFactory.instance);
    }
}
