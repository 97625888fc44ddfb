package com.jalvania.rules.annotation.action;

import com.jalvania.rules.core.Priority;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method inside the annotated class that provides the logic
 * {@code \@Do 
 * public boolean logicMethod(){ ... }
 * }
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Do {
	/**
	 * Defaults to NORMAL; Priority constants run from HIGHEST down to LOWEST.
	 */
	Priority priority() default Priority.NORMAL;
}
