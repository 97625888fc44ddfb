/*
 * Checked exception holding only a message, named for invalid action definitions.
 */
package com.jalvania.rules.core.exception;

public class InvalidActionDefinition extends Exception {

	private static final long serialVersionUID = 6234739853033513384L;

	public InvalidActionDefinition(String message) {
		super(message);
	}

}
