/*
 * Checked exception holding only a message, named for invalid rule definitions.
 */
package com.jalvania.rules.core.exception;

public class InvalidRuleDefinition extends Exception {

	private static final long serialVersionUID = 6234739853033513385L;

	public InvalidRuleDefinition(String message) {
		super(message);
	}

}
