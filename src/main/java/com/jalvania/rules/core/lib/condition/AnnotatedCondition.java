/*
 * Wraps a @Condition instance, turning each public @When method, inherited ones included, into a
 * When callback. evaluate calls them all afresh each time and combines their results with the
 * class annotation's conjunction. Construction fails when the annotation is absent or no @When
 * method is found.
 */
package com.jalvania.rules.core.lib.condition;

import com.jalvania.rules.core.Conjunction;
import com.jalvania.rules.core.exception.InvalidConditionDefinition;
import com.jalvania.rules.core.lib.Invocation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A Condition from an instance of a @Condition class; its public @When methods are its Whens.
 */
public class AnnotatedCondition implements Condition {

	private final com.jalvania.rules.annotation.condition.Condition annotation;
	private final List<When> whens = new ArrayList<>();

	public AnnotatedCondition(Object instance) throws InvalidConditionDefinition {
		Class<?> type = instance.getClass();
		annotation = type.getAnnotation(com.jalvania.rules.annotation.condition.Condition.class);
		if (annotation == null)
			throw new InvalidConditionDefinition(String.format("%s has no @Condition", type.getName()));
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(com.jalvania.rules.annotation.condition.When.class))
				whens.add(() -> Invocation.call(instance, method));
		// Checked after the scan, so a class with only non-public or unannotated methods is
		// rejected.
		if (whens.isEmpty())
			throw new InvalidConditionDefinition(String.format("%s has no @When method", type.getName()));
	}

	public String getName() {
		return annotation.name();
	}

	public String getDescription() {
		return annotation.description();
	}

	public Conjunction getConjunction() {
		return annotation.conjunction();
	}

	/**
	 * For TrueAndFalse's results true and false: ALL gives false, ANY gives true and NONE gives
	 * false.
	 */
	public boolean evaluate() {
		return getConjunction().join(whens.stream().map(When::execute));
	}
}
