/*
 * Scope annotation applied to ActivityComponent, kept at default class-file retention.
 */
package com.gallerel.cardcloud.dagger;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
