// Stand-in for AllJoyn's Java binding; a real app builds against AllJoyn's jar.
package org.alljoyn.bus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BusMethod {}
