/*
 * Checks that a subclass of ItriBroadcastReceiverBase counts broadcasts sent through its host
 * activity after register() and stops counting after unregister(). The subclass adds one action to
 * the inherited intentFilter. The main looper is idled after each send so that Robolectric
 * delivers the queued broadcast before the count is read.
 */
package org.pribeno.icl.droptv.sharetvcore.broadcastReceivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItriBroadcastReceiverBaseTest {
	private static final String ACTION = "org.pribeno.icl.droptv.test.PLAY";

	static class PlayReceiver extends ItriBroadcastReceiverBase {
		int received;

		PlayReceiver(Activity host) {
			super(host);
		}

		@Override
		protected void onInitializeIntentFilter() {
			// Super runs first so that whatever the base class puts in intentFilter is kept, and
			// then the test action is added.
			super.onInitializeIntentFilter();
			intentFilter.addAction(ACTION);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			received++;
		}
	}

	@Test
	public void receivesItsActionOnlyWhileRegistered() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		PlayReceiver receiver = new PlayReceiver(host);
		receiver.register();
		host.sendBroadcast(new Intent(ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, receiver.received);

		receiver.unregister();
		host.sendBroadcast(new Intent(ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// The count stays at 1 because the second broadcast must not reach the receiver once it is
		// unregistered.
		assertEquals(1, receiver.received);
	}
}
