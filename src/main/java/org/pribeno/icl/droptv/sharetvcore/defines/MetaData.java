/*
 * Shared constants: AllJoyn name, path and contact port for the share-TV service, plus the
 * settings key and fallback for the server port.
 */
package org.pribeno.icl.droptv.sharetvcore.defines;

public class MetaData {
	// AllJoyn
	public static final String SHARETVSERVICE_SERVICE_NAME = "org.pribeno.icl.droptv.ShareTvService";
	public static final short SHARETVSERVICE_CONTACT_PORT = 42;
	public static final String SHARETVSERVICE_BUSOBJECT_PATH = "/ShareTvService/BusObject/Path";
	/**
	 * Equal to the name in the BusInterface annotation on IShareTVServiceInterface.
	 */
	public static final String SHARETVSERVICE_BUSINTERFACE_NAME = "org.pribeno.icl.droptv.sharetvcore.interfaces.IShareTVServiceInterface";

	// Parameters used in settings
	public static final String PREF_SERVER_PORT = "prefServerPort";
	public static int DEFAULT_SERVER_PORT = 55333;
}
