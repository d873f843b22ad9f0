/*
 * Supplies RetrofitHelper instances to Dagger. Each get() delegates to the module's
 * provideRetrofitHelper() and throws if that returns null.
 */
package com.gallerel.cardcloud.dagger.module;

import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitHelperFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {  
    // Nothing is cached here: each get() calls the module again, so reuse across calls depends on
    // provideRetrofitHelper itself.
    return Preconditions.checkNotNull(
        module.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitHelper> create(ApiModule module) {  
    return new ApiModule_ProvideRetrofitHelperFactory(module); 
  }
}
