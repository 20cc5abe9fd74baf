/*
 * Base for receivers bound to one Activity: a hook builds the filter, and register and unregister
 * attach or detach the receiver on that host.
 */
package org.pribeno.icl.droptv.sharetvcore.broadcastReceivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class ItriBroadcastReceiverBase extends BroadcastReceiver {
	protected Activity host;
	protected IntentFilter intentFilter;

	/*
	 * Constructors
	 */
	public ItriBroadcastReceiverBase(Activity host) {
		this.host = host;
		onInitializeIntentFilter();
	}

	/*
	 * Methods
	 */
	protected void onInitializeIntentFilter() {
		// With no actions added, this filter matches no broadcasts.
		intentFilter = new IntentFilter();
	}

	public void register() {
		host.registerReceiver(this, intentFilter);
	}

	public void unregister() {
		host.unregisterReceiver(this);
	}
}
