/*
 * Contract for an action: a name, a description, and execute returning a boolean.
 */
package com.jalvania.rules.core.lib.action;

public interface Action {
	public String getName();

	public String getDescription();
	
	public boolean execute();
}
