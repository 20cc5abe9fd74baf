/*
 * Reads the runtime-retained BusInterface annotation from IShareTVServiceInterface and checks that
 * its name equals MetaData.SHARETVSERVICE_BUSINTERFACE_NAME, so the two values cannot drift apart.
 */
package org.pribeno.icl.droptv.sharetvcore.interfaces;

import static org.junit.Assert.assertEquals;

import org.alljoyn.bus.annotation.BusInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pribeno.icl.droptv.sharetvcore.defines.MetaData;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IShareTVServiceInterfaceTest {
	@Test
	public void busInterfaceNameMatchesMetaData() {
		assertEquals(MetaData.SHARETVSERVICE_BUSINTERFACE_NAME,
				IShareTVServiceInterface.class.getAnnotation(BusInterface.class).name());
	}
}
