/*
 * Exercises condition evaluation under each conjunction, @Do ordering within an action, action
 * ordering and rule gating in the engine, and the exceptions raised for bad definitions. The
 * fixtures share methods through inheritance: the three @Condition classes inherit TrueAndFalse's
 * two @When methods, and Failing inherits Ordered's three @Do methods. The static ran list records
 * every @Do call, so each test that checks an order clears it first.
 */
package com.jalvania.rules.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.jalvania.rules.annotation.Rule;
import com.jalvania.rules.annotation.action.*;
import com.jalvania.rules.annotation.condition.*;
import com.jalvania.rules.core.exception.*;
import com.jalvania.rules.core.lib.action.AnnotatedAction;
import com.jalvania.rules.core.lib.condition.AnnotatedCondition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RuleEngineTest {

	/**
	 * Unannotated on purpose, so it doubles as the rejected condition in
	 * rejectsInvalidDefinitions.
	 */
	public static class TrueAndFalse {
		@When
		public boolean yes() {
			return true;
		}

		@When
		public boolean no() {
			return false;
		}
	}

	@Condition
	public static class All extends TrueAndFalse {
	}

	@Condition(conjunction = Conjunction.ANY)
	public static class Any extends TrueAndFalse {
	}

	@Condition(conjunction = Conjunction.NONE)
	public static class None extends TrueAndFalse {
	}

	/**
	 * Shared across tests; any test reading it must clear it before acting.
	 */
	static final List<String> ran = new ArrayList<>();

	@Action
	public static class Ordered {
		@Do(priority = Priority.LOWEST)
		public boolean last() {
			return ran.add("last");
		}

		@Do(priority = Priority.HIGHEST)
		public boolean first() {
			return ran.add("first");
		}

		@Do
		public boolean middle() {
			return ran.add("middle");
		}
	}

	@Action(priority = Priority.HIGHEST)
	public static class Failing extends Ordered {
		@Do(priority = Priority.ABOVE_NORMAL)
		public boolean fails() {
			ran.add("fails");
			return false;
		}
	}

	/**
	 * All evaluates false, and NONE of a single false is true, so this rule fires: Failing's four
	 * methods, then Ordered's three.
	 */
	@Rule(conditions = All.class, actions = { Ordered.class, Failing.class }, conjunction = Conjunction.NONE)
	public static class Holds {
	}

	/**
	 * Any is true but All is false, so under the rule's default conjunction it does not fire and
	 * adds nothing to ran.
	 */
	@Rule(conditions = { Any.class, All.class }, actions = Ordered.class)
	public static class DoesNotHold {
	}

	/**
	 * Integer has no no-argument constructor, so building this rule fails inside create.
	 */
	@Rule(conditions = Integer.class)
	public static class Uncreatable {
	}

	@Test
	public void evaluatesConditionsByConjunction() throws Exception {
		assertEquals(false, new AnnotatedCondition(new All()).evaluate());
		assertEquals(true, new AnnotatedCondition(new Any()).evaluate());
		assertEquals(false, new AnnotatedCondition(new None()).evaluate());
	}

	@Test
	public void executesDoMethodsHighestFirst() throws Exception {
		ran.clear();
		assertEquals(true, new AnnotatedAction(new Ordered()).execute());
		assertEquals(List.of("first", "middle", "last"), ran);
		ran.clear();
		// False because fails returned false, though the calls after it still ran.
		assertEquals(false, new AnnotatedAction(new Failing()).execute());
		assertEquals(List.of("first", "fails", "middle", "last"), ran);
	}

	@Test
	public void firesRulesWhoseConditionsHold() throws Exception {
		ran.clear();
		new RuleEngine(Holds.class, DoesNotHold.class).fire();
		// The first four entries come from Failing and the last three from Ordered, all from
		// Holds.
		assertEquals(List.of("first", "fails", "middle", "last", "first", "middle", "last"), ran);
	}

	@Test
	public void rejectsInvalidDefinitions() {
		assertThrows(InvalidConditionDefinition.class, () -> new AnnotatedCondition(new TrueAndFalse()));
		assertThrows(InvalidActionDefinition.class, () -> new AnnotatedAction(new Object()));
		// Object lacks @Rule, so the wrapped cause is InvalidRuleDefinition rather than a
		// reflection error.
		assertEquals(InvalidRuleDefinition.class, assertThrows(EngineConstructionFailure.class, () -> new RuleEngine(Object.class)).getCause().getClass());
		assertEquals(NoSuchMethodException.class, assertThrows(EngineConstructionFailure.class, () -> new RuleEngine(Uncreatable.class)).getCause().getClass());
	}
}
