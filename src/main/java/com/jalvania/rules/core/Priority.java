/*
 * Five levels; ordinal rises from HIGHEST (0) to LOWEST (4).
 */
package com.jalvania.rules.core;

public enum Priority {
	HIGHEST,
	ABOVE_NORMAL,
	NORMAL,
	BELOW_NORMAL,
	LOWEST;
}
