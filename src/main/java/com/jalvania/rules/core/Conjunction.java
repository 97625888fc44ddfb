package com.jalvania.rules.core;

import java.util.stream.Stream;

/**
 * Each constant pairs with the logical operator named in its comment.
 */
public enum Conjunction {
	AND,		// And		
	ANY,		// Or
	NONE;		// Not 

	/**
	 * Joins the results: AND all true, ANY at least one true, NONE none true.
	 */
	public boolean join(Stream<Boolean> results) {
		return switch (this) {
		case AND -> results.allMatch(Boolean::booleanValue);
		case ANY -> results.anyMatch(Boolean::booleanValue);
		case NONE -> results.noneMatch(Boolean::booleanValue);
		};
	}
}
