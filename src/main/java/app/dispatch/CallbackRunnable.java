/*
 * Runs one of three deferred actions chosen by kind, each using value as its argument: kind 0
 * hands value to a b_2 payload, kind 1 reacts to a focus change code for a K0.b_2's manager, and
 * any other kind moves a SideSheetBehavior's view to value. The constructor takes value before
 * kind, so callers must keep that argument order.
 */
package app.dispatch;

import C.b_2;

import K0.l0_2;
import K0.n0_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CallbackRunnable implements Runnable {
	public final int kind;
	public final Object payload;
	public final int value;

	public CallbackRunnable(int value, int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((b_2) payload).g(this.value);
				return;
			case 1: {
				K0.c_2 focusManager;
				focusManager = ((K0.b_2) payload).b;
				focusManager.getClass();
				int focusChange;
				focusChange = this.value;
				// Codes -3 and -2 take the outer branch: -3 only sets manager state 3, while -2
				// first notifies the player with its playing flag and then sets state 2. Code -1
				// notifies the player, then calls a(); code 1 sets state 1 before notifying; any
				// other code is only logged.
				if (focusChange != -3 && focusChange != -2) {
					if (focusChange != -1) {
						if (focusChange != 1) {
							h0.a_2.r(38, focusChange, "Unknown focus change type: ", "AudioFocusManager");
						} else {
							focusManager.b(1);
							l0_2 listener;
							listener = focusManager.c;
							if (listener != null) {
								n0_2 player;
								player = listener.p;
								player.e0(1, 1, player.r());
							}
						}
					} else {
						l0_2 listener;
						listener = focusManager.c;
						if (listener != null) {
							n0_2 player;
							player = listener.p;
							boolean playing;
							playing = player.r();
							player.e0(-1, !playing ? 1 : 2, playing);
						}
						focusManager.a();
					}
				} else if (focusChange != -2) {
					focusManager.b(3);
				} else {
					l0_2 listener;
					listener = focusManager.c;
					if (listener != null) {
						n0_2 player;
						player = listener.p;
						boolean playing;
						playing = player.r();
						player.e0(0, playing ? 2 : 1, playing);
					}
					focusManager.b(2);
				}
				return;
			}
			default: {
				SideSheetBehavior behavior;
				behavior = (SideSheetBehavior) payload;
				View view;
				view = (View) behavior.E.get();
				// The move is skipped when E no longer yields a view.
				if (null != view) {
					behavior.B(view, this.value, false);
				}
				return;
			}
		}
	}
}
