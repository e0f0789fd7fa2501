/*
 * Wraps one delegate object and reads or updates it for many unrelated jobs: reading notification
 * fields from a bundle, combining an array of loaders into one, reacting to window insets and
 * swipe dismissal, creating objects by reflection, parsing XML, and handling the callbacks of a
 * streaming session. The constructor stores the delegate in q and a tag in p, and each method
 * casts q to the single type it expects. A method called on an instance built for another job
 * therefore fails with a ClassCastException. Only A and E switch on p; every other method assumes
 * one fixed type for q.
 */
package m0;

import L.v0_2;
import L.x0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import material.CoordinatorLayout;

import material.AppBarLayout;
import material.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Each instance does exactly one job, fixed at construction by the pair (p, q); the many
 * interfaces only give that one job an entry point.
 */
public final class u_2 implements m1.Z_2, p1.h_2, L.p_2, M.s_2, Q0.l_2, J1.w_2, m1.V_2, v2.a_2, J1.F_2, z3.p_2 {
	/**
	 * Tag set by the constructor: 4, 13, 18 or 19 from the typed constructors, otherwise the value
	 * passed in; A branches on 14 and E on 6.
	 */
	public final int p;
	/**
	 * Shared delegate whose runtime type must match whatever the called method casts it to.
	 */
	public final Object q;

	public u_2(Object obj, int i) {
		p = i;
		q = obj;
	}

	/**
	 * Only the exact string "1" counts, under either the short or the long key; "true" gives false
	 * here, unlike K.
	 */
	public static boolean U(Bundle bundle) {
		return "1".equals(bundle.getString("gcm.n.e"))
				|| "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
	}

	/**
	 * Strips the six-character short prefix for log messages, so "gcm.n.title" becomes "title";
	 * keys with the long prefix or no prefix pass through unchanged.
	 */
	public static String Z(String key) {
		return key.startsWith("gcm.n.") ? key.substring(6) : key;
	}

	/**
	 * Chooses how the loader reacts to a failed load; starts from action t and switches to action
	 * s only for the first few bind failures.
	 */
	@Override
	public J1.x_2 A(J1.z_2 loadable, IOException error, int errorCount) {
		switch (p) {
			case 14: {
				t1.e_2 failedLoadable = (t1.e_2) loadable;
				t1.p_2 period = (t1.p_2) q;
				J1.x_2 action = J1.D_2.t;
				// While C is false, every error is just recorded in period.y, and the default
				// action is returned.
				if (!period.C) {
					period.x = error;
				} else if (error.getCause() instanceof SocketTimeoutException) {
					// With a buffered position known, only the holder owning the failed loadable
					// is released, and a timeout error is recorded.
					if (period.q() != Long.MIN_VALUE) {
						for (int i = 0; i < period.t.size(); i++) {
							t1.o_2 holder = (t1.o_2) period.t.get(i);
							if (holder.a.b == failedLoadable) {
								holder.a();
								break;
							}
						}
						period.y = new E3.c_2("Unknown loadable timed out.");
						return action;
					}
					if (!period.F) {
						// Restart the session and rebuild every stream holder once.
						t1.m_2 session = period.s;
						Objects.requireNonNull(session);
						try {
							session.close();
							(session.w = new t1.v_2(new u_2(session, 11))).a(session.g());
							session.y = null;
						} catch (IOException e) {
							u_2 listener = session.x;
							Objects.requireNonNull(listener);
							E3.c_2 playbackError = new E3.c_2(e);
							((t1.p_2) listener.q).y = playbackError;
						}
						// Builds a fresh holder for each old one at the same index, starts its
						// load, and keeps it selected exactly when the old load info was selected.
						j2.z_2 factory = new j2.z_2(27);
						ArrayList holders = period.t;
						ArrayList newHolders = new ArrayList<>(holders.size());
						ArrayList selected = period.u;
						ArrayList newSelected = new ArrayList<>(selected.size());
						for (int i = 0; i < holders.size(); i++) {
							t1.o_2 holder = (t1.o_2) holders.get(i);
							t1.o_2 newHolder = new t1.o_2(period, holder.a.a, i, factory);
							newHolders.add(newHolder);
							t1.n_2 newLoadInfo = newHolder.a;
							t1.e_2 newLoadable = newLoadInfo.b;
							newHolder.b.f(newLoadable, period.r, 0);
							if (selected.contains(holder.a)) {
								newSelected.add(newLoadInfo);
							}
						}
						// Snapshots the old holders before the lists are cleared, so they can
						// still be released after the lists point to the new ones.
						S2.F_2 oldHolders = S2.F_2.j(holders);
						holders.clear();
						holders.addAll(newHolders);
						selected.clear();
						selected.addAll(newSelected);
						for (int i = 0; i < oldHolders.size(); i++) {
							((t1.o_2) oldHolders.get(i)).a();
						}
						// Setting F limits this rebuild to one per period; later timeouts fall
						// through to returning t.
						period.F = true;
					}
				} else if (error.getCause() instanceof BindException) {
					// E is post-incremented, so counts 0, 1 and 2 give action s; from the fourth
					// bind failure on, t is returned.
					if (period.E++ < 3) {
						action = J1.D_2.s;
					}
				} else {
					period.y = new E3.c_2(failedLoadable.b.b.toString(), error);
				}
				return action;
			}
			default: {
				Objects.requireNonNull(((t1.v_2) q).q);
				return J1.D_2.t;
			}
		}
	}

	/**
	 * Repeats passes until one makes no progress. Each pass calls C on loaders whose next position
	 * equals the overall minimum or is not after positionUs. Example: positions 100 and 200 with
	 * positionUs 150 load only the first.
	 */
	@Override
	public boolean C(long positionUs) {
		boolean madeProgress = false;
		boolean madeProgressThisIteration;
		do {
			long nextLoadPositionUs = z();
			if (nextLoadPositionUs == Long.MIN_VALUE) {
				return madeProgress;
			}
			madeProgressThisIteration = false;
			for (m1.Z_2 loader : (m1.Z_2[]) q) {
				long loaderNextLoadPositionUs = loader.z();
				boolean isLoaderBehind = loaderNextLoadPositionUs != Long.MIN_VALUE
						&& loaderNextLoadPositionUs <= positionUs;
				if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
					madeProgressThisIteration |= loader.C(positionUs);
				}
			}
			madeProgress |= madeProgressThisIteration;
		} while (madeProgressThisIteration);
		return madeProgress;
	}

	@Override
	public void D(Q0.s_2 map) {}

	/**
	 * Updates the inset state on the layout held in q and always returns the insets unchanged.
	 */
	@Override
	public x0_2 E(View view, x0_2 insets) {
		switch (p) {
			case 6: {
				AppBarLayout appBarLayout = (AppBarLayout) q;
				// Insets are kept only when the bar fits system windows; otherwise the stored
				// value becomes null.
				x0_2 lastInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
				// Layout is requested only when the stored insets actually change, so equal insets
				// cause no extra pass.
				if (!Objects.equals(appBarLayout.v, lastInsets)) {
					appBarLayout.v = lastInsets;
					appBarLayout.setWillNotDraw(!(appBarLayout.J != null && appBarLayout.getTopInset() > 0));
					appBarLayout.requestLayout();
				}
				return insets;
			}
			default: {
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) q;
				if (!Objects.equals(coordinatorLayout.C, insets)) {
					coordinatorLayout.C = insets;
					boolean hasTopInset = insets.d() > 0;
					coordinatorLayout.D = hasTopInset;
					// The view is drawn only if there is a top inset or a background to draw.
					coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
					v0_2 impl = insets.a;
					if (!impl.m()) {
						int childCount = coordinatorLayout.getChildCount();
						for (int i = 0; i < childCount; i++) {
							View childAt = coordinatorLayout.getChildAt(i);
							if (childAt.getFitsSystemWindows() && ((y.e_2) childAt.getLayoutParams()).a != null
									&& impl.m()) {
								break;
							}
						}
					}
					coordinatorLayout.requestLayout();
				}
				return insets;
			}
		}
	}

	/**
	 * Ignores both arguments and returns the same constant that V and W compare against.
	 */
	@Override
	public long F(long first, long second) {
		return -9223372036854775807L;
	}

	/**
	 * Every index maps to the same single object.
	 */
	@Override
	public q1.i_2 G(long index) {
		return (q1.i_2) q;
	}

	/**
	 * Forwards the position to every loader in the array.
	 */
	@Override
	public void H(long positionUs) {
		for (m1.Z_2 loader : (m1.Z_2[]) q) {
			loader.H(positionUs);
		}
	}

	/**
	 * After V has set session.A, errors go straight to the period's y field; before that they go
	 * through X, with a null message replaced by "".
	 */
	public void I(E3.c_2 error) {
		t1.m_2 session = (t1.m_2) q;
		if (session.A) {
			u_2 listener = session.x;
			Objects.requireNonNull(listener);
			((t1.p_2) listener.q).y = error;
			return;
		}
		u_2 sessionListener = session.p;
		String message = error.getMessage();
		sessionListener.X(message == null ? "" : message, error);
	}

	/**
	 * Starts at size-2, so an empty list skips the loop and returns null, as does a name with no
	 * match.
	 */
	public String J(String name) {
		S2.F_2 entries = (S2.F_2) q;
		// Entries alternate name and value; the last matching name wins.
		for (int i = entries.size() - 2; i >= 0; i -= 2) {
			if (a2.f_2.i((CharSequence) entries.get(i), name)) {
				return (String) entries.get(i + 1);
			}
		}
		return null;
	}

	/**
	 * True for "1" or any casing of "true"; a missing key gives parseBoolean(null), which is
	 * false.
	 */
	public boolean K(String key) {
		String value = S(key);
		return "1".equals(value) || Boolean.parseBoolean(value);
	}

	/**
	 * Returns null for a missing or empty value, and also for unparseable text, which is logged as
	 * well.
	 */
	public Integer L(String key) {
		String value = S(key);
		if (!TextUtils.isEmpty(value)) {
			try {
				return Integer.parseInt(value);
			} catch (NumberFormatException e) {
				Log.w("NotificationParams", "Couldn't parse value of " + Z(key) + "(" + value + ") into an int");
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns null when the value is absent, empty or not valid JSON array text.
	 */
	public JSONArray M(String key) {
		String value = S(key);
		if (!TextUtils.isEmpty(value)) {
			try {
				return new JSONArray(value);
			} catch (JSONException e) {
				Log.w("NotificationParams", "Malformed JSON for key " + Z(key) + ": " + value + ", falling back to default");
				return null;
			}
		}
		return null;
	}

	/**
	 * Needs exactly three entries: a color string and two ints. Example: ["#FF0000", 100, 200]
	 * gives {parsed color, 100, 200}. An unknown color string throws IllegalArgumentException and
	 * is logged by the second catch.
	 */
	public int[] N() {
		JSONArray lightSettingsArray = M("gcm.n.light_settings");
		if (lightSettingsArray == null) {
			return null;
		}
		int[] lightSettings = new int[3];
		try {
			if (lightSettingsArray.length() != 3) {
				throw new JSONException("lightSettings don't have all three fields");
			}
			int color = Color.parseColor(lightSettingsArray.optString(0));
			// The color value -16777216 is rejected as well, which yields null.
			if (color == -16777216) {
				throw new IllegalArgumentException("Transparent color is invalid");
			}
			lightSettings[0] = color;
			lightSettings[1] = lightSettingsArray.optInt(1);
			lightSettings[2] = lightSettingsArray.optInt(2);
			return lightSettings;
		} catch (JSONException e) {
			Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsArray + ". Skipping setting LightSettings");
		} catch (IllegalArgumentException e) {
			Log.w("NotificationParams",
					"LightSettings is invalid: " + lightSettingsArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
		}
		return null;
	}

	/**
	 * Reads key + "_loc_args" as a JSON array, so "gcm.n.body" uses "gcm.n.body_loc_args";
	 * optString turns non-string elements into text.
	 */
	public Object[] O(String key) {
		JSONArray argsArray = M(key.concat("_loc_args"));
		if (argsArray == null) {
			return null;
		}
		int argsLength = argsArray.length();
		String[] args = new String[argsLength];
		for (int i = 0; i < argsLength; i++) {
			args[i] = argsArray.optString(i);
		}
		return args;
	}

	public String P(String key) {
		return S(key.concat("_loc_key"));
	}

	/**
	 * A missing or empty event time gives null, and a non-numeric one is logged and also gives
	 * null.
	 */
	public Long Q() {
		String eventTime = S("gcm.n.event_time");
		if (!TextUtils.isEmpty(eventTime)) {
			try {
				return Long.parseLong(eventTime);
			} catch (NumberFormatException e) {
				Log.w("NotificationParams",
						"Couldn't parse value of " + Z("gcm.n.event_time") + "(" + eventTime + ") into a long");
				return null;
			}
		}
		return null;
	}

	/**
	 * Priority: literal text, then the string resource named by key + "_loc_key", formatted with
	 * the _loc_args values when those exist.
	 */
	public String R(Resources resources, String packageName, String key) {
		String text = S(key);
		if (!TextUtils.isEmpty(text)) {
			return text;
		}
		// Fall back to a localized string resource named by the "_loc_key" entry.
		String locKey = P(key);
		if (!TextUtils.isEmpty(locKey)) {
			int resId = resources.getIdentifier(locKey, "string", packageName);
			// getIdentifier returns 0 when no resource matches.
			if (resId == 0) {
				Log.w("NotificationParams",
						Z(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
				return null;
			}
			Object[] args = O(key);
			if (args == null) {
				return resources.getString(resId);
			}
			try {
				return resources.getString(resId, args);
			} catch (MissingFormatArgumentException e) {
				Log.w("NotificationParams",
						"Missing format argument for " + Z(key) + ": " + Arrays.toString(args)
						+ " Default value will be used.", e);
				return null;
			}
		}
		return null;
	}

	/**
	 * The short key wins when present. Example: only "gcm.notification.title" is set, so a lookup
	 * of "gcm.n.title" returns that value.
	 */
	public String S(String key) {
		Bundle bundle = (Bundle) q;
		// Keys may also arrive with the long "gcm.notification." prefix.
		if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
			String longKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
			if (bundle.containsKey(longKey)) {
				key = longKey;
			}
		}
		return bundle.getString(key);
	}

	/**
	 * Needs at least two entries. optLong turns non-numeric entries into 0 rather than failing.
	 */
	public long[] T() {
		JSONArray vibrateTimingsArray = M("gcm.n.vibrate_timings");
		if (vibrateTimingsArray == null) {
			return null;
		}
		try {
			if (vibrateTimingsArray.length() <= 1) {
				throw new JSONException("vibrateTimings have invalid length");
			}
			int length = vibrateTimingsArray.length();
			long[] vibrateTimings = new long[length];
			for (int i = 0; i < length; i++) {
				vibrateTimings[i] = vibrateTimingsArray.optLong(i);
			}
			return vibrateTimings;
		} catch (JSONException | NumberFormatException e) {
			Log.w("NotificationParams",
					"User defined vibrateTimings is invalid: " + vibrateTimingsArray + ". Skipping setting vibrateTimings.");
			return null;
		}
	}

	public void V(u_2 response) {
		t1.m_2 session = (t1.m_2) q;
		t1.B_2 sessionDescription = (t1.B_2) response.q;
		String range = (String) sessionDescription.a.get("range");
		try {
			u_2 sessionListener = session.p;
			t1.y_2 timing = range != null ? t1.y_2.a(range) : t1.y_2.c;
			long endUs = timing.b;
			S2.S_2 tracks = t1.m_2.a(sessionDescription, session.q);
			t1.q_2 source = (t1.q_2) sessionListener.q;
			source.y = tracks;
			// The two flags are opposites: one is true when the end is the sentinel constant and
			// the other when it is not.
			source.l(new m1.b0_2(K0.e_2.a(endUs - timing.a), endUs != -9223372036854775807L,
					endUs == -9223372036854775807L, source.v));
			session.A = true;
		} catch (K0.W_2 e) {
			session.p.X("SDP format error.", e);
		}
	}

	/**
	 * Checks first that every selected load has a timing whose URI matches, and otherwise records
	 * an error and applies nothing.
	 */
	public void W(long startTimeMs, S2.F_2 trackTimings) {
		ArrayList uris = new ArrayList<>(trackTimings.size());
		for (int i = 0; i < trackTimings.size(); i++) {
			uris.add(((t1.z_2) trackTimings.get(i)).c);
		}
		t1.p_2 period = (t1.p_2) q;
		for (int i = 0; i < period.u.size(); i++) {
			t1.n_2 loadInfo = (t1.n_2) period.u.get(i);
			if (!uris.contains(loadInfo.b.b.b)) {
				period.y = new E3.c_2("Server did not provide timing for track " + String.valueOf(loadInfo.b.b.b));
				return;
			}
		}
		// For each timing, finds the holder whose loadable has the same URI; timings with no
		// matching holder are skipped.
		for (int i = 0; i < trackTimings.size(); i++) {
			t1.z_2 timing = (t1.z_2) trackTimings.get(i);
			Uri uri = timing.c;
			t1.e_2 loadable = null;
			for (int j = 0; j < period.t.size(); j++) {
				t1.n_2 loadInfo = ((t1.o_2) period.t.get(j)).a;
				if (loadInfo.b.b.b.equals(uri)) {
					loadable = loadInfo.b;
					break;
				}
			}
			if (loadable != null) {
				long timestamp = timing.a;
				if (timestamp != -9223372036854775807L) {
					Objects.requireNonNull(loadable.g);
					// Timestamp and sequence number are written only while g.h is false; a
					// sentinel timestamp is never written.
					if (!loadable.g.h) {
						loadable.g.i = timestamp;
					}
				}
				int sequenceNumber = timing.b;
				Objects.requireNonNull(loadable.g);
				if (!loadable.g.h) {
					loadable.g.j = sequenceNumber;
				}
				if (period.a()) {
					loadable.i = startTimeMs;
					loadable.j = timing.a;
				}
			}
		}
		// The period's z field is reset to the sentinel after the timings are applied.
		if (period.a()) {
			period.z = -9223372036854775807L;
		}
	}

	/**
	 * A null cause produces an error carrying only the message.
	 */
	public void X(String message, IOException cause) {
		t1.q_2 source = (t1.q_2) q;
		if (cause == null) {
			source.z = new E3.c_2(message);
			return;
		}
		source.z = new E3.c_2(message, cause);
	}

	/**
	 * Iterates the source's keys while removing from the copy, so the key set being looped over is
	 * never changed.
	 */
	public Bundle Y() {
		Bundle source = (Bundle) q;
		Bundle bundle = new Bundle(source);
		// Keep only analytics keys and the sender.
		for (String key : source.keySet()) {
			if (!key.startsWith("google.c.a.") && !key.equals("from")) {
				bundle.remove(key);
			}
		}
		return bundle;
	}

	@Override
	public long a(long first, long second) {
		return 0L;
	}

	/**
	 * Defers the work by posting it to period.q instead of running it on the calling thread.
	 */
	@Override
	public void b() {
		t1.p_2 period = (t1.p_2) q;
		period.q.post(new A.a_2(period, 18));
	}

	@Override
	public long c(long index) {
		return 0L;
	}

	/**
	 * True as soon as any loader reports true; an empty array gives false.
	 */
	@Override
	public boolean e() {
		for (m1.Z_2 loader : (m1.Z_2[]) q) {
			if (loader.e()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a new parser from the shared factory on each call; XML errors are rethrown as
	 * K0.W_2, the type V catches.
	 */
	@Override
	public Object f(Uri uri, J1.k_2 input) throws IOException {
		try {
			XmlPullParser parser = ((XmlPullParserFactory) q).newPullParser();
			parser.setInput(input, null);
			return new w1.f_2(uri.toString()).h(parser);
		} catch (XmlPullParserException e) {
			throw new K0.W_2(e);
		}
	}

	@Override
	public void g(J1.z_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
		// Nothing to do when a load completes.
	}

	/**
	 * Slides the view off by its full width and fades it out, then notifies the listener. The
	 * shift is negative when t is 0 in right-to-left layout or t is 1 in left-to-right layout.
	 */
	@Override
	public boolean i(View view) {
		SwipeDismissBehavior behavior = (SwipeDismissBehavior) q;
		if (behavior.y(view)) {
			boolean isRtl = view.getLayoutDirection() == 1;
			int swipeDirection = behavior.t;
			view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl
					? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0F);
			M2.e_2 listener = behavior.q;
			if (listener != null) {
				listener.a(view);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean j() {
		return true;
	}

	@Override
	public void k() {}

	@Override
	public long l(long index, long durationUs) {
		return durationUs;
	}

	@Override
	public void m(J1.z_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
		// Nothing to do when a load is canceled.
	}

	/**
	 * The id indexes period.t directly and type is ignored; an out-of-range id makes get throw.
	 */
	@Override
	public Q0.v_2 n(int id, int type) {
		t1.o_2 holder = (t1.o_2) ((t1.p_2) q).t.get(id);
		Objects.requireNonNull(holder);
		return holder.c;
	}

	@Override
	public long p() {
		return 0L;
	}

	/**
	 * Minimum buffered position, skipping MIN_VALUE entries. Example: {MIN_VALUE, 300, 500} gives
	 * 300; an array that is all MIN_VALUE or empty gives MIN_VALUE.
	 */
	@Override
	public long q() {
		long min = Long.MAX_VALUE;
		for (m1.Z_2 loader : (m1.Z_2[]) q) {
			long bufferedPositionUs = loader.q();
			if (bufferedPositionUs != Long.MIN_VALUE) {
				min = Math.min(min, bufferedPositionUs);
			}
		}
		if (min == Long.MAX_VALUE) {
			return Long.MIN_VALUE;
		}
		return min;
	}

	@Override
	public long s(long durationUs) {
		return 1L;
	}

	@Override
	public long t(long first, long second) {
		return 1L;
	}

	@Override
	public long v(long first, long second) {
		return 0L;
	}

	/**
	 * Calls the no-argument constructor and rethrows the exception the constructor itself threw,
	 * wrapped in a RuntimeException.
	 */
	@Override
	public Object x() {
		Constructor constructor = (Constructor) q;
		try {
			return constructor.newInstance((Object[]) null);
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Same min-reduction as q, applied to the next load positions.
	 */
	@Override
	public long z() {
		long min = Long.MAX_VALUE;
		for (m1.Z_2 loader : (m1.Z_2[]) q) {
			long nextLoadPositionUs = loader.z();
			if (nextLoadPositionUs != Long.MIN_VALUE) {
				min = Math.min(min, nextLoadPositionUs);
			}
		}
		if (min == Long.MAX_VALUE) {
			return Long.MIN_VALUE;
		}
		return min;
	}

	/**
	 * Chooses the delegate from the tag; tag 22 gives the parser factory that f requires.
	 */
	public u_2(int i) {
		p = i;
		switch (i) {
			case 7:
				q = new LinkedHashSet<>();
				return;
			case 8:
				q = new r1.d(5, 1.0F, false);
				return;
			case 9:
				q = new SparseArray<>();
				return;
			case 22:
				try {
					q = XmlPullParserFactory.newInstance();
					return;
				} catch (XmlPullParserException e) {
					throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
				}
			default:
				q = new j2.U_2(p4.d.h);
				return;
		}
	}

	/**
	 * Uses tag 19; q holds the shared preferences that are cleared below when a restore is
	 * detected.
	 */
	public u_2(Context context) {
		p = 19;
		q = context.getSharedPreferences("com.google.android.gms.appid", 0);
		File noBackupDir = B.a_2.c(context);
		File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
		// A missing marker file means the preferences were restored from a backup.
		if (!marker.exists()) {
			try {
				// createNewFile returns true only for the call that creates the file, so the
				// clearing runs at most once per marker, and only when preferences are non-empty.
				if (marker.createNewFile()) {
					boolean empty;
					synchronized (this) {
						empty = ((SharedPreferences) q).getAll().isEmpty();
					}
					if (!empty) {
						Log.i("FirebaseMessaging", "App restored, clearing state");
						synchronized (this) {
							((SharedPreferences) q).edit().clear().commit();
						}
					}
				}
			} catch (IOException e) {
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Uses tag 18 and keeps its own Bundle copy of the data; a null bundle is rejected with a
	 * NullPointerException before anything is stored.
	 */
	public u_2(Bundle bundle) {
		p = 18;
		if (bundle == null) {
			throw new NullPointerException("data");
		}
		q = new Bundle(bundle);
	}

	/**
	 * Uses tag 13; J later reads this list of alternating names and values.
	 */
	public u_2(m4.l_2 source) {
		p = 13;
		q = S2.F_2.j(source.b);
	}

	/**
	 * Uses tag 4; with no core threads and a SynchronousQueue, each task goes to an idle thread or
	 * a new one, and idle threads end after 60 seconds.
	 */
	public u_2(n4.a_2 threadFactory) {
		p = 4;
		q = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}
}
