/*
 * Checked exception holding only a message, named for invalid condition definitions.
 */
package com.jalvania.rules.core.exception;

public class InvalidConditionDefinition extends Exception {

	private static final long serialVersionUID = -8640571969522196L;

	public InvalidConditionDefinition(String message) {
		super(message);
	}
}
