// Stand-in for AllJoyn's Java binding; a real app builds against AllJoyn's jar.
package org.alljoyn.bus;

public class BusException extends Exception {
}
