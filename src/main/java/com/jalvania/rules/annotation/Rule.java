/*
 * Annotation kept at runtime so reflection can read it, marking a class as a rule with its
 * condition and action classes.
 */
package com.jalvania.rules.annotation;

import com.jalvania.rules.core.Conjunction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Rule {

	String name() default "Rule";
	String description() default "Rule";

	/**
	 * Typed as Class<?>, so the compiler accepts any class here.
	 */
	Class<?>[] conditions() default {};

	Class<?>[] actions() default {};

	Conjunction conjunction() default Conjunction.AND;
}
