/*
 * Wraps an @Action instance, turning its public @Do methods into Do callbacks sorted by each
 * method's own priority. execute runs them all and reports whether every one returned true. Name,
 * description and priority come from the class annotation, and RuleEngine uses that priority to
 * order actions within a rule.
 */
package com.jalvania.rules.core.lib.action;

import com.jalvania.rules.core.Priority;
import com.jalvania.rules.core.exception.InvalidActionDefinition;
import com.jalvania.rules.core.lib.Invocation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An Action from an instance of an @Action class; its public @Do methods run HIGHEST first.
 */
public class AnnotatedAction implements Action {

	private final com.jalvania.rules.annotation.action.Action annotation;
	private final List<Do> dos = new ArrayList<>();

	public AnnotatedAction(Object instance) throws InvalidActionDefinition {
		Class<?> type = instance.getClass();
		annotation = type.getAnnotation(com.jalvania.rules.annotation.action.Action.class);
		if (annotation == null)
			throw new InvalidActionDefinition(String.format("%s has no @Action", type.getName()));
		List<Method> methods = new ArrayList<>();
		// getMethods includes inherited public methods, so a subclass of an action also runs its
		// parent's @Do methods.
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(com.jalvania.rules.annotation.action.Do.class))
				methods.add(method);
		if (methods.isEmpty())
			throw new InvalidActionDefinition(String.format("%s has no @Do method", type.getName()));
		// Stable sort by the @Do priority, HIGHEST first; ties keep getMethods order, which Java
		// does not specify. For Failing this gives first, fails, middle, last.
		methods.sort(Comparator.comparing(method -> method.getAnnotation(com.jalvania.rules.annotation.action.Do.class).priority()));
		methods.forEach(method -> dos.add(() -> Invocation.call(instance, method)));
	}

	public String getName() {
		return annotation.name();
	}

	public String getDescription() {
		return annotation.description();
	}

	public Priority getPriority() {
		return annotation.priority();
	}

	public boolean execute() {
		boolean all = true;
		// The non-short-circuit &= runs every Do even after one returns false; Failing still runs
		// middle and last after fails.
		for (Do action : dos)
			all &= action.execute();
		return all;
	}
}
