/*
 * Builds one Runnable per rule class when constructed, creating the rule's condition and action
 * instances once, and fire runs those Runnables in the order the classes were passed. Each
 * Runnable joins the conditions' results with the rule's conjunction and, when that yields true,
 * executes the rule's actions in priority order. Any failure while building one class stops
 * construction and is wrapped in EngineConstructionFailure.
 */
package com.jalvania.rules.core;

import com.jalvania.rules.annotation.Rule;
import com.jalvania.rules.core.exception.EngineConstructionFailure;
import com.jalvania.rules.core.exception.InvalidRuleDefinition;
import com.jalvania.rules.core.lib.action.AnnotatedAction;
import com.jalvania.rules.core.lib.condition.AnnotatedCondition;
import com.jalvania.rules.core.lib.condition.Condition;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds rules from classes annotated with Rule and fires them in the order given.
 */
public class RuleEngine {

	/**
	 * Filled only by the constructor, one entry per class, in argument order.
	 */
	private final List<Runnable> rules = new ArrayList<>();

	public RuleEngine(Class<?>... ruleClasses) throws EngineConstructionFailure {
		for (Class<?> ruleClass : ruleClasses) {
			try {
				rules.add(build(ruleClass));
			} catch (Exception e) {
				// The original exception stays as the cause; callers and tests inspect it to tell
				// a missing @Rule from an uncreatable class.
				throw new EngineConstructionFailure(String.format("Cannot build rule %s", ruleClass.getName()), e);
			}
		}
	}

	private static Runnable build(Class<?> ruleClass) throws Exception {
		Rule rule = ruleClass.getAnnotation(Rule.class);
		if (rule == null)
			throw new InvalidRuleDefinition(String.format("%s has no @Rule", ruleClass.getName()));
		List<Condition> conditions = new ArrayList<>();
		for (Class<?> type : rule.conditions())
			conditions.add(new AnnotatedCondition(create(type)));
		List<AnnotatedAction> actions = new ArrayList<>();
		for (Class<?> type : rule.actions())
			actions.add(new AnnotatedAction(create(type)));
		// Priority's natural order puts HIGHEST first, as the tests show; List.sort is stable, so
		// equal priorities keep their order in actions().
		actions.sort(Comparator.comparing(AnnotatedAction::getPriority));
		// Conditions are evaluated afresh on every fire, but against the same instances created
		// here.
		return () -> {
			if (rule.conjunction().join(conditions.stream().map(Condition::evaluate)))
				actions.forEach(AnnotatedAction::execute);
		};
	}

	/**
	 * Needs a no-argument constructor; a type without one, such as Integer, fails with
	 * NoSuchMethodException. setAccessible lets private constructors work too.
	 */
	private static Object create(Class<?> type) throws ReflectiveOperationException {
		Constructor<?> constructor = type.getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}

	public void fire() {
		rules.forEach(Runnable::run);
	}
}
