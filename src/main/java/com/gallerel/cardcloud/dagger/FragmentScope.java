/*
 * Scope annotation applied to FragmentComponent, kept at runtime, unlike ActivityScope.
 */
package com.gallerel.cardcloud.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
