/*
 * Contract for a condition: name, description, a Conjunction, and a boolean evaluate.
 */
package com.jalvania.rules.core.lib.condition;

import com.jalvania.rules.core.Conjunction;

public interface Condition {
	public String getName();

	public String getDescription();
	
	public Conjunction getConjunction();
	
	public boolean evaluate();
}
