/*
 * Qualifier that separates Context bindings by a lifetime label and falls back to the application
 * label when none is given.
 */
package com.norrirex.fire.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 ** describe: 用于限定上下文范围  因为全局单例有 context
 **/
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
