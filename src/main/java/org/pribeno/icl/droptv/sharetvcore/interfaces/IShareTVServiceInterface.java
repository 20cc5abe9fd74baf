/*
 * AllJoyn interface through which a remote peer can ping the service and read its IPv4 and IPv6
 * addresses as bus properties.
 */
package org.pribeno.icl.droptv.sharetvcore.interfaces;

import org.alljoyn.bus.BusException;
import org.alljoyn.bus.annotation.BusInterface;
import org.alljoyn.bus.annotation.BusMethod;
import org.alljoyn.bus.annotation.BusProperty;

/**
 * Must stay equal to MetaData.SHARETVSERVICE_BUSINTERFACE_NAME.
 */
@BusInterface(name = "org.pribeno.icl.droptv.sharetvcore.interfaces.IShareTVServiceInterface")
public interface IShareTVServiceInterface {

	// Check if ShareTVService is listening.
	@BusMethod
	String ping(String input) throws BusException;

	@BusProperty
	public String getServiceIP4Address() throws BusException;
	
	@BusProperty
	public String getServiceIP6Address() throws BusException;
}
