/*
 * Invokes a no-argument method reflectively and unboxes its Boolean result; any reflective
 * failure, including an exception thrown by the method itself, becomes an IllegalStateException.
 */
package com.jalvania.rules.core.lib;

import java.lang.reflect.Method;

/**
 * Calls a @When or @Do method.
 */
public final class Invocation {

	public static boolean call(Object target, Method method) {
		try {
			method.setAccessible(true);
			return (Boolean) method.invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(String.format("Cannot call %s", method), e);
		}
	}
}
