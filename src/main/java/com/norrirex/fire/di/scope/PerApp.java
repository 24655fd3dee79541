package com.norrirex.fire.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 ** @Describe app 范围
 **/
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {

}
