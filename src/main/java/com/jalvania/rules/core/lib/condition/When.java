/*
 * Single-method interface with a boolean execute, so a lambda can implement it.
 */
package com.jalvania.rules.core.lib.condition;

public interface When {
	public boolean execute();
}
