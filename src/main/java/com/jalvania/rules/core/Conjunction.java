package com.jalvania.rules.core;

/**
 * Each constant pairs with the logical operator named in its comment.
 */
public enum Conjunction {
	AND,		// And		
	ANY,		// Or
	NONE;		// Not 
}
