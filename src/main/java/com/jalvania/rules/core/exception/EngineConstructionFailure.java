/*
 * Checked exception that keeps a message and the underlying exception as its cause.
 */
package com.jalvania.rules.core.exception;

public class EngineConstructionFailure extends Exception {

	private static final long serialVersionUID = 3884451792974526694L;

	public EngineConstructionFailure(String message, Exception root) {
		super(message, root);
	}

}
