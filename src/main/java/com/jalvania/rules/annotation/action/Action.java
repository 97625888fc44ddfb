/*
 * Annotation kept at runtime that marks a class as an action, giving it a name, a description and
 * a Priority level.
 */
package com.jalvania.rules.annotation.action;

import com.jalvania.rules.core.Priority;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Action {
	String name() default "Action";
	String description() default "Action";
	Priority priority() default Priority.NORMAL;
}
