/*
 * Annotation kept at runtime that marks a class as a condition, with a Conjunction whose join
 * combines booleans as all, any or none true.
 */
package com.jalvania.rules.annotation.condition;

import com.jalvania.rules.core.Conjunction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Condition {
	String name() default "Condition";
	String description() default "Condition";
	
	Conjunction conjunction() default Conjunction.AND;
}
