/*
 * Runs one deferred task chosen by kind, casting target and payload to the types that branch
 * expects, so a mismatched pair fails with a ClassCastException when run. Branches cover player
 * state updates, analytics events, surface swaps, service and job calls, one-time provider wiring,
 * thread setup around a wrapped task, completion of callables, and parsing of a text response into
 * request callbacks. Each branch returns on its own, and the locals set before the switch are used
 * only by cases 2 and 19.
 */
package app.dispatch;

import C.b_2;

import K0.B_2;
import K0.W_2;
import K0.X_2;
import K0.c0_2;
import K0.g0_2;
import K0.h0_2;
import K0.l0_2;
import K0.n0_2;
import K0.r0_2;
import K0.s_2;
import K0.t0_2;
import K0.u_2;
import K0.v_2;
import K0.y_2;

import K1.C_2;

import S2.F_2;
import S2.G;
import S2.S_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.view.Surface;

import androidx.activity.x_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.dranorex.dogs.wallpaper.utils.BootBroadCast;

import j2.M0_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m1.N_2;
import m1.w_2;

import t1.z_2;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object payload;

	public TaskRunnable(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		int unsetLengthState = 7;
		long positionDiscontinuityPositionMs = -9223372036854775807L;
		boolean positionDiscontinuity = false;
		switch (kind) {
			case 0:
				((b_2) target).h((Typeface) this.payload);
				return;
			case 1: {
				int serviceValue = JobInfoSchedulerService.p;
				((JobInfoSchedulerService) target).jobFinished(((JobParameters) this.payload), false);
				return;
			}
			case 2: {
				v_2 impl;
				impl = (v_2) target;
				y_2 info;
				info = (y_2) this.payload;
				impl.G -= info.c;
				if (info.d) {
					impl.H = info.e;
					impl.I = true;
				}
				if (info.f) {
					impl.J = info.g;
				}
				if (impl.G == 0) {
					t0_2 timeline;
					timeline = info.b.a;
					// When the old timeline had content and the new one is empty, the index O and
					// position P are reset to -1 and 0.
					if (!impl.N.a.p() && timeline.p()) {
						impl.O = -1;
						impl.P = 0L;
					}
					if (!timeline.p()) {
						List timelines;
						timelines = Arrays.asList(((h0_2) timeline).h);
						// The per-index entries in z must line up one-to-one with the timelines in
						// h, which the assertion checks before copying.
						K1.a_2.k(timelines.size() == impl.z.size());
						for (int index = 0; index < timelines.size(); index++) {
							((u_2) impl.z.get(index)).b = (t0_2) timelines.get(index);
						}
					}
					if (impl.I) {
						if (info.b.b.equals(impl.N.b) && info.b.d == impl.N.s) {
							positionDiscontinuity = false;
						} else {
							positionDiscontinuity = true;
						}
						if (positionDiscontinuity) {
							// An empty timeline or a period id whose a() is true uses info.b.d
							// directly; otherwise window.e, read through timeline.g into the
							// shared window y, is added to it.
							if (timeline.p() || info.b.b.a()) {
								positionDiscontinuityPositionMs = info.b.d;
							} else {
								X_2 periodInfo;
								periodInfo = info.b;
								w_2 periodId;
								periodId = periodInfo.b;
								long periodPositionUs;
								periodPositionUs = periodInfo.d;
								Object periodKey;
								periodKey = periodId.a;
								r0_2 window;
								window = impl.y;
								timeline.g(periodKey, window);
								positionDiscontinuityPositionMs = periodPositionUs + window.e;
							}
						}
					} else {
						positionDiscontinuity = false;
					}
					impl.I = false;
					impl.e0(info.b, 1, impl.J, false, positionDiscontinuity, impl.H, positionDiscontinuityPositionMs, -1);
				}
				return;
			}
			case 3: {
				g0_2 message;
				message = (g0_2) this.payload;
				((B_2) target).getClass();
				try {
					synchronized (message) {
					}
					try {
						message.a.d(message.d, message.e);
					} catch (Throwable throwable) {
						// b(true) runs whether or not delivery throws, so the message is always
						// marked before any error leaves this block.
						message.b(true);
						throw throwable;
					}
					message.b(true);
				} catch (K0.k_2 e) {
					K1.a_2.r("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					// A K0.k_2 is logged and rethrown unchecked, so it reaches the thread running
					// this task.
					throw new RuntimeException(e);
				}
				return;
			}
			case 4: {
				K1.r_2 holder;
				holder = (K1.r_2) target;
				int value;
				synchronized (holder.d) {
					// Only the read of a is guarded by d; the callback runs outside the lock.
					value = holder.a;
				}
				((J1.n_2) this.payload).a(value);
				return;
			}
			case 5: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				n0_2 player;
				player = task.b.p;
				player.getClass();
				L0.b_2 collector;
				collector = player.A;
				L1.w_2 size;
				size = (L1.w_2) this.payload;
				// The collector sees the size first, then each listener gets i(size) and e with d,
				// a, b and c in that order.
				collector.i(size);
				for (c0_2 listener : (CopyOnWriteArraySet<c0_2>) player.v) {
					listener.i(size);
					int firstValue;
					firstValue = size.a;
					int secondValue;
					secondValue = size.b;
					int thirdValue;
					thirdValue = size.c;
					listener.e(size.d, firstValue, secondValue, thirdValue);
				}
				return;
			}
			case 6: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				L0.b_2 collector;
				collector = task.b.p.A;
				// Cases 6 to 10 post an event to the collector, stamped with the time from J() and
				// tagged with a distinct numeric id.
				collector.K(collector.J(), 1024, new L0.a_2(14));
				return;
			}
			case 7: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				l0_2 owner;
				owner = task.b;
				IllegalStateException error;
				error = (IllegalStateException) this.payload;
				L0.b_2 collector;
				collector = owner.p.A;
				L0.c_2 eventTime;
				eventTime = collector.J();
				collector.K(eventTime, 1038, new s_2(eventTime, error));
				return;
			}
			case 8: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				L0.b_2 collector;
				collector = task.b.p.A;
				collector.K(collector.J(), 1013, new s_2(12));
				return;
			}
			case 9: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				l0_2 owner;
				owner = task.b;
				IllegalStateException error;
				error = (IllegalStateException) this.payload;
				L0.b_2 collector;
				collector = owner.p.A;
				L0.c_2 eventTime;
				eventTime = collector.J();
				collector.K(eventTime, 1037, new L0.a_2(eventTime, error));
				return;
			}
			case 10: {
				L1.v_2 task;
				task = (L1.v_2) target;
				task.getClass();
				int staticValue;
				staticValue = C_2.a;
				L0.b_2 collector;
				collector = task.b.p.A;
				collector.K(collector.J(), 1018, new L0.a_2(10));
				return;
			}
			case 11: {
				M1.l_2 renderer;
				renderer = (M1.l_2) target;
				SurfaceTexture oldTexture;
				oldTexture = renderer.v;
				Surface oldSurface;
				oldSurface = renderer.w;
				SurfaceTexture texture;
				texture = (SurfaceTexture) this.payload;
				Surface surface;
				surface = new Surface(texture);
				renderer.v = texture;
				renderer.w = surface;
				// Every listener is moved to the new surface before the old texture and surface
				// are released, so none of them is left holding a released surface.
				for (l0_2 listener : (CopyOnWriteArrayList<l0_2>) renderer.p) {
					n0_2 player;
					player = listener.p;
					player.d0(surface);
				}
				if (oldTexture != null) {
					oldTexture.release();
				}
				if (oldSurface != null) {
					oldSurface.release();
				}
				return;
			}
			case 12: {
				int bootValue = BootBroadCast.DEFAULT_VALUE;
				Intent intent;
				intent = (Intent) this.payload;
				Context context = ((Context) target);
				// ContextCompat chooses between starting a foreground service and a plain service
				// according to the platform level.
				androidx.core.content.ContextCompat.startForegroundService(context, intent);
				return;
			}
			case 13: {
				f.k_2 activity;
				activity = (f.k_2) target;
				x_2 callback;
				callback = (x_2) this.payload;
				int activityValue = androidx.activity.n_2.G_2;
				androidx.activity.h_2 adapter = new androidx.activity.h_2(callback, activity);
				// The callback and activity are wrapped in one adapter and registered through the
				// activity's p.
				activity.p.a(adapter);
				return;
			}
			case 14: {
				m3.a_2 provider;
				provider = (m3.a_2) this.payload;
				b3.p_2 holder = ((b3.p_2) target);
				// b holds the marker d until a provider is set, so a second call finds a different
				// value and throws.
				if (holder.b != b3.p_2.d) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				G0.e_2 handler;
				// Taking a and storing the provider under the holder's lock keeps a concurrent
				// reader from seeing half of the swap.
				synchronized (holder) {
					handler = holder.a;
					holder.a = null;
					holder.b = provider;
				}
				// getClass() throws NullPointerException if a was already null.
				handler.getClass();
				return;
			}
			case 15: {
				m3.a_2 provider;
				provider = (m3.a_2) this.payload;
				b3.o_2 collector;
				collector = (b3.o_2) target;
				synchronized (collector) {
					// While b is null, providers are queued in a; once b exists, the provided
					// value is added directly, all under the collector's lock.
					if (collector.b == null) {
						collector.a.add(provider);
					} else {
						collector.b.add(provider.get());
					}
				}
				return;
			}
			case 16: {
				Runnable task;
				task = (Runnable) this.payload;
				c3.a_2 threadTask = ((c3.a_2) target);
				// Priority and, when set, the StrictMode policy apply to the current thread before
				// the wrapped task runs on it.
				android.os.Process.setThreadPriority(threadTask.c);
				StrictMode.ThreadPolicy policy;
				policy = threadTask.d;
				if (null != policy) {
					StrictMode.setThreadPolicy(policy);
				}
				task.run();
				return;
			}
			case 17: {
				G holder;
				holder = (G) this.payload;
				Callable callable;
				callable = (Callable) target;
				c3.h_2 completion;
				completion = (c3.h_2) holder.q;
				try {
					// A result goes to j and any Exception to k; an Error is not caught and
					// escapes run().
					completion.j(callable.call());
				} catch (Exception e) {
					completion.k(e);
				}
				return;
			}
			case 18: {
				Runnable task;
				task = (Runnable) this.payload;
				f.p_2 closeable = ((f.p_2) target);
				closeable.getClass();
				try {
					task.run();
				} finally {
					// a() runs even when the task throws.
					closeable.a();
				}
				return;
			}
			case 19: {
				Q0.s_2 result;
				result = (Q0.s_2) this.payload;
				N_2 state = ((N_2) target);
				h1.b_2 header;
				header = state.F;
				// M becomes result only when F is null; otherwise a new Q0.n_2 stands in for it.
				state.M = header == null ? result : new Q0.n_2(-9223372036854775807L);
				state.N = result.g();
				// O is true only when T is -1 and result.g() returns the same constant used as the
				// unset position; then P becomes 7, otherwise 1.
				state.O = state.T == -1L && result.g() == -9223372036854775807L;
				state.P = state.O ? unsetLengthState : 1;
				long duration;
				duration = state.N;
				boolean resultFlag;
				resultFlag = result.d();
				boolean stateFlag;
				stateFlag = state.O;
				state.v.t(duration, resultFlag, stateFlag);
				// l() is called only while J is false.
				if (!state.J) {
					state.l();
				}
				return;
			}
			case 20: {
				s1.a_2 loader = ((s1.a_2) target);
				// x is cleared before b(uri) runs.
				loader.x = false;
				loader.b((Uri) this.payload);
				return;
			}
			case 21: {
				t1.s_2 receiver;
				receiver = ((t1.s_2) target);
				F_2 lines;
				lines = (F_2) this.payload;
				// The response is dropped entirely while u is set.
				if (!receiver.d.u) {
					m0.u_2 listener;
					listener = receiver.d.q;
					listener.getClass();
					Pattern pattern;
					pattern = t1.w_2.a;
					CharSequence statusLine;
					// The first line must match pattern b, whose first group is the numeric
					// status; the first empty line ends the headers and must come after that
					// status line. For example, lines "… 200 OK", "CSeq: 3", "", "body" give
					// status 200, header lines from index 1 to 1, and "body" as the body.
					statusLine = (CharSequence) lines.get(0);
					Matcher matcher;
					matcher = t1.w_2.b.matcher(statusLine);
					K1.a_2.g(matcher.matches());
					String statusText;
					statusText = matcher.group(1);
					statusText.getClass();
					int statusCode;
					statusCode = Integer.parseInt(statusText);
					int blankIndex;
					blankIndex = lines.indexOf("");
					K1.a_2.g(blankIndex > 0);
					List headerLines;
					headerLines = lines.subList(1, blankIndex);
					m4.l_2 headersBuilder;
					headersBuilder = new m4.l_2(1);
					for (int index = 0; index < headerLines.size(); index++) {
						String headerLine;
						headerLine = (String) headerLines.get(index);
						int staticValue;
						staticValue = C_2.a;
						String[] nameValue;
						// Each header splits at its first colon, dropping at most one following
						// whitespace; a line without a colon is skipped.
						nameValue = headerLine.split(":\\s?", 2);
						if (nameValue.length == 2) {
							headersBuilder.a(nameValue[0], nameValue[1]);
						}
					}
					m0.u_2 headers;
					headers = new m0.u_2(headersBuilder);
					String body;
					body = new K2.e_2(7).l(lines.subList(blankIndex + 1, lines.size()));
					String sequenceText;
					sequenceText = headers.J("CSeq");
					sequenceText.getClass();
					int sequence;
					// CSeq selects the pending request in t, which is removed once found, so a
					// repeated or unknown sequence number does nothing.
					sequence = Integer.parseInt(sequenceText);
					t1.m_2 client;
					client = (t1.m_2) listener.q;
					t1.x_2 request;
					request = (t1.x_2) client.t.get(sequence);
					if (request != null) {
						client.t.remove(sequence);
						int method;
						method = request.b;
						if (statusCode != 200) {
							String methodName;
							methodName = t1.w_2.c(method);
							String errorText;
							errorText = methodName + " " + statusCode;
							listener.I(new E3.c_2(errorText));
						} else {
							try {
								switch (method) {
									case 9:
									case 1:
									case 8:
									case 3:
									case 7:
									case 12:
									case 11:
										return;
									case 2: {
										t1.B_2 description;
										description = t1.C_2.b(body);
										listener.V(new m0.u_2(description, 12));
										return;
									}
									case 4: {
										F_2 publicMethods;
										publicMethods = F_2.j(t1.w_2.a(headers.J("Public")));
										if (client.z != null) {
											return;
										}
										// An empty Public list is accepted; a non-empty list
										// without 2 stops with an error. Nothing is sent once z is
										// set.
										if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
											client.p.X("DESCRIBE not supported.", null);
											return;
										}
										I.g sender;
										sender = client.u;
										Uri uri;
										uri = client.q;
										sender.s(sender.o(2, client.y, S2.X_2.v, uri));
										return;
									}
									case 5: {
										long pendingPosition;
										pendingPosition = client.B;
										if (pendingPosition != -9223372036854775807L) {
											client.l(K0.e_2.b(pendingPosition));
										}
										return;
									}
									case 6: {
										String range;
										range = headers.J("Range");
										t1.y_2 timing;
										// A missing Range header falls back to y_2.c, and a
										// missing RTP-Info header to an empty track list.
										timing = range == null ? t1.y_2.c : t1.y_2.a(range);
										String rtpInfo;
										rtpInfo = headers.J("RTP-Info");
										F_2 trackInfos;
										trackInfos = F_2.j(rtpInfo == null ? S_2.t : z_2.a(rtpInfo));
										if (client.z == null) {
											t1.l_2 keepAlive;
											keepAlive = new t1.l_2(client);
											client.z = keepAlive;
											// The keep-alive is created once per client and posted
											// after 30000 ms only if q was still false.
											if (!keepAlive.q) {
												keepAlive.q = true;
												keepAlive.p.postDelayed(keepAlive, 30000L);
											}
										}
										m0.u_2 sessionListener;
										sessionListener = client.x;
										sessionListener.getClass();
										sessionListener.W(K0.e_2.a(timing.a), trackInfos);
										// B is reset so a later case 5 response does not call l()
										// with a stale position.
										client.B = -9223372036854775807L;
										return;
									}
									case 10: {
										String session;
										session = headers.J("Session");
										String transport;
										transport = headers.J("Transport");
										// Both Session and Transport are required; a W_2 raised
										// here, or by another handler, is caught below and passed
										// to I, while the default branch's IllegalStateException
										// is not caught.
										if (session == null || transport == null) {
											throw new W_2();
										}
										client.y = t1.w_2.b(session).q;
										client.d();
										return;
									}
									default:
										throw new IllegalStateException();
								}
							} catch (W_2 e) {
								listener.I(new E3.c_2(e));
							}
						}
					}
				}
				return;
			}
			case 22: {
				M0_2 receiver;
				receiver = (M0_2) target;
				Intent intent;
				intent = (Intent) this.payload;
				receiver.a(intent);
				return;
			}
			default: {
				n2.h_2 completion;
				completion = (n2.h_2) this.payload;
				t3.n_2 source = ((t3.n_2) target);
				try {
					// A result from a() goes to completion.a(...), while an Exception goes to k on
					// the completion's a field.
					completion.a(source.a());
				} catch (Exception e) {
					completion.a.k(e);
				}
				return;
			}
		}
	}
}
